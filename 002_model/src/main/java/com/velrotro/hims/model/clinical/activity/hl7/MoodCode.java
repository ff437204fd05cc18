/*
 * Five constants each pair a message key with a default label, for example EVN with "Event" and
 * APT with "Appointment". setLabel can replace a label at run time.
 */
package com.velrotro.hims.model.clinical.activity.hl7;

import com.velrotro.hims.model.MessageResolvable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

// Some columns store the ordinal: add new constants at the end only.
public enum MoodCode implements MessageResolvable {

    /**
     * Declaration order fixes each ordinal: EVN is 0 and APT is 4, so a stored 2 reads back as
     * RQO.
     */
    EVN("mood_code_evn", "Event"),
    INT("mood_code_int", "Intent"),
    RQO("mood_code_rqo", "Request"),
    PRMS("mood_code_prms", "Promise"),
    APT("mood_code_apt", "Appointment");

    private String key;
    private String label;

    MoodCode(String key, String label) {
        this.key = key;
        this.label = label;
    }

    @Override
    public String getMessageKey() {
        return this.key;
    }

    /**
     * The replaced label is shared by every user of the constant.
     */
    @Override
    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public String getLabel() {
        return this.label;
    }

    public static List<MoodCode> asList() {
        return Arrays.asList(MoodCode.values());
    }

    public static List<MessageResolvable> asResolvableList() {
        final List<MessageResolvable> typeResolvables = new ArrayList<>();
        typeResolvables.addAll(asList());
        return typeResolvables;
    }
}
