/*
 * Holds a read-only projection of patient registration rows, which subclasses bind to a concrete
 * table or view because this class is a mapped superclass. Every mapped column, including the
 * facility join, is marked neither insertable nor updatable, so JPA reads these values but never
 * writes them. The gender column is read twice, once as a Gender enum and once as raw text. The
 * facility column is also read twice, as a plain id and as a lazy facility association. Three
 * transient fields carry values set through setters that are never persisted.
 */
package com.velrotro.hims.model.patient;

import com.velrotro.hims.model.details.FundingInfoDetail;
import com.velrotro.hims.model.organisation.TreatmentFacilityImpl;
import com.velrotro.hims.model.personal.Gender;

import java.io.Serializable;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.MappedSuperclass;
import javax.persistence.Transient;

@MappedSuperclass
public abstract class PatientRegData implements Serializable {

    /**
     * Primary key that the persistence context uses to tell rows apart. Like the other columns, it
     * can be filled only by loading, never by an insert.
     */
    @Column(name = "id", updatable = false, insertable = false)
    @Id
    private String id;
    @Column(name = "full_name", updatable = false, insertable = false)
    private String fullName;
    /**
     * EnumType.STRING maps the stored text to the Gender constant with the same name, so a column
     * value that matches no constant name fails when the row is loaded. The text-based sex field
     * below avoids that failure.
     */
    @Column(name = "gender", updatable = false, insertable = false)    
    @Enumerated(EnumType.STRING)
    private Gender gender;
    // same column as gender, read as plain text
    @Column(name = "gender", updatable = false, insertable = false)
    private String sex;
    /**
     * A Double wrapper, so a NULL age in the column stays null instead of becoming zero.
     */
    @Column(name = "age", updatable = false, insertable = false)
    private Double age;
    @Column(name = "nationality", updatable = false, insertable = false)
    private String nationality;
    @Column(name = "patient_id", updatable = false, insertable = false)
    private String patientNo;
    /**
     * Shares the currentfacility_id column with currentFacility. This gives callers the raw id
     * without loading the facility entity. This class offers no setter for it.
     */
    @Column(name = "currentfacility_id", updatable = false, insertable = false)
    private String facilityId;
    @Column(name = "corporate_status", updatable = false, insertable = false)
    private String corporateStatus;
    @Column(name = "month_name", updatable = false, insertable = false)
    private String monthName;
    @Column(name = "age_group", updatable = false, insertable = false)
    private String ageGroup;    
    /**
     * Unlike the Double age, this is a primitive int, so it is 0 on a fresh instance and cannot
     * hold a NULL column value.
     */
    @Column(name = "value_year", updatable = false, insertable = false)
    private int valueYear;    
       
    /**
     * Loaded lazily from the same currentfacility_id column as facilityId. Reading its fields
     * after the persistence context has closed can raise a lazy-initialization error, so callers
     * that need only the id should use getFacilityId.
     */
    @JoinColumn(name = "currentfacility_id", updatable = false, insertable = false)
    @ManyToOne(targetEntity = TreatmentFacilityImpl.class, fetch = FetchType.LAZY)
    private TreatmentFacilityImpl currentFacility;
    
    /**
     * This and the next two fields are transient and exist only in memory. They are not read from
     * or written to the table, so they stay at their defaults until a setter is called.
     */
    @Transient
    private String formattedDate;
    
    @Transient
    private long noOfRecords;
    
    @Transient
    private List<FundingInfoDetail> fundingInfoList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public Gender getGender() {
        return gender;
    }

    public void setGender(Gender gender) {
        this.gender = gender;
    }

    public Double getAge() {
        return age;
    }

    public void setAge(Double age) {
        this.age = age;
    }

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public String getPatientNo() {
        return patientNo;
    }

    public void setPatientNo(String patientNo) {
        this.patientNo = patientNo;
    }

    public TreatmentFacilityImpl getCurrentFacility() {
        return currentFacility;
    }

    public void setCurrentFacility(TreatmentFacilityImpl currentFacility) {
        this.currentFacility = currentFacility;
    }

    /**
     * Returns the raw column value, which is available even when currentFacility has not been
     * initialised.
     */
    public String getFacilityId() {
        return facilityId;
    }

    public List<FundingInfoDetail> getFundingInfoList() {
        return fundingInfoList;
    }

    public void setFundingInfoList(List<FundingInfoDetail> fundingInfoList) {
        this.fundingInfoList = fundingInfoList;
    }

    public String getFormattedDate() {
        return formattedDate;
    }

    public void setFormattedDate(String formattedDate) {
        this.formattedDate = formattedDate;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getCorporateStatus() {
        return corporateStatus;
    }

    public void setCorporateStatus(String corporateStatus) {
        this.corporateStatus = corporateStatus;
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

    public long getNoOfRecords() {
        return noOfRecords;
    }

    public void setNoOfRecords(long noOfRecords) {
        this.noOfRecords = noOfRecords;
    }

    public String getAgeGroup() {
        return ageGroup;
    }

    public void setAgeGroup(String ageGroup) {
        this.ageGroup = ageGroup;
    }
    
}
