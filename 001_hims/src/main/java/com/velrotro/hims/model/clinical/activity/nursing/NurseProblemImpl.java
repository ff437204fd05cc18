/*
 * Persists nurse-recorded problems in nurse_problem, adding to DefaultProblem a lazy link to the
 * nursing findings record they belong to, plus two named queries: one by findings record and one
 * by the subject of the problem's participation.
 */
package com.velrotro.hims.model.clinical.activity.nursing;

import com.velrotro.hims.model.clinical.activity.DefaultProblem;
import com.velrotro.hims.model.clinical.activity.FindingsRecord;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

import org.hibernate.annotations.Index;

@Entity
@Table(name = "nurse_problem")
@NamedQueries({
        @NamedQuery(name = "activity.NurseProblemImpl.BY_FINDINGS_RECORD",
                query = "Select p from NurseProblemImpl p where p.findingsRecord = :findingsRecord"),
        @NamedQuery(name = "activity.NurseProblemImpl.BY_PATIENT",
                query = "Select p from NurseProblemImpl p where p.participation.subject=:patient") })
public class NurseProblemImpl extends DefaultProblem {

    private static final long serialVersionUID = -8371312292294437310L;

    // These constants must stay identical to the @NamedQuery names above, since callers look the
    // queries up by these strings.
    public static final String BY_PATIENT = "activity.NurseProblemImpl.BY_PATIENT";
    public static final String BY_FINDINGS_RECORD = "activity.NurseProblemImpl.BY_FINDINGS_RECORD";

    // Indexed because BY_FINDINGS_RECORD filters on this column.
    @ManyToOne(targetEntity = NurseFindingsRecordImpl.class, fetch = FetchType.LAZY)
    @Index(name = "IDX_NRS_PROB_FND_REC")
    private FindingsRecord findingsRecord;

    public FindingsRecord getFindingsRecord() {
        return findingsRecord;
    }

    public void setFindingsRecord(FindingsRecord findingsRecord) {
        this.findingsRecord = findingsRecord;
    }

}
