/*
 * Persists a lab result organiser and adds a one-to-one link to a test component on top of the
 * inherited organiser fields. It also names the queries that look organisers up by name, code,
 * section and sub-section. The organiser holds no list of its result components; those point back
 * to it through their own organiser column and are found with the component class's BY_ORGANISER
 * query.
 */
package com.velrotro.hims.model.clinical.organiser.lab;

import com.velrotro.hims.model.clinical.organiser.DefaultOrganiser;
import com.velrotro.hims.model.clinical.organiser.Organiser;
import com.velrotro.hims.model.clinical.organiser.OrganiserComponentImpl;

import javax.persistence.Cacheable;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@Entity
@Table(name="lab_result_organiser")
@NamedQueries(
{
	// BY_NAME uses like, so any wildcards come from the caller; the other filters compare exactly.
	// name, code, section and subSection are not declared in this class, so their mapping comes
	// from the superclass. UNIQUE_SUB_SECTIONS returns the distinct sub-section values of one
	// section, not organisers. BY_ORGANISER_COMPONENT compares its organiserComponent parameter
	// with the test component's concept code, so the caller passes a concept code, not a component
	// entity.
	@NamedQuery(name=LabResponseOrganiserImpl.ALL, query="SELECT e FROM LabResponseOrganiserImpl e"),
	@NamedQuery(name=LabResponseOrganiserImpl.COUNT, query="SELECT count(e) FROM LabResponseOrganiserImpl e"),
	@NamedQuery(name=LabResponseOrganiserImpl.BY_NAME, query="SELECT e FROM LabResponseOrganiserImpl e WHERE e.name like :name"),
	@NamedQuery(name=LabResponseOrganiserImpl.BY_CODE, query="SELECT e FROM LabResponseOrganiserImpl e WHERE e.code = :code"),
	@NamedQuery(name=LabResponseOrganiserImpl.BY_SECTION, query="SELECT e FROM LabResponseOrganiserImpl e WHERE e.section = :section"),
	@NamedQuery(name=LabResponseOrganiserImpl.BY_SUB_SECTION, query="SELECT e FROM LabResponseOrganiserImpl e WHERE e.subSection = :subsection"),
	@NamedQuery(name=LabResponseOrganiserImpl.BY_SECTION_SUB_SECTION, query="SELECT e FROM LabResponseOrganiserImpl e WHERE e.subSection = :subsection and e.section= :section"),
	@NamedQuery(name=LabResponseOrganiserImpl.UNIQUE_SUB_SECTIONS,query="SELECT DISTINCT e.subSection FROM LabResponseOrganiserImpl e WHERE e.section = :section"),
	@NamedQuery(name=LabResponseOrganiserImpl.BY_ORGANISER_COMPONENT,query="SELECT e FROM LabResponseOrganiserImpl "+
			"e WHERE e.organiserComponentForTest.conceptCode = :organiserComponent")
})
@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
@Cacheable
public class LabResponseOrganiserImpl extends DefaultOrganiser implements Organiser 
{
	public static final String ALL = "LabResponseOrganiserImpl.ALL";

	public static final String BY_NAME = "LabResponseOrganiserImpl.BY_NAME";

	public static final String BY_CODE = "LabResponseOrganiserImpl.BY_CODE";
	
	public static final String BY_SECTION = "LabResponseOrganiserImpl.BY_SECTION";
	
	public static final String BY_SUB_SECTION = "LabResponseOrganiserImpl.BY_SUB_SECTION";

	public static final String BY_SECTION_SUB_SECTION = "LabResponseOrganiserImpl.BY_SECTION_SUB_SECTION";
	
	public static final String COUNT = "LabResponseOrganiserImpl.COUNT";

	public static final String UNIQUE_SUB_SECTIONS = "LabResponseOrganiserImpl.UNIQUE_SUB_SECTIONS";
	
	public static final String BY_ORGANISER_COMPONENT = "LabResponseOrganiserImpl.BY_ORGANISER_COMPONENT";

	// The organiser_component_for_test column holds this link. Its target is
	// OrganiserComponentImpl, not the lab component class used for the organiser's result
	// components.
	@JoinColumn(name="organiser_component_for_test")
	@XmlElement(type=OrganiserComponentImpl.class)
	@OneToOne
	private OrganiserComponentImpl organiserComponentForTest;

	public OrganiserComponentImpl getOrganiserComponentForTest() 
	{
		return organiserComponentForTest;
	}

	public void setOrganiserComponentForTest(OrganiserComponentImpl organiserComponentForTest) 
	{
		this.organiserComponentForTest = organiserComponentForTest;
	}

}
