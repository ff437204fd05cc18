/*
 * Read-only view of a fluid-balance sheet's totals: total input, total output and balance, keyed
 * by the sheet id and linked to its encounter. Every column is non-insertable and non-updatable,
 * and Hibernate treats the entity as immutable. The setters therefore change only the in-memory
 * object. Second-level caching is turned off for this entity, so the totals are not kept in the
 * shared cache.
 */
package com.velrotro.hims.model.clinical.activity.nursing.fluid;

import com.velrotro.hims.model.clinical.activity.Encounter;
import com.velrotro.hims.model.clinical.activity.EncounterImpl;

import javax.persistence.Cacheable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToOne;
import javax.persistence.Table;

import org.hibernate.annotations.Immutable;

@Entity
@Table(name="fluid_io_state")
@Cacheable(false)
@Immutable
public class FluidIOStateImpl implements FluidIOState {
	
	private static final long serialVersionUID = 2154034790920307343L;
	
	/**
	 * The id column is also flio's join column, so both map fluidio_id, and the id equals the
	 * sheet's own id.
	 */
	@Id
	@Column(name="fluidio_id",updatable=false,insertable=false)
	private String id;
	
	@OneToOne(targetEntity=FluidIOImpl.class,fetch=FetchType.LAZY)
	@JoinColumn(name="fluidio_id",updatable=false,insertable=false)
	private FluidIO flio;
	
	/**
	 * Mapped read-only to encounter_id and loaded lazily.
	 */
	@ManyToOne(targetEntity=EncounterImpl.class,fetch=FetchType.LAZY)
	@JoinColumn(name="encounter_id",updatable=false,insertable=false)
	private Encounter encouter;
	
	@Column(name="total_input",updatable=false,insertable=false)
	private Double totalInput;
	
	@Column(name="total_output",updatable=false,insertable=false)
	private Double totalOutput;
	
	/**
	 * Read as stored in the column. This class does not compute it from the two totals.
	 */
	@Column(name="balance",updatable=false,insertable=false)
	private Double balance;
	
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;

	}

	public Encounter getEncouter() {
		return encouter;
	}

	public void setEncouter(Encounter encouter) {
		this.encouter = encouter;
	}

	public FluidIO getFlio() {
		return flio;
	}

	public void setFlio(FluidIO flio) {
		this.flio = flio;
	}

	public Double getTotalInput() {
		return totalInput;
	}

	public void setTotalInput(Double totalInput) {
		this.totalInput = totalInput;
	}

	public Double getTotalOutput() {
		return totalOutput;
	}

	public void setTotalOutput(Double totalOutput) {
		this.totalOutput = totalOutput;
	}

	public Double getBalance() {
		return balance;
	}

	public void setBalance(Double balance) {
		this.balance = balance;
	}

}
