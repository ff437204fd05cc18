/*
 * Persists nursing diagnoses in the nurse_diagnosis table. Each diagnosis may be attached to a
 * nurse findings record. The entity defines four counting queries for statistics by concept code.
 * Three of them return rows that pair a count with the activity time of the findings record's
 * encounter, grouped and ordered by that time. They filter by facility, birth-date range, gender,
 * concept code and date range, and differ only in which encounters the patient must have. The
 * fourth returns a single count based on the diagnosis's own activity time.
 */
package com.velrotro.hims.model.clinical.activity.nursing;

import com.velrotro.hims.model.clinical.activity.DefaultDiagnosis;
import com.velrotro.hims.model.clinical.activity.FindingsRecord;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

import org.hibernate.annotations.Index;

@Entity
@Table(name = "nurse_diagnosis")
@NamedQueries({
        // The age group is passed as birth-date bounds. For ages 5 to 10, the caller binds the
        // date ten years back to :fromAgeGroup and the date five years back to :toAgeGroup,
        // because BETWEEN needs the earlier date first. The activityTime range is inclusive at
        // both ends.
        @NamedQuery(name = NurseDiagnosisImpl.BY_ICD_CODE_INPATIENT, query = "SELECT COUNT(e.id), e.findingsRecord.encounter.activityTime " +
                "FROM NurseDiagnosisImpl e " +
                "WHERE e.participation.subject.currentFacility=:currentFacility " +
                "AND e.participation.subject.birthDate BETWEEN :fromAgeGroup AND :toAgeGroup " +
                "AND e.participation.subject.gender=:gender " +
                "AND e.conceptCode=:conceptCode " +
                "AND e.findingsRecord.encounter.activityTime BETWEEN :fromDate AND :toDate " +
                "AND EXISTS(SELECT f FROM EncounterImpl f WHERE f.participation.subject=e.participation.subject AND f.encounterType=:encounterType) " +
                "GROUP BY e.findingsRecord.encounter.activityTime " +
                "ORDER BY e.findingsRecord.encounter.activityTime"),

        @NamedQuery(name = NurseDiagnosisImpl.BY_ICD_CODE_OUTPATIENT, query = "SELECT COUNT(e.id), e.findingsRecord.encounter.activityTime " +
                "FROM NurseDiagnosisImpl e " +
                "WHERE e.participation.subject.currentFacility=:currentFacility " +
                "AND e.participation.subject.birthDate BETWEEN :fromAgeGroup AND :toAgeGroup " +
                "AND e.participation.subject.gender=:gender " +
                "AND e.conceptCode=:conceptCode " +
                "AND e.findingsRecord.encounter.activityTime BETWEEN :fromDate AND :toDate " +
                "AND EXISTS(SELECT f FROM EncounterImpl f WHERE f.participation.subject=e.participation.subject AND (f.encounterType=:enctType1 OR f.encounterType=:enctType2)) " +
                "GROUP BY e.findingsRecord.encounter.activityTime " +
                "ORDER BY e.findingsRecord.encounter.activityTime"),

        @NamedQuery(name = NurseDiagnosisImpl.BY_ICD_CODE_ALL_ENCOUNTERS, query = "SELECT COUNT(e.id), e.findingsRecord.encounter.activityTime " +
                "FROM NurseDiagnosisImpl e " +
                "WHERE e.participation.subject.currentFacility=:currentFacility " +
                "AND e.participation.subject.birthDate BETWEEN :fromAgeGroup AND :toAgeGroup " +
                "AND e.participation.subject.gender=:gender " +
                "AND e.conceptCode=:conceptCode " +
                "AND e.findingsRecord.encounter.activityTime BETWEEN :fromDate AND :toDate " +
                "AND EXISTS(SELECT f FROM EncounterImpl f WHERE f.participation.subject=e.participation.subject) " +
                "and e.findingsRecord is not null " +
                "GROUP BY e.findingsRecord.encounter.activityTime " +
                "ORDER BY e.findingsRecord.encounter.activityTime"),

        @NamedQuery(name = NurseDiagnosisImpl.BY_ICD_CODE, query = "SELECT COUNT(e.id) FROM NurseDiagnosisImpl e WHERE e.participation.subject.currentFacility=:currentFacility AND e.conceptCode=:conceptCode AND e.activityTime BETWEEN :fromDate AND :toDate")
})
public class NurseDiagnosisImpl extends DefaultDiagnosis {
    // Inpatient variant: counts only diagnoses whose patient has at least one encounter whose type
    // equals :encounterType.
    public static final String BY_ICD_CODE_INPATIENT = "NurseDiagnosisImpl.BY_ICD_CODE_INPATIENT";
    // Outpatient variant: the patient needs an encounter of type :enctType1 or :enctType2. Callers
    // must bind both parameters, passing the same type twice when only one applies.
    public static final String BY_ICD_CODE_OUTPATIENT = "NurseDiagnosisImpl.BY_ICD_CODE_OUTPATIENT";
    // Applies no encounter-type filter; it only requires that the patient has some encounter. It
    // also excludes diagnoses whose findingsRecord is null.
    public static final String BY_ICD_CODE_ALL_ENCOUNTERS = "NurseDiagnosisImpl.BY_ICD_CODE_ALL_ENCOUNTERS";
    // Returns one count instead of grouped rows. It filters on the diagnosis's own activityTime
    // rather than the encounter time, with no age, gender or encounter conditions.
    public static final String BY_ICD_CODE = "NurseDiagnosisImpl.BY_ICD_CODE";
    private static final long serialVersionUID = -1096673641136219833L;

    // Owning side of the diagnoses list in NurseFindingsRecordImpl. Setting this field, not adding
    // to that list, is what writes the join column. It is nullable, so a diagnosis can exist
    // without a record.
    @ManyToOne(targetEntity = NurseFindingsRecordImpl.class, fetch = FetchType.LAZY)
    @JoinColumn(nullable = true)
    @Index(name = "IDX_NRS_DIAG_FND_REC")
    private FindingsRecord findingsRecord;

    public FindingsRecord getFindingsRecord() {
        return findingsRecord;
    }

    public void setFindingsRecord(FindingsRecord findingsRecord) {
        this.findingsRecord = findingsRecord;
    }
}
