/*
 * Carries one claim report row on top of the patient fields inherited from PatientDetail:
 * encounter and specialty labels, employee identity, and counts and costs for three stages
 * (review, submitted, dispatched). It also holds a billing split between services and drugs, plus
 * diagnosis, DRG and date details. Every member is a plain getter or setter, and nothing here
 * derives one value from another, so totals such as reviewCost or totalBill hold exactly what a
 * caller stores. The group and header strings tell a report how to lay out rows, as their comments
 * describe.
 */
package com.velrotro.hims.model.details;

import java.io.Serializable;
import java.util.Date;

/**
 * This class holds just part of the information about an employee claim.
 *
 */

public class ClaimReportDetail extends PatientDetail implements Serializable {
    //used as date(month/day) for daily report, as month for monthly reports and as yearmonth group for
    //monthly comparism understanding the type of report view from the values of group
    private String group;

    /**
     * Free-text labels for the encounter, specialty and claim status; nothing here restricts their
     * values.
     */
    private String encounter;
    private String specialty;
    private String status;

    private String employeeId; //a.k.a Employment company membership number
    private String employeeName;
    /**
     * Review-stage figures. The costs are boxed Double, so they stay null until set, unlike the
     * primitive count, which starts at zero; callers that unbox the costs must allow for null.
     */
    private int reviewCount;
    private Double reviewMedCost;
    private Double reviewProcCost;
    private Double reviewCost;

    /**
     * Submitted-stage figures, laid out like the review ones: an int count defaulting to zero and
     * Double costs defaulting to null.
     */
    private int submittedCount;
    private Double submittedMedCost;
    private Double submittedProcCost;
    private Double submittedCost;

    /**
     * Dispatched-stage figures. noOfClaims sits among them but is set separately through
     * setNoOfClaims and is not derived from dispatchedCount.
     */
    private int dispatchedCount;
    private int noOfClaims;
    private Double dispatchedMedCost;
    private Double dispatchedProcCost;
    private Double dispatchedCost;

    //month used in summary daily reports: returns days (1, 2, 3 ...)
    private String header;
    /**
     * Billing amounts are primitive doubles, so an unset amount reads 0.0, not null. totalBill is
     * not computed from service and drugs: setting service to 40.0 and drugs to 60.0 leaves
     * totalBill at 0.0 until setTotalBill is called.
     */
    private double service;
    private double drugs;
    private double totalBill;
    private String serviceType; //employee or company
    private String patient; //employee Requester or anonymous patient if serviceType was via referral
    private String diagnoses; //to get ICD10 disease
    private String gDRG; //to get gdrg
    private Date date; //to get date


    public String getSpecialty() {
        return specialty;
    }

    public void setSpecialty(String specialty) {
        this.specialty = specialty;
    }

    public int getReviewCount() {
        return reviewCount;
    }

    public void setReviewCount(int reviewCount) {
        this.reviewCount = reviewCount;
    }

    public Double getReviewMedCost() {
        return reviewMedCost;
    }

    public void setReviewMedCost(Double reviewMedCost) {
        this.reviewMedCost = reviewMedCost;
    }

    public Double getReviewProcCost() {
        return reviewProcCost;
    }

    public void setReviewProcCost(Double reviewProcCost) {
        this.reviewProcCost = reviewProcCost;
    }

    /**
     * Returns the stored value only; it is not the sum of reviewMedCost and reviewProcCost.
     */
    public Double getReviewCost() {
        return reviewCost;
    }

    public void setReviewCost(Double reviewCost) {
        this.reviewCost = reviewCost;
    }

    public int getSubmittedCount() {
        return submittedCount;
    }

    public void setSubmittedCount(int submittedCount) {
        this.submittedCount = submittedCount;
    }

    public Double getSubmittedMedCost() {
        return submittedMedCost;
    }

    public void setSubmittedMedCost(Double submittedMedCost) {
        this.submittedMedCost = submittedMedCost;
    }

    public Double getSubmittedProcCost() {
        return submittedProcCost;
    }

    public void setSubmittedProcCost(Double submittedProcCost) {
        this.submittedProcCost = submittedProcCost;
    }

    /**
     * Like getReviewCost, returns what was stored rather than summing the medicine and procedure
     * parts.
     */
    public Double getSubmittedCost() {
        return submittedCost;
    }

    public void setSubmittedCost(Double submittedCost) {
        this.submittedCost = submittedCost;
    }

    public int getDispatchedCount() {
        return dispatchedCount;
    }

    public void setDispatchedCount(int dispatchedCount) {
        this.dispatchedCount = dispatchedCount;
    }

    public Double getDispatchedMedCost() {
        return dispatchedMedCost;
    }

    public void setDispatchedMedCost(Double dispatchedMedCost) {
        this.dispatchedMedCost = dispatchedMedCost;
    }

    public Double getDispatchedProcCost() {
        return dispatchedProcCost;
    }

    public void setDispatchedProcCost(Double dispatchedProcCost) {
        this.dispatchedProcCost = dispatchedProcCost;
    }

    /**
     * Also stored as given, not summed from the medicine and procedure parts.
     */
    public Double getDispatchedCost() {
        return dispatchedCost;
    }

    public void setDispatchedCost(Double dispatchedCost) {
        this.dispatchedCost = dispatchedCost;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public double getService() {
        return service;
    }

    /**
     * The argument is stored into service and read back by getService.
     */
    public void setService(double nonDrugs) {
        this.service = nonDrugs;
    }

    public double getDrugs() {
        return drugs;
    }

    public void setDrugs(double drugs) {
        this.drugs = drugs;
    }

    public double getTotalBill() {
        return totalBill;
    }

    public void setTotalBill(double totalBill) {
        this.totalBill = totalBill;
    }

    public int getNoOfClaims() {
        return noOfClaims;
    }

    /**
     * Stores its argument into noOfClaims.
     */
    public void setNoOfClaims(int noOfClients) {
        this.noOfClaims = noOfClients;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public String getPatient() {
        return patient;
    }

    public void setPatient(String patient) {
        this.patient = patient;
    }

    public String getDiagnoses() {
        return diagnoses;
    }

    public void setDiagnoses(String diagnoses) {
        this.diagnoses = diagnoses;
    }

    public String getgDRG() {
        return gDRG;
    }

    public void setgDRG(String gDRG) {
        this.gDRG = gDRG;
    }

    /**
     * Returns the same Date reference that was stored, so changes a caller makes to that Date show
     * up here.
     */
    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public String getEncounter() {
        return encounter;
    }

    public void setEncounter(String encounter) {
        this.encounter = encounter;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }
}
