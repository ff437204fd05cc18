/*
 * Lists the stages an electronic claim passes through. Each constant carries a display label and a
 * message key, which it exposes through MessageResolvable. The label can be replaced at runtime,
 * and toString returns it, so both display text and string conversion follow any change.
 */
package com.velrotro.hims.model.eclaims;

import com.velrotro.hims.model.MessageResolvable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum EClaimStatus implements MessageResolvable {

    SUBMITTED("Submitted", "Submitted"),
    READY("Ready", "Ready"),
    READY_FOR_PROCESSING("Ready for Processing", "Ready for Processing"),
    ENCOUNTER_INPROGRESS("Encouter in Progress", "encounter_in_progress"),
    DISPATCHED("Dispatched", "Dispatched"),
    INPROGRESS("Inprogress", "Inprogress"),
    ABORTED("Aborted", "Aborted"),
    REJECTED("Rejected", "rejected");

    private String label;
    private String messageKey;

    private EClaimStatus(String label, String messageKey) {
        this.label = label;
        this.messageKey = messageKey;
    }

    @Override
    public String getMessageKey() {
        return messageKey;
    }

    /**
     * Null or empty input is ignored, so the label is never blanked. Enum constants are shared
     * single instances, so a new label is seen by every user of that constant.
     */
    @Override
    public void setLabel(String label) {
        if (label == null || label.isEmpty()) {
            return;
        }
        this.label = label;
    }

    @Override
    public String getLabel() {
        return label;
    }

    /**
     * Copies the constants into a new ArrayList typed as MessageResolvable, because a
     * List<EClaimStatus> cannot be passed where a List<MessageResolvable> is expected. The caller
     * may change this copy.
     */
    public static List<MessageResolvable> asResolvableList() {
        List<MessageResolvable> list = new ArrayList<>();
        list.addAll(EClaimStatus.asList());
        return list;
    }

    /**
     * Returns a fixed-size list over a fresh values() array, in declaration order. Calling add or
     * remove on it throws UnsupportedOperationException.
     */
    public static List<EClaimStatus> asList() {
        EClaimStatus[] eClaimStatusArr = EClaimStatus.values();
        return Arrays.asList(eClaimStatusArr);
    }

    /**
     * Returns the label rather than the constant name. For example, READY_FOR_PROCESSING prints as
     * "Ready for Processing", so valueOf(toString()) does not give the constant back.
     */
    @Override
    public String toString() {
        return label;
    }
}
