/*
 * Enumerates the kinds of bill item, from drugs and procedures to accommodation, laboratory and
 * radiology, each with a display label and a message key. Bill.getCostByType takes one of these.
 * toString gives the label, so SURGICAL_MATERIAL prints as "Surgical Material".
 */
package com.velrotro.hims.model.patient.billing;

import java.util.Arrays;
import java.util.List;

public enum BillItemType {

    DRUG("Drug", "drug"),
    PROCEDURE("Procedure", "procedure"),
    CONSUMABLE("Consumable", "consumable"),
    SERVICE("Serivce", "serice"),
    CONSULTATION("Consultation", "consultaion"),
    IMPLEMENT("Implement", "implement"),
    SURGICAL_MATERIAL("Surgical Material", "surgical_material"),
    LABORATORY("Laboratory", "laboratory"),
    ACCOMODATION("Accommodation", "accommodation"),
    MISC("Miscellaneous", "miscellaneous"),
    RADIOLOGY("Radiology", "radiology");

    private String label;
    private String messageKey;

    BillItemType(String label,String messageKey) {
        this.label = label;
        this.messageKey = messageKey;
    }

    public String getMessageKey() {
        return this.messageKey;
    }

    /**
     * Changing the label of a shared constant changes getLabel and toString for every user of it.
     */
    public void setLabel(String label) {
        this.label = label;
    }

    public String getLabel() {
        return this.label;
    }

    /**
     * These instance getters return a fixed constant whatever the receiver, so MISC.getDRUG()
     * returns DRUG; they expose constants as bean-style properties.
     */
    public BillItemType getDRUG() {
        return BillItemType.DRUG;
    }

    public BillItemType getRADIOLOGY() {
        return BillItemType.RADIOLOGY;
    }

    public BillItemType getPROCEDURE() {
        return BillItemType.PROCEDURE;
    }

    public BillItemType getLABORATORY() {
        return BillItemType.LABORATORY;
    }

    public BillItemType getACCOMMODATION() {
        return BillItemType.ACCOMODATION;
    }

    public BillItemType getSERVICE() {
        return BillItemType.SERVICE;
    }

    /**
     * Wraps a fresh values() array, so the list is fixed-size and add throws
     * UnsupportedOperationException.
     */
    public static List<BillItemType> asList() {
        return Arrays.asList(BillItemType.values());
    }

    @Override
    public String toString(){
        return this.label;
    }
}
