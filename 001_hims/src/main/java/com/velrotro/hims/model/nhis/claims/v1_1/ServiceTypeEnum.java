/*
 * Lists the allowed service type codes, each written in XML as the constant's name; fromValue
 * throws IllegalArgumentException on unknown text.
 */
package com.velrotro.hims.model.nhis.claims.v1_1;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "ServiceTypeEnum")
@XmlEnum
public enum ServiceTypeEnum {

    OUT,
    INP,
    DIA,
    CAP;

    public String value() {
        return name();
    }

    public static ServiceTypeEnum fromValue(String v) {
        return valueOf(v);
    }
}
