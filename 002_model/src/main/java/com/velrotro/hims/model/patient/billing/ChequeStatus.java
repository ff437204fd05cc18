/*
 * Declares no constants, so any ChequeStatus reference can only be null.
 */
package com.velrotro.hims.model.patient.billing;

public enum ChequeStatus{
    ;
}
