/*
 * Persists a radiology order as a JPA entity in table radiology_order. It extends the medical
 * order mapping with a list of radiology procedures and three named JPQL queries over the order's
 * status. Two of the queries also match the patient's first name, last name and patient id, and
 * the department name, with LIKE, restricted to one treatment facility. One returns the matching
 * rows newest first and the other counts them, so both need the same parameters for a page and its
 * total to agree. The procedures own the foreign key, so a link is saved from the procedure side.
 */
package com.velrotro.hims.model.clinical.activity;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.Cacheable;
import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import org.hibernate.annotations.Index;

/**
 * 
 * Class for capturing or persisting radiology orders
 * 
 */
@Entity
@Table(name = "radiology_order")
@NamedQueries({
		// BY_ORDER_STATUS binds :orderStatus while the other two bind :status. The columns are
		// lowercased before LIKE, so patterns only match case-insensitively when passed in
		// lowercase: '%smi%' matches Smith, '%Smi%' does not.
		@NamedQuery(name = RadiologyOrderImpl.BY_ORDER_STATUS, query = "Select r from RadiologyOrderImpl r where r.orderStatus=:orderStatus order by r.createdOn desc "),
		@NamedQuery(name = RadiologyOrderImpl.PENDING_ORDERS_BY_ORDER_STATUS, query = "Select r from RadiologyOrderImpl r where r.orderStatus=:status and lower(r.encounter.participation.subject.firstName) like :firstName and lower(r.encounter.participation.subject.lastName) like :lastName and lower(r.encounter.participation.subject.patientId) like :patientId and lower(r.encounter.department.departmentName) like :department and r.encounter.department.treatmentFacility =:facility order by r.createdOn desc "),
		@NamedQuery(name = RadiologyOrderImpl.COUNT_ORDERS_BY_ORDER_STATUS, query = "Select count(r) from RadiologyOrderImpl r where r.orderStatus=:status and lower(r.encounter.participation.subject.firstName) like :firstName and lower(r.encounter.participation.subject.lastName) like :lastName and lower(r.encounter.participation.subject.patientId) like :patientId and lower(r.encounter.department.departmentName) like :department and r.encounter.department.treatmentFacility =:facility"), })
@org.hibernate.annotations.Table(appliesTo = "radiology_order", indexes = {
		@Index(name = "IDX_RAD_ORDER_ENCOUNTER", columnNames = { "encounter_id" }),
		@Index(name = "IDX_RAD_ORDER_ORD_ACTOR", columnNames = { "order_actor_employee_id" }) })
@Cacheable
public class RadiologyOrderImpl extends MedicalOrderImpl implements RadiologyOrder {

	// Each constant is the key passed to createNamedQuery and is the same string used as the name
	// in the annotation above.
	public static final String BY_ORDER_STATUS = "RadiologyOrderImpl.BY_ORDER_STATUS";
	public static final String PENDING_ORDERS_BY_ORDER_STATUS = "RadiologyOrderImpl.PENDING_ORDERS_BY_ORDER_STATUS";
	public static final String COUNT_ORDERS_BY_ORDER_STATUS = "RadiologyOrderImpl.COUNT_ORDERS_BY_ORDER_STATUS";
	/**
	 * Radiology procedures done in the order
	 */
	@OneToMany(targetEntity = RadiologyProcedureImpl.class, mappedBy = "radiologyOrder", cascade = {
			CascadeType.PERSIST, CascadeType.MERGE })
	private List<RadiologyProcedure> radiologyProceduresList = new ArrayList<RadiologyProcedure>();

	// Returns the live list held by the entity, so callers that add or remove items change the
	// order's collection directly.
	@Override
	public List<RadiologyProcedure> getRadiologyProceduresList() {
		// Because the list is mappedBy radiologyOrder, adding a procedure here without also
		// calling its setRadiologyOrder leaves the foreign key unset when saved.
		return radiologyProceduresList;
	}

	// The cascade of PERSIST and MERGE applies to whatever list is set here, so its procedures are
	// saved or merged along with the order.
	public void setRadiologyProceduresList(List<RadiologyProcedure> radiologyProceduresList) {
		this.radiologyProceduresList = radiologyProceduresList;
	}

}
