/*
 * Gives the two possible outcomes of a report: FAILED or SUCCESSFUL.
 */
package com.velrotro.hims.model;

public enum ReportStatus {

    FAILED, SUCCESSFUL
}
