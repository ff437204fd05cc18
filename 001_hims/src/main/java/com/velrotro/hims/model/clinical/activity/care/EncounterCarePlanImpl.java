/*
 * Maps a care plan that belongs to one clinical encounter, stored in the encounter_care_plan table
 * and audited by Envers. The plan holds lists of goals, activities and problems and a single need.
 * Each child entity carries the carePlan back-reference, so the plan's side is the inverse one and
 * a child's carePlan must be set for the link to be written. Persisting or removing the plan
 * cascades to all of its children, and dropping an item from one of the three lists deletes that
 * item as an orphan. Named queries find plans by encounter, by encounter and concept id, by
 * concept name or by concept id.
 */
package com.velrotro.hims.model.clinical.activity.care;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.clinical.activity.Encounter;
import com.velrotro.hims.model.clinical.activity.EncounterImpl;
import com.velrotro.hims.model.employment.Employee;
import com.velrotro.hims.model.employment.EmployeeImpl;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.validation.constraints.NotNull;

import org.hibernate.annotations.Index;
import org.hibernate.envers.Audited;
import org.hibernate.envers.NotAudited;
import org.hibernate.envers.RelationTargetAuditMode;

@Entity
@Table(name = "encounter_care_plan")
@NamedQueries({

	// Each query binds named parameters, and BY_ENCOUNTER_CONCEPTID needs both :encounter and
	// :conceptId set before it runs.
	@NamedQuery(name = EncounterCarePlanImpl.BY_ENCOUNTER, query = "Select e from EncounterCarePlanImpl e where e.encounter=:encounter"),

	@NamedQuery(name = EncounterCarePlanImpl.BY_ENCOUNTER_CONCEPTID, query = "Select e from EncounterCarePlanImpl e where e.encounter=:encounter and e.conceptId=:conceptId"),

	@NamedQuery(name = EncounterCarePlanImpl.BY_NAME, query = "Select e from EncounterCarePlanImpl e where e.conceptName=:conceptName"),

	@NamedQuery(name = EncounterCarePlanImpl.BY_CONCEPT_ID, query = "Select e from EncounterCarePlanImpl e where e.conceptId=:conceptId"), })
@Audited
public class EncounterCarePlanImpl extends Model implements EncounterCarePlan
{

	// Callers pass these keys to createNamedQuery, so each value must stay identical to the name
	// in the matching annotation above.
	public static final String BY_ENCOUNTER = "care.EncounterCarePlanImpl.BY_ENCOUNTER";

	public static final String BY_ENCOUNTER_CONCEPTID = "care.EncounterCarePlanImpl.BY_ENCOUNTER_CONCEPTID";

	public static final String BY_NAME = "care.EncounterCarePlanImpl.BY_NAME";

	public static final String BY_CONCEPT_ID = "care.EncounterCarePlanImpl.BY_CONCEPT_ID";

	private static final long serialVersionUID = -1046827595405304314L;

	// The index backs the BY_CONCEPT_ID and BY_ENCOUNTER_CONCEPTID lookups.
	@Index(name = "IDX_ENC_CP_CONC_ID")
	protected String conceptId;

	protected String conceptName;

	// The employee loads lazily, and NOT_AUDITED lets Envers record the reference without needing
	// an audit history of the employee itself.
	@ManyToOne(targetEntity = EmployeeImpl.class, fetch = FetchType.LAZY)
	@Audited(targetAuditMode = RelationTargetAuditMode.NOT_AUDITED)
	@Index(name = "IDX_ENC_CP_EMPL")
	protected Employee definedBy;

	// Bean validation rejects a plan with no encounter, and every encounter-based query filters on
	// this column.
	@ManyToOne(targetEntity = EncounterImpl.class, fetch = FetchType.LAZY)
	@Audited(targetAuditMode = RelationTargetAuditMode.NOT_AUDITED)
	@NotNull
	@Index(name = "IDX_ENC_CP_ENC")
	protected Encounter encounter;

	// Goal changes are not written to the audit tables, and orphanRemoval deletes a goal once it
	// is removed from this list.
	@OneToMany(targetEntity = EncounterCarePlanGoalImpl.class, cascade = {
			CascadeType.REMOVE, CascadeType.PERSIST, CascadeType.MERGE }, mappedBy = "carePlan", fetch = FetchType.LAZY, orphanRemoval = true)
	@NotAudited
	private List<EncounterCarePlanGoal> goals = new ArrayList<>();

	// Unlike the lists, the need has no MERGE cascade and no orphanRemoval: merging a detached
	// plan does not carry need changes, and clearing this field does not delete the need row.
	@OneToOne(targetEntity = EncounterCarePlanNeedImpl.class, cascade = {
			CascadeType.REMOVE, CascadeType.PERSIST }, mappedBy = "carePlan", fetch = FetchType.LAZY)
	@Audited(targetAuditMode = RelationTargetAuditMode.NOT_AUDITED)
	private EncounterCarePlanNeed need;

	@OneToMany(targetEntity = EncounterCarePlanActivityImpl.class, cascade = {
			CascadeType.REMOVE, CascadeType.PERSIST, CascadeType.MERGE }, mappedBy = "carePlan", fetch = FetchType.LAZY, orphanRemoval = true)
	@NotAudited
	private List<EncounterCarePlanActivity> activities = new ArrayList<>();

	@OneToMany(targetEntity = EncounterCarePlanProblemImpl.class, cascade = {
			CascadeType.REMOVE, CascadeType.PERSIST, CascadeType.MERGE }, mappedBy = "carePlan", fetch = FetchType.LAZY, orphanRemoval = true)
	@NotAudited
	private List<EncounterCarePlanProblem> problems = new ArrayList<>();

	public String getConceptId()
	{
		return this.conceptId;
	}

	public void setConceptId(final String conceptId)
	{
		this.conceptId = conceptId;
	}

	public String getConceptName()
	{
		return this.conceptName;
	}

	public void setConceptName(final String conceptName)
	{
		this.conceptName = conceptName;
	}

	public Employee getDefinedBy()
	{
		return this.definedBy;
	}

	public void setDefinedBy(final Employee definedBy)
	{
		this.definedBy = definedBy;
	}

	@Override
	public Encounter getEncounter()
	{
		return this.encounter;
	}

	@Override
	public void setEncounter(final Encounter encounter)
	{
		this.encounter = encounter;
	}

	public List<EncounterCarePlanGoal> getGoals()
	{
		return this.goals;
	}

	// Replacing the list does not set carePlan on the new goals, and because the mapping is
	// inverse the links are stored only from that field.
	public void setGoals(final List<EncounterCarePlanGoal> goal)
	{
		this.goals = goal;
	}

	public EncounterCarePlanNeed getNeed()
	{
		return this.need;
	}

	public void setNeed(final EncounterCarePlanNeed need)
	{
		this.need = need;
	}

	public List<EncounterCarePlanActivity> getActivities()
	{
		return this.activities;
	}

	public void setActivities(final List<EncounterCarePlanActivity> activities)
	{
		this.activities = activities;
	}

	// The live mapped list is returned, so adding to or removing from it changes what gets
	// persisted.
	@Override
	public List<EncounterCarePlanProblem> getProblems()
	{
		return this.problems;
	}

	public void setProblems(final List<EncounterCarePlanProblem> problems)
	{
		this.problems = problems;
	}

}
