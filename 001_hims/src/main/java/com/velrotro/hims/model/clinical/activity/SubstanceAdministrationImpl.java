/*
 * Mapped superclass for substance administration acts that adds a class code, defaulting to
 * SUBSTANCE_ADMINISTRATION and stored by name. It also adds an administration date mapped as a SQL
 * DATE, so any time of day is dropped when saved.
 */
package com.velrotro.hims.model.clinical.activity;

import com.velrotro.hims.model.clinical.activity.hl7.ActImpl;
import com.velrotro.hims.model.clinical.activity.hl7.ClassCode;
import com.velrotro.hims.model.clinical.activity.hl7.SubstanceAdministration;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.MappedSuperclass;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@MappedSuperclass
public abstract class SubstanceAdministrationImpl extends ActImpl implements SubstanceAdministration {

	private static final long serialVersionUID = -6453944902104936108L;

	@Enumerated(EnumType.STRING)
	private ClassCode classCode = ClassCode.SUBSTANCE_ADMINISTRATION;

	@Column(name = "administration_date")
	@Temporal(TemporalType.DATE)
	private Date administrationDate;

	@Override
	public ClassCode getClassCode() {
		return classCode;
	}

	/**
	 * The default code can be overwritten, and whatever value is set here is the one persisted.
	 */
	@Override
	public void setClassCode(ClassCode classCode) {
		this.classCode = classCode;
	}

	/**
	 * Because of TemporalType.DATE, a value of 14:30 on a given day reads back as midnight of that
	 * day once reloaded.
	 */
	public Date getAdministrationDate() {
		return administrationDate;
	}

	public void setAdministrationDate(Date administrationDate) {
		this.administrationDate = administrationDate;
	}

}
