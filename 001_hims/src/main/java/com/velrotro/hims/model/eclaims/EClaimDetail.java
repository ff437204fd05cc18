/*
 * Holds a flattened, display-ready copy of one encounter claim: patient and scheme details as
 * strings, yes/no flags, a total cost, and lists of procedures, diagnoses, medicines and service
 * dates. setClaim pulls values from an EncounterClaim and then upper-cases most text fields,
 * turning nulls into empty strings. Several of those fields are not read from the claim, so
 * whatever their setters stored beforehand is what gets upper-cased. A setter called after
 * setClaim stores its raw value unchanged. The lists, insurance officer, date of birth and total
 * cost are filled only through their own setters.
 */
package com.velrotro.hims.model.eclaims;

import com.google.common.base.Strings;
import com.velrotro.hims.model.clinical.activity.Diagnosis;
import com.velrotro.hims.model.clinical.activity.Procedure;
import com.velrotro.hims.model.clinical.activity.hl7.DrugSupply;
import com.velrotro.hims.model.employment.Employee;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class EClaimDetail implements Serializable {
	private static final Logger LOG = Logger.getLogger(EClaimDetail.class.getName());

	private static final long serialVersionUID = 3909348710928185221L;

	private List<Procedure> claimProceduresList;
	private List<Diagnosis> claimDiagnosisesList;
	private List<DrugSupply> claimMedicinesList;
	private List<EncounterServiceDate> serviceDatesList;
	/**
	 * Text stored for the three boolean flags in setClaim.
	 */
	private static String YES = "YES";
	private static String NO = "NO";

	private Employee insuranceOfficer;
	private String encounterOutcome;
	private String schemeName;
	private String formNo;
	private String hiCode;
	private String claimNo;
	/**
	 * Primitive, so it reads 0.0 until setTotalCost is called.
	 */
	private double totalCost;
	private String patientSurname;
	private String patientOthernames;
	private Date patientDateOfBirth;
	/**
	 * Copied straight from the claim and may stay null; unlike the strings, it is not normalised.
	 */
	private Integer patientAge;
	private String patientNhisNo;
	private String patientHospitalRecNo;
	private String patientGender;
	private Date claimDate;
	private String chronicFollowUp;
	private String emergencyAcuteEpisode;
	private String specialityCode;
	private String specialityDesc;
	private String claimInclusiveness;
	private String serviceType;
	private String pharmacy;

	public EClaimDetail() {
	}

	/**
	 * Any exception is caught and logged, which can leave the object partly filled. A null claim
	 * fails on the first line and changes nothing. A failure further down keeps the fields
	 * assigned before it and skips all of the upper-casing.
	 */
	public void setClaim(EncounterClaim claim){
		try{
			this.claimDate = claim.getClaimDate();

			this.patientSurname = claim.getPatientSurname();
			this.patientOthernames = claim.getPatientOthernames();

			// With no funding provider, schemeName keeps its earlier value (null on a fresh
			// object) and becomes "" below. A provider whose getFundingProvider() returns null
			// throws, and the exception is logged.
			if(claim.getPatientFundingProvider() != null){
				this.schemeName = claim.getPatientFundingProvider().
						getFundingProvider().getStakeholderName();
			}
			// Concatenating with "" turns a null into the text "null", so each of these three
			// fields then ends up as "NULL" rather than empty. A non-null value becomes its
			// toString form.
			this.serviceType = claim.getServiceType() + "";
			this.encounterOutcome = claim.getEncounterOutcome() + "";
			this.claimInclusiveness = claim.getClaimInclusiveness() + "";
			this.patientGender = claim.getPatientGender();
			this.patientAge = claim.getPatientAge();

			// For example, a claim with pharmacy included but no chronic follow-up gives pharmacy
			// "YES" and chronicFollowUp "NO".
			this.pharmacy = claim.isPharmacyIncluded()? YES : NO;
			this.chronicFollowUp = claim.isChronicFollowUp()? YES : NO;
			this.emergencyAcuteEpisode = claim.isEmergencyAcuteEpisode()?
					YES : NO;

			// Normalising must come after all the assignments above. Each null becomes "" and each
			// value is upper-cased, so a gender of "f" becomes "F".
			this.schemeName = Strings.nullToEmpty(this.schemeName).toUpperCase();
			this.serviceType = this.serviceType.toUpperCase();
			// The claim number, NHIS number, record number, speciality code and description, form
			// number and HI code are not copied from the claim. These lines normalise whatever the
			// setters stored earlier, so those setters must run before setClaim for their values
			// to be upper-cased.
			this.claimNo = Strings.nullToEmpty(this.claimNo).toUpperCase();
			// A null surname, other names or gender also becomes "".
			this.patientSurname = Strings.nullToEmpty(this.patientSurname).toUpperCase();
			this.patientOthernames = Strings.nullToEmpty(this.patientOthernames).toUpperCase();
			this.patientGender = Strings.nullToEmpty(this.patientGender).toUpperCase();
			this.patientNhisNo = Strings.nullToEmpty(this.patientNhisNo).toUpperCase();
			this.patientHospitalRecNo = Strings.nullToEmpty(this.patientHospitalRecNo).toUpperCase();
			// No nullToEmpty is needed here, because the concatenation above always yields a
			// non-null string.
			this.claimInclusiveness = this.claimInclusiveness.toUpperCase();
			this.encounterOutcome = this.encounterOutcome.toUpperCase();
			this.specialityCode = Strings.nullToEmpty(this.specialityCode).toUpperCase();
			this.specialityDesc = Strings.nullToEmpty(this.specialityDesc).toUpperCase();
			this.formNo = Strings.nullToEmpty(this.formNo).toUpperCase();
			this.hiCode = Strings.nullToEmpty(this.hiCode).toUpperCase();
		}catch(Exception e){
			LOG.log(Level.SEVERE, "Error in preparing encounter claim detail", e);
		}
	}

	public Employee getInsuranceOfficer() {
		return insuranceOfficer;
	}

	public void setInsuranceOfficer(Employee insuranceOfficer) {
		this.insuranceOfficer = insuranceOfficer;
	}

	public String getSchemeName() {
		return schemeName;
	}

	public void setSchemeName(String schemeName) {
		this.schemeName = schemeName;
	}

	public String getFormNo() {
		return formNo;
	}

	public void setFormNo(String formNo) {
		this.formNo = formNo;
	}

	public String getHiCode() {
		return hiCode;
	}

	public void setHiCode(String hiCode) {
		this.hiCode = hiCode;
	}

	public String getClaimNo() {
		return claimNo;
	}

	public void setClaimNo(String claimNo) {
		this.claimNo = claimNo;
	}

	public double getTotalCost() {
		return totalCost;
	}

	public void setTotalCost(double totalCost) {
		this.totalCost = totalCost;
	}

	public String getPatientSurname() {
		return patientSurname;
	}

	public void setPatientSurname(String patientSurname) {
		this.patientSurname = patientSurname;
	}

	public String getPatientOthernames() {
		return patientOthernames;
	}

	public void setPatientOthernames(String patientOthernames) {
		this.patientOthernames = patientOthernames;
	}

	public Date getPatientDateOfBirth() {
		return patientDateOfBirth;
	}

	public void setPatientDateOfBirth(Date patientDateOfBirth) {
		this.patientDateOfBirth = patientDateOfBirth;
	}

	public Integer getPatientAge() {
		return patientAge;
	}

	public void setPatientAge(Integer patientAge) {
		this.patientAge = patientAge;
	}

	public String getPatientNhisNo() {
		return patientNhisNo;
	}

	public void setPatientNhisNo(String patientNhisNo) {
		this.patientNhisNo = patientNhisNo;
	}

	public String getPatientHospitalRecNo() {
		return patientHospitalRecNo;
	}

	public void setPatientHospitalRecNo(String patientHospitalRecNo) {
		this.patientHospitalRecNo = patientHospitalRecNo;
	}

	public String getPatientGender() {
		return patientGender;
	}

	public void setPatientGender(String patientGender) {
		this.patientGender = patientGender;
	}

	public Date getClaimDate() {
		return claimDate;
	}

	public void setClaimDate(Date claimDate) {
		this.claimDate = claimDate;
	}

	public String getChronicFollowUp() {
		return chronicFollowUp;
	}

	public void setChronicFollowUp(String chronicFollowUp) {
		this.chronicFollowUp = chronicFollowUp;
	}

	public String getEmergencyAcuteEpisode() {
		return emergencyAcuteEpisode;
	}

	public void setEmergencyAcuteEpisode(String emergencyAcuteEpisode) {
		this.emergencyAcuteEpisode = emergencyAcuteEpisode;
	}

	public String getSpecialityCode() {
		return specialityCode;
	}

	public void setSpecialityCode(String specialityCode) {
		this.specialityCode = specialityCode;
	}

	public String getSpecialityDesc() {
		return specialityDesc;
	}

	public void setSpecialityDesc(String specialityDesc) {
		this.specialityDesc = specialityDesc;
	}

	/**
	 * Returns the stored list itself without copying it, and it is null until set.
	 */
	public List<Procedure> getClaimProceduresList() {
		return claimProceduresList;
	}

	public void setClaimProceduresList(List<Procedure> claimProceduresList) {
		this.claimProceduresList = claimProceduresList;
	}

	public List<Diagnosis> getClaimDiagnosisesList() {
		return claimDiagnosisesList;
	}

	public void setClaimDiagnosisesList(List<Diagnosis> claimDiagnosisesList) {
		this.claimDiagnosisesList = claimDiagnosisesList;
	}

	public List<DrugSupply> getClaimMedicinesList() {
		return claimMedicinesList;
	}

	public void setClaimMedicinesList(List<DrugSupply> claimMedicinesList) {
		this.claimMedicinesList = claimMedicinesList;
	}

	public List<EncounterServiceDate> getServiceDatesList() {
		return serviceDatesList;
	}

	public void setServiceDatesList(List<EncounterServiceDate> serviceDatesList) {
		this.serviceDatesList = serviceDatesList;
	}

	public String getClaimInclusiveness() {
		return claimInclusiveness;
	}

	public void setClaimInclusiveness(String claimInclusiveness) {
		this.claimInclusiveness = claimInclusiveness;
	}

	public String getServiceType() {
		return serviceType;
	}

	public void setServiceType(String serviceType) {
		this.serviceType = serviceType;
	}

	public String getPharmacy() {
		return pharmacy;
	}

	public void setPharmacy(String pharmacy) {
		this.pharmacy = pharmacy;
	}

	public String getEncounterOutcome() {
		return encounterOutcome;
	}

	public void setEncounterOutcome(String encounterOutcome) {
		this.encounterOutcome = encounterOutcome;
	}
}
