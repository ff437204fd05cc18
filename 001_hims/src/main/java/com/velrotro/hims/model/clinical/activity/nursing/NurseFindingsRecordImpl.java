/*
 * Holds a nursing examination and history record for one encounter. It owns lists of history
 * elements, diagnoses and problems, and links organiser usages through the nrs_rec_org_usage join
 * table. Persisting or removing a record cascades to its history elements, diagnoses and problems.
 * Those children hold the foreign keys, so each one is linked in the database only when its
 * findingsRecord points to this record. Named queries return records for an encounter, for an
 * encounter within a date range, or for a patient, newest performedOn first.
 */
package com.velrotro.hims.model.clinical.activity.nursing;

import com.velrotro.hims.model.clinical.activity.DefaultFindingsRecord;
import com.velrotro.hims.model.clinical.activity.Diagnosis;
import com.velrotro.hims.model.clinical.activity.Encounter;
import com.velrotro.hims.model.clinical.activity.EncounterImpl;
import com.velrotro.hims.model.clinical.activity.HistoryElement;
import com.velrotro.hims.model.clinical.activity.OrganiserUsage;
import com.velrotro.hims.model.clinical.activity.OrganiserUsageImpl;
import com.velrotro.hims.model.clinical.activity.Problem;
import com.velrotro.hims.model.employment.Employee;
import com.velrotro.hims.model.employment.EmployeeImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.persistence.Cacheable;
import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import org.hibernate.annotations.Index;

/**
 * Physical examination and history records for an {@link EncounterImpl}
 * <p/>
 */
@Entity
@Table(name = "nurse_findings_record")
@NamedQueries({
        @NamedQuery(name = NurseFindingsRecordImpl.BY_ENCOUNTER, query = "Select ex from NurseFindingsRecordImpl ex where ex.encounter=:encounter order by ex.performedOn desc"),
        @NamedQuery(name = NurseFindingsRecordImpl.BY_ENCOUNTER_DATES, query = "Select ex from NurseFindingsRecordImpl ex where ex.encounter=:encounter and ex.performedOn between :startDate and :endDate order by ex.performedOn desc"),
        @NamedQuery(name = NurseFindingsRecordImpl.BY_PATIENT, query = "Select ex from NurseFindingsRecordImpl ex where ex.encounter.participation.subject=:patient order by ex.performedOn desc")
})

@Cacheable
public class NurseFindingsRecordImpl extends DefaultFindingsRecord {
    public static final String BY_ENCOUNTER = "activity.NurseFindingsRecordImpl.BY_ENCOUNTER";
    // Binds :startDate and :endDate through BETWEEN, so records performed exactly on either bound
    // are included.
    public static final String BY_ENCOUNTER_DATES = "activity.NurseFindingsRecordImpl.BY_ENCOUNTER_DATES";
    // Matches on the patient of the record's encounter, so records from all of that patient's
    // encounters come back in one list.
    public static final String BY_PATIENT = "activity.NurseFindingsRecordImpl.BY_PATIENT";

    private static final long serialVersionUID = -6699755302554947688L;

    // Loaded lazily. The named queries above filter on this association, and its index supports
    // them.
    @ManyToOne(targetEntity = EncounterImpl.class, fetch = FetchType.LAZY)
    @Index(name = "IDX_NRS_FIND_REC_ENCOUNTER")
    private Encounter encounter;

    // The employee who performed the examination. There is no cascade, so the employee must
    // already be persistent.
    @ManyToOne(targetEntity = EmployeeImpl.class, fetch = FetchType.LAZY)
    @Index(name = "IDX_NRS_FIND_REC_EMPL")
    private Employee examiner;

    // Inverse side, mapped by findingsRecord in NurseHistoryElementImpl. Adding an element here
    // without calling its setFindingsRecord leaves the foreign key empty. Persist and remove
    // cascade from the record to its elements.
    @OneToMany(targetEntity = NurseHistoryElementImpl.class, cascade = {CascadeType.PERSIST, CascadeType.REMOVE}, mappedBy = "findingsRecord", fetch = FetchType.LAZY)
    private List<HistoryElement> historyElements = new ArrayList<>();

    // Inverse side, mapped by findingsRecord in NurseDiagnosisImpl, so each diagnosis must have
    // its own findingsRecord set. Diagnoses are saved and deleted together with the record.
    @OneToMany(targetEntity = NurseDiagnosisImpl.class, cascade = {CascadeType.PERSIST, CascadeType.REMOVE}, mappedBy = "findingsRecord", fetch = FetchType.LAZY)
    private List<Diagnosis> diagnoses = new ArrayList<>();

    // Follows the same rule as the other child lists: the problem's own findingsRecord field
    // creates the link. Problems are saved and deleted with the record.
    @OneToMany(targetEntity = NurseProblemImpl.class, cascade = {CascadeType.PERSIST, CascadeType.REMOVE}, mappedBy = "findingsRecord", fetch = FetchType.LAZY)
    private List<Problem> problems = new ArrayList<>();

    // Only REMOVE cascades here. New usages must be persisted separately, and deleting a record
    // also deletes every usage entity linked through the join table.
    @ManyToMany(targetEntity = OrganiserUsageImpl.class, cascade = CascadeType.REMOVE, fetch = FetchType.LAZY)
    @JoinTable(name = "nrs_rec_org_usage", joinColumns = @JoinColumn(name = "exams_rec_id"), inverseJoinColumns = @JoinColumn(name = "org_usage_id"))
    private List<OrganiserUsage> organiserUsages = new ArrayList<>();

    public NurseFindingsRecordImpl() {
    }

    public NurseFindingsRecordImpl(Encounter encounter) {
        super(encounter);
    }

    @Override
    public List<HistoryElement> getHistoryElements() {
        return historyElements;
    }

    public void setHistoryElements(List<HistoryElement> historyElements) {
        this.historyElements = historyElements;
    }

    public void setDiagnoses(List<Diagnosis> diagnoses) {
        this.diagnoses = diagnoses;
    }

    // Sorts the list in place by natural order before returning it, so the managed collection
    // itself is reordered and the elements must be Comparable. A null or empty list is returned
    // unchanged. Because the list is lazy, calling this outside an open session can fail.
    @Override
    public List<Diagnosis> getDiagnoses() {
        if (diagnoses != null && !diagnoses.isEmpty())
            Collections.sort(diagnoses);
        return diagnoses;
    }

    @Override
    public List<OrganiserUsage> getOrganiserUsages() {
        return organiserUsages;
    }

    @Override
    public Encounter getEncounter() {
        return encounter;
    }

    @Override
    public Employee getExaminer() {
        return examiner;
    }

    public void setExaminer(Employee examiner) {
        this.examiner = examiner;
    }

    @Override
    public void setEncounter(Encounter encounter) {
        this.encounter = encounter;
    }

    public void setOrganiserUsages(List<OrganiserUsage> organiserUsages) {
        this.organiserUsages = organiserUsages;
    }

    @Override
    public List<Problem> getProblems() {
        return problems;
    }

    public void setProblems(List<Problem> problems) {
        this.problems = problems;
    }
}
