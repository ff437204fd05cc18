/*
 * The source of a set of findings: surgeon, anesthetist or nurse.
 */
package com.velrotro.hims.model.clinical.activity;

public enum FindingsSource {

    SURGEON, ANESTHETIST, NURSE;
}
