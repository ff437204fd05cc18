/*
 * Describes one claim service category with a letter label, a type name, a text field and a tariff
 * amount, and builds the default four-category claim template.
 */
package com.velrotro.hims.model.details;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

public class ServiceTypeDetail implements Serializable {
    private String serviceType;
    private String label;
    private String gdrug;
    /**
     * A primitive double, so a row never given a tariff reads as 0.0.
     */
    private double tarrifAmount;

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getGdrug() {
        return gdrug;
    }

    public void setGdrug(String gdrug) {
        this.gdrug = gdrug;
    }

    public double getTarrifAmount() {
        return tarrifAmount;
    }

    public void setTarrifAmount(double tarrifAmount) {
        this.tarrifAmount = tarrifAmount;
    }

    /**
     * Labels and types are paired by index, so row 0 is A with Inpatient and row 3 is D with
     * Pharmacy; both arrays must hold at least four entries. Each call returns a fresh list in
     * which gdrug is null and every tariff is 0.0.
     */
    public static List<ServiceTypeDetail> getClaimTemplate() {
        String[] labels = {"A", "B", "C", "D"};
        List<ServiceTypeDetail> claimDetailsList = new LinkedList<ServiceTypeDetail>();
        String[] types = {"Inpatient", "Out Patient", "Investigations", "Pharmacy"};
        for (int i = 0; i < 4; i++) {
            ServiceTypeDetail claimDetail = new ServiceTypeDetail();
            claimDetail.setLabel(labels[i]);
            claimDetail.setServiceType(types[i]);
            claimDetailsList.add(claimDetail);
        }

        return claimDetailsList;
    }
}
