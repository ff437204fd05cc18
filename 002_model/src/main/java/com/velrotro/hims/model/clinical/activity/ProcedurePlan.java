/*
 * Declares the schedule and execution record for one Procedure: theatre, room and date, the
 * admission ward and date, participants, execution start and end, notes, surgeon comments,
 * materials and a ProcedurePlanStatus. Several lists come as one settable full list plus role- or
 * category-specific getters with no setter, so the implementation supplies those subsets.
 */
package com.velrotro.hims.model.clinical.activity;

import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.clinical.activity.care.ProcedureMaterial;
import com.velrotro.hims.model.clinical.activity.procedure.ProcedureFindingsRecord;
import com.velrotro.hims.model.clinical.activity.procedure.ProcedureNote;
import com.velrotro.hims.model.clinical.activity.procedure.ProcedureParticipant;
import com.velrotro.hims.model.employment.Employee;
import com.velrotro.hims.model.organisation.DepartmentWard;
import com.velrotro.hims.model.organisation.Theatre;
import com.velrotro.hims.model.organisation.TheatreRoom;

import java.util.Date;
import java.util.List;

public interface ProcedurePlan extends UniqueModel {
	
	public DepartmentWard getAdmissionWard();
	public Procedure getProcedure();
	public Date getScheduledDate();
	public Theatre getTheatre();
	public TheatreRoom getRoom();
	public Employee getReceivedBy();
	/**
	 * This has no setter here; Procedure holds a settable flag of the same name.
	 */
	public boolean isAdmissionRequired();
	public void setAdmissionWard(DepartmentWard admissionWard);
	public void setProcedure(Procedure procedure);
	public void setScheduledDate(Date scheduledDate);
	public void setTheatre(Theatre theatre);
	public void setRoom(TheatreRoom room);
	public Date getAdmissionDate();
	public void setAdmissionDate(Date admisionDate);
	public void setReceivedBy(Employee receivedBy);
	/**
	 * The surgeon, anesthetist and nurse getters below have no setters, so this setter is the only
	 * way this interface places participants.
	 */
	public List<ProcedureParticipant> getParticipants();
	public void setParticipants(List<ProcedureParticipant> participants);
	public ProcedurePlanStatus getStatus();
	public void setStatus(ProcedurePlanStatus status);
	public List<ProcedureParticipant> getSurgeons();
	public List<ProcedureParticipant> getAnesthetists();
	public List<ProcedureParticipant> getPeriOpNurses();
	public List<ProcedureParticipant> getTheatreNurses();
	/**
	 * The actual start and end are kept apart from the scheduled date and are set separately.
	 */
	public Date getExecutionStart();
	public void setExecutionStart(Date executionStart);
	public Date getExecutionEnd();
	public void setExecutionEnd(Date executionEnd);
	public List<ProcedureFindingsRecord> getFindingsRecords();
	/**
	 * The anesth, safety, prophylaxis, type and complications getters below have no setters; this
	 * setter is the only way to place anesthetic notes through this interface.
	 */
	public List<ProcedureNote> getAnestheticNotes();
	public void setAnestheticNotes(List<ProcedureNote> anestheticsNotes);
	public void setSurgicalNotes(List<ProcedureNote> surgicalNotes);
	public List<ProcedureNote> getAnesthAnestheticNotes();
	public List<ProcedureNote> getSafetyAnestheticNotes();
	public List<ProcedureNote> getProphylaxisAnestheticNotes();
	public List<ProcedureNote> getTypeAnestheticNotes();
	public List<ProcedureNote> getComplicationsAnestheticNotes();
	public String getSurgeonComments();
	public void setSurgeonComments(String surgeonComments);
	/**
	 * Surgical and consumable materials are the two settable lists; the instrument, implement,
	 * draping and prosthesis getters cannot be set directly here.
	 */
	public List<ProcedureMaterial> getSurgicalMaterials();
	public void setSurgicalMaterials(List<ProcedureMaterial> surgicalMaterials);
	public List<ProcedureMaterial> getConsumableMaterials();
	public void setConsumableMaterials(List<ProcedureMaterial> consumableMaterials);
	public List<ProcedureMaterial> getSurgicalInstruments();
	public List<ProcedureMaterial> getSurgicalImplements();
	public List<ProcedureMaterial> getSurgicalDrapings();
	public List<ProcedureMaterial> getSurgicalProsthesis();
	
}
