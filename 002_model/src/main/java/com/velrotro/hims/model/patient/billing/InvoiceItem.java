/*
 * Defines an invoice entry that groups a patient's BillItem list for one funding provider, report
 * month and year. It carries an invoice number, encounter count, cost and paid flag.
 */
package com.velrotro.hims.model.patient.billing;

import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.organisation.FundingProvider;
import com.velrotro.hims.model.patient.Patient;
import com.velrotro.hims.model.report.ReportMonth;

import java.util.List;

public interface InvoiceItem extends UniqueModel {
    public FundingProvider getFundingProvider();

    public void setFundingProvider(FundingProvider fundingProvider);

    public Patient getPatient();

    public void setPatient(Patient patient);

    public String getInvoiceNo();

    public void setInvoiceNo(String invoiceNo);

    public List<BillItem> getBillItems();

    public void setBillItems(List<BillItem> billItems);

    public ReportMonth getReportMonth();

    public void setReportMonth(ReportMonth reportMonth);

    public int getYear();

    public void setYear(int year);

    public int getNoOfEncounters();

    public void setNoOfEncounters(int noOfEncounters);

    /**
     * Cost and paid are boxed, so both can be null until set, while the year and encounter count
     * are plain ints.
     */
    public Double getCost();

    public void setCost(Double cost);

    public Boolean getPaid();

    public void setPaid(Boolean paid);
}
