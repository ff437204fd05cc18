/*
 * Kinds of patient queue, one per service point from registration to radiology.
 */
package com.velrotro.hims.model.patient;

public enum QueueType {

    REGISTRATION,
    ENCOUNTER,
    PRESCRIPTION,
    LAB,
    RADIOLOGY;
}
