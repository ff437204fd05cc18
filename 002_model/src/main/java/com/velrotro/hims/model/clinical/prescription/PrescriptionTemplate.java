/*
 * A MedicalTemplate subtype for prescriptions that adds no members.
 */
package com.velrotro.hims.model.clinical.prescription;

import com.velrotro.hims.model.template.MedicalTemplate;

public interface PrescriptionTemplate extends MedicalTemplate {
}
