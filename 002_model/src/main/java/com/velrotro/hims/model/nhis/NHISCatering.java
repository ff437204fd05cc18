/*
 * Two catering flags numbered 0 and 1 with display strings, looked up in either direction with
 * NON_CATERING as the fallback.
 */
package com.velrotro.hims.model.nhis;

import java.util.Arrays;
import java.util.List;

public enum NHISCatering {

    NON_CATERING(0, "NON CATERING"),
    CATERING(1, "CATERING");
    

    private Integer numValue;
    private String value;

    private NHISCatering(Integer numValue, String value) {
        this.numValue = numValue;
        this.value = value;
    }

    public Integer getNumValue() {
        return numValue;
    }

    public void setNumValue(Integer numValue) {
        this.numValue = numValue;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
    
   /**
    * Exact match on the string: "CATERING" gives 1, and anything else, including null, gives 0.
    */
   public static Integer getNumValue(String name) {
        for (NHISCatering pt : NHISCatering.values()) {
            if (pt.getValue().equals(name)) {
                return pt.getNumValue();
            }
        }
        return NHISCatering.NON_CATERING.getNumValue();
    }

    /**
     * A null number throws NullPointerException from compareTo; an unknown number such as 5 gives
     * "NON CATERING".
     */
    public static String getValue(Integer number) {
        for (NHISCatering pt : NHISCatering.values()) {
            if (pt.getNumValue().compareTo(number)==0) {
                return pt.getValue();
            }
        }
        return NHISCatering.NON_CATERING.getValue();
    }
    
    /**
     * Fixed-size list over a fresh copy of values().
     */
    public static List<NHISCatering> asList(){
        return Arrays.asList(NHISCatering.values());
    }

}
