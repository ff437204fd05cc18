package com.velrotro.hims.model.nhis.claims;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ServiceTypeEnum.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="ServiceTypeEnum">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="OUT"/>
 *     &lt;enumeration value="INP"/>
 *     &lt;enumeration value="DIA"/>
 *     &lt;enumeration value="CAP"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "ServiceTypeEnum")
@XmlEnum
public enum ServiceTypeEnum {
	OUT, INP, DIA, CAP;

	/**
	 * The XML codes are the constant names, so no mapping table is kept.
	 */
	public String value() {
		return name();
	}

	/**
	 * The lookup is case-sensitive. "INP" gives INP, "inp" throws IllegalArgumentException, and
	 * null throws NullPointerException.
	 */
	public static ServiceTypeEnum fromValue(String v) {
		return valueOf(v);
	}

}
