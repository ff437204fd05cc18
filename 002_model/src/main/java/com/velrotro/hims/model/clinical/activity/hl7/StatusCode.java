/*
 * Enumerates act statuses, each with a display label and a message key, and offers list helpers
 * and lookup by key.
 */
package com.velrotro.hims.model.clinical.activity.hl7;

import com.velrotro.hims.model.MessageResolvable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public enum StatusCode implements MessageResolvable{
	
	
	
	NEW("New", "actstatus_new"),
	
	ACTIVE("Active", "actstatus_active"),
	
	COMPLETED("Completed", "actstatus_completed"),
	
	CANCELLED("Cancelled", "actstatus_cancelled"),
	
	ABORTED("Aborted", "actstatus_aborted");
	
	
	private String messageKey;
	private String label;
	
	/**
	 * Takes the label first and the key second, so for NEW the label is "New" and the key
	 * "actstatus_new".
	 */
	private StatusCode(String  label, String messageKey){
		this.messageKey = messageKey;
		this.label = label;
	}


	@Override
	public String getMessageKey() {
		return this.messageKey;
	}


	/**
	 * Null or empty labels are ignored, and because each constant is one shared instance, a change
	 * is seen by every user.
	 */
	@Override
	public void setLabel(String label) {
		if(label == null || label.isEmpty())
			return;
		this.label = label;
	}


	@Override
	public String getLabel() {
		return label;
	}

	public StatusCode getABORTED() {
		return ABORTED;
	}

	public StatusCode getACTIVE() {
		return ACTIVE;
	}

	public StatusCode getCANCELLED() {
		return CANCELLED;
	}

	public StatusCode getCOMPLETED() {
		return COMPLETED;
	}

	public StatusCode getNEW() {
		return NEW;
	}
	
	/**
	 * Arrays.asList returns a fixed-size list, so add or remove throws
	 * UnsupportedOperationException.
	 */
	public static List<StatusCode> asList(){
		return Arrays.asList(StatusCode.values());
	}
	
	/**
	 * Each call builds a new mutable LinkedList holding NEW, then ACTIVE.
	 */
	public static List<StatusCode> activeNewStatues(){
		List<StatusCode> codes = new LinkedList<StatusCode>();
		codes.add(NEW);
		codes.add(ACTIVE);
		return codes;
	}
	
	public static List<StatusCode> getLabOrderStatus(){
		List<StatusCode> codes = new LinkedList<StatusCode>();
		codes.add(NEW);
		codes.add(ACTIVE);
		codes.add(COMPLETED);
		codes.add(CANCELLED);
		return codes;
	}
	
	public static List<MessageResolvable> asResolvableList(){
		List<MessageResolvable> resolvables = new ArrayList<MessageResolvable>();
		resolvables.addAll(StatusCode.asList());
		return resolvables;
	}
	
	/**
	 * Compares against the message key ignoring case, so "ACTSTATUS_NEW" finds NEW, and a null or
	 * unknown key returns null.
	 */
	public static StatusCode findByKey(String key){
		for(StatusCode k : StatusCode.values()){
			if(k.messageKey.equalsIgnoreCase(key)){
				return k;
			}
		}
		return null;
	}

}
