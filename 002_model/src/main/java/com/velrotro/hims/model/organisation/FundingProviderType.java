/*
 * Enumerates the kinds of FundingProvider, each with a display label and a MessageResolvable
 * message key. Instance getters return fixed constants, and asList returns every constant.
 */
package com.velrotro.hims.model.organisation;

import com.velrotro.hims.model.MessageResolvable;

import java.util.Arrays;
import java.util.List;

/**
 * There is no toString override, so printing a constant gives its name, such as HEALTH_INSURANCE,
 * rather than its label.
 */
public enum FundingProviderType implements MessageResolvable {

    HEALTH_INSURANCE("National Health Insurance", "funding_provider_type_health_insurance"), PRIVATE_MUTUAL("Private Mutual", "funding_provider_type_private_mutual"),
    PRIVATE_COMMERCIAL("Private Commercial", "funding_provider_type_private_commercial"),
    SELF("Self", "funding_provider_type_self"),
    CORPORATE("Corporate", "funding_provider_type_corporate"),
    PATRON("Patron", "funding_provider_type_patron"),
    GROUP("Group", "funding_provider_type_group");

    private String label;
    private String messageKey;

    /**
     * A null label leaves both fields null; every constant here passes a non-null label.
     */
    private FundingProviderType(String label, String messageKey) {
        if (label == null) {
            return;
        }
        this.label = label;
        this.messageKey = messageKey;
    }

    @Override
    public String getLabel() {
        return label;
    }

    /**
     * This changes the shared constant for every user in the JVM.
     */
    @Override
    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public String getMessageKey() {
        return messageKey;
    }

    /**
     * These getters ignore the receiver. There is no getter for GROUP, so use
     * FundingProviderType.GROUP directly.
     */
    public FundingProviderType getCORPORATE() {
        return CORPORATE;
    }

    public FundingProviderType getHEALTH_INSURANCE() {
        return HEALTH_INSURANCE;
    }

    public FundingProviderType getPRIVATE_COMMERCIAL() {
        return PRIVATE_COMMERCIAL;
    }

    public FundingProviderType getPRIVATE_MUTUAL() {
        return PRIVATE_MUTUAL;
    }

    public FundingProviderType getSELF() {
        return SELF;
    }

    public FundingProviderType getPATRON() {
        return PATRON;
    }

    /**
     * Wraps values(), so unlike EnterpriseType.asList it includes every constant, GROUP among
     * them, in declaration order. The result is a fixed-size list.
     */
    public static List<FundingProviderType> asList() {
        return Arrays.asList(values());
    }
}
