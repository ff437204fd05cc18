/*
 * Maps a read-only entity giving, per clinician, facility and day, counts of assigned patients,
 * assigned patients already consulted, personal appointments and clinic appointments. Every column
 * is marked non-insertable and non-updatable and the entity is Hibernate @Immutable, so the
 * database alone produces these rows and changes made through setters are never written back. The
 * named queries select rows by clinician, facility, date or date range and bypass the JPA
 * second-level cache on read, so results reflect the table at query time. Count getters turn null
 * into zero, and instances sort by clinician then by date.
 */
package com.velrotro.hims.model.clinical.activity.encounter;

import com.velrotro.hims.model.employment.Employee;
import com.velrotro.hims.model.employment.EmployeeImpl;
import com.velrotro.hims.model.organisation.TreatmentFacility;
import com.velrotro.hims.model.organisation.TreatmentFacilityImpl;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.QueryHint;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.Immutable;

/**
 * Read-only daily summary of a clinician's assignments and appointments.
 */
@Entity
@Table(name = "daily_clinician_summary")
@Immutable 
@NamedQueries({
    // The BYPASS retrieve-mode hint reads entities from the database rather than the shared cache,
    // which matters because rows change outside this application's writes; FIND_BY_CLINICIAN_DATES
    // uses BETWEEN, which includes both startDate and endDate.
    @NamedQuery(name = DailyClinicianSummary.FIND_BY_CLINICIAN, query = "SELECT d FROM DailyClinicianSummary d WHERE d.clinician = :clinician", hints = { @QueryHint(name = "javax.persistence.cache.retrieveMode", value = "BYPASS")}),
    @NamedQuery(name = DailyClinicianSummary.FIND_BY_FACILITY, query = "SELECT d FROM DailyClinicianSummary d WHERE d.facility = :facility", hints = { @QueryHint(name = "javax.persistence.cache.retrieveMode", value = "BYPASS")}),
    @NamedQuery(name = DailyClinicianSummary.FIND_BY_CLINICIAN_DATE, query = "SELECT d FROM DailyClinicianSummary d WHERE d.clinician = :clinician and d.resultDate=:resultDate", hints = { @QueryHint(name = "javax.persistence.cache.retrieveMode", value = "BYPASS")}),
    @NamedQuery(name = DailyClinicianSummary.FIND_BY_CLINICIAN_DATES, query = "SELECT d FROM DailyClinicianSummary d WHERE d.clinician = :clinician and d.resultDate BETWEEN :startDate and :endDate", hints = { @QueryHint(name = "javax.persistence.cache.retrieveMode", value = "BYPASS")}),
    @NamedQuery(name = DailyClinicianSummary.FIND_BY_DATE, query = "SELECT d FROM DailyClinicianSummary d WHERE d.resultDate = :resultDate", hints = { @QueryHint(name = "javax.persistence.cache.retrieveMode", value = "BYPASS")})
}
)
public class DailyClinicianSummary  implements Serializable, Comparable<DailyClinicianSummary> {

    private static final long serialVersionUID = -3568113752685429985L;
	
    // Each constant must match a @NamedQuery name above for lookups to succeed.
    public static final String FIND_BY_CLINICIAN = "DailyClinicianSummary.FIND_BY_CLINICIAN";
    public static final String FIND_BY_CLINICIAN_DATE = "DailyClinicianSummary.FIND_BY_CLINICIAN_DATE";
    public static final String FIND_BY_CLINICIAN_DATES = "DailyClinicianSummary.FIND_BY_CLINICIAN_DATES";
    public static final String FIND_BY_FACILITY = "DailyClinicianSummary.FIND_BY_FACILITY";
    public static final String FIND_BY_DATE = "DailyClinicianSummary.FIND_BY_DATE";
    
    // String key read from the database; since it is never inserted, a new instance has no usable
    // id until loaded.
    @Id
    @Column(name = "recid", insertable = false, updatable = false)
    private String recid;
    
    // The join columns are read-only, so setFacility and setClinician affect only the in-memory
    // object.
    @ManyToOne(targetEntity = TreatmentFacilityImpl.class, fetch = FetchType.LAZY)
    @JoinColumn(name = "facility_id", insertable = false, updatable = false)
    private TreatmentFacility facility;
    
    @ManyToOne(targetEntity = EmployeeImpl.class, fetch = FetchType.LAZY)
    @JoinColumn(name = "clinician_id", insertable = false, updatable = false)
    private Employee clinician;

    // TemporalType.DATE keeps only the calendar day, so FIND_BY_CLINICIAN_DATE matches a whole
    // day, and any time part of the :resultDate argument is dropped when bound.
    @Column(name = "result_date", insertable = false, updatable = false)
    @Temporal(TemporalType.DATE)
    private Date resultDate;
    
    // Wrapper types allow a null column; the getters below report null as 0.
    @Column(name = "clinician_assigned_count", insertable = false, updatable = false)
    private Long assignedCount;
    
    @Column(name = "clinician_assigned_consulted", insertable = false, updatable = false)
    private Long assignedConsultedCount;
    
    @Column(name = "clinician_appt_count", insertable = false, updatable = false)
    private Long personalApptCount;
    
    @Column(name = "clinic_appt_count", insertable = false, updatable = false)
    private Long clinicApptCount;
    
    /**
     * Default constructor
     */
    public DailyClinicianSummary() {
    }
    
    /**
     * @param facility the facility
     * @param clinician the clinician
     */
    public DailyClinicianSummary(TreatmentFacility facility, Employee clinician) {
		// Sets only facility and clinician; the date is null and every count getter returns 0, so
		// such an instance cannot be ordered by compareTo.
		this.facility = facility;
		this.clinician = clinician;
	}
    
    /**
     * @return the recid
     */
    public String getRecid() {
        return recid;
    }

    /**
     * @param recid the recid to set
     */
    public void setRecid(String recid) {
         this.recid = recid;
    }

    /**
     * @return the facility
     */
    public TreatmentFacility getFacility() {
        return facility;
    }

    /**
     * @param facility the facility to set
     */
    public void setFacility(TreatmentFacility facility) {
        this.facility = facility;
    }

    /**
     * @return the clinician
     */
    public Employee getClinician() {
        return clinician;
    }

    /**
     * @param clinician the clinician to set
     */
    public void setClinician(Employee clinician) {
        this.clinician = clinician;
    }

    /**
     * @return the resultDate
     */
    public Date getResultDate() {
        return resultDate;
    }

    /**
     * @param resultDate the resultDate to set
     */
    public void setResultDate(Date resultDate) {
        this.resultDate = resultDate;
    }


    /**
     * @return the assignedCount
     */
    public Long getAssignedCount() {
        // Null means no value was loaded, so it counts as zero, which lets
        // getAssignedUnconsultedCount subtract without a null check.
        if (assignedCount == null) {
            return 0L;
        }
        return assignedCount;
    }

    /**
     * @param assignedCount the assignedCount to set
     */
    public void setAssignedCount(Long assignedCount) {
        this.assignedCount = assignedCount;
    }

    /**
     * @return the assignedConsultedCount
     */
    public Long getAssignedConsultedCount() {
        if (assignedConsultedCount == null) {
            return 0L;
        }
        return assignedConsultedCount;
    }

    /**
     * @param assignedConsultedCount the assignedConsultedCount to set
     */
    public void setAssignedConsultedCount(Long assignedConsultedCount) {
        this.assignedConsultedCount = assignedConsultedCount;
    }
    
    /**
     * @return the assigned count less the assigned consulted count
     */
    public Long getAssignedUnconsultedCount() {
    	// Built from the null-safe getters: assigned 5 and consulted 2 give 3, and assigned 4 with
    	// a null consulted count gives 4.
    	return getAssignedCount() - getAssignedConsultedCount();
    }

    /**
     * @return the personalApptCount
     */
    public Long getPersonalApptCount() {
        if (personalApptCount == null) {
            return 0L;
        }
        return personalApptCount;
    }

    /**
     * @param apptCount the personalApptCount to set
     */
    public void setPersonalApptCount(Long apptCount) {
        this.personalApptCount = apptCount;
    }

    /**
     * @return the clinicApptCount
     */
    public Long getClinicApptCount() {
        if (clinicApptCount == null) {
            return 0L;
        }
        return clinicApptCount;
    }

    /**
     * @param clinicApptCount the clinicApptCount to set
     */
    public void setClinicApptCount(Long clinicApptCount) {
        this.clinicApptCount = clinicApptCount;
    }

	@Override
	public int compareTo(DailyClinicianSummary o) {
		// A null argument ranks below this instance, so non-null summaries sort after nulls.
		if (o == null) return 1;
		
		// Same clinician: order by resultDate ascending; otherwise order by clinician, so a sorted
		// list groups each clinician's days in date order, e.g. clinician A on day 1 and day 3
		// come before day 2 only if day 2 belongs to another clinician ordered after A.
		if(getClinician().equals(o.getClinician())) {
			return getResultDate().compareTo(o.getResultDate());
		}
		return getClinician().compareTo(o.getClinician());
	}
    
}
