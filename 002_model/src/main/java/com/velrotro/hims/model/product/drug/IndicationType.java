/*
 * Kinds of drug statement: indication, contraindication, caution or side effect.
 */
package com.velrotro.hims.model.product.drug;

public enum IndicationType {
	
	INDICATION,
	CONTRAINDICATION,
	CAUTION,
	SIDE_EFFECT
}
