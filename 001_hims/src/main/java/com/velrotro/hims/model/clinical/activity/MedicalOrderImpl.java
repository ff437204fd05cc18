/*
 * Abstract base whose fields are mapped into each concrete order's table, sharing order id,
 * encounter, ordering employee, status, cost and timestamps. New orders start as NEW with zero
 * cost, and both dates are set at construction. Everything else is plain accessors.
 */
package com.velrotro.hims.model.clinical.activity;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.clinical.activity.hl7.StatusCode;
import com.velrotro.hims.model.employment.Employee;
import com.velrotro.hims.model.employment.EmployeeImpl;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.MappedSuperclass;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/*
 * Generic Medical Order that holds common properties of all orders
 */
@MappedSuperclass
public abstract class MedicalOrderImpl extends Model implements
		MedicalOrder {

	private static final long serialVersionUID = -4327436760786039133L;

	private String orderId;

	@JoinColumn(name = "encounter_id")
	@ManyToOne(targetEntity = EncounterImpl.class, fetch = FetchType.LAZY)
	private Encounter encounter;

	@JoinColumn(name = "order_actor_employee_id")
	@ManyToOne(targetEntity = EmployeeImpl.class, fetch = FetchType.LAZY)
	private Employee orderActor;

	/**
	 * Stored as the StatusCode constant name, so renaming a constant breaks the mapping of rows
	 * that hold the old name.
	 */
	@Enumerated(EnumType.STRING)
	@Column(name = "medical_order_status")
	private StatusCode orderStatus = StatusCode.NEW;

	/**
	 * Defaults to 0.0 rather than null, so a new order can be added to without a null check until
	 * a caller sets null.
	 */
	@Column(name = "total_cost")
	private Double totalCost = 0.0;
	
	/**
	 * orderTime keeps both date and time, while orderDate below keeps only the day. Each takes its
	 * own new Date() when the object is built, and neither setter updates the other field.
	 */
	@Column(name = "order_time")
	@Temporal(TemporalType.TIMESTAMP)
	private Date orderTime = new Date();
	
	@Column(name = "order_date")
	@Temporal(TemporalType.DATE)
	private Date orderDate = new Date();

	@Override
	public Encounter getEncounter() {
		return encounter;
	}

	@Override
	public void setEncounter(Encounter encounter) {
		this.encounter = encounter;
	}

	public StatusCode getOrderStatus() {
		return orderStatus;
	}

	public void setOrderStatus(StatusCode orderStatus) {
		this.orderStatus = orderStatus;
	}

	public Employee getOrderActor() {
		return orderActor;
	}

	public void setOrderActor(Employee orderActor) {
		this.orderActor = orderActor;
	}

	public Double getTotalCost() {
		return totalCost;
	}

	public void setTotalCost(Double totalCost) {
		this.totalCost = totalCost;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getOrderId() {
		return orderId;
	}

	public Date getOrderTime() {
		return orderTime;
	}

	public void setOrderTime(Date orderTime) {
		this.orderTime = orderTime;
	}

	public Date getOrderDate() {
		return orderDate;
	}

	public void setOrderDate(Date orderDate) {
		this.orderDate = orderDate;
	}

}
