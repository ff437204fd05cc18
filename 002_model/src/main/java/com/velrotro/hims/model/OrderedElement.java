/*
 * An element with a boxed Integer display order, so the order may be null.
 */
package com.velrotro.hims.model;

public interface OrderedElement {

    Integer getDisplayOrder();

    void setDisplayOrder(Integer order);

}
