/*
 * Entity for a worklist step in table worklist_step. It holds a name, a common name, a concept id,
 * an integer hierarchy value, and lazy links to a service product and a method. The single named
 * query returns the steps for one service product, oldest createdOn first. RadiologyProcedureImpl
 * lists these steps through a one-to-many without cascade, so steps are saved on their own.
 */
package com.velrotro.hims.model.clinical.activity;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.clinical.activity.procedure.Method;
import com.velrotro.hims.model.clinical.activity.procedure.MethodImpl;
import com.velrotro.hims.model.product.ServiceProduct;
import com.velrotro.hims.model.product.ServiceProductImpl;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

import org.hibernate.annotations.Index;

@Entity
@Table(name = "worklist_step")
@NamedQueries({ @NamedQuery(name = WorkListStepImpl.BY_PRODUCT, query = "Select r from WorkListStepImpl r where r.serviceProduct=:product order by r.createdOn ") })
public class WorkListStepImpl extends Model implements WorkListStep, Serializable {

	// This is the named-query key and must match the name in the annotation above.
	public static final String BY_PRODUCT = "WorkListStepImpl.BY_PRODUCT";
	@Column(name = "name")
	private String name;
	@Column(name = "common_name")
	private String commonName;
	/**
	 * Concept short code
	 */
	@Column(name = "concept_id")
	private String conceptId;
	/**
	 * Service product
	 */
	@ManyToOne(targetEntity = ServiceProductImpl.class, fetch = FetchType.LAZY)
	@JoinColumn(name = "service_product")
	@Index(name = "IDX_WLS_RAD_CONC")
	private ServiceProduct serviceProduct;
	/**
	 * Hierarchy
	 */
	private Integer hierarchy;

	/**
	 * Method of the step
	 */
	@ManyToOne(targetEntity = MethodImpl.class, fetch = FetchType.LAZY)
	@Index(name = "idx_steps_method")
	private Method method;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	// The product is lazy and joined through column service_product, and BY_PRODUCT filters on
	// this field.
	public ServiceProduct getServiceProduct() {
		return serviceProduct;
	}

	public void setServiceProduct(ServiceProduct serviceProduct) {
		this.serviceProduct = serviceProduct;
	}

	public String getCommonName() {
		return commonName;
	}

	public void setCommonName(String commonName) {
		this.commonName = commonName;
	}

	// The hierarchy is a boxed Integer with no column annotation, so it may be null. Unboxing a
	// null value into an int throws NullPointerException.
	public Integer getHierarchy() {
		return hierarchy;
	}

	public void setHierarchy(Integer hierarchy) {
		this.hierarchy = hierarchy;
	}

	// The method is lazily loaded, so it resolves only while a persistence context is open.
	public Method getMethod() {
		return method;
	}

	public void setMethod(Method method) {
		this.method = method;
	}

	// The concept id is stored in column concept_id.
	public String getConceptId() {
		return conceptId;
	}

	public void setConceptId(String conceptId) {
		this.conceptId = conceptId;
	}

}
