/*
 * Persists a department of a treatment facility. It is audited, marked cacheable, and indexed for
 * Hibernate Search, so its id, name and embedded facility fields can be searched. Departments can
 * nest through parentDepartment. Each department owns its list of day exemptions, which are saved,
 * merged and deleted along with it. toString and getDisplayName both return the department name.
 */
package com.velrotro.hims.model.organisation;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.organisation.timing.DayExemption;
import com.velrotro.hims.model.organisation.timing.DepartmentDayExemption;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.Cacheable;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.NotNull;

import org.hibernate.envers.Audited;
import org.hibernate.envers.NotAudited;
import org.hibernate.envers.RelationTargetAuditMode;
import org.hibernate.search.annotations.Analyze;
import org.hibernate.search.annotations.Field;
import org.hibernate.search.annotations.Index;
import org.hibernate.search.annotations.Indexed;
import org.hibernate.search.annotations.IndexedEmbedded;

@Entity
@Table(name = "treatment_facility_department")
@NamedQueries({
    // ALL_BY_ENTERPRISE reaches the enterprise through the department's facility; FIND_BY_IDS
    // takes a collection for :deptIds; COUNT_BY_FACILITY returns a single Long.
    @NamedQuery(name = DepartmentImpl.ALL_BY_FACILITY, query = "Select t from DepartmentImpl t where t.treatmentFacility=:treatmentFacility"),
    @NamedQuery(name = DepartmentImpl.ALL_BY_FACILITY_DEPTTYPE, query = "Select t from DepartmentImpl t where t.treatmentFacility=:treatmentFacility and t.departmentType=:departmentType"),
    @NamedQuery(name = DepartmentImpl.ALL_BY_ENTERPRISE, query = "Select t from DepartmentImpl t where t.treatmentFacility.healthcareEnterprise=:healthcareEnterprise"),
    @NamedQuery(name = DepartmentImpl.COUNT_BY_FACILITY, query = "Select COUNT(t) from DepartmentImpl t where t.treatmentFacility=:treatmentFacility"),
    @NamedQuery(name = DepartmentImpl.FIND_ALL, query = "Select d from DepartmentImpl d"),
    @NamedQuery(name = DepartmentImpl.FIND_BY_IDS, query = "Select d from DepartmentImpl d where d.id in (:deptIds)")
})
@Audited
@Cacheable
@Indexed
public class DepartmentImpl extends Model implements Department {                                                               
	private static final long serialVersionUID = 7471294536123458294L;
	
	// The query-name strings do not follow the constant names; ALL_BY_FACILITY is registered as
	// "department.Department.ALL".
	public static final String ALL_BY_FACILITY = "department.Department.ALL";
	
	public static final String ALL_BY_FACILITY_DEPTTYPE = "department.Department.ALL_BY_FACILITY_DEPTTYPE";
    
    public static final String ALL_BY_ENTERPRISE = "department.Department.ALL_BY_ENTERPRISE";
    
    public static final String COUNT_BY_FACILITY = "department.Department.COUNT_BY_FACILITY";
    
    public static final String FIND_ALL = "department.Department.FIND_ALL";
    
    public static final String FIND_BY_IDS = "department.Department.FIND_BY_IDS";
    
	// Indexed without analysis, so full-text searches match only the whole stored value; @NotNull
	// is checked by Bean Validation before the row is written.
	@Field(name = "departmentId", store = org.hibernate.search.annotations.Store.YES, index = Index.YES, analyze = Analyze.NO)
	@NotNull
	@Column(name = "department_id")
	@org.hibernate.annotations.Index(name = "IDX_DEPT_ID")
	private String departmentId;
	
	// Like departmentId, indexed unanalysed, so searches on the name match only the exact full
	// string.
	@Field(name = "departmentName", store = org.hibernate.search.annotations.Store.YES, index = Index.YES, analyze = Analyze.NO)
	@Column(name = "department_name")
	private String departmentName;
	
	// Persisted as the enum constant's name.
	@Enumerated (EnumType.STRING)
	@Column(name = "department_type")
	private DepartmentType departmentType;
	
    // @IndexedEmbedded copies the facility's indexed fields into this department's search
    // document. NOT_AUDITED target mode means department revisions point to the facility's current
    // state rather than to a stored facility revision.
    @IndexedEmbedded(targetElement = TreatmentFacilityImpl.class)
	@ManyToOne(fetch = FetchType.LAZY)
	@Audited(targetAuditMode = RelationTargetAuditMode.NOT_AUDITED)
    @JoinColumn(name="treatment_facility_id")
    @org.hibernate.annotations.Index(name = "IDX_TFD_TRT_FAC")
	private TreatmentFacilityImpl treatmentFacility;
	
	@Column(name = "email_address")
	private  String emailAddress;
	
	@Column(name = "description")
	private String description;
	
	@Column(name = "telephone_nos")
	private String telephoneNos;
	
	// TemporalType.TIME keeps only the time of day; any date part of the Date is not persisted.
	@Temporal(TemporalType.TIME)
	@Column(name = "weekday_work_start_time")
	private Date weekdayWorkStartTime;
	
	@Temporal(TemporalType.TIME)
	@Column(name = "weekday_work_end_time")
	private Date weekdayWorkEndTime;
	
	@Column(name = "location")
	private String location;
	
            
        // Self-reference for nesting, fetched lazily; null for a top-level department.
        @JoinColumn(name = "parent_department")
	@ManyToOne(targetEntity = DepartmentImpl.class, fetch = FetchType.LAZY)
	@org.hibernate.annotations.Index(name = "IDX_TFD_PARENT_DEPT")
	private Department parentDepartment;
        
	// Stored separately from parentDepartment; nothing here keeps the two consistent.
	@Column(name = "is_sub_department")
	private boolean isSubDepartment;
	
	@Column(name = "active")
	private boolean active;
	
	// The owning side is the "owner" field of DepartmentDayExemption. orphanRemoval deletes an
	// exemption once it is removed from this list. The list is not audited and starts empty, never
	// null, for new instances.
	@OneToMany(targetEntity = DepartmentDayExemption.class, mappedBy = "owner", fetch = FetchType.LAZY, orphanRemoval = true, cascade = {
			CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REMOVE })
	@NotAudited
	private List<DayExemption> exemptedDays = new ArrayList<DayExemption>();

	
	public String getDepartmentId() {
		return departmentId;
	}

	public void setDepartmentId(String departmentId) {
		this.departmentId = departmentId;
	}

	@Override
	public String getDepartmentName() {
		return departmentName;
	}

	public void setDepartmentName(String departmentName) {
		this.departmentName = departmentName;
	}

	public DepartmentType getDepartmentType() {
		return departmentType;
	}

	public void setDepartmentType(DepartmentType departmentType) {
		this.departmentType = departmentType;
	}

	@Override
	public TreatmentFacilityImpl getTreatmentFacility() {
		return treatmentFacility;
	}

	// The cast throws ClassCastException for any TreatmentFacility that is not a
	// TreatmentFacilityImpl; null passes through.
	public void setTreatmentFacility(TreatmentFacility treatmentFacility) {
		this.treatmentFacility = (TreatmentFacilityImpl) treatmentFacility;
	}

	public boolean isActive() {
		return active;
	}

	public void setActive(boolean active) {
		this.active = active;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getEmailAddress() {
		return emailAddress;
	}

	public void setEmailAddress(String emailAddress) {
		this.emailAddress = emailAddress;
	}

	// Getter for the isSubDepartment flag; the doubled "Is" comes from the field name.
	public boolean isIsSubDepartment() {
		return isSubDepartment;
	}

	public void setIsSubDepartment(boolean isSubDepartment) {
		this.isSubDepartment = isSubDepartment;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public Department getParentDepartment() {
		return parentDepartment;
	}

	public void setParentDepartment(Department parentDepartment) {
		// The cast throws ClassCastException for any Department that is not a DepartmentImpl; null
		// clears the parent.
		this.parentDepartment = (DepartmentImpl) parentDepartment;
	}

	public String getTelephoneNos() {
		return telephoneNos;
	}

	public void setTelephoneNos(String telephoneNos) {
		this.telephoneNos = telephoneNos;
	}

	public Date getWeekdayWorkEndTime() {
		return weekdayWorkEndTime;
	}

	public void setWeekdayWorkEndTime(Date weekdayWorkEndTime) {
		this.weekdayWorkEndTime = weekdayWorkEndTime;
	}

	public Date getWeekdayWorkStartTime() {
		return weekdayWorkStartTime;
	}

	public void setWeekdayWorkStartTime(Date weekdayWorkStartTime) {
		this.weekdayWorkStartTime = weekdayWorkStartTime;
	}

	// Returns null when no name is set.
	@Override
	public String toString() {
		return this.departmentName;
	}

	@Override
	public List<DayExemption> getExemptedDays() {
		return this.exemptedDays;
	}

	// Replaces the list instance that the entity holds, rather than copying the given elements
	// into the existing list.
	public void setExemptedDays(List<DayExemption> exemptedDays) {
		this.exemptedDays = exemptedDays;
	}

	// Same value as toString, the department name.
	@Override
	public String getDisplayName() {
		return toString();
	}
}
