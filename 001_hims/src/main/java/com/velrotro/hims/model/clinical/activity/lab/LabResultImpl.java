/*
 * Records the outcome of one lab request: per-test results, attached images, a free-text comment,
 * a status, and completion and confirmation details. The result owns its one-to-one link to the
 * request, while test results and images own their links back to it, so adding to those lists
 * alone stores nothing. Removing a result removes its test results and images, and so does
 * dropping them from the lists. They are not persisted by cascade and must be saved on their own.
 * Named queries find results by request, encounter or patient, or count them all.
 */
package com.velrotro.hims.model.clinical.activity.lab;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.clinical.activity.MedicalOrder;
import com.velrotro.hims.model.employment.Employee;
import com.velrotro.hims.model.employment.EmployeeImpl;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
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
@Table(name = "lab_result")
@NamedQueries({
        // BY_PATIENT_LAB_HISTORY walks from request to encounter, participation and subject as
        // inner joins, so results whose request lacks an encounter are not returned.
        @NamedQuery(name = LabResultImpl.ALL, query = "SELECT e FROM LabResultImpl e"),
        @NamedQuery(name = LabResultImpl.COUNT, query = "SELECT count(e) FROM LabResultImpl e"),
        @NamedQuery(name = LabResultImpl.BY_ENCOUNTER, query = "SELECT e FROM LabResultImpl e "
                + "WHERE e.labRequest.encounter =:encounter"),
        @NamedQuery(name = LabResultImpl.BY_LAB_REQUEST, query = "SELECT e FROM LabResultImpl e WHERE e.labRequest " +
                "=:labRequest"),
        @NamedQuery(name = LabResultImpl.BY_PATIENT_LAB_HISTORY, query = "SELECT e FROM LabResultImpl e WHERE e" +
                ".labRequest.encounter.participation.subject =:patient")})
public class LabResultImpl extends Model implements LabResult {
    public static final String ALL = "LabResultImpl.ALL";
    public static final String COUNT = "LabResultImpl.COUNT";
    public static final String BY_LAB_REQUEST = "LabResultImpl" +
            ".BY_LAB_REQUEST";

    public static final String BY_ENCOUNTER = "LabResultImpl.BY_ENCOUNTER";
    public static final String BY_PATIENT_LAB_HISTORY = "LabResultImpl.BY_PATIENT_LAB_HISTORY";

    private static final long serialVersionUID = -7832981677550190828L;
    // Typed as MedicalOrder for the accessors but mapped to LabRequestImpl. It is required before
    // the result can pass validation and be saved.
    @OneToOne(targetEntity = LabRequestImpl.class, fetch = FetchType.LAZY)
    @NotNull
    @Index(name = "IDX_LAB_RES_REQ")
    private MedicalOrder labRequest;

    @OneToMany(cascade = CascadeType.REMOVE, targetEntity = LabTestResultImpl.class,
            mappedBy = "labResult", orphanRemoval = true, fetch = FetchType.LAZY)
    private List<LabTestResult> labTestResults = new ArrayList<>();

    @Temporal(TemporalType.TIMESTAMP)
    private Date completedOn;

    @OneToMany(cascade = CascadeType.REMOVE, targetEntity = LabResultImageImpl.class,
            mappedBy = "orderResult", orphanRemoval = true, fetch = FetchType.LAZY)
    private List<OrderResultImage> resultImages = new ArrayList<>();

    // Without @Enumerated the enum is stored by ordinal position, so reordering ResultStatus
    // constants changes the meaning of stored rows.
    private ResultStatus resultStatus;

    @Column(columnDefinition = "TEXT")
    private String comments;

    @ManyToOne(targetEntity = EmployeeImpl.class, fetch =
            FetchType.LAZY)
    private Employee confirmedBy;

    @Temporal(TemporalType.TIMESTAMP)
    private Date confirmedOn;

    public LabResultImpl() {
    }

    // Links the result to its request at creation. The no-argument constructor leaves the required
    // request null until setMedicalOrder is called.
    public LabResultImpl(LabRequest labRequest) {
        this.labRequest = labRequest;
    }

    public MedicalOrder getMedicalOrder() {
        return labRequest;
    }

    public void setMedicalOrder(MedicalOrder labRequest) {
        this.labRequest = labRequest;
    }

    public List<LabTestResult> getLabTestResults() {
        return labTestResults;
    }

    public void setLabTestResults(List<LabTestResult> labTestResults) {
        this.labTestResults = labTestResults;
    }

    public Date getCompletedOn() {
        return completedOn;
    }

    public void setCompletedOn(Date completedOn) {
        this.completedOn = completedOn;
    }

    @Override
    public String toString() {
        return "Id = " + getId();
    }

    public List<OrderResultImage> getResultImages() {
        return resultImages;
    }

    public void setResultImages(List<OrderResultImage> resultImages) {
        this.resultImages = resultImages;
    }

    // A null status reads as PROVISIONAL, but null stays in the field and is what gets stored
    // until setResultStatus is called.
    public ResultStatus getResultStatus() {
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

    // Also stamps confirmedOn with the current time, even when the employee is null. To record a
    // different time, call setConfirmedOn afterwards; a value set before this call is overwritten.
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
}
