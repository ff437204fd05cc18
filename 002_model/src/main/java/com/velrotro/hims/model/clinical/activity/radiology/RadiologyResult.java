/*
 * Extends the general order result with radiology data: per-procedure results, a result status,
 * free-text comments, and who confirmed the result and when. The interface declares only paired
 * getters and setters, so any checks or linking are left to the classes that implement it.
 */
package com.velrotro.hims.model.clinical.activity.radiology;

import com.velrotro.hims.model.clinical.activity.RadiologyProcedureResult;
import com.velrotro.hims.model.clinical.activity.lab.OrderResult;
import com.velrotro.hims.model.clinical.activity.lab.ResultStatus;
import com.velrotro.hims.model.employment.Employee;

import java.util.List;

/**
 * The result of a radiology order
 *
 */
public interface RadiologyResult extends OrderResult
{
    public List<RadiologyProcedureResult> getProcedureResults();

    public void setProcedureResults(List<RadiologyProcedureResult> procedureResults);

    public ResultStatus getResultStatus();

    public void setResultStatus(ResultStatus resultStatus);

    public String getComments();

    public void setComments(String comments);

    public Employee getConfirmedBy();

    public void setConfirmedBy(Employee confirmedBy);

    public java.util.Date getConfirmedOn();

    public void setConfirmedOn(java.util.Date confirmedOn);
}
