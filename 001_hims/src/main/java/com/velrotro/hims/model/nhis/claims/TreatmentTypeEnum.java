package com.velrotro.hims.model.nhis.claims;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for TreatmentTypeEnum.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="TreatmentTypeEnum">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="Diagnosis"/>
 *     &lt;enumeration value="Procedure"/>
 *     &lt;enumeration value="Investigation"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "TreatmentTypeEnum")
@XmlEnum
public enum TreatmentTypeEnum {

	@XmlEnumValue("Diagnosis")
	DIAGNOSIS("Diagnosis"), @XmlEnumValue("Procedure")
	PROCEDURE("Procedure"), @XmlEnumValue("Investigation")
	INVESTIGATION("Investigation");
	private final String value;

	TreatmentTypeEnum(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * Requires an exact, case-sensitive match on the XML text. "Procedure" gives PROCEDURE, while
	 * "PROCEDURE" or null throws IllegalArgumentException.
	 */
	public static TreatmentTypeEnum fromValue(String v) {
		for (TreatmentTypeEnum c: TreatmentTypeEnum.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
