/*
 * Maps a findings_record row for an encounter's physical examination, holding the examiner plus
 * lists of history elements, diagnoses, problems and organiser usages. Two named queries fetch
 * records by encounter or by the encounter's patient, both ordered by performedOn ascending. The
 * three one-to-many lists are inverse sides: their links are stored through each child's
 * findingsRecord field. Persisting or removing the record cascades to those children.
 */
package com.velrotro.hims.model.clinical.activity;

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

/*
 * A FindingsRecord is a generic findings section that focuses on the physical
 * examination performed as part of an encounter.
 */
@Entity
@Table(name = "findings_record")
@NamedQueries({ 
		// Registered under the constants declared below. BY_PATIENT walks
		// encounter.participation.subject, so a record whose encounter is null never matches it.
		@NamedQuery( name = FindingsRecordImpl.BY_ENCOUNTER,
				query = "Select ex from FindingsRecordImpl ex where ex.encounter=:encounter order by ex.performedOn asc"),
		@NamedQuery( name = FindingsRecordImpl.BY_PATIENT,
				query = "Select ex from FindingsRecordImpl ex where ex.encounter.participation.subject=:patient order by ex.performedOn asc") })
@Cacheable
public class FindingsRecordImpl extends DefaultFindingsRecord {

	private static final long serialVersionUID = -6675736887014198653L;

	public static final String BY_ENCOUNTER = "activity.FindingsRecordImpl.BY_ENCOUNTER";
	public static final String BY_PATIENT = "activity.FindingsRecordImpl.BY_PATIENT";
	
	public FindingsRecordImpl() {
	}

	public FindingsRecordImpl(Encounter encounter) {
		super(encounter);
	}

	@ManyToOne(targetEntity = EncounterImpl.class, fetch = FetchType.LAZY)
	@Index(name = "IDX_FIND_REC_ENCOUNTER")
	private Encounter encounter;

	@ManyToOne(targetEntity = EmployeeImpl.class, fetch = FetchType.LAZY)
	@Index(name = "IDX_FIND_REC_EMPL")
	private Employee examiner;

	// Adding an element to this list alone does not store the link, because the child's
	// findingsRecord field owns the foreign key and must point back at this record.
	@OneToMany(targetEntity = HistoryElementImpl.class, cascade = { CascadeType.PERSIST, CascadeType.REMOVE }, mappedBy = "findingsRecord", fetch = FetchType.LAZY)
	private List<HistoryElement> historyElements = new ArrayList<HistoryElement>();

	@OneToMany(targetEntity = DiagnosisImpl.class, cascade = { CascadeType.PERSIST, CascadeType.REMOVE }, mappedBy = "findingsRecord", fetch = FetchType.LAZY)
	private List<Diagnosis> diagnoses = new ArrayList<Diagnosis>();

	@OneToMany(targetEntity = ProblemImpl.class, cascade = { CascadeType.PERSIST, CascadeType.REMOVE }, mappedBy = "findingsRecord", fetch = FetchType.LAZY)
	private List<Problem> problems = new ArrayList<Problem>();

	// Owning side, through the join table exams_rec_org_usage. Only REMOVE cascades, so new usages
	// must be persisted on their own, and deleting this record also deletes the linked usages.
	@ManyToMany(targetEntity = OrganiserUsageImpl.class, cascade = { CascadeType.REMOVE }, fetch = FetchType.LAZY)
	@JoinTable(name = "exams_rec_org_usage", joinColumns = { @JoinColumn(name = "exams_rec_id") }, inverseJoinColumns = { @JoinColumn(name = "org_usage_id") })
	private List<OrganiserUsage> organiserUsages = new ArrayList<OrganiserUsage>();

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

	// Sorts the live list in place by Diagnosis's natural ordering on every call, so the stored
	// list itself is reordered and callers see it sorted. A null or empty list is returned
	// untouched.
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
