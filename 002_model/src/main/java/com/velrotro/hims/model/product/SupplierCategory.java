/*
 * Declares no constants, so a SupplierCategory variable can only hold null.
 */
package com.velrotro.hims.model.product;

public enum SupplierCategory  {
	;
}
