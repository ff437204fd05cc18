/*
 * Carries one priced service row: the service name, its parent, a code, effective and approval
 * dates, and eight prices. The prices are split by patient group (local, foreign, ECOWAS, African)
 * and by adult or child. The fields have only plain accessors with no validation, so any value is
 * accepted, including negative prices or null dates.
 */
package com.velrotro.hims.model.details;

import java.io.Serializable;
import java.util.Date;

public class ServicesDetail implements Serializable {
    private String service;
    private String parent;
    /**
     * Each instance stamps the current time at construction, so an effective or approval date that
     * is never set equals the creation moment rather than null.
     */
    private Date effectiveDate = new Date();
    private Date approvalDate = new Date();
    /**
     * Prices are primitive doubles, so an unset price reads as 0.0 and cannot be told apart from a
     * price deliberately set to zero.
     */
    private double localAdultPrice;
    private double localChildPrice;
    private double foreignAdultPrice;
    private double foreignChildPrice;
    private double ecowasChildPrice;
    private double ecowasAdultPrice;
    private double africanChildPrice;
    private double africanAdultPrice;
    private String serviceCode;

    /**
     * The field initialisers above supply the construction-time dates and zero prices; this
     * constructor adds nothing to them.
     */
    public ServicesDetail(){

    }

    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }

    public String getParent() {
        return parent;
    }

    public void setParent(String parent) {
        this.parent = parent;
    }

    public Date getEffectiveDate() {
        return effectiveDate;
    }

    /**
     * Accepts null, which replaces the construction-time default.
     */
    public void setEffectiveDate(Date effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public Date getApprovalDate() {
        return approvalDate;
    }

    /**
     * Also accepts null in place of the construction-time default.
     */
    public void setApprovalDate(Date approvalDate) {
        this.approvalDate = approvalDate;
    }

    public double getLocalAdultPrice() {
        return localAdultPrice;
    }

    public void setLocalAdultPrice(double localAdultPrice) {
        this.localAdultPrice = localAdultPrice;
    }

    public double getLocalChildPrice() {
        return localChildPrice;
    }

    public void setLocalChildPrice(double localChildPrice) {
        this.localChildPrice = localChildPrice;
    }

    public double getForeignAdultPrice() {
        return foreignAdultPrice;
    }

    public void setForeignAdultPrice(double foreignAdultPrice) {
        this.foreignAdultPrice = foreignAdultPrice;
    }

    public double getForeignChildPrice() {
        return foreignChildPrice;
    }

    public void setForeignChildPrice(double foreignChildPrice) {
        this.foreignChildPrice = foreignChildPrice;
    }

    public double getEcowasChildPrice() {
        return ecowasChildPrice;
    }

    public void setEcowasChildPrice(double ecowasChildPrice) {
        this.ecowasChildPrice = ecowasChildPrice;
    }

    public double getEcowasAdultPrice() {
        return ecowasAdultPrice;
    }

    public void setEcowasAdultPrice(double ecowasAdultPrice) {
        this.ecowasAdultPrice = ecowasAdultPrice;
    }

    public double getAfricanChildPrice() {
        return africanChildPrice;
    }

    public void setAfricanChildPrice(double africanChildPrice) {
        this.africanChildPrice = africanChildPrice;
    }

    public double getAfricanAdultPrice() {
        return africanAdultPrice;
    }

    public void setAfricanAdultPrice(double africanAdultPrice) {
        this.africanAdultPrice = africanAdultPrice;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }
}
