/*
 * Maps a JPA entity for one clinician's request that another employee act as consultant for a
 * patient's medical responsibility. Each request records its origin responsibility, the consultant
 * and their department, the request time, a priority and a reason, and may later gain a response
 * time, a declining reason and a linked appointment. The named queries list and count requests
 * from either side: by consultant, oldest first, or by the origin's current clinician, newest
 * first, optionally filtered by state. Accessors hold no logic, so callers must keep the state,
 * respondedOn and decliningReason consistent themselves.
 */
package com.velrotro.hims.model.clinical.activity.encounter;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.clinical.activity.hl7.OrderPriority;
import com.velrotro.hims.model.employment.Employee;
import com.velrotro.hims.model.employment.EmployeeImpl;
import com.velrotro.hims.model.organisation.Department;
import com.velrotro.hims.model.organisation.DepartmentImpl;
import com.velrotro.hims.model.patient.appt.Appointment;
import com.velrotro.hims.model.patient.appt.AppointmentImpl;

import java.util.Date;

import javax.persistence.CascadeType;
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

/**
 * A request from the clinician responsible for a patient for a consultation
 * with another clinician.
 */
@Entity
@Table(name = "consultation_request")
@NamedQueries({
    // Consultant-side queries sort by requestedOn ascending so the oldest pending work comes
    // first, while clinician-side queries sort descending to show recent requests first;
    // BY_CLINICIAN and BY_CURRENT_CLINICIAN filter on the same origin.currentClinician path but
    // differ in parameter name and sort direction.
    @NamedQuery(name = ConsultationRequestImpl.BY_CONSULTANT, query = "Select c from ConsultationRequestImpl c where c.consultant=:consultant order by c.requestedOn asc "),
    @NamedQuery(name = ConsultationRequestImpl.BY_CONSULTANT_STATUS, query = "Select c from ConsultationRequestImpl c where c.consultant=:consultant and c.requestState=:status order by c.requestedOn asc "),
    @NamedQuery(name = ConsultationRequestImpl.COUNT_BY_CONSULTANT_STATUS, query = "Select count(c) from ConsultationRequestImpl c where c.consultant=:consultant and c.requestState=:status "),
    @NamedQuery(name = ConsultationRequestImpl.BY_CLINICIAN, query = "Select c from ConsultationRequestImpl c where c.origin.currentClinician=:clinician order by c.requestedOn desc "),
    @NamedQuery(name = ConsultationRequestImpl.COUNT_BY_CLINICIAN, query = "Select count(c) from ConsultationRequestImpl c where c.origin.currentClinician=:clinician "),
    @NamedQuery(name = ConsultationRequestImpl.BY_CLINICIAN_STATUS, query = "Select c from ConsultationRequestImpl c where c.origin.currentClinician=:clinician and c.requestState=:status order by c.requestedOn desc "),
    @NamedQuery(name = ConsultationRequestImpl.COUNT_BY_CLINICIAN_STATUS, query = "Select count(c) from ConsultationRequestImpl c where c.origin.currentClinician=:clinician and c.requestState=:status "),
    @NamedQuery(name = ConsultationRequestImpl.BY_CURRENT_CLINICIAN, query = "Select c from ConsultationRequestImpl c where c.origin.currentClinician=:currentClinician  order by c.requestedOn asc "),})
public class ConsultationRequestImpl extends Model implements ConsultationRequest {

    private static final long serialVersionUID = -9032146569491725356L;
    // Each constant must equal the name of a @NamedQuery above, since callers look queries up by
    // these strings and a mismatch fails only when the query is requested.
    public static final String BY_CONSULTANT = "ConsultationRequestImpl.BY_CONSULTANT";
    public static final String BY_CONSULTANT_STATUS = "ConsultationRequestImpl.BY_CONSULTANT_STATUS";
    public static final String COUNT_BY_CONSULTANT_STATUS = "ConsultationRequestImpl.COUNT_BY_CONSULTANT_STATUS";
    public static final String BY_CLINICIAN = "ConsultationRequestImpl.BY_CLINICIAN";
    public static final String COUNT_BY_CLINICIAN = "ConsultationRequestImpl.COUNT_BY_CLINICIAN";
    public static final String BY_CLINICIAN_STATUS = "ConsultationRequestImpl.BY_CLINICIAN_STATUS";
    public static final String COUNT_BY_CLINICIAN_STATUS = "ConsultationRequestImpl.COUNT_BY_CLINICIAN_STATUS";
    public static final String BY_CURRENT_CLINICIAN = "ConsultationRequestImpl.BY_CURRENT_CLINICIAN";
    public static final String BY_DEPARTMENT = "ConsultationRequestImpl.BY_DEPARTMENT";

    // Stored as the enum constant's name, so reordering constants leaves saved rows readable but
    // renaming one does not; a new request starts as REQUESTED.
    @Enumerated(EnumType.STRING)
    private ConsultationRequestState requestState = ConsultationRequestState.REQUESTED;

    // Also stored by name; a request defaults to URGENT unless the creator sets another priority.
    @Enumerated(EnumType.STRING)
    private OrderPriority priority = OrderPriority.URGENT;

    // Bean Validation rejects a null reason on validation, but an empty string passes.
    @NotNull
    private String reason;

    // The medical responsibility the request comes from; clinician queries navigate
    // origin.currentClinician, so the clinician who owns the responsibility at query time, not at
    // request time, decides who sees it.
    @ManyToOne(targetEntity = MedicalResponsibilityImpl.class, fetch = FetchType.LAZY)
    @Index(name = "CONS_REQ_ORG")
    @NotNull
    private MedicalResponsibility origin;

    // Lazily loaded, so reading its properties outside an open persistence context may fail.
    @ManyToOne(targetEntity = EmployeeImpl.class, fetch = FetchType.LAZY)
    @Index(name = "CONS_REQ_CONS")
    @NotNull
    private Employee consultant;

    // Defaults to the moment the object is constructed, not the moment it is persisted, and it is
    // the sort key for every list query.
    @Temporal(TemporalType.TIMESTAMP)
    @NotNull
    private Date requestedOn = new Date();

    // Required alongside the consultant and set through its own setter, so nothing here checks
    // that it matches the consultant's own department.
    @ManyToOne(targetEntity = DepartmentImpl.class, fetch = FetchType.LAZY)
    @Index(name = "CONS_REQ_DEPT")
    @NotNull
    private Department consultantDepartment;

    // PERSIST and MERGE cascade, so saving or merging the request also saves a new appointment or
    // merges a detached one; removal does not cascade, so deleting the request leaves the
    // appointment.
    @ManyToOne(cascade = {CascadeType.PERSIST, CascadeType.MERGE}, targetEntity = AppointmentImpl.class, fetch = FetchType.LAZY)
    @Index(name = "CONS_REQ_APPT")
    private Appointment appointment;

    // Optional, unlike the consultant and origin, so it may be null for requests created without a
    // recorded author.
    @ManyToOne(targetEntity = EmployeeImpl.class, fetch = FetchType.LAZY)
    @Index(name = "CONS_REQ_REQBY")
    private Employee createdBy;

    // No default and no constraint; it stays null until a caller sets it when the request is
    // answered.
    @Temporal(TemporalType.TIMESTAMP)
    private Date respondedOn;

    // Nullable; only the declineReason accessors reach it.
    private String decliningReason;

    /**
     * @return the origin
     */
    public MedicalResponsibility getOrigin() {
        return origin;
    }

    /**
     * @param origin the origin to set
     */
    public void setOrigin(MedicalResponsibility origin) {
        this.origin = origin;
    }

    /**
     * @return the consultant
     */
    public Employee getConsultant() {
        return consultant;
    }

    /**
     * @param consultant the consultant to set
     */
    public void setConsultant(Employee consultant) {
        this.consultant = consultant;
    }

    /**
     * @return the requestedOn
     */
    public Date getRequestedOn() {
        return requestedOn;
    }

    /**
     * @param requestedOn the requestedOn to set
     */
    public void setRequestedOn(Date requestedOn) {
        this.requestedOn = requestedOn;
    }

    /**
     * @return the appointment
     */
    public Appointment getAppointment() {
        return appointment;
    }

    /**
     * @param appointment the appointment to set
     */
    public void setAppointment(Appointment appointment) {
        this.appointment = appointment;
    }

    /**
     * @return the consultantDepartment
     */
    public Department getConsultantDepartment() {
        return consultantDepartment;
    }

    /**
     * @param consultantDepartment the consultantDepartment to set
     */
    public void setConsultantDepartment(Department consultantDepartment) {
        this.consultantDepartment = consultantDepartment;
    }

    /**
     * @return the createdBy
     */
    public Employee getCreatedBy() {
        return createdBy;
    }

    /**
     * @param createdBy the createdBy to set
     */
    public void setCreatedBy(Employee createdBy) {
        this.createdBy = createdBy;
    }

    /**
     * @return the requestState
     */
    public ConsultationRequestState getRequestState() {
        return requestState;
    }

    /**
     * @param requestState the requestState to set
     */
    public void setRequestState(ConsultationRequestState requestState) {
        // Only the state changes here; respondedOn and the declining reason are not updated with
        // it.
        this.requestState = requestState;
    }

    /**
     * @return the priority
     */
    public OrderPriority getPriority() {
        return priority;
    }

    /**
     * @param priority the priority to set
     */
    public void setPriority(OrderPriority priority) {
        this.priority = priority;
    }

    /**
     * @return the reason
     */
    public String getReason() {
        return reason;
    }

    /**
     * @param reason the reason to set
     */
    public void setReason(String reason) {
        this.reason = reason;
    }

    /**
     * @return the respondedOn
     */
    public Date getRespondedOn() {
        return respondedOn;
    }

    /**
     * @param respondedOn the respondedOn to set
     */
    public void setRespondedOn(Date respondedOn) {
        this.respondedOn = respondedOn;
    }

    /**
     * @return the declineReason
     */
    public String getDeclineReason() {
        // Property name declineReason differs from the field name decliningReason it reads.
        return decliningReason;
    }

    /**
     * @param declineReason the declineReason to set
     */
    public void setDeclineReason(String declineReason) {
        this.decliningReason = declineReason;
    }

}
