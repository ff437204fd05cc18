/*
 * Lists the kinds of symptom attribute, each built with a display label and a fixed message key,
 * which is returned through the MessageResolvable getMessageKey.
 */
package com.velrotro.hims.model.clinical.activity.symptom;

import com.velrotro.hims.model.MessageResolvable;

/**
 * Different symptom attribute types
 *
 */
public enum SymptomAttributeType implements MessageResolvable
{
    CHARACTERISTICS("Characteristics", "characteristics"), TIMING("Timing", "timing"), AGGRAVATING_FACTORS("Aggravating Factors", "aggravating_factors"), KNOWN_RELIEVERS("Known Relieving Factors", "known_relievers"), OTHER("Other", "other");

    private final String messageKey;
    /**
     * Unlike messageKey this field is not final, because setLabel replaces it; each enum constant
     * is one shared instance, so a changed label is seen by every user of that constant in the
     * JVM.
     */
    private String label;

    SymptomAttributeType(String label, String messageKey)
    {
        this.messageKey = messageKey;
        this.label = label;
    }

    public String getMessageKey()
    {
        return messageKey;
    }

    public void setLabel(String label)
    {
        this.label = label;
    }

    public String getLabel()
    {
        return label;
    }

}
