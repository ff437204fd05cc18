/*
 * Declares a named, coded plan tied to one treatment facility and to a funding provider and its
 * type. It lists the service products and the drug products the plan covers.
 */
package com.velrotro.hims.model.organisation;

import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.product.Product;
import com.velrotro.hims.model.product.ServiceProduct;

import java.util.List;

public interface Plan extends UniqueModel {

    public String getName();

    public void setName(String name);

    public String getCode();

    public void setCode(String code);

    public List<ServiceProduct> getServices();

    public void setServices(List<ServiceProduct> services);

    public FundingProvider getFundingProvider();

    public void setFundingProvider(FundingProvider fundingProvider);

    /**
     * Drugs are typed as general Product items, while services use the narrower ServiceProduct
     * type.
     */
    public List<Product> getDrugs();


    public void setDrugs(List<Product> drugs);

    public FundingProviderType getFundingProviderType();

    public void setFundingProviderType(FundingProviderType fundingProviderType);

    public TreatmentFacility getFacility();

    public void setFacility(TreatmentFacility facility);
}
