/*
 * An object that can copy its state into a target UniqueModel of type T.
 */
package com.velrotro.hims.model;

public interface Traversable<T extends UniqueModel> {

    public T copyInto(T target);

}
