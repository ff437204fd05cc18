/*
 * Entity holding the settings for one funding provider. These cover how many children, spouses and
 * other dependants are covered, an age limit for children, credit limits per person and per group,
 * a discount amount, and an account classification. One named query finds the settings for a given
 * provider. The other lists providers that have settings, limited to one treatment facility.
 */
package com.velrotro.hims.model.organisation;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.organisation.markup.AccountClassificationImpl;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

import org.hibernate.annotations.Index;

@Entity
@Table(name = "funding_provider_configuration")
@NamedQueries({
    // The parameters are provider and facility. CONFIGURED_FUNDING_PROVIDERS has no DISTINCT, so a
    // provider with several configuration rows appears once per row.
    @NamedQuery(name = FundingProviderConfigImpl.BY_FUNDING_PROVIDER, query = "select f from FundingProviderConfigImpl f where f.fundingProvider=:provider"),
    @NamedQuery(name = FundingProviderConfigImpl.CONFIGURED_FUNDING_PROVIDERS, query = "select f.fundingProvider from FundingProviderConfigImpl f where f.fundingProvider.treatmentFacility=:facility")
})
public class FundingProviderConfigImpl extends Model implements FundingProviderConfig {

    public static final String BY_FUNDING_PROVIDER = "FundingProviderConfigImpl.BY_FUNDING_PROVIDER";
    public static final String CONFIGURED_FUNDING_PROVIDERS = "FundingProviderConfigImpl.CONFIGURED_FUNDING_PROVIDERS";
    // Loaded lazily and indexed. No JoinColumn is given, so the default column name applies.
    @ManyToOne(targetEntity = FundingProviderImpl.class, fetch = FetchType.LAZY)
    @Index(name = "idx_config_provider")
    private FundingProvider fundingProvider;
    //coverage cofiguration
    @Column(name = "maximum_children")
    private Integer maximumChildren = 0;
    // Like the other coverage counts, this starts at 0 for a new instance, but the setter accepts
    // null.
    @Column(name = "maximum_spouses")
    private Integer maximumSpouses = 0;
    @Column(name = "other_dependants")
    private Integer otherDependants = 0;
    @Column(name = "children_age_limit")
    private Integer childrenAgeLimit = 0;
    //limit information
    @Column(name = "person_credit_limit")
    private Double personCreditLimit;
    // The credit limits and the discount have no initial value, so they are null until set, unlike
    // the counts above. Readers must handle null.
    @Column(name = "group_credit_limit")
    private Double groupCreditLimit;
    @Column(name = "discount_amount")
    private Double discountAmount;
    // Loaded lazily through the default join column.
    @ManyToOne(fetch = FetchType.LAZY, targetEntity = AccountClassificationImpl.class)
    private AccountClassification accountClassification;

    public FundingProvider getFundingProvider() {
        return fundingProvider;
    }

    public void setFundingProvider(FundingProvider fundingProvider) {
        this.fundingProvider = fundingProvider;
    }

    public Integer getMaximumChildren() {
        return maximumChildren;
    }

    public void setMaximumChildren(Integer maximumChildren) {
        this.maximumChildren = maximumChildren;
    }

    public Integer getMaximumSpouses() {
        return maximumSpouses;
    }

    public void setMaximumSpouses(Integer maximumSpouses) {
        this.maximumSpouses = maximumSpouses;
    }

    public Integer getOtherDependants() {
        return otherDependants;
    }

    public void setOtherDependants(Integer otherDependants) {
        this.otherDependants = otherDependants;
    }

    public Double getPersonCreditLimit() {
        return personCreditLimit;
    }

    public void setPersonCreditLimit(Double personCreditLimit) {
        this.personCreditLimit = personCreditLimit;
    }

    public Double getGroupCreditLimit() {
        return groupCreditLimit;
    }

    public void setGroupCreditLimit(Double groupCreditLimit) {
        this.groupCreditLimit = groupCreditLimit;
    }

    public Double getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(Double discountAmount) {
        this.discountAmount = discountAmount;
    }

    public AccountClassification getAccountClassification() {
        return accountClassification;
    }

    public void setAccountClassification(AccountClassification accountClassification) {
        this.accountClassification = accountClassification;
    }

    // Starts at 0 for a new instance, and 0 is stored unless a value is set.
    public Integer getChildrenAgeLimit() {
        return childrenAgeLimit;
    }

    public void setChildrenAgeLimit(Integer childrenAgeLimit) {
        this.childrenAgeLimit = childrenAgeLimit;
    }
}
