/*
 * Stores a free-text nursing note for an encounter as a generic observation: the constructor fills
 * the inherited observation fields with fixed values so every note looks the same to observation
 * code, while the actual text lives in content. Notes link to their encounter and to the employee
 * who recorded them, and the named queries list them per encounter in creation order, optionally
 * within a date window.
 */
package com.velrotro.hims.model.clinical.activity.nursing;

import com.velrotro.hims.model.clinical.activity.DefaultObservation;
import com.velrotro.hims.model.clinical.activity.Encounter;
import com.velrotro.hims.model.clinical.activity.EncounterImpl;
import com.velrotro.hims.model.clinical.activity.hl7.ParticipationImpl;
import com.velrotro.hims.model.clinical.organiser.CodeSystemIdentifier;
import com.velrotro.hims.model.clinical.organiser.OrganiserDataTypes;
import com.velrotro.hims.model.employment.Employee;
import com.velrotro.hims.model.employment.EmployeeImpl;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

@Entity
@Table(name = "nursing_note")
@NamedQueries({
        // BETWEEN in JPQL includes both endpoints, so a note created exactly at startDate or
        // endDate is returned.
        @NamedQuery(name = "NursingNote.FIND_BY_ENCOUNTER",
                query = "Select n from NursingNote n where n.encounter=:encounter order by n.createdOn asc"),
        @NamedQuery(name = "NursingNote.FIND_BY_ENCOUNTER_DATES",
                query = "Select n from NursingNote n where n.encounter=:encounter and n.createdOn between :startDate and :endDate order by n.createdOn asc") })
public class NursingNote extends DefaultObservation {

    private static final long serialVersionUID = 178379409639738763L;

    public final static String FIND_BY_ENCOUNTER = "NursingNote.FIND_BY_ENCOUNTER";
    public final static String FIND_BY_ENCOUNTER_DATES = "NursingNote.FIND_BY_ENCOUNTER_DATES";

    @ManyToOne(targetEntity = EncounterImpl.class, fetch = FetchType.LAZY)
    private Encounter encounter;

    @ManyToOne(targetEntity = EmployeeImpl.class, fetch = FetchType.LAZY)
    private Employee recordedBy;

    // A TEXT column, so note bodies are not held to the default 255-character string column
    // length.
    @Column(columnDefinition = "TEXT")
    private String content;

    public NursingNote() {
        super();

        // Each note gets its own fresh participation; the fixed code, code system, STRING value
        // type, raw value and key mark it as a user-defined note rather than a coded observation.
        this.setParticipation(new ParticipationImpl());
        this.setConceptCode(CodeSystemIdentifier.USER_DEFINED.getSystemName());
        this.setCodeSystemId(CodeSystemIdentifier.USER_DEFINED.getSystemId());
        this.setValueType(OrganiserDataTypes.STRING);
        this.setRawValue("Observed");
        this.setObservationKey("Note");
    }

    public Encounter getEncounter() {
        return encounter;
    }

    public void setEncounter(Encounter encounter) {
        this.encounter = encounter;
    }

    public Employee getRecordedBy() {
        return recordedBy;
    }

    public void setRecordedBy(Employee recordedBy) {
        this.recordedBy = recordedBy;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

}
