/*
 * Declares a store placed within an enterprise, a treatment facility and a department, with a
 * name, a store id and a separate product store id. Pharmacy flags use YesNoType rather than
 * boolean. The store keeps a list of price policies and a separately held current policy, plus an
 * active flag.
 */
package com.velrotro.hims.model.organisation;

import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.product.ProductPricePolicy;
import com.velrotro.hims.model.product.YesNoType;

import java.util.List;

/**
 * Store model.
 *
 */
public interface Store extends UniqueModel {

    public String getName();

    public void setName(String name);

    public String getStoreId();

    public void setStoreId(String storeId);

    public void setProductStoreId(String productStoreId);

    public String getProductStoreId();

    public StoreType getType();

    public void setType(StoreType type);

    public HealthcareEnterprise getEnterprise();

    public void setEnterprise(HealthcareEnterprise enterprise);

    public TreatmentFacility getFacility();

    public void setFacility(TreatmentFacility facility);

    public Department getDepartment();

    public void setDepartment(Department department);

    public YesNoType getIsPharmacy();

    public void setIsPharmacy(YesNoType isPharmacy);

    /**
     * Marks the pharmacy used by default; like isPharmacy it is a YesNoType value.
     */
    public YesNoType getDefaultPharmacy();

    public void setDefaultPharmacy(YesNoType defaultPharmacy);

    public List<ProductPricePolicy> getPricePolicies();


    public void setPricePolicies(List<ProductPricePolicy> pricePolicies);

    public ProductPricePolicy getCurrentPricePolicy();


    public void setCurrentPricePolicy(ProductPricePolicy currentPricePolicy);

    public boolean isActive();


    public void setActive(boolean active);
}
