/*
 * Persists nursing observations in their own nurse_observation table and adds no fields or
 * behaviour to DefaultObservation; each constructor passes its arguments straight to the matching
 * superclass constructor.
 */
package com.velrotro.hims.model.clinical.activity.nursing;

import com.velrotro.hims.model.clinical.activity.DefaultObservation;
import com.velrotro.hims.model.clinical.organiser.OrganiserDataTypes;

import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "nurse_observation")
public class NurseObservationImpl extends DefaultObservation {

    private static final long serialVersionUID = 5836518879634162839L;

    public NurseObservationImpl() {
        super();
    }

    public NurseObservationImpl(String conceptCode, String observationKey, OrganiserDataTypes valueType) {
        super(conceptCode, observationKey, valueType);
    }

    /**
     * Same as the three-argument form, with the code system identifier also passed through.
     */
    public NurseObservationImpl(String conceptCode, String observationKey, OrganiserDataTypes valueType,
            String codeSystemId) {
        super(conceptCode, observationKey, valueType, codeSystemId);
    }

}
