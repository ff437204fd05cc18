/*
 * Enumerates the choices for a duplicate patient pair, each with a spaced label and a
 * numeric-string message key, and resolves a decision from a name, label or key, falling back to
 * UNDECIDED.
 */
package com.velrotro.hims.model.patient;

import com.velrotro.hims.model.MessageResolvable;

import java.util.Arrays;
import java.util.List;

public enum PatientDuplicateDecision implements MessageResolvable{

    KEEP_FIRST ("KEEP FIRST", "1"),
    KEEP_LAST ("KEEP LAST", "2"),
    KEEP_BOTH ("KEEP BOTH", "3"),
    REMOVE_BOTH ("REMOVE BOTH", "4"),
    UNDECIDED ("UNDECIDED", "5");

    private String label;
    private String messageKey;

   private PatientDuplicateDecision(String label, String messageKey){
    this.label =label;
    this.messageKey =messageKey;
   }

   /**
    * Case-insensitive match on the constant name, so "keep_last" gives KEEP_LAST; no match or null
    * gives UNDECIDED, since equalsIgnoreCase(null) is false.
    */
   public static PatientDuplicateDecision getByName(String string){
        for (PatientDuplicateDecision pdd : asList()) {
            if(pdd.name().equalsIgnoreCase(string)){
                return pdd;
            }
        }
        return UNDECIDED;
   }

   /**
    * Matches the spaced label instead, so "keep both" gives KEEP_BOTH while "KEEP_BOTH" falls
    * through to UNDECIDED.
    */
   public static PatientDuplicateDecision getByLabel(String string){
        for (PatientDuplicateDecision pdd : asList()) {
            if(pdd.getLabel().equalsIgnoreCase(string)){
                return pdd;
            }
        }
        return UNDECIDED;
   }
   /**
    * Keys run "1" to "5" in declaration order, e.g. "4" gives REMOVE_BOTH; any other string gives
    * UNDECIDED.
    */
   public static PatientDuplicateDecision getByMessageKey(String string){
        for (PatientDuplicateDecision pdd : asList()) {
            if(pdd.getMessageKey().equalsIgnoreCase(string)){
                return pdd;
            }
        }
        return UNDECIDED;
   }

   public static List<PatientDuplicateDecision> asList() {
        return Arrays.asList(PatientDuplicateDecision.values());
    }

    @Override
   public String getMessageKey() {
        return messageKey;
    }

    @Override
   public void setLabel(String label){
    this.label =label;
   }

    @Override
   public String getLabel(){
    return label;
   }
}
