/*
 * Enumerates units for measuring quantities, each with a display label, a message key and a short
 * unit symbol. toString returns the label, not the symbol, and asList returns all constants in
 * declaration order.
 */
package com.velrotro.hims.model.clinical.prescription;

import com.velrotro.hims.model.MessageResolvable;

import java.util.Arrays;
import java.util.List;

public enum UnitOfMeasurement implements MessageResolvable {

    BOTTLE("Bottle", "bottle", "bottle"),
    EACH("Each", "each", "each"),
    GRAMS("Grams", "grams", "g"),
    KILOGRAMS("Killograms", "killo-grams", "kg"),
    POUNDS("Pounds", "ponds", "pds"),
    MILLIEQUIVALENT("Milli Equivalent", "milli-equivalent", "ml-equiv"),
    MILLIGRAMS("Milligrams", "milli-grams", "mg"),
    MILLILITTERS("Millilitters", "milli-littters", "ml"),
    ONCES("onces", "onces", "onces"),
    SQUARE_CENTIMETERS("Square Centimeters", "square-centimeters", "cm2"),
    AMPOLE("Ampole","ampole","amp"),
    VIAL("Vial","Vial","vial"),
    TABLETS("Tablets","tablets","tablet");


    private String label;
    private String messageKey;
    private String unit;

    /**
     * The arguments run label, message key, symbol; GRAMS gets Grams, grams and g, and
     * MILLILITTERS gets the symbol ml.
     */
    UnitOfMeasurement(String label, String messageKey, String unit){
        this.label = label;
        this.messageKey = messageKey;
        this.unit = unit;
    }

    @Override
    public String getMessageKey() {
        return messageKey;
    }

    /**
     * Changing a label here changes it for every user of the shared constant, including toString.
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

    public static List<UnitOfMeasurement> asList(){
        return Arrays.asList(values());
    }
}
