/*
 * An item that exposes a message key and a display label that can be replaced.
 */
package com.velrotro.hims.model;

public interface MessageResolvable {

    public String getMessageKey();
    
    public void setLabel(String label);

    public String getLabel();

}
