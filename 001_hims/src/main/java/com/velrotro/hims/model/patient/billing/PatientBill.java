/*
 * Entity over the patient_bill_view table in which each row is one billed item, flattened together
 * with its encounter, department, facility, patient and funding details. Its named queries count
 * distinct encounters or patients whose billDate falls in a window, and compareTo orders rows by
 * billDate. The fields have only plain getters and setters, and none is derived from another.
 * @Cacheable marks the entity for the second-level cache where one is configured.
 */
package com.velrotro.hims.model.patient.billing;

import com.velrotro.hims.model.clinical.activity.Encounter;
import com.velrotro.hims.model.clinical.activity.EncounterImpl;
import com.velrotro.hims.model.organisation.Department;
import com.velrotro.hims.model.organisation.DepartmentImpl;
import com.velrotro.hims.model.organisation.FundingProvider;
import com.velrotro.hims.model.organisation.FundingProviderImpl;
import com.velrotro.hims.model.organisation.FundingProviderType;
import com.velrotro.hims.model.organisation.TreatmentFacility;
import com.velrotro.hims.model.organisation.TreatmentFacilityImpl;
import com.velrotro.hims.model.patient.Patient;
import com.velrotro.hims.model.patient.PatientFundingProvider;
import com.velrotro.hims.model.patient.PatientFundingProviderImpl;
import com.velrotro.hims.model.patient.PatientImpl;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Cacheable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.Index;

/**
 * Unpaid patient bills
 */
@Entity
@Table(name = "patient_bill_view")
@NamedQueries({
        // Counts distinct encounters, not rows, so an encounter with five billed items in the
        // window adds one. BETWEEN includes both ends, and :type narrows the count to one
        // FundingProviderType, while the next query counts across every type.
        @NamedQuery(name = PatientBill.PENDING_SELF_BILL_ENCOUNTERS_COUNT, query = "select count(distinct p.encounter) from PatientBill p where p.facility=:facility and (p.billDate between :startDate and :endDate) and p.fundingProviderType =:type"),
        @NamedQuery(name = PatientBill.PENDING_BILL_ENCOUNTERS_COUNT, query = "select count(distinct p.encounter) from PatientBill p where p.facility=:facility and (p.billDate between :startDate and :endDate)"),
        @NamedQuery(name = PatientBill.ALL_PROVIDER_PATIENT_COUNT, query = "select count(distinct p.patient) from PatientBill p where p.fundingProvider=:fundingProvider and p.billDate between :startDate and :endDate")
})
@Cacheable
public class PatientBill implements Serializable, Comparable<PatientBill> {

    public static final String PENDING_SELF_BILL_ENCOUNTERS_COUNT = "PatientBill.PENDING_SELF_BILL_ENCOUNTERS_COUNT";
    public static final String PENDING_BILL_ENCOUNTERS_COUNT = "PatientBill.PENDING_BILL_ENCOUNTERS_COUNT";
    public static final String ALL_PROVIDER_PATIENT_COUNT = "PatientBill.ALL_PROVIDER_PATIENT_COUNT";

    // No generation strategy is declared, so the id is the String value the row already holds.
    @Id
    private String id;

    @Column(name = "item_name")
    private String itemName;

    @Column(name = "item_code")
    private String itemCode;

    // The invoiceNo property maps to the invoice_item column.
    @Column(name = "invoice_item")
    private String invoiceNo;

    // The department name is kept as text beside the lazy department link, so it can be read
    // without loading the Department.
    @Column(name = "department_name")
    private String departmentName;
    // Stored as the enum constant's name, so renaming a BillItemType constant leaves existing rows
    // unreadable; the same holds for fundingProviderType below.
    @Column(name = "billitemtype")
    @Enumerated(EnumType.STRING)
    private BillItemType billItemType;

    @Column(name = "fundingprovidertype")
    @Enumerated(EnumType.STRING)
    private FundingProviderType fundingProviderType;

    // A double, so sums of costs are subject to binary floating-point rounding.
    @Column(name = "cost")
    private double cost;

    // This and the other associations are lazy, so their getters must be called inside an open
    // persistence context.
    @JoinColumn(name = "encounter_id")
    @ManyToOne(targetEntity = EncounterImpl.class, fetch = FetchType.LAZY)
    private Encounter encounter;

    @JoinColumn(name = "department_id")
    @Index(name = "idx_unpaid_bill_department")
    @ManyToOne(targetEntity = DepartmentImpl.class, fetch = FetchType.LAZY)
    private Department department;

    // The facility is what both encounter-count queries filter on.
    @JoinColumn(name = "treatment_facility_id")
    @Index(name = "idx_unpaid_bill_facility")
    @ManyToOne(targetEntity = TreatmentFacilityImpl.class, fetch = FetchType.LAZY)
    private TreatmentFacility facility;

    @JoinColumn(name = "patientid")
    @ManyToOne(targetEntity = PatientImpl.class, fetch = FetchType.LAZY)
    private Patient patient;

    @JoinColumn(name = "patientfundingprovider_id")
    @ManyToOne(targetEntity = PatientFundingProviderImpl.class, fetch = FetchType.LAZY)
    private PatientFundingProvider patientFundingProvider;

    // The funding provider is a direct link used by ALL_PROVIDER_PATIENT_COUNT, separate from the
    // patient-specific patientFundingProvider above.
    @JoinColumn(name = "fundingprovider_id")
    @ManyToOne(targetEntity = FundingProviderImpl.class, fetch = FetchType.LAZY)
    private FundingProvider fundingProvider;

    @Column(name = "encounter_date")
    @Temporal(TemporalType.TIMESTAMP)
    private Date encounterDate;

    // Both dates keep the time of day; the count queries filter only on billDate.
    @Column(name = "bill_date")
    @Temporal(TemporalType.TIMESTAMP)
    private Date billDate;

    @Column(name = "first_name")
    private String firstName;

    @Column(name = "last_name")
    private String lastName;

    // Without @Column, paid maps to a column named by the default naming for the field.
    private boolean paid;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public BillItemType getBillItemType() {
        return billItemType;
    }

    public void setBillItemType(BillItemType billItemType) {
        this.billItemType = billItemType;
    }

    public FundingProviderType getFundingProviderType() {
        return fundingProviderType;
    }

    public void setFundingProviderType(FundingProviderType fundingProviderType) {
        this.fundingProviderType = fundingProviderType;
    }

    public double getCost() {
        return cost;
    }

    public void setCost(double cost) {
        this.cost = cost;
    }

    public Encounter getEncounter() {
        return encounter;
    }

    public void setEncounter(Encounter encounter) {
        this.encounter = encounter;
    }

    public Patient getPatient() {
        return patient;
    }

    public void setPatient(Patient patient) {
        this.patient = patient;
    }

    public Date getEncounterDate() {
        return encounterDate;
    }

    public void setEncounterDate(Date encounterDate) {
        this.encounterDate = encounterDate;
    }

    public Date getBillDate() {
        return billDate;
    }

    public void setBillDate(Date billDate) {
        this.billDate = billDate;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public boolean isPaid() {
        return paid;
    }

    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    public PatientFundingProvider getPatientFundingProvider() {
        return patientFundingProvider;
    }

    public void setPatientFundingProvider(PatientFundingProvider patientFundingProvider) {
        this.patientFundingProvider = patientFundingProvider;
    }

    public Department getDepartment() {
        return department;
    }

    public void setDepartment(Department department) {
        this.department = department;
    }

    public TreatmentFacility getFacility() {
        return facility;
    }

    public void setFacility(TreatmentFacility facility) {
        this.facility = facility;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public FundingProvider getFundingProvider() {
        return fundingProvider;
    }

    public void setFundingProvider(FundingProvider fundingProvider) {
        this.fundingProvider = fundingProvider;
    }

    // Sorts by billDate, earliest first, and both bills need a non-null billDate or a
    // NullPointerException is thrown. Two different bills with the same billDate compare as 0, so
    // a sorted set keeps only one of them.
    @Override
    public int compareTo(PatientBill o) {
        return billDate.compareTo(o.billDate);
    }
}
