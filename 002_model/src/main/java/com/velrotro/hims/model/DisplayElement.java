/*
 * Something shown to users, identified by a UUID and a display name.
 */
package com.velrotro.hims.model;

import java.util.UUID;

public interface DisplayElement {

    public UUID getElementId();

    public String getDisplayName();

}
