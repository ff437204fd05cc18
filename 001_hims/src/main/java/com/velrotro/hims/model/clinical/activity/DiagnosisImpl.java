/*
 * Persists diagnoses in the diagnosis table, each optionally tied to a findings record. It
 * declares named queries that count diagnoses of one concept code at the subject's current
 * facility over a time window. The three encounter-based queries group counts by the activity time
 * of the encounter behind the findings record and also filter by birth date range and gender.
 * BY_ICD_CODE returns a single total over the diagnosis's own activity time. Callers look the
 * queries up by the name constants below.
 */
package com.velrotro.hims.model.clinical.activity;

import javax.persistence.Cacheable;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

@Entity
@Table(name = "diagnosis")
@NamedQueries({

    // Counts only subjects who have at least one encounter of :encounterType anywhere, not
    // necessarily the encounter of this diagnosis. The age bounds are compared with birthDate, so
    // :fromAgeGroup must be the earlier date, the older end of the group, or BETWEEN matches
    // nothing.
    @NamedQuery(name = DiagnosisImpl.BY_ICD_CODE_INPATIENT,
            query = "SELECT COUNT(e.id), e.findingsRecord.encounter.activityTime FROM "
                + "DiagnosisImpl e WHERE "
                + "e.participation.subject.currentFacility=:currentFacility AND "
                + "e.participation.subject.birthDate BETWEEN :fromAgeGroup AND :toAgeGroup AND "
                + "e.participation.subject.gender=:gender AND e.conceptCode=:conceptCode AND "
                + "e.findingsRecord.encounter.activityTime BETWEEN :fromDate AND :toDate AND "
                + "EXISTS(SELECT f FROM EncounterImpl f WHERE f.participation.subject=e.participation.subject AND "
                + "f.encounterType=:encounterType) "
                + "GROUP BY e.findingsRecord.encounter.activityTime ORDER BY e.findingsRecord.encounter.activityTime"),
    @NamedQuery(name = DiagnosisImpl.BY_ICD_CODE_OUTPATIENT,
            query = "SELECT COUNT(e.id), e.findingsRecord.encounter.activityTime FROM "
                + "DiagnosisImpl e WHERE "
                + "e.participation.subject.currentFacility=:currentFacility AND "
                + "e.participation.subject.birthDate BETWEEN :fromAgeGroup AND :toAgeGroup AND "
                + "e.participation.subject.gender=:gender AND e.conceptCode=:conceptCode AND "
                + "e.findingsRecord.encounter.activityTime BETWEEN :fromDate AND :toDate AND "
                + "EXISTS(SELECT f FROM EncounterImpl f WHERE f.participation.subject=e.participation.subject AND "
                + "(f.encounterType=:enctType1 OR f.encounterType=:enctType2)) "
                + "GROUP BY e.findingsRecord.encounter.activityTime ORDER BY e.findingsRecord.encounter.activityTime"),
    @NamedQuery(name = DiagnosisImpl.BY_ICD_CODE_ALL_ENCOUNTERS,
            query = "SELECT COUNT(e.id), e.findingsRecord.encounter.activityTime FROM "
                + "DiagnosisImpl e WHERE "
                + "e.participation.subject.currentFacility=:currentFacility AND "
                + "e.participation.subject.birthDate BETWEEN :fromAgeGroup AND :toAgeGroup AND "
                + "e.participation.subject.gender=:gender AND e.conceptCode=:conceptCode AND "
                + "e.findingsRecord.encounter.activityTime BETWEEN :fromDate AND :toDate AND "
                + "EXISTS(SELECT f FROM EncounterImpl f WHERE f.participation.subject=e.participation.subject) "
                + "and e.findingsRecord is not null "
                + "GROUP BY e.findingsRecord.encounter.activityTime ORDER BY e.findingsRecord.encounter.activityTime"),
    @NamedQuery(name = DiagnosisImpl.BY_ICD_CODE,
            query = "SELECT COUNT(e.id) FROM "
                + "DiagnosisImpl e WHERE "
                + "e.participation.subject.currentFacility=:currentFacility AND "
                + "e.conceptCode=:conceptCode AND e.activityTime BETWEEN :fromDate AND :toDate"),})
@Cacheable
public class DiagnosisImpl extends DefaultDiagnosis implements Diagnosis {

    private static final long serialVersionUID = -8371312292294437310L;
    // Each constant must equal the name in its @NamedQuery annotation, since callers resolve the
    // queries by this string.
    public static final String BY_ICD_CODE_INPATIENT = "DiagnosisImpl.BY_ICD_CODE_INPATIENT";
    public static final String BY_ICD_CODE_OUTPATIENT = "DiagnosisImpl.BY_ICD_CODE_OUTPATIENT";
    public static final String BY_ICD_CODE_ALL_ENCOUNTERS = "DiagnosisImpl.BY_ICD_CODE_ALL_ENCOUNTERS";
    public static final String BY_ICD_CODE = "DiagnosisImpl.BY_ICD_CODE";
    // Nullable and lazily loaded; the three encounter-based queries reach the encounter time
    // through this link.
    @ManyToOne(targetEntity = FindingsRecordImpl.class, fetch = FetchType.LAZY)
    @JoinColumn(nullable = true)
    @org.hibernate.annotations.Index(name = "IDX_DIAG_FND_REC")
    private FindingsRecord findingsRecord;

    public FindingsRecord getFindingsRecord() {
        return findingsRecord;
    }

    public void setFindingsRecord(FindingsRecord findingsRecord) {
        this.findingsRecord = findingsRecord;
    }

}
