/*
 * Records a training session as an audited row of the training table: its name, location, start
 * and end dates, and how many took part, held at a treatment facility. Envers keeps a revision for
 * each insert, update and delete. The facility is a lazy many-to-one link, so one facility can
 * host many trainings, and it is loaded only when first read.
 */
package com.velrotro.hims.model.operations;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.organisation.TreatmentFacility;
import com.velrotro.hims.model.organisation.TreatmentFacilityImpl;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.envers.Audited;

@Entity
@Table(name = "training")
@Audited
public class TrainingImpl extends Model implements Training {

	private static final long serialVersionUID = 1L;

	/**
	 * Only the date survives storage: any time of day on startDate or endDate is dropped. Nothing
	 * here checks that the end falls on or after the start.
	 */
	@Temporal(TemporalType.DATE)
	@Column(name = "start_date")
	private Date startDate;
	@Temporal(TemporalType.DATE)
	@Column(name = "end_date")
	private Date endDate;
	@Column(name = "training_location")
	private String trainingLocation;
	@Column(name = "training_name")
	private String trainingName;
	@ManyToOne(targetEntity = TreatmentFacilityImpl.class, fetch = FetchType.LAZY)
	@JoinColumn(name = "treatment_facility")
	private TreatmentFacility treatmentFacility;
	/**
	 * An int, so an unset count is stored as 0. It is a plain number, not derived from any list of
	 * participants.
	 */
	@Column(name = "participant_count")
	private int participantCount;

	public Date getEndDate() {
		return endDate;
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	public Date getStartDate() {
		return startDate;
	}

	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	public String getTrainingLocation() {
		return trainingLocation;
	}

	public void setTrainingLocation(String trainingLocation) {
		this.trainingLocation = trainingLocation;
	}

	public String getTrainingName() {
		return trainingName;
	}

	public void setTrainingName(String trainingName) {
		this.trainingName = trainingName;
	}

	public TreatmentFacility getTreatmentFacility() {
		return treatmentFacility;
	}

	public void setTreatmentFacility(TreatmentFacility treatmentFacility) {
		this.treatmentFacility = treatmentFacility;
	}

	public int getParticipantCount() {
		return participantCount;
	}

	public void setParticipantCount(int participantCount) {
		this.participantCount = participantCount;
	}
}
