/*
 * Declares a PriceOption tied to one WardRoom, so each room can carry its own price entries.
 */
package com.velrotro.hims.model.organisation;

import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.product.PriceOption;

public interface WardRoomPricing extends PriceOption, UniqueModel {

    /**
     * Property-name constant for the wardRoom field.
     */
    public static final String _wardRoom = "wardRoom";

    public void setWardRoom(WardRoom wardRoom);

    public WardRoom getWardRoom();
}
