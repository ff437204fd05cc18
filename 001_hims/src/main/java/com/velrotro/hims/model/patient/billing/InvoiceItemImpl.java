/*
 * Persists one invoice line charged to a funding provider for a patient. It carries an invoice
 * number, a report month and year, an encounter count, a cost, a paid flag and the bill items the
 * line covers. Hibernate Envers keeps revisions of its audited columns, while the funding provider
 * link and the bill item list are left out of that history. The named queries roll lines up per
 * invoice number and month, total them per provider, or list one invoice's lines by patient.
 */
package com.velrotro.hims.model.patient.billing;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.organisation.FundingProvider;
import com.velrotro.hims.model.organisation.FundingProviderImpl;
import com.velrotro.hims.model.patient.Patient;
import com.velrotro.hims.model.patient.PatientImpl;
import com.velrotro.hims.model.report.ReportMonth;

import java.util.LinkedList;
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
import javax.persistence.Table;

import org.hibernate.envers.Audited;
import org.hibernate.envers.NotAudited;

/**
 * Represents billing items we invoice funding providers with
 * 
 */
@Entity
@Table(name="invoice_item")
@Audited
@NamedQueries({
    // Rows are {sum of cost, sum of noOfEncounters, reportMonth, invoiceNo}. Year is not a
    // grouping column, so lines that share invoiceNo and reportMonth merge into one row. Lines
    // whose cost is null are skipped by sum, and a group in which every cost is null yields null.
    @NamedQuery(
            name=InvoiceItemImpl.BY_FUNDING_PROVIDER,
            query="select sum(i.cost), sum(i.noOfEncounters), "
                    + "i.reportMonth, i.invoiceNo"
                    + " from InvoiceItemImpl i where i.fundingProvider=:provider "
                    + "group by invoiceNo, i.reportMonth order by i.invoiceNo"
    ),
    @NamedQuery(
            name=InvoiceItemImpl.TOTAL_INVOICE_BY_FUNDING_PROVIDER,
            query="select sum(i.cost)"
                    + " from InvoiceItemImpl i where i.fundingProvider=:provider"
    ),
    @NamedQuery(
            name=InvoiceItemImpl.BY_INVOICE_NO,
            query="select i from InvoiceItemImpl i where i.invoiceNo=:invoiceNo"
                 + " order by i.patient.patientId"
    ),
})
public class InvoiceItemImpl extends Model implements InvoiceItem{
    public static final String BY_FUNDING_PROVIDER = "InvoiceItemImpl.BY_FUNDING_PROVIDER";
    // Returns one Double that is null, not 0, when the provider has no lines.
    public static final String TOTAL_INVOICE_BY_FUNDING_PROVIDER = 
            "InvoiceItemImpl.TOTAL_INVOICE_BY_FUNDING_PROVIDER";
    public static final String BY_INVOICE_NO = "InvoiceItemImpl.BY_INVOICE_NO";
    @NotAudited
    @ManyToOne(targetEntity=FundingProviderImpl.class, fetch=FetchType.LAZY)
    private FundingProvider fundingProvider;
    @ManyToOne(targetEntity=PatientImpl.class, fetch=FetchType.LAZY)
    private Patient patient;
    @Column(name="invoice_no")
    private String invoiceNo;
    // Stored by constant name, so renaming a ReportMonth constant breaks reading of older rows.
    @Column (name="report_month")
    @Enumerated(EnumType.STRING)
    private ReportMonth reportMonth;
    private int year;
    @Column(name="no_of_encounters")
    private int noOfEncounters;    
    // Boxed, unlike BillItemImpl's primitive cost, so getCost can return null for a line that was
    // never priced.
    private Double cost;
    // Starts false for new instances, but the setter accepts null.
    private Boolean paid = false;
    // Because there is no mappedBy, this one-to-many uses JPA's default join table. It is loaded
    // together with the invoice line and only merge cascades, so new bill items must already be
    // persisted before the line is saved.
    @NotAudited
    @OneToMany(fetch=FetchType.EAGER, targetEntity=BillItemImpl.class, 
            cascade=CascadeType.MERGE)
    private List<BillItem> billItems = new LinkedList<>();

    /**
     * @return the fundingProvider
     */
    public FundingProvider getFundingProvider() {
        return fundingProvider;
    }

    /**
     * @param fundingProvider the fundingProvider to set
     */
    public void setFundingProvider(FundingProvider fundingProvider) {
        this.fundingProvider = fundingProvider;
    }

    /**
     * @return the patient
     */
    @Override
    public Patient getPatient() {
        return patient;
    }

    /**
     * @param patient the patient to set
     */
    public void setPatient(Patient patient) {
        this.patient = patient;
    }

    /**
     * @return the invoiceNo
     */
    public String getInvoiceNo() {
        return invoiceNo;
    }

    /**
     * @param invoiceNo the invoiceNo to set
     */
    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    /**
     * @return the billItems
     */
    public List<BillItem> getBillItems() {
        // Returns the live list, so changes made through it are what gets saved. A line built with
        // new starts with an empty list, but setBillItems may put null here.
        return billItems;
    }

    /**
     * @param billItems the billItems to set
     */
    public void setBillItems(List<BillItem> billItems) {
        this.billItems = billItems;
    }

    /**
     * @return the reportMonth
     */
    public ReportMonth getReportMonth() {
        return reportMonth;
    }

    /**
     * @param reportMonth the reportMonth to set
     */
    public void setReportMonth(ReportMonth reportMonth) {
        this.reportMonth = reportMonth;
    }

    /**
     * @return the year
     */
    public int getYear() {
        return year;
    }

    /**
     * @param year the year to set
     */
    public void setYear(int year) {
        this.year = year;
    }

    /**
     * @return the noOfEncounters
     */
    public int getNoOfEncounters() {
        return noOfEncounters;
    }

    /**
     * @param noOfEncounters the noOfEncounters to set
     */
    public void setNoOfEncounters(int noOfEncounters) {
        this.noOfEncounters = noOfEncounters;
    }

    /**
     * @return the cost
     */
    public Double getCost() {
        return cost;
    }

    /**
     * @param cost the cost to set
     */
    public void setCost(Double cost) {
        this.cost = cost;
    }

    /**
     * @return the paid
     */
    public Boolean getPaid() {
        return paid;
    }

    /**
     * @param paid the paid to set
     */
    public void setPaid(Boolean paid) {
        this.paid = paid;
    }
    
    
}
