/*
 * Defines the email kinds APPOINTMENT_REMINDER, PASSWORD_RESET and NOTIFICATION as enum constants.
 * Each carries a message key and a label for MessageResolvable. The static helpers list the three
 * in declaration order.
 */
package com.velrotro.hims.model.organisation;

import com.velrotro.hims.model.MessageResolvable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum EmailType implements MessageResolvable {

    APPOINTMENT_REMINDER("email_type_appointment_reminder", "Appointment reminder"),
    PASSWORD_RESET("email_type_password_reset", "Password reset"),
    NOTIFICATION("email_type_notification", "Notification");

    private String key;
    private String label;

    EmailType(String key, String label) {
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

    public static List<EmailType> asList() {
        // Returns a fixed-size list over a fresh copy of values(). Inserting a constant in the
        // middle of the enum would shift the indexes of those after it.
        return Arrays.asList(EmailType.values());
    }

    public static List<MessageResolvable> asResolvableList() {
        final List<MessageResolvable> typeResolvables = new ArrayList<>();
        typeResolvables.addAll(asList());
        return typeResolvables;
    }
}
