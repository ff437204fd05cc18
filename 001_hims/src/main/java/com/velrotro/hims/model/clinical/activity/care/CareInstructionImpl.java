/*
 * JPA entity for a care instruction requested by an employee within an encounter. It carries a
 * schedule, execution details and an ExecutionStatus that starts as SCHEDULED. Its named queries
 * list instructions per encounter and list or count SCHEDULED ones per department, optionally
 * skipping encounters that are COMPLETED or ABORTED. Organiser components are gathered into
 * CareInstructionGroupImpl children, which addComponent creates or extends by group name. Persist,
 * merge and remove cascade from this instruction to its groups.
 */
package com.velrotro.hims.model.clinical.activity.care;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.clinical.activity.Encounter;
import com.velrotro.hims.model.clinical.activity.EncounterImpl;
import com.velrotro.hims.model.clinical.organiser.OrganiserComponent;
import com.velrotro.hims.model.employment.Employee;
import com.velrotro.hims.model.employment.EmployeeImpl;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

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
@Table(name="care_instruction")
@NamedQueries({
	// The date-range query falls back to createdOn when scheduledFor is null, so unscheduled
	// instructions are still matched by their creation time.
	@NamedQuery(name="CareInstructionImpl.FIND_BY_ENCOUNTER", query="Select c from CareInstructionImpl c where c.encounter=:encounter order by c.scheduledFor asc"),
	@NamedQuery(name="CareInstructionImpl.FIND_BY_ENCOUNTER_DATES", query="Select c from CareInstructionImpl c where c.encounter=:encounter and coalesce(c.scheduledFor, c.createdOn) between :startDate and :endDate order by c.scheduledFor asc"),
	@NamedQuery(name=CareInstructionImpl.FIND_PENDING_BY_DEPARTMENTIDS, query="Select c from CareInstructionImpl c where c.encounter.department.id in (:deptIds) and c.status='SCHEDULED' order by c.scheduledFor asc"),
	@NamedQuery(name=CareInstructionImpl.FIND_ACTIVE_PENDING_BY_DEPARTMENTIDS, query="Select c from CareInstructionImpl c where c.encounter.department.id in (:deptIds) and c.status='SCHEDULED' and (c.encounter.status!='COMPLETED' AND c.encounter.status!='ABORTED') order by c.scheduledFor asc"),
	@NamedQuery(name=CareInstructionImpl.COUNT_PENDING_BY_DEPARTMENTIDS, query="Select count(c) from CareInstructionImpl c where c.encounter.department.id in (:deptIds) and c.status='SCHEDULED'"),
	@NamedQuery(name=CareInstructionImpl.COUNT_ACTIVE_PENDING_BY_DEPARTMENTIDS, query="Select count(c) from CareInstructionImpl c where c.encounter.department.id in (:deptIds) and c.status='SCHEDULED' and (c.encounter.status!='COMPLETED' AND c.encounter.status!='ABORTED')")
})
public class CareInstructionImpl extends Model implements CareInstruction {

	// Each constant must equal the name string of a NamedQuery above; callers use these constants
	// to look the queries up.
	public static final String FIND_BY_ENCOUNTER="CareInstructionImpl.FIND_BY_ENCOUNTER";
	public static final String FIND_BY_ENCOUNTER_DATES="CareInstructionImpl.FIND_BY_ENCOUNTER_DATES";
	public static final String FIND_PENDING_BY_DEPARTMENTIDS="CareInstructionImpl.FIND_PENDING_BY_DEPARTMENTIDS";
	public static final String FIND_ACTIVE_PENDING_BY_DEPARTMENTIDS="CareInstructionImpl.FIND_ACTIVE_PENDING_BY_DEPARTMENTIDS";
	public static final String COUNT_PENDING_BY_DEPARTMENTIDS="CareInstructionImpl.COUNT_PENDING_BY_DEPARTMENTIDS";
	public static final String COUNT_ACTIVE_PENDING_BY_DEPARTMENTIDS="CareInstructionImpl.COUNT_ACTIVE_PENDING_BY_DEPARTMENTIDS";
	
	@NotNull
	@ManyToOne(targetEntity=EmployeeImpl.class, fetch=FetchType.LAZY)
	@Index(name="IDX_CARE_INST_REQBY")
	private Employee requestedBy;
	
	@ManyToOne(targetEntity=EncounterImpl.class, fetch=FetchType.LAZY)
	@Index(name="IDX_CARE_INST_ENC")
	private Encounter encounter;
	
	@Column(columnDefinition="TEXT")
	private String instruction;
	
	@Temporal(TemporalType.TIMESTAMP)
	@Index(name="IDX_CARE_INST_SCHDL")
	private Date scheduledFor;
	
	@Temporal(TemporalType.TIMESTAMP)
	private Date executedAt;
	
	@Temporal(TemporalType.TIMESTAMP)
	private Date execRecordedAt;
	
	@ManyToOne(targetEntity=EmployeeImpl.class, fetch=FetchType.LAZY)
	@Index(name="IDX_CARE_INST_EXBY")
	private Employee executedBy;
	
	@Column(columnDefinition="TEXT")
	private String executionComment;
	
	// Stored as the enum name, so renaming an ExecutionStatus constant breaks existing rows and
	// the status literals in the queries above.
	@Enumerated(EnumType.STRING)
	private ExecutionStatus status=ExecutionStatus.SCHEDULED;
	
	// Inverse side, so the group's instruction field decides the link. orphanRemoval deletes any
	// group removed from this list.
	@OneToMany(targetEntity=CareInstructionGroupImpl.class, fetch=FetchType.LAZY, mappedBy="instruction", cascade={CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REMOVE}, orphanRemoval=true)
	private List<CareInstructionGroup> groups=new ArrayList<>();

	@Override
	public Employee getRequestedBy() {
		return requestedBy;
	}

	public void setRequestedBy(Employee requestedBy) {
		this.requestedBy = requestedBy;
	}

	@Override
	public Encounter getEncounter() {
		return encounter;
	}

	@Override
	public void setEncounter(Encounter encounter) {
		this.encounter = encounter;
	}

	public String getInstruction() {
		return instruction;
	}

	public void setInstruction(String instruction) {
		this.instruction = instruction;
	}

	public Date getScheduledFor() {
		return scheduledFor;
	}

	public void setScheduledFor(Date scheduledFor) {
		this.scheduledFor = scheduledFor;
	}

	public Date getExecutedAt() {
		return executedAt;
	}

	public void setExecutedAt(Date executedAt) {
		this.executedAt = executedAt;
	}

	public Date getExecRecordedAt() {
		return execRecordedAt;
	}

	public void setExecRecordedAt(Date execRecordedAt) {
		this.execRecordedAt = execRecordedAt;
	}

	public Employee getExecutedBy() {
		return executedBy;
	}

	public void setExecutedBy(Employee executedBy) {
		this.executedBy = executedBy;
	}

	public String getExecutionComment() {
		return executionComment;
	}

	public void setExecutionComment(String executionComment) {
		this.executionComment = executionComment;
	}

	public ExecutionStatus getStatus() {
		return status;
	}

	public void setStatus(ExecutionStatus status) {
		this.status = status;
	}

	// Only changes the status; the execution fields and groups stay as they are.
	public void abort() {
		this.status=ExecutionStatus.ABORTED;
	}

	@Override
	public List<CareInstructionGroup> getGroups() {
		return groups;
	}

	public void setGroups(List<CareInstructionGroup> groups) {
		this.groups = groups;
	}

	// Adds the component to every group whose name matches organiserName ignoring case, or to a
	// new group with that name if none matches. A new group gets a random UUID and a
	// back-reference to this instruction, because the group side owns the relationship. The return
	// value differs by case. With an empty list, a new group is created and true is returned.
	// Otherwise the result is whether a match was found. For example, with a group "Vitals",
	// adding under "vitals" returns true, while adding under "Wounds" creates a new group and
	// returns false.
	public boolean addComponent(String organiserName, OrganiserComponent component) {
		if(groups.isEmpty()) {
			CareInstructionGroup group=new CareInstructionGroupImpl();
			group.setId(UUID.randomUUID());
			group.setName(organiserName);
			group.setInstruction(this);
			group.getComponents().add(component);
			groups.add(group);
			return true;
		}else {
			boolean found=false;
			// The loop does not stop at the first match, so if two groups share a name ignoring
			// case, the component goes into both.
			for(CareInstructionGroup group:groups) {
				if(group.getName().equalsIgnoreCase(organiserName)) {
					group.getComponents().add(component);
					found=true;
				}
			}
			if(!found) {
				CareInstructionGroup group=new CareInstructionGroupImpl();
				group.setId(UUID.randomUUID());
				group.setName(organiserName);
				group.setInstruction(this);
				group.getComponents().add(component);
				groups.add(group);
			}
			return found;
		}
	}

}
