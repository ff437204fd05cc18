package com.velrotro.hims.model.xml.bridges;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * The drug register.
 * </p>
 *
 * <p>
 * <strong>Purpose:</strong>
 * </p>
 *
 * <p>
 * Provide an xml.drug register
 * </p>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"drug"})
@XmlRootElement(name = "drugregister")
public class DrugRegister {

    // Each entry marshals as a "drug" element. Field access uses this field, even though the
    // accessors are named getDrugs and setDrugs.
    @XmlElement(name = "drug", required = true)
     /** Drug list */
    protected List<DrugRegisterComponent> drug;

    /**
     * Gets the value of the drug property.
     *
     * <p>
     * This method returns a reference to the live list, not a snapshot.
     * Therefore any modification you make to the returned list will be present
     * inside the JAXB object.</p>
     *
     * <p>
     * For example, to add a new item, do as follows:</p>
     * <pre>
     *    getDrugs().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link DrugRegisterComponent }</p>
     *
     */
    public List<DrugRegisterComponent> getDrugs() {
        // Created on first read. The list returned is live, so additions go straight into the
        // marshalled register.
        if (drug == null) {
            drug = new ArrayList<DrugRegisterComponent>();
        }
        return this.drug;
    }

    /**
     * @param drug the drug to set
     */
    public void setDrugs(List<DrugRegisterComponent> drug) {
        this.drug = drug;
    }

}
