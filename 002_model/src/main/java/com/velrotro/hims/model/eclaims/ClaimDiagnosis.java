/*
 * Describes a diagnosis line on a claim: an ICD code and name, the ClaimProcedure it belongs to,
 * and the physician's Diagnosis it is tied to. Instances compare with each other, so they can be
 * sorted; the implementation sets the order.
 */
package com.velrotro.hims.model.eclaims;

import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.clinical.activity.Diagnosis;

public interface ClaimDiagnosis extends UniqueModel, Comparable<ClaimDiagnosis> {

    public ClaimProcedure getProcedure();

    public void setProcedure(ClaimProcedure procedure);

    public String getIcdCode();

    public void setIcdCode(String icdCode);

    public String getName();

    public void setName(String name);

    public Diagnosis getPhysicianDiagnosis();

    public void setPhysicianDiagnosis(Diagnosis physicianDiagnosis);
}
