/*
 * Lists the radiology views, each with a lowercase message key and a display label.
 */
package com.velrotro.hims.model.clinical.activity;

import java.io.Serializable;

/**
 * radiology view
 *
 */
public enum RadiologyView implements Serializable {
	
	ANTERIOR("anterior", "Anterior"), 
	ANTERIOR_POSTERIOR("ap", "AP"), 
	LATERAL("lateral", "Lateral"), 
	OBLIQUE("oblique", "Oblique");
	
	private String key;
	private String value;
	
	private RadiologyView(String key, String value) {
		this.key = key;
		this.value = value;
	}
	
	public String getMessageKey() {
		return key;
	}
	public String getLabel() {
		return value;
	}
	
	/**
	 * Returns the label, so ANTERIOR_POSTERIOR prints as AP; valueOf still expects the constant
	 * name.
	 */
	public String toString() {
		return value;
	}
}
