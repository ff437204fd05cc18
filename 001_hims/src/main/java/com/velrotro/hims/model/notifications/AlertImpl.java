/*
 * Persists alerts in the alert table and declares the named queries that read them. Each query
 * filters on the target employee, the type, or both. Some also narrow by a createdOn range or by
 * whether notedOn is set. The find queries return newest first, and the count queries return a
 * single number with no ordering. Callers set the parameters target, startDate, endDate and type
 * by name, and the string constants below are the keys used to look the queries up.
 */
package com.velrotro.hims.model.notifications;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.employment.Employee;
import com.velrotro.hims.model.employment.EmployeeImpl;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.NotNull;

import org.hibernate.annotations.Index;

@Entity
@Table(name = "alert")
@NamedQueries({
		// BETWEEN includes both bounds, so an alert created exactly at startDate or endDate is
		// matched. Each COUNT query applies the same filter as its FIND counterpart, which lets
		// paging and badge counts agree.
		@NamedQuery(name = AlertImpl.FIND_BY_TARGET, query = "Select a from AlertImpl a where a.target=:"
				+ "target" + " order by a.createdOn desc"),
		@NamedQuery(name = AlertImpl.FIND_BY_TARGET_TIME, query = "Select a from AlertImpl a where a.target=:"
				+ "target" + " and a.createdOn between :" + "startDate" + " and :"
				+ "endDate" + " order by a.createdOn desc"),
		@NamedQuery(name = AlertImpl.FIND_BY_TARGET_UNNOTED, query = "Select a from AlertImpl a where a.target=:"
				+ "target" + " and a.notedOn=null order by a.createdOn desc"),
		@NamedQuery(name = AlertImpl.COUNT_BY_TARGET_UNNOTED, query = "Select count(a) from AlertImpl a where a.target=:"
				+ "target" + " and a.notedOn=null "),
		@NamedQuery(name = AlertImpl.FIND_BY_TARGET_TIME_UNNOTED, query = "Select a from AlertImpl a where a.target=:"
				+ "target" + " and a.createdOn between :" + "startDate" + " and :"
				+ "endDate" + " and a.notedOn=null order by a.createdOn desc"),
		@NamedQuery(name = AlertImpl.COUNT_BY_TARGET_TIME_UNNOTED, query = "Select count(a) from AlertImpl a where a.target=:"
				+ "target" + " and a.createdOn between :" + "startDate" + " and :"
				+ "endDate" + " and a.notedOn=null "),
		@NamedQuery(name = AlertImpl.FIND_BY_TYPE, query = "Select a from AlertImpl a where a.type=:type order by a.createdOn desc"),
		@NamedQuery(name = AlertImpl.FIND_BY_TYPE_TARGET, query = "Select a from AlertImpl a where a.type=:type and a.target=:"
				+ "target" + " order by a.createdOn desc") })
public class AlertImpl extends Model implements Alert {
	// These values are the registered query names. Named queries share one namespace across the
	// persistence unit, so each value must differ from every other query name, and callers should
	// pass the constant rather than a literal.
	public static final String FIND_BY_TARGET = "notifications.AlertImpl.FIND_BY_TARGET", FIND_BY_TARGET_TIME = "notifications.AlertImpl.FIND_BY_TARGET_TIME",
			FIND_BY_TARGET_UNNOTED = "notifications.AlertImpl.FIND_BY_TARGET_UNNOTED", COUNT_BY_TARGET_UNNOTED = "notifications.AlertImpl.COUNT_BY_TARGET_UNNOTED",
			FIND_BY_TARGET_TIME_UNNOTED = "notifications.AlertImpl.FIND_BY_TARGET_TIME_UNNOTED", COUNT_BY_TARGET_TIME_UNNOTED = "notifications.AlertImpl.COUNT_BY_TARGET_TIME_UNNOTED",
			FIND_BY_TYPE = "notifications.AlertImpl.FIND_BY_TYPE", FIND_BY_TYPE_TARGET = "notifications.AlertImpl.FIND_BY_TYPE_TARGET";
	// The enum is stored by constant name. Renaming an AlertType constant leaves existing rows
	// unreadable, while reordering the constants has no effect.
	@Enumerated(EnumType.STRING)
	private AlertType type;
	// Bean validation rejects a persist or update while this is null. The same applies to
	// encounterId and subjectName below.
	@NotNull
	private String recordId;
	// The employee is loaded lazily, so reading its fields after the Hibernate session closes can
	// fail. The index backs the queries, each of which filters on target.
	@ManyToOne(targetEntity = EmployeeImpl.class, fetch = FetchType.LAZY)
	@Index(name = "IDX_ALERT_TARGET")
	private Employee target;
	// The unnoted queries and their counts filter on this column, which is why it is indexed. It
	// stores a full timestamp.
	@Temporal(TemporalType.TIMESTAMP)
	@Index(name = "IDX_ALERT_NTDON")
	private Date notedOn;
	// No constraint applies here or on messageKey, so either or both may be null.
	private String message;
	private String messageKey;
	@NotNull
	private String encounterId;
	@NotNull
	private String subjectName;

	@Override
	public AlertType getType() {
		return type;
	}

	@Override
	public void setType(AlertType source) {
		this.type = source;
	}

	@Override
	public String getRecordId() {
		return recordId;
	}

	@Override
	public void setRecordId(String recordId) {
		this.recordId = recordId;
	}

	@Override
	public String getEncounterId() {
		return encounterId;
	}

	@Override
	public void setEncounterId(String encounterId) {
		this.encounterId = encounterId;
	}

	@Override
	public Employee getTarget() {
		return target;
	}

	@Override
	public void setTarget(Employee target) {
		this.target = target;
	}

	@Override
	public Date getNotedOn() {
		return notedOn;
	}

	@Override
	public void setNotedOn(Date notedOn) {
		this.notedOn = notedOn;
	}

	@Override
	public String getMessage() {
		return message;
	}

	@Override
	public void setMessage(String message) {
		this.message = message;
	}

	@Override
	public String getSubjectName() {
		return subjectName;
	}

	@Override
	public void setSubjectName(String subjectName) {
		this.subjectName = subjectName;
	}

	@Override
	public String getMessageKey() {
		return messageKey;
	}

	@Override
	public void setMessageKey(String messageKey) {
		this.messageKey = messageKey;
	}

}
