/*
 * Collects the outcome of one radiology order: per-procedure results, completion time, comments, a
 * status, and who confirmed it and when. The order is the required one-to-one anchor. Each child
 * RadiologyProcedureResultImpl owns the link back through its orderResult field, while this side
 * cascades removal to the children. Named queries list all results, count them, or find them by
 * encounter, by order, or by patient. The patient query walks from the order to its encounter to
 * that encounter's participation subject. Status reads as PROVISIONAL until it is set, and setting
 * the confirmer also stamps the confirmation time.
 */
package com.velrotro.hims.model.clinical.activity.radiology;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.clinical.activity.MedicalOrder;
import com.velrotro.hims.model.clinical.activity.RadiologyOrderImpl;
import com.velrotro.hims.model.clinical.activity.RadiologyProcedureResult;
import com.velrotro.hims.model.clinical.activity.lab.LabRequest;
import com.velrotro.hims.model.clinical.activity.lab.OrderResultImage;
import com.velrotro.hims.model.clinical.activity.lab.ResultStatus;
import com.velrotro.hims.model.employment.Employee;
import com.velrotro.hims.model.employment.EmployeeImpl;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.NotNull;

import org.hibernate.annotations.Index;

@Entity
@Table(name = "rad_proc_order_result")
@NamedQueries({
    // FIND_ALL is registered under the string held in the constant, which ends in ALL rather than
    // FIND_ALL. Always look this query up through the constant.
    @NamedQuery(name = RadiologyResultImpl.FIND_ALL, query = "SELECT e FROM RadiologyResultImpl e"),
    @NamedQuery(name = RadiologyResultImpl.COUNT, query = "SELECT count(e) FROM RadiologyResultImpl e"),
    @NamedQuery(name = RadiologyResultImpl.FIND_BY_ENCOUNTER, query = "SELECT e FROM RadiologyResultImpl e WHERE "
            + "e.radiologyOrder.encounter =:encounter"),
    @NamedQuery(name = RadiologyResultImpl.FIND_BY_RADIOLOGY_ORDER, query = "SELECT e FROM RadiologyResultImpl e WHERE "
            + "e.radiologyOrder =:radiologyOrder"),
    @NamedQuery(name = RadiologyResultImpl.FIND_BY_PATIENT_RADIOLOGY_HISTORY, query = "SELECT e FROM RadiologyResultImpl e WHERE "
            + "e.radiologyOrder.encounter.participation.subject =:patient")
})
public class RadiologyResultImpl extends Model implements RadiologyResult {

    public static final String FIND_ALL = "RadiologyResultImpl.ALL";
    public static final String COUNT = "RadiologyResultImpl.COUNT";
    public static final String FIND_BY_RADIOLOGY_ORDER = "RadiologyResultImpl.FIND_BY_RADIOLOGY_ORDER";
    public static final String FIND_BY_ENCOUNTER = "RadiologyResultImpl.FIND_BY_ENCOUNTER";
    public static final String FIND_BY_PATIENT_RADIOLOGY_HISTORY = "RadiologyResultImpl.FIND_BY_PATIENT_RADIOLOGY_HISTORY";

    private static final long serialVersionUID = -7832981677550190828L;
    @OneToOne(targetEntity = RadiologyOrderImpl.class)
    @NotNull
    @Index(name = "IDX_RAD_RESULT_ORD")
    private MedicalOrder radiologyOrder;
    // Only removal cascades. New children must be persisted on their own, and taking a child out
    // of this list deletes it because orphanRemoval is on.
    @OneToMany(cascade = {CascadeType.REMOVE}, targetEntity = RadiologyProcedureResultImpl.class, mappedBy = "orderResult", orphanRemoval = true)
    private List<RadiologyProcedureResult> procedureResults = new ArrayList<>();
    @Temporal(TemporalType.TIMESTAMP)
    private Date completedOn;
    @Enumerated(EnumType.STRING)
    private ResultStatus resultStatus;
    @Column(columnDefinition = "TEXT")
    private String comments;
    @ManyToOne(targetEntity = EmployeeImpl.class, fetch = FetchType.LAZY)
    private Employee confirmedBy;
    @Temporal(javax.persistence.TemporalType.TIMESTAMP)
    private Date confirmedOn;

    // No-argument constructor for JPA to use when loading rows.
    public RadiologyResultImpl() {
    }

    // The argument becomes the result's order reference. getMedicalOrder and getRadiologyOrder
    // both return that reference.
    public RadiologyResultImpl(LabRequest labRequest) {
        this.radiologyOrder = labRequest;
    }

    public MedicalOrder getMedicalOrder() {
        return radiologyOrder;
    }

    public void setMedicalOrder(MedicalOrder labRequest) {
        this.radiologyOrder = labRequest;
    }

    public List<RadiologyProcedureResult> getProcedureResults() {
        return procedureResults;
    }

    public void setProcedureResults(List<RadiologyProcedureResult> procedureResults) {
        this.procedureResults = procedureResults;
    }

    public Date getCompletedOn() {
        return completedOn;
    }

    public void setCompletedOn(Date completedOn) {
        this.completedOn = completedOn;
    }

    @Override
    public String toString() {
        // Prints only the id, so logging a result does not load the lazy confirmer or walk the
        // child list.
        return "Id = " + getId();
    }

    public ResultStatus getResultStatus() {
        // A result with no stored status reads as PROVISIONAL. The column itself stays null until
        // setResultStatus is called.
        if (resultStatus == null) {
            return ResultStatus.PROVISIONAL;
        }
        return resultStatus;
    }

    public void setResultStatus(ResultStatus status) {
        this.resultStatus = status;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public Employee getConfirmedBy() {
        return confirmedBy;
    }

    // Also stamps confirmedOn with the current time, even when finalizedBy is null. To record a
    // different time, call setConfirmedOn afterwards, because calling it first gets overwritten
    // here.
    public void setConfirmedBy(Employee finalizedBy) {
        this.confirmedBy = finalizedBy;
        setConfirmedOn(new Date());
    }

    public Date getConfirmedOn() {
        return confirmedOn;
    }

    public void setConfirmedOn(Date finalizedOn) {
        this.confirmedOn = finalizedOn;
    }

    // Returns the same field as getMedicalOrder.
    public MedicalOrder getRadiologyOrder() {
        return radiologyOrder;
    }

    public void setResultImages(List<OrderResultImage> list) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public List<OrderResultImage> getResultImages() {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
