/*
 * Maps NHIS accreditation levels to fixed numbers 1 to 14 and display strings, with static lookups
 * in each direction. Every lookup scans values() in declaration order and falls back to
 * NOT_APPLICABLE (9, "N/A") when nothing matches.
 */
package com.velrotro.hims.model.nhis;

import java.util.Arrays;
import java.util.List;

public enum NHISAccreditationLevel {

    PRIVATE_REGIONAL_HOSPITAL(1, "PRIVATE REGIONAL HOSPITAL"),
    DIAGNOSTIC_CENTRE(2, "DIAGNOSTIC CENTRE"),
    CHAG_HEALTH_CENTRE(3, "CHAG HEALTH CENTRE"),
    PRIVATE_CLINIC(4, "PRIVATE CLINIC"),
    PUBLIC_DISTRICT_HOSPITAL(5, "PUBLIC DISTRICT HOSPITAL"),
    PUBLIC_HEALTH_CENTRE(6, "PUBLIC HEALTH CENTRE"),
    REGIONAL_HOSPITAL(7, "REGIONAL HOSPITAL"),
    TEACHING_HOSPITAL(8, "TEACHING HOSPITAL"),
    NOT_APPLICABLE(9, "N/A"),
    DISTRICT_HOSPITAL_CHAG(10, "DISTRICT HOSPITAL CHAG"),
    PRIVATE_DISTRICT_HOSPITAL(11, "PRIVATE DISTRICT HOSPITAL"),
    DENTAL_CENTRER(12, "DENTAL CENTRER"),
    EYE_CENTER(13, "EYE CENTER"),
    DISTRICT_HOSPITAL_QUASI_GOVT(14, "DISTRICT HOSPITAL QUASI GOVT");          
  
    

    private NHISAccreditationLevel(Integer numValue, String value) {
        this.numValue = numValue;
        this.value = value;
    }

    private Integer numValue;
    private String value;

    public Integer getNumValue() {
        return numValue;
    }

    public String getValue() {
        return value;
    }

    /**
     * Exact, case-sensitive match on the display string: "PRIVATE CLINIC" gives 4, while "Private
     * Clinic" or null gives 9, because equals(null) is false.
     */
    public static Integer getNumValue(String name) {
        for (NHISAccreditationLevel pt : NHISAccreditationLevel.values()) {
            if (pt.getValue().equals(name)) {
                return pt.getNumValue();
            }
        }
        return NHISAccreditationLevel.NOT_APPLICABLE.getNumValue();
    }
    
    /**
     * Integer.compareTo dereferences its argument, so a null number throws NullPointerException
     * instead of reaching the fallback; 13 gives "EYE CENTER" and 99 gives "N/A".
     */
    public static String getValue(Integer number){
        for (NHISAccreditationLevel pt : NHISAccreditationLevel.values()) {
            if (pt.getNumValue().compareTo(number)==0) {
                return pt.getValue();
            }
        }
        return NHISAccreditationLevel.NOT_APPLICABLE.getValue();
    }
    
    /**
     * values() returns a new array on each call, so each list is separate; it is fixed-size, so
     * add or remove throws UnsupportedOperationException.
     */
    public static List<NHISAccreditationLevel> asList(){
        return Arrays.asList(NHISAccreditationLevel.values());
    }
    
    /**
     * Same scan as getValue(Integer) but returns the constant, so getByNumValue(99) is
     * NOT_APPLICABLE and null throws.
     */
    public static NHISAccreditationLevel getByNumValue(Integer number) {
        for (NHISAccreditationLevel pt : NHISAccreditationLevel.values()) {
            if (pt.getNumValue().compareTo(number)==0) {
                return pt;
            }
        }
        return NHISAccreditationLevel.NOT_APPLICABLE;
    }
}
