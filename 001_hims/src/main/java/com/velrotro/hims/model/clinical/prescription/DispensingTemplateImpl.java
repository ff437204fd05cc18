/*
 * Stores a named, reusable set of drug supply templates owned by a store. It carries flags for
 * sharing and copying, plus filters for age group, gender and usage. The named queries find
 * templates by owner, by a different owner, or by the shareable and copyable flags, and count the
 * owner matches. Both flags start true, so a new template appears in the shareable and copyable
 * query results until a flag is cleared. setTemplateElements refills the mapped element list in
 * place instead of replacing it, and compareTo orders templates by name with blank names first.
 */
package com.velrotro.hims.model.clinical.prescription;

import com.google.common.base.Strings;
import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.clinical.activity.hl7.DrugSupplyTemplate;
import com.velrotro.hims.model.clinical.activity.hl7.DrugSupplyTemplateImpl;
import com.velrotro.hims.model.organisation.Store;
import com.velrotro.hims.model.organisation.StoreImpl;
import com.velrotro.hims.model.personal.Gender;
import com.velrotro.hims.model.template.MedicalTemplate;
import com.velrotro.hims.model.template.TemplateUsage;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.validation.constraints.NotNull;

import org.hibernate.annotations.Index;

@Entity
@Table(name = "disp_template")
@NamedQueries({
	@NamedQuery(name = DispensingTemplateImpl.ALL, query = "Select e from DispensingTemplateImpl e"),
	
	@NamedQuery(name = DispensingTemplateImpl.FIND_BY_OWNER, query = "Select p from DispensingTemplateImpl p WHERE p.owner=:owner"),
	@NamedQuery(name = DispensingTemplateImpl.FIND_BY_NOT_OWNER, query = "Select p from DispensingTemplateImpl p WHERE p.owner != :owner"),
	@NamedQuery(name = DispensingTemplateImpl.COUNT_BY_OWNER, query = "Select count(p) from DispensingTemplateImpl p WHERE p.owner=:owner"),
	@NamedQuery(name = DispensingTemplateImpl.COUNT_BY_NOT_OWNER, query = "Select count(p) from DispensingTemplateImpl p WHERE p.owner !=:owner"),
    @NamedQuery(name = DispensingTemplateImpl.SHARABLE_TEMPLATES, query = "Select  p from DispensingTemplateImpl p WHERE p.shareable=true"),
	@NamedQuery(name = DispensingTemplateImpl.COPYABLE_TEMPLATES, query = "Select p from DispensingTemplateImpl p WHERE p.copyable=true")
})
public class DispensingTemplateImpl extends Model implements PrescriptionTemplate {
	
	// These are the keys the named queries above are registered under. Callers pass these
	// constants to createNamedQuery rather than the query text.
	public static final String ALL = "StorePrescriptionTemplateImpl.FIND_ALL";
	public static final String FIND_BY_OWNER = "StorePrescriptionTemplateImpl.FIND_BY_OWNER";
	// Binds the same :owner parameter as FIND_BY_OWNER and returns templates whose owner differs
	// from the bound one. COUNT_BY_NOT_OWNER counts the same set.
	public static final String FIND_BY_NOT_OWNER = "StorePrescriptionTemplateImpl.FIND_BY_NOT_OWNER";
	public static final String COUNT_BY_OWNER = "StorePrescriptionTemplateImpl.COUNT_BY_OWNER";
	public static final String COUNT_BY_NOT_OWNER = "StorePrescriptionTemplateImpl.COUNT_BY_NOT_OWNER";
    public static final String SHARABLE_TEMPLATES = "StorePrescriptionTemplateImpl.SHARABLE_TEMPLATES";
    public static final String COPYABLE_TEMPLATES = "StorePrescriptionTemplateImpl.COPYABLE_TEMPLATES";
	
	private static final long serialVersionUID = 3909348710928185221L;

	public DispensingTemplateImpl(){
		
	}
	
	// Sets only the owner. The name is @NotNull, so it must still be set before the entity passes
	// validation.
	public DispensingTemplateImpl(Store owner){
		this.owner = owner;
	}
	
	@ManyToOne(targetEntity = StoreImpl.class, fetch=FetchType.LAZY )
	@Index(name = "IDX_STORE_PTEMPL_OWNER")
	private Store owner;
	@NotNull
	private String templateName;
	
	private boolean shareable = true;
	
	private boolean copyable = true;
	
	// DrugSupplyTemplate owns this link through its dispensingTemplate field. orphanRemoval
	// deletes any element dropped from this list, so this list instance has to stay the one the
	// persistence provider manages.
	@OneToMany(targetEntity = DrugSupplyTemplateImpl.class, mappedBy = "dispensingTemplate", 
					fetch = FetchType.LAZY, orphanRemoval=true,
					cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REMOVE})
	private List<DrugSupplyTemplate> drugSupplies = new ArrayList<DrugSupplyTemplate>();
	
	// Only REMOVE cascades. Deleting the template deletes its shared instances, but new shared
	// instances have to be persisted separately.
	@OneToMany(targetEntity = SharedDispensingTemplate.class, mappedBy = "template", 
					fetch = FetchType.LAZY, 
					cascade = CascadeType.REMOVE)
	private List<SharedMedicalTemplate> sharedInstances = new ArrayList<SharedMedicalTemplate>();
	
	@Enumerated(EnumType.STRING)
	private ChildAdult ageGroup;
	
	@Enumerated(EnumType.STRING)
	private Gender genderApplied;
	
	@Enumerated(EnumType.STRING)
	private TemplateUsage templateUsage = TemplateUsage.STORE;
	
	/**
	 * @return the owner
	 */
	public UniqueModel getOwner() {
		return owner;
	}
	/**
	 * @param owner the owner to set, expected to be a Store
	 */
	public void setOwner(UniqueModel  owner) {
		// Casts to Store, so passing any other UniqueModel throws ClassCastException. Passing null
		// is accepted and clears the owner.
		this.owner = (Store)owner;
	}
	/**
	 * @return the name
	 */
	@Override
	public String getName() {
		return templateName;
	}
	/**
	 * @param templateName the name to set
	 */
	public void setName(String templateName) {
		this.templateName = templateName;
	}
	
	/**
	 * @return the shareable
	 */
	public boolean isShareable() {
		return shareable;
	}
	/**
	 * @param shared the shareable to set
	 */
	public void setShareable(boolean shared) {
		this.shareable = shared;
	}
	
	@Override
	public String toString(){
		return templateName;
	}
	/**
	 * @return the drugSupplies
	 */
	public List getTemplateElements() {
		return drugSupplies;
	}
	/**
	 * @param drugSupplies the drugSupplies to set
	 */
	public void setTemplateElements(List drugSupplies) {
		// Returns early when given the managed list itself, because clearing it first would leave
		// nothing to copy back.
		if (drugSupplies == this.drugSupplies) return;
		// Refills the existing list in place so that orphanRemoval sees the removed elements. A
		// null argument simply empties the list. Elements are not type-checked, because the
		// parameter is a raw List.
		this.drugSupplies.clear();
		if (drugSupplies != null) this.drugSupplies.addAll(drugSupplies);
	}
	
	/**
	 * @return the copyable
	 */
	public boolean isCopyable() {
		return copyable;
	}
	/**
	 * @param copyable the copyable to set
	 */
	public void setCopyable(boolean copyable) {
		this.copyable = copyable;
	}
	
	
	/**
	 * @return the sharedInstances
	 */
	public List<SharedMedicalTemplate> getSharedInstances() {
		return sharedInstances;
	}
	/**
	 * @param sharedInstances the sharedInstances to set
	 */
	public void setSharedInstances(List<SharedMedicalTemplate> sharedInstances) {
		// Unlike setTemplateElements, this replaces the list reference outright.
		this.sharedInstances = sharedInstances;
	}
	/**
	 * @return the genderApplied
	 */
	@Override
	public Gender getGenderApplied() {
		return genderApplied;
	}
	/**
	 * @param gender the genderApplied to set
	 */
	public void setGenderApplied(Gender gender) {
		this.genderApplied = gender;
	}
	/**
	 * @return the ageGroup
	 */
	@Override
	public ChildAdult getAgeGroup() {
		return ageGroup;
	}
	/**
	 * @param childAdult the ageGroup to set
	 */
	public void setAgeGroup(ChildAdult childAdult) {
		this.ageGroup = childAdult;
	}
	
	/**
	 * @return the templateUsage
	 */
	public TemplateUsage getTemplateUsage() {
		return templateUsage;
	}
	/**
	 * @param templateUsage the templateUsage to set
	 */
	public void setTemplateUsage(TemplateUsage templateUsage) {
		this.templateUsage = templateUsage;
	}
	
	public String getOwnerName(){
		// Casts to StoreImpl to read the name, and returns null when no owner is set.
		if(owner != null) return ((StoreImpl)owner).getName();
		return null;
	}
	
	@Override
	public int compareTo(MedicalTemplate o) {
		
		// Blank or null names sort first. If this name is "" and o is named "Cough Mix", the next
		// line returns -1, and two blank names compare equal at 0. Otherwise plain case-sensitive
		// String order applies.
		if(Strings.isNullOrEmpty(o.getName())) return Strings.isNullOrEmpty(getName()) ? 0 : 1;
		if(Strings.isNullOrEmpty(getName())) return -1;
		
		return getName().compareTo(o.getName());
	}
}
