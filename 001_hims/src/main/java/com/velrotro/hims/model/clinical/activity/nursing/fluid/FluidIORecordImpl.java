/*
 * Persists one hourly row of a fluid-balance sheet, holding the intake and output entries recorded
 * for that hour of the sheet's day. The sheet link must be set before setRecordHour, because that
 * setter derives actualTime from the sheet's date and the hour, and FIND_BY_ENCOUNTER_DATES
 * filters on actualTime. Input and output entries are cascaded with orphan removal, so dropping
 * one from its list deletes it on flush. The per-type getters and the cumulative totals work on
 * those lists in memory.
 */
package com.velrotro.hims.model.clinical.activity.nursing.fluid;

import com.velrotro.hims.model.Model;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.UniqueConstraint;
import javax.validation.constraints.NotNull;

import org.hibernate.annotations.Index;
import org.joda.time.DateTime;

@Entity
@Table(name="fluid_io_record",uniqueConstraints={@UniqueConstraint(columnNames={"id","recordhour"})})
@org.hibernate.annotations.Table(appliesTo="fluid_io_record",indexes={@Index(name="idx_fliorec_id_rechour",columnNames={"id","recordhour"})})
@NamedQueries(value={
	@NamedQuery(name=FluidIORecordImpl.FIND_BY_FLIO,query="Select f from FluidIORecordImpl f where f.fluidIo =:fluidIo ORDER BY f.recordHour asc"),
	@NamedQuery(name=FluidIORecordImpl.FIND_BY_FLIO_TIME,query="Select f from FluidIORecordImpl f where f.fluidIo =:fluidIo and f.recordHour=:recordHour"),
	@NamedQuery(name=FluidIORecordImpl.FIND_BY_ENCOUNTER_DATES,query="Select f from FluidIORecordImpl f where f.fluidIo.encounter=:encounter"
			+ " and f.actualTime between :startDate and :endDate")
})
public class FluidIORecordImpl extends Model implements FluidIORecord {
	
	public static final String FIND_BY_FLIO = "FluidIORecordImpl.FIND_BY_FLIO";
	public static final String FIND_BY_FLIO_TIME = "FluidIORecordImpl.FIND_BY_FLIO_TIME";
	public static final String FIND_BY_ENCOUNTER_DATES = "FluidIORecordImpl.FIND_BY_ENCOUNTER_DATES";

	private static final long serialVersionUID = -7861136589693950519L;

	// Owning side of the sheet link, required, and read by setRecordHour to get the sheet's date.
	@ManyToOne(targetEntity=FluidIOImpl.class,fetch=FetchType.LAZY)
	@NotNull
	@Index(name="IDX_FLIOREC_FLIO")
	private FluidIO fluidIo;
	
	// Hour of the day. setRecordHour passes it to Joda's withHourOfDay, which throws for values
	// outside 0 to 23.
	@NotNull
	private Integer recordHour;
	
	// Persist, merge and remove flow from this record to its inputs, and orphanRemoval deletes an
	// input once it leaves this list. Because of mappedBy, each InputFluidImpl must point back at
	// this record for the link to be stored.
	@OneToMany(targetEntity=InputFluidImpl.class,fetch=FetchType.LAZY,orphanRemoval=true,cascade={CascadeType.PERSIST,CascadeType.MERGE,
			CascadeType.REMOVE},mappedBy="record")
	private List<InputFluid> inputFluids = new ArrayList<>();
	
	@OneToMany(targetEntity=OutputFluidImpl.class,fetch=FetchType.LAZY,orphanRemoval=true,cascade={CascadeType.PERSIST,CascadeType.MERGE,
			CascadeType.REMOVE},mappedBy="record")
	private List<OutputFluid> outputFluids = new ArrayList<>();

	// There is no setter. Only setRecordHour writes this, so it stays null if the hour was set
	// while fluidIo was null.
	@Temporal(TemporalType.TIMESTAMP)
	private Date actualTime;

	
	public FluidIO getFluidIo() {
		return fluidIo;
	}

	public void setFluidIo(FluidIO fluidIo) {
		this.fluidIo = fluidIo;
	}

	public List<InputFluid> getInputFluids() {
		return inputFluids;
	}
	
	public void setInputFluids(List<InputFluid> inputFluids) {
		this.inputFluids = inputFluids;
	}

	public List<OutputFluid> getOutputFluids() {
		return outputFluids;
	}
	
	public void setOutputFluids(List<OutputFluid> outputFluids) {
		this.outputFluids = outputFluids;
	}

	@Override
	public Integer getRecordHour() {
		return recordHour;
	}
	
	public void setRecordHour(Integer recordHour) {
		this.recordHour = recordHour;
		// With no sheet there is no date to combine, so actualTime is left as it was. Otherwise,
		// hour 14 gives 14:00:00 on the sheet's day in the default time zone. Milliseconds are not
		// reset and carry over from the sheet's date.
		if(fluidIo!=null)
			this.actualTime = new DateTime(fluidIo.getRecordDate()).withHourOfDay(recordHour).withMinuteOfHour(0).withSecondOfMinute(0).toDate();
	}
	
	// The "00.00" pattern pads to two integer digits and two decimals, so hour 9 gives "09.00" and
	// 14 gives "14.00". The decimal separator follows the default locale.
	public String getFormattedTime() {
		if(recordHour==null)
			return null;
		DecimalFormat decimalFormat = new DecimalFormat("00.00");
		return decimalFormat.format(recordHour);
	}

	// Orders records by hour. A null argument sorts before this record, and a record with no hour
	// sorts first.
	@Override
	public int compareTo(FluidIORecord o) {
		if(o==null)
			return 1;
		if(getRecordHour()==null)
			return -1;
		return getRecordHour().compareTo(o.getRecordHour());
	}

	// With no inputs at all this returns the shared immutable empty list, where add throws
	// UnsupportedOperationException. Otherwise it returns a new list, possibly empty, in the
	// original order.
	public List<InputFluid> getOralInputs() {
		if(inputFluids.isEmpty())
			return Collections.EMPTY_LIST;
		List<InputFluid> fluids = new ArrayList<>();
		for(InputFluid fluid: inputFluids) {
			if(fluid.getInputType().equals(InputFluidType.ORAL)) {
				fluids.add(fluid);
			}
		}
		return fluids;
	}

	// Same filtering as getOralInputs, keeping IV entries.
	public List<InputFluid> getIvInputs() {
		if(inputFluids.isEmpty())
			return Collections.EMPTY_LIST;
		List<InputFluid> fluids = new ArrayList<>();
		for(InputFluid fluid: inputFluids) {
			if(fluid.getInputType().equals(InputFluidType.IV)) {
				fluids.add(fluid);
			}
		}
		return fluids;
	}

	// Each output getter from here down filters outputFluids by one OutputFluidType, keeping list
	// order. It returns the immutable empty list when there are no outputs at all, and a new,
	// possibly empty, list otherwise.
	public List<OutputFluid> getBowelOutputs() {
		if(outputFluids.isEmpty())
			return Collections.EMPTY_LIST;
		List<OutputFluid> fluids = new ArrayList<>();
		for(OutputFluid fluid: outputFluids) {
			if(fluid.getOutputType().equals(OutputFluidType.BOWEL)) {
				fluids.add(fluid);
			}
		}
		return fluids;
	}

	public List<OutputFluid> getVomitOutputs() {
		if(outputFluids.isEmpty())
			return Collections.EMPTY_LIST;
		List<OutputFluid> fluids = new ArrayList<>();
		for(OutputFluid fluid: outputFluids) {
			if(fluid.getOutputType().equals(OutputFluidType.VOMIT)) {
				fluids.add(fluid);
			}
		}
		return fluids;
	}

	public List<OutputFluid> getUrineOutputs() {
		if(outputFluids.isEmpty())
			return Collections.EMPTY_LIST;
		List<OutputFluid> fluids = new ArrayList<>();
		for(OutputFluid fluid: outputFluids) {
			if(fluid.getOutputType().equals(OutputFluidType.URINE)) {
				fluids.add(fluid);
			}
		}
		return fluids;
	}

	public List<OutputFluid> getNgTubeOutputs() {
		if(outputFluids.isEmpty())
			return Collections.EMPTY_LIST;
		List<OutputFluid> fluids = new ArrayList<>();
		for(OutputFluid fluid: outputFluids) {
			if(fluid.getOutputType().equals(OutputFluidType.NG_TUBE)) {
				fluids.add(fluid);
			}
		}
		return fluids;
	}

	public List<OutputFluid> getDrainsOutputs() {
		if(outputFluids.isEmpty())
			return Collections.EMPTY_LIST;
		List<OutputFluid> fluids = new ArrayList<>();
		for(OutputFluid fluid: outputFluids) {
			if(fluid.getOutputType().equals(OutputFluidType.DRAINS)) {
				fluids.add(fluid);
			}
		}
		return fluids;
	}

	// Keeps entries typed OTHER_FLUIDS.
	public List<OutputFluid> getOtherOutputs() {
		if(outputFluids.isEmpty())
			return Collections.EMPTY_LIST;
		List<OutputFluid> fluids = new ArrayList<>();
		for(OutputFluid fluid: outputFluids) {
			if(fluid.getOutputType().equals(OutputFluidType.OTHER_FLUIDS)) {
				fluids.add(fluid);
			}
		}
		return fluids;
	}

	// Returns null rather than 0 when there are no inputs, so "nothing recorded" differs from a
	// zero total. For example, inputs of 200 and 350 give 550.0.
	public Double getCummulativeInput() {
		if(inputFluids.isEmpty())
			return null;
		double cummulative=0;
		for(InputFluid input: inputFluids) {
			cummulative+=input.getAmount();
		}
		return cummulative;
	}

	// Same as getCummulativeInput over the outputs. It is null when the list is empty.
	public Double getCummulativeOutput() {
		if(outputFluids.isEmpty())
			return null;
		double cummulative=0;
		for(OutputFluid output: outputFluids) {
			cummulative+=output.getAmount();
		}
		return cummulative;
	}

	// Derived in setRecordHour rather than set directly. It is the field that the encounter
	// date-range query filters on.
	public Date getActualTime() {
		return actualTime;
	}

}
