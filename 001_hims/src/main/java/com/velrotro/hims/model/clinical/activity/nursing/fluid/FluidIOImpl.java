/*
 * Persists one fluid-balance sheet per encounter per calendar day. The unique constraint on
 * encounter and record date rejects a second sheet for the same day, and an index on that pair
 * serves the lookups. Hourly entries point at the sheet as FluidIORecordImpl rows that own the
 * foreign key. Computed totals come from FluidIOStateImpl, which owns its side of that link too.
 */
package com.velrotro.hims.model.clinical.activity.nursing.fluid;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.clinical.activity.Encounter;
import com.velrotro.hims.model.clinical.activity.EncounterImpl;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.UniqueConstraint;
import javax.validation.constraints.NotNull;

import org.hibernate.annotations.Index;

/**
 * FIND_BY_ENCOUNTER_DATE applies date() to recordDate, so any time part is dropped before it is
 * compared with the recordDate parameter.
 */
@Entity
@Table(name="fluid_io",uniqueConstraints={@UniqueConstraint(columnNames={"encounter_id","recorddate"})})
@org.hibernate.annotations.Table(appliesTo="fluid_io",indexes={@Index(name="idx_flio_enc_recdate",columnNames={"encounter_id","recorddate"})})
@NamedQueries(value={
	@NamedQuery(name=FluidIOImpl.FIND_BY_ENCOUNTER,query="Select f from FluidIOImpl f where f.encounter =:encounter"),
	@NamedQuery(name=FluidIOImpl.FIND_BY_ENCOUNTER_DATE,query="Select f from FluidIOImpl f where f.encounter =:encounter and date(f.recordDate)=:recordDate")
})
public class FluidIOImpl extends Model implements FluidIO {

	private static final long serialVersionUID = 595198638043452157L;
	
	public static final String FIND_BY_ENCOUNTER = "FluidIOImpl.FIND_BY_ENCOUNTER";
	public static final String FIND_BY_ENCOUNTER_DATE = "FluidIOImpl.FIND_BY_ENCOUNTER_DATE";
	
	// DATE temporal type keeps only the calendar day, which the per-day unique constraint relies
	// on.
	@Temporal(TemporalType.DATE)
	@NotNull
	@Index(name="IDX_FLIO_RECDATE")
	private Date recordDate;
	// Required. Sheets are always looked up by encounter, alone or together with the date.
	@ManyToOne(targetEntity=EncounterImpl.class,fetch=FetchType.LAZY)
	@NotNull	
	@Index(name="IDX_FLIO_ENC")
	private Encounter encounter;
	
	// mappedBy fluidIo makes FluidIORecordImpl the owning side. Adding to this list alone stores
	// no link: each record's fluidIo must be set. There is no cascade, so records are persisted on
	// their own.
	@OneToMany(targetEntity=FluidIORecordImpl.class,fetch=FetchType.LAZY,mappedBy="fluidIo")
	private List<FluidIORecord> records = new ArrayList<>();
	
	// Inverse side of FluidIOStateImpl's join column, so it is filled on load and never written
	// from here.
	@OneToOne(targetEntity=FluidIOStateImpl.class,mappedBy="flio")
	private FluidIOState fluidState;

	@Override
	public Date getRecordDate() {
		return recordDate;
	}

	public void setRecordDate(Date recordDate) {
		this.recordDate = recordDate;
	}

	@Override
	public Encounter getEncounter() {
		return encounter;
	}
	
	@Override
	public void setEncounter(Encounter encounter) {
		this.encounter = encounter;
	}

	public List<FluidIORecord> getRecords() {
		return records;
	}

	// Replaces the list object itself. The records' own fluidIo fields still decide what is
	// stored.
	public void setRecords(List<FluidIORecord> records) {
		this.records = records;
	}

	public FluidIOState getFluidState() {
		return fluidState;
	}

	public void setFluidState(FluidIOState fluidState) {
		this.fluidState = fluidState;
	}

}
