/*
 * Persists one schedule entry of a radiology procedure worklist: the step and requested procedure
 * it belongs to, when it is scheduled, who fills the order, its status and where the entry came
 * from. Status starts as NEW. Three named queries find entries by source id, by step and
 * procedure, or by status, radiology unit and a schedule window.
 */
package com.velrotro.hims.model.clinical.activity;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.clinical.activity.hl7.StatusCode;
import com.velrotro.hims.model.employment.Employee;
import com.velrotro.hims.model.employment.EmployeeImpl;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.Index;

@Entity
@Table(name = "procedure_worklist_schedule")
@NamedQueries({
        // BY_ADMINISTERED_TIME uses between, which includes both ends; since scheduleDate keeps
        // the time of day, a toDate at midnight takes in entries at exactly midnight but none
        // later that day. SOURCE_ID and BY_STEP sort by createdOn, which this class does not
        // declare, so it comes from Model.
        @NamedQuery(
          name = "ProcedureWorklistScheduleImpl.SOURCE_ID",
          query = "Select r from ProcedureWorklistScheduleImpl r "
                  + "where r.entrySourceId=:entrySourceId order by r.createdOn "
        ),
         @NamedQuery(
          name = "ProcedureWorklistScheduleImpl.BY_ADMINISTERED_TIME",
          query = "Select r from ProcedureWorklistScheduleImpl r "
                  + "where r.scheduleDate between :fromDate and :toDate "
                  + "and r.procedureStatus=:status "
                  + "and r.requestItem.radiologyUnit=:unit  "
                  + "order by r.scheduleDate"
        ),
         @NamedQuery(
          name = "ProcedureWorklistScheduleImpl.BY_STEP",
          query = "Select r from ProcedureWorklistScheduleImpl r "
                  + "where r.step=:step "
                  + "and r.requestItem=:procedure order by r.createdOn "
        )
        
         
})
public class ProcedureWorklistScheduleImpl extends Model implements ProcedureWorklistSchedule, Serializable{
    // Keys that must match the @NamedQuery names above; pass these to createNamedQuery.
    public static final String SOURCE_ID="ProcedureWorklistScheduleImpl.SOURCE_ID";
    public static final String BY_STEP="ProcedureWorklistScheduleImpl.BY_STEP";
    public static final String BY_ADMINISTERED_TIME="ProcedureWorklistScheduleImpl.BY_ADMINISTERED_TIME";
    
    // Matched by SOURCE_ID; no uniqueness is declared, so the query returns a list ordered by
    // createdOn.
    @Column(name = "entry_source_id")
    private String entrySourceId;
    
    @Enumerated(EnumType.STRING)
    @Column(name="entry_source")
    private ScheduleEntrySource scheduleEntrySource;

    // Stored by enum name, and NEW for a fresh entry.
    @Enumerated(EnumType.STRING)
    @Column(name="procedure_status")
    private StatusCode procedureStatus = StatusCode.NEW;
    
    // These many-to-one links use the JPA default eager fetch, so loading an entry also loads its
    // employee, request item and step.
    @ManyToOne(targetEntity=EmployeeImpl.class)
    @Index(name="IDX_PWLS_ORD_FIL")
    private Employee orderFiller;
    
    // BY_ADMINISTERED_TIME filters through this link's radiologyUnit, and BY_STEP matches it
    // against its procedure parameter.
    @ManyToOne(targetEntity=RadiologyProcedureImpl.class)
    @Index(name="IDX_PWLS_REQ_ITEM")
    private RadiologyProcedure requestItem;
     
    @ManyToOne(targetEntity=WorkListStepImpl.class)
    @Index(name="IDX_PWLS_STEP")
    private WorkListStep step;
    
    // Keeps both date and time; BY_ADMINISTERED_TIME compares and sorts on it.
    @Temporal(TemporalType.TIMESTAMP)
	@Column(name="schedule_date")
    private Date scheduleDate;

    
    // No-argument constructor for JPA; every field but procedureStatus starts null.
    public ProcedureWorklistScheduleImpl() {
    }
    
    public ScheduleEntrySource getScheduleEntrySource() {
        return scheduleEntrySource;
    }

    public void setScheduleEntrySource(ScheduleEntrySource scheduleEntrySource) {
        this.scheduleEntrySource = scheduleEntrySource;
    }

    
    public StatusCode getProcedureStatus() {
        return procedureStatus;
    }

    public void setProcedureStatus(StatusCode procedureStatus) {
        this.procedureStatus = procedureStatus;
    }   

    public Employee getOrderFiller() {
        return orderFiller;
    }

    public void setOrderFiller(Employee orderFiller) {
        this.orderFiller = orderFiller;
    }

    public String getEntrySourceId() {
        return entrySourceId;
    }

    public void setEntrySourceId(String entrySourceId) {
        this.entrySourceId = entrySourceId;
    }

    public Date getScheduleDate() {
        return scheduleDate;
    }

    public void setScheduleDate(Date scheduleDate) {
        this.scheduleDate = scheduleDate;
    }

    public RadiologyProcedure getRequestItem() {
        return requestItem;
    }

    public void setRequestItem(RadiologyProcedure requestItem) {
        this.requestItem = requestItem;
    }

    public WorkListStep getStep() {
        return step;
    }

    public void setStep(WorkListStep step) {
        this.step = step;
    }
    

}
