/*
 * Maps a drug register organiser to dr_organiser and adds to the inherited organiser state a list
 * of containers. Each container ties the organiser to one drug register component. Named queries
 * look organisers up by name pattern, code, section, sub-section or both, count them, or list the
 * distinct sub-sections of a section. The entity is second-level cacheable and also binds to XML
 * through its fields, so one object serves both persistence and export. Containers are loaded
 * eagerly and are saved and deleted together with their organiser.
 */
package com.velrotro.hims.model.clinical.organiser.drug;

import com.velrotro.hims.model.clinical.organiser.DefaultOrganiser;
import com.velrotro.hims.model.clinical.organiser.Organiser;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.Cacheable;
import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * The drugRegisterOrganiser holds drugRegister organiserContainers.
 */
@Entity
@Table(name = "dr_organiser")
@NamedQueries({
		// BY_NAME compares with LIKE, so the caller supplies any wildcards, and a name without
		// them matches only exactly. BY_SECTION_SUB_SECTION needs both parameters bound.
		// UNIQUE_SUB_SECTIONS returns subSection values rather than organisers.
		@NamedQuery(name = DrugRegisterOrganiser.ALL, query = "SELECT e FROM DrugRegisterOrganiser e"),
		@NamedQuery(name = DrugRegisterOrganiser.COUNT, query = "SELECT count(e) FROM DrugRegisterOrganiser e"),
		@NamedQuery(name = DrugRegisterOrganiser.BY_NAME, query = "SELECT e FROM DrugRegisterOrganiser e WHERE e.name like :name"),
		@NamedQuery(name = DrugRegisterOrganiser.BY_CODE, query = "SELECT e FROM DrugRegisterOrganiser e WHERE e.code = :code"),
		@NamedQuery(name = DrugRegisterOrganiser.BY_SECTION, query = "SELECT e FROM DrugRegisterOrganiser e WHERE e.section = :section"),
		@NamedQuery(name = DrugRegisterOrganiser.BY_SUB_SECTION, query = "SELECT e FROM DrugRegisterOrganiser e WHERE e.subSection = :subsection"),
		@NamedQuery(name = DrugRegisterOrganiser.BY_SECTION_SUB_SECTION, query = "SELECT e FROM DrugRegisterOrganiser e WHERE e.subSection = :subsection and e.section= :section"),
		@NamedQuery(name = DrugRegisterOrganiser.UNIQUE_SUB_SECTIONS, query = "SELECT DISTINCT e.subSection FROM DrugRegisterOrganiser e WHERE e.section = :section")

})
@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
@Cacheable
public class DrugRegisterOrganiser extends DefaultOrganiser implements Organiser {

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 8946041683017722591L;

	/** Finds all drugRegister organisers. */
	public static final String ALL = "DrugRegisterOrganiser.ALL";

	/** Finds the organiser by name */
	public static final String BY_NAME = "DrugRegisterOrganiser.BY_NAME";

	/** Finds the organiser by code */
	public static final String BY_CODE = "DrugRegisterOrganiser.BY_CODE";

	/** Finds the organiser by section */
	public static final String BY_SECTION = "DrugRegisterOrganiser.BY_SECTION";

	/** Finds the organiser by sub section */
	public static final String BY_SUB_SECTION = "DrugRegisterOrganiser.BY_SUB_SECTION";

	// Names the query that matches on section and sub-section together.
	public static final String BY_SECTION_SUB_SECTION = "DrugRegisterOrganiser.BY_SECTION_SUB_SECTION";

	/** Counts drugRegister organisers. */
	public static final String COUNT = "DrugRegisterOrganiser.COUNT";

	/** Gets unique sub sections **/
	public static final String UNIQUE_SUB_SECTIONS = "DrugRegisterOrganiser.UNIQUE_SUB_SECTIONS";

	/**
	 * Attribute {@link organiserContainers}
	 */
	@OneToMany(mappedBy = "drugRegisterOrganiser", cascade = {CascadeType.ALL}, orphanRemoval = true, fetch = FetchType.EAGER)
	@XmlElement(name = "drugRegisterOrganiserContainer", type = DrugRegisterOrganiserContainer.class)
	@XmlElementWrapper(name = "drugRegisterOrganiserContainers")
	private List<DrugRegisterOrganiserContainer> organiserContainers = new ArrayList<DrugRegisterOrganiserContainer>();

	/**
	 * Gets the organiserContainers.
	 * 
	 * @return the organiserContainers
	 */
	public List<DrugRegisterOrganiserContainer> getOrganiserContainers() {
		// Recreates the list if a caller set it to null, so this getter never returns null.
		if (organiserContainers == null) {
			organiserContainers = new ArrayList<DrugRegisterOrganiserContainer>();
		}
		// The returned list is the mapped collection itself. Because it is mappedBy the
		// container's drugRegisterOrganiser, a new container must have that field set before it is
		// saved under this organiser. Removing a container from the list deletes its row through
		// orphanRemoval.
		return organiserContainers;
	}

	/**
	 * Sets the organiserContainers.
	 * 
	 * @param organiserContainers the organiserContainers to set
	 */
	public void setOrganiserContainers(List<DrugRegisterOrganiserContainer> organiserContainers) {
		// Replaces the whole collection without updating the containers' back-references. The
		// container side excludes that reference from XML, so it must be set separately after
		// unmarshalling.
		this.organiserContainers = organiserContainers;
	}

}
