/*
 * Declares the common shape of an order placed during an Encounter: its status code, the ordering
 * Employee, total cost, order id, and order date and time. ProcedureOrder and RadiologyOrder
 * extend it with their own item lists.
 */
package com.velrotro.hims.model.clinical.activity;

import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.clinical.activity.hl7.StatusCode;
import com.velrotro.hims.model.employment.Employee;

import java.util.Date;

public interface MedicalOrder extends UniqueModel {
	
	public Encounter getEncounter();
	public void setEncounter(Encounter encounter);
	public StatusCode getOrderStatus();
	public void setOrderStatus(StatusCode orderStatus);
	public Employee getOrderActor();
	public void setOrderActor(Employee employee);
	public Double getTotalCost();
	public void setTotalCost(Double totalCost);
	public void setOrderId(String orderId);
	public String getOrderId();
	/**
	 * Order time and order date are two separate Date values, each with its own setter.
	 */
	public Date getOrderTime();
	public void setOrderTime(Date orderTime);
	public Date getOrderDate();
	public void setOrderDate(Date orderDate);

}
