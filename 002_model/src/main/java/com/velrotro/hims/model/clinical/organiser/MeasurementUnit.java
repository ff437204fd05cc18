/*
 * Contract for a unit of measure with a name and description, self-typed so Traversable works on
 * the implementing type.
 */
package com.velrotro.hims.model.clinical.organiser;

import com.velrotro.hims.model.Traversable;
import com.velrotro.hims.model.UniqueModel;

public interface MeasurementUnit<T extends MeasurementUnit> extends UniqueModel, Traversable<T> {
    String getDescription();

    void setDescription(String description);

    String getName();

    void setName(String name);
}
