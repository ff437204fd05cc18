package com.velrotro.hims.model.clinical.activity;

import com.velrotro.hims.model.Model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.Column;
import javax.persistence.MappedSuperclass;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Mapped superclass of the findings records: the time performed, plus the usages grouped by
 * subsection and the other histories grouped by their type, both rebuilt by the update methods.
 */
@MappedSuperclass
public abstract class DefaultFindingsRecord extends Model implements FindingsRecord {

    private static final long serialVersionUID = 1L;

    // Defaults to the time the object is constructed.
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "performed_on")
    private Date performedOn = new Date();

    @Transient
    private List<ExamsRecordSection> sectionedOrganisers = new ArrayList<>();

    @Transient
    private Map<String, List<HistoryElement>> otherHistories = new LinkedHashMap<>();

    public DefaultFindingsRecord() {
    }

    public DefaultFindingsRecord(Encounter encounter) {
        setEncounter(encounter);
    }

    @Override
    public Date getPerformedOn() {
        return performedOn;
    }

    @Override
    public void setPerformedOn(Date performedOn) {
        this.performedOn = performedOn;
    }

    @Override
    public List<ExamsRecordSection> getSectionedOrganisers() {
        return sectionedOrganisers;
    }

    // Groups the organiser usages by subsection, in the order the subsections first appear.
    @Override
    public void updateSectionedOrganisers() {
        Map<String, ExamsRecordSection> sections = new LinkedHashMap<>();
        for (OrganiserUsage usage : getOrganiserUsages()) {
            sections.computeIfAbsent(usage.getSubsection(), ExamsRecordSection::new)
                    .getOrganiserUsages().add(usage);
        }
        sectionedOrganisers = new ArrayList<>(sections.values());
    }

    // True when anything was recorded: organiser usages, histories, diagnoses or problems.
    @Override
    public boolean isFilled() {
        return !getOrganiserUsages().isEmpty() || !getHistoryElements().isEmpty()
                || !getDiagnoses().isEmpty() || !getProblems().isEmpty();
    }

    @Override
    public List<HistoryElement> getOtherHistories(String section) {
        return otherHistories.getOrDefault(section, Collections.emptyList());
    }

    @Override
    public List<String> getOtherHistoryTypes() {
        return new ArrayList<>(otherHistories.keySet());
    }

    // Groups the OTHER_HISTORY elements by their otherHistoryType.
    @Override
    public void updateOtherHistories() {
        otherHistories = new LinkedHashMap<>();
        for (HistoryElement element : getHistoryElements()) {
            if (element.getHistoryElementType() == HistoryElementType.OTHER_HISTORY) {
                otherHistories.computeIfAbsent(element.getOtherHistoryType(), k -> new ArrayList<>())
                        .add(element);
            }
        }
    }
}
