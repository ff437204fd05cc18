package com.velrotro.hims.model.xml.bridges.NHIS;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "medicine"
})
@XmlRootElement(name = "medicines")
public class Medicines {

    @XmlElement(required = true)
    protected List<Medicine> medicine;

    /**
     * Gets the value of the medicine property.
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * For example, to add a new item, do as follows:
     * 
     *    getMedicine().add(newItem);
     * 
     * Objects of the following type(s) are allowed in the list
     * {@link Medicine }
     */
    public List<Medicine> getMedicine() {
        // Created on first access, so this getter never returns null and callers can add items
        // without a check.
        if (medicine == null) {
            medicine = new ArrayList<Medicine>();
        }
        return this.medicine;
    }

    // Keeps the caller's list itself, so later changes to it show here. A null set here becomes a
    // new empty list on the next get.
    public void setMedicine(List<Medicine> medicine) {
        this.medicine = medicine;
    }
}
