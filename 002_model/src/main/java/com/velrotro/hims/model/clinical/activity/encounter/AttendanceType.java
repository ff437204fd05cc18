/*
 * Attendance types, each carrying a display label and a message key for localised text, with list
 * views for selection screens. The appointment views leave out EMERGENCY.
 */
package com.velrotro.hims.model.clinical.activity.encounter;

import com.velrotro.hims.model.MessageResolvable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum AttendanceType implements MessageResolvable {
    CHRONIC_FOLLOWUP("Chronic Follow Up", "attendance_type_chronic"),
    EMERGENCY("Emergency","attendance_type_emergency"),
    ACUTE("Acute", "attendance_type_acute")
    ;
    private String label;
    private String messageKey;

    AttendanceType(String label, String messageKey){
        this.label = label;
        this.messageKey = messageKey;
    }

    public String getMessageKey() {
        return this.messageKey;
    }

    /**
     * Null or empty input is ignored; enum constants are single shared instances, so a new label
     * is seen by every user of that constant.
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
     * Copies into a mutable list typed as MessageResolvable, since a List of AttendanceType cannot
     * be passed where a List of MessageResolvable is expected.
     */
    public static List<MessageResolvable> asResolvableList(){
        final List<MessageResolvable> resolvables = new ArrayList<>();
        resolvables.addAll(asList());
        return resolvables;
    }

    public static List<MessageResolvable> asResolvableApptList(){
        final List<MessageResolvable> resolvables = new ArrayList<>();
        resolvables.addAll(asApptList());
        return resolvables;
    }
    public static List<AttendanceType> asList(){
        return Arrays.asList(values());
    }

    /**
     * A new list each call holding CHRONIC_FOLLOWUP then ACUTE, in that order.
     */
    public static List<AttendanceType> asApptList(){
        final List<AttendanceType> list = new ArrayList<>();
        list.add(CHRONIC_FOLLOWUP);
        list.add(ACUTE);
        return list;
    }
}
