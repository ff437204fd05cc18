/*
 * Lists the three states an execution can be in, scheduled, executed or aborted, each with a
 * message key and default label; care instructions and plan activity executions both use it.
 */
package com.velrotro.hims.model.clinical.activity.care;

import com.velrotro.hims.model.MessageResolvable;

public enum ExecutionStatus implements MessageResolvable {

    SCHEDULED(
        "scheduled", "Scheduled"
    ),
    EXECUTED(
        "executed", "Executed"
    ),
    ABORTED(
        "aborted", "Aborted"
    );
    
    private String key;
    private String label;

    ExecutionStatus( String key, String label ) {
        this.key   = key;
        this.label = label;
    }
    
    @Override
    public String getMessageKey() {
        return this.key;
    }
    
    /**
     * The constant is shared by every holder of this status, so a new label shows wherever it is
     * read.
     */
    @Override
    public void setLabel( String label ) {
        this.label = label;
    }
    
    @Override
    public String getLabel() {
        return this.label;
    }

    public ExecutionStatus getABORTED() {
        return ABORTED;
    }

    public ExecutionStatus getEXECUTED() {
        return EXECUTED;
    }

    public ExecutionStatus getSCHEDULED() {
        return SCHEDULED;
    }
}
