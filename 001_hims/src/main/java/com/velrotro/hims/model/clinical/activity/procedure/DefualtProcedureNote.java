/*
 * Shared base for procedure notes. As a mapped superclass it has no table of its own, so its
 * required note type becomes a column in each subclass's table. Subclasses must map recordedBy
 * themselves through the two abstract accessors, which lets each one choose its own employee link.
 */
package com.velrotro.hims.model.clinical.activity.procedure;

import com.velrotro.hims.model.clinical.activity.DefaultObservation;
import com.velrotro.hims.model.clinical.organiser.OrganiserDataTypes;
import com.velrotro.hims.model.employment.Employee;

import javax.persistence.Cacheable;
import javax.persistence.MappedSuperclass;
import javax.validation.constraints.NotNull;

@MappedSuperclass
@Cacheable
public abstract class DefualtProcedureNote extends DefaultObservation implements ProcedureNote {

    @NotNull
    private ProcedureNoteType noteType;


    public DefualtProcedureNote() {
        super();
    }

    public DefualtProcedureNote(String conceptCode, String observationKey, OrganiserDataTypes valueType) {
        super(conceptCode, observationKey, valueType);
    }

    public DefualtProcedureNote(String conceptCode, String observationKey, OrganiserDataTypes valueType, String codeSystemId) {
        super(conceptCode, observationKey, valueType, codeSystemId);
    }

    @Override
    public ProcedureNoteType getNoteType() {
        return noteType;
    }

    public void setNoteType(ProcedureNoteType noteType) {
        this.noteType = noteType;
    }

    /**
     * Declared abstract so the employee field and its mapping live in each concrete note.
     */
    public abstract Employee getRecordedBy();

    public abstract void setRecordedBy(Employee recordedBy);
}
