/*
 * Maps one radiology procedure belonging to an order to table radiology_procedure. It holds the
 * procedure's coded name and status, its priority, radiology unit, schedule date and cost, the
 * employee filling it, its observations and worklist steps, and its result. Five named queries
 * fetch procedures by unit and status, by order, or by the order's encounter (optionally within a
 * createdOn range), and list the distinct units that have procedures. Every relationship is lazy,
 * so it loads only while a persistence context is open. The transient container is never stored
 * and exists only while the object is in memory.
 */
package com.velrotro.hims.model.clinical.activity;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.clinical.activity.hl7.MoodCode;
import com.velrotro.hims.model.clinical.activity.hl7.Observation;
import com.velrotro.hims.model.clinical.activity.hl7.OrderPriority;
import com.velrotro.hims.model.clinical.activity.hl7.StatusCode;
import com.velrotro.hims.model.clinical.activity.radiology.RadiologyProcedureResultImpl;
import com.velrotro.hims.model.clinical.organiser.radiology.RadiologyOrganiserContainer;
import com.velrotro.hims.model.clinical.radiology.DepartmentUnitImpl;
import com.velrotro.hims.model.employment.Employee;
import com.velrotro.hims.model.employment.EmployeeImpl;
import com.velrotro.hims.model.organisation.DepartmentUnit;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

import org.hibernate.annotations.Index;

/**
 * A new instance starts with priority ROUTINE and a schedule date equal to the moment it was
 * constructed, and every other field is null.
 */
@Entity
@Table(name = "radiology_procedure")
@NamedQueries({
		// The unit and order queries sort by createdOn ascending, oldest first. BETWEEN in the
		// dates query includes both ends, so a procedure created exactly at startDate or endDate
		// is returned. The distinct-unit query skips procedures with no unit.
		@NamedQuery(name = RadiologyProcedureImpl.SCHEDULED_REQUESTS_BY_UNIT, query = "Select r from RadiologyProcedureImpl r where r.radiologyUnit=:radiologyUnit and r.procedureStatus=:status order by r.createdOn "),
		@NamedQuery(name = RadiologyProcedureImpl.DISTINCT_RADIOLOGY_UNIT, query = "Select DISTINCT r.radiologyUnit from RadiologyProcedureImpl r where r.radiologyUnit is not null"),
		@NamedQuery(name = RadiologyProcedureImpl.BY_ORDER, query = "Select r from RadiologyProcedureImpl r where r.radiologyOrder=:radiologyOrder order by r.createdOn "),
		@NamedQuery(name = RadiologyProcedureImpl.FIND_BY_ENCOUNTER, query = "Select r from RadiologyProcedureImpl r where r.radiologyOrder.encounter=:encounter order by r.createdOn asc"),
		@NamedQuery(name = RadiologyProcedureImpl.FIND_BY_ENCOUNTER_DATES, query = "Select r from RadiologyProcedureImpl r where r.radiologyOrder.encounter=:encounter and r.createdOn between :startDate and :endDate order by r.createdOn asc") })
public class RadiologyProcedureImpl extends Model implements RadiologyProcedure {
	// These constants are the named-query keys and must stay equal to the names used in the
	// annotations above.
	public static final String BY_ORDER = "RadiologyProcedureImpl.BY_ORDER";
	public static final String SCHEDULED_REQUESTS_BY_UNIT = "RadiologyProcedureImpl.SCHEDULED_REQUESTS_BY_UNIT";
	public static final String DISTINCT_RADIOLOGY_UNIT = "RadiologyProcedureImpl.DISTINCT_RADIOLOGY_UNIT";
	public static final String FIND_BY_ENCOUNTER = "RadiologyProcedureImpl.FIND_BY_ENCOUNTER";
	public static final String FIND_BY_ENCOUNTER_DATES = "RadiologyProcedureImpl.FIND_BY_ENCOUNTER_DATES";

	/**
	 * Radiology order linked to this radiology procedure. E.g. It may include
	 * Chest X-rays and ultrasound for the order. Note each radiology procedure
	 * can only belong to one radiology order.
	 */
	@ManyToOne(targetEntity = RadiologyOrderImpl.class, fetch = FetchType.LAZY)
	@Index(name = "IDX_RADIOLOGY_PROC_REQ")
	private RadiologyOrder radiologyOrder;

	/**
	 * The radiology study for the ordered procedure.
	 */
	@OneToOne(targetEntity = ObservationImpl.class, cascade = { CascadeType.PERSIST, CascadeType.REMOVE }, fetch = FetchType.LAZY)
	@Index(name = "IDX_RADIOLOGY_PROC_OBS")
	Observation observation;

	/**
	 * Priority of the order
	 */
	@Enumerated(EnumType.STRING)
	@Column(name = "priority")
	private OrderPriority priority = OrderPriority.ROUTINE;

	/**
	 * A list of observations for the radiology procedures
	 */
	@OneToMany(targetEntity = ObservationImpl.class)
	private List<Observation> observations;

	/**
	 * The employee filling the order
	 */
	@JoinColumn(name = "order_filler")
	@ManyToOne(targetEntity = EmployeeImpl.class, fetch = FetchType.LAZY)
	@Index(name = "IDX_RADIOLOGY_PROC_ORDF")
	private Employee orderFiller;

	/**
	 * A list of radiology steps performed for this procedure
	 */
	@OneToMany(targetEntity = WorkListStepImpl.class)
	private List<WorkListStep> radiologySteps;
	/**
	 * Preferred procedure name
	 */
	@Column(name = "preferred_term")
	private String preferredTerm;
	/**
	 * Full name of the procedure
	 */
	@Column(name = "fully_specified_name")
	private String fullySpecifiedName;
	/**
	 * Radiology procedure coded concept
	 */
	@Column(name = "concept_short_code")
	private String conceptShortCode;
	/**
	 * Code system identification
	 */
	@Column(name = "code_system_id")
	private String codeSystemId;
	
	/**
	 * A description of the procedure basically represents the mood represented
	 * by the code choices to communicate about the procedure, such as
	 * request(order), promise, event(performed), etc.
	 */
	@Enumerated
	private MoodCode moodCode;

	/**
	 * Type of radiological study
	 * 
	 */
	@Enumerated(EnumType.STRING)
	@Column(name = "view")
	private RadiologyView radiologyView;

	/**
	 * Status of the procedure
	 */
	@Enumerated(EnumType.STRING)
	@Column(name = "procedure_status")
	private StatusCode procedureStatus;

	/**
	 * Current radiology unit
	 * 
	 */
	@ManyToOne(targetEntity = DepartmentUnitImpl.class, fetch = FetchType.LAZY)
	@Index(name = "IDX_RADIOLOGY_PROC_UNIT")
	private DepartmentUnit radiologyUnit;

	/**
	 * Date the procedure is scheduled for
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "schedule_date")
	private Date scheduleDate = new Date();

	/**
	 * Cost of procedure
	 */
	@Column(precision = 12, scale = 2)
	private BigDecimal cost;

	/**
	 * The radiology procedure results for the scheduled procedure
	 */
	@OneToOne(targetEntity = RadiologyProcedureResultImpl.class, mappedBy = "procedure", cascade = { CascadeType.MERGE,
			CascadeType.PERSIST, CascadeType.REMOVE }, orphanRemoval = true, fetch = FetchType.LAZY)
	private RadiologyProcedureResult result;
	/**
	 * Temporary storage location of the radiology request during processing
	 */
	@Transient
	private RadiologyOrganiserContainer radiologyContainer;

	// The order is lazy, so this may return an uninitialised proxy that loads on first access.
	@Override
	public RadiologyOrder getRadiologyOrder() {
		return radiologyOrder;
	}

	// This field is the owning side of the order's procedure list and writes the foreign key. The
	// order's in-memory list is not updated by this call.
	public void setRadiologyOrder(RadiologyOrder radiologyOrder) {
		this.radiologyOrder = radiologyOrder;
	}

	// The observation is cascaded on PERSIST and REMOVE: saving a new procedure saves a new
	// observation, and deleting the procedure deletes it.
	public Observation getObservation() {
		return observation;
	}

	// Without orphanRemoval, replacing the observation here does not delete the previous one.
	public void setObservation(Observation observation) {
		this.observation = observation;
	}

	// The priority is stored by enum name in column priority and is ROUTINE unless changed.
	public OrderPriority getPriority() {
		return priority;
	}

	public void setPriority(OrderPriority priority) {
		this.priority = priority;
	}

	// This one-to-many has no mappedBy and no cascade, so by JPA default it is held in a join
	// table, and each observation must already be persisted.
	public List<Observation> getObservations() {
		return observations;
	}

	public void setObservations(List<Observation> observations) {
		this.observations = observations;
	}

	@Override
	public String getPreferredTerm() {
		return preferredTerm;
	}

	public void setPreferredTerm(String preferredTerm) {
		this.preferredTerm = preferredTerm;
	}

	public String getFullySpecifiedName() {
		return fullySpecifiedName;
	}

	public void setFullySpecifiedName(String fullySpecifiedName) {
		this.fullySpecifiedName = fullySpecifiedName;
	}

	public String getConceptShortCode() {
		return conceptShortCode;
	}

	public void setConceptShortCode(String conceptShortCode) {
		this.conceptShortCode = conceptShortCode;
	}

	public String getCodeSystemId() {
		return codeSystemId;
	}

	public void setCodeSystemId(String codeSystemId) {
		this.codeSystemId = codeSystemId;
	}

	// The mood code is @Enumerated with no type, so it is stored by ordinal. Reordering or
	// inserting MoodCode constants changes the meaning of stored rows.
	public MoodCode getMoodCode() {
		return moodCode;
	}

	public void setMoodCode(MoodCode moodCode) {
		this.moodCode = moodCode;
	}

	// The cost column has precision 12 and scale 2, so it holds at most 9,999,999,999.99.
	public BigDecimal getCost() {
		return cost;
	}

	public void setCost(BigDecimal cost) {
		this.cost = cost;
	}

	// The view is stored by enum name in column view.
	public RadiologyView getRadiologyView() {
		return radiologyView;
	}

	public void setRadiologyView(RadiologyView radiologyView) {
		this.radiologyView = radiologyView;
	}

	// The steps are a one-to-many with no cascade, so each WorkListStepImpl must be saved
	// separately before this procedure is saved.
	public List<WorkListStep> getRadiologySteps() {
		return radiologySteps;
	}

	public void setRadiologySteps(List<WorkListStep> radiologySteps) {
		this.radiologySteps = radiologySteps;
	}

	// The filler is lazily loaded through the join column order_filler.
	public Employee getOrderFiller() {
		return orderFiller;
	}

	public void setOrderFiller(Employee orderFiller) {
		this.orderFiller = orderFiller;
	}

	// The status is stored by enum name. SCHEDULED_REQUESTS_BY_UNIT filters on it together with
	// the unit.
	public StatusCode getProcedureStatus() {
		return procedureStatus;
	}

	public void setProcedureStatus(StatusCode procedureStatus) {
		this.procedureStatus = procedureStatus;
	}

	// The unit is lazy. DISTINCT_RADIOLOGY_UNIT returns the set of non-null values of this field.
	public DepartmentUnit getRadiologyUnit() {
		return radiologyUnit;
	}

	public void setRadiologyUnit(DepartmentUnit radiologyUnit) {
		this.radiologyUnit = radiologyUnit;
	}

	// Returns the stored Date itself, so changing it in place changes the entity. The column keeps
	// the full timestamp.
	public Date getScheduleDate() {
		return scheduleDate;
	}

	public void setScheduleDate(Date scheduleDate) {
		this.scheduleDate = scheduleDate;
	}

	// Because the container is transient, it is null on any instance loaded from the database
	// until set again.
	@Override
	public RadiologyOrganiserContainer getRadiologyContainer() {
		return radiologyContainer;
	}

	// Accepts Object but casts to RadiologyOrganiserContainer, so any other type throws
	// ClassCastException, while null is accepted.
	public void setRadiologyContainer(Object radiologyContainer) {
		this.radiologyContainer = (RadiologyOrganiserContainer) radiologyContainer;
	}

	// The result holds the foreign key through its procedure field. It is saved, merged and
	// removed with this procedure.
	public RadiologyProcedureResult getResult() {
		return result;
	}

	// With orphanRemoval, setting null or a different result deletes the old result on flush. A
	// new result must also point back to this procedure through its procedure field.
	public void setResult(RadiologyProcedureResult result) {
		this.result = result;
	}

}
