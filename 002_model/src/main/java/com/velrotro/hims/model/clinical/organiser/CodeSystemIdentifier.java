/*
 * Fixed catalogue of supported code systems, each pairing a short name with an identifier string
 * that callers read through the two getters.
 */
package com.velrotro.hims.model.clinical.organiser;

public enum CodeSystemIdentifier {

    SNOMED_CT ("snomed-ct", "2.16.840.1.113883.6.96"),
    ICD_10 ("icd10", "2.16.840.1.113883.6.3"),
    NHIA_GRDG ("NHIA-GRDG", "NHIA-GRDG"),
    USER_DEFINED("user defined","UserDefined");
    private String systemId;
    private String systemName;
    /**
     * The first argument becomes systemName and the second becomes systemId, so new constants must
     * give the name first.
     */
    CodeSystemIdentifier(String name, String id) {
        systemName = name;
        systemId = id;
    }

    public CodeSystemIdentifier getICD_10() {
        return ICD_10;
    }

    public CodeSystemIdentifier getSNOMED_CT() {
        return SNOMED_CT;
    }

    public CodeSystemIdentifier getNHIA_GRDG() {
        return NHIA_GRDG;
    }

    public String getSystemId() { return systemId; }

    public String getSystemName() { return systemName; }

}
