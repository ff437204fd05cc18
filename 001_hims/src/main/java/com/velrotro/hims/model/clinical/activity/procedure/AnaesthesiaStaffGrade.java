/*
 * Four grades of anaesthesia staff; each pairs a message key used for lookup with a default
 * English label.
 */
package com.velrotro.hims.model.clinical.activity.procedure;

import com.velrotro.hims.model.MessageResolvable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum AnaesthesiaStaffGrade implements MessageResolvable {

    CONSULTANT("anaesthesia_staff_grade_consultant", "Consultant"),
    SPECIALIST("anaesthesia_staff_grade_specialist", "Specialist"),
    MEDICAL_OFFICER("anaesthesia_staff_grade_medical_officer", "Medical officer"),
    NURSE_ANAESTHETIST("anaesthesia_staff_grade_nurse_anaesthetist", "Nurse anaesthetist");

    private String key;
    private String label;

    AnaesthesiaStaffGrade(String key, String label) {
        this.key = key;
        this.label = label;
    }

    @Override
    public String getMessageKey() {
        return this.key;
    }

    @Override
    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public String getLabel() {
        return this.label;
    }

    public static List<AnaesthesiaStaffGrade> asList() {
        // Fixed-size list in declaration order: set works, but add and remove throw.
        return Arrays.asList(AnaesthesiaStaffGrade.values());
    }

    public static List<MessageResolvable> asResolvableList() {
        // Returns a fresh copy that callers may extend freely.
        final List<MessageResolvable> typeResolvables = new ArrayList<>();
        typeResolvables.addAll(asList());
        return typeResolvables;
    }
}
