/*
 * Maps a history_element row: one medical-record observation with its concept, type, optional pain
 * attributes and family-history entries, attached to a FindingsRecord. Four named queries select
 * elements by patient (optionally filtered by type), or by type within one encounter or a set of
 * encounters. The default constructor fills in an observed, completed string value, and
 * setRawValue ignores null or empty input so this setter cannot blank that value. The pain helpers
 * flatten the pain attribute lists into space-separated text.
 */
package com.velrotro.hims.model.clinical.activity;

import com.google.common.base.Strings;
import com.velrotro.hims.model.clinical.activity.hl7.MoodCode;
import com.velrotro.hims.model.clinical.activity.hl7.StatusCode;
import com.velrotro.hims.model.clinical.activity.symptom.PainAttributes;
import com.velrotro.hims.model.clinical.activity.symptom.PainAttributesImpl;
import com.velrotro.hims.model.clinical.activity.symptom.SymptomAttributeElement;
import com.velrotro.hims.model.clinical.organiser.OrganiserDataTypes;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.Cacheable;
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

/*
 * HistoryElement represents a component of the medical record, whose value may be single-measured, 
 * or multi-measured and accompanied with alternate representations in various code or test-systems.
 */
@Entity
@Table(name = "history_element")
@NamedQueries({
	// Each query is registered under its constant. BY_PATIENT_HISTORY_TYPE's string ends in
	// BY_HISTORY_TYPE, so look it up through the constant rather than by its text.
	// BY_ENCOUNTERS_HISTORY_TYPE expects a collection bound to :encounters.
	@NamedQuery( name = HistoryElementImpl.BY_PATIENT_HISTORY_TYPE, 
			query = "Select hel from HistoryElementImpl hel where hel.historyElementType=:historyElementType and hel.participation.subject=:patient"),
	@NamedQuery( name = HistoryElementImpl.BY_ENCOUNTER_HISTORY_TYPE, 
			query = "Select hel from HistoryElementImpl hel where hel.historyElementType=:historyElementType and hel.findingsRecord.encounter=:encounter"),
	@NamedQuery( name = HistoryElementImpl.BY_ENCOUNTERS_HISTORY_TYPE, 
			query = "Select hel from HistoryElementImpl hel where hel.historyElementType=:historyElementType and hel.findingsRecord.encounter in (:encounters)"),
	@NamedQuery( name = HistoryElementImpl.BY_PATIENT, 
			query = "Select hel from HistoryElementImpl hel where hel.participation.subject=:patient") 
	})
@Cacheable
public class HistoryElementImpl extends DefaultHistoryElement {

	private static final long serialVersionUID = 3790964758742868180L;
	public static final String BY_ENCOUNTER_HISTORY_TYPE = "activity.HistoryElementImpl.BY_ENCOUNTER_HISTORY_TYPE";
	public static final String BY_ENCOUNTERS_HISTORY_TYPE = "activity.HistoryElementImpl.BY_ENCOUNTERS_HISTORY_TYPE";
	public static final String BY_PATIENT_HISTORY_TYPE = "activity.HistoryElementImpl.BY_HISTORY_TYPE";
	public static final String BY_PATIENT ="activity.HistoryElementImpl.BY_PATIENT";

	// These calls go through the overridden setters, so the non-empty "Observed" passes the
	// setRawValue guard. The other two constructors skip these defaults and rely on the
	// superclass.
	public HistoryElementImpl() {
		this.setMood(MoodCode.EVN);
		this.setRawValue("Observed");
		this.setValueType(OrganiserDataTypes.STRING);
		this.setNumericType(null);
		this.setStatus(StatusCode.COMPLETED);
	}

	public HistoryElementImpl(String conceptCode, String conceptName,
			HistoryElementType historyElementType) {
		super(conceptCode, conceptName, historyElementType);
	}

	public HistoryElementImpl(Serializable id, String conceptCode,
			String conceptName, HistoryElementType historyElementType) {
		super(id, conceptCode, conceptName, historyElementType);
	}

	// Nullable owning side of FindingsRecordImpl.historyElements, so an element may exist without
	// a findings record. The encounter-based queries only match elements that have one.
	@ManyToOne(targetEntity = FindingsRecordImpl.class)
	@JoinColumn(nullable = true)
	@Index(name = "IDX_HIST_ELEM_FND_REC")
	private FindingsRecord findingsRecord;

	// Inverse side: each FamilyHistoryElementImpl must set its own historyElement, whose non-null
	// column owns the link. Persist and remove cascade to these entries.
	@OneToMany(targetEntity = FamilyHistoryElementImpl.class, cascade = {
			CascadeType.PERSIST, CascadeType.REMOVE }, mappedBy = "historyElement", fetch = FetchType.LAZY)
	private List<FamilyHistoryElement> familyHistoryElements = new ArrayList<FamilyHistoryElement>();

	// Inverse side of PainAttributesImpl.history. Unlike the lists, MERGE also cascades here, so
	// merging a detached element carries its pain changes with it.
	@OneToOne(targetEntity = PainAttributesImpl.class, mappedBy = "history", cascade = {
			CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REMOVE }, fetch = FetchType.LAZY)
	private PainAttributes pain;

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

	public void setFamilyHistoryElements(
			List<FamilyHistoryElement> familyHistoryElements) {
		this.familyHistoryElements = familyHistoryElements;
	}

	public PainAttributes getPain() {
		return pain;
	}

	public void setPain(PainAttributes pain) {
		this.pain = pain;
	}

	// Painful only means a pain record is attached, whatever that record contains.
	public boolean isPainful() {
		return (pain != null);
	}

	// Joins reliever names with a space after each one, so Rest and Ice give "Rest Ice " with a
	// trailing space. With no pain record the result is "". The three methods below follow the
	// same pattern for characteristics, aggravators and timing.
	public String getPainReliversString() {
		if (pain == null)
			return "";
		StringBuilder builder = new StringBuilder();
		for (SymptomAttributeElement symptomAttributeElement : pain
				.getRelievers()) {
			builder.append(symptomAttributeElement.getName()).append(" ");
		}
		return builder.toString();
	}

	public String getPainCharactristicsString() {
		if (pain == null)
			return "";
		StringBuilder builder = new StringBuilder();
		for (SymptomAttributeElement symptomAttributeElement : pain
				.getCharacteristics()) {
			builder.append(symptomAttributeElement.getName()).append(" ");
		}
		return builder.toString();
	}

	public String getPainAggravatorsString() {
		if (pain == null)
			return "";
		StringBuilder builder = new StringBuilder();
		for (SymptomAttributeElement symptomAttributeElement : pain
				.getAggravators()) {
			builder.append(symptomAttributeElement.getName()).append(" ");
		}
		return builder.toString();
	}

	public String getPainTimingsString() {
		if (pain == null)
			return "";
		StringBuilder builder = new StringBuilder();
		for (SymptomAttributeElement symptomAttributeElement : pain
				.getTiming()) {
			builder.append(symptomAttributeElement.getName()).append(" ");
		}
		return builder.toString();
	}

	// Null or empty input is ignored and the previous value is kept. For example, calling
	// setRawValue("") after default construction leaves "Observed" in place.
	@Override
	public void setRawValue(String rawValue) {
		if (Strings.isNullOrEmpty(rawValue)) {
			return;
		}
		super.setRawValue(rawValue);
	}

}
