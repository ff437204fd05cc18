/*
 * Binds the two gender codes to XML by constant name; fromValue throws on any other text,
 * including null.
 */
package com.velrotro.hims.model.nhis.claims;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "GenderEnum")
@XmlEnum
public enum GenderEnum {

	F,
	M;

	public String value() {
		return name();
	}

	public static GenderEnum fromValue(String v) {
		return valueOf(v);
	}

}
