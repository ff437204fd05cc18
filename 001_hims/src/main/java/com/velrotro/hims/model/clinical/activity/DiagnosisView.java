/*
 * Maps each row of the diagnosis_view table to one diagnosis record (patient gender and age,
 * facility, encounter, report setup, calendar buckets, organiser grouping codes) for reporting.
 * The three named queries do the aggregation in the database. Two count diagnoses per gender, age
 * group, year, month and organiser grouping within a facility, date range and report setup; one of
 * those is also narrowed to a broad encounter type. The third ranks diagnosis titles by frequency
 * for a facility and source. Callers run the queries through the name constants and get Object
 * arrays back rather than entities.
 */
package com.velrotro.hims.model.clinical.activity;

import com.velrotro.hims.model.clinical.activity.encounter.EncounterType;
import com.velrotro.hims.model.organisation.TreatmentFacilityImpl;
import com.velrotro.hims.model.personal.Gender;
import com.velrotro.hims.model.report.ReportSource;
import com.velrotro.hims.model.report.ReportsSetup;
import com.velrotro.hims.model.report.ReportsSetupImpl;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Each row of the two ICD-code queries is an Object array. Its first element is the count, and the
 * other eight follow the select order: gender, age group, year, month name, organiser code,
 * organiser name, organiser section, subsection. Rows with a null organiser code are dropped
 * before counting. DATE() compares only the calendar day, so a diagnosis at 15:30 on endDate still
 * falls inside the range.
 */
@Entity
@Table(name = "diagnosis_view")
@NamedQueries(value = {
    @NamedQuery(name = DiagnosisView.BY_ICD_CODE_IN_OUTPATIENT, query = "SELECT COUNT(d.id), gender, d.ageGroup, d.valueYear, d.monthName, d.organiserCode, "
        + "d.organiserName, d.organiserSection, d.subSection from DiagnosisView d where d.currentFacility=:facility "
        + "and (DATE(d.diagnosisDate) between :startDate and :endDate) and d.setup =:setup and d.broadEncounterType=:encounterType and d.organiserCode is not null "
        + "group by gender, d.ageGroup, d.valueYear, d.monthName, d.organiserCode, d.organiserName, d.organiserSection, d.subSection"),
    @NamedQuery(name = DiagnosisView.BY_TOP_DIAGNOSIS, query = "select d.title, count(d.title) from DiagnosisView d where d.currentFacility=:facility "
        + "and d.source =:source and DATE(d.diagnosisDate) between :startDate and :endDate group by d.title order by count(d.title) desc"),
    @NamedQuery(name = DiagnosisView.BY_ICD_CODE_ALL_ENCOUNTER_TYPES, query = "SELECT COUNT(d.id), gender, d.ageGroup, d.valueYear, d.monthName, "
        + "d.organiserCode, d.organiserName, d.organiserSection, d.subSection from DiagnosisView d where d.currentFacility=:facility "
        + "and DATE(d.diagnosisDate) between :startDate and :endDate and d.setup =:setup and d.organiserCode is not null "
        + "group by gender, d.ageGroup, d.valueYear, d.monthName, d.organiserCode, d.organiserName, d.organiserSection, d.subSection")})
public class DiagnosisView implements Serializable {

    // Keeps only rows whose broadEncounterType equals the :encounterType parameter, which must be
    // a String because the field is one. For example, three female rows sharing an age group,
    // month and organiser code with that type collapse into a single row with count 3.
    public static final String BY_ICD_CODE_IN_OUTPATIENT = "DiagnosisView.BY_ICD_CODE_IN_OUTPATIENT";
    // Uses the same grouping and filters as BY_ICD_CODE_IN_OUTPATIENT but drops the encounter type
    // condition, so it takes no :encounterType parameter and counts diagnoses of every encounter
    // type.
    public static final String BY_ICD_CODE_ALL_ENCOUNTER_TYPES = "DiagnosisView.BY_ICD_CODE_ALL_ENCOUNTER_TYPES";
    // Returns title and count pairs, highest count first, for one facility and report source; it
    // ignores setup and takes only :facility, :source, :startDate and :endDate. If title A occurs
    // 5 times and B 3 times in range, the rows come back as [A, 5] then [B, 3].
    public static final String BY_TOP_DIAGNOSIS = "DiagnosisView.BY_TOP_DIAGNOSIS";

    // Row key of the view; insertable and updatable false keep it out of any INSERT or UPDATE the
    // provider generates.
    @Column(name = "id", updatable = false, insertable = false)
    @Id
    private String id;
    @Column(name = "conceptcode", updatable = false, insertable = false)
    private String conceptCode;
    // Read as the enum constant whose name matches the stored text, so a stored value matching no
    // constant fails when the row is loaded.
    @Enumerated(EnumType.STRING)
    @Column(name = "gender", updatable = false, insertable = false)
    private Gender gender;
    // Maps the same gender column as raw text, so the value can be read without the enum
    // conversion; both mappings are read-only, so the provider never writes this column at all.
    @Column(name = "gender", updatable = false, insertable = false)
    private String sex;
    @Column(name = "age", updatable = false, insertable = false)
    private Double age;
    // Raw patient_id value only; no association to a patient entity is mapped.
    @Column(name = "patient_id", updatable = false, insertable = false)
    private String patientNo;
    // Shares currentfacility_id with currentFacility: this string gives the key without touching
    // the lazy association, while the association is what the named queries compare with
    // :facility.
    @Column(name = "currentfacility_id", updatable = false, insertable = false)
    private String facilityId;
    @Column(name = "encounter_id", updatable = false, insertable = false)
    private String encounterId;
    @JoinColumn(name = "currentfacility_id", updatable = false, insertable = false)
    @ManyToOne(targetEntity = TreatmentFacilityImpl.class, fetch = FetchType.LAZY)
    private TreatmentFacilityImpl currentFacility;
    // Shares encounter_id with encounterId in the same way; the field is typed by the interface,
    // but targetEntity makes the provider build EncounterImpl instances.
    @JoinColumn(name = "encounter_id", updatable = false, insertable = false)
    @ManyToOne(targetEntity = EncounterImpl.class, fetch = FetchType.LAZY)
    private Encounter encounter;
    // Report setup the row belongs to; the ICD-code queries match it against :setup, while the
    // top-diagnosis query does not filter on it.
    @JoinColumn(name = "setup", updatable = false, insertable = false)
    @ManyToOne(targetEntity = ReportsSetupImpl.class, fetch = FetchType.LAZY)
    private ReportsSetup setup;
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "encounter_date", updatable = false, insertable = false)
    private Date encounterDate;
    // The date all three named queries filter their date ranges on.
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "diagnosis_date", updatable = false, insertable = false)
    private Date diagnosisDate;
    // monthName, valueYear and ageGroup come straight from view columns and serve as grouping
    // keys, so the queries bucket rows without date arithmetic.
    @Column(name = "month_name", updatable = false, insertable = false)
    private String monthName;
    @Column(name = "value_year", updatable = false, insertable = false)
    private int valueYear;
    // Detailed encounter type, stored by constant name; it is separate from broadEncounterType,
    // the plain-text column that BY_ICD_CODE_IN_OUTPATIENT actually filters on.
    @Enumerated(EnumType.STRING)
    @Column(name = "encounter_type", updatable = false, insertable = false)
    private EncounterType encounterType;
    @Column(name = "broad_encounter_type", updatable = false, insertable = false)
    private String broadEncounterType;
    @Column(name = "organiser_id", updatable = false, insertable = false)
    private String organiserId;
    @Column(name = "organiser_code", updatable = false, insertable = false)
    private String organiserCode;
    @Column(name = "organiser_name", updatable = false, insertable = false)
    private String organiserName;
    @Column(name = "organiser_section", updatable = false, insertable = false)
    private String organiserSection;
    @Column(name = "sub_section", updatable = false, insertable = false)
    private String subSection;
    @Column(name = "age_group", updatable = false, insertable = false)
    private String ageGroup;
    @Column(name = "title", updatable = false, insertable = false)
    private String title;
    // Filtered by BY_TOP_DIAGNOSIS through :source, which must be a ReportSource constant; the
    // column holds the constant's name.
    @Column(name = "source")
    @Enumerated(EnumType.STRING)
    private ReportSource source;
    // Mapped to no column, so it is 0 on every loaded row until setNoOfRecords assigns a value,
    // and it is never saved.
    @Transient
    private long noOfRecords;

    // No-argument constructor the persistence provider uses to instantiate rows; every field keeps
    // its default until loaded.
    public DiagnosisView() {
        //empty constructor
    }

    public String getId() {
        return id;
    }

    // Setters change only the in-memory object; for columns flagged insertable and updatable
    // false, a new value is never written back.
    public void setId(String id) {
        this.id = id;
    }

    public String getConceptCode() {
        return conceptCode;
    }

    public void setConceptCode(String conceptCode) {
        this.conceptCode = conceptCode;
    }

    public Gender getGender() {
        return gender;
    }

    public void setGender(Gender gender) {
        this.gender = gender;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    // Boxed Double, so a null age column comes back as null rather than 0.
    public Double getAge() {
        return age;
    }

    public void setAge(Double age) {
        this.age = age;
    }

    public String getPatientNo() {
        return patientNo;
    }

    public void setPatientNo(String patientNo) {
        this.patientNo = patientNo;
    }

    public String getFacilityId() {
        return facilityId;
    }

    public void setFacilityId(String facilityId) {
        this.facilityId = facilityId;
    }

    public String getEncounterId() {
        return encounterId;
    }

    public void setEncounterId(String encounterId) {
        this.encounterId = encounterId;
    }

    // Lazily fetched, so the result may be a proxy that loads on first access and needs an open
    // persistence context at that moment.
    public TreatmentFacilityImpl getCurrentFacility() {
        return currentFacility;
    }

    public void setCurrentFacility(TreatmentFacilityImpl currentFacility) {
        this.currentFacility = currentFacility;
    }

    public Encounter getEncounter() {
        return encounter;
    }

    public void setEncounter(Encounter encounter) {
        this.encounter = encounter;
    }

    public Date getEncounterDate() {
        return encounterDate;
    }

    public void setEncounterDate(Date encounterDate) {
        this.encounterDate = encounterDate;
    }

    public Date getDiagnosisDate() {
        return diagnosisDate;
    }

    public void setDiagnosisDate(Date diagnosisDate) {
        this.diagnosisDate = diagnosisDate;
    }

    public String getMonthName() {
        return monthName;
    }

    public void setMonthName(String monthName) {
        this.monthName = monthName;
    }

    public int getValueYear() {
        return valueYear;
    }

    public void setValueYear(int valueYear) {
        this.valueYear = valueYear;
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

    // Returns the transient counter, not anything read from the database.
    public long getNoOfRecords() {
        return noOfRecords;
    }

    public void setNoOfRecords(long noOfRecords) {
        this.noOfRecords = noOfRecords;
    }

    public String getOrganiserId() {
        return organiserId;
    }

    public void setOrganiserId(String organiserId) {
        this.organiserId = organiserId;
    }

    public String getOrganiserCode() {
        return organiserCode;
    }

    public void setOrganiserCode(String organiserCode) {
        this.organiserCode = organiserCode;
    }

    public String getOrganiserName() {
        return organiserName;
    }

    public void setOrganiserName(String organiserName) {
        this.organiserName = organiserName;
    }

    public String getOrganiserSection() {
        return organiserSection;
    }

    public void setOrganiserSection(String organiserSection) {
        this.organiserSection = organiserSection;
    }

    public String getSubSection() {
        return subSection;
    }

    public void setSubSection(String subSection) {
        this.subSection = subSection;
    }

    public String getAgeGroup() {
        return ageGroup;
    }

    public void setAgeGroup(String ageGroup) {
        this.ageGroup = ageGroup;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ReportSource getSource() {
        return source;
    }

    public void setSource(ReportSource source) {
        this.source = source;
    }

    public ReportsSetup getSetup() {
        return setup;
    }

    public void setSetup(ReportsSetup setup) {
        this.setup = setup;
    }

    // Dates appear in Date.toString form, and null fields appear as the text null.
    @Override
    public String toString() {
        // title, source, setup and the lazy currentFacility and encounter are not included.
        return "DiagnosisView{" + "id=" + id + ", conceptCode=" + conceptCode + ", gender=" + gender
            + ", sex=" + sex + ", age=" + age + ", patientNo=" + patientNo + ", facilityId=" + facilityId
            + ", encounterId=" + encounterId + ", encounterDate=" + encounterDate + ", diagnosisDate=" + diagnosisDate
            + ", monthName=" + monthName + ", valueYear=" + valueYear + ", encounterType=" + encounterType
            + ", broadEncounterType=" + broadEncounterType + ", organiserId=" + organiserId
            + ", organiserCode=" + organiserCode + ", organiserName=" + organiserName + ", organiserSection="
            + organiserSection + ", subSection=" + subSection + ", ageGroup=" + ageGroup
            + ", noOfRecords=" + noOfRecords + '}';
    }

}
