/*
 * Maps the three treatment kinds to the mixed-case words used in the XML.
 */
package com.velrotro.hims.model.nhis.claims.v1_1;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "TreatmentTypeEnum")
@XmlEnum
public enum TreatmentTypeEnum {

    @XmlEnumValue("Diagnosis")
    DIAGNOSIS("Diagnosis"),
    @XmlEnumValue("Procedure")
    PROCEDURE("Procedure"),
    @XmlEnumValue("Investigation")
    INVESTIGATION("Investigation");
    /**
     * Holds the XML text, which value() returns instead of the constant name.
     */
    private final String value;

    private TreatmentTypeEnum(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Linear scan with case-sensitive equals: fromValue("Procedure") returns PROCEDURE, while
     * "procedure" or null falls through to the IllegalArgumentException.
     */
    public static TreatmentTypeEnum fromValue(String v) {
        for (TreatmentTypeEnum c : TreatmentTypeEnum.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }
}
