/*
 * Lists the states a ProcedurePlan can be in, each with a message key for lookup and a default
 * label, and gives the values as plain or MessageResolvable lists.
 */
package com.velrotro.hims.model.clinical.activity;

import com.velrotro.hims.model.MessageResolvable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum ProcedurePlanStatus implements MessageResolvable {
	
	PENDING("procedure_plan_status_pending", "Pending"),
	EXECUTED("procedure_plan_status_executed", "Executed"), 
	DISAPPROVED("procedure_plan_status_disapproved", "Disapproved"),
	ABORTED("procedure_plan_status_aborted", "Aborted");
	
	private String key;
	private String label;
	
	private ProcedurePlanStatus(String key, String label) {
		this.key = key;
		this.label = label;
	}
	
	public String getMessageKey() {
		return key;
	}
	
	/**
	 * Each constant is a single shared instance, so a new label is seen everywhere that constant
	 * is used.
	 */
	public void setLabel(String label) {
		this.label = label;
	}
	
	public String getLabel() {
		return label;
	}
	
	/**
	 * Arrays.asList over a fresh values() array gives a fixed-size list: set works, but add or
	 * remove throws UnsupportedOperationException.
	 */
	public static List<ProcedurePlanStatus> asList() {
		return Arrays.asList(ProcedurePlanStatus.values());
	}
	
	/**
	 * This copies into a new ArrayList because a List<ProcedurePlanStatus> cannot be assigned to
	 * List<MessageResolvable>; the copy can also be resized.
	 */
	public static List<MessageResolvable> asResolvableList() {
		List<MessageResolvable> res = new ArrayList<MessageResolvable>();
		res.addAll(ProcedurePlanStatus.asList());
		return res;
	}
	
	public ProcedurePlanStatus getABORTED() {
		return ProcedurePlanStatus.ABORTED;
	}
	
	public ProcedurePlanStatus getEXECUTED() {
		return ProcedurePlanStatus.EXECUTED;
	}
	
	public ProcedurePlanStatus getPENDING() {
		return ProcedurePlanStatus.PENDING;
	}
	
	public static ProcedurePlanStatus getDISAPPROVED() {
		return ProcedurePlanStatus.DISAPPROVED;
	}
}
