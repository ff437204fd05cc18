/*
 * Roles a participant can hold in a procedure, each with a message key for localized lookup and a
 * display label.
 */
package com.velrotro.hims.model.clinical.activity.procedure;

import com.velrotro.hims.model.MessageResolvable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum ProcedureRole implements MessageResolvable {

	ANESTHETIST("anesthetist", "anesthetist"),
	SURGEON("surgeon", "Surgeon"),
	PERIOPERATIVE_NURSE("perioperative_nurse", "Perioperative Nurse"),
	THEATRE_NURSE("theatre_nurse", "Theatre Nurse");

	/**
	 * Key handed to message resolution. It is fixed at construction.
	 */
	private String key;

	private String label;

	private ProcedureRole(String key, String label) {
		this.key = key;
		this.label = label;
	}

	public String getMessageKey() {
		return key;
	}

	/**
	 * Unlike LabTestStatus, this accepts null or empty values. It replaces the label on the shared
	 * constant for every user of it.
	 */
	public void setLabel(String label) {
		this.label = label;
	}

	/**
	 * toString is not overridden, so it still yields the constant name, for example SURGEON, not
	 * this label.
	 */
	public String getLabel() {
		return label;
	}

	/**
	 * These getters return their named constant whatever the receiver.
	 */
	public ProcedureRole getANESTHETIST() {
		return ANESTHETIST;
	}

	public ProcedureRole getPERIOPERATIVE_NURSE() {
		return PERIOPERATIVE_NURSE;
	}

	public ProcedureRole getSURGEON() {
		return SURGEON;
	}

	public ProcedureRole getTHEATRE_NURSE() {
		return THEATRE_NURSE;
	}

	/**
	 * Returns a fixed-size view in declaration order. Adding or removing elements throws.
	 */
	public static List<ProcedureRole> asList() {
		return Arrays.asList(values());
	}

	/**
	 * Returns a fresh, modifiable copy typed as MessageResolvable.
	 */
	public static List<MessageResolvable> asResolvableList() {
		List<MessageResolvable> resolvables = new ArrayList<>();
		resolvables.addAll(asList());
		return resolvables;
	}

}
