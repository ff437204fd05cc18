/*
 * Maps a healthcare_episode row that groups a patient's encounters under an episode id with begin
 * and end dates. It holds no logic beyond accessors, except that the patient setter narrows its
 * argument to PatientImpl.
 */
package com.velrotro.hims.model.clinical.activity;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.patient.Patient;
import com.velrotro.hims.model.patient.PatientImpl;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.NotNull;

import org.hibernate.annotations.Index;

@Entity
@Table(name = "healthcare_episode")
public class HealthcareEpisodeImpl extends Model implements
		HealthcareEpisode {

	private static final long serialVersionUID = 8344817320195554635L;

	@NotNull
	@Column(name = "episode_id")
	@Index(name = "IDX_HC_EPSD_ID")
	private String episodeId;

	/**
	 * Has no mappedBy, so JPA keeps this unidirectional list in a join table of its own rather
	 * than in a column on the encounter.
	 */
	@OneToMany(targetEntity = EncounterImpl.class)
	private List<Encounter> encounters = new ArrayList<Encounter>();

	/**
	 * Both episode dates keep only the calendar day and have no default value or null check.
	 */
	@Column(name = "episode_began")
	@Temporal(TemporalType.DATE)
	private Date episodeBegan;

	@Column(name = "episode_end")
	@Temporal(TemporalType.DATE)
	private Date episodeEnd;

	@ManyToOne()
	@Index(name = "IDX_HC_EPSD_PAT")
	private PatientImpl patient;

	public void setEpisodeId(String episodeID) {
		this.episodeId = episodeID;
	}

	public String getEpisodeId() {
		return episodeId;
	}

	public List<Encounter> getEncounters() {
		return encounters;
	}

	public void setEncounters(List<Encounter> encounters) {
		this.encounters = encounters;
	}

	public Date getEpisodeBegan() {
		return episodeBegan;
	}

	public void setEpisodeBegan(Date episodeBegan) {
		this.episodeBegan = episodeBegan;
	}

	public Date getEpisodeEnd() {
		return episodeEnd;
	}

	public void setEpisodeEnd(Date episodeEnd) {
		this.episodeEnd = episodeEnd;
	}

	@Override
	public PatientImpl getPatient() {
		return patient;
	}
	
	/**
	 * The cast throws ClassCastException for any Patient that is not a PatientImpl. A null
	 * argument passes through and clears the link.
	 */
	public void setPatient( Patient patient ) {
		this.patient = (PatientImpl)patient;
	}

}
