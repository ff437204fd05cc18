/*
 * Records one merge applied to an encounter: who did it, when, whether it was FULL or PARTIAL, and
 * the merge elements it covers. The elements are owned through their "merger" field and cascade
 * with this row on persist, merge and remove. The named queries return an encounter's mergers
 * oldest first, optionally limited to one type. compareTo sorts by encounter and then by merge
 * date, with a missing encounter sorted last.
 */
package com.velrotro.hims.model.clinical.activity.encounter.merge;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.clinical.activity.Encounter;
import com.velrotro.hims.model.clinical.activity.EncounterImpl;
import com.velrotro.hims.model.employment.Employee;
import com.velrotro.hims.model.employment.EmployeeImpl;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.NotEmpty;

@Entity
@Table(name = "encounter_merger")
@NamedQueries({
		// All three sort by mergeDate ascending. The type filters compare against the enum's
		// stored name.
		@NamedQuery(name = EncounterMergerImpl.FIND_BY_ENCOUNTER, query = "Select e from EncounterMergerImpl e where e.mergedEncounter=:encounter ORDER BY e.mergeDate asc"),
		@NamedQuery(name = EncounterMergerImpl.FIND_FULL_BY_ENCOUNTER, query = "Select e from EncounterMergerImpl e where e.mergedEncounter=:encounter AND e.mergeType='FULL' ORDER BY e.mergeDate asc"),
		@NamedQuery(name = EncounterMergerImpl.FIND_PARTIAL_BY_ENCOUNTER, query = "Select e from EncounterMergerImpl e where e.mergedEncounter=:encounter AND e.mergeType='PARTIAL' ORDER BY e.mergeDate asc") })
public class EncounterMergerImpl extends Model implements EncounterMerger, Comparable<EncounterMerger> {

	private static final long serialVersionUID = -1917786382563553711L;
	public static final String FIND_BY_ENCOUNTER = "EncounterMergerImpl.FIND_BY_ENCOUNTER";
	public static final String FIND_FULL_BY_ENCOUNTER = "EncounterMergerImpl.FIND_FULL_BY_ENCOUNTER";
	public static final String FIND_PARTIAL_BY_ENCOUNTER = "EncounterMergerImpl.FIND_PARTIAL_BY_ENCOUNTER";

	@ManyToOne(targetEntity = EncounterImpl.class, fetch = FetchType.LAZY)
	@NotNull
	private Encounter mergedEncounter;

	@ManyToOne(targetEntity = EmployeeImpl.class, fetch = FetchType.LAZY)
	private Employee mergedBy;

	// Defaults to the construction time. A loaded row replaces it with the stored value.
	@Temporal(TemporalType.TIMESTAMP)
	private Date mergeDate = new Date();

	// Stored by constant name, so renaming a MergeType constant breaks existing rows and the
	// 'FULL'/'PARTIAL' query literals.
	@Enumerated(EnumType.STRING)
	@NotNull
	private MergeType mergeType;

	// Each element's merger field owns the link, so an element added here must also point back to
	// this merger to be saved with it. Removing an element from the list deletes its row through
	// orphanRemoval. Bean Validation rejects an empty list.
	@OneToMany(  targetEntity = MergeElementImpl.class,
					cascade = { CascadeType.MERGE,
												CascadeType.PERSIST,
												CascadeType.REMOVE },
					orphanRemoval = true, fetch = FetchType.LAZY, mappedBy = "merger")
	@NotEmpty
	private List<MergeElement> elements = new ArrayList<>();

	/**
	 * @return the mergedEncounter
	 */
	@Override
	public Encounter getMergedEncounter() {
		return mergedEncounter;
	}

	/**
	 * @param mergedEncounter the mergedEncounter to set
	 */
	public void setMergedEncounter(Encounter mergedEncounter) {
		this.mergedEncounter = mergedEncounter;
	}

	/**
	 * @return the mergedBy
	 */
	public Employee getMergedBy() {
		return mergedBy;
	}

	/**
	 * @param mergedBy the mergedBy to set
	 */
	public void setMergedBy(Employee mergedBy) {
		this.mergedBy = mergedBy;
	}

	public void setMergeDate(Date mergeDate) {
		this.mergeDate = mergeDate;
	}

	@Override
	public Date getMergeDate() {
		return mergeDate;
	}

	/**
	 * @return the mergeType
	 */
	public MergeType getMergeType() {
		return mergeType;
	}

	/**
	 * @param mergeType the mergeType to set
	 */
	public void setMergeType(MergeType mergeType) {
		this.mergeType = mergeType;
	}

	public void setElements(List<MergeElement> elements) {
		this.elements = elements;
	}

	/**
	 * @return the elements
	 */
	public List<MergeElement> getElements() {
		return elements;
	}

	@Override
	public int compareTo(EncounterMerger o) {
		// A merger whose encounter is null sorts after any merger that has one.
		if (o.getMergedEncounter() == null) {
			return this.getMergedEncounter() == null ? 0 : -1;
		}
		if (this.getMergedEncounter() == null) {
			return 1;
		}
		// For the same encounter, the earlier merge sorts first. Example: dates t1 < t2 give -1
		// for the t1 merger against the t2 one.
		if (o.getMergedEncounter().equals(this.getMergedEncounter())) {
			return this.getMergeDate().compareTo(o.getMergeDate());
		}
		// Different encounters are ordered by the encounters' own compareTo.
		return this.getMergedEncounter().compareTo(o.getMergedEncounter());
	}

}
