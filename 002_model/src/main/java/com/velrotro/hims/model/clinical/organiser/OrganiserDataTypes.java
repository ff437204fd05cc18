/*
 * Enumerates the kinds of value a component can hold, each with a display name returned by
 * getName.
 */
package com.velrotro.hims.model.clinical.organiser;

public enum OrganiserDataTypes {

    STRING("String"),
    TEXT("Text"),
    NUMERIC("Numeric"),
    VALUE_SET("Value Set"),
    DATE("Date"),
    TIME("Time");

    private String name;

    OrganiserDataTypes(String name) {
        this.name = name;
    }
    /**
     * These static getters return the constants themselves through get-prefixed methods.
     */
    public  static OrganiserDataTypes getNUMERIC() {
        return NUMERIC;
    }
    public static OrganiserDataTypes getSTRING() {
        return STRING;
    }


    public static OrganiserDataTypes getVALUE_SET() {
        return VALUE_SET;
    }

    public static OrganiserDataTypes getDATE() {
        return DATE;
    }

    public static OrganiserDataTypes getTIME() {
        return TIME;
    }

    public String getName() {
        return name;
    }
}
