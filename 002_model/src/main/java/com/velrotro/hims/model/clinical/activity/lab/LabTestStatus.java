/*
 * Lab test workflow statuses, from order made through results confirmed. Each constant carries an
 * English display label and a message key for localized lookup.
 */
package com.velrotro.hims.model.clinical.activity.lab;

import com.velrotro.hims.model.MessageResolvable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * This enum model the status of the tests, and hold the messageLabel key so that
 * it can be resolved later for display for internationalization
 */
public enum LabTestStatus implements MessageResolvable {

	ORDER_SCHEDULED("Order Made", "scheduled"),
	SAMPLE_RECEIVED("Sample Received", "order_scheduled"),
	SAMPLE_PREPARED("Sample Prepared", "order_in_process"),
	RESULTS_READY("Results Ready", "order_completed"),
	RESULTS_CONFIRMED("Results Confirmed", "results_confirmed");

	/**
	 * Key handed to message resolution. It is fixed at construction and has no setter.
	 */
	private String messageKey;

	/**
	 * Display label returned by getLabel and toString. Unlike the key, it can be replaced at
	 * runtime.
	 */
	private String label;

	private LabTestStatus(String label, String messageKey) {
		this.messageKey = messageKey;
		this.label = label;
	}

	public String getMessageKey() {
		return messageKey;
	}

	/**
	 * Null or empty input is ignored, so a label can never be cleared. Because each enum constant
	 * is a single shared instance, a change is seen everywhere that constant is used.
	 */
	public void setLabel(String label) {
		if (label != null && !label.isEmpty()) {
			this.label = label;
		}
	}

	/**
	 * Each of these getters returns its named constant whatever the receiver. For example,
	 * RESULTS_READY.getORDER_SCHEDULED() yields ORDER_SCHEDULED, so the constants can be reached
	 * as properties of any instance.
	 */
	public LabTestStatus getORDER_SCHEDULED() {
		return ORDER_SCHEDULED;
	}

	public LabTestStatus getRESULTS_CONFIRMED() {
		return RESULTS_CONFIRMED;
	}

	public LabTestStatus getRESULTS_READY() {
		return RESULTS_READY;
	}

	public LabTestStatus getSAMPLE_PREPARED() {
		return SAMPLE_PREPARED;
	}

	public LabTestStatus getSAMPLE_RECEIVED() {
		return SAMPLE_RECEIVED;
	}

	public String getLabel() {
		return label;
	}

	/**
	 * Returns a fixed-size view in declaration order. Calling add or remove on it throws
	 * UnsupportedOperationException.
	 */
	public static List<LabTestStatus> asList() {
		return Arrays.asList(LabTestStatus.values());
	}

	/**
	 * Copies into a new ArrayList, so the list is typed as MessageResolvable and the caller may
	 * modify it freely.
	 */
	public static List<MessageResolvable> asResolvableList() {
		List<MessageResolvable> resolvables = new ArrayList<>();
		resolvables.addAll(asList());
		return resolvables;
	}

	@Override
	public String toString() {
		// Prints the current label rather than the constant name. After setLabel the output
		// changes, while name() stays the same.
		return this.label;
	}
}
