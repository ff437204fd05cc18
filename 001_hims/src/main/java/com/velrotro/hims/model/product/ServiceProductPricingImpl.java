/*
 * Links a ServiceProduct to an enterprise or a treatment facility under its own service code,
 * storing each row in service_product_pricing and inheriting the rest of its mapping from
 * PriceOptionImpl. The named queries list prices for one enterprise or facility sorted by service
 * name, look a row up by code, count the rows for a product, or fetch the price of a product at a
 * given enterprise or facility. getAppliedCost picks one of four prices from the
 * ServiceProductPricing it is handed, by the patient's age and nationality, and reads nothing from
 * the instance it is called on.
 */
package com.velrotro.hims.model.product;

import com.velrotro.hims.model.organisation.HealthcareEnterprise;
import com.velrotro.hims.model.organisation.HealthcareEnterpriseImpl;
import com.velrotro.hims.model.organisation.TreatmentFacility;
import com.velrotro.hims.model.organisation.TreatmentFacilityImpl;
import com.velrotro.hims.model.patient.Patient;

import java.util.Calendar;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

import org.hibernate.annotations.Index;

@Entity
@Table(name = "service_product_pricing")
@NamedQueries({
    @NamedQuery(name = ServiceProductPricingImpl.ALL_PRODUCTS, query = "Select s from ServiceProductPricingImpl s "),
    @NamedQuery(name = ServiceProductPricingImpl.BY_ENTERPRISE, query = "Select s from ServiceProductPricingImpl s where s.enterprise=:enterprise  order by s.service.name asc"),
    @NamedQuery(name = ServiceProductPricingImpl.BY_FACILITY, query = "Select s from ServiceProductPricingImpl s where s.facility=:facility order by s.service.name asc "),
    @NamedQuery(name = ServiceProductPricingImpl.BY_ENTERPRISE_CODE, query = "Select s from ServiceProductPricingImpl s where s.serviceCode=:code  "),
    @NamedQuery(name = ServiceProductPricingImpl.BY_PRODUCT, query = "Select count(s) from ServiceProductPricingImpl s where s.service=:product "),
    @NamedQuery(name = ServiceProductPricingImpl.PRODUCT_CODE_ENTERPRISE, query = "Select s from ServiceProductPricingImpl s where s.service=:product and  s.enterprise=:enterprise "),
    @NamedQuery(name = ServiceProductPricingImpl.PRODUCT_CODE_FACILITY, query = "Select s from ServiceProductPricingImpl s where s.service=:product and  s.facility=:facility "),
    @NamedQuery(name = ServiceProductPricingImpl.COUNT, query = "Select count(s) from ServiceProductPricingImpl s") })
public class ServiceProductPricingImpl extends PriceOptionImpl implements ServiceProductPricing {

    public static final String BY_ENTERPRISE = "ServiceProductPricingImpl.ByEnterprise";
    public static final String BY_FACILITY = "ServiceProductPricingImpl.Byfacility";
    public static final String BY_ENTERPRISE_CODE = "ServiceProductPricingImpl.ByEnterpriseCode";
    public static final String BY_PRODUCT = "ServiceProductPricingImpl.ByProduct";
    public static final String ALL_PRODUCTS = "ServiceProductPricingImpl.AllItems";
    public static final String COUNT = "ServiceProductPricingImpl.COUNT";
    public static final String PRODUCT_CODE_ENTERPRISE = "ServiceProductPricingImpl.productPriceEnterprise";
    public static final String PRODUCT_CODE_FACILITY = "ServiceProductPricingImpl.productPriceFacility";

    @JoinColumn(name = "enterprise")
    @ManyToOne
    @Index(name = "IDX_SRV_PROD_PRIC_ENT")
    private HealthcareEnterpriseImpl enterprise;

    // Loaded lazily, unlike enterprise and service, which keep the default eager fetch of
    // ManyToOne.
    @JoinColumn(name = "facility")
    @ManyToOne(targetEntity = TreatmentFacilityImpl.class, fetch = FetchType.LAZY)
    @Index(name = "IDX_SRV_PROD_PRIC_FAC")
    private TreatmentFacility facility;

    @JoinColumn(name = "service")
    @ManyToOne(targetEntity = ServiceProductImpl.class)
    @Index(name = "IDX_SRV_PROD_PRIC_SVC")
    private ServiceProduct service;

    @Column(name = "service_code")
    private String serviceCode;

    // The argument is cast to HealthcareEnterpriseImpl, so any other HealthcareEnterprise
    // implementation throws ClassCastException; null passes through the cast.
    public void setEnterprise(HealthcareEnterprise ent) {
        this.enterprise = (HealthcareEnterpriseImpl) ent;
    }

    // Takes no argument and changes nothing; it returns the enterprise stored by
    // setEnterprise(HealthcareEnterprise).
    public HealthcareEnterprise setEnterprise() {
        return this.enterprise;
    }

    public ServiceProduct getService() {
        return service;
    }

    // Cast to ServiceProductImpl to match the mapped target entity; any other ServiceProduct
    // implementation throws ClassCastException.
    public void setService(ServiceProduct product) {
        this.service = (ServiceProductImpl) product;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public void setServiceCode(String productCode) {
        this.serviceCode = productCode;
    }

    @Override
    public double getAppliedCost(Patient patient, ServiceProductPricing price) {
        // With no price given there is nothing to apply, so the cost is zero.
        if(null == price) {
            return 0.0;
        }

        Calendar nowCal = Calendar.getInstance();
       // Patients aged 16 or more take an adult price, 15 and under a child price.
       int ADULT_AGE = 16;
        // The patient's age in years; without a birth date the adult age is kept.
        int age = patient.getBirthDate() == null ? ADULT_AGE : patient.getAge();

        // A missing or blank nationality, or "Ghanaian" in any letter case with surrounding
        // spaces, counts as local: a 10-year-old with nationality " ghanaian " gets
        // getLocalChildPrice, while a 30-year-old of any other nationality gets
        // getForeignAdultPrice.
        if (null == patient.getNationality()) {
            return (age >= ADULT_AGE) ? price.getLocalAdultPrice() : price.getLocalChildPrice();
        } else if (patient.getNationality().trim().isEmpty()) {
            return (age >= ADULT_AGE) ? price.getLocalAdultPrice() : price.getLocalChildPrice();
        } else if (patient.getNationality().trim().equalsIgnoreCase("Ghanaian")) {
            return (age >= ADULT_AGE) ? price.getLocalAdultPrice() : price.getLocalChildPrice();
        } else if ((age >= ADULT_AGE)) {
            return price.getForeignAdultPrice();
        } else {
            return price.getForeignChildPrice();
        }
    }

    public void setFacility(TreatmentFacility ent) {
        this.facility = ent;
    }

    public TreatmentFacility getFacility() {
        return this.facility;
    }
}
