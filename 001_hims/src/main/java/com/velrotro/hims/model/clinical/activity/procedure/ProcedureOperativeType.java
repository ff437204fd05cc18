/*
 * Operative phase of a procedure, with the same three stages as AssessmentType but its own message
 * keys.
 */
package com.velrotro.hims.model.clinical.activity.procedure;

import com.velrotro.hims.model.MessageResolvable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum ProcedureOperativeType implements MessageResolvable {

    PRE_OPERATIVE("procedure_operative_type_pre_operative", "Pre operative"),
    INTRA_OPERATIVE("procedure_operative_type_intra_operative", "Intra operative"),
    POST_OPERATIVE("procedure_operative_type_post_operative", "Post operative");

    private String key;
    private String label;

    ProcedureOperativeType(String key, String label) {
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

    public static List<ProcedureOperativeType> asList() {
        // The order follows the declarations (PRE_OPERATIVE, INTRA_OPERATIVE, POST_OPERATIVE), and
        // the list is fixed-size.
        return Arrays.asList(ProcedureOperativeType.values());
    }

    public static List<MessageResolvable> asResolvableList() {
        // Copies the values into a modifiable list typed for MessageResolvable consumers.
        final List<MessageResolvable> typeResolvables = new ArrayList<>();
        typeResolvables.addAll(asList());
        return typeResolvables;
    }
}
