/*
 * Persists one component of a report setup, links it to a ReportOrganiser, carries a concept code
 * and a name, and maps it to a <component> XML element. Each component belongs to one
 * ReportsSetupImpl through reportsSetup, which is the owning side of that setup's components list.
 * The named queries read organisers back through that link, either by report name and encounter
 * type or by the setup itself.
 */
package com.velrotro.hims.model.report;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.clinical.organiser.ReportOrganiser;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

import org.hibernate.annotations.Index;

@Entity
@Table(name = "report_component")
@NamedQueries({ @NamedQuery(name = ReportComponentImpl.BY_REPORT_NAME_ENCOUNTER, query = "SELECT e.organiser FROM ReportComponentImpl e WHERE e.reportsSetup.reportName=:reportName and e.reportsSetup.encounterType=:encounterType"),
				@NamedQuery(name = ReportComponentImpl.BY_REPORT_SETUP, query = "SELECT distinct e.organiser FROM ReportComponentImpl e WHERE e.reportsSetup=:reportsSetup")
})
@XmlRootElement(name = "component")
@XmlAccessorType(XmlAccessType.FIELD)
public class ReportComponentImpl extends Model implements ReportComponent {

	private static final long serialVersionUID = 3909348710928185221L;
	// This query returns one organiser per matching component, so an organiser used by several
	// components appears more than once, while BY_REPORT_SETUP applies distinct.
	public static final String BY_REPORT_NAME_ENCOUNTER = "ReportComponentImpl.BY_REPORT_NAME_ENCOUNTER";
	public static final String BY_REPORT_NAME = "ReportComponentImpl.BY_REPORT_NAME";
	public static final String BY_REPORT_SETUP = "ReportComponentImpl.BY_REPORT_SETUP";

	@XmlElement(name = "organiser", type = ReportOrganiser.class)
	@ManyToOne
	private ReportOrganiser organiser;
	// Owning side of the relation: the setup's foreign key is written from this field, so it must
	// be set for the component to be linked in the database. It is left out of the XML because the
	// setup element already contains its components.
	@ManyToOne(targetEntity = ReportsSetupImpl.class, fetch = FetchType.LAZY)
	@Index(name = "idx_component_setup")
	@XmlTransient
	private ReportsSetup reportsSetup;
	@Column(name = "concept_code")
	private String conceptCode;
	@Column(name = "component_name")
	private String componentName;

	// Runtime-only slot that is neither stored in the table nor written to XML.
	@Transient
	@XmlTransient
	private Object objModel;

	public ReportsSetup getReportsSetup() {
		return reportsSetup;
	}

	public void setReportsSetup(ReportsSetup reportsSetup) {
		this.reportsSetup = reportsSetup;
	}

	@Override
	public ReportOrganiser getOrganiser() {
		return organiser;
	}

	// Accepts Object but casts it, so any argument other than a ReportOrganiser or null throws
	// ClassCastException.
	public void setOrganiser(Object organiser) {
		this.organiser = (ReportOrganiser) organiser;
	}

	public String getConceptCode() {
		return conceptCode;
	}

	public void setConceptCode(String conceptCode) {
		this.conceptCode = conceptCode;
	}

	public String getComponentName() {
		return componentName;
	}

	public void setComponentName(String componentName) {
		this.componentName = componentName;
	}

	public Object getObjModel() {
		return objModel;
	}

	public void setObjModel(Object objModel) {
		this.objModel = objModel;
	}

}
