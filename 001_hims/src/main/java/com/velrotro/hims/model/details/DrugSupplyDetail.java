/*
 * Flattens a DrugSupply and its prescription into printable strings for drug-dispensing output,
 * alongside the patient fields inherited from PatientDetail. setDrugSupply copies dose, schedule,
 * prescriber, server, facility and patient data, and initForPackaging then decorates the patient
 * name for a label. Most string fields start as empty strings, so unset values print blank rather
 * than null.
 */
package com.velrotro.hims.model.details;

import com.velrotro.hims.model.clinical.activity.hl7.DrugSupply;
import com.velrotro.hims.model.patient.Patient;

import java.io.Serializable;

public class DrugSupplyDetail extends PatientDetail implements Serializable {
    private String drugCode;
    private double quantity;
    /**
     * drugName, drugCode, details and quantity are not filled by setDrugSupply; callers set them
     * directly.
     */
    private String drugName = "";
    private String details;
    private String prescribersName = "";
    private String servedBy = "";
    private String prescribersId = "";
    private String frequency = "";
    private String dayPeriod = "";
    private String duration = "";
    private String durationPeriod = "";
    private String actualDrugGiven = "";
    private String unitOfMeasurement = "";
    /**
     * Filled by setDrugSupply: qtyPerDose from the supply's quantity, and qtyGiven from its given
     * quantity, which may be null because the field is boxed.
     */
    private Double qtyGiven;
    private double qtyPerDose;
    private String doseDescription = "";

    /**
     * Copies field by field and returns nothing. Any exception in the outer block is swallowed,
     * leaving whatever was copied before the failure and the defaults for the rest.
     */
    public void setDrugSupply(DrugSupply drugSupply) {
        try {
            this.qtyPerDose = drugSupply.getQuantity();
            this.qtyGiven = drugSupply.getQtyGiven();
            // Appending an empty string converts non-string values to text, and it turns a null
            // value into the text "null" instead of leaving the field blank.
            this.unitOfMeasurement = drugSupply.getUnitOfMeasurement() + "";
            this.frequency = drugSupply.getFrequency() + "";
            this.dayPeriod = drugSupply.getDayPeriod() + "";
            this.duration = drugSupply.getDuration() + "";
            this.durationPeriod = drugSupply.getDurationPeriod() + "";
            // Each nested try lets one missing link in the prescription chain, such as an absent
            // order actor, skip just that field and keep its earlier value, while the copy carries
            // on.
            try {
                this.prescribersName = drugSupply.getPrescription().getOrderActor().getFullName();
            } catch (Exception e) {
            }
            try {
                this.servedBy = drugSupply.getPrescription().getServedBy().getFullName();
            } catch (Exception e) {
            }
            try {
                String facilityName = drugSupply.getPrescription().getEncounter().getDepartment().getTreatmentFacility().getFacilityName();
                this.setFacilityName(facilityName);
            } catch (Exception e) {
            }
            // The steps from here on are not individually guarded. A null prescription makes the
            // patient check throw, and the outer catch then ends the copy with the patient fields
            // unset.
            this.doseDescription = drugSupply.getDoseDetails();
            this.actualDrugGiven = drugSupply.getActualDrugGiven();
            // set patient details
            if (drugSupply.getPrescription().patient() != null) {
                Patient patient = drugSupply.getPrescription().patient();
                this.setFullName(drugSupply.getPrescription().patient().getFullName());
                this.setAge(patient.getAge());
                this.setGender(patient.getGender() + "");
                this.setDateOfBirth(patient.getBirthDate());
                this.setPatientNo(patient.getSecondaryId());
            } else {
                // Prints only a console message; the patient fields keep their previous values.
                System.out.println("Error in retrieving patient name");
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Rewrites the full name in place, so a name N with gender G and age 30 becomes "N (G, 30 yrs
     * )". Each further call appends another suffix, so call it once, after the name, gender and
     * age are set.
     */
    public void initForPackaging() {
        this.setFullName(this.getFullName() + " (" + this.getGender() + ", " + this.getAge() + " yrs )");
    }

    public String getDrugCode() {
        return drugCode;
    }

    public void setDrugCode(String drugCode) {
        this.drugCode = drugCode;
    }

    public double getQuantity() {
        return quantity;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    public String getDrugName() {
        return drugName;
    }

    public void setDrugName(String drugName) {
        this.drugName = drugName;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public String getPrescribersName() {
        return prescribersName;
    }

    public void setPrescribersName(String prescribersName) {
        this.prescribersName = prescribersName;
    }

    public String getPrescribersId() {
        return prescribersId;
    }

    public void setPrescribersId(String prescribersId) {
        this.prescribersId = prescribersId;
    }

    public String getFrequency() {
        return frequency;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public String getDayPeriod() {
        return dayPeriod;
    }

    public void setDayPeriod(String dayPeriod) {
        this.dayPeriod = dayPeriod;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getDurationPeriod() {
        return durationPeriod;
    }

    public void setDurationPeriod(String durationPeriod) {
        this.durationPeriod = durationPeriod;
    }

    public String getActualDrugGiven() {
        return actualDrugGiven;
    }

    public void setActualDrugGiven(String actualDrugGiven) {
        this.actualDrugGiven = actualDrugGiven;
    }

    public String getUnitOfMeasurement() {
        return unitOfMeasurement;
    }

    public void setUnitOfMeasurement(String unitOfMeasurement) {
        this.unitOfMeasurement = unitOfMeasurement;
    }

    public String getDoseDescription() {
        return doseDescription;
    }

    public void setDoseDescription(String doseDescription) {
        this.doseDescription = doseDescription;
    }

    public String getServedBy() {
        return servedBy;
    }

    public void setServedBy(String servedBy) {
        this.servedBy = servedBy;
    }
}
