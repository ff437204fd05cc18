/*
 * Lifecycle states of an appointment, each with a lower-case message key and a capitalised label,
 * plus getters that each return one fixed constant.
 */
package com.velrotro.hims.model.patient.appt;

import com.velrotro.hims.model.MessageResolvable;

public enum AppointmentStatus implements MessageResolvable{

    SCHEDULED ("scheduled", "Scheduled"),
    RESCHEDULED ("rescheduled", "Rescheduled"),
    CONFIRMED ("confirmed", "Confirmed"),
    CANCELLED ("cancelled", "Cancelled"),
    FULFILLED ("fulfilled", "Fulfilled");

    private String key;
    private String label;
   private AppointmentStatus(String key, String label){
    this.key = key;
    this.label = label;
   }

   @Override
   public  String getMessageKey(){
    return key;
   }

    @Override
   public void setLabel(String label){
    this.label =label;
   }

    @Override
   public String getLabel(){
    return label;
   }

    /**
     * @return the CANCELLED
     */
    public AppointmentStatus getCANCELLED() {
        // These getters ignore the receiver: SCHEDULED.getCANCELLED() returns CANCELLED, giving
        // each constant through bean-style access.
        return CANCELLED;
    }

    /**
     * @return the CONFIRMED
     */
    public AppointmentStatus getCONFIRMED() {
        return CONFIRMED;
    }

    /**
     * @return the FULFILLED
     */
    public AppointmentStatus getFULFILLED() {
        return FULFILLED;
    }

    /**
     * @return the RESCHEDULED
     */
    public AppointmentStatus getRESCHEDULED() {
        return RESCHEDULED;
    }

    /**
     * @return the SCHEDULED
     */
    public AppointmentStatus getSCHEDULED() {
        return SCHEDULED;
    }
   
}
