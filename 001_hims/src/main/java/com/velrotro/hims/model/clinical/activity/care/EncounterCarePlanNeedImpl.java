/*
 * Maps the need attached to an encounter care plan, stored in the encounter_care_plan_goal_need
 * table and audited by Envers. This class holds the carePlan reference that the plan's need field
 * is mapped by, so this side owns the link and writes its join column. Named queries find needs by
 * care plan, by the plan's encounter, by concept name or by concept id.
 */
package com.velrotro.hims.model.clinical.activity.care;

import com.velrotro.hims.model.Model;

import javax.persistence.Entity;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToOne;
import javax.persistence.Table;

import org.hibernate.annotations.Index;
import org.hibernate.envers.Audited;
import org.hibernate.envers.RelationTargetAuditMode;

@Entity
@Table(name = "encounter_care_plan_goal_need")
@NamedQueries({

		// The e.carePlan.encounter path makes JPQL join to the care plan, so a need matches
		// through the encounter of its owning plan.
		@NamedQuery(name = EncounterCarePlanNeedImpl.BY_ENCOUNTER, query = "Select e from EncounterCarePlanNeedImpl e where e.carePlan.encounter=:encounter"),

		@NamedQuery(name = EncounterCarePlanNeedImpl.BY_CARE_PLAN, query = "Select e from EncounterCarePlanNeedImpl e where e.carePlan=:carePlan"),

		@NamedQuery(name = EncounterCarePlanNeedImpl.BY_NAME, query = "Select e from EncounterCarePlanNeedImpl e where e.conceptName=:conceptName"),

		@NamedQuery(name = EncounterCarePlanNeedImpl.BY_CONCEPT_ID, query = "Select e from EncounterCarePlanNeedImpl e where e.conceptId=:conceptId"), })
@Audited
public class EncounterCarePlanNeedImpl extends Model implements EncounterCarePlanNeed
{

	public static final String BY_ENCOUNTER = "care.EncounterCarePlanNeedImpl.BY_ENCOUNTER";

	public static final String BY_NAME = "care.EncounterCarePlanNeedImpl.BY_NAME";

	public static final String BY_CONCEPT_ID = "care.EncounterCarePlanNeedImpl.BY_CONCEPT_ID";

	public static final String BY_CARE_PLAN = "care.EncounterCarePlanNeedImpl.BY_CARE_PLAN";

	// The index backs the BY_CONCEPT_ID lookup.
	@Index(name = "IDX_ENC_CP_NEED_CONC_ID")
	protected String conceptId;

	protected String conceptName;

	// No fetch type is given, so the one-to-one default of eager loading brings the plan in with
	// each need.
	@OneToOne(targetEntity = EncounterCarePlanImpl.class)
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

	// This setter changes the stored link, because setting the need on the plan alone writes
	// nothing.
	public void setCarePlan(final EncounterCarePlan carePlan)
	{
		this.carePlan = carePlan;
	}

}
