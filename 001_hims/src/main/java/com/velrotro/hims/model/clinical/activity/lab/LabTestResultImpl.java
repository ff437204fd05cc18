/*
 * Stores one recorded result for a single lab test as a JPA entity. It links the test to its
 * parent lab result and holds the observations that carry the actual values. It also records who
 * entered the result and when, and who confirmed it and when. The named queries find results by
 * test, by parent result, or by the encounter behind the parent result's request within a time
 * window. The status starts as provisional. The confirmer and confirmation time are plain fields,
 * and this class does not tie them to the status.
 */
package com.velrotro.hims.model.clinical.activity.lab;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.clinical.activity.ObservationImpl;
import com.velrotro.hims.model.clinical.activity.hl7.Observation;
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
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.NotNull;

import org.hibernate.annotations.Index;

@Entity
@Table(name = "lab_test_result")
@NamedQueries({@NamedQuery(name = LabTestResultImpl.ALL, query = "SELECT e FROM LabTestResultImpl e"),
        @NamedQuery(name = LabTestResultImpl.COUNT, query = "SELECT count(e) FROM LabTestResultImpl e"),
        @NamedQuery(name = LabTestResultImpl.BY_LAB_TEST, query = "SELECT e FROM LabTestResultImpl e WHERE e.labTest =:labTest"),
        @NamedQuery(name = LabTestResultImpl.BY_LAB_RESULT, query = "SELECT e FROM LabTestResultImpl e WHERE e.labResult =:labResult"),
        @NamedQuery(name = LabTestResultImpl.FIND_BY_ENCOUNTER_DATES, query = "SELECT e FROM LabTestResultImpl e WHERE e.labResult.labRequest.encounter =:encounter and e.recordedOn between :startDate and :endDate order by e.recordedOn asc")})
public class LabTestResultImpl extends Model implements LabTestResult {

    public static final String ALL = "LabTestResultImpl.ALL";
    public static final String COUNT = "LabTestResultImpl.COUNT";
    public static final String BY_LAB_TEST = "LabTestResultImpl.BY_LAB_TEST";
    public static final String BY_LAB_RESULT = "LabTestResultImpl.BY_LAB_RESULT";
    // The query walks from the result through labResult.labRequest to the encounter. JPQL BETWEEN
    // includes both ends, so a result recorded exactly at endDate is returned, and rows come back
    // oldest first.
    public static final String FIND_BY_ENCOUNTER_DATES = "LabTestResultImpl.FIND_BY_ENCOUNTER_DATES";
    private static final long serialVersionUID = -7890511867653076044L;

    // Many test results can point at one lab result. @NotNull makes bean validation reject saving
    // a test result before setLabResult has been called. The lazy fetch means the parent is loaded
    // only when it is first accessed.
    @ManyToOne(targetEntity = LabResultImpl.class, fetch = FetchType.LAZY)
    @NotNull
    @Index(name = "IDX_LABT_RES_LRES")
    private LabResult labResult;

    // Each result is paired with exactly one lab test. Like labResult, this field is required at
    // validation time and is loaded lazily.
    @OneToOne(targetEntity = LabTestImpl.class, fetch = FetchType.LAZY)
    @NotNull
    @Index(name = "IDX_LABT_RES_LABT")
    private LabTest labTest;

    @ManyToOne(targetEntity = EmployeeImpl.class, fetch = FetchType.LAZY)
    private Employee recordedBy;

    // The default is when the Java object was built, not when it was saved. Loading a row from the
    // database overwrites it with the stored timestamp.
    @Temporal(TemporalType.TIMESTAMP)
    private Date recordedOn = new Date();

    // CascadeType.ALL passes persist, merge and remove from this result on to every observation in
    // the list, so saving the result also saves new observations added here.
    @ManyToMany(targetEntity = ObservationImpl.class, cascade = CascadeType.ALL)
    @JoinTable(name = "lab_result_observations", joinColumns = @JoinColumn(name = "test_result_id"), inverseJoinColumns = @JoinColumn(name = "observation_id"))
    @NotNull
    private List<Observation> testResults = new ArrayList<>();
    
    // The enum is stored by constant name, so renaming a ResultStatus constant stops existing rows
    // from loading as that value.
    @Enumerated(EnumType.STRING)
    private ResultStatus resultStatus = ResultStatus.PROVISIONAL;
    
    @Column(columnDefinition = "TEXT")
    private String comments;
    
    @ManyToOne(targetEntity = EmployeeImpl.class, fetch = FetchType.LAZY)
    private Employee confirmedBy;
    
    @Temporal(TemporalType.TIMESTAMP)
    private Date confirmedOn;
    
    // JPA uses this no-argument constructor to build instances when it reads rows.
    public LabTestResultImpl() {

    }

    // Sets only the lab test. The parent lab result still has to be set before the entity passes
    // validation.
    public LabTestResultImpl(LabTest labTest) {
        this.labTest = labTest;
    }

    public LabResult getLabResult() {
        return labResult;
    }

    public void setLabResult(LabResult labResult) {
        this.labResult = labResult;
    }

    @Override
    public LabTest getLabTest() {
        return labTest;
    }

    public void setLabTest(LabTest labTest) {
        // The argument must be a LabTestImpl or null. Any other LabTest implementation throws
        // ClassCastException here.
        this.labTest = (LabTestImpl) labTest;
    }

    @Override
    public List<Observation> getTestResults() {
        return testResults;
    }

    public void setTestResults(List<Observation> testResults) {
        // Replaces the whole list reference rather than copying into it. Passing null fails the
        // @NotNull check at validation.
        this.testResults = testResults;
    }

    public Employee getRecordedBy() {
        return recordedBy;
    }

    public void setRecordedBy(Employee recordedBy) {
        this.recordedBy = recordedBy;
    }

    public Date getRecordedOn() {
        return recordedOn;
    }

    public void setRecordedOn(Date recordedOn) {
        this.recordedOn = recordedOn;
    }

    @Override

    public String toString() {
        // Prints only the identifier. This avoids touching the lazy associations, which could
        // trigger loads.
        return "Id = " + getId();

    }

    @Override
    public ResultStatus getResultStatus() {
        // A null column, for example after setResultStatus(null), is reported as PROVISIONAL.
        // Callers therefore never receive null, even though the field itself can hold it.
        if (resultStatus == null) {
            return ResultStatus.PROVISIONAL;
        }
        return resultStatus;
    }

    public void setResultStatus(ResultStatus status) {
        resultStatus = status;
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

    public void setConfirmedBy(Employee confirmedBy) {
        this.confirmedBy = confirmedBy;
    }

    public void setConfirmedOn(Date confirmedOn) {
        this.confirmedOn = confirmedOn;
    }

    public Date getConfirmedOn() {
        return confirmedOn;
    }
}
