/*
 * Gender codes mapped to XML by constant name, with string conversion both ways.
 */
package com.velrotro.hims.model.nhis.claims.v1_1;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Gender Enumeration.
 */
@XmlType(name = "GenderEnum")
@XmlEnum
public enum GenderEnum
{

    F,
    M;

    public String value()
    {
        return name();
    }

    public static GenderEnum fromValue(String v)
    {
        // Case-sensitive; unknown codes throw.
        return valueOf(v);
    }

}
