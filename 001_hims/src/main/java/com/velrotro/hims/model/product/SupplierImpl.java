/*
 * A JPA entity that stores a medication supplier belonging to one treatment facility, with its
 * contact details, address, status and category. Envers audits it, and Hibernate Search indexes
 * it. The four named queries list or count a facility's suppliers, optionally filtered by name.
 * Callers bind the :facility parameter, and also :name for the name-filtered pair. The address is
 * cascaded with every operation and loaded lazily, while the facility link is required by
 * validation.
 */
package com.velrotro.hims.model.product;

import com.velrotro.hims.model.Address;
import com.velrotro.hims.model.AddressImpl;
import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.StatusType;
import com.velrotro.hims.model.fieldbridge.StringFieldBridge;
import com.velrotro.hims.model.organisation.TreatmentFacility;
import com.velrotro.hims.model.organisation.TreatmentFacilityImpl;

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
import javax.persistence.Table;
import javax.validation.constraints.NotNull;

import org.hibernate.envers.Audited;
import org.hibernate.envers.RelationTargetAuditMode;
import org.hibernate.search.annotations.Analyze;
import org.hibernate.search.annotations.Field;
import org.hibernate.search.annotations.FieldBridge;
import org.hibernate.search.annotations.Index;
import org.hibernate.search.annotations.Indexed;
import org.hibernate.search.annotations.IndexedEmbedded;
import org.hibernate.search.annotations.Store;
import org.hibernate.validator.constraints.Email;

/**
 * 
 * The SupplierImpl entity used to store information of a treatment facility's medication supplier.
 *
 */
@Entity
@Table(name = "supplier")
@Indexed
@NamedQueries({
	// Both find queries order by name ascending. The name-filtered pair compares lower(s.name)
	// with :name using like, so the caller must pass a lowercase pattern with its own wildcards:
	// "%med%" matches "MedSupply" but "%Med%" matches nothing. Each count query applies the same
	// filter as its find counterpart, so its result equals that list's size.
	@NamedQuery(name=SupplierImpl.FIND_BY_FACILITY, query = "Select s from SupplierImpl s where s.facility =:facility order by s.name asc "),
    @NamedQuery(name=SupplierImpl.COUNT_BY_FACILITY, query = "Select count(s) from SupplierImpl s where s.facility =:facility"),
    @NamedQuery(name=SupplierImpl.FIND_BY_FACILITY_LIKE_NAME, query = "Select s from SupplierImpl s where s.facility =:facility and lower(s.name) like :name order by s.name asc "),
    @NamedQuery(name=SupplierImpl.COUNT_BY_FACILITY_LIKE_NAME, query = "Select count(s) from SupplierImpl s where s.facility =:facility and lower(s.name) like :name ")
})
@Audited
public class SupplierImpl extends Model implements Supplier {
   
    // These values are the lookup keys for the named queries declared above; changing a value here
    // changes the name each query is registered and looked up under.
    public static final String FIND_BY_FACILITY = "SupplierImpl.FIND_BY_FACILITY";
    public static final String COUNT_BY_FACILITY = "SupplierImpl.COUNT_BY_FACILITY";
    public static final String FIND_BY_FACILITY_LIKE_NAME = "SupplierImpl.FIND_BY_FACILITY_LIKE_NAME";
    public static final String COUNT_BY_FACILITY_LIKE_NAME = "SupplierImpl.COUNT_BY_FACILITY_LIKE_NAME";
    /**
     * The UID.
     */
    private static final long serialVersionUID = -1400224378340944414L;
    /**
     * The name of the {@link SupplierImpl}.
     */
    @Column(name = "name")
    @Field(name = "name", index = Index.YES, store = Store.YES, analyze = Analyze.NO)
    @org.hibernate.annotations.Index(name = "IDX_SUPL_NAME")
    private String name;

    // The code and tax id are indexed under the field names "supplierCode" and "taxIdNo" without
    // analysis, so a search must match the whole stored value, not a word inside it.
    @Column(name = "supplier_code")
    @Field(name = "supplierCode", index= Index.YES, store = Store.YES, analyze = Analyze.NO)
    private String supplierCode;
    
    @Column(name = "tax_id")
    @Field(name = "taxIdNo", index= Index.YES, store = Store.YES, analyze = Analyze.NO)
    private String taxIdNo;
    
    // Fax and country have columns only; they are not in the search index, so index queries cannot
    // filter on them.
    @Column(name = "fax")
    private String fax;
    
    @Column(name = "country")
    private String country;
 
    /**
     * The contact details of the Supplier.
     */
    @Column(name = "contact_detail")
    private String contactDetail;

    /**
     * The telephone number for the Supplier above.
     */
    @Column(name = "telephone_number")
    private String telephoneNumber;

    /**
     * The address of the Supplier above.
     */
    @ManyToOne(cascade = CascadeType.ALL, fetch = FetchType.LAZY)
    @Audited(targetAuditMode = RelationTargetAuditMode.NOT_AUDITED)
    @IndexedEmbedded
    @JoinColumn(name = "address")
    @FieldBridge(impl = StringFieldBridge.class)
    private AddressImpl address = new AddressImpl();

    /**
     * The web address of the Supplier above.
     */
    @Column(name = "web_address")
    private String webAddress;

    /**
     * The email address of the Supplier above.
     */
    @Column(name = "email_address")
    @Email
    private String emailAddress;

    /**
     * The treatment facility the Supplier belongs to.
     */
    @ManyToOne(targetEntity = TreatmentFacilityImpl.class)
    @JoinColumn(name = "facility")
    @org.hibernate.annotations.Index(name = "IDX_SUP_FAC")
    @IndexedEmbedded
    @FieldBridge(impl = StringFieldBridge.class)
    @NotNull
    private TreatmentFacility facility;

    /**
     * The Supplier status. One of the {@link StatusType} attributes.
     */
    @Column(name = "status")
    @Enumerated(EnumType.STRING)

    private StatusType status = StatusType.ACTIVE;

    /**
     * The {@link SupplierCategory} of the Supplier.
     */
    @Column(name = "category")
    private SupplierCategory category;

    /**
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * @param name the name to set
     */
    public void setName(String name) {
        this.name = name;
    }

    // The facility is @NotNull, so validation rejects saving a supplier whose facility was never
    // set; the named queries rely on this link.
    public TreatmentFacility getFacility() {
        return facility;
    }

    public void setFacility(TreatmentFacility facility) {
        this.facility = facility;
    }

    // Status starts as ACTIVE and is stored as the enum constant's name, so renaming a StatusType
    // constant would stop existing rows from mapping.
    public StatusType getStatus() {
        return status;
    }

    public void setStatus(StatusType status) {
        this.status = status;
    }

    public SupplierCategory getCategory() {
        return category;
    }

    public void setCategory(SupplierCategory category) {
        this.category = category;
    }

    /**
     * @return the address
     */
    @Override
    public AddressImpl getAddress() {
        // Returns the AddressImpl created with the object unless setAddress replaced it. Because
        // the link cascades all operations, persisting or removing the supplier does the same to
        // this address. Changes to the address are not audited with the supplier.
        return address;
    }

    /**
     * @param address the address to set
     */
    public void setAddress(Address address) {
        // Accepts the Address interface but casts it, so any implementation other than AddressImpl
        // throws ClassCastException; null passes through and leaves the supplier without an
        // address.
        this.address = (AddressImpl) address;
    }

    /**
     * @return the contactDetail
     */
    public String getContactDetail() {
        return contactDetail;
    }

    /**
     * @param contactDetail the contactDetail to set
     */
    public void setContactDetail(String contactDetail) {
        this.contactDetail = contactDetail;
    }

    /**
     * @return the telephoneNumber
     */
    public String getTelephoneNumber() {
        return telephoneNumber;
    }

    /**
     * @param telephoneNumber the telephoneNumber to set
     */
    public void setTelephoneNumber(String telephoneNumber) {
        this.telephoneNumber = telephoneNumber;
    }

    /**
     * @return the webAddress
     */
    public String getWebAddress() {
        return webAddress;
    }

    /**
     * @param webAddress the webAddress to set
     */
    public void setWebAddress(String webAddress) {
        this.webAddress = webAddress;
    }

    /**
     * @return the emailAddress
     */
    public String getEmailAddress() {
        return emailAddress;
    }

    /**
     * @param emailAddress the emailAddress to set
     */
    public void setEmailAddress(String emailAddress) {
        // No check happens here; the @Email constraint on the field is applied only when bean
        // validation runs, such as on persist.
        this.emailAddress = emailAddress;
    }

	public String getSupplierCode() {
		return supplierCode;
	}

	public void setSupplierCode(String supplierCode) {
		this.supplierCode = supplierCode;
	}

	public String getTaxIdNo() {
		return taxIdNo;
	}

	public void setTaxIdNo(String taxIdNo) {
		this.taxIdNo = taxIdNo;
	}

	public String getFax() {
		return fax;
	}

	public void setFax(String fax) {
		this.fax = fax;
	}

	public String getCountry() {
		return country;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	@Override
	public String toString() {

		// Returns the bare name, which is null for a supplier whose name was never set.
		return  this.name;
	}
    
    
}
