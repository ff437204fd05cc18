/*
 * States a consultation request can be in, each carrying a display label and a message key for
 * localised text.
 */
package com.velrotro.hims.model.clinical.activity.encounter;

import com.velrotro.hims.model.MessageResolvable;

public enum ConsultationRequestState implements MessageResolvable {

    REQUESTED("Requested", "requested"),
    ACCEPTED("Accepted", "accepted"),
    ACCEPTED_WITH_APPOINTMENT("Accepted with Appointment","accepted_with_appointment"),
    DECLINED("Declined", "declined")
    ;
    private String label;
    private String messageKey;

    ConsultationRequestState(String label, String messageKey){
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
     * These instance getters return the constants themselves, so code holding any value can reach
     * each state through property-style access.
     */
    public ConsultationRequestState getACCEPTED() {
        return ACCEPTED;
    }

    public ConsultationRequestState getACCEPTED_WITH_APPOINTMENT() {
        return ACCEPTED_WITH_APPOINTMENT;
    }

    public ConsultationRequestState getDECLINED() {
        return DECLINED;
    }

    public ConsultationRequestState getREQUESTED() {
        return REQUESTED;
    }
}
