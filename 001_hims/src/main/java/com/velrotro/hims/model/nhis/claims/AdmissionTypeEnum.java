/*
 * Maps admission type codes to XML enumeration values; fromValue uses valueOf, so unknown or null
 * text throws.
 */
package com.velrotro.hims.model.nhis.claims;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "AdmissionTypeEnum")
@XmlEnum
public enum AdmissionTypeEnum {

	CRO,
	EME,
	ACU;

	public String value() {
		return name();
	}

	public static AdmissionTypeEnum fromValue(String v) {
		return valueOf(v);
	}

}
