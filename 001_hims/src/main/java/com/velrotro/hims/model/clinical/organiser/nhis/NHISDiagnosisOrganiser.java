/*
 * Maps a diagnosis grouping as a cacheable entity that owns a list of container rows, each linking
 * it to one diagnosis code, and can be marshalled to XML with those rows nested under a wrapper
 * element. The named queries look organisers up by name pattern, code, section and sub-section,
 * count them and list distinct sub-sections; each string constant is the name a caller passes to
 * run one. Containers are saved, removed and loaded together with their organiser.
 */
package com.velrotro.hims.model.clinical.organiser.nhis;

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

@Entity
@Table(name = "icd10_nhisdiagnosis_organiser")
@NamedQueries({
        // BY_NAME matches with LIKE, so the caller adds any wildcards to :name. ALL and
        // BY_SUB_SECTION sort by name, and UNIQUE_SUB_SECTIONS sorts the distinct values taken
        // across every section.
        @NamedQuery(name = NHISDiagnosisOrganiser.ALL, query = "SELECT e FROM NHISDiagnosisOrganiser e order by e.name"),
        @NamedQuery(name = NHISDiagnosisOrganiser.COUNT, query = "SELECT count(e) FROM NHISDiagnosisOrganiser e"),
        @NamedQuery(name = NHISDiagnosisOrganiser.BY_NAME, query = "SELECT e FROM NHISDiagnosisOrganiser e WHERE e.name like :name"),
        @NamedQuery(name = NHISDiagnosisOrganiser.BY_CODE, query = "SELECT e FROM NHISDiagnosisOrganiser e WHERE e.code = :code"),
        @NamedQuery(name = NHISDiagnosisOrganiser.BY_SECTION, query = "SELECT e FROM NHISDiagnosisOrganiser e WHERE e.section = :section"),
        @NamedQuery(name = NHISDiagnosisOrganiser.BY_SUB_SECTION, query = "SELECT e FROM NHISDiagnosisOrganiser e WHERE e.subSection = :subsection order by e.name"),
        @NamedQuery(name = NHISDiagnosisOrganiser.BY_SECTION_SUB_SECTION, query = "SELECT e FROM NHISDiagnosisOrganiser e WHERE e.subSection = :subsection and e.section= :section"),
        @NamedQuery(name = NHISDiagnosisOrganiser.UNIQUE_SUB_SECTIONS, query = "SELECT DISTINCT e.subSection FROM NHISDiagnosisOrganiser e order by e.subSection") })
@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
@Cacheable
public class NHISDiagnosisOrganiser extends DefaultOrganiser
        implements Organiser {

    public static final String ALL = "NHISDiagnosisOrganiser.ALL";
    public static final String BY_NAME = "NHISDiagnosisOrganiser.BY_NAME";
    public static final String BY_CODE = "NHISDiagnosisOrganiser.BY_CODE";
    public static final String BY_SECTION = "NHISDiagnosisOrganiser.BY_SECTION";
    public static final String BY_SUB_SECTION = "NHISDiagnosisOrganiser.BY_SUB_SECTION";
    public static final String BY_SECTION_SUB_SECTION = "NHISDiagnosisOrganiser.BY_SECTION_SUB_SECTION";
    public static final String COUNT = "NHISDiagnosisOrganiser.COUNT";
    public static final String UNIQUE_SUB_SECTIONS = "NHISDiagnosisOrganiser.UNIQUE_SUB_SECTIONS";

    // The container's nhisDiagnosisOrganiser field owns the link, so a container added here
    // without that field set gets no organiser_id. Removing a container from the list deletes its
    // row.
    @OneToMany(mappedBy = "nhisDiagnosisOrganiser", cascade = CascadeType.ALL, orphanRemoval = true, fetch = FetchType.EAGER)
    @XmlElement(name = "icdorganiserContainer", type = NHISDiagnosisOrganiserContainer.class)
    @XmlElementWrapper(name = "icdorganiserContainers")
    private List<NHISDiagnosisOrganiserContainer> organiserContainers = new ArrayList<NHISDiagnosisOrganiserContainer>();

    // Replaces a null list, which the setter can leave behind, with an empty one, so the result is
    // never null and callers can add to it.
    public List<NHISDiagnosisOrganiserContainer> getOrganiserContainers() {
        if (organiserContainers == null) {
            organiserContainers = new ArrayList<NHISDiagnosisOrganiserContainer>();
        }
        return organiserContainers;
    }

    public void setOrganiserContainers(
            List<NHISDiagnosisOrganiserContainer> organiserContainers) {
        this.organiserContainers = organiserContainers;
    }

}
