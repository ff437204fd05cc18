/*
 * Gathers one patient's history: a list of per-encounter histories plus separately assigned lists
 * of past medical, drug, family and social history elements and of drug supplies. The encounter
 * list is created empty in the constructor and grows through add, which returns this object so
 * calls can be chained. The other five lists stay null until their setters run, so readers must
 * allow for null.
 */
package com.velrotro.hims.model.clinical.activity.care.summary;

import com.velrotro.hims.model.clinical.activity.HistoryElement;
import com.velrotro.hims.model.clinical.activity.hl7.DrugSupply;
import com.velrotro.hims.model.patient.Patient;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EncounterHistories implements Serializable {

    private static final long serialVersionUID = -812087326181471771L;

    private final Patient patient;
    /**
     * Never null after construction; the getter returns this live list, so callers can change it
     * directly.
     */
    private final List<EncounterHistory> histories;

    /**
     * Each of these lists holds whatever instance its setter received, with no copying or null
     * check.
     */
    private List<HistoryElement> pastMedicalRecords;
    private List<HistoryElement> drugHistoryRecords;
    private List<HistoryElement> familyHistoryRecords;
    private List<HistoryElement> socialHistoryRecords;
    private List<DrugSupply> drugSupplies;

    public EncounterHistories(Patient patient) {
        this.patient = patient;
        this.histories = new ArrayList<>();
    }

    /**
     * Appends without null or duplicate checks, then returns this object so several adds can
     * chain.
     */
    public EncounterHistories add(EncounterHistory encounterHistory){
        this.histories.add(encounterHistory);
        return this;
    }

    public List<EncounterHistory> getHistories() {
        return histories;
    }

    public Patient getPatient() {
        return patient;
    }

    public List<HistoryElement> getPastMedicalRecords() {
        return pastMedicalRecords;
    }

    public void setPastMedicalRecords(List<HistoryElement> pastMedicalRecords) {
        this.pastMedicalRecords = pastMedicalRecords;
    }

    public List<HistoryElement> getDrugHistoryRecords() {
        return drugHistoryRecords;
    }

    public void setDrugHistoryRecords(List<HistoryElement> drugHistoryRecords) {
        this.drugHistoryRecords = drugHistoryRecords;
    }

    public List<HistoryElement> getFamilyHistoryRecords() {
        return familyHistoryRecords;
    }

    public void setFamilyHistoryRecords(List<HistoryElement> familyHistoryRecords) {
        this.familyHistoryRecords = familyHistoryRecords;
    }

    public List<HistoryElement> getSocialHistoryRecords() {
        return socialHistoryRecords;
    }

    public void setSocialHistoryRecords(List<HistoryElement> socialHistoryRecords) {
        this.socialHistoryRecords = socialHistoryRecords;
    }

    public List<DrugSupply> getDrugSupplies() {
        return drugSupplies;
    }

    public void setDrugSupplies(List<DrugSupply> drugSupplies) {
        this.drugSupplies = drugSupplies;
    }

}
