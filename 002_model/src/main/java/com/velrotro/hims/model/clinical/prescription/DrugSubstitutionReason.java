/*
 * Defines the four reasons a drug may be substituted as enum constants. Each constant pairs a
 * fixed message key with a label whose text starts as given here. The MessageResolvable methods
 * expose the key and label, and the static helpers return the reasons in declaration order,
 * OUT_OF_STOCK first.
 */
package com.velrotro.hims.model.clinical.prescription;

import com.velrotro.hims.model.MessageResolvable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum DrugSubstitutionReason implements MessageResolvable {

    OUT_OF_STOCK("drug_substitution_reason_out_of_stock", "Out of stock"),
    FORMULARY_POLICY("drug_substitution_reason_formulary_policy", "Formulary policy"),
    CONTINUING_THERAPY("drug_substitution_reason_continuing_therapy", "Continuing therapy"),
    REGULATORY_REQUIREMENT("drug_substitution_reason_regulatory_requirement", "Regulatory requirement");

    private String key;
    private String label;

    DrugSubstitutionReason(String key, String label) {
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

    public static List<DrugSubstitutionReason> asList() {
        return Arrays.asList(DrugSubstitutionReason.values());
    }

    public static List<MessageResolvable> asResolvableList() {
        // Returns a new ArrayList widened to MessageResolvable, so callers can mix these reasons
        // with other MessageResolvable types in one list. Adding to it does not affect asList or
        // the enum.
        final List<MessageResolvable> typeResolvables = new ArrayList<>();
        typeResolvables.addAll(asList());
        return typeResolvables;
    }
}
