/*
 * Lists NHIS diagnosis groups, each with a number, a display value and a four-letter code, with
 * lookups between number and value. Unlike the other NHIS enums here, a failed lookup returns null
 * rather than a fallback constant.
 */
package com.velrotro.hims.model.nhis;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

/**
 * Enums are already Serializable; Java writes an enum constant by its name only, so these fields
 * are not serialized.
 */
public enum NHISDiagnosisGroup implements Serializable {

    /**
     * Numbers run from 16 down to 1 in declaration order, so values() and asList() come in
     * descending number order. Codes are not unique: OPDC is shared by 16, 15, 14 and 8, and no
     * lookup by code is offered.
     */
    HEALTH_CENTER_CHPS_MATERNITY_HOME(16,"HEALTH CENTER, CHPS, MATERNITY HOME","OPDC"),
    PRIVATE_CLINICS(15,"PRIVATE CLINICS", "OPDC"),
    CHAG_HC_CHPS_MATERNITY_HOME(14,"CHAG HC, CHPS, MATERNITY HOME","OPDC"),
    INVESTIGATION(13,"DIAGNOSTIC", "INVE"),
    ZOOM_CROSS(12,"CROSS-MDC","ZOOM"),
    RECONSTRUCTIVE_SURGERY(11,"RECONSTRUCTIVE SURGERY","RSUR"),
    PAEDIATRICS(10,"PAEDIATRICS","PAED"),
    PAEDIATRIC_SURGERY(9,"PAEDIATRIC SURGERY","PSUR"),
    OPD_CONSULTATION(8,"OPD CONSULTATION","OPDC"),
    ORTHOPAEDICS(7,"ORTHOPAEDICS","ORTH"),
    OPHTHALMOLOGY(6,"OPHTHALMOLOGY","OPHT"),
    OBSTETRICS_AND_GYNAECOLOGY(5,"OBSTETRICS & GYNAECOLOGY","OBGY"),
    MEDICAL(4,"MEDICAL","MEDI"),
    ENT(3,"ENT","ENTH"),
    DENTAL(2,"DENTAL","DENT"),
    ADULT_SURGERY(1,"ADULT SURGERY","ASUR");

    private NHISDiagnosisGroup(Integer numValue, String value, String code) {
        this.numValue = numValue;
        this.value = value;
        this.code = code;
    }
    private Integer numValue;
    private String value;
    private String code;

    public Integer getNumValue() {
        return numValue;
    }

    public String getValue() {
        return value;
    }
    /**
     * Prints the display value, so OBSTETRICS_AND_GYNAECOLOGY prints "OBSTETRICS & GYNAECOLOGY",
     * and valueOf cannot parse this output.
     */
    @Override
    public String toString(){
        return value;
    }

    public String getCode() {
        return code;
    }
   
    public static Integer getNumValue(String name) {
        for (NHISDiagnosisGroup pt : NHISDiagnosisGroup.values()) {
            if (pt.getValue().equals(name)) {
                return pt.getNumValue();
            }
        }
        return null;
    }
    
    /**
     * A null number throws NullPointerException from compareTo, while an unknown number such as 20
     * returns null.
     */
    public static String getValue(Integer number){
        for (NHISDiagnosisGroup pt : NHISDiagnosisGroup.values()) {
            if (pt.getNumValue().compareTo(number)==0) {
                return pt.getValue();
            }
        }
        return null;
    }
    
    public static List<NHISDiagnosisGroup> asList(){
        return Arrays.asList(NHISDiagnosisGroup.values());
    }

}
