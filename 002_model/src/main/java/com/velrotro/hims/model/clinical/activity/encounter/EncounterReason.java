/*
 * Reasons for an encounter, each carrying a display label and a message key for localised text.
 * Full list views cover every reason, and public list views cover a fixed subset.
 */
package com.velrotro.hims.model.clinical.activity.encounter;

import com.velrotro.hims.model.MessageResolvable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum EncounterReason implements MessageResolvable{
    REVIEW("Review","review"),
    PATIENT_REQUEST("Patient request","enc_reason_patient"),
    FOLLOW_UP_VISIT("Follow-up visit","enc_reason_followup"),
    MEDICAL_NECESSITY("Medical necessity","enc_reason_medical"),
    DEPENDENCY("Dependency","enc_reason_dependency"),
    INTERNAL_CONSULTATION("Internal Consultation","enc_reason_internal_consultation"),
    ;

    private String label;
    private String messageKey;

    EncounterReason(String label, String messageKey){
        this.label = label;
        this.messageKey = messageKey;
    }

    public String getMessageKey() {
        return this.messageKey;
    }

    /**
     * Null or empty input is ignored; a new label is shared by every user of the constant.
     */
    @Override
    public void setLabel(String label) {
        if(label == null || label.isEmpty()){
            return;
        }
        this.label = label;
    }

    @Override
    public String getLabel() {
        return label;
    }

    /**
     * Copies every reason into a mutable list typed as MessageResolvable, since a List of
     * EncounterReason cannot be passed as one.
     */
    public static List<MessageResolvable> asResolvableList(){
        final List<MessageResolvable> resolvables = new ArrayList<>();
        resolvables.addAll(asList());
        return resolvables;
    }

    /**
     * A fixed-size list in declaration order, backed by a fresh values() array on each call.
     */
    public static List<EncounterReason> asList(){
        return Arrays.asList(values());
    }

    /* Meant for public encounter reasons */
    public static List<EncounterReason> asPublicList() {
        // Leaves out INTERNAL_CONSULTATION and puts MEDICAL_NECESSITY before FOLLOW_UP_VISIT,
        // unlike declaration order.
        return Arrays.asList(REVIEW, PATIENT_REQUEST, MEDICAL_NECESSITY, FOLLOW_UP_VISIT, DEPENDENCY);
    }

    /**
     * Same subset and order as asPublicList, copied into a new mutable MessageResolvable list on
     * each call.
     */
    public static List<MessageResolvable> asResovablePublicList() {
        final List<MessageResolvable> resolvables = new ArrayList<>();
        resolvables.addAll(asPublicList());
        return resolvables;
    }

    /**
     * These instance getters return the constants themselves, for property-style access from any
     * value.
     */
    public EncounterReason getDEPENDENCY() {
        return DEPENDENCY;
    }

    public EncounterReason getFOLLOW_UP_VISIT() {
        return FOLLOW_UP_VISIT;
    }

    public EncounterReason getINTERNAL_CONSULTATION() {
        return INTERNAL_CONSULTATION;
    }

    public EncounterReason getMEDICAL_NECESSITY() {
        return MEDICAL_NECESSITY;
    }

    public EncounterReason getPATIENT_REQUEST() {
        return PATIENT_REQUEST;
    }

    public EncounterReason getREVIEW() {
        return REVIEW;
    }
}
