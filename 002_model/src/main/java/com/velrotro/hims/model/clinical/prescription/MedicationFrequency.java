/*
 * Enumerates medication frequencies, each carrying a label, a message key and a whole-number
 * count; toString returns the label, and asList returns all constants in declaration order.
 */
package com.velrotro.hims.model.clinical.prescription;

import com.velrotro.hims.model.MessageResolvable;

import java.util.Arrays;
import java.util.List;

public enum MedicationFrequency implements MessageResolvable {
    ONCE ("Once","once", 1),
    TWO_TIMES ("Twice","Twice", 2),
    THREE_TIMES ("Three Times","thrice", 3),
    FOUR_TIMES ("Four Times","four_times",4),
    FIVE_TIMES ("Five Times","five_times", 5) ,
    SIX_TIMES ("Six Times","six_times", 6) ,
    /**
     * NOCTE, PRN and STAT have a count of 1, the same as ONCE, so code that reads only the count
     * cannot tell these four apart.
     */
    NOCTE ("Nocte", "nocte", 1),
    PRN ("PRN","prn", 1),
    STAT ("STAT","stat", 1);

    private String label;
    private String messageKey;
    private int norminalValue;

    MedicationFrequency(String label, String messageKey, int norminalValue){
        this.label = label;
        this.messageKey = messageKey;
        this.norminalValue = norminalValue;
    }

    @Override
    public String getMessageKey() {
        return messageKey;
    }

    @Override
    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public String getLabel() {
        return label;
    }

    public int getNorminalValue() {
        return norminalValue;
    }

    @Override
    public String toString() {
        return label;
    }

    public static List<MedicationFrequency> asList(){
        return Arrays.asList(values());
    }
}
