/*
 * Eight history sections of a clinical record, each with a message key and a default label. The
 * enum also offers list views of all its constants and a getter for each constant.
 */
package com.velrotro.hims.model.clinical.activity;

import com.velrotro.hims.model.MessageResolvable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum HistoryElementType implements MessageResolvable {

    PRESENTING_COMPLAINTS("history_presenting_complaints", "Presenting complaints"),
    HISTORY_OF_PRESENTING_COMPLAINTS("history_history_presenting_complaints", "History of Presenting complaints"),
    SYSTEM_REVIEW("history_system_review", "System review"),
    PAST_MEDICAL_HISTORY("history_past_medical", "Past medical history"),
    DRUG_HISTORY("history_drug", "Drug history"),
    FAMILY_HISTORY("history_family", "Family history"),
    SOCIAL_HISTORY("history_social", "Social history"),
    OTHER_HISTORY("other_history","Other history");

    /**
     * Fields are declared label first, but the constructor takes key then label. Only the label
     * can change later, and because constants are singletons, a new label shows everywhere.
     */
    private String label, key;

    private HistoryElementType(String key, String label) {
        this.key = key;
        this.label = label;
    }

    @Override
    public String getMessageKey() {
        return key;
    }

    @Override
    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public String getLabel() {
        return label;
    }

    /**
     * Each getter returns its own constant whatever the receiver is.
     */
    public HistoryElementType getFAMILY_HISTORY() {
        return FAMILY_HISTORY;
    }

    public HistoryElementType getDRUG_HISTORY() {
        return DRUG_HISTORY;
    }

    public HistoryElementType getHISTORY_OF_PRESENTING_COMPLAINTS() {
        return HISTORY_OF_PRESENTING_COMPLAINTS;
    }

    public HistoryElementType getPAST_MEDICAL_HISTORY() {
        return PAST_MEDICAL_HISTORY;
    }

    public HistoryElementType getPRESENTING_COMPLAINTS() {
        return PRESENTING_COMPLAINTS;
    }

    public HistoryElementType getSOCIAL_HISTORY() {
        return SOCIAL_HISTORY;
    }

    public HistoryElementType getSYSTEM_REVIEW() {
        return SYSTEM_REVIEW;
    }

    public HistoryElementType getOTHER_HISTORY() {
        return OTHER_HISTORY;
    }

    /**
     * The list follows declaration order, from PRESENTING_COMPLAINTS to OTHER_HISTORY. values()
     * builds a fresh array on each call, so each returned list is new but fixed in size.
     */
    public static List<HistoryElementType> asList() {
        return Arrays.asList(HistoryElementType.values());
    }
    
    /**
     * Copies into an ArrayList because a List<HistoryElementType> cannot be assigned to a
     * List<MessageResolvable>. The result can be modified freely.
     */
    public static List<MessageResolvable> asResolvableList() {
        List<MessageResolvable> resolvables = new ArrayList<>();
        resolvables.addAll(asList());
        return resolvables;
    }

}
