/*
 * Hibernate Search bridge indexing a value by casting it to String.
 */
package com.velrotro.hims.model.fieldbridge;

import org.hibernate.search.bridge.StringBridge;

public class StringFieldBridge implements StringBridge {

    public String objectToString(Object object) {
        return (String) object;
    }
}
