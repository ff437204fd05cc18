/*
 * Kinds of encounter, each carrying a display label and a message key for localised text. Full
 * list views cover every type, and a basic view covers only ambulatory and inpatient.
 */
package com.velrotro.hims.model.clinical.activity.encounter;

import com.velrotro.hims.model.MessageResolvable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum EncounterType implements MessageResolvable {
    INPATIENT("Inpatient","enc_type_inp"),
    EMERGENCY("Emergency","enc_type_emg"),
    HOME_HEALTH("Home Health","enc_type_home"),
    FIELD("Field","enc_type_field"),
    VIRTUAL("Virtual","enc_type_virtual"),
    AMBULATORY("Ambulatory","enc_type_amb"),
    DIAGNOSTIC("Diagnostic","enc_type_diagnostic"),
    PHARMACY("Pharmacy","pharmacy"),
    RADIOLOGY("Radiology","radiology"),
    LABORATORY("Laboratory","laboratory"),
    ;

    private String label;
    private String messageKey;

    EncounterType(String label, String messageKey){
        this.label = label;
        this.messageKey = messageKey;
    }

    public String getMessageKey() {
        return this.messageKey;
    }

    /**
     * Null or empty input is ignored; a new label is shared by every user of the constant.
     */
    @Override
    public void setLabel(String label) {
        if(label == null || label.isEmpty()){
            return;
        }
        this.label = label;
    }

    @Override
    public String getLabel() {
        return label;
    }

    /**
     * These instance getters return the constants for property-style access; getDIAGNOSITIC and
     * getDIAGNOSTIC both return DIAGNOSTIC.
     */
    public EncounterType getAMBULATORY() {
        return AMBULATORY;
    }

    public EncounterType getDIAGNOSITIC() {
        return DIAGNOSTIC;
    }

    public EncounterType getEMERGENCY() {
        return EMERGENCY;
    }

    public EncounterType getFIELD() {
        return FIELD;
    }

    public EncounterType getHOME_HEALTH() {
        return HOME_HEALTH;
    }

    public EncounterType getINPATIENT() {
        return INPATIENT;
    }

    public EncounterType getVIRTUAL() {
        return VIRTUAL;
    }
    public EncounterType getDIAGNOSTIC() { return DIAGNOSTIC; }
    public EncounterType getPHARMACY() { return PHARMACY; }
    public EncounterType getRADIOLOGY() { return RADIOLOGY; }

    /**
     * Copies every type into a mutable list typed as MessageResolvable, in declaration order.
     */
    public static List<MessageResolvable> asResolvableList(){
        final List<MessageResolvable> resolvables = new ArrayList<>();
        resolvables.addAll(asList());
        return resolvables;
    }

    /**
     * A new list each call holding AMBULATORY then INPATIENT, in that order, built through a typed
     * list and then widened.
     */
    public static List<MessageResolvable> asBasicResolvableList(){
        final List<MessageResolvable> resolvables = new ArrayList<>();
        final List<EncounterType> types = new ArrayList<>();
        types.add(AMBULATORY);
        types.add(INPATIENT);
        resolvables.addAll(types);
        return resolvables;
    }

    /**
     * A fixed-size list in declaration order, backed by a fresh values() array on each call.
     */
    public static List<EncounterType> asList(){
        return Arrays.asList(values());
    }
}
