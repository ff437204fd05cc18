/*
 * String constants naming patient page views: encounter, vitals and the vital sign chart.
 */
package com.velrotro.hims.model.patient;

public interface PatientPages {

    final String ENCOUNTER ="encounter";
    final String vitals="vitals";
    final String vitalSignChart="vitalSignChart";
}
