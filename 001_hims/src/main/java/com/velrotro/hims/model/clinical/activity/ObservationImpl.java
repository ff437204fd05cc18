/*
 * Persists an observation definition on top of DefaultObservation and links it to the procedures
 * it indicates through a many-to-many join table. Each constructor only passes its arguments up to
 * DefaultObservation.
 */
package com.velrotro.hims.model.clinical.activity;

import com.velrotro.hims.model.clinical.organiser.OrganiserDataTypes;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.Table;

@Entity
@Table(name = "observation")
public class ObservationImpl extends DefaultObservation {

	/**
	 * Lazy list joined through standard_procedure_indications. Merge, persist and refresh cascade
	 * to the procedures but remove does not, so deleting an observation leaves its procedures in
	 * place.
	 */
	@ManyToMany(targetEntity = ProcedureImpl.class, cascade = { CascadeType.MERGE, CascadeType.PERSIST,
			CascadeType.REFRESH }, fetch = FetchType.LAZY)
	@JoinTable(name = "standard_procedure_indications", joinColumns = { @JoinColumn(name = "observation_id") }, inverseJoinColumns = { @JoinColumn(name = "procedure_id") })
	private List<Procedure> procedures = new ArrayList<Procedure>();

	public ObservationImpl() {

	}

	public ObservationImpl(String conceptCode, String observationKey, OrganiserDataTypes valueType) {
		super(conceptCode, observationKey, valueType);

	}

	public ObservationImpl(String conceptCode, String observationKey, OrganiserDataTypes valueType, String codeSystemId) {
		super(conceptCode, observationKey, valueType, codeSystemId);
	}

	@Override
	public List<Procedure> getProcedures() {
		return this.procedures;
	}

	@Override
	public void setProcedures(List<Procedure> procedures) {
		// Replaces the list reference itself rather than its contents.
		this.procedures = procedures;

	}

}
