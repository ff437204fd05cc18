/*
 * Declares per-provider rules for one FundingProvider: dependant counts, a children's age limit,
 * person and group credit limits, a discount amount and an AccountClassification.
 */
package com.velrotro.hims.model.organisation;

import com.velrotro.hims.model.UniqueModel;

public interface FundingProviderConfig extends UniqueModel {

    FundingProvider getFundingProvider();

    void setFundingProvider(FundingProvider fundingProvider);

    /**
     * All limits here are boxed Integer or Double, so an unset value comes back as null rather
     * than zero. Unboxing a null into int or double throws NullPointerException.
     */
    Integer getMaximumChildren();

    void setMaximumChildren(Integer maximumChildren);

    Integer getMaximumSpouses();

    void setMaximumSpouses(Integer maximumSpouses);

    Integer getOtherDependants();

    void setOtherDependants(Integer otherDependants);

    /**
     * The credit limits and the discount are Double, so exact money sums are subject to binary
     * floating-point rounding.
     */
    Double getPersonCreditLimit();

    void setPersonCreditLimit(Double personCreditLimit);

    Double getGroupCreditLimit();

    void setGroupCreditLimit(Double groupCreditLimit);

    Double getDiscountAmount();

    void setDiscountAmount(Double discountAmount);

    AccountClassification getAccountClassification();

    void setAccountClassification(AccountClassification accountClassification);

    Integer getChildrenAgeLimit();

    void setChildrenAgeLimit(Integer childrenAgeLimit);
}
