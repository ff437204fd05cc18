/*
 * Models one claim inside a patient's data: JAXB writes the fields marked as elements, while the
 * XmlTransient fields carry in-memory details that never reach the XML. Mapping is by field and
 * the empty propOrder leaves element order unconstrained. Counts, totals and lists are each set
 * separately by callers; no method here derives one from another, so keeping TreatmentsCount equal
 * to the treatments list size, for example, is the caller's job.
 */
package com.velrotro.hims.model.nhis.claims;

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

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClaimType", propOrder = {

})
public class ClaimType {

	// required only marks the element as mandatory in a generated schema; JAXB does not refuse to
	// marshal when a required field is null, so callers must fill these.
	@XmlElement(name = "ClaimIdentificationNumber", required = true)
	protected String claimIdentificationNumber;
	@XmlElement(name = "ServiceType", required = true)
	protected ServiceTypeEnum serviceType;
	@XmlElement(name = "PharmacyIncluded", required = true)
	protected BooleanType pharmacyIncluded;
	@XmlElement(name = "AllInclusive", required = true)
	protected BooleanType allInclusive;
	@XmlElement(name = "OutcomeType", required = true)
	protected OutcomeTypeEnum outcomeType;
	// Optional: a null value leaves DurationLength out of the XML.
	@XmlElement(name = "DurationLength")
	protected Integer durationLength;
	// Required enum whose XML text is the constant name, matching the enum's own conversion
	// methods.
	@XmlElement(name = "AdmissionType", required = true)
	protected AdmissionTypeEnum admissionType;
	@XmlElement(name = "SpecialityCode", required = true)
	protected String specialityCode;
	// Dates are plain strings written as given; no parsing or format check happens in this class.
	@XmlElement(name = "AdmissionDate", required = true)
	protected String admissionDate;
	@XmlElement(name = "DischargeDate")
	protected String dischargeDate;
	// Both tariff amounts are optional Double values and are omitted when null; nothing here
	// checks that they add up to TotalCost.
	@XmlElement(name = "OutPatientTariffAmount")
	protected Double outPatientTariffAmount;
	@XmlElement(name = "InPatientTariffAmount")
	protected Double inPatientTariffAmount;
	@XmlElement(name = "TotalCost", required = true)
	protected Double totalCost;
	// Primitive ints are always written, as 0 when unset. With two treatments and three medicines
	// in the lists, these stay 0 unless setTreatmentsCount(2) and setMedicinesCount(3) are called.
	@XmlElement(name = "TreatmentsCount")
	protected int treatmentsCount;
	@XmlElement(name = "MedicinesCount")
	protected int medicinesCount;
	// Verification results are optional and are written only when set.
	@XmlElement(name = "SecondVerificationLevel")
	protected ClaimSecondVerificationLevelType secondVerificationLevel;
	@XmlElement(name = "ThirdVerificationLevel")
	protected ClaimThirdVerificationLevelType thirdVerificationLevel;
	// A null list omits the Treatments wrapper entirely; an empty list writes an empty wrapper
	// element.
	@XmlElementWrapper(name = "Treatments")
	@XmlElement(name = "Treatment", required = true)
	protected List<TreatmentType> treatments;
	@XmlElementWrapper(name = "Medicines")
	@XmlElement(name = "Medicine", required = true)
	protected List<MedicineType> medicines;
	// The fields from here down are skipped by JAXB and exist only for in-memory use.
	@XmlTransient
	protected Date claimDate;
	@XmlTransient
	protected String specialityDescription;
	@XmlTransient
	protected String physician;
	@XmlTransient
	protected String physicianId;
	@XmlTransient
	protected String investigationOfficer;
	// Starts empty so getDiagnoses is usable without a setter call; setDiagnosis replaces the list
	// reference.
	@XmlTransient
	protected List<Diagnosis> diagnoses = new LinkedList<>();
	// Created eagerly with each claim, so getClaimDetail returns an object unless setClaimDetail
	// is given null.
	@XmlTransient
	protected ServiceTypeDetail claimDetail = new ServiceTypeDetail();

	public String getClaimIdentificationNumber() {
		return claimIdentificationNumber;
	}

	public void setClaimIdentificationNumber(String value) {
		this.claimIdentificationNumber = value;
	}

	public ServiceTypeEnum getServiceType() {
		return serviceType;
	}

	public void setServiceType(ServiceTypeEnum value) {
		this.serviceType = value;
	}

	public BooleanType getPharmacyIncluded() {
		return pharmacyIncluded;
	}

	public void setPharmacyIncluded(BooleanType value) {
		this.pharmacyIncluded = value;
	}

	public BooleanType getAllInclusive() {
		return allInclusive;
	}

	public void setAllInclusive(BooleanType value) {
		this.allInclusive = value;
	}

	public OutcomeTypeEnum getOutcomeType() {
		return outcomeType;
	}

	public void setOutcomeType(OutcomeTypeEnum value) {
		this.outcomeType = value;
	}

	public Integer getDurationLength() {
		return durationLength;
	}

	public List<Diagnosis> getDiagnoses() {
		return diagnoses;
	}

	// Named setDiagnosis though it replaces the diagnoses list; it stores the reference given,
	// without copying.
	public void setDiagnosis(List<Diagnosis> diagnoses) {
		this.diagnoses = diagnoses;
	}

	public void setDurationLength(Integer value) {
		this.durationLength = value;
	}

	public AdmissionTypeEnum getAdmissionType() {
		return admissionType;
	}

	public void setAdmissionType(AdmissionTypeEnum value) {
		this.admissionType = value;
	}

	public String getSpecialityCode() {
		return specialityCode;
	}

	public void setSpecialityCode(String value) {
		this.specialityCode = value;
	}

	public String getAdmissionDate() {
		return admissionDate;
	}

	public void setAdmissionDate(String value) {
		this.admissionDate = value;
	}

	public String getDischargeDate() {
		return dischargeDate;
	}

	public void setDischargeDate(String value) {
		this.dischargeDate = value;
	}

	public Double getOutPatientTariffAmount() {
		return outPatientTariffAmount;
	}

	public void setOutPatientTariffAmount(Double outPatientTariffAmount) {
		this.outPatientTariffAmount = outPatientTariffAmount;
	}

	public Double getInPatientTariffAmount() {
		return inPatientTariffAmount;
	}

	public void setInPatientTariffAmount(Double inPatientTariffAmount) {
		this.inPatientTariffAmount = inPatientTariffAmount;
	}

	public Double getTotalCost() {
		return totalCost;
	}

	public void setTotalCost(Double totalCost) {
		this.totalCost = totalCost;
	}

	public int getTreatmentsCount() {
		return treatmentsCount;
	}

	public void setTreatmentsCount(int value) {
		this.treatmentsCount = value;
	}

	public int getMedicinesCount() {
		return medicinesCount;
	}

	public String getSpecialityDescription() {
		return specialityDescription;
	}

	public void setSpecialityDescription(String specialityDescription) {
		this.specialityDescription = specialityDescription;
	}

	public void setMedicinesCount(int value) {
		this.medicinesCount = value;
	}

	public ClaimSecondVerificationLevelType getSecondVerificationLevel() {
		return secondVerificationLevel;
	}

	public void setSecondVerificationLevel(ClaimSecondVerificationLevelType value) {
		this.secondVerificationLevel = value;
	}

	public ClaimThirdVerificationLevelType getThirdVerificationLevel() {
		return thirdVerificationLevel;
	}

	public void setThirdVerificationLevel(ClaimThirdVerificationLevelType value) {
		this.thirdVerificationLevel = value;
	}

	// Stores the caller's list reference; treatments and medicines have no default, so their
	// getters return null until set.
	public void setMedicines(List<MedicineType> medicines) {
		this.medicines = medicines;
	}

	public List<MedicineType> getMedicines() {
		return medicines;
	}

	public void setTreatments(List<TreatmentType> treatments) {
		this.treatments = treatments;
	}

	public List<TreatmentType> getTreatments() {
		return treatments;
	}

	// claimDate is a java.util.Date, unlike the string dates above, and is not written to XML.
	public Date getClaimDate() {
		return claimDate;
	}

	public void setClaimDate(Date claimDate) {
		this.claimDate = claimDate;
	}

	public String getInvestigationOfficer() {
		return investigationOfficer;
	}

	public void setInvestigationOfficer(String investigationOfficer) {
		this.investigationOfficer = investigationOfficer;
	}

	public ServiceTypeDetail getClaimDetail() {
		return claimDetail;
	}

	public void setClaimDetail(ServiceTypeDetail claimDetail) {
		this.claimDetail = claimDetail;
	}

	public String getPhysician() {
		return physician;
	}

	public void setPhysician(String physician) {
		this.physician = physician;
	}

	public String getPhysicianId() {
		return physicianId;
	}

	public void setPhysicianId(String physicianId) {
		this.physicianId = physicianId;
	}

}
