package com.velrotro.hims.model.xml.bridges.ICD10CM;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * java wrapper object for codes
 * </p>
 *
 * <p>
 * <strong>Purpose:</strong>
 * </p>
 *
 * <p>
 * wrapper object for code elements
 * </p>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"code"})
@XmlRootElement(name = "codes")
public class Codes {

    // Each entry marshals as a "code" element inside "codes". The element is required.
    @XmlElement(required = true)
    protected List<Code> code;

    /**
     * Gets the value of the code property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot.
     * Therefore any modification you make to the returned list will be present
     * Inside the JAXB object. This is why there is no <CODE>setter</CODE>
     * method
     * for the code property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <blockquote>
     * <pre>
     * getCode().add(newItem);
     * </pre>
     * </blockquote>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link Code
     * }
     * </p>
     *
     * @return list of the codes
     *
     */
    public List<Code> getCode() {
	// Created on first read. Since there is no setter, adding to the returned live list is the
	// only way to fill it.
	if (code == null) {
	    code = new ArrayList<Code>();
	}
	return this.code;
    }

}
