/*
 * Defines the drug supply sources PHARMACY, CONSUMABLES and OUTSIDE as enum constants. Each holds
 * a message key and a label. The static helpers list the constants in declaration order.
 */
package com.velrotro.hims.model.clinical.prescription;

import com.velrotro.hims.model.MessageResolvable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum DrugSupplySource implements MessageResolvable {

    PHARMACY("drug_supply_source_pharmacy", "Pharmacy"),
    CONSUMABLES("drug_supply_source_consumables", "Consumables"),
    OUTSIDE("drug_supply_source_outside", "Outside");

    private String key;
    /**
     * Not final, so setLabel can overwrite it on the shared constant. Until that happens, getLabel
     * returns the constructor's text, such as "Pharmacy".
     */
    private String label;

    DrugSupplySource(String key, String label) {
        this.key = key;
        this.label = label;
    }

    @Override
    public String getMessageKey() {
        return this.key;
    }

    @Override
    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public String getLabel() {
        return this.label;
    }

    public static List<DrugSupplySource> asList() {
        return Arrays.asList(DrugSupplySource.values());
    }

    public static List<MessageResolvable> asResolvableList() {
        final List<MessageResolvable> typeResolvables = new ArrayList<>();
        typeResolvables.addAll(asList());
        return typeResolvables;
    }
}
