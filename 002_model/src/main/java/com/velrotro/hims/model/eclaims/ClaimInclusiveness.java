/*
 * Defines the claim inclusiveness options as enum constants, each pairing a fixed message key with
 * a label. The MessageResolvable methods expose both. The static helpers return the three options
 * in declaration order, ALL_INCLUSIVE first.
 */
package com.velrotro.hims.model.eclaims;

import com.velrotro.hims.model.MessageResolvable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum ClaimInclusiveness implements MessageResolvable {

    ALL_INCLUSIVE("claim_inclusiveness_all_inclusive", "All inclusive"),
    PHARMACY_INCLUDED("claim_inclusiveness_pharmacy_included", "Pharmacy included"),
    PHARMACY_EXCLUDED("claim_inclusiveness_pharmacy_excluded", "Pharmacy excluded");

    private String key;
    private String label;

    ClaimInclusiveness(String key, String label) {
        this.key = key;
        this.label = label;
    }

    @Override
    public String getMessageKey() {
        return this.key;
    }

    @Override
    public void setLabel(String label) {
        // Changes the label of the single shared constant, so the new text is seen by every
        // caller. getMessageKey is unaffected and still returns the constructor's key.
        this.label = label;
    }

    @Override
    public String getLabel() {
        return this.label;
    }

    public static List<ClaimInclusiveness> asList() {
        return Arrays.asList(ClaimInclusiveness.values());
    }

    public static List<MessageResolvable> asResolvableList() {
        final List<MessageResolvable> typeResolvables = new ArrayList<>();
        typeResolvables.addAll(asList());
        return typeResolvables;
    }
}
