/*
 * Describes one claim: its service, admission, tariff, cost and count details, nested second and
 * third verification results, and wrapped lists of treatments and medicines. Fields marked
 * XmlTransient, such as the claim date, physician, attendance flags, diagnoses and service type
 * details, live only in memory and are neither written to nor read from the XML. Fields are bound
 * directly, and their elements may appear in any order. The class only stores values: it derives
 * nothing and keeps no field in step with another.
 */
package com.velrotro.hims.model.nhis.claims.v1_1;

import com.velrotro.hims.model.clinical.activity.Diagnosis;
import com.velrotro.hims.model.details.ServiceTypeDetail;

import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

/**
 * The Claim Type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClaimType", propOrder =
{
})
public class ClaimType
{

    // Marked required, yet the setter accepts any value including null; nothing in this class
    // checks it.
    @XmlElement(name = "ClaimIdentificationNumber", required = true)
    protected String claimIdentificationNumber;

    @XmlElement(name = "ClaimCheckCode")
    protected String claimCheckCode;

    @XmlElement(name = "ServiceType", required = true)
    protected ServiceTypeEnum serviceType;

    @XmlElement(name = "PharmacyIncluded", required = true)
    protected BooleanType pharmacyIncluded;

    @XmlElement(name = "AllInclusive", required = true)
    protected BooleanType allInclusive;

    @XmlElement(name = "OutcomeType", required = true)
    protected OutcomeTypeEnum outcomeType;

    // Nullable Integer, so an unset duration is omitted from the XML; this class fixes no unit for
    // it.
    @XmlElement(name = "DurationLength")
    protected Integer durationLength;

    // Bound by enum constant name, so only CRO, EME or ACU map to a constant.
    @XmlElement(name = "AdmissionType", required = true)
    protected AdmissionTypeEnum admissionType;

    @XmlElement(name = "SpecialityCode", required = true)
    protected String specialityCode;

    // Admission and discharge dates are plain strings; no format and no ordering between them is
    // checked here.
    @XmlElement(name = "AdmissionDate", required = true)
    protected String admissionDate;

    @XmlElement(name = "ReferralNo")
    protected String referralNo;

    @XmlElement(name = "DischargeDate")
    protected String dischargeDate;

    // The out-patient and in-patient tariffs and the total cost are Doubles; nothing here checks
    // that the total matches the tariffs or the item amounts.
    @XmlElement(name = "OutPatientTariffAmount")
    protected Double outPatientTariffAmount;

    @XmlElement(name = "OutPatientCode")
    protected String outPatientCode;

    @XmlElement(name = "InPatientTariffAmount")
    protected Double inPatientTariffAmount;

    @XmlElement(name = "InPatientCode")
    protected String inPatientCode;

    @XmlElement(name = "InvestigationCode")
    protected String investigationCode;

    @XmlElement(name = "TotalCost", required = true)
    protected Double totalCost;

    // Both counts are primitive, so they default to 0 and are always written. They are set on
    // their own and are not derived from the treatments or medicines lists, so a caller who
    // changes a list has to update the matching count for the two to agree.
    @XmlElement(name = "TreatmentsCount")
    protected int treatmentsCount;

    @XmlElement(name = "MedicinesCount")
    protected int medicinesCount;

    // Null until a verification result is attached; a null level is left out of the XML.
    @XmlElement(name = "SecondVerificationLevel")
    protected ClaimSecondVerificationLevelType secondVerificationLevel;

    @XmlElement(name = "ThirdVerificationLevel")
    protected ClaimThirdVerificationLevelType thirdVerificationLevel;

    // Written as a Treatments element wrapping one Treatment element per entry; the list starts
    // null, so the wrapper is omitted until a list is set.
    @XmlElementWrapper(name = "Treatments")
    @XmlElement(name = "Treatment", required = true)
    protected List<TreatmentType> treatments;

    // Same shape as treatments: a Medicines wrapper with one Medicine element per entry, omitted
    // while the list is null.
    @XmlElementWrapper(name = "Medicines")
    @XmlElement(name = "Medicine", required = true)
    protected List<MedicineType> medicines;

    // From here on, XmlTransient fields carry working data in memory only; a claim that is
    // marshalled and read back returns with them at their defaults.
    @XmlTransient
    protected Date claimDate;

    @XmlTransient
    protected String specialityDescription;

    @XmlTransient
    protected String physician;
    
    @XmlTransient
    protected boolean unbundled;

    // Kept as a string separate from the physician text; nothing links the two.
    @XmlTransient
    protected String physicianId;

    @XmlTransient
    protected String investigationOfficer;
    
    // Both attendance flags start false, the same value a boolean field would get by default.
    @XmlTransient
    protected boolean emergencyAttendance=false;
    
    @XmlTransient
    protected boolean chronicAttendance=false;
    
    // The only transient list created up front, so getDiagnoses returns an empty list rather than
    // null until it is replaced; claimDetailsList starts null.
    @XmlTransient
    protected List<Diagnosis> diagnoses = new LinkedList<>();
    
    @XmlTransient
	protected List<ServiceTypeDetail> claimDetailsList;

    public String getClaimIdentificationNumber()
    {
        return claimIdentificationNumber;
    }

    public void setClaimIdentificationNumber(String value)
    {
        this.claimIdentificationNumber = value;
    }

    public ServiceTypeEnum getServiceType()
    {
        return serviceType;
    }

    public void setServiceType(ServiceTypeEnum value)
    {
        this.serviceType = value;
    }

    public BooleanType getPharmacyIncluded()
    {
        return pharmacyIncluded;
    }

    public void setPharmacyIncluded(BooleanType value)
    {
        this.pharmacyIncluded = value;
    }

    public BooleanType getAllInclusive()
    {
        return allInclusive;
    }

    public void setAllInclusive(BooleanType value)
    {
        this.allInclusive = value;
    }

    public OutcomeTypeEnum getOutcomeType()
    {
        return outcomeType;
    }

    public void setOutcomeType(OutcomeTypeEnum value)
    {
        this.outcomeType = value;
    }

    public Integer getDurationLength()
    {
        return durationLength;
    }

    public void setDurationLength(Integer value)
    {
        this.durationLength = value;
    }

    public AdmissionTypeEnum getAdmissionType()
    {
        return admissionType;
    }

    public void setAdmissionType(AdmissionTypeEnum value)
    {
        this.admissionType = value;
    }

    public String getSpecialityCode()
    {
        return specialityCode;
    }

    public void setSpecialityCode(String value)
    {
        this.specialityCode = value;
    }

    public String getAdmissionDate()
    {
        return admissionDate;
    }

    public void setAdmissionDate(String value)
    {
        this.admissionDate = value;
    }

    public String getDischargeDate()
    {
        return dischargeDate;
    }

    public void setDischargeDate(String value)
    {
        this.dischargeDate = value;
    }

    public int getTreatmentsCount()
    {
        return treatmentsCount;
    }

    public void setTreatmentsCount(int value)
    {
        this.treatmentsCount = value;
    }

    public int getMedicinesCount()
    {
        return medicinesCount;
    }

    public void setMedicinesCount(int value)
    {
        this.medicinesCount = value;
    }

    public ClaimSecondVerificationLevelType getSecondVerificationLevel()
    {
        return secondVerificationLevel;
    }

    public void setSecondVerificationLevel(ClaimSecondVerificationLevelType value)
    {
        this.secondVerificationLevel = value;
    }

    public ClaimThirdVerificationLevelType getThirdVerificationLevel()
    {
        return thirdVerificationLevel;
    }

    public void setThirdVerificationLevel(ClaimThirdVerificationLevelType value)
    {
        this.thirdVerificationLevel = value;
    }

    // Returns the stored list itself, or null if none was set; unlike the verification level
    // types, nothing is created lazily.
    public List<TreatmentType> getTreatments()
    {
        return treatments;
    }

    // Keeps the caller's list reference, so later changes to that list show up in the claim.
    public void setTreatments(List<TreatmentType> treatments)
    {
        this.treatments = treatments;
    }

    public List<MedicineType> getMedicines()
    {
        return medicines;
    }

    public void setMedicines(List<MedicineType> medicines)
    {
        this.medicines = medicines;
    }

    public Double getOutPatientTariffAmount()
    {
        return outPatientTariffAmount;
    }

    public void setOutPatientTariffAmount(Double outPatientTariffAmount)
    {
        this.outPatientTariffAmount = outPatientTariffAmount;
    }

    public Double getInPatientTariffAmount()
    {
        return inPatientTariffAmount;
    }

    public void setInPatientTariffAmount(Double inPatientTariffAmount)
    {
        this.inPatientTariffAmount = inPatientTariffAmount;
    }

    public Double getTotalCost()
    {
        return totalCost;
    }

    public boolean isUnbundled() {
        return unbundled;
    }

    public void setUnbundled(boolean unbundled) {
        this.unbundled = unbundled;
    }

    // Sets the stored value only; the tariffs and counts are left untouched.
    public void setTotalCost(Double totalCost)
    {
        this.totalCost = totalCost;
    }

    public Date getClaimDate()
    {
        return claimDate;
    }

    public void setClaimDate(Date claimDate)
    {
        this.claimDate = claimDate;
    }

    public String getSpecialityDescription()
    {
        return specialityDescription;
    }

    public void setSpecialityDescription(String specialityDescription)
    {
        this.specialityDescription = specialityDescription;
    }

    public String getPhysician()
    {
        return physician;
    }

    public void setPhysician(String physician)
    {
        this.physician = physician;
    }

    public String getPhysicianId()
    {
        return physicianId;
    }

    public void setPhysicianId(String physicianId)
    {
        this.physicianId = physicianId;
    }

    public String getInvestigationOfficer()
    {
        return investigationOfficer;
    }

    public void setInvestigationOfficer(String investigationOfficer)
    {
        this.investigationOfficer = investigationOfficer;
    }

    // Returns the live list; after setDiagnoses(null) it returns null.
    public List<Diagnosis> getDiagnoses() {
        return diagnoses;
    }

    public void setDiagnoses(List<Diagnosis> diagnoses) {
        this.diagnoses = diagnoses;
    }

    // May return null, since claimDetailsList has no initial value.
    public List<ServiceTypeDetail> getClaimDetailsList() {
        return claimDetailsList;
    }

    public void setClaimDetailsList(List<ServiceTypeDetail> claimDetailsList) {
        this.claimDetailsList = claimDetailsList;
    }

    public boolean isEmergencyAttendance() {
        return emergencyAttendance;
    }

    public void setEmergencyAttendance(boolean emergencyAttendance) {
        this.emergencyAttendance = emergencyAttendance;
    }

    public boolean isChronicAttendance() {
        return chronicAttendance;
    }

    public void setChronicAttendance(boolean chronicAttendance) {
        this.chronicAttendance = chronicAttendance;
    }

    public String getOutPatientCode() {
        return outPatientCode;
    }

    public void setOutPatientCode(String outPatientCode) {
        this.outPatientCode = outPatientCode;
    }

    public String getInPatientCode() {
        return inPatientCode;
    }

    public void setInPatientCode(String inPatientCode) {
        this.inPatientCode = inPatientCode;
    }

    public String getInvestigationCode() {
        return investigationCode;
    }

    public void setInvestigationCode(String investigationCode) {
        this.investigationCode = investigationCode;
    }

    public String getReferralNo() {
        return referralNo;
    }

    public void setReferralNo(String referralNo) {
        this.referralNo = referralNo;
    }

    public String getClaimCheckCode() {
        return claimCheckCode;
    }

    public void setClaimCheckCode(String claimCheckCode) {
        this.claimCheckCode = claimCheckCode;
    }

}
