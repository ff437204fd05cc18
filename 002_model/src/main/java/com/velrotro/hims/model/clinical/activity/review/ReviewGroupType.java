package com.velrotro.hims.model.clinical.activity.review;

/**
 * Types of groups that can be reviewed
 *
 */
public enum ReviewGroupType
{
    /**
     * Thirteen kinds, matching the thirteen per-group getters on Review. Keep the two in step when
     * adding or removing one.
     */
    CARE_ACTIVITY, DRUG_ADMINISTRATION, NURSING_EXAMS, NURSING_HISTORY, FLUID_IO, ADMISSION, VITAL_SIGNS, NOTES, LAB_TEST, LAB_RESULT, RADIOLOGY_PROC, RADIOLOGY_PROC_RESULT, THERAPEUTIC_INSTRUCTIONS;
}
