/*
 * Lists the allowed outcome codes, each written in XML as the constant's name; fromValue throws
 * IllegalArgumentException on unknown text.
 */
package com.velrotro.hims.model.nhis.claims.v1_1;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "OutcomeTypeEnum")
@XmlEnum
public enum OutcomeTypeEnum {

    ABS,
    DAA,
    DIE,
    DIS,
    TFR;

    public String value() {
        return name();
    }

    public static OutcomeTypeEnum fromValue(String v) {
        return valueOf(v);
    }
}
