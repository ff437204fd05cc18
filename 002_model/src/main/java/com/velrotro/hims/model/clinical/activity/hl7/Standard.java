package com.velrotro.hims.model.clinical.activity.hl7;

public enum Standard {
/**
 * Health Level Seven
 */
HL7,

/**
 * American (Continent) Society for Testing and Materials
 */
ASTM;
}
