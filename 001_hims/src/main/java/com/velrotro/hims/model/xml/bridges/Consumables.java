package com.velrotro.hims.model.xml.bridges;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Consumables xml
 * </p>
 *
 * <p>
 * <strong>Purpose:</strong>
 * </p>
 *
 * <p>
 * wrapper object for a list of consumable objects
 * </p>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"consumable"})
@XmlRootElement(name = "consumables")
public class Consumables {

    // Under field access this list marshals as repeated "consumable" elements inside
    // "consumables".
    private List<Consumable> consumable;

    /**
     * Default Consructor
     */
    public Consumables() {
    }

    /**
     * Gets the value of the consumable property.
     *
     * @return the value
     */
    public List<Consumable> getConsumable() {
            // Created on first read so callers can add without a null check. A list set to null is
            // replaced on the next get.
            if (consumable == null) {
                setConsumable(new ArrayList<Consumable>());
            }
        return consumable;
    }

    /**
     * Sets the value of the consumable property.
     *
     * @param consumable the consumable to set
     */
    public void setConsumable(List<Consumable> consumable) {
        this.consumable = consumable;
    }
}
