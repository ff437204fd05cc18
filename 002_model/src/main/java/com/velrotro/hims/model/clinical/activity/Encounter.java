/*
 * The central record of a clinical visit: an Act and a UniqueModel that also carries a workflow
 * process id. It gathers the patient, department, responsibility and appointment, and how the
 * visit is classified by type, priority, reason and attendance. It also holds what happened during
 * the visit: findings, prescriptions, orders, lab and radiology work, fluid recordings, care plans
 * and care instructions. It then records how the visit ended, through the disposition, admission,
 * abort details and claim. Many of its lists and flags have getters only, so callers can read them
 * but cannot replace them through this interface.
 */
package com.velrotro.hims.model.clinical.activity;

import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.WorkflowDriven;
import com.velrotro.hims.model.clinical.activity.care.CareInstruction;
import com.velrotro.hims.model.clinical.activity.care.EncounterCarePlan;
import com.velrotro.hims.model.clinical.activity.encounter.AttendanceType;
import com.velrotro.hims.model.clinical.activity.encounter.EncounterAdmissionReferralSource;
import com.velrotro.hims.model.clinical.activity.encounter.EncounterConfidentiality;
import com.velrotro.hims.model.clinical.activity.encounter.EncounterDischargeDisposition;
import com.velrotro.hims.model.clinical.activity.encounter.EncounterPriority;
import com.velrotro.hims.model.clinical.activity.encounter.EncounterProcess;
import com.velrotro.hims.model.clinical.activity.encounter.EncounterReason;
import com.velrotro.hims.model.clinical.activity.encounter.EncounterSpecialArrangement;
import com.velrotro.hims.model.clinical.activity.encounter.EncounterSpecialCourtesies;
import com.velrotro.hims.model.clinical.activity.encounter.EncounterType;
import com.velrotro.hims.model.clinical.activity.encounter.MedicalResponsibility;
import com.velrotro.hims.model.clinical.activity.encounter.merge.EncounterMerger;
import com.velrotro.hims.model.clinical.activity.hl7.Act;
import com.velrotro.hims.model.clinical.activity.hl7.DrugSupply;
import com.velrotro.hims.model.clinical.activity.lab.LabRequest;
import com.velrotro.hims.model.clinical.activity.lab.LabTest;
import com.velrotro.hims.model.clinical.activity.nursing.fluid.FluidIO;
import com.velrotro.hims.model.clinical.prescription.Prescription;
import com.velrotro.hims.model.eclaims.EncounterClaim;
import com.velrotro.hims.model.employment.Employee;
import com.velrotro.hims.model.nhis.NHISDiagnosisGroup;
import com.velrotro.hims.model.organisation.Department;
import com.velrotro.hims.model.organisation.DeptSvcProduct;
import com.velrotro.hims.model.organisation.program.Enrollment;
import com.velrotro.hims.model.patient.Patient;
import com.velrotro.hims.model.patient.PatientAdmission;
import com.velrotro.hims.model.patient.appt.Appointment;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public interface Encounter extends UniqueModel, Act, WorkflowDriven {

    public EncounterAdmissionReferralSource getAdmissionReferralSource();

    public void setAdmissionReferralSource(EncounterAdmissionReferralSource admissionReferralSource);

    public EncounterConfidentiality getConfidentiality();

    public void setConfidentiality(EncounterConfidentiality confidentiality);

    public Department getDepartment();

    public void setDepartment(Department department);

    /**
     * Read-only here: unlike getDepartment, the previous department has no setter in this
     * interface.
     */
    public Department getPreviousDepartment();

    public EncounterDischargeDisposition getDischargeDisposition();

    public void setDischargeDisposition(EncounterDischargeDisposition dischargeDisposition);

    public EncounterPriority getEncounterPriority();

    public void setEncounterPriority(EncounterPriority priority);

    public EncounterProcess getEncounterProcess();

    public void setEncounterProcess(EncounterProcess process);

    public EncounterReason getEncounterReason();

    public void setEncounterReason(EncounterReason reason);

    public EncounterType getEncounterType();

    public void setEncounterType(EncounterType type);

    public EncounterSpecialArrangement getSpecialArrangement();

    public void setSpecialArrangement(EncounterSpecialArrangement specialArrangement);

    public EncounterSpecialCourtesies getSpecialCourtesies();

    public void setSpecialCourtesies(EncounterSpecialCourtesies specialCourtesies);

    public AttendanceType getAttendanceType();

    public void setAttendanceType(AttendanceType attendanceType);

    /**
     * A read-only flag: this interface declares no setter for it.
     */
    public boolean isFuture();

    public PatientAdmission getAdmission();

    public void setAdmission(PatientAdmission admission);

    /**
     * EncounterDisposition keeps its own Encounter reference, so this link has two ends, each with
     * its own setter. It is a different type from the EncounterDischargeDisposition above.
     */
    public EncounterDisposition getDisposition();

    public void setDisposition(EncounterDisposition disposition);

    public List<Prescription> getPrescriptions();

    public void setPrescriptions(List<Prescription> prescriptions);

    /**
     * These findings records and the nurse findings further down are both lists of FindingsRecord,
     * held as separate properties.
     */
    public List<FindingsRecord> getFindingsRecords();

    public void setFindingsRecords(List<FindingsRecord> findingsRecords);

    public NHISDiagnosisGroup getSpecilityAccessing();

    public void setSpecilityAccessing(NHISDiagnosisGroup specilityAccessing);

    public void setProcedureOrders(List<ProcedureOrder> procedureOrders);

    public List<ProcedureOrder> getProcedureOrders();

    /**
     * Returns a boxed Boolean that may be null, so using it directly in a condition can throw a
     * NullPointerException on unboxing. isDrugAdminStarted below returns a primitive instead.
     */
    public Boolean isClaimAttached();

    public void setClaimAttached(Boolean claimAttached);

    public boolean isDrugAdminStarted();

    public void setDrugAdminStarted(boolean drugAdminStarted);

    @Override
    public void setWorkflowProcessId(Serializable id);

    @Override
    public Serializable getWorkflowProcessId();

    /**
     * Diagnoses, problems, procedures and drug supplies have getters only here. FindingsRecord
     * keeps its own diagnosis and problem lists, and those have setters.
     */
    public List<Diagnosis> getDiagnoses();

    public List<Problem> getProblems();

    public List<Procedure> getProcedures();

    public List<DrugSupply> getDrugSupplies();

    /**
     * Served drugs use the same DrugSupply type as getDrugSupplies but are a separate list.
     */
    public List<DrugSupply> getServedDrugs();

    /**
     * Radiology orders can be replaced through the setter, while getRadiologyProcedures further
     * down has no setter.
     */
    public List<RadiologyOrder> getRadiologyOrdersList();

    public void setRadiologyOrdersList(List<RadiologyOrder> radiologyOrdersList);

    /**
     * A read-only flag: this interface gives no way to set it.
     */
    public boolean isEndable();

    public String getInvoiceId();

    public void setInvoiceId(String invoiceId);

    /**
     * A list of admissions that sits beside the single getAdmission value; the two are separate
     * properties.
     */
    public List<PatientAdmission> getAdmissions();

    public void setAdmissions(List<PatientAdmission> admissions);

    public String getOrderId();

    public void setOrderId(String orderId);

    public void setCarePlans(List<EncounterCarePlan> carePlans);

    public List<EncounterCarePlan> getCarePlans();

    public EncounterClaim getClaim();

    public void setClaim(EncounterClaim claim);

    /**
     * Lab requests and lab tests are read-only lists in this interface.
     */
    public List<LabRequest> getLabRequests();

    public List<LabTest> getLabTests();

    public String getReferredFrom();

    public void setReferredFrom(String referredFrom);

    /**
     * isReferral has no setter, while each referral detail around it has one: referred-from,
     * referral number, facility code and indication.
     */
    public boolean isReferral();

    public boolean isQuickDisposable();

    public String getReferralNo();

    public void setReferralNo(String referralNo);

    public Appointment getAppointment();

    public void setAppointment(Appointment appointment);

    public MedicalResponsibility getResponsibility();

    public void setResponsibility(MedicalResponsibility responsibility);

    /**
     * The patient has no setter here, unlike HealthcareEpisode, which sets its patient directly.
     */
    public Patient getPatient();

    public String getPatientIdFromReferringFacility();

    public void setPatientIdFromReferringFacility(String patientIdFromReferringFacility);

    public String getReferringFacilityCode();

    public void setReferringFacilityCode(String referringFacilityCode);

    public String getIndicationForReferral();

    public void setIndicationForReferral(String indicationForReferral);

    /**
     * The indication for request is a separate string from the indication for referral just above.
     */
    public void setIndicationForRequest(String indicationForRequest);

    public String getIndicationForRequest();

    public List<FindingsRecord> getNurseFindings();

    public void setNurseFindings(List<FindingsRecord> nurseFindings);

    /**
     * The abort date, the aborting Employee and the abort reason are three independent properties,
     * and nothing in this interface sets them together.
     */
    public Date getAbortedDate();

    public void setAbortedDate(Date abortedDate);

    public Employee getAbortedBy();

    public void setAbortedBy(Employee abortedBy);

    public String getAbortReason();

    public void setAbortReason(String abortReason);

    public List<EncounterMerger> getMergers();

    public void setMergers(List<EncounterMerger> mergers);

    public List<RadiologyProcedure> getRadiologyProcedures();

    public List<FluidIO> getFluidRecordings();

    public void setFluidRecordings(List<FluidIO> fluidRecordings);

    public Enrollment getCareProgram();

    public void setCareProgram(Enrollment careProgram);

    /**
     * The claim check code is a plain string, separate from the EncounterClaim held by getClaim.
     */
    public String getClaimCheckCode();

    public void setClaimCheckCode(String claimCheckCode);

    /**
     * Care instructions are a list kept apart from the EncounterCarePlan list set through
     * setCarePlans.
     */
    public List<CareInstruction> getCareInstructions();

    public void setCareInstructions(List<CareInstruction> careInstructions);

    public DeptSvcProduct getConsultation();

    public void setConsultation(DeptSvcProduct consultation);

    /**
     * A read-only flag, like isEndable, with no setter in this interface.
     */
    public boolean isAdmissionType();

}
