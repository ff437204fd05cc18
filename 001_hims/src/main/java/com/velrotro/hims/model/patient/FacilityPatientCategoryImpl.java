/*
 * Maps a patient category, a code with a display name, to the facility_patient_category table.
 * Because the class is Audited, Envers also keeps each change to a row as a revision, so earlier
 * codes and names stay traceable.
 */
package com.velrotro.hims.model.patient;

import com.velrotro.hims.model.Model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import org.hibernate.envers.Audited;

@Entity
@Table(name = "facility_patient_category")
@Audited
public class FacilityPatientCategoryImpl extends Model implements FacilityPatientCategory {

	private static final long serialVersionUID = 1L;

	@Column(name = "category_code")
	private String categoryCode;
	@Column(name = "category_name")
	private String categoryName;

	public String getCategoryCode() {
		return categoryCode;
	}

	public void setCategoryCode(String categoryCode) {
		this.categoryCode = categoryCode;
	}

	public String getCategoryName() {
		return categoryName;
	}

	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}
}
