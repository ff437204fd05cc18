/*
 * Read-only entity over care_activity_observation that links each observation to its encounter,
 * care plan, plan activity and activity execution. @Immutable makes Hibernate skip dirty checks
 * and updates, and the class offers only getters, so rows are only read. Named queries return the
 * rows for one encounter or one care plan. Instances order by execution date through compareTo,
 * and two instances are equal when their observation ids are equal.
 */
package com.velrotro.hims.model.clinical.activity.care.summary;

import com.velrotro.hims.model.clinical.activity.Encounter;
import com.velrotro.hims.model.clinical.activity.EncounterImpl;
import com.velrotro.hims.model.clinical.activity.care.CareObservationImpl;
import com.velrotro.hims.model.clinical.activity.care.EncounterCarePlan;
import com.velrotro.hims.model.clinical.activity.care.EncounterCarePlanActivity;
import com.velrotro.hims.model.clinical.activity.care.EncounterCarePlanActivityExecution;
import com.velrotro.hims.model.clinical.activity.care.EncounterCarePlanActivityExecutionImpl;
import com.velrotro.hims.model.clinical.activity.care.EncounterCarePlanActivityImpl;
import com.velrotro.hims.model.clinical.activity.care.EncounterCarePlanImpl;
import com.velrotro.hims.model.clinical.activity.hl7.Observation;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.QueryHint;
import javax.persistence.Table;

import org.hibernate.annotations.Immutable;

@Entity
@Table(name = "care_activity_observation")
@Immutable
@NamedQueries({
		// BYPASS makes each query read results from the database instead of the second-level
		// cache, and BY_ENCOUNTER_PLAN binds the :carePlan parameter.
		@NamedQuery(name = CareActivityObservationImpl.BY_ENCOUNTER, query = "Select c from CareActivityObservationImpl c where c.encounter=:encounter", hints = {
				@QueryHint(name = "javax.persistence.cache.retrieveMode", value = "BYPASS") }),
		@NamedQuery(name = CareActivityObservationImpl.BY_ENCOUNTER_PLAN, query = "Select c from CareActivityObservationImpl c where c.carePlan=:carePlan", hints = {
				@QueryHint(name = "javax.persistence.cache.retrieveMode", value = "BYPASS") }), })
public class CareActivityObservationImpl implements CareActivityObservation
{
	public static final String BY_ENCOUNTER = "CareActivityObservationImpl.BY_ENCOUNTER";

	public static final String BY_ENCOUNTER_PLAN = "CareActivityObservationImpl.BY_ENCOUNTER_PLAN";

	private static final long serialVersionUID = -9084911691658112570L;

	// observation_id is both the primary key and the foreign key to the observation.
	@Id
	@Column(name = "observation_id")
	private String observationId;

	// The column is already mapped by observationId, so this mapping is read-only, and eager
	// loading brings the observation in for toString.
	@ManyToOne(targetEntity = CareObservationImpl.class, fetch = FetchType.EAGER)
	@JoinColumn(name = "observation_id", insertable = false, updatable = false)
	private Observation observation;

	@ManyToOne(targetEntity = EncounterImpl.class, fetch = FetchType.LAZY)
	@JoinColumn(name = "encounter_id")
	private Encounter encounter;

	@ManyToOne(targetEntity = EncounterCarePlanImpl.class, fetch = FetchType.LAZY)
	@JoinColumn(name = "careplan_id")
	private EncounterCarePlan carePlan;

	@ManyToOne(targetEntity = EncounterCarePlanActivityImpl.class, fetch = FetchType.LAZY)
	@JoinColumn(name = "activity_id")
	private EncounterCarePlanActivity activity;

	@ManyToOne(targetEntity = EncounterCarePlanActivityExecutionImpl.class, fetch = FetchType.LAZY)
	@JoinColumn(name = "execution_id")
	private EncounterCarePlanActivityExecution execution;

	public static long getSerialVersionUID()
	{
		return serialVersionUID;
	}

	@Override
	public String getId()
	{
		return this.observationId;
	}

	public Observation getObservation()
	{
		return this.observation;
	}

	public Encounter getEncounter()
	{
		return this.encounter;
	}

	public EncounterCarePlan getCarePlan()
	{
		return this.carePlan;
	}

	public EncounterCarePlanActivity getActivity()
	{
		return this.activity;
	}

	@Override
	public EncounterCarePlanActivityExecution getExecution()
	{
		return this.execution;
	}

	// Observations without an execution date sort before dated ones.
	@Override
	public int compareTo(final CareActivityObservation o)
	{
		// When this side has no execution date, the result is 0 if the other also has none and -1
		// otherwise; for example, an undated row against one executed on any date gives -1.
		if (this.getExecution() == null || this.getExecution().getExecutedOn() == null)
		{
			return (o.getExecution() == null || o.getExecution().getExecutedOn() == null) ? 0 : -1;
		}
		else
		{
			// Here this side is dated and the other is not, so this one sorts after it.
			if (o.getExecution() == null || o.getExecution().getExecutedOn() == null)
			{
				return 1;
			}
			else
			{
				// With both sides dated, the order follows the executedOn values, earliest first.
				return this.getExecution().getExecutedOn().compareTo(o.getExecution().getExecutedOn());
			}
		}
	}

	@Override
	public String toString()
	{
		StringBuilder builder = new StringBuilder();
		// The output takes the form "name  [key=value]", with two spaces because both appends add
		// one.
		builder.append(this.getActivity().getConceptName()).append(" ");

		builder.append(" [");
		builder.append(this.getObservation().getObservationKey());
		builder.append("=");
		builder.append(this.getObservation().getObservationValue());
		builder.append("]");

		return builder.toString();
	}

	@Override
	public boolean equals(final Object object)
	{
		// Equality rests only on the observation id, so two loaded copies of the same row are
		// equal.
		return this.getId().equals(((CareActivityObservation) object).getId());
	}

	@Override
	public int hashCode()
	{
		// A null id hashes to 0, and equal ids give equal hashes, which matches equals.
		return this.getId() == null ? 0 : this.getId().hashCode();
	}

}
