/*
 * Persists a lab request as a medical order that owns an eagerly loaded list of lab tests and may
 * be linked to one lab result. Tests follow the request through persist, merge and remove, and a
 * test dropped from the list is deleted. Both links are owned by the other side, so each test and
 * the result must point back to this request for the link to be stored. Six named queries fetch
 * requests by encounter, patient or order status, or count them by status within a treatment
 * facility.
 */
package com.velrotro.hims.model.clinical.activity.lab;

import com.velrotro.hims.model.clinical.activity.MedicalOrderImpl;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.Cacheable;
import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.Table;

import org.hibernate.annotations.Index;

/**
 * Lab Request
 */
@Entity
@Table(name = "lab_request")
@NamedQueries({
        // Query names here are plain literals, so each must match its constant below character for
        // character; BY_ORDER_STATUS alone has no activity prefix. The patient and facility
        // filters reach through the encounter path, which JPQL joins as an inner join, so a
        // request with a null link anywhere on that path never matches.
        @NamedQuery(name = "activity.LabRequestImpl.BY_ENCOUNTER", query = "Select o from " +
                "LabRequestImpl o where o.encounter=:encounter"),
        @NamedQuery(name = "activity.LabRequestImpl.BY_ALL", query = "Select o from "
                + "LabRequestImpl o "),
        @NamedQuery(name = "activity.LabRequestImpl.BY_PATIENT", query = "Select o from LabRequestImpl o where "
                + "o.encounter.participation.subject=:subject"),
        @NamedQuery(name = "LabRequestImpl.BY_ORDER_STATUS", query = "Select r from LabRequestImpl r where " +
                "r.orderStatus=:orderStatus order by r.createdOn desc"),
        @NamedQuery(name = "activity.LabRequestImpl.BY_PATIENT_ORDERED_BY_DATE",
                query = "Select o from LabRequestImpl o where "
                        + "o.encounter.participation.subject=:subject order by o.createdOn desc"),
        @NamedQuery(name = "activity.LabRequestImpl.COUNT_BY_FACILITY_STATUS",
                query = "Select count(o) from LabRequestImpl o where"
                        + " o.orderStatus=:status and o.encounter.department.treatmentFacility=:facility")})
@org.hibernate.annotations.Table(appliesTo = "lab_request",
        indexes = {
                @Index(name = "IDX_LAB_REQ_ENCOUNTER", columnNames = {"encounter_id"}),
                @Index(name = "IDX_LAB_REQ_ACTOR", columnNames = {"order_actor_employee_id"})
        })
@Cacheable
public class LabRequestImpl extends MedicalOrderImpl implements LabRequest {
    public static final String BY_ALL = "activity.LabRequestImpl.BY_ALL";
    public static final String BY_ENCOUNTER =
            "activity.LabRequestImpl.BY_ENCOUNTER";
    public static final String BY_PATIENT = "activity.LabRequestImpl" +
            ".BY_PATIENT";
    public static final String BY_PATIENT_ORDERED_BY_DATE = "activity.LabRequestImpl" +
            ".BY_PATIENT_ORDERED_BY_DATE";
    public static final String COUNT_BY_FACILITY_STATUS = "activity.LabRequestImpl.COUNT_BY_FACILITY_STATUS";
    public static final String BY_ORDER_STATUS = "LabRequestImpl.BY_ORDER_STATUS";

    // The foreign key lives on LabResultImpl.labRequest, so setting only this side through
    // setOrderResult does not store the link.
    @OneToOne(targetEntity = LabResultImpl.class, mappedBy = "labRequest")
    private OrderResult labResult;

    private static final long serialVersionUID = -6726398432850069895L;
    // LabTestImpl.labRequest owns the link, so a test added to this list must also have its
    // labRequest set to this request to be saved with it.
    @OneToMany(
            fetch = FetchType.EAGER,
            targetEntity = LabTestImpl.class,
            cascade = {CascadeType.PERSIST,
                    CascadeType.MERGE,
                    CascadeType.REMOVE},
            mappedBy = "labRequest",
            orphanRemoval = true)
    List<LabTest> labTests = new ArrayList<>();

    @Override
    public List<LabTest> getLabTests() {
        return labTests;
    }

    public void setLabTests(List<LabTest> tests) {
        this.labTests = tests;
    }

    public OrderResult getOrderResult() {
        return labResult;
    }

    public void setOrderResult(OrderResult labResult) {
        this.labResult = labResult;
    }

    // Counts the eagerly loaded list; if setLabTests was given null, this throws.
    public int getNumberOfTests() {
        return getLabTests().size();
    }

    @Override
    public String toString() {
        return "Id = " + getOrderId();
    }
}
