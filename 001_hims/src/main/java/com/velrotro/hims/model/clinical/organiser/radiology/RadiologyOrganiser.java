/*
 * Maps a radiology organiser to the radiology_organiser table and marshals it to XML together with
 * its containers. Each container links this organiser to one radiology concept. The container
 * holds the organiser_id foreign key, so a container is only stored against an organiser when its
 * own radiologyOrganiser is set. Persist, merge and remove cascade from the organiser to its
 * containers.
 */
package com.velrotro.hims.model.clinical.organiser.radiology;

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
import javax.persistence.UniqueConstraint;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * No two organisers may share a name, section and sub-section. BY_NAME uses LIKE, so the caller
 * supplies any wildcards. LIST_BY_CODE binds a collection to codeList, and UNIQUE_SUB_SECTIONS
 * returns sub-section values rather than entities.
 */
@Entity
@Table(name = "radiology_organiser", uniqueConstraints = {
    @UniqueConstraint(columnNames = {"organiser_name", "organiser_section", "sub_section"})
})
@NamedQueries(value = {
    @NamedQuery(name = RadiologyOrganiser.ALL, query = "SELECT e FROM RadiologyOrganiser e"),
    @NamedQuery(name = RadiologyOrganiser.COUNT, query = "SELECT count(e) FROM RadiologyOrganiser e"),
    @NamedQuery(name = RadiologyOrganiser.BY_NAME, query = "SELECT e FROM RadiologyOrganiser e WHERE e.name like :name"),
    @NamedQuery(name = RadiologyOrganiser.BY_CODE, query = "SELECT e FROM RadiologyOrganiser e WHERE e.code = :code"),
    @NamedQuery(name = RadiologyOrganiser.BY_SECTION, query = "SELECT e FROM RadiologyOrganiser e WHERE e.section = :section"),
    @NamedQuery(name = RadiologyOrganiser.BY_SUB_SECTION, query = "SELECT e FROM RadiologyOrganiser e WHERE e.subSection = :subsection"),
    @NamedQuery(name = RadiologyOrganiser.LIST_BY_CODE, query = "SELECT e FROM RadiologyOrganiser e WHERE e.code in :codeList"),
    @NamedQuery(name = RadiologyOrganiser.BY_SECTION_SUB_SECTION, query = "SELECT e FROM RadiologyOrganiser e WHERE e.subSection = :subsection and e.section= :section"),
    @NamedQuery(name = RadiologyOrganiser.UNIQUE_SUB_SECTIONS, query = "SELECT DISTINCT e.subSection FROM RadiologyOrganiser e WHERE e.section = :section")})
@XmlRootElement(name = "radiologyOrganiser")
@XmlAccessorType(XmlAccessType.FIELD)
@Cacheable
public class RadiologyOrganiser extends DefaultOrganiser implements Organiser {

	private static final long serialVersionUID = 6823136813277519304L;
	// The annotations reference these constants, so callers passing them to a named-query lookup
	// always match the registered query names.
	public static final String ALL = "RadiologyOrganiser.ALL";
	public static final String BY_NAME = "RadiologyOrganiser.BY_NAME";
	public static final String BY_CODE = "RadiologyOrganiser.BY_CODE";
	public static final String BY_SECTION = "RadiologyOrganiser.BY_SECTION";
	public static final String BY_SUB_SECTION = "RadiologyOrganiser.BY_SUB_SECTION";
	public static final String BY_SECTION_SUB_SECTION = "RadiologyOrganiser.BY_SECTION_SUB_SECTION";
	public static final String COUNT = "RadiologyOrganiser.COUNT";
	public static final String UNIQUE_SUB_SECTIONS = "RadiologyOrganiser.UNIQUE_SUB_SECTIONS";
	public static final String LIST_BY_CODE = "RadiologyOrganiser.LIST_BY_CODE";

	// Loaded eagerly with the organiser and written as radiologyOrganiserContainer elements inside
	// a radiologyOrganiserContainers wrapper.
	@OneToMany(mappedBy = "radiologyOrganiser", cascade = CascadeType.ALL, fetch = FetchType.EAGER)
	@XmlElement(name = "radiologyOrganiserContainer", type = RadiologyOrganiserContainer.class)
	@XmlElementWrapper(name = "radiologyOrganiserContainers")
	private List<RadiologyOrganiserContainer> organiserContainers = new ArrayList<>();

	/**
	 * @return the organiserContainers
	 */
	public List<RadiologyOrganiserContainer> getOrganiserContainers() {
		// The null guard means the getter never returns null, so callers can add to the list even
		// after setOrganiserContainers(null).
		if(organiserContainers == null){
			organiserContainers = new ArrayList<>();
		}
		return organiserContainers;
	}

	/**
	 * @param organiserContainers the organiserContainers to set
	 */
	public void setOrganiserContainers(List<RadiologyOrganiserContainer> organiserContainers) {
		// Keeps the caller's list as given. With no orphan removal, containers dropped from the
		// list are not deleted by the cascade.
		this.organiserContainers = organiserContainers;
	}
}
