package com.velrotro.hims.model.clinical.activity;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.employment.Employee;
import com.velrotro.hims.model.employment.EmployeeImpl;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.Index;

/*
 * Represents a user’s way of collecting and storing a history of some type relevant to a context.
 * A HistoryRecord contains items of HistoryElements or groups of HistoryElements.
 * As an example, consider a History and Physical concept that contains sub-components of “Physical Examination,” 
 * “Laboratory,” and “Assessment.” Those categories can have elements in the HistoryRecord, such as 
 * “Comprehensive Physical” or “Chest X-Ray.” The value of these items may be further qualified by modifiers.
 */

public class HistoryRecordImpl extends Model implements HistoryRecord {

	/**
	 * recordedOn defaults to the construction date; only the date part is stored.
	 */
	private static final long serialVersionUID = 4990898165019547947L;

	@Temporal(TemporalType.DATE)
	@Column(name = "recorded_on")
	private Date recordedOn = new Date();

	/**
	 * Each HistoryElementImpl's historyRecord side owns the link. Cascades cover persist and
	 * remove only, so adding to this list alone writes nothing.
	 */
	@OneToMany(targetEntity = HistoryElementImpl.class, cascade = {
			CascadeType.PERSIST, CascadeType.REMOVE }, mappedBy = "historyRecord", fetch = FetchType.LAZY)
	private List<HistoryElement> historyElements = new ArrayList<HistoryElement>();

	/**
	 * Optional; the recording employee is loaded lazily.
	 */
	@ManyToOne(targetEntity = EmployeeImpl.class, fetch = FetchType.LAZY)
	@JoinColumn(name = "recorded_by")
	@Index(name = "IDX_HIST_REC_EMPL")
	private Employee recordedBy;

	public Date getRecordedOn() {
		return recordedOn;
	}

	public void setRecordedOn(Date recordedOn) {
		this.recordedOn = recordedOn;
	}

	@Override
	public List<HistoryElement> getHistoryElements() {
		return historyElements;
	}

	public void setHistoryElements(List<HistoryElement> historyElements) {
		this.historyElements = historyElements;
	}

	public Employee getRecordedBy() {
		return recordedBy;
	}

	public void setRecordedBy(Employee recordedBy) {
		this.recordedBy = recordedBy;
	}

}
