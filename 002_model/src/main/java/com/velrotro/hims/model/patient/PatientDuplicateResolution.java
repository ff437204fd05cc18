/*
 * Two-state flag telling whether a duplicate patient pair is resolved, with a name lookup.
 */
package com.velrotro.hims.model.patient;

import java.util.Arrays;
import java.util.List;

public enum PatientDuplicateResolution {    
        
    RESOLVED,
    UNRESOLVED;
    
   /**
    * Case-insensitive, so "resolved" gives RESOLVED; anything unmatched, including null, gives
    * UNRESOLVED.
    */
   public static PatientDuplicateResolution byName(String string){
        for (PatientDuplicateResolution pdd : asList()) {
            if(pdd.name().equalsIgnoreCase(string)){
                return pdd;
            }
        }
        return UNRESOLVED;
   }
   
   public static List<PatientDuplicateResolution> asList() {
        return Arrays.asList(PatientDuplicateResolution.values());
    }
}
