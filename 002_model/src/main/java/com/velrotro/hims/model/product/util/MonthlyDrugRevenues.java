/*
 * Collects monthly drug supply revenues in two lists, one for NHIS and one for everything else,
 * and sums them. Callers fill the lists with the add or set methods, then read per-list totals,
 * the grand total or the sorted lists. getTotalRevenue builds on the two per-list sums, and clear
 * empties both lists at once.
 */
package com.velrotro.hims.model.product.util;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MonthlyDrugRevenues implements Serializable{
	private static final long serialVersionUID = -773304063058543190L;
	/**
	 * The lists are final and never replaced; the set methods clear and refill them, so a list
	 * returned by a getter remains the live backing list.
	 */
	private final List<MonthlyDrugSupplyRevenue> nhisRevenues=new ArrayList<MonthlyDrugSupplyRevenue>();
	private final List<MonthlyDrugSupplyRevenue> nonNhisRevenues=new ArrayList<MonthlyDrugSupplyRevenue>();
	public void addToNhisRevenues(List<MonthlyDrugSupplyRevenue> revenues){
		nhisRevenues.addAll(revenues);
	}
	public void addToNonNhisRevenues(List<MonthlyDrugSupplyRevenue> revenues){
		nonNhisRevenues.addAll(revenues);
	}
	public void clear(){
		nhisRevenues.clear();
		nonNhisRevenues.clear();
	}
	public void setNhisRevenues(List<MonthlyDrugSupplyRevenue> revenues){
		nhisRevenues.clear();
		nhisRevenues.addAll(revenues);
	}
	public void setNonNhisRevenues(List<MonthlyDrugSupplyRevenue> revenues){
		nonNhisRevenues.clear();
		nonNhisRevenues.addAll(revenues);
	}
	/**
	 * Example: NHIS revenues 10.0 and 5.0 with one non-NHIS revenue of 2.5 give 15.0 + 2.5 = 17.5.
	 */
	public Double getTotalRevenue() {
		Double total = 0.00D;
		total = total + getTotalNhis() + getTotalNonNhis();
		return total;
	}
	public Double getTotalNhis() {
		Double total = 0.00D;
		for (MonthlyDrugSupplyRevenue revenue : nhisRevenues) {
			// Each revenue is unboxed, so a null getRevenue throws NullPointerException; an empty
			// list yields 0.0.
			total = total + revenue.getRevenue();
		}
		return total;
	}
	public Double getTotalNonNhis() {
		Double total = 0.00D;
		for (MonthlyDrugSupplyRevenue revenue : nonNhisRevenues) {
			total = total + revenue.getRevenue();
		}
		return total;
	}
	public List<MonthlyDrugSupplyRevenue> getNhisRevenues() {
		// Sorts in place by the MonthRecordable ordering on every call and returns the internal
		// list itself, so changes made through it alter this object.
		Collections.sort(nhisRevenues);
		return nhisRevenues;
	}
	public List<MonthlyDrugSupplyRevenue> getNonNhisRevenues() {
		Collections.sort(nonNhisRevenues);
		return nonNhisRevenues;
	}
}
