/*
 * Abstract base that joins the shared Model superclass to the PainAttributes contract and adds no
 * state.
 */
package com.velrotro.hims.model.clinical.activity.symptom;

import com.velrotro.hims.model.Model;

public abstract class DefaultPainAttributes extends Model implements PainAttributes {

	private static final long serialVersionUID = 8078074993603034289L;

}
