/*
 * Links a department to a facility specialty as a row of its own, with revisions recorded through
 * Envers. Both sides are loaded lazily. toString shows the linked specialty.
 */
package com.velrotro.hims.model.organisation;

import com.velrotro.hims.model.Model;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.Index;
import org.hibernate.envers.Audited;

@Entity
@Table(name = "department_speciality")
@Audited
public class DepartmentSpecialityImpl extends Model implements DepartmentSpeciality {

	private static final long serialVersionUID = 7471294536123458294L;
	
	@JoinColumn(name = "department")
	@ManyToOne(targetEntity = DepartmentImpl.class, fetch = FetchType.LAZY)
	@Index(name = "IDX_DP_SPEC_DEPT")
	private Department department;
	
	/**
	 * The foreign key to the facility specialty lives in a column named "department_type".
	 */
	@JoinColumn(name = "department_type")
	@ManyToOne(targetEntity = FacilitySpecialtyImpl.class, fetch = FetchType.LAZY)
	@Index(name = "IDX_DP_SPEC_FAC_SPEC")
	private FacilitySpecialty facilitySpeciality; 

	public Department getDepartment() {
		return department;
	}

	public void setDepartment(Department department) {
		this.department = department;
	}

	public FacilitySpecialty getFacilitySpeciality() {
		return facilitySpeciality;
	}

	public void setFacilitySpeciality(FacilitySpecialty facilitySpeciality) {
		this.facilitySpeciality = facilitySpeciality;
	}

	@Override
	public String toString() {
		// Concatenation turns a null specialty into the text "null"; otherwise it uses the
		// specialty's own toString.
		return this.facilitySpeciality + "";
	}
}
