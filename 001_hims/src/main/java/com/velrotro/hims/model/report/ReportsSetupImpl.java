/*
 * Persists a report definition (name, code, encounter type, subsection flag and source) together
 * with the components that make it up, and maps it to a <setup> XML element. The components list
 * is the inverse side of ReportComponentImpl.reportsSetup, so each component must point back to
 * this setup for the link to be stored. ReportComponentImpl's named queries select either by this
 * setup or by its reportName and encounterType.
 */
package com.velrotro.hims.model.report;

import com.velrotro.hims.model.Model;

import java.util.LinkedList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.NamedQueries;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

@Entity
@Table( name = "report_setup" )
@NamedQueries({ })
@XmlRootElement(name = "setup")
@XmlAccessorType(XmlAccessType.FIELD)
public class ReportsSetupImpl extends Model implements ReportsSetup {

	private static final long serialVersionUID = 3909348710928185221L;
	
	@Column( name = "report_name" )
	private String reportName;
	@Column( name = "report_code" )
	private String reportCode;
	@Column( name = "encounter_type" )
	private String encounterType;
	@Column( name = "show_subsection" )
	private boolean showSubSection = false;
	// Stored as the enum constant's name, so renaming a ReportSource constant leaves existing rows
	// that use the old name without a matching value.
	@Enumerated(value = EnumType.STRING)
	@Column( name = "applies_to" )
	private ReportSource appliesTo;
	// Components load with the setup and follow it through persist, merge, remove and refresh. A
	// component removed from this list is deleted.
	@OneToMany(
		targetEntity = ReportComponentImpl.class,
		mappedBy = "reportsSetup",
		fetch = FetchType.EAGER,
		cascade = {
			CascadeType.MERGE,
			CascadeType.PERSIST,
			CascadeType.REMOVE,
			CascadeType.REFRESH
		},
		orphanRemoval = true
	)
	@XmlElement(name = "component", type = ReportComponentImpl.class)
	@XmlElementWrapper(name = "components")
	private List<ReportComponent> components = new LinkedList();
	
	public String getReportName() {
		return reportName;
	}

	public void setReportName(String reportName) {
		this.reportName = reportName;
	}

	public String getReportCode() {
		return reportCode;
	}

	public void setReportCode(String reportCode) {
		this.reportCode = reportCode;
	}

	public String getEncounterType() {
		return encounterType;
	}

	public void setEncounterType(String encounterType) {
		this.encounterType = encounterType;
	}

	public boolean isShowSubSection() {
		return showSubSection;
	}

	public void setShowSubSection(boolean showSubSection) {
		this.showSubSection = showSubSection;
	}

	public List<ReportComponent> getComponents() {
		return components;
	}

	public void setComponents(List<ReportComponent> components) {
		this.components = components;
	}

	public ReportSource getAppliesTo() {
		return appliesTo;
	}

	public void setAppliesTo(ReportSource appliesTo) {
		this.appliesTo = appliesTo;
	}

	

}
