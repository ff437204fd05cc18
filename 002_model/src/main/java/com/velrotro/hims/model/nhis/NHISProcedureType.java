/*
 * Maps NHIS procedure types to numbers 1 to 4, display strings and a ProcedureType standard type,
 * with lookups by string, number and standard type. Number and string lookups fall back to
 * NOT_APPLICABLE; the standard-type lookup returns null instead.
 */
package com.velrotro.hims.model.nhis;

import com.velrotro.hims.model.clinical.activity.hl7.ProcedureType;

import java.util.Arrays;
import java.util.List;

public enum NHISProcedureType {

    /**
     * NON_SURGICAL and DIAGNOSTIC share ProcedureType.NON_SURGICAL, so mapping back from the
     * standard type cannot reach both.
     */
    PROCEDURE(1, "Procedure", ProcedureType.SURGICAL),
    NON_SURGICAL(2, "Non Surgical", ProcedureType.NON_SURGICAL),
    DIAGNOSTIC(3, "Diagnostic", ProcedureType.NON_SURGICAL),
    NOT_APPLICABLE(4, "N/A", null);

    private NHISProcedureType(Integer numValue, String value, ProcedureType procedureType) {
        this.numValue = numValue;
        this.value = value;
        this.standardType = procedureType;
    }
    private Integer numValue;
    private String value;
    private ProcedureType standardType;

    public Integer getNumValue() {
        return numValue;
    }

    public String getValue() {
        return value;
    }

    public ProcedureType getStandardType() {
        return standardType;
    }

    /**
     * Compares with equals and returns the first match in declaration order, so NON_SURGICAL maps
     * back to the NON_SURGICAL constant, never to DIAGNOSTIC. A null argument or an unmatched type
     * gives null.
     */
    public static NHISProcedureType getFromStandardType(ProcedureType procedureType) {
        for (NHISProcedureType pt : NHISProcedureType.values()) {
            // NOT_APPLICABLE has no standard type
            if (pt.getStandardType() != null && pt.getStandardType().equals(procedureType)) {
                return pt;
            }
        }
        return null;
    }

    /**
     * Exact, case-sensitive match: "Diagnostic" gives 3, while "diagnostic" gives 4.
     */
    public static Integer getNumValue(String name) {
        for (NHISProcedureType pt : NHISProcedureType.values()) {
            if (pt.getValue().equals(name)) {
                return pt.getNumValue();
            }
        }
        return NHISProcedureType.NOT_APPLICABLE.getNumValue();
    }

    public static String getValue(Integer number) {
        for (NHISProcedureType pt : NHISProcedureType.values()) {
            if (pt.getNumValue().compareTo(number) == 0) {
                return pt.getValue();
            }
        }
        return NHISProcedureType.NOT_APPLICABLE.getValue();
    }

    /**
     * Returns the constant: getEnum(2) is NON_SURGICAL, getEnum(7) is NOT_APPLICABLE, and null
     * throws NullPointerException from compareTo.
     */
    public static NHISProcedureType getEnum(Integer number) {
        for (NHISProcedureType pt : NHISProcedureType.values()) {
            if (pt.getNumValue().compareTo(number) == 0) {
                return pt;
            }
        }
        return NHISProcedureType.NOT_APPLICABLE;
    }
    
    public static List<NHISProcedureType> asList(){
        return Arrays.asList(NHISProcedureType.values());
    }

}
