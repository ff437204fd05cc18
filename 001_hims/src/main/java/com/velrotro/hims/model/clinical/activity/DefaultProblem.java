/*
 * Abstract mapped base that adds nothing to ObservationImpl beyond implementing Problem.
 */
package com.velrotro.hims.model.clinical.activity;

import javax.persistence.MappedSuperclass;

@MappedSuperclass
public abstract class DefaultProblem extends ObservationImpl implements Problem {

    private static final long serialVersionUID = -8371312292294437310L;

}
