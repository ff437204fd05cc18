package com.velrotro.hims.model.report;

import java.io.Serializable;

/**
 * Base of the report elements a CostElement can belong to.
 */
public abstract class AbstractReportElement implements Serializable {

	private static final long serialVersionUID = 1L;
}
