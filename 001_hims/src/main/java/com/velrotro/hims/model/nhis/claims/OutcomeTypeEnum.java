package com.velrotro.hims.model.nhis.claims;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for OutcomeTypeEnum.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="OutcomeTypeEnum">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="ABS"/>
 *     &lt;enumeration value="DAA"/>
 *     &lt;enumeration value="DIE"/>
 *     &lt;enumeration value="DIS"/>
 *     &lt;enumeration value="TFR"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "OutcomeTypeEnum")
@XmlEnum
public enum OutcomeTypeEnum {
	ABS, DAA, DIE, DIS, TFR;

	/**
	 * The constant names are the XML codes, so value() is just name().
	 */
	public String value() {
		return name();
	}

	/**
	 * The lookup is exact and case-sensitive. "DIS" gives DIS, "dis" throws
	 * IllegalArgumentException, and null throws NullPointerException.
	 */
	public static OutcomeTypeEnum fromValue(String v) {
		return valueOf(v);
	}

}
