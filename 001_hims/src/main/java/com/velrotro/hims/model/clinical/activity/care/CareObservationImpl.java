/*
 * JPA entity that stores DefaultObservation data in the care_observation table. It adds no state
 * of its own, and each constructor passes its arguments straight to the matching superclass
 * constructor.
 */
package com.velrotro.hims.model.clinical.activity.care;

import com.velrotro.hims.model.clinical.activity.DefaultObservation;
import com.velrotro.hims.model.clinical.organiser.OrganiserDataTypes;

import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name="care_observation")
public class CareObservationImpl extends DefaultObservation {
	
	private static final long serialVersionUID = 3890996373655495968L;

	/**
	 * JPA needs this no-argument constructor to create instances when loading rows.
	 */
	public CareObservationImpl() {
		super();
	}

	public CareObservationImpl(String identifier, String observation, OrganiserDataTypes valueType) {
		super(identifier, observation, valueType);
	}

	public CareObservationImpl(String identifier, String observation, OrganiserDataTypes valueType, String codeSystem) {
		super(identifier, observation, valueType, codeSystem);
	}

}
