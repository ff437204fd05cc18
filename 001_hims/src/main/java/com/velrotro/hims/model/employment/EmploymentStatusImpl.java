/*
 * Maps an employment status, a short name with a description, to the employment_status table. It
 * is a plain lookup entity with no links to other entities and no logic beyond getters and
 * setters.
 */
package com.velrotro.hims.model.employment;

import com.velrotro.hims.model.Model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "employment_status")
public class EmploymentStatusImpl extends Model implements EmploymentStatus {

	private static final long serialVersionUID = 1L;

	@Column(name = "status_name")
	private String statusName;
	@Column(name = "status_description")
	private String statusDescription;

	public String getStatusName() {
		return statusName;
	}

	public void setStatusName(String statusName) {
		this.statusName = statusName;
	}

	public String getStatusDescription() {
		return statusDescription;
	}

	public void setStatusDescription(String statusDescription) {
		this.statusDescription = statusDescription;
	}
}
