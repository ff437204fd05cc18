/*
 * Four admission referral sources, SELF, PHYSICIAN_REFERRAL, FACILITY_TRANSFER and EMERGENCY, each
 * pair a fixed message key with a label. Multi-word labels are in sentence case, for example
 * "Physician referral".
 */
package com.velrotro.hims.model.clinical.activity.encounter;

import com.velrotro.hims.model.MessageResolvable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum EncounterAdmissionReferralSource implements MessageResolvable {

    SELF("encounter_admission_referral_source_self", "Self"),
    PHYSICIAN_REFERRAL("encounter_admission_referral_source_physician_referral", "Physician referral"),
    FACILITY_TRANSFER("encounter_admission_referral_source_facility_transfer", "Facility transfer"),
    EMERGENCY("encounter_admission_referral_source_emergency", "Emergency");

    private String key;
    private String label;

    EncounterAdmissionReferralSource(String key, String label) {
        this.key = key;
        this.label = label;
    }

    @Override
    public String getMessageKey() {
        return this.key;
    }

    /**
     * Constants are shared, so setting a label here changes what getLabel returns for that source
     * everywhere in the JVM.
     */
    @Override
    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public String getLabel() {
        return this.label;
    }

    public static List<EncounterAdmissionReferralSource> asList() {
        return Arrays.asList(EncounterAdmissionReferralSource.values());
    }

    /**
     * Gives a new, growable list of all four in declaration order, typed as MessageResolvable.
     */
    public static List<MessageResolvable> asResolvableList() {
        final List<MessageResolvable> typeResolvables = new ArrayList<>();
        typeResolvables.addAll(asList());
        return typeResolvables;
    }
}
