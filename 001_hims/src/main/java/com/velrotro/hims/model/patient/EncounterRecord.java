/*
 * Read-only reporting view of patient encounters. Every mapped column is marked insertable and
 * updatable false, so JPA loads these fields but never writes them. The setters only change the
 * in-memory object. Fields the queries use but that are not declared here, such as
 * currentFacility, fullName, ageGroup, gender, valueYear, monthName and corporateStatus, come from
 * PatientRegData.
 */
package com.velrotro.hims.model.patient;

import com.velrotro.hims.model.clinical.activity.Encounter;
import com.velrotro.hims.model.clinical.activity.EncounterImpl;
import com.velrotro.hims.model.clinical.activity.encounter.EncounterType;
import com.velrotro.hims.model.organisation.Department;
import com.velrotro.hims.model.organisation.DepartmentImpl;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "encounter_record")
@NamedQueries(
        {
                // All three queries apply DATE() to encounterDate, so the start and end days are
                // included in full regardless of time of day. FIND_BY_ENCOUNTER_DATE returns whole
                // records sorted by department, day and patient name. BY_INSURANCE_STATUS returns
                // Object[] rows of {count, year, month name} for one combination of corporate,
                // old/new and insurance status. BY_PATIENT_STATEMENT returns Object[] rows of
                // {count, age group, insurance status, old/new status, gender}, with gender
                // 'UNISEX' excluded.
                @NamedQuery(name = EncounterRecord.FIND_BY_ENCOUNTER_DATE, query = "SELECT p FROM EncounterRecord p WHERE p.currentFacility=:facility and DATE(p.encounterDate) between :startDate and :endDate order by p.departmentName, DATE(p.encounterDate), p.fullName"),
                @NamedQuery(name = EncounterRecord.BY_INSURANCE_STATUS, query = "SELECT count(p.id), p.valueYear, p.monthName FROM EncounterRecord p WHERE p.currentFacility=:facility and p.corporateStatus=:corporateStatus and p.oldNewStatus=:oldNewStatus and p.insuranceStatus=:insuranceStatus and DATE(p.encounterDate) between :startDate and :endDate group by p.valueYear, p.monthName"),
                @NamedQuery(name = EncounterRecord.BY_PATIENT_STATEMENT, query = "SELECT count(p.id), p.ageGroup, p.insuranceStatus, p.oldNewStatus, p.gender FROM EncounterRecord p WHERE p.currentFacility=:facility and p.broadEncounterType=:enctype and DATE(p.encounterDate) between :startDate and :endDate and p.gender != 'UNISEX' group by p.ageGroup, p.insuranceStatus, p.oldNewStatus, p.gender"),
        })

public class EncounterRecord extends PatientRegData implements Serializable {

    private static final long serialVersionUID = 2075930940281159234L;
    public static final String FIND_BY_ENCOUNTER_DATE = "EncounterRecord.FIND_BY_ENCOUNTER_DATE";
    public static final String BY_INSURANCE_STATUS = "EncounterRecord.BY_INSURANCE_STATUS";
    public static final String BY_OUTPATIENT_STATEMENT = "EncounterRecord.BY_OUTPATIENT_STATEMENT";
    public static final String BY_PATIENT_STATEMENT = "EncounterRecord.BY_PATIENT_STATEMENT";

    public static final String[] insuranceStatues = {"INSURED PATIENTS", "NON-INSURED PATIENTS"};
    public static final String[] encounterTypes = {"INPATIENT", "OUT PATIENT"};
    public static final String[] admissionStatues = {"ADMITTED","DEAD"};
    public static final String[] oldNewStatues = {"NEW","OLD"};
    public static final String[] corporateStatues = {"CORPORATE","NOT CORPORATE"};


    // subject and patient both read subject_id. The string gives the raw key without loading the
    // patient, and the relation allows navigation. Both are read-only, so neither competes to
    // write the column.
    @Column(name = "subject_id", updatable = false, insertable = false)
    private String subject;

    @ManyToOne(targetEntity = PatientImpl.class, fetch = FetchType.LAZY)
    @JoinColumn(name = "subject_id", updatable = false, insertable = false)
    private Patient patient;

    // Joined on this row's own id column, so a record shares its id with the encounter it
    // describes.
    @ManyToOne(targetEntity = EncounterImpl.class, fetch = FetchType.LAZY)
    @JoinColumn(name = "id", updatable = false, insertable = false)
    private Encounter encounter;

    @Column(name = "participation_id", updatable = false, insertable = false)
    private String participation;

    // Department name copied as text so results can be sorted without joining; the department
    // relation below reads the "department" column.
    @Column(name = "department_name",updatable = false,insertable = false)
    private String departmentName;

    @Column(name = "insurance_status",updatable = false,insertable = false)
    private String insuranceStatus;

    @Column(name = "old_new_status",updatable = false,insertable = false)
    private String oldNewStatus;

    // Plain string compared with :enctype in BY_PATIENT_STATEMENT, separate from the detailed
    // encounterType enum.
    @Column(name = "broad_encounter_type",updatable = false,insertable = false)
    private String broadEncounterType;

    @Column(name = "encounter_type",updatable = false,insertable = false)
    @Enumerated(EnumType.STRING)
    private EncounterType encounterType;

    @ManyToOne(targetEntity = DepartmentImpl.class, fetch = FetchType.LAZY)
    @JoinColumn(name = "department",updatable = false,insertable = false)
    private Department department;

    // Full timestamp; the queries truncate it with DATE() before comparing.
    @Column(name = "encounter_date",updatable = false,insertable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date encounterDate;

    public Date getEncounterDate() {
        return encounterDate;
    }

    public void setEncounterDate(Date encounterDate) {
        this.encounterDate = encounterDate;
    }

    public String getParticipation() {
        return participation;
    }

    public void setParticipation(String participation) {
        this.participation = participation;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public Patient getPatient() {
        return patient;
    }

    public void setPatient(Patient patient) {
        this.patient = patient;
    }


    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public Department getDepartment() {
        return department;
    }

    public void setDepartment(Department department) {
        this.department = department;
    }

    public String getInsuranceStatus() {
        return insuranceStatus;
    }

    public void setInsuranceStatus(String insuranceStatus) {
        this.insuranceStatus = insuranceStatus;
    }

    public String getOldNewStatus() {
        return oldNewStatus;
    }

    public void setOldNewStatus(String oldNewStatus) {
        this.oldNewStatus = oldNewStatus;
    }

    public EncounterType getEncounterType() {
        return encounterType;
    }

    public void setEncounterType(EncounterType encounterType) {
        this.encounterType = encounterType;
    }

    public String getBroadEncounterType() {
        return broadEncounterType;
    }

    public void setBroadEncounterType(String broadEncounterType) {
        this.broadEncounterType = broadEncounterType;
    }

    public Encounter getEncounter() {
        return encounter;
    }

    public void setEncounter(Encounter encounter) {
        this.encounter = encounter;
    }

}
