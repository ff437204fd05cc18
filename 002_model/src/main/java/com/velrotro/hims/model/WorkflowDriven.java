/*
 * An object that holds the Serializable id of the workflow process linked to it.
 */
package com.velrotro.hims.model;

import java.io.Serializable;

public interface WorkflowDriven {

    public void setWorkflowProcessId(Serializable id);

    public Serializable getWorkflowProcessId();

}
