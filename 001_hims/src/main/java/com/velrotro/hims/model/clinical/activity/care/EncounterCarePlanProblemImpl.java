/*
 * Maps a problem entry in an encounter care plan, stored in the encounter_care_plan_goal_prob
 * table and audited by Envers. Each problem points to one plan through carePlan, which the plan's
 * problems list is mapped by, so this field owns the relationship. Named queries return problems
 * for one plan, for a plan's encounter, or by concept name or concept id.
 */
package com.velrotro.hims.model.clinical.activity.care;

import com.velrotro.hims.model.Model;

import javax.persistence.Entity;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.Index;
import org.hibernate.envers.Audited;
import org.hibernate.envers.RelationTargetAuditMode;

@Entity
@Table(name = "encounter_care_plan_goal_prob")
@NamedQueries({

		// The carePlan.encounter path joins to the plan, so problems are matched through the
		// encounter of their owning plan.
		@NamedQuery(name = EncounterCarePlanProblemImpl.BY_ENCOUNTER, query = "Select e from EncounterCarePlanProblemImpl e where e.carePlan.encounter=:encounter"),

		@NamedQuery(name = EncounterCarePlanProblemImpl.BY_CARE_PLAN, query = "Select e from EncounterCarePlanProblemImpl e where e.carePlan=:carePlan"),

		@NamedQuery(name = EncounterCarePlanProblemImpl.BY_NAME, query = "Select e from EncounterCarePlanProblemImpl e where e.conceptName=:conceptName"),

		@NamedQuery(name = EncounterCarePlanProblemImpl.BY_CONCEPT_ID, query = "Select e from EncounterCarePlanProblemImpl e where e.conceptId=:conceptId"), })
@Audited
public class EncounterCarePlanProblemImpl extends Model implements EncounterCarePlanProblem
{

	public static final String BY_ENCOUNTER = "care.EncounterCarePlanProblemImpl.BY_ENCOUNTER";

	public static final String BY_NAME = "care.EncounterCarePlanProblemImpl.BY_NAME";

	public static final String BY_CONCEPT_ID = "care.EncounterCarePlanProblemImpl.BY_CONCEPT_ID";

	public static final String BY_CARE_PLAN = "care.EncounterCarePlanProblemImpl.BY_CARE_PLAN";

	// The index backs the BY_CONCEPT_ID lookup.
	@Index(name = "IDX_ENC_CP_PROB_CONC_ID")
	protected String conceptId;

	protected String conceptName;

	// Many plan problems share one plan, and with no fetch type given the plan loads eagerly by
	// default.
	@ManyToOne(targetEntity = EncounterCarePlanImpl.class)
	@Audited(targetAuditMode = RelationTargetAuditMode.NOT_AUDITED)
	protected EncounterCarePlan carePlan;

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

	public EncounterCarePlan getCarePlan()
	{
		return this.carePlan;
	}

	// The plan's problems list is the inverse side, so a problem joins a plan in the database only
	// through this setter.
	public void setCarePlan(final EncounterCarePlan carePlan)
	{
		this.carePlan = carePlan;
	}

}
