/*
 * An Observation specialised as a diagnosis, with a DiagnosisType, a DiagnosisStatus and a link to
 * a FindingsRecord. The flag that marks a diagnosis as new is a primitive boolean, so it is never
 * null.
 */
package com.velrotro.hims.model.clinical.activity;

import com.velrotro.hims.model.clinical.activity.hl7.Observation;

public interface Diagnosis extends Observation {

    public DiagnosisType getDiagnosisType();

    public void setDiagnosisType(DiagnosisType diagnosisType);

    public FindingsRecord getFindingsRecord();

    public void setFindingsRecord(FindingsRecord findingsRecord);

    public DiagnosisStatus getDiagnosisStatus();

    public void setDiagnosisStatus(DiagnosisStatus diagnosisStatus);

    boolean isDiagnosisNew();

    void setDiagnosisNew(boolean diagnosisNew);

}
