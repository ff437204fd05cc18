/*
 * Holds one test ordered within a lab request: its name, concept code and code system, priority,
 * status, mood code and cost, plus a link to its per-test result. A request's list of tests is
 * filled from this side, since labRequest here holds the foreign key. Named queries select tests
 * by request, patient, encounter, status or concept code, with counting twins of the status
 * queries that return matching totals. XML binding uses field access, and every persistent field
 * declared here except testResult is marked transient to it.
 */
package com.velrotro.hims.model.clinical.activity.lab;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.clinical.activity.hl7.MoodCode;
import com.velrotro.hims.model.clinical.activity.hl7.OrderPriority;
import com.velrotro.hims.model.clinical.organiser.OrganiserComponent;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

import org.hibernate.annotations.Index;

/**
 * Laboratory Test
 * 
 */
@Entity
@Table(name = "lab_test")
@NamedQueries({
        // Names here are literals that must match the constants below. Path joins through
        // labRequest and encounter are inner, so tests lacking either drop out. BY_ENCOUNTER_DATES
        // filters and orders on the request's createdOn, not the test's.
        // BY_LAB_REQUEST_AND_ORG_COMPONENT matches on conceptCode. BY_STATUS lower-cases the
        // stored names but not the parameters, so callers pass lower-case patterns with their own
        // wildcards: firstName jo% matches John, and % matches any name. between includes both
        // dates. BY_STATUS_COUNT applies the same filter, so its count matches the rows BY_STATUS
        // returns.
        @NamedQuery(
                name = "activity.LabTestImpl.ALL",
                query = "Select o from LabTestImpl o"),
        @NamedQuery(
                name = "activity.LabTestImpl.BY_LAB_REQUEST",
                query = "Select o from LabTestImpl o where o.labRequest=:request"),
        @NamedQuery(name = "activity.LabTestImpl.BY_PATIENT", query = "Select o from LabTestImpl o where "
                + "o.labRequest.encounter.participation.subject=:patient"),
        @NamedQuery(name = "activity.LabTestImpl.BY_ENCOUNTER", query = "Select o from LabTestImpl o where "
                + "o.labRequest.encounter=:encounter"),
        @NamedQuery(name = "activity.LabTestImpl.BY_ENCOUNTER_DATES", query = "Select o from LabTestImpl o "
                + "where o.labRequest.encounter=:encounter and o.labRequest.createdOn between :startDate and :endDate "
                + "order by o.labRequest.createdOn asc "),
        @NamedQuery(name = "activity.LabTestImpl.BY_LAB_REQUEST_AND_STATUS", query = "Select o from LabTestImpl o "
                + "where o.labRequest=:request and o.status=:status"),
        @NamedQuery(name = "activity.LabTestImpl.BY_LAB_REQUEST_AND_ORG_COMPONENT", query = "Select o from "
                + "LabTestImpl o "
                + "where o.labRequest=:request and o.conceptCode=:conceptCode"),
        @NamedQuery(
                name = "activity.LabTestImpl.BY_STATUS",
                query = "Select o from LabTestImpl o where o.status=:status and lower(o.labRequest.encounter" +
                        ".participation.subject" +
                        ".firstName)" +
                        " like :firstName and lower(o.labRequest.encounter.participation.subject.lastName) like " +
                        ":lastName and " +
                        "o.createdOn between :startDate and :endDate order by o.createdOn"),
        @NamedQuery(
                name = "activity.LabTestImpl.BY_STATUS_COUNT",
                query = "Select count(o) from LabTestImpl o where o.status=:status and lower(o.labRequest" +
                        ".encounter.participation.subject" +
                        ".firstName)" +
                        " like :firstName and lower(o.labRequest.encounter.participation.subject.lastName) like " +
                        ":lastName " +
                        "and o.createdOn between :startDate and :endDate"),
        @NamedQuery(
                name = "activity.LabTestImpl.BY_LAB_REQUEST_AND_STATUS_COUNT",
                query = "Select count(o) from LabTestImpl o where o.status=:status and o.labRequest =:request"),})
@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class LabTestImpl extends Model implements LabTest {
    public static final String ALL = "activity.LabTestImpl.ALL";
    public static final String BY_LAB_REQUEST =
            "activity.LabTestImpl.BY_LAB_REQUEST";
    public static final String BY_LAB_REQUEST_AND_STATUS = "activity"
            + ".LabTestImpl.BY_LAB_REQUEST_AND_STATUS";
    public static final String BY_OBSERVATION =
            "activity.LabTestImpl.BY_OBSERVATION";
    public static final String BY_PATIENT = "activity.LabTestImpl.BY_PATIENT";
    public static final String BY_ENCOUNTER = "activity.LabTestImpl.BY_ENCOUNTER";
    public static final String BY_ENCOUNTER_DATES = "activity.LabTestImpl.BY_ENCOUNTER_DATES";
    public static final String BY_ORGANISER_COMPONENT_AND_PATIENT =
            "activity.LabTestImpl.BY_ORGANISER_COMPONENT_AND_PATIENT";
    public static final String BY_LAB_REQUEST_AND_ORG_COMPONENT = "activity"
            + ".LabTestImpl.BY_LAB_REQUEST_AND_ORG_COMPONENT";
    public static final String BY_STATUS = "activity.LabTestImpl.BY_STATUS";
    public static final String BY_STATUS_COUNT = "activity.LabTestImpl.BY_STATUS_COUNT";
    public static final String BY_LAB_REQUEST_AND_STATUS_COUNT = "activity.LabTestImpl" +
            ".BY_LAB_REQUEST_AND_STATUS_COUNT";

    // Owning side of LabRequestImpl.labTests. This column is what ties the test to its request, so
    // it must be set before the test is saved for the request to load it.
    @ManyToOne(targetEntity = LabRequestImpl.class)
    @Index(name = "IDX_LAB_REQ")
    @XmlTransient
    private LabRequest labRequest;
    // New tests start at routine priority and scheduled status. Both are stored by enum name, so
    // rows holding a renamed constant's old name no longer map.
    @Enumerated(EnumType.STRING)
    @Column(name = "test_priority")
    @XmlTransient
    private OrderPriority priority = OrderPriority.ROUTINE;
    @Enumerated(EnumType.STRING)
    @Column(name = "test_status")
    @XmlTransient
    private LabTestStatus status = LabTestStatus.ORDER_SCHEDULED;

    /**
     * A human readable concept name.
     */
    @XmlTransient
    private String testName;

    /**
     * A lab test may be identified with a concept nomenclature identifier.
     */
    @XmlTransient
    private String conceptCode;

    /**
     * Unique identifier of code system containing the concept.
     */
    @XmlTransient
    private String codeSystemID;

    // Plain @Enumerated stores the ordinal, so reordering MoodCode constants changes what stored
    // rows mean.
    @Enumerated
    @XmlTransient
    private MoodCode moodCode;

    // Precision 12 and scale 2 allow up to ten whole digits and two decimals, such as
    // 1234567890.12.
    @XmlTransient
    @Column(precision = 12, scale = 2)
    private BigDecimal cost;

    // LabTestResultImpl.labTest owns this link, so setTestResult alone does not store it.
    @OneToOne(targetEntity = LabTestResultImpl.class, mappedBy = "labTest")
    private LabTestResult testResult;

    // Not persisted, so it is null on any test loaded from the database until
    // setOrganiserComponent is called again.
    @Transient
    private OrganiserComponent organiserComponent;

    public LabTestImpl() {
    }

    // Sets only this side; the test is not added to the request's labTests list.
    public LabTestImpl(LabRequest labRequest) {
        this.labRequest = labRequest;
    }

    @Override
    public LabRequest getLabRequest() {
        return labRequest;
    }

    public OrderPriority getPriority() {
        return priority;
    }

    public void setPriority(OrderPriority priority) {
        this.priority = priority;
    }

    public LabTestStatus getStatus() {
        return status;
    }

    public void setStatus(LabTestStatus status) {
        this.status = status;
    }

    // Changes the stored request link only. The labTests lists on the old and new requests are not
    // updated here, so callers moving a test must adjust both lists.
    public void setLabRequest(LabRequest request) {
        this.labRequest = request;
    }

    @Override
    public String getTestName() {
        return testName;
    }

    public void setTestName(String name) {
        this.testName = name;
    }

    public String getConceptCode() {
        return conceptCode;
    }

    public void setConceptCode(String code) {
        this.conceptCode = code;
    }

    public String getCodeSystemId() {
        return codeSystemID;
    }

    public void setCodeSystemId(String codesys) {
        this.codeSystemID = codesys;
    }

    public MoodCode getMoodCode() {
        return moodCode;
    }

    public void setMoodCode(MoodCode moodCode) {
        this.moodCode = moodCode;
    }

    public BigDecimal getCost() {
        return cost;
    }

    public void setCost(BigDecimal cost) {
        this.cost = cost;
    }

    public OrganiserComponent getOrganiserComponent() {
        return organiserComponent;
    }

    public void setOrganiserComponent(OrganiserComponent organiserComponent) {
        this.organiserComponent = organiserComponent;
    }

    // For id 5, name CBC and code X1, this yields LabTest ID = 5, Test detais=[CBC, X1. A null
    // name or code prints as null.
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("LabTest ID");
        builder.append(" = ").append(getId()).append(", Test detais=[")
                .append(testName).append(", ").append(conceptCode);

        return builder.toString();
    }

    public LabTestResult getTestResult() {
        return testResult;
    }

    public void setTestResult(LabTestResult labTestResult) {
        this.testResult = labTestResult;
    }
}
