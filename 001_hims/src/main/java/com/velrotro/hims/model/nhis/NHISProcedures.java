package com.velrotro.hims.model.nhis;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A document listing NHIS procedures.
 * <p>
 * <p>
 * <p>
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}procedure" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlRootElement(name = "procedures")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "procedure"
})
public class NHISProcedures {

    // The element name defaults to the field name "procedure", which matches the root element name
    // of NHISProcedure. JAXB writes the field directly, so it can be null until the getter runs.
    @XmlElement(required = true)
    protected List<NHISProcedure> procedure;

    /**
     * Gets the value of the procedure property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the procedure property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getProcedure().add(newItem);
     * </pre>
     * <p>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link NHISProcedure }
     *
     * @return the live list of procedures
     */
    public List<NHISProcedure> getProcedure() {
        // Creating the list lazily means callers never get null. Items added to the returned list
        // are the ones marshalled.
        if (procedure == null) {
            procedure = new ArrayList<NHISProcedure>();
        }
        return this.procedure;
    }

}
