package com.velrotro.hims.model.organisation;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.employment.EmployeeSpeciality;
import com.velrotro.hims.model.employment.EmployeeSpecialityImpl;
import com.velrotro.hims.model.employment.SpecialtyElement;
import com.velrotro.hims.model.employment.SpecialtyElementImpl;
import com.velrotro.hims.model.employment.SpecialtyElementType;
import com.velrotro.hims.model.organisation.specialty.Specialty;
import com.velrotro.hims.model.organisation.specialty.SpecialtyImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import org.hibernate.annotations.Index;
import org.hibernate.envers.Audited;
import org.hibernate.envers.NotAudited;

/**
 * Audited entity for a specialty set up within one treatment facility. It holds a unique code, a
 * display name, an optional link to a standard Specialty, and two owned child collections:
 * specialty elements and employee specialities. Envers does not record the element list or the
 * standard specialty link. Five getters each walk the full element list and keep only the elements
 * whose appliesTo matches one SpecialtyElementType. Calling any of them loads the lazy element
 * collection, so an open persistence context is needed.
 */
@Entity
@Table(name = "facility_specialty")
@NamedQueries(@NamedQuery(name = FacilitySpecialtyImpl.ALL, query = "Select t from FacilitySpecialtyImpl t "))
@Audited
public class FacilitySpecialtyImpl extends Model implements FacilitySpecialty {

    private static final long serialVersionUID = 7471294536123458294L;
    /**
     * The string value spells the class as FacilitySpecialityImpl, so use this constant to look
     * the query up.
     */
    public static final String ALL = "FacilitySpecialityImpl.ALL";
    /**
     * The unique flag puts a uniqueness constraint on this column in any schema generated from the
     * mapping.
     */
    @Column(name = "speciality_code", unique = true)
    private String specialityCode;
    @Column(name = "speciality_name")
    private String specialityName;
    /**
     * Elements point back through their specialty field. Persist, merge and remove cascade to
     * them, and removing one from the list deletes it on flush.
     */
    @NotAudited
    @OneToMany(mappedBy = "specialty", targetEntity = SpecialtyElementImpl.class, fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REMOVE}, orphanRemoval = true)
    private List<SpecialtyElement> specialtyElements = new ArrayList<SpecialtyElement>();
    /**
     * Loaded lazily and indexed. No JoinColumn is given, so the default column name derived from
     * the field is used.
     */
    @ManyToOne(targetEntity = TreatmentFacilityImpl.class, fetch = FetchType.LAZY)
    @Index(name = "IDX_FAC_SPEC_FACILITY")
    private TreatmentFacility facility;
    /**
     * Owned by EmployeeSpecialityImpl's facilitySpeciality field. Because remove cascades,
     * deleting this specialty deletes its employee specialities too. Unlike the element list, this
     * collection is audited.
     */
    @OneToMany(mappedBy = "facilitySpeciality", targetEntity = EmployeeSpecialityImpl.class, fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REMOVE}, orphanRemoval = true)
    private List<EmployeeSpeciality> employeeSpecialitys = new ArrayList<EmployeeSpeciality>();
    /**
     * Loaded lazily, and left out of audit revisions.
     */
    @ManyToOne(targetEntity = SpecialtyImpl.class, fetch = FetchType.LAZY)
    @NotAudited
    private Specialty standardSpecialty;

    /**
     * the facility that owns this specialty preference
     */
    public TreatmentFacility getFacility() {
        return facility;
    }

    public void setFacility(TreatmentFacility facility) {
        this.facility = facility;
    }

    /**
     *
     * @return a unique code in the system for the specialty
     */
    public String getSpecialityCode() {
        return specialityCode;
    }

    /**
     *
     * @param specialityCode code that should uniquely identify the specialty
     * within the system
     */
    public void setSpecialityCode(String specialityCode) {
        this.specialityCode = specialityCode;
    }

    /**
     * The name of the specialty
     */
    public String getSpecialityName() {
        return specialityName;
    }

    public void setSpecialityName(String specialityName) {
        this.specialityName = specialityName;
    }

    @Override
    public String toString() {
        // Returns null when no name has been set.
        return specialityName;
    }

    /**
     * Elements the belong to this specialty. For instance subjective exams.
     *
     * Please note that this will return <b>all</b> elements and cannot be
     * directly rolled out on the ui
     */
    public List<SpecialtyElement> getSpecialtyElements() {
        return specialtyElements;
    }

    public void setSpecialtyElements(List<SpecialtyElement> specialtyElements) {
        this.specialtyElements = specialtyElements;
    }

    /**
     * Exam elements for the specialty
     */
    public List<SpecialtyElement> getExamElements() {
        // When there are no elements, an immutable empty list comes back; otherwise a new mutable
        // list does, so adding to the result works only in the non-empty case. For example,
        // elements tagged EXAMINATIONS, HISTORY, EXAMINATIONS yield two entries. An element whose
        // appliesTo is null throws a NullPointerException here.
        if (getSpecialtyElements().isEmpty()) {
            return Collections.emptyList();
        }
        List<SpecialtyElement> elements = new ArrayList<SpecialtyElement>();
        for (SpecialtyElement specialtyElement : getSpecialtyElements()) {
            if (specialtyElement.getAppliesTo().equals(SpecialtyElementType.EXAMINATIONS)) {
                elements.add(specialtyElement);
            }
        }
        return elements;
    }

    @Override
    public List<SpecialtyElement> getHistoryElements() {
        if (getSpecialtyElements().isEmpty()) {
            return Collections.emptyList();
        }
        List<SpecialtyElement> elements = new ArrayList<SpecialtyElement>();
        for (SpecialtyElement specialtyElement : getSpecialtyElements()) {
            if (specialtyElement.getAppliesTo().equals(SpecialtyElementType.HISTORY)) {
                elements.add(specialtyElement);
            }
        }
        return elements;
    }

    /**
     * Keeps only LAB_TESTS entries, in list order.
     */
    public List<SpecialtyElement> getLabTestElements() {
        if (getSpecialtyElements().isEmpty()) {
            return Collections.emptyList();
        }
        List<SpecialtyElement> elements = new ArrayList<SpecialtyElement>();
        for (SpecialtyElement specialtyElement : getSpecialtyElements()) {
            if (specialtyElement.getAppliesTo().equals(SpecialtyElementType.LAB_TESTS)) {
                elements.add(specialtyElement);
            }
        }
        return elements;
    }

    /**
     * Keeps only PROCEDURES entries, in list order.
     */
    public List<SpecialtyElement> getProcedureElements() {
        if (getSpecialtyElements().isEmpty()) {
            return Collections.emptyList();
        }
        List<SpecialtyElement> elements = new ArrayList<SpecialtyElement>();
        for (SpecialtyElement specialtyElement : getSpecialtyElements()) {
            if (specialtyElement.getAppliesTo().equals(SpecialtyElementType.PROCEDURES)) {
                elements.add(specialtyElement);
            }
        }
        return elements;
    }

    /**
     * Keeps only RADIOLOGY entries, in list order.
     */
    public List<SpecialtyElement> getRadiologyElements() {
        if (getSpecialtyElements().isEmpty()) {
            return Collections.emptyList();
        }
        List<SpecialtyElement> elements = new ArrayList<SpecialtyElement>();
        for (SpecialtyElement specialtyElement : getSpecialtyElements()) {
            if (specialtyElement.getAppliesTo().equals(SpecialtyElementType.RADIOLOGY)) {
                elements.add(specialtyElement);
            }
        }
        return elements;
    }

    /**
     * Returns the mapped list itself, so changes to it are persisted through the cascade settings.
     */
    public List<EmployeeSpeciality> getEmployeeSpecialitys() {
        return employeeSpecialitys;
    }

    public void setEmployeeSpecialitys(List<EmployeeSpeciality> employeeSpecialitys) {
        this.employeeSpecialitys = employeeSpecialitys;
    }

    public Specialty getStandardSpecialty() {
        return standardSpecialty;
    }

    public void setStandardSpecialty(Specialty standardSpecialty) {
        this.standardSpecialty = standardSpecialty;
    }
}
