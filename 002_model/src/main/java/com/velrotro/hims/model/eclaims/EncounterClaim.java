/*
 * Describes one insurance claim raised for a patient encounter. It holds the claim-form header,
 * the patient's identity details as plain values, the Encounter and PatientFundingProvider it
 * bills, and lists of procedures, investigations and medicines with a separate cost for each kind.
 * It also tracks an EClaimStatus and records who reviewed, processed and closed the claim, and
 * when. ClaimDispatch groups these claims into batches, and the child line types each point back
 * to a claim through their own getClaim.
 */
package com.velrotro.hims.model.eclaims;

import com.velrotro.hims.model.Selectable;
import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.clinical.activity.Encounter;
import com.velrotro.hims.model.employment.Employee;
import com.velrotro.hims.model.organisation.TreatmentFacility;
import com.velrotro.hims.model.patient.PatientFundingProvider;

import java.util.Date;
import java.util.List;

public interface EncounterClaim extends UniqueModel, Selectable {

    public TreatmentFacility getFacility();

    public void setFacility(TreatmentFacility facility);

    public String getFormNo();

    public void setFormNo(String formNo);

    public Date getClaimDate();

    public void setClaimDate(Date claimDate);

    public String getHiCode();

    public void setHiCode(String hiCode);

    public String getClaimNo();

    public void setClaimNo(String claimNo);

    public String getSpecialityCode();

    public void setSpecialityCode(String specialityCode);

    public String getSpecialityDesc();

    public void setSpecialityDesc(String specialityDesc);

    public boolean isChronicFollowUp();

    public void setChronicFollowUp(boolean chronicFollowUp);

    public boolean isEmergencyAcuteEpisode();

    public void setEmergencyAcuteEpisode(boolean emergencyAcuteEpisode);

    public String getSchemeName();

    public void setSchemeName(String schemeName);

    public String getPatientNhisNo();

    public void setPatientNhisNo(String patientNhisNo);

    public String getPatientHospitalRecNo();

    public void setPatientHospitalRecNo(String patientHospitalRecNo);

    /**
     * Surname, other names, birth date, age and gender are stored on the claim itself, separate
     * from the Encounter link. Nothing here keeps them in step with the patient record, and the
     * age is not derived from the date of birth.
     */
    public String getPatientSurname();

    public void setPatientSurname(String patientSurname);

    public String getPatientOthernames();

    public void setPatientOthernames(String patientOthernames);

    public Date getPatientDateOfBirth();

    public void setPatientDateOfBirth(Date patientDateOfBirth);

    public Integer getPatientAge();

    public void setPatientAge(Integer patientAge);

    public String getPatientGender();

    public void setPatientGender(String patientGender);

    /**
     * The total is a plain stored value, and nothing in this interface sums the three cost fields
     * into it. For example, medicines 10.0, procedures 25.0 and investigations 15.0 leave the
     * total at whatever was last set, not 50.0.
     */
    public double getTotalCost();

    public void setTotalCost(double totalCost);

    public Encounter getEncounter();

    public void setEncounter(Encounter encounter);

    public EncounterOutcome getEncounterOutcome();

    public void setEncounterOutcome(EncounterOutcome encounterOutcome);

    public ClaimInclusiveness getClaimInclusiveness();

    public void setClaimInclusiveness(ClaimInclusiveness claimInclusiveness);

    public String getServiceType();

    public void setServiceType(String serviceType);

    public boolean isPharmacyIncluded();

    public void setPharmacyIncluded(boolean pharmacyIncluded);

    public PatientFundingProvider getPatientFundingProvider();

    public void setPatientFundingProvider(PatientFundingProvider patientFundingProvider);

    public EClaimStatus getClaimStatus();

    public void setClaimStatus(EClaimStatus claimStatus);

    public double getMedicinesCost();

    public void setMedicinesCost(double medicinesCost);

    public double getProceduresCost();

    public void setProceduresCost(double procedureCost);

    public double getInvestigationsCost();

    public void setInvestigationsCost(double investigationsCost);

    /**
     * The acute-episode flag is stored apart from emergencyAcuteEpisode, and this interface does
     * not link the two.
     */
    public void setAcuteEpisode(boolean acuteEpisode);

    public boolean isAcuteEpisode();

    /**
     * Procedures are held both as a list and as a single summary ClaimProcedure, and each is set
     * on its own.
     */
    public void setClaimProcedures(List<ClaimProcedure> procedures);

    public List<ClaimProcedure> getClaimProcedures();

    public void setSummaryClaimProcedure(ClaimProcedure sumProcedure);

    public ClaimProcedure getSummaryClaimProcedure();

    public void setClaimInvestigations(List<ClaimInvestigation> procedures);

    public List<ClaimInvestigation> getClaimInvestigations();

    /**
     * A child line's own getClaim is separate from these lists, so adding a line to a list and
     * setting its claim are two distinct steps.
     */
    public List<ClaimMedicine> getClaimMedicines();

    public void setClaimMedicines(List<ClaimMedicine> medicines);

    /**
     * The reviewed flag, the reviewer and the review date have separate setters, so marking a
     * claim reviewed does not fill in who or when. Processed and closed work the same way, each
     * with its own Employee and date.
     */
    public void setReviewed(boolean reviewed);

    public boolean isReviewed();

    /**
     * The match flags are stored values and are not computed here from the claim's procedure or
     * medicine lists.
     */
    public boolean isProceduresMatch();

    public void setProceduresMatch(boolean proceduresMatch);

    public boolean isMedicinesMatch();

    public void setMedicinesMatch(boolean medicinesMatch);

    public boolean isGateKeeperEnforced();

    public void setGateKeeperEnforced(boolean gateKeeperEnforced);

    public void setProcessingMessage(String processingMessage);

    public String getProcessingMessage();

    public Employee getReviewedBy();

    public void setReviewedBy(Employee reviewedBy);

    public Date getReviewedDate();

    public void setReviewedDate(Date reviewedDate);

    public void setLastModifiedDate(Date lastModifiedDate);

    public Date getLastModifiedDate();

    public Employee getProcessedBy();

    public void setProcessedBy(Employee processedBy);

    public Employee getClosedBy();

    public void setClosedBy(Employee closedBy);

    public Date getProcessedDate();

    public void setProcessedDate(Date processedDate);

    public Date getClosedDate();

    public void setClosedDate(Date closingDate);

    public Employee getInsuranceOfficer();

    public void setInsuranceOfficer(Employee insuranceOfficer);
    
    public String getClaimCheckCode();
    
    public void setClaimCheckCode(String claimCheckCode);
    
    /**
     * Unlike isGateKeeperEnforced, this flag is a Boolean object, so it is null when never set.
     * Unboxing it into a boolean then throws NullPointerException.
     */
    public Boolean isGateKeepApplies();
    
    public void setGateKeepApplies(Boolean gateKeepApplies);
}
