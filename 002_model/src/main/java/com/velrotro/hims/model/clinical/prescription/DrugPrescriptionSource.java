/*
 * Enumerates the sources a prescribed drug can be taken from. Each constant carries a display
 * label and a message key for MessageResolvable lookups, and toString returns the label.
 */
package com.velrotro.hims.model.clinical.prescription;

import com.velrotro.hims.model.MessageResolvable;

import java.io.Serializable;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public enum DrugPrescriptionSource implements MessageResolvable, Serializable {
    NHIS ("NHIS", "nhis"),
    SNOMED ("SNOMED", "SNOMED"),
    INTERNATIONAL_DRUG_REGISTER("International Drug Register", "international_drug_egister"),
    DRUG_REGISTER("Ghana Drug Register","Ghana Drug Register"),
    LOCAL_DRUG_REGISTER("Local Bulletin", "local_drug_register") ;


    private String label;
    private String messageKey;

    DrugPrescriptionSource(String label, String messageKey){
        this.label = label;
        this.messageKey = messageKey;
    }

    /**
     * Builds a new mutable list on every call holding the three register sources, leaving out NHIS
     * and SNOMED, so callers can change it without affecting one another.
     */
    public static List<DrugPrescriptionSource> regularSource(){
        List<DrugPrescriptionSource> sources = new LinkedList<>();
        sources.add(INTERNATIONAL_DRUG_REGISTER);
        sources.add(DRUG_REGISTER);
        sources.add(LOCAL_DRUG_REGISTER);
        return sources;
    }

    @Override
    public String getMessageKey() {
        return messageKey;
    }

    /**
     * Enum constants are shared, so changing a label here changes it, and toString, for every
     * user.
     */
    @Override
    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public String toString() {
        return label;
    }

    /**
     * Returns a fixed-size list over a fresh copy of values(), in declaration order.
     */
    public static List<DrugPrescriptionSource> asList(){
        return Arrays.asList(values());
    }
}
