/*
 * Links a patient subject to an act and holds the employees or other parties taking part in it.
 * Each ActParticipant row points back to this participation, which owns the list through a
 * mappedBy relation; persisting or removing the participation cascades to those rows. Participants
 * are added through addActParticipant, which skips entries already present.
 */
package com.velrotro.hims.model.clinical.activity.hl7;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.employment.Employee;
import com.velrotro.hims.model.patient.Patient;
import com.velrotro.hims.model.patient.PatientImpl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.Cacheable;
import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import org.hibernate.annotations.Index;
import org.hibernate.search.annotations.Indexed;
import org.hibernate.search.annotations.IndexedEmbedded;

/**
 * This is a HL7 specific element which merely acts as a link between acts and participations.
 */
@Entity
@Table(name = "participation")
@org.hibernate.annotations.Table(appliesTo = "participation",
    indexes = {@Index(name = "IDX_PAT_SUB_ACT", columnNames = {"subject_id", "act_id"})})
@Cacheable
@Indexed
public class ParticipationImpl extends Model implements Participation {

	private static final long serialVersionUID = -7642718390393154755L;
// Embedded in the search index, so patient fields can be searched through participations.
@IndexedEmbedded(targetElement=PatientImpl.class)
  @ManyToOne(targetEntity = PatientImpl.class, fetch = FetchType.LAZY)
  @JoinColumn(name = "subject_id")
  private Patient subject;

  @ManyToOne(targetEntity = ActImpl.class, fetch = FetchType.LAZY)
  @JoinColumn(name = "act_id")
  private Act act;

  // mappedBy makes the ActParticipant side own the foreign key, so each participant must reference
  // this participation for the link to be stored. Persist and remove cascade to the participants.
  @OneToMany(
      targetEntity = ActParticipantImpl.class,
      mappedBy = "participation",
      cascade = {CascadeType.PERSIST,
          CascadeType.REMOVE},
      fetch = FetchType.LAZY)
  private List<ActParticipant> participants = new ArrayList<ActParticipant>();

  @Override
  public Patient getSubject() {
    return subject;
  }

  public void setSubject(Patient participant) {
    this.subject = participant;
  }

  public Act getAct() {
    return act;
  }

  public void setAct(Act act) {
    this.act = act;
  }

  @Override
  public List<ActParticipant> getParticipants() {
    return participants;
  }


  public void setParticipants(List<ActParticipant> participants) {
    this.participants = participants;
  }

  public boolean addActParticipant(ActParticipant actParticipant) {
    // Duplicates are detected with List.contains, which uses ActParticipant equality; a duplicate
    // is not added and false is returned.
    if (!participants.contains(actParticipant)) {
      participants.add(actParticipant);
      return true;
    } else
      return false;
  }

  public boolean addActParticipant(Employee employee, Serializable id) {
    // The new participant is built with this participation as its owner, so the back-reference
    // that the mappedBy mapping needs is set before it joins the list.
    ActParticipant actParticipant = new ActParticipantImpl(this, employee, id);
    return addActParticipant(actParticipant);
  }

}
