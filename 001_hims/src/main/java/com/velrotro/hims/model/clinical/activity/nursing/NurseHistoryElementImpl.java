/*
 * Represents one nursing history entry. The entry may be attached to a nurse findings record, and
 * it owns its family-history entries and an optional pain description. Every constructor sets the
 * raw value to "Observed". The four string helpers flatten the pain attribute lists into
 * space-separated names for display. Two named queries fetch a patient's entries, either all of
 * them or only those of a given history element type.
 */
package com.velrotro.hims.model.clinical.activity.nursing;

import com.velrotro.hims.model.clinical.activity.DefaultHistoryElement;
import com.velrotro.hims.model.clinical.activity.FamilyHistoryElement;
import com.velrotro.hims.model.clinical.activity.FindingsRecord;
import com.velrotro.hims.model.clinical.activity.HistoryElementType;
import com.velrotro.hims.model.clinical.activity.symptom.PainAttributes;
import com.velrotro.hims.model.clinical.activity.symptom.SymptomAttributeElement;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.Table;

import org.hibernate.annotations.Index;

/**
 * Represents a history of a patient
 * <p/>
 */
@Entity
@Table(name = "nurse_history_element")
@NamedQueries({
        @NamedQuery(name = NurseHistoryElementImpl.BY_PATIENT_HISTORY_TYPE, query = "Select hel from NurseHistoryElementImpl hel where hel.historyElementType=:historyElementType and hel.participation.subject=:patient"),
        @NamedQuery(name = NurseHistoryElementImpl.BY_PATIENT, query = "Select hel from NurseHistoryElementImpl hel where hel.participation.subject=:patient")
})
public class NurseHistoryElementImpl extends DefaultHistoryElement {

    private static final long serialVersionUID = 3790964758742868180L;
    // The query behind this name binds both :historyElementType and :patient.
    public static final String BY_PATIENT_HISTORY_TYPE = "activity.NurseHistoryElementImpl.BY_HISTORY_TYPE";
    public static final String BY_PATIENT = "activity.NurseHistoryElementImpl.BY_PATIENT";

    // Owning side of historyElements in NurseFindingsRecordImpl. It is nullable, so an entry can
    // exist without any record.
    @ManyToOne(targetEntity = NurseFindingsRecordImpl.class, fetch = FetchType.LAZY)
    @JoinColumn(nullable = true)
    @Index(name = "IDX_NRS_HIST_ELEM_FND_REC")
    private FindingsRecord findingsRecord;

    // Inverse side, mapped by historyElement in NurseFamilyHistoryElementImpl. Children are
    // persisted and removed with this entry, but each child must have its own historyElement set
    // to be linked.
    @OneToMany(targetEntity = NurseFamilyHistoryElementImpl.class, cascade = {
            CascadeType.PERSIST, CascadeType.REMOVE}, mappedBy = "historyElement", fetch = FetchType.LAZY)
    private List<FamilyHistoryElement> familyHistoryElements = new ArrayList<>();

    // Inverse side, mapped by the history field of the pain entity. Persist, merge and remove all
    // cascade to it, so deleting this entry also deletes its pain attributes.
    @OneToOne(targetEntity = NursePainAttributesImpl.class, mappedBy = "history", cascade = {
            CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REMOVE}, fetch = FetchType.LAZY)
    private PainAttributes pain;

    public NurseHistoryElementImpl() {
        setRawValue("Observed");
    }

    public NurseHistoryElementImpl(String conceptCode, String conceptName,
                                   HistoryElementType historyElementType) {
        super(conceptCode, conceptName, historyElementType);
        // Runs after the superclass constructor, so it replaces any raw value that constructor may
        // have set.
        setRawValue("Observed");
    }

    @SuppressWarnings("unused")
    public NurseHistoryElementImpl(Serializable id, String conceptCode, String conceptName,
                                   HistoryElementType historyElementType) {
        super(id, conceptCode, conceptName, historyElementType);
        setRawValue("Observed");
    }

    public FindingsRecord getFindingsRecord() {
        return findingsRecord;
    }

    public void setFindingsRecord(FindingsRecord findingsRecord) {
        this.findingsRecord = findingsRecord;
    }

    @Override
    public List<FamilyHistoryElement> getFamilyHistoryElements() {
        return familyHistoryElements;
    }

    @SuppressWarnings("unused")
    public void setFamilyHistoryElements(List<FamilyHistoryElement> familyHistoryElements) {
        this.familyHistoryElements = familyHistoryElements;
    }

    public PainAttributes getPain() {
        return pain;
    }

    public void setPain(PainAttributes pain) {
        this.pain = pain;
    }

    // An entry counts as painful whenever any pain attributes entity is attached, whatever its
    // contents. Calling this may trigger the lazy load.
    public boolean isPainful() {
        return pain != null;
    }

    // Returns an empty string when no pain is attached. Otherwise each reliever name is followed
    // by one space, so relievers "Rest" and "Ice" give "Rest Ice " with a trailing space.
    public String getPainReliversString() {
        if (pain == null)
            return "";
        StringBuilder sb = new StringBuilder();
        for (SymptomAttributeElement chckbx : pain.getRelievers()) {
            sb.append(chckbx.getName()).append(" ");
        }
        return sb.toString();
    }

    // Same format as the relievers string, built from the pain characteristics list.
    public String getPainCharactristicsString() {
        if (pain == null)
            return "";
        StringBuilder sb = new StringBuilder();
        for (SymptomAttributeElement chckbx : pain.getCharacteristics()) {
            sb.append(chckbx.getName()).append(" ");
        }
        return sb.toString();
    }

    // Same format, built from the aggravators list. Returns an empty string when no pain is
    // attached.
    public String getPainAggravatorsString() {
        if (pain == null)
            return "";
        StringBuilder sb = new StringBuilder();
        for (SymptomAttributeElement chckbx : pain.getAggravators()) {
            sb.append(chckbx.getName()).append(" ");
        }
        return sb.toString();
    }

    // Same format, built from the timing list, with one trailing space after the last name.
    public String getPainTimingsString() {
        if (pain == null)
            return "";
        StringBuilder sb = new StringBuilder();
        for (SymptomAttributeElement chckbx : pain.getTiming()) {
            sb.append(chckbx.getName()).append(" ");
        }
        return sb.toString();
    }
}
