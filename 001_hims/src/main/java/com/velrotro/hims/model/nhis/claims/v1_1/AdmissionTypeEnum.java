/*
 * Admission type codes mapped to XML by constant name, with string conversion both ways.
 */
package com.velrotro.hims.model.nhis.claims.v1_1;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Admission Type (CRO, EME, ACU).
 *
 */
@XmlType(name = "AdmissionTypeEnum")
@XmlEnum
public enum AdmissionTypeEnum
{

    CRO,
    EME,
    ACU;

    public String value()
    {
        return name();
    }

    public static AdmissionTypeEnum fromValue(String v)
    {
        // Exact, case-sensitive match; unknown codes throw IllegalArgumentException.
        return valueOf(v);
    }

}
