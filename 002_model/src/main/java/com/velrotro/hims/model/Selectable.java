/*
 * An item with a boolean selection flag that can be read and set.
 */
package com.velrotro.hims.model;

public interface Selectable {

    public boolean isSelected();

    public void setSelected(boolean selected);

}
