/*
 * Defines three pregnancy safety ratings for drugs. Each rating carries a message key for lookup
 * and a display label that can be replaced at runtime, and the static helpers return the constants
 * as typed or MessageResolvable lists.
 */
package com.velrotro.hims.model.product.drug;

import com.velrotro.hims.model.MessageResolvable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum PregnancyStatus implements MessageResolvable {

    SAFE("pregnancy_status_safe", "Safe"),
    USE_WITH_CAUTION("pregnancy_status_use_with_caution", "Use with caution"),
    CONTRAINDICATED("pregnancy_status_contraindicated", "Contraindicated");

    private String key;
    private String label;

    PregnancyStatus(String key, String label) {
        this.key = key;
        this.label = label;
    }

    @Override
    public String getMessageKey() {
        return this.key;
    }

    /**
     * Enum constants are shared single instances, so a new label is seen everywhere the constant
     * is used.
     */
    @Override
    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public String getLabel() {
        return this.label;
    }

    /**
     * Arrays.asList gives a fixed-size list; asResolvableList copies it into a growable ArrayList.
     */
    public static List<PregnancyStatus> asList() {
        return Arrays.asList(PregnancyStatus.values());
    }

    public static List<MessageResolvable> asResolvableList() {
        final List<MessageResolvable> typeResolvables = new ArrayList<>();
        typeResolvables.addAll(asList());
        return typeResolvables;
    }
}
