/*
 * Three report sources, DIAGNOSIS, NURSE_DIAGNOSIS and PROCEDURE, each a constant with a fixed
 * message key and a display label; the static helpers list them in that order.
 */
package com.velrotro.hims.model.report;

import com.velrotro.hims.model.MessageResolvable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum ReportSource implements MessageResolvable {

    DIAGNOSIS("report_source_diagnosis", "Diagnosis"),
    NURSE_DIAGNOSIS("report_source_nurse_diagnosis", "Nurse diagnosis"),
    PROCEDURE("report_source_procedure", "Procedure");

    private String key;
    private String label;

    ReportSource(String key, String label) {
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

    public static List<ReportSource> asList() {
        // Fixed-size list over a fresh values() array; add and remove throw
        // UnsupportedOperationException.
        return Arrays.asList(ReportSource.values());
    }

    public static List<MessageResolvable> asResolvableList() {
        final List<MessageResolvable> typeResolvables = new ArrayList<>();
        // New ArrayList widened to MessageResolvable, so callers may extend it without affecting
        // anything else.
        typeResolvables.addAll(asList());
        return typeResolvables;
    }
}
