/*
 * Lists the stages of a patient admission, each with a message key, a singular label and a plural
 * form. PatientAdmission holds one of these as its status.
 */
package com.velrotro.hims.model.patient;

import com.velrotro.hims.model.MessageResolvable;

public enum AdmissionStatus implements MessageResolvable {

    DISCHARGE("discharged", "Discharged", "Discharges"),
    TRANSFERRED("transferred_out", "Transfered", "Transfers"),
    WAITING("waiting", "Waiting", "Waitings"),
    CANCELLED("cancelled", "Cancelled", "Cancels"),
    ADMITTED("admitted", "Admitted", "Admissions");
    private String label;
    private String messageKey;
    private String plural;

    /**
     * Takes the key, then the label, then the plural. A later setLabel call changes only the
     * label, never the plural.
     */
    private AdmissionStatus(String messageKey, String label, String plural) {
        this.label = label;
        this.messageKey = messageKey;
        this.plural = plural;
    }

    @Override
    public String getMessageKey() {
        return messageKey;
    }

    /**
     * The label belongs to the shared constant, so a change is seen throughout the JVM.
     */
    @Override
    public void setLabel(String label) {
        this.label = label;

    }

    @Override
    public String getLabel() {
        return label;
    }

    /**
     * Each getter returns its constant whatever instance it is called on, which gives bean-style
     * access.
     */
    public AdmissionStatus getDISCHARGE() {
        return DISCHARGE;
    }

    public AdmissionStatus getTRANSFERRED() {
        return TRANSFERRED;
    }

    public AdmissionStatus getWAITING() {
        return WAITING;
    }

    public AdmissionStatus getCANCELLED() {
        return CANCELLED;
    }

    public AdmissionStatus getADMITTED() {
        return ADMITTED;
    }

    /**
     * @return the plural
     */
    public String getPlural() {
        return plural;
    }
}
