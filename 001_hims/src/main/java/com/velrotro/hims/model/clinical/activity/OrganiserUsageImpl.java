/*
 * Persists one use of a named organiser within an encounter: the acts recorded under it, its code,
 * subsection, purpose, repeat flag and display type. Three named queries fetch usages by
 * encounter, optionally limited to the vital-signs purpose and a creation-date range. The
 * participant and subject accessors read only from the participation of the first act. getKeys and
 * getValues present the acts as a key list and as a single row of values.
 */
package com.velrotro.hims.model.clinical.activity;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.clinical.activity.hl7.Act;
import com.velrotro.hims.model.clinical.activity.hl7.ActImpl;
import com.velrotro.hims.model.clinical.activity.hl7.ActParticipant;
import com.velrotro.hims.model.clinical.activity.hl7.Observation;
import com.velrotro.hims.model.clinical.activity.hl7.Participation;
import com.velrotro.hims.model.clinical.organiser.OrgDisplayType;
import com.velrotro.hims.model.employment.Employee;
import com.velrotro.hims.model.patient.Patient;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.Cacheable;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

import org.hibernate.annotations.Index;

@Entity
@Table(name = "organiser_usage")
@NamedQueries({
		// The purpose filters compare against the literal 'VITAL_SIGNS' because purpose is stored
		// as the enum name. The date query needs both startDate and endDate bound, and between
		// includes both ends.
		@NamedQuery(name = OrganiserUsageImpl.BY_ENCOUNTER, query = "Select o from OrganiserUsageImpl o where o.encounter=:encounter"),
		@NamedQuery(name = OrganiserUsageImpl.BY_ENCOUNTER_VITALSIGNS, query = "Select o from OrganiserUsageImpl o where o.encounter=:encounter and o.purpose='VITAL_SIGNS'"),
		@NamedQuery(name = OrganiserUsageImpl.BY_ENCOUNTER_VITALSIGNS_DATES, query = "Select o from OrganiserUsageImpl o where o.encounter=:encounter and o.purpose='VITAL_SIGNS' and o.createdOn between :startDate and :endDate") })
@Cacheable
public class OrganiserUsageImpl extends Model implements OrganiserUsage {

	public static final String BY_ENCOUNTER = "activity.OrganiserUsageImpl.BY_ENCOUNTER";

	public static final String BY_ENCOUNTER_VITALSIGNS = "activity.OrganiserUsageImpl.BY_ENCOUNTER_VITALSIGNS";

	public static final String BY_ENCOUNTER_VITALSIGNS_DATES = "activity.OrganiserUsageImpl.BY_ENCOUNTER_VITALSIGNS_DATES";

	// Persisting or removing the usage cascades to its acts, so deleting a usage deletes the acts
	// it lists, not just the join rows.
	@ManyToMany(targetEntity = ActImpl.class, cascade = { CascadeType.PERSIST, CascadeType.REMOVE }, fetch = FetchType.LAZY)
	@JoinTable(name = "organiser_usage_act", joinColumns = { @JoinColumn(name = "usage_id") }, inverseJoinColumns = { @JoinColumn(name = "act_id") })
	private List<Act> acts = new ArrayList<Act>();

	@ManyToOne(targetEntity = EncounterImpl.class, fetch = FetchType.LAZY)
	@Index(name = "IDX_ORG_USAGE_ENCOUNTER")
	private Encounter encounter;

	@Column(name = "organiser_name")
	private String organiserName;

	@Column(name = "purpose")
	@Enumerated(EnumType.STRING)
	private UsagePurpose purpose = UsagePurpose.VITAL_SIGNS;

	@Column(name = "code")
	private String code;

	@Column(name = "subsection")
	private String subsection;

	private Boolean repeatable;

	@Enumerated(EnumType.STRING)
	private OrgDisplayType displayType;

	// Not persisted; getKeys reuses this one list instance.
	private transient final List<String> keys = new ArrayList<String>();

	public OrganiserUsageImpl() {

	}

	public OrganiserUsageImpl(Encounter encounter, String organiserName, String code) {
		this.encounter = encounter;
		this.organiserName = organiserName;
		this.code = code;
	}

	public OrganiserUsageImpl(Encounter encounter, String organiserName, String code, String subsection) {
		this(encounter, organiserName, code);
		this.subsection = subsection;
	}

	public OrganiserUsageImpl(Encounter encounter, String organiserName, String code, String subsection,
			boolean repeatable) {
		this(encounter, organiserName, code, subsection);
		this.repeatable = repeatable;
	}

	public OrganiserUsageImpl(Encounter encounter, String organiserName, String code, String subsection,
			boolean repeatable, OrgDisplayType displayType) {
		this(encounter, organiserName, code, subsection, repeatable);
		this.displayType = displayType;
	}

	// Leaves encounter, subsection, repeatable and displayType null, and purpose at its default.
	public OrganiserUsageImpl(String organiserName, String code) {
		this.organiserName = organiserName;
		this.code = code;
	}

	public List<Act> getActs() {
		return acts;
	}

	public void setActs(List<Act> observations) {
		this.acts = observations;
	}

	public String getOrganiserName() {
		return organiserName;
	}

	public void setOrganiserName(String organiserName) {
		this.organiserName = organiserName;
	}

	// Returns null when there are no acts or when the first act's participation has no participant
	// list. Otherwise it maps each participant of that first act to its actor, in order, and
	// ignores later acts.
	public List<Employee> getParticipants() {

		if (acts != null && !acts.isEmpty()) {
			Participation participation = acts.get(0).getParticipation();
			if (participation.getParticipants() == null) {
				return null;
			}
			List<Employee> particpiants = new ArrayList<Employee>();
			for (ActParticipant actParticipant : participation.getParticipants()) {
				particpiants.add(actParticipant.getActor());
			}
			return particpiants;
		}
		return null;
	}

	// Returns null in the same cases as getParticipants, including when only the participant list
	// is missing. Otherwise it returns the subject of the first act's participation.
	public Patient getSubject() {

		if (acts != null && !acts.isEmpty()) {
			Participation participation = acts.get(0).getParticipation();
			if (participation.getParticipants() == null) {
				return null;
			}
			return participation.getSubject();
		}
		return null;
	}

	@Override
	public Encounter getEncounter() {
		return encounter;
	}

	@Override
	public void setEncounter(Encounter encounter) {
		this.encounter = encounter;
	}

	public UsagePurpose getPurpose() {
		return purpose;
	}

	public void setPurpose(UsagePurpose purpose) {
		this.purpose = purpose;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setSubsection(String subsection) {
		this.subsection = subsection;
	}

	@Override
	public String getSubsection() {
		return this.subsection;
	}

	@Override
	public String toString() {
		return "OrganiserUsageImpl{" + "acts=" + acts + ", encounter=" + encounter + ", organiserName=" + organiserName
				+ ", purpose=" + purpose + ", code=" + code + ", subsection=" + subsection + '}';
	}

	// A null flag, as left by constructors that do not take repeatable, reads as false.
	public Boolean isRepeated() {
		if (this.repeatable == null) {
			return false;
		}
		return this.repeatable;
	}

	public void setRepeatable(Boolean repeatable) {
		this.repeatable = repeatable;
	}

	public OrgDisplayType getDisplayType() {
		// An unset display type reads as TEXT.
		if (this.displayType == null) {
			return OrgDisplayType.TEXT;
		}
		return displayType;
	}

	public void setDisplayType(OrgDisplayType displayType) {
		this.displayType = displayType;
	}

	// Rebuilt from the current acts on every call. Every act must be an
	// Observation or the cast fails.
	public List<String> getKeys() {

		// The same list is returned each time, so a list obtained from an earlier call is cleared
		// and refilled by the next one.
		keys.clear();
		for (Act act : acts) {
			keys.add(((Observation) act).getObservationKey());
		}
		return keys;
	}

	// Wraps the acts as a single row. getActs returns the field itself, so the inner list is the
	// live acts list and changes to it reach the entity.
	public List<List<Act>> getValues() {

		List<List<Act>> values = new ArrayList<List<Act>>();
		values.add(this.getActs());

		return values;
	}

}
