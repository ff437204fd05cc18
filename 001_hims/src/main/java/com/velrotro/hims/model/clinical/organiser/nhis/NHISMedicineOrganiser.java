/*
 * Maps a medicine grouping as a cacheable, serializable entity that owns a list of container rows,
 * each linking it to one medicine, and can be marshalled to XML with those rows nested under a
 * wrapper element. The named queries fetch organisers by name pattern, code, section and
 * sub-section, count them and list the distinct sub-sections within one section; the string
 * constants repeat the query names for callers. Containers are saved, removed and loaded together
 * with their organiser.
 */
package com.velrotro.hims.model.clinical.organiser.nhis;

import com.velrotro.hims.model.clinical.organiser.DefaultOrganiser;
import com.velrotro.hims.model.clinical.organiser.Organiser;

import java.io.Serializable;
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

@Entity
@Table(name = "nhis_med_organiser")
@NamedQueries({
        // Unlike the diagnosis organiser's queries, none of these sort, and UNIQUE_SUB_SECTIONS
        // needs a :section parameter. BY_NAME uses LIKE, so the caller supplies any wildcards.
        @NamedQuery(name = "NHISMedicineOrganiser.ALL", query = "SELECT e FROM NHISMedicineOrganiser e"),
        @NamedQuery(name = "NHISMedicineOrganiser.COUNT", query = "SELECT count(e) FROM NHISMedicineOrganiser e"),
        @NamedQuery(name = "NHISMedicineOrganiser.BY_NAME", query = "SELECT e FROM NHISMedicineOrganiser e WHERE e.name like :name"),
        @NamedQuery(name = "NHISMedicineOrganiser.BY_CODE", query = "SELECT e FROM NHISMedicineOrganiser e WHERE e.code = :code"),
        @NamedQuery(name = "NHISMedicineOrganiser.BY_SECTION", query = "SELECT e FROM NHISMedicineOrganiser e WHERE e.section = :section"),
        @NamedQuery(name = "NHISMedicineOrganiser.BY_SUB_SECTION", query = "SELECT e FROM NHISMedicineOrganiser e WHERE e.subSection = :subsection"),
        @NamedQuery(name = "NHISMedicineOrganiser.BY_SECTION_SUB_SECTION", query = "SELECT e FROM NHISMedicineOrganiser e WHERE e.subSection = :subsection and e.section= :section"),
        @NamedQuery(name = "NHISMedicineOrganiser.UNIQUE_SUB_SECTIONS", query = "SELECT DISTINCT e.subSection FROM NHISMedicineOrganiser e WHERE e.section = :section") })
@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
@Cacheable
public class NHISMedicineOrganiser extends DefaultOrganiser
                implements Organiser, Serializable {

        private static final long serialVersionUID = -6819255439755348809L;

        // Each constant must stay equal to the literal query name above, since the annotations
        // spell the names out instead of using these constants.
        public static final String ALL = "NHISMedicineOrganiser.ALL";
        public static final String BY_NAME = "NHISMedicineOrganiser.BY_NAME";
        public static final String BY_CODE = "NHISMedicineOrganiser.BY_CODE";
        public static final String BY_SECTION = "NHISMedicineOrganiser.BY_SECTION";
        public static final String BY_SUB_SECTION = "NHISMedicineOrganiser.BY_SUB_SECTION";
        public static final String BY_SECTION_SUB_SECTION = "NHISMedicineOrganiser.BY_SECTION_SUB_SECTION";
        public static final String COUNT = "NHISMedicineOrganiser.COUNT";
        public static final String UNIQUE_SUB_SECTIONS = "NHISMedicineOrganiser.UNIQUE_SUB_SECTIONS";

        // The container's medicineOrganiser field owns the link, so set it on each container
        // before saving. Removing a container from this list deletes its row.
        @OneToMany(mappedBy = "medicineOrganiser", cascade = CascadeType.ALL, orphanRemoval = true, fetch = FetchType.EAGER)
        @XmlElement(name = "nhisMedicineOrganiserContainer", type = NHISMedicineOrganiserContainer.class)
        @XmlElementWrapper(name = "nhisMedicineOrganiserContainers")
        private List<NHISMedicineOrganiserContainer> organiserContainers = new ArrayList<NHISMedicineOrganiserContainer>();

        // Returns the field as held, so after setOrganiserContainers(null) callers get null rather
        // than an empty list.
        public List<NHISMedicineOrganiserContainer> getOrganiserContainers() {
                return organiserContainers;
        }

        public void setOrganiserContainers(
                        List<NHISMedicineOrganiserContainer> organiserContainers) {
                this.organiserContainers = organiserContainers;
        }

}
