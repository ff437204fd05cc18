/*
 * Yes/no flag bound by JAXB; fromValue matches case-sensitively, so anything but YES or NO throws.
 */
package com.velrotro.hims.model.nhis.claims.v1_1;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "BooleanType")
@XmlEnum
public enum BooleanType {

    YES,
    NO;

    public String value() {
        return name();
    }

    public static BooleanType fromValue(String v) {
        return valueOf(v);
    }

}
