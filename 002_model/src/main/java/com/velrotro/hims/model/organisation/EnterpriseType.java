/*
 * Enumerates the ownership categories of an enterprise, each with a display label and a
 * MessageResolvable message key. There is no toString override, so printing a constant gives its
 * name, such as QUASI_GOVERNMENT, not its label. asList builds its own list instead of using
 * values().
 */
package com.velrotro.hims.model.organisation;

import com.velrotro.hims.model.MessageResolvable;

import java.util.ArrayList;
import java.util.List;

/**
 * This enumeration lists the organisational type of the treatment facility
 */
public enum EnterpriseType implements MessageResolvable {

    GOVERNMENT("Government", "enterprise_type_govt"), PRIVATE("Private", "enterprise_type_pvt"),
    QUASI_GOVERNMENT("Quasi-Government", "enterprise_type_qsi_govt"), MISSION("Mission", "enterprise_type_mission"),
    UNKNOWN("Unknown", "enterprise_type_unknown");

    private String label;
    private String messageKey;

    private EnterpriseType(String label, String messageKey) {
        // A null label leaves both label and messageKey null; every constant here passes a
        // non-null label.
        if (label == null) {
            return;
        }

        this.label = label;
        this.messageKey = messageKey;
    }

    @Override
    public String getMessageKey() {
        return messageKey;
    }

    /**
     * This changes the single shared constant for every user.
     */
    @Override
    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public String getLabel() {
        return label;
    }

    /**
     * These instance getters ignore the receiver; PRIVATE.getGOVERNMENT() returns GOVERNMENT.
     */
    public EnterpriseType getGOVERNMENT() {
        return GOVERNMENT;
    }

    public EnterpriseType getMISSION() {
        return MISSION;
    }

    public EnterpriseType getPRIVATE() {
        return PRIVATE;
    }

    public EnterpriseType getQUASI_GOVERNMENT() {
        return QUASI_GOVERNMENT;
    }

    
    /**
     * Builds a new mutable ArrayList on each call, in the order GOVERNMENT, MISSION, PRIVATE,
     * QUASI_GOVERNMENT. This differs from declaration order and does not include UNKNOWN, so
     * callers may add to the result freely.
     */
    public static List<EnterpriseType> asList() {
        List<EnterpriseType> types = new ArrayList<>();
        types.add(GOVERNMENT);
        types.add(MISSION);
        types.add(PRIVATE);
        types.add(QUASI_GOVERNMENT);
        
        return types;
    }
}
