package com.velrotro.hims.model.notifications;

import com.velrotro.hims.model.MessageResolvable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 *  Represents the different types of {@link Alert}s
 */
public enum AlertType implements MessageResolvable {
	/**
	 * Encounter alert
	 */
	ENCOUNTER("Encounter", "encounter"),
	/**
	 * Laboratory alert
	 */
	LABORATORY("Lab", "lab"),
	/****
	 *  Radiology alerts
	 */
	RADIOLOGY("Radiology", "radiology"),
	PRESCRIPTION("Prescription", "prescription"),
	/**
	 * for other modules
	 */
	UNKNOWN("Unknown", "unknown");
	/**
	 * label is not final and can be replaced at runtime through setLabel.
	 */
	private final String messageKey;
	private String label;

	private AlertType(String label, String messageKey) {
		this.messageKey = messageKey;
		this.label = label;
	}

	public String getMessageKey() {
		return messageKey;
	}

	/**
	 * Null or empty labels are ignored. Each constant exists once, so a new label is seen by every
	 * user of that constant.
	 */
	public void setLabel(String label) {
		if (label == null || label.isEmpty())
			return;
		this.label = label;
	}

	public String getLabel() {
		return label;
	}

	/**
	 * These return the named constant whatever constant they are called on.
	 */
	public AlertType getENCOUNTER() {
		return AlertType.ENCOUNTER;
	}

	public AlertType getLABORATORY() {
		return AlertType.LABORATORY;
	}

	public AlertType getPRESCRIPTION() {
		return AlertType.PRESCRIPTION;
	}

	public AlertType getRADIOLOGY() {
		return AlertType.RADIOLOGY;
	}

	public AlertType getUNKNOWN() {
		return UNKNOWN;
	}

	/**
	 * @return the list of all alert types as a list
	 */
	public static List<AlertType> asList() {
		return Arrays.asList(AlertType.values());
	}

	/**
	 * @return a list of all {@link MessageResolvable}s
	 */
	public static List<MessageResolvable> asResolvableList() {
		// A List<AlertType> cannot be assigned to List<MessageResolvable>, so the types are copied
		// into a new, growable list.
		List<MessageResolvable> resolvables = new ArrayList<MessageResolvable>();
		resolvables.addAll(AlertType.asList());
		return resolvables;
	}
}
