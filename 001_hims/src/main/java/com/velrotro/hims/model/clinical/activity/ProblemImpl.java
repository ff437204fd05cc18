/*
 * Persists a clinical problem on top of DefaultProblem. It adds a link to the findings record the
 * problem was drawn from, plus queries by that record or by the patient who is the subject of its
 * participation.
 */
package com.velrotro.hims.model.clinical.activity;

import javax.persistence.Cacheable;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

import org.hibernate.annotations.Index;

/**
 *
 * A Finding generated from clinical tests, observations, subjective feedback
 * from patients or documented by the clinician
 *
 */
@Entity
@Table(name = "problem")
@NamedQueries({
		@NamedQuery(name = ProblemImpl.BY_FINDINGS_RECORD, query = "Select p from ProblemImpl p where p.findingsRecord = :findingsRecord"),
				@NamedQuery(name = ProblemImpl.BY_PATIENT, query = "Select p from ProblemImpl p where p.participation.subject=:patient") })
@Cacheable
public class ProblemImpl extends DefaultProblem {

	private static final long serialVersionUID = -8371312292294437310L;

	public static final String BY_PATIENT = "activity.ProblemImpl.BY_PATIENT";

	public static final String BY_FINDINGS_RECORD = "activity.ProblemImpl.BY_FINDINGS_RECORD";

	// Lazy and indexed. BY_FINDINGS_RECORD filters on this column, so a problem without a record
	// is never returned by that query.
	@ManyToOne(targetEntity = FindingsRecordImpl.class, fetch = FetchType.LAZY)
	@Index(name = "IDX_PROB_FND_REC")
	private FindingsRecord findingsRecord;

	public FindingsRecord getFindingsRecord() {
		return findingsRecord;
	}

	public void setFindingsRecord(FindingsRecord findingsRecord) {
		this.findingsRecord = findingsRecord;
	}

}
