/*
 * Persists one history finding recorded in a procedure findings record, extending the shared
 * history observation with optional pain attributes. The constructors that take organiser details
 * set the element's raw value to Observed. The string helpers flatten each pain attribute list
 * into space-separated names for display, and each returns an empty string when no pain is
 * attached.
 */
package com.velrotro.hims.model.clinical.activity.procedure;

import com.velrotro.hims.model.clinical.activity.DefaultHistoryObservation;
import com.velrotro.hims.model.clinical.activity.HistoryElementType;
import com.velrotro.hims.model.clinical.activity.ProcedureFindingsRecordImpl;
import com.velrotro.hims.model.clinical.activity.symptom.PainAttributes;
import com.velrotro.hims.model.clinical.activity.symptom.PainAttributesImpl;
import com.velrotro.hims.model.clinical.activity.symptom.SymptomAttributeElement;

import java.io.Serializable;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.validation.constraints.NotNull;

import org.hibernate.annotations.Index;

@Entity
@Table(name = "procedure_history_element")
public class ProcedureHistoryElement extends DefaultHistoryObservation implements ProcedureHistory {

    /**
     * These are query name keys. The string for BY_PATIENT_HISTORY_TYPE ends in BY_HISTORY_TYPE
     * rather than in its own constant name, so callers should refer to the constants instead of
     * retyping the text.
     */
    public static final String BY_ENCOUNTER_HISTORY_TYPE = "activity.ProcedureHistoryElement.BY_ENCOUNTER_HISTORY_TYPE";
    public static final String BY_ENCOUNTERS_HISTORY_TYPE = "activity.ProcedureHistoryElement.BY_ENCOUNTERS_HISTORY_TYPE";
    // ALL HISTORY BY TYPE ACROSS ALL ENCOUNTERS
    public static final String BY_PATIENT_HISTORY_TYPE = "activity.ProcedureHistoryElement.BY_HISTORY_TYPE";
    // ALL HISTORY ACROSS ALL ENCOUNTERS
    public static final String BY_PATIENT = "activity.ProcedureHistoryElement.BY_PATIENT";

    /**
     * The pain side owns this link through its history field, so PainAttributesImpl.history must
     * point to this element for the association to be stored. Persist, merge and remove cascade
     * from this element to the pain attributes.
     */
    @OneToOne(targetEntity = PainAttributesImpl.class, mappedBy = "history", cascade = {CascadeType.PERSIST,
            CascadeType.MERGE, CascadeType.REMOVE}, fetch = FetchType.LAZY)
    private PainAttributes pain;

    /**
     * A required, lazily loaded link to the owning findings record, indexed so that lookups by
     * record are fast.
     */
    @ManyToOne(targetEntity = ProcedureFindingsRecordImpl.class, fetch = FetchType.LAZY)
    @Index(name = "IDX_PROC_HIST_FINREC")
    @NotNull
    private ProcedureFindingsRecord findingsRecord;

    public ProcedureHistoryElement() {
        super();
    }

    /**
     * The raw value is set to Observed after the parent constructor runs; the no-argument
     * constructor leaves it as the parent sets it.
     */
    public ProcedureHistoryElement(String organizerId, String organizerName, HistoryElementType elementType) {
        super(organizerId, organizerName, elementType);
        this.setRawValue("Observed");
    }

    public ProcedureHistoryElement(Serializable id, String organizerId, String organizerName,
                                   HistoryElementType elementType) {
        super(id, organizerId, organizerName, elementType);
        this.setRawValue("Observed");
    }

    public PainAttributes getPain() {
        return pain;
    }

    public void setPain(PainAttributes pain) {
        this.pain = pain;
    }

    /**
     * True whenever a pain attributes object is attached, whether or not its lists hold any
     * entries.
     */
    public boolean isPainful() {
        return pain != null;
    }

    /**
     * Each name is followed by one space, so relievers named rest and heat give "rest heat " with
     * a trailing space, and an empty list gives an empty string.
     */
    public String getPainReliversString() {
        if (pain == null)
            return "";

        StringBuilder b = new StringBuilder();
        for (SymptomAttributeElement e : pain.getRelievers()) {
            b.append(e.getName()).append(" ");
        }

        return b.toString();

    }

    /**
     * Uses the same format as the relievers string, built from the characteristics list.
     */
    public String getPainCharactristicsString() {
        if (pain == null)
            return "";

        StringBuilder b = new StringBuilder();
        for (SymptomAttributeElement e : pain.getCharacteristics()) {
            b.append(e.getName()).append(" ");
        }

        return b.toString();

    }

    /**
     * Uses the same format as the relievers string, built from the aggravators list.
     */
    public String getPainAggravatorsString() {
        if (pain == null)
            return "";

        StringBuilder b = new StringBuilder();
        for (SymptomAttributeElement e : pain.getAggravators()) {
            b.append(e.getName()).append(" ");
        }

        return b.toString();

    }

    /**
     * Uses the same format as the relievers string, built from the timing list.
     */
    public String getPainTimingsString() {
        if (pain == null)
            return "";

        StringBuilder b = new StringBuilder();
        for (SymptomAttributeElement e : pain.getTiming()) {
            b.append(e.getName()).append(" ");
        }

        return b.toString();

    }

    public ProcedureFindingsRecord getFindingsRecord() {
        return findingsRecord;
    }

    public void setFindingsRecord(ProcedureFindingsRecord findingsRecord) {
        this.findingsRecord = findingsRecord;
    }
}
