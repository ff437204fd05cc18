/*
 * Hibernate Search bridge that indexes a plus-separated string as space-separated words.
 */
package com.velrotro.hims.model.fieldbridge;

import org.hibernate.search.bridge.StringBridge;

public class ProductNameBridge implements StringBridge {

    public String objectToString(Object object) {
        try {
            String fullString = "";
            String[] stringParts = ((String) object).split("\\+");
            // A value with no plus splits into fewer than two parts, and the catch then returns it
            // unchanged; "A+B" becomes "A B".
            if (stringParts.length<2) {
                throw new Exception();
            }
            for (String stringPart : stringParts) {
                fullString+=stringPart+" ";
            }
            return fullString.trim();
        } catch (Exception exp) {
            return object.toString();
        }
    }
}
