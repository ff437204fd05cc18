/*
 * Persists one findings record taken under a procedure plan: who examined, when, from which
 * source, the history elements entered and the usages that group its acts. FIND_BY_PLAN returns a
 * plan's records oldest first by performedOn. getObservations gathers the acts of every usage into
 * one list.
 */
package com.velrotro.hims.model.clinical.activity;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.clinical.activity.hl7.Act;
import com.velrotro.hims.model.clinical.activity.procedure.ProcedureFindingsRecord;
import com.velrotro.hims.model.clinical.activity.procedure.ProcedureHistory;
import com.velrotro.hims.model.clinical.activity.procedure.ProcedureHistoryElement;
import com.velrotro.hims.model.employment.Employee;
import com.velrotro.hims.model.employment.EmployeeImpl;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.Cacheable;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.NotNull;

import org.hibernate.annotations.Index;

@Entity
@Table(name = "procedure_findings_record")
@NamedQueries({
		@NamedQuery(name = ProcedureFindingsRecordImpl.FIND_BY_PLAN, query = "Select ex from ProcedureFindingsRecordImpl ex where ex.procedurePlan=:procedurePlan order by ex.performedOn asc"), })
@Cacheable
public class ProcedureFindingsRecordImpl extends Model implements ProcedureFindingsRecord {

	private static final long serialVersionUID = -6675736887014198653L;

	public static final String FIND_BY_PLAN = "activity.ProcedureFindingsRecordImpl.FIND_BY_PLAN";

	@ManyToOne(targetEntity = ProcedurePlanImpl.class, fetch = FetchType.LAZY)
	@Index(name = "IDX_ANEST_FREC_PROC_PLAN_")
	private ProcedurePlan procedurePlan;

	@ManyToOne(targetEntity = EmployeeImpl.class, fetch = FetchType.LAZY)
	@Index(name = "IDX_ANEST_FREC_EMPL")
	private Employee examiner;

	// Defaults to the moment the object is constructed, so a record that never sets it sorts by
	// its creation time in FIND_BY_PLAN.
	@Temporal(TemporalType.TIMESTAMP)
	private Date performedOn = new Date();

	// Stored as the enum name in a column called purpose, and required by validation.
	@Column(name = "purpose")
	@Enumerated(EnumType.STRING)
	@NotNull
	private FindingsSource source;

	// The elements own the relation through their findingsRecord field, so each one must point
	// back at this record for the link to be saved. Persist, merge and remove cascade to them.
	@OneToMany(targetEntity = ProcedureHistoryElement.class, cascade = {
			CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REMOVE }, mappedBy = "findingsRecord", fetch = FetchType.LAZY)
	private List<ProcedureHistory> historyElements = new ArrayList<ProcedureHistory>();

	// Only remove cascades here, so a new usage has to be persisted on its own. It must also set
	// its owner to this record to be linked.
	@OneToMany(targetEntity = ProcedureUsageImpl.class, cascade = CascadeType.REMOVE, mappedBy = "owner", fetch = FetchType.LAZY)
	private List<FindingsUsage> findingsUsages = new ArrayList<FindingsUsage>();

	public ProcedurePlan getProcedurePlan() {
		return procedurePlan;
	}

	public void setProcedurePlan(ProcedurePlan procedurePlan) {
		this.procedurePlan = procedurePlan;
	}

	@Override
	public List<ProcedureHistory> getHistoryElements() {
		return this.historyElements;
	}

	public void setHistoryElements(List<ProcedureHistory> historyElements) {
		this.historyElements = historyElements;
	}

	@Override
	public Employee getExaminer() {
		return this.examiner;
	}

	public void setExaminer(Employee examiner) {
		this.examiner = examiner;
	}

	public List<FindingsUsage> getFindingsUsages() {
		return this.findingsUsages;
	}

	public void setFindingsUsages(List<FindingsUsage> findingsUsages) {
		this.findingsUsages = findingsUsages;
	}

	public Date getPerformedOn() {
		return performedOn;
	}

	public void setPerformedOn(Date performedOn) {
		this.performedOn = performedOn;
	}

	public FindingsSource getSource() {
		return this.source;
	}

	public void setSource(FindingsSource source) {
		this.source = source;
	}

	// Builds a new list on each call by appending each usage's acts in usage order. Duplicates are
	// kept, and an empty usage list gives an empty result. Both lazy collections are read along
	// the way.
	public List<Act> getObservations() {

		List<Act> acts = new ArrayList<Act>();
		for (FindingsUsage findingsUsage : this.getFindingsUsages()) {
			acts.addAll(findingsUsage.getActs());
		}
		return acts;
	}

}
