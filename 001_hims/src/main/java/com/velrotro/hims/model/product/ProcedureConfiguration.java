/*
 * Ties one service product, treated as a procedure, to what it needs: consumables, methods,
 * surgical materials, products, assessments and pre-operative settings, plus admission,
 * anaesthesia grade and consent settings. The named queries fetch the configuration for a
 * procedure, or list its methods, materials, products or assessments ordered by name. The material
 * and assessment queries also filter on a :type parameter. Every collection starts as an empty
 * list, so callers can add items without null checks. Getters hand out the live lists, and setters
 * store the given list itself rather than a copy.
 */
package com.velrotro.hims.model.product;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.clinical.activity.procedure.AnaesthesiaStaffGrade;
import com.velrotro.hims.model.clinical.activity.procedure.ConsentType;
import com.velrotro.hims.model.clinical.activity.procedure.Method;
import com.velrotro.hims.model.clinical.activity.procedure.MethodImpl;
import com.velrotro.hims.model.clinical.activity.procedure.ProcedureAssessment;
import com.velrotro.hims.model.clinical.activity.procedure.ProcedureOperativeConfig;
import com.velrotro.hims.model.clinical.activity.procedure.SurgicalMaterial;
import com.velrotro.hims.model.clinical.activity.procedure.SurgicalMaterialImpl;
import com.velrotro.hims.model.clinical.organiser.Significance;
import com.velrotro.hims.model.xml.bridges.Consumable;

import java.util.LinkedList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import org.hibernate.annotations.Index;

/**
 * This object captures all relationships that is required when a procedure is captured
 * such as the consumables, the surgical instruments and the operative notes etc...
 * 
 *
 */
@Entity
@Table(name="procedure_configuration")
@NamedQueries({
	// The queries that join a collection return one row per element. The two "configured" queries
	// take no parameters and return distinct values across every configuration.
	@NamedQuery(name=ProcedureConfiguration.BY_PROCEDURE,query="select p from ProcedureConfiguration p where p.procedure=:procedure"),
	@NamedQuery(name=ProcedureConfiguration.BY_CONFIGURED_PROCEDURE,query="select distinct p.procedure from ProcedureConfiguration p"),
	@NamedQuery(name=ProcedureConfiguration.BY_CONFIGURED_CONSUMABLES,query="select distinct p.consumables from ProcedureConfiguration p") ,
	@NamedQuery(name=ProcedureConfiguration.BY_PROCEDURE_METHODS,query="select m from ProcedureConfiguration p, in(p.methods) m where p.procedure=:procedure order by m.name"),
	@NamedQuery(name=ProcedureConfiguration.BY_PROCEDURE_MATERIALS,query="select m from ProcedureConfiguration p, in(p.materials) m where p.procedure=:procedure and m.materialType=:type order by m.name"),
	@NamedQuery(name=ProcedureConfiguration.BY_PROCEDURE_PRODUCTS,query="select m from ProcedureConfiguration p, in(p.products) m where p.procedure=:procedure order by m.name"),
	@NamedQuery(name=ProcedureConfiguration.BY_PROCEDURE_ASSESSMENT,query="select m from ProcedureConfiguration p, in(p.assessments) m where p.procedure=:procedure and m.assessmentType=:type order by m.name"),
})


	
	
public class ProcedureConfiguration extends Model {
	// The query's string differs from the constant's name, so look the query up only through this
	// constant.
	public static final String BY_PROCEDURE = "ProcedureConfiguration.BY_GDRG";
	public static final String BY_CONFIGURED_PROCEDURE = "ProcedureConfiguration.BY_CONFIGURED_PROCEDURE";
	public static final String BY_CONFIGURED_CONSUMABLES = "ProcedureConfiguration.BY_CONFIGURED_CONSUMABLES";
	public static final String BY_PROCEDURE_METHODS = "ProcedureConfiguration.BY_PROCEDURE_METHODS";
	public static final String BY_PROCEDURE_MATERIALS = "ProcedureConfiguration.BY_PROCEDURE_MATERIALS";
	public static final String BY_PROCEDURE_PRODUCTS = "ProcedureConfiguration.BY_PROCEDURE_PRODUCTS";
	public static final String BY_PROCEDURE_ASSESSMENT = "ProcedureConfiguration.BY_PROCEDURE_ASSESSMENT";
	
	// This is lazily loaded, so read it while the persistence context is still open.
	@ManyToOne(fetch=FetchType.LAZY,targetEntity=ServiceProductImpl.class)
	@Index(name="IDX_PROCEDURE_SERVICE_PRODUCT")
	private ServiceProduct procedure;
	// Consumables load eagerly with the configuration through procedure_consumables. No cascade is
	// set, so a consumable must already be persistent before it is linked.
	@ManyToMany(fetch=FetchType.EAGER)
	@JoinTable(name="procedure_consumables",joinColumns=
		@JoinColumn(name="procedure_id"),inverseJoinColumns=@JoinColumn(name="consumable_id"))
	private List<Consumable> consumables = new LinkedList<Consumable>();
	// Persist, merge and refresh cascade to methods, but remove does not, so deleting a
	// configuration leaves the methods themselves in place.
	@ManyToMany(targetEntity=MethodImpl.class,fetch=FetchType.LAZY,cascade={CascadeType.PERSIST,CascadeType.REFRESH,CascadeType.MERGE})
	@JoinTable(name="procedure_configuration_method",joinColumns=
		@JoinColumn(name="procedure_configuration_id"),inverseJoinColumns=@JoinColumn(name="methods_id"))
	private List<Method> methods  = new LinkedList<Method>();
	
	
	
	// BY_PROCEDURE_MATERIALS filters these on materialType.
	@ManyToMany(targetEntity=SurgicalMaterialImpl.class,fetch=FetchType.LAZY,cascade={CascadeType.PERSIST,CascadeType.REFRESH,CascadeType.MERGE})
	@JoinTable(name="procedure_configuration_surgical_material",joinColumns=
		@JoinColumn(name="procedure_configuration_id"),inverseJoinColumns=@JoinColumn(name="materials_id"))
	private List<SurgicalMaterial> materials  = new LinkedList<SurgicalMaterial>();
	
	@ManyToMany(targetEntity=ProductImpl.class,fetch=FetchType.LAZY,cascade={CascadeType.PERSIST,CascadeType.REFRESH,CascadeType.MERGE})
	@JoinTable(name="procedure_configuration_product",joinColumns=
		@JoinColumn(name="procedure_configuration_id"),inverseJoinColumns=@JoinColumn(name="products_id"))
	private List<Product> products  = new LinkedList<Product>();
	
	// Stored by enum constant name, so renaming a constant breaks rows that are already saved.
	@Enumerated(EnumType.STRING)
	@Column(name="procedure_type")
	private Significance procedureType;
	@Column(name="requires_admission")
	private boolean requiresAdmission = false;
	// This is the inverse side, so ProcedureOperativeConfig.procedureConfiguration owns the link.
	// Each added item must point back to this configuration, or the link is not stored. An item
	// dropped from this list is deleted.
	@OneToMany(fetch=FetchType.LAZY, cascade={CascadeType.MERGE,CascadeType.REFRESH,CascadeType.PERSIST}, mappedBy="procedureConfiguration", orphanRemoval=true)
	private List<ProcedureOperativeConfig> preOperativeConfigurations;
	
	// BY_PROCEDURE_ASSESSMENT filters these on assessmentType.
	@ManyToMany(fetch=FetchType.LAZY, cascade={CascadeType.MERGE,CascadeType.REFRESH,CascadeType.PERSIST})
	@JoinTable(name="procedure_configuration_procedure_assessment",joinColumns=
		@JoinColumn(name="procedure_configuration_id"),inverseJoinColumns=@JoinColumn(name="assessments_id"))
	private List<ProcedureAssessment> assessments  = new LinkedList<ProcedureAssessment>();
	
	// Like procedureType, this is stored by constant name.
	@Enumerated(EnumType.STRING)
	@Column(name="staff_grade")
	private AnaesthesiaStaffGrade staffGrade;
	@ManyToOne(fetch=FetchType.LAZY)
	@Index(name="idx_config_consent_type")
	private ConsentType consentType;
	
	
	
	
	
	
	// The pre-operative list is created here instead of at its declaration, and it likewise starts
	// empty.
	public ProcedureConfiguration() {
		preOperativeConfigurations = new LinkedList<ProcedureOperativeConfig>();
	}
	
	
	
	public ServiceProduct getProcedure() {
		return procedure;
	}
	
	public void setProcedure(ServiceProduct procedure) {
		this.procedure = procedure;
	}

	public List<Consumable> getConsumables() {
		return consumables;
	}

	// The caller's list becomes the mapped collection, so later changes the caller makes to it
	// show up in this entity.
	public void setConsumables(List<Consumable> consumables) {
		this.consumables = consumables;
	}

	public Significance getProcedureType() {
		return procedureType;
	}

	public void setProcedureType(Significance procedureType) {
		this.procedureType = procedureType;
	}

	public boolean isRequiresAdmission() {
		return requiresAdmission;
	}

	public void setRequiresAdmission(boolean requiresAdmission) {
		this.requiresAdmission = requiresAdmission;
	}

	public List<Method> getMethods() {
		return methods;
	}

	public void setMethods(List<Method> methods) {
		this.methods = methods;
	}

	public List<SurgicalMaterial> getMaterials() {
		return materials;
	}

	public void setMaterials(List<SurgicalMaterial> materials) {
		this.materials = materials;
	}

	public List<ProcedureOperativeConfig> getPreOperativeConfigurations() {
		return preOperativeConfigurations;
	}

	// Each element of the new list must already refer to this configuration, for the reason given
	// at the field.
	public void setPreOperativeConfigurations(
			List<ProcedureOperativeConfig> preOperativeConfigurations) {
		this.preOperativeConfigurations = preOperativeConfigurations;
	}


	public AnaesthesiaStaffGrade getStaffGrade(){
		return staffGrade;
	}


	public void setStaffGrade(AnaesthesiaStaffGrade staffGrade) {
		this.staffGrade = staffGrade;
	}



	public ConsentType getConsentType() {
		return consentType;
	}



	public void setConsentType(ConsentType consentType) {
		this.consentType = consentType;
	}



	public List<Product> getProducts() {
		return products;
	}



	public void setProducts(List<Product> products) {
		this.products = products;
	}

	public List<ProcedureAssessment> getAssessments() {
		return assessments;
	}

	public void setAssessments(List<ProcedureAssessment> assessments) {
		this.assessments = assessments;
	}


	


	
}
