/*
 * Holds one set of aggregate cost figures for a report: a count, a total, maximum, minimum and
 * average cost, optional medicine and procedure subtotals, and a link to the report element it
 * belongs to. Values are only stored and never derived here, so avgCost need not equal totalCost
 * divided by count unless the caller makes it so.
 */
package com.velrotro.hims.model.report;

import java.io.Serializable;

public class CostElement implements Serializable {

	private static final long serialVersionUID = 635364787313555698L;
	
	/**
	 * Every figure starts at zero, so a default-constructed element reads as empty rather than
	 * null.
	 */
	private Long count = 0L;
	private Double totalCost = 0.0D;
	private Double maxCost = 0.0D;
	private Double minCost = 0.0D;
	private Double avgCost = 0.0D;	
	
	private Double totalMedicinesCost = 0.0D;	
	private Double totalProceduresCost = 0.0D;
	
	private AbstractReportElement parent;

	/**
	 * Leaves the medicine and procedure subtotals at zero. Unlike the setters, the constructors
	 * store null arguments as given.
	 */
	public CostElement(Long count, Double totalCost, Double maxCost, Double minCost, Double avgCost) {
		this.count = count;
		this.totalCost = totalCost;
		this.maxCost = maxCost;
		this.minCost = minCost;
		this.avgCost = avgCost;
	}	

	public CostElement(Long count, Double totalCost, Double maxCost, Double minCost, Double avgCost, Double totalMedicinesCost, Double totalProceduresCost) {
		this.count = count;
		this.totalCost = totalCost;
		this.maxCost = maxCost;
		this.minCost = minCost;
		this.avgCost = avgCost;
		this.totalMedicinesCost = totalMedicinesCost;	
		this.totalProceduresCost = totalProceduresCost;
	}

	public CostElement() {		
	}

	public AbstractReportElement getParent() {
		return parent;
	}

	public void setParent(AbstractReportElement parent) {
		this.parent = parent;
	}

	public Long getCount() {
		return count;
	}

	public void setCount(Long count) {
		// A null argument is ignored and the previous value, zero by default, is kept. Every
		// setter here except setParent follows the same rule.
		if(count == null) return;
		this.count = count;
	}

	public Double getTotalCost() {
		return totalCost;
	}

	public void setTotalCost(Double totalCost) {
		if(totalCost == null) return;
		this.totalCost = totalCost;
	}

	public Double getMaxCost() {
		return maxCost;
	}

	public void setMaxCost(Double maxCost) {
		if(maxCost == null) return;
		this.maxCost = maxCost;
	}

	public Double getMinCost() {
		return minCost;
	}

	public void setMinCost(Double minCost) {
		if(minCost == null) return;
		this.minCost = minCost;
	}

	public Double getAvgCost() {
		return avgCost;
	}

	public void setAvgCost(Double avgCost) {
		if(avgCost == null) return;
		this.avgCost = avgCost;
	}
	
	public Double getTotalMedicinesCost() {
		return totalMedicinesCost;
	}

	public void setTotalMedicinesCost(Double totalMedicinesCost) {
		if(totalMedicinesCost == null) return;
		this.totalMedicinesCost = totalMedicinesCost;
	}
	
	public Double getTotalProceduresCost() {
		return totalProceduresCost;
	}

	public void setTotalProceduresCost(Double totalProceduresCost) {
		if(totalProceduresCost == null) return;
		this.totalProceduresCost = totalProceduresCost;
	}

	

}
