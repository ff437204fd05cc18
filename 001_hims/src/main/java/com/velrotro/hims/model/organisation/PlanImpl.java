/*
 * Maps a plan as a JPA entity that links a funding provider and a treatment facility to the
 * service products and drug products it covers. Its named queries look plans up by provider, or by
 * provider type within a facility. They also list or find the items a plan covers and count a
 * facility's plans. The provider type is stored on the plan and kept in step with the provider by
 * setFundingProvider, so queries by type need no join to the provider. Services load eagerly with
 * the plan, while drugs and both many-to-one links load lazily.
 */
package com.velrotro.hims.model.organisation;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.product.Product;
import com.velrotro.hims.model.product.ProductImpl;
import com.velrotro.hims.model.product.ServiceProduct;
import com.velrotro.hims.model.product.ServiceProductImpl;

import java.util.LinkedList;
import java.util.List;

import javax.persistence.CascadeType;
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
import javax.persistence.Table;

import org.hibernate.annotations.Index;

@Entity
@Table(name = "plan")
@NamedQueries({
		// BY_PROVIDER_TYPE needs both the type and the facility parameters.
		// PRODUCT_BY_PROVIDER_TYPE filters one plan's services by the service's own type and sorts
		// them by name. FIND_PLAN_DRUG returns an empty result when the drug is not on the plan.
		@NamedQuery(name = PlanImpl.BY_PROVIDER, query = "select p from PlanImpl p where fundingProvider=:provider"),
		@NamedQuery(name = PlanImpl.BY_PROVIDER_TYPE, query = "select p from PlanImpl p where p.fundingProviderType=:type "
				+ "and p.facility =:facility"),
		@NamedQuery(name = PlanImpl.PRODUCT_BY_PROVIDER_TYPE, query = "select s from PlanImpl p, in (p.services) s where "
				+ "s.type=:type and p=:plan order by s.name"),
		@NamedQuery(name = PlanImpl.BY_PLAN_DRUGS, query = "select d from PlanImpl p, in(p.drugs) d where p=:plan order by "
				+ "d.brandName"),
		@NamedQuery(name = PlanImpl.FIND_PLAN_DRUG, query = "select d from PlanImpl p, in(p.drugs) d where p=:plan and d "
				+ "=:drug"),
		@NamedQuery(name = PlanImpl.FACILITY_PLAN_COUNT, query = "select count(p) from PlanImpl p where p.facility =:facility") })
public class PlanImpl extends Model implements Plan {

	// These keys are passed to the entity manager to run the queries above, so each key must match
	// the name given in its annotation.
	public static final String BY_PROVIDER = "Plan.BY_PROVIDER";
	public static final String BY_PROVIDER_TYPE = "Plan.BY_PROVIDER_TYPE";
	public static final String PRODUCT_BY_PROVIDER_TYPE = "Plan.PRODUCT_BY_PROVIDER_TYPE";
	public static final String BY_PLAN_DRUGS = "Plan.BY_PLAN_DRUGS";
	public static final String FIND_PLAN_DRUG = "Plan.FIND_PLAN_DRUG";
	public static final String FACILITY_PLAN_COUNT = "Plan.FACILITY_PLAN_COUNT";
	private String name;
	private String code;

	@ManyToOne(targetEntity = FundingProviderImpl.class, fetch = FetchType.LAZY)
	@JoinColumn(name = "funding_provider")
	@Index(name = "IDX_PLAN_FUNDING_PROVIDER")
	private FundingProvider fundingProvider;

	// Stored by enum name and defaults to HEALTH_INSURANCE. Passing a null provider leaves it
	// unchanged, and a later setFundingProvider call overwrites any value set directly.
	@Enumerated(value = EnumType.STRING)
	private FundingProviderType fundingProviderType = FundingProviderType.HEALTH_INSURANCE;

	// Neither product list cascades REMOVE, so deleting a plan drops its join-table rows but
	// leaves the service and drug products in place.
	@ManyToMany(targetEntity = ServiceProductImpl.class, fetch = FetchType.EAGER, cascade = { CascadeType.PERSIST,
			CascadeType.MERGE, CascadeType.REFRESH })
	@JoinTable(name = "plan_service", joinColumns = @JoinColumn(name = "plan_id"), inverseJoinColumns = @JoinColumn(name = "service_id"))
	private List<ServiceProduct> services = new LinkedList<ServiceProduct>();

	@ManyToMany(fetch = FetchType.LAZY, cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH }, targetEntity = ProductImpl.class)
	@JoinTable(name = "plan_drugs", joinColumns = @JoinColumn(name = "plan_id"), inverseJoinColumns = @JoinColumn(name = "drug_id"))
	private List<Product> drugs = new LinkedList<Product>();

	@ManyToOne(targetEntity = TreatmentFacilityImpl.class, fetch = FetchType.LAZY)
	private TreatmentFacility facility;

	public PlanImpl() {
	}

	/**
	 *
	 * @param name the name of the Plan
	 * @param code the code of the Plan
	 */
	public PlanImpl(String name, String code) {
		super();
		this.name = name;
		this.code = code;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public List<ServiceProduct> getServices() {
		return services;
	}

	public void setServices(List<ServiceProduct> services) {
		this.services = services;
	}

	public FundingProvider getFundingProvider() {
		return fundingProvider;
	}

	public void setFundingProvider(FundingProvider fundingProvider) {
		/**
		 * the Plan takes its Funding Provider Type (fundingProviderType) from the
		 * funding provider if the fundingProvider is not null,
		 */
		if (fundingProvider != null) {
			this.fundingProviderType = fundingProvider.getFundingProviderType();
		}
		this.fundingProvider = fundingProvider;
	}

	public List<Product> getDrugs() {
		return drugs;
	}

	public void setDrugs(List<Product> drugs) {
		this.drugs = drugs;
	}

	public FundingProviderType getFundingProviderType() {
		return fundingProviderType;
	}

	public void setFundingProviderType(FundingProviderType fundingProviderType) {
		this.fundingProviderType = fundingProviderType;
	}

	public TreatmentFacility getFacility() {
		return facility;
	}

	public void setFacility(TreatmentFacility facility) {
		this.facility = facility;
	}

	@Override
	public String toString() {
		// Returns null when no name has been set.
		return name;
	}

}
