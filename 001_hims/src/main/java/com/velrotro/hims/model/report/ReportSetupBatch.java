/*
 * Wraps a list of report setups in a <batch> root so that several of them can be written to or
 * read from one XML document, each as a <setup> inside <setups>.
 */
package com.velrotro.hims.model.report;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "batch")
@XmlAccessorType(XmlAccessType.FIELD)
public class ReportSetupBatch implements Serializable {
	
	/**
	 * Entries read from XML are created as ReportsSetupImpl.
	 */
	@XmlElement(name = "setup", type = ReportsSetupImpl.class)
	@XmlElementWrapper(name = "setups")
	private List<ReportsSetup> reportsSetups = new LinkedList();

	public List<ReportsSetup> getReportsSetups() {
		return reportsSetups;
	}

	public void setReportsSetups(List<ReportsSetup> reportsSetups) {
		this.reportsSetups = reportsSetups;
	}

	
	
}
