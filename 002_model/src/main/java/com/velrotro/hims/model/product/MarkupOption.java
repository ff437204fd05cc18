/*
 * Two markup kinds, PERCENTAGE and FIXED_AMOUNT, each a constant pairing a fixed message key with
 * a display label; asList and asResolvableList return them in declaration order, which is also
 * their ordinal order, 0 and 1.
 */
package com.velrotro.hims.model.product;

import com.velrotro.hims.model.MessageResolvable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

// Stored by ordinal: add new constants at the end only.
public enum MarkupOption implements MessageResolvable {

    PERCENTAGE("markup_option_percentage", "Percentage"),
    FIXED_AMOUNT("markup_option_fixed_amount", "Fixed amount");

    private String key;
    private String label;

    MarkupOption(String key, String label) {
        this.key = key;
        this.label = label;
    }

    @Override
    public String getMessageKey() {
        return this.key;
    }

    /**
     * Changes the label on the single shared constant; the ordinal and message key stay as
     * declared.
     */
    @Override
    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public String getLabel() {
        return this.label;
    }

    public static List<MarkupOption> asList() {
        return Arrays.asList(MarkupOption.values());
    }

    public static List<MessageResolvable> asResolvableList() {
        final List<MessageResolvable> typeResolvables = new ArrayList<>();
        typeResolvables.addAll(asList());
        return typeResolvables;
    }
}
