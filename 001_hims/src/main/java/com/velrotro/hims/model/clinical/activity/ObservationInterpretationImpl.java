/*
 * Stores the reference ranges for one numeric observation together with a recorded value, and
 * classifies that value against the ranges. The thresholds come in through either populate
 * overload, from a NumericDataType or from another interpretation. The recorded value is set
 * separately. interpret() then compares it against the thresholds from lowest to highest and keeps
 * the chosen Interpretation in its own field, which is persisted as the enum name.
 */
package com.velrotro.hims.model.clinical.activity;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.clinical.activity.hl7.Interpretation;
import com.velrotro.hims.model.clinical.activity.hl7.Observation;
import com.velrotro.hims.model.clinical.activity.hl7.ObservationInterpretation;
import com.velrotro.hims.model.clinical.organiser.NumericDataType;

import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.validation.constraints.NotNull;

@Entity
@Table(name = "observation_interpretation")
public class ObservationInterpretationImpl extends Model implements ObservationInterpretation {

	private static final long serialVersionUID = -2172584666855286296L;

	/**
	 * Required by validation, so it must be given through the constructor or the setter before the
	 * entity is saved.
	 */
	@OneToOne(targetEntity = ObservationImpl.class, fetch = FetchType.LAZY)
	@NotNull
	private Observation observation;

	/**
	 * Each of the seven thresholds may be null, and interpret() skips a null one instead of
	 * comparing against it.
	 */
	private Double absoluteHigh;

	private Double criticalHigh;

	private Double normalHigh;

	private Double normal;

	/**
	 * The measured value that interpret() classifies; neither populate overload sets it.
	 */
	private Double recorded;

	private Double normalLow;

	private Double criticalLow;

	private Double absoluteLow;

	@Enumerated(EnumType.STRING)
	private Interpretation interpretation;

	public ObservationInterpretationImpl() {

	}

	public ObservationInterpretationImpl(Observation observation) {
		this.observation = observation;

	}

	public Observation getObservation() {
		return observation;
	}

	public void setObservation(Observation observation) {
		this.observation = observation;
	}

	@Override
	public Double getAbsoluteHigh() {
		return absoluteHigh;
	}

	public void setAbsoluteHigh(Double absoluteHigh) {
		this.absoluteHigh = absoluteHigh;
	}

	@Override
	public Double getCriticalHigh() {
		return criticalHigh;
	}

	public void setCriticalHigh(Double criticalHigh) {
		this.criticalHigh = criticalHigh;
	}

	@Override
	public Double getNormalHigh() {
		return normalHigh;
	}

	public void setNormalHigh(Double normalHigh) {
		this.normalHigh = normalHigh;
	}

	public Double getRecorded() {
		return recorded;
	}

	public void setRecorded(Double recorded) {
		this.recorded = recorded;
	}

	@Override
	public Double getNormalLow() {
		return normalLow;
	}

	public void setNormalLow(Double normalLow) {
		this.normalLow = normalLow;
	}

	@Override
	public Double getNormal() {
		return normal;
	}

	public void setNormal(Double normal) {
		this.normal = normal;
	}

	@Override
	public Double getCriticalLow() {
		return criticalLow;
	}

	public void setCriticalLow(Double criticalLow) {
		this.criticalLow = criticalLow;
	}

	@Override
	public Double getAbsoluteLow() {
		return absoluteLow;
	}

	public void setAbsoluteLow(Double absoluteLow) {
		this.absoluteLow = absoluteLow;
	}

	public Interpretation getInterpretation() {
		return interpretation;
	}

	public void setInterpretation(Interpretation interpretation) {
		this.interpretation = interpretation;
	}

	/**
	 * Copies only the seven thresholds. A null argument returns early and leaves every field
	 * unchanged, and recorded and interpretation are never touched.
	 */
	public void populate(NumericDataType numericDataType) {
		if (numericDataType == null) {
			return;
		}
		this.absoluteLow = numericDataType.getAbsoluteLow();
		this.criticalLow = numericDataType.getCriticalLow();
		this.normalLow = numericDataType.getNormalLow();
		this.normal = numericDataType.getNormal();
		this.normalHigh = numericDataType.getNormalHigh();
		this.criticalHigh = numericDataType.getCriticalHigh();
		this.absoluteHigh = numericDataType.getAbsoluteHigh();
	}

	public void populate(ObservationInterpretation obsInterpretation) {
		this.absoluteLow = obsInterpretation.getAbsoluteLow();
		this.criticalLow = obsInterpretation.getCriticalLow();
		this.normalLow = obsInterpretation.getNormalLow();
		this.normal = obsInterpretation.getNormal();
		this.normalHigh = obsInterpretation.getNormalHigh();
		this.criticalHigh = obsInterpretation.getCriticalHigh();
		this.absoluteHigh = obsInterpretation.getAbsoluteHigh();

	}

	/**
	 * Tests the thresholds in ascending order and stops at the first one the recorded value is at
	 * or below, so every bound is inclusive. For example, with normalLow 3.5, normal 5.0 and
	 * normalHigh 5.5 and the others null, a recorded 5.0 gives NORMAL, 5.2 gives NORMAL_HIGH and
	 * 6.0 falls through to ABSLOUTE_HIGH.
	 */
	public Interpretation interpret() {

		// The recorded value is unboxed in each comparison, so it must be non-null unless every
		// threshold is null; in that case the short-circuit never reads it.
		if (absoluteLow != null && recorded <= absoluteLow) {
			this.interpretation = Interpretation.ABSOLUTE_LOW;
			return this.interpretation;
		}

		if (criticalLow != null && recorded <= criticalLow) {
			this.interpretation = Interpretation.CRITICAL_LOW;
			return this.interpretation;
		}

		if (normalLow != null && recorded <= normalLow) {
			this.interpretation = Interpretation.NORMAL_LOW;
			return this.interpretation;
		}

		if (normal != null && recorded <= normal) {
			this.interpretation = Interpretation.NORMAL;
			return this.interpretation;
		}

		if (normalHigh != null && recorded <= normalHigh) {
			this.interpretation = Interpretation.NORMAL_HIGH;
			return this.interpretation;
		}

		if (criticalHigh != null && recorded <= criticalHigh) {
			this.interpretation = Interpretation.CRITICAL_HIGH;
			return this.interpretation;
		}

		// Reached when the recorded value exceeds every non-null threshold, or when all thresholds
		// are null; absoluteHigh is never compared.
		this.interpretation = Interpretation.ABSLOUTE_HIGH;
		return this.interpretation;

	}

}
