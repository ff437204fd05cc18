/*
 * Adds an icd10 string to ProcedureDetail and supplies a blank form template.
 */
package com.velrotro.hims.model.details;

import java.util.LinkedList;
import java.util.List;

public class DiagnosisDetail extends ProcedureDetail {
    private String icd10;

    public String getIcd10() {
        return icd10;
    }

    public void setIcd10(String icd10) {
        this.icd10 = icd10;
    }

    /**
     * Returns four new rows on every call, each with an empty description and icd10 left null,
     * ready for a form to fill in.
     */
    public static List<DiagnosisDetail> getDiagnosisTemplate() {
        List<DiagnosisDetail> diagnosisDetailsList = new LinkedList<>();
        DiagnosisDetail diagnosisDetail;
        for (int i = 0; i < 4; i++) {
            diagnosisDetail = new DiagnosisDetail();
            diagnosisDetail.setDescription("");
            diagnosisDetailsList.add(diagnosisDetail);
        }
        return diagnosisDetailsList;
    }

}
