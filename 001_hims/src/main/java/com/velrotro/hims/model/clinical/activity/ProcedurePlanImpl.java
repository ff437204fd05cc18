/*
 * Persists the plan for one surgical procedure: its schedule, theatre and room, optional admission
 * ward, execution times, status, and child collections of participants, notes, findings records
 * and materials. The child entities own every collection link through their procedurePlan field,
 * so a child added to a list here is tied to this plan in the database only once that field is set
 * as well. The role, note-type and material-type getters each scan one stored list and build a new
 * filtered list on every call, so changes to their results never reach the plan. Named queries
 * find plans by theatre, ward, date, order, or pending participant and role.
 */
package com.velrotro.hims.model.clinical.activity;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.clinical.activity.care.ProcedureMaterial;
import com.velrotro.hims.model.clinical.activity.procedure.AnestheticNote;
import com.velrotro.hims.model.clinical.activity.procedure.MaterialType;
import com.velrotro.hims.model.clinical.activity.procedure.ProcedureConsumable;
import com.velrotro.hims.model.clinical.activity.procedure.ProcedureFindingsRecord;
import com.velrotro.hims.model.clinical.activity.procedure.ProcedureNote;
import com.velrotro.hims.model.clinical.activity.procedure.ProcedureNoteType;
import com.velrotro.hims.model.clinical.activity.procedure.ProcedureParticipant;
import com.velrotro.hims.model.clinical.activity.procedure.ProcedureParticipantImpl;
import com.velrotro.hims.model.clinical.activity.procedure.ProcedureRole;
import com.velrotro.hims.model.clinical.activity.procedure.ProcedureSurgicalMaterial;
import com.velrotro.hims.model.clinical.activity.procedure.SurgicalMaterial;
import com.velrotro.hims.model.clinical.activity.procedure.SurgicalNote;
import com.velrotro.hims.model.employment.Employee;
import com.velrotro.hims.model.employment.EmployeeImpl;
import com.velrotro.hims.model.organisation.DepartmentWard;
import com.velrotro.hims.model.organisation.DepartmentWardImpl;
import com.velrotro.hims.model.organisation.Theatre;
import com.velrotro.hims.model.organisation.TheatreImpl;
import com.velrotro.hims.model.organisation.TheatreRoom;
import com.velrotro.hims.model.organisation.TheatreRoomImpl;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.Index;

/**
 * Master table for surgical procedures.
 *
 */
@Entity
@Table(name = "procedure_plan")
@NamedQueries({
		// Each query name is one of the constants below, so callers pass the constant to
		// createNamedQuery. The 'PENDING' literal matches because status is stored by enum name.
		// The membership-role queries join through participants, so a plan with two rows matching
		// the same participant and role is returned twice and counted twice. BY_PROCEDURE_DATE
		// passes its parameter through date() before comparing it with the DATE column.
		@NamedQuery(
				name = ProcedurePlanImpl.BY_THEATRE,
				query = "Select p from ProcedurePlanImpl p where p.theatre=:theatre"
		),
		
		@NamedQuery(
				name = ProcedurePlanImpl.BY_ADMISSION_WARD,
				query = "Select p from ProcedurePlanImpl p where p.admissionWard=:ward"
		),
		
		@NamedQuery(
				name = ProcedurePlanImpl.BY_PROCEDURE_DATE,
				query = "Select p from ProcedurePlanImpl p where p.scheduledDate=date(:scheduledDate)"
		),
		
		@NamedQuery(
				name = ProcedurePlanImpl.FIND_BY_ORDER,
				query = "Select p from ProcedurePlanImpl p where p.procedure.procedureOrder=:order"
		),
		
		@NamedQuery(
				name = ProcedurePlanImpl.FIND_ACTIVE_BY_MEMBERSHIP_ROLE,
				query = "Select p from ProcedurePlanImpl p, in (p.participants) part " +
						 "where p.status='PENDING' "+
						 "and part.participant=:participant and part.procedureRole=:procedureRole "+
						 "order by p.scheduledDate asc"
		),
		
		@NamedQuery(
				name = ProcedurePlanImpl.COUNT_ACTIVE_BY_MEMBERSHIP_ROLE,
				query = "Select count(p) from ProcedurePlanImpl p, in (p.participants) part " +
						 "where p.status='PENDING' "+
						 "and part.participant=:participant and part.procedureRole=:procedureRole"
		)
})
public class ProcedurePlanImpl extends Model implements ProcedurePlan {
	
	// Query name keys, each of which must stay equal to the name given in its @NamedQuery above,
	// or a lookup by the constant fails.
	public static final String BY_THEATRE = "activity.ProcedurePlanImpl.BY_THEATRE";
	public static final String BY_ADMISSION_WARD = "activity.ProcedurePlanImpl.BY_ADMISSION_WARD";
	public static final String BY_PROCEDURE_DATE = "activity.ProcedurePlanImpl.BY_ADMISSION_DATE";
	public static final String FIND_BY_ORDER = "activity.ProcedurePlanImpl.FIND_BY_ORDER";
	public static final String FIND_ACTIVE_BY_MEMBERSHIP_ROLE = "activity.ProcedurePlanImpl.FIND_ACTIVE_BY_MEMBERSHIP_ROLE";
	public static final String COUNT_ACTIVE_BY_MEMBERSHIP_ROLE = "activity.ProcedurePlanImpl.COUNT_ACTIVE_BY_MEMBERSHIP_ROLE";

	// Inverse side of the one-to-one, since ProcedureImpl's procedurePlan field holds the link;
	// setting only this field does not change what is stored.
	@OneToOne(mappedBy="procedurePlan",targetEntity = ProcedureImpl.class,
			fetch=FetchType.LAZY)
	@JoinColumn(name="proc_id")
	private Procedure procedure;

	// Only the calendar day is stored, so any time of day on the Date passed in is not kept.
	@Temporal(TemporalType.DATE)
	private Date scheduledDate;

	// Lazy and indexed; BY_THEATRE filters on it.
	@ManyToOne(targetEntity = TheatreImpl.class,fetch=FetchType.LAZY)
	@org.hibernate.annotations.Index(name="IDX_PROC_PLAN_THEAT")
	private Theatre theatre;

	// A null ward means no admission is needed; isAdmissionRequired reads only this field.
	@ManyToOne(targetEntity = DepartmentWardImpl.class,fetch=FetchType.LAZY)
	@org.hibernate.annotations.Index(name="IDX_PROC_PLAN_DEPTWARD")
	private DepartmentWard admissionWard;

	@Temporal(TemporalType.DATE)
	private Date admissionDate;

	@ManyToOne(targetEntity = EmployeeImpl.class,fetch=FetchType.LAZY)
	@org.hibernate.annotations.Index(name="IDX_PROC_PLAN_EMPL")
	private Employee receivedBy;

	@ManyToOne(targetEntity = TheatreRoomImpl.class,fetch=FetchType.LAZY)
	@org.hibernate.annotations.Index(name="IDX_PROC_PLAN_ROOM")
	private TheatreRoom room;

	//The status of the surgical procedure, PENDING until changed
	@Enumerated(EnumType.STRING)
	private ProcedurePlanStatus status=ProcedurePlanStatus.PENDING;

	// Unlike the date fields, both execution times keep the time of day; nothing here checks that
	// the end comes after the start.
	@Temporal(TemporalType.TIMESTAMP)
	private Date executionStart;
	
	@Temporal(TemporalType.TIMESTAMP)
	private Date executionEnd;

	// Participants are persisted, merged and removed with the plan, and one dropped from this list
	// is deleted on flush as an orphan.
	@OneToMany(targetEntity = ProcedureParticipantImpl.class,
			fetch=FetchType.LAZY,
			cascade = {CascadeType.PERSIST,CascadeType.MERGE,CascadeType.REMOVE},
			mappedBy = "procedurePlan",
			orphanRemoval = true)
	private List<ProcedureParticipant> participants =new ArrayList<ProcedureParticipant>();
	
	/**
	 * Records of findings made for the procedure
	 */
	@OneToMany(targetEntity=ProcedureFindingsRecordImpl.class,
			fetch=FetchType.LAZY,
			
			mappedBy="procedurePlan",
			orphanRemoval = true)
	private List<ProcedureFindingsRecord> findingsRecords = new ArrayList<ProcedureFindingsRecord>();
	
	/**
	 * The surgeon's notes
	 */
	@OneToMany(targetEntity = SurgicalNote.class,
			fetch=FetchType.LAZY,
			cascade = {CascadeType.PERSIST,CascadeType.MERGE,CascadeType.REMOVE},
			mappedBy = "procedurePlan",
			orphanRemoval = true)
	private List<ProcedureNote> surgicalNotes =new ArrayList<ProcedureNote>();
	
	/**
	 * The anesthetic notes
	 */
	@OneToMany(targetEntity = AnestheticNote.class,
			fetch=FetchType.LAZY,
			cascade = {CascadeType.PERSIST,CascadeType.MERGE,CascadeType.REMOVE},
			mappedBy = "procedurePlan",
			orphanRemoval = true)
	private List<ProcedureNote> anestheticNotes =new ArrayList<ProcedureNote>();
	
	/**
	 * Surgeons additional notes
	 */
	@Column( columnDefinition = "TEXT" )
	private String surgeonComments;
	
	/**
	 * The list of material/consumable allocated for the particular procedure
	 */
	@OneToMany(targetEntity=ProcedureConsumable.class, fetch=FetchType.LAZY, cascade={CascadeType.PERSIST,
			CascadeType.MERGE,CascadeType.REMOVE}, mappedBy="procedurePlan", 
			orphanRemoval=true)
	private List<ProcedureMaterial> consumableMaterials =new ArrayList<ProcedureMaterial>();
	
	// No-argument constructor for JPA; status starts as PENDING and every list starts empty rather
	// than null.
	public ProcedurePlanImpl() {
	}

	// Sets only this side of the procedure link; the ProcedureImpl must also point back to this
	// plan for the link to be stored.
	public ProcedurePlanImpl(Procedure procedure) {
		super();
		this.procedure=procedure;
	}

	public Procedure getProcedure() {
		return procedure;
	}

	public void setProcedure(Procedure procedure) {
		this.procedure = procedure;
	}
	
	public Date getScheduledDate() {
		return scheduledDate;
	}

	public void setScheduledDate(Date scheduledDate) {
		this.scheduledDate = scheduledDate;
	}
	
	public Theatre getTheatre() {
		return theatre;
	}

	public void setTheatre(Theatre theatre) {
		this.theatre = theatre;
	}
	
	// True exactly when an admission ward is set; admissionDate is not consulted, so a plan with a
	// date but no ward returns false.
	public boolean isAdmissionRequired() {
		if(this.admissionWard==null)
			return false;
		return true;
	}
	
	public DepartmentWard getAdmissionWard() {
		return admissionWard;
	}

	public void setAdmissionWard(DepartmentWard admissionWard) {
		this.admissionWard = admissionWard;
	}
	
	public Date getAdmissionDate() {
		return admissionDate;
	}

	public void setAdmissionDate(Date admissionDate) {
		this.admissionDate = admissionDate;
	}

	public Employee getReceivedBy() {
		return receivedBy;
	}

	@Override
	public void setReceivedBy(Employee employee) {
		this.receivedBy = employee;
	}

	public TheatreRoom getRoom() {
		return room;
	}

	public void setRoom(TheatreRoom room) {
		this.room = room;
	}
	
	// Returns the managed list itself, so edits to it change what is cascaded and what orphan
	// removal deletes.
	public List<ProcedureParticipant> getParticipants() {
		return participants;
	}
	
	public void setParticipants(List<ProcedureParticipant> participants) {
		this.participants = participants;
	}

	public void setStatus(ProcedurePlanStatus status) {
		this.status = status;
	}

	public ProcedurePlanStatus getStatus() {
		return status;
	}

	// Copies, in order, the participants whose role equals SURGEON into a new list; a null or
	// empty participant list gives an empty result. Every participant must have a role, because
	// equals is called on it. For example, surgeon, anesthetist, surgeon gives a two-element list.
	@Override
	public List<ProcedureParticipant> getSurgeons() {
		if(participants!=null && !participants.isEmpty()) {
			List<ProcedureParticipant> persons = new ArrayList<ProcedureParticipant>();
			for(ProcedureParticipant procedureParticipant :getParticipants()) {
				if(procedureParticipant.getProcedureRole().equals(ProcedureRole.SURGEON))
				persons.add(procedureParticipant);
			}
			return persons;	
		}
			
		return new ArrayList<ProcedureParticipant>();
	}

	// Same scan as getSurgeons, keeping ANESTHETIST entries.
	@Override
	public List<ProcedureParticipant> getAnesthetists() {
		if(participants!=null && !participants.isEmpty()) {
			List<ProcedureParticipant> persons = new ArrayList<ProcedureParticipant>();
			for(ProcedureParticipant procedureParticipant :getParticipants()){
				if(procedureParticipant.getProcedureRole().equals(ProcedureRole.ANESTHETIST))
					persons.add(procedureParticipant);
			}
			return persons;
		}
			
		return new ArrayList<ProcedureParticipant>();
	}
	
	// Same scan, keeping PERIOPERATIVE_NURSE entries.
	@Override
	public List<ProcedureParticipant> getPeriOpNurses() {
		if(participants!=null && !participants.isEmpty()) {
			List<ProcedureParticipant> persons = new ArrayList<ProcedureParticipant>();
			for(ProcedureParticipant procedureParticipant :getParticipants()){
				if(procedureParticipant.getProcedureRole().equals(ProcedureRole.PERIOPERATIVE_NURSE))
					persons.add(procedureParticipant);
			}
			return persons;
		}			
		return new ArrayList<ProcedureParticipant>();
	}
	
	// Same scan, keeping THEATRE_NURSE entries; the loop has no braces, so its body is only the if
	// statement.
	@Override
	public List<ProcedureParticipant> getTheatreNurses() {
		if(participants!=null && !participants.isEmpty()) {
			List<ProcedureParticipant> persons = new ArrayList<ProcedureParticipant>();
			for(ProcedureParticipant procedureParticipant :getParticipants())
				if(procedureParticipant.getProcedureRole().equals(ProcedureRole.THEATRE_NURSE))
					persons.add(procedureParticipant);
			return persons;
		}
			
		return new ArrayList<ProcedureParticipant>();
	}
	
	public Date getExecutionStart() {
		return executionStart;
	}

	public void setExecutionStart(Date executionStart) {
		this.executionStart = executionStart;
	}

	public Date getExecutionEnd() {
		return executionEnd;
	}

	public void setExecutionEnd(Date executionEnd) {
		this.executionEnd = executionEnd;
	}

	// Findings records get no cascade, so each must be persisted on its own, but one removed from
	// this list is still deleted as an orphan.
	public void setFindingsRecords(List<ProcedureFindingsRecord> findingsRecords) {
		this.findingsRecords = findingsRecords;
	}

	public List<ProcedureFindingsRecord> getFindingsRecords() {
		return findingsRecords;
	}

	public List<ProcedureNote> getAnestheticNotes() {
		return anestheticNotes;
	}

	public void setAnestheticNotes(List<ProcedureNote> anestheticNotes) {
		this.anestheticNotes = anestheticNotes;
	}

	public void setSurgicalNotes(List<ProcedureNote> surgicalNotes) {
		this.surgicalNotes = surgicalNotes;
	}

	// Copies the anesthetic notes of type ANESTHESIA_SAFETY_CHECK into a new list, in order; the
	// four getters below do the same for the other anesthesia note types. The anesthetic list must
	// not be null and each note must have a type, since both are dereferenced.
	public List<ProcedureNote> getSafetyAnestheticNotes() {
		List<ProcedureNote> notes = new ArrayList<ProcedureNote>();
		for(ProcedureNote procedureNote : getAnestheticNotes()) {
			if(procedureNote.getNoteType().equals(ProcedureNoteType.ANESTHESIA_SAFETY_CHECK))
				notes.add(procedureNote);
		}
		return notes;
	}
	
	public List<ProcedureNote> getAnesthAnestheticNotes() {
		List<ProcedureNote> notes = new ArrayList<ProcedureNote>();
		for(ProcedureNote procedureNote : getAnestheticNotes()) {
			if(procedureNote.getNoteType().equals(ProcedureNoteType.ANESTHESIA_CHECK))
				notes.add(procedureNote);
		}
		return notes;
	}
	
	public List<ProcedureNote> getProphylaxisAnestheticNotes() {
		List<ProcedureNote> notes = new ArrayList<ProcedureNote>();
		for(ProcedureNote procedureNote : getAnestheticNotes()) {
			if(procedureNote.getNoteType().equals(ProcedureNoteType.ANESTHESIA_PROPHYLAXIS))
				notes.add(procedureNote);
		}
		return notes;
	}
	
	public List<ProcedureNote> getTypeAnestheticNotes() {
		List<ProcedureNote> notes = new ArrayList<ProcedureNote>();
		for(ProcedureNote procedureNote : getAnestheticNotes()) {
			if(procedureNote.getNoteType().equals(ProcedureNoteType.ANESTHESIA_TYPE))
				notes.add(procedureNote);
		}
		return notes;
	}
	
	public List<ProcedureNote> getComplicationsAnestheticNotes() {
		List<ProcedureNote> notes = new ArrayList<ProcedureNote>();
		for(ProcedureNote procedureNote : getAnestheticNotes()) {
			if(procedureNote.getNoteType().equals(ProcedureNoteType.ANESTHESIA_COMPLICATIONS))
				notes.add(procedureNote);
		}
		return notes;
	}

	// Surgeon comments sit in a TEXT column, so they are not held to the default string column
	// length.
	public String getSurgeonComments() {
		return surgeonComments;
	}

	public void setSurgeonComments(String surgeonComments) {
		this.surgeonComments = surgeonComments;
	}

	// Consumables form a list of their own; the material-type getters below read only
	// surgicalMaterials.
	public List<ProcedureMaterial> getConsumableMaterials() {
		return consumableMaterials;
	}

	public void setConsumableMaterials(List<ProcedureMaterial> consumableMaterials) {
		this.consumableMaterials = consumableMaterials;
	}

	// Selects surgical materials of type INSTRUMENT; the next three getters select IMPLEMENTS,
	// DRAPINGS and PROSTHESIS the same way.
	public List<ProcedureMaterial> getSurgicalInstruments() {
		return getSubMaterials(MaterialType.INSTRUMENT);
	}

	public List<ProcedureMaterial> getSurgicalImplements() {
		return getSubMaterials(MaterialType.IMPLEMENTS);
	}
	
	public List<ProcedureMaterial> getSurgicalDrapings() {
		return getSubMaterials(MaterialType.DRAPINGS);
	}
	
	public List<ProcedureMaterial> getSurgicalProsthesis() {
		return getSubMaterials(MaterialType.PROSTHESIS);
	}
	
	// Walks surgicalMaterials in order and keeps each entry whose source, cast to
	// SurgicalMaterial, has the given type; a null type gives an empty list. Every source must be
	// a SurgicalMaterial with its type set, or the cast or the equals call throws. The list is
	// declared after the methods but is still initialised at construction, so it is null only if a
	// setter passes null.
	private List<ProcedureMaterial> getSubMaterials(MaterialType materialType) {
		List<ProcedureMaterial> materials = new ArrayList<ProcedureMaterial>();
		if (materialType != null) {
			for (ProcedureMaterial procedureMaterial : surgicalMaterials) {
				if(((SurgicalMaterial)procedureMaterial.getSource()).
						getMaterialType().equals(materialType))
					materials.add(procedureMaterial);
			}
		}
		return materials;
	}
	
	public List<ProcedureMaterial> getSurgicalMaterials() {
		return surgicalMaterials;
	}

	// Replaces the whole list; cascades and orphan removal then act on the new one.
	public void setSurgicalMaterials(List<ProcedureMaterial> surgicalMaterials) {
		this.surgicalMaterials = surgicalMaterials;
	}

	//Collection of materials required for the successful execution of the surgical procedure
	@OneToMany(targetEntity=ProcedureSurgicalMaterial.class,
				fetch=FetchType.LAZY,
				cascade = {CascadeType.PERSIST,CascadeType.MERGE,CascadeType.REMOVE},
				mappedBy = "procedurePlan",
				orphanRemoval = true)
	private List<ProcedureMaterial> surgicalMaterials=new ArrayList<ProcedureMaterial>();
}
