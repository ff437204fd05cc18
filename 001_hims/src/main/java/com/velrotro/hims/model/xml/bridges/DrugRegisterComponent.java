package com.velrotro.hims.model.xml.bridges;

import com.velrotro.hims.model.NewOldStatus;

import java.io.Serializable;

import javax.persistence.Cacheable;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

import org.hibernate.search.annotations.Analyze;
import org.hibernate.search.annotations.Field;
import org.hibernate.search.annotations.Index;
import org.hibernate.search.annotations.Indexed;
import org.hibernate.search.annotations.Store;

/**
 * <p>
 * Child of drugregister.
 * </p>
 *
 * <p>
 * <strong>Purpose:</strong>
 * </p>
 *
 * <p>
 * drug entry of the drug register object
 * </p>
 *
 */
@Entity
@Table(name = "drug_register")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"productname", "genericname", "strength", "dosage", "form",
		"applicant", "manufacturer", "localagent"})
@XmlRootElement(name = "drug")
@Cacheable
@NamedQueries({
		// Every query here sorts on strength, a String, so the order is lexical: "10 mg" sorts
		// before "5 mg".
		@NamedQuery(name = DrugRegisterComponent.ALL, query = "SELECT d FROM DrugRegisterComponent d ORDER BY d.strength"),
		@NamedQuery(name = DrugRegisterComponent.SEARCH, query = "SELECT d FROM DrugRegisterComponent d WHERE d.strength LIKE concat('%', :strength, '%') ORDER BY d.strength"),
		@NamedQuery(name = DrugRegisterComponent.BY_NEW_OLD_STATUS, query = "SELECT s FROM DrugRegisterComponent s WHERE s.status=:status ORDER BY s.strength"),
		@NamedQuery(name = DrugRegisterComponent.BY_MAPPED_NHIS, query = "SELECT s FROM DrugRegisterComponent s WHERE cast(s.productname as string) in (select n.product.productId from NhisDrugRegisterMappingImpl n) ORDER BY s.strength"),
		@NamedQuery(name = DrugRegisterComponent.BY_UNMAPPED_NHIS, query = "SELECT s FROM DrugRegisterComponent s WHERE cast(s.productname as string) not in (select n.product.productId from NhisDrugRegisterMappingImpl n) ORDER BY s.strength"),
		@NamedQuery(name = DrugRegisterComponent.LAST_ID, query = "SELECT (d.productname) FROM DrugRegisterComponent d ORDER BY d.productname desc"),
        @NamedQuery(name = DrugRegisterComponent.FIND_UNIQUE_FORMS, query = "SELECT DISTINCT(e.form) FROM  DrugRegisterComponent e order by e.form")})
@Indexed
public class DrugRegisterComponent implements Serializable {

	/** default serial version UID. */
	private static final long serialVersionUID = 8277361669808563421L;
	/** Named query for getting all the drug register components. */
	public static final String ALL = "DrugRegisterComponent.ALL";
	// Each key must match the name in its @NamedQuery, since queries are looked up by this string.
	public static final String SEARCH = "DrugRegisterComponent.SEARCH";
	public static final String COUNT = "DrugRegisterComponent.COUNT";
	// The key string is "DrugRegisterComponent.LASTID", not the constant's name. The query sorts
	// ids descending, so its first row holds the highest id.
	public static final String LAST_ID = "DrugRegisterComponent.LASTID";
	public static final String BY_NEW_OLD_STATUS = "DrugRegisterComponent.BY_NEW_OLD_STATUS";
    // The numeric productname is cast to a string before it is compared with the mapping's
    // productId, so both must hold the same digits.
    public static final String BY_MAPPED_NHIS = "DrugRegisterComponent.BY_MAPPED_NHIS";
    public static final String BY_UNMAPPED_NHIS = "DrugRegisterComponent.BY_UNMAPPED_NHIS";
    public static final String FIND_UNIQUE_FORMS = "DrugRegisterComponent.FIND_UNIQUE_FORMS";
    /** The numeric product id. */
    @Id
    @XmlElement(name = "productname", required = true)
    protected Integer productname;
    /** Generic name of the drug. */
    @Field(name = "genericName", store = Store.YES, index = Index.YES, analyze = Analyze.YES)
    @XmlElement(name = "genericname", required = true)
    protected String genericname;
    /** Strength of the drug. */
    @Field(name = "strength", store = Store.YES, index = Index.YES, analyze = Analyze.YES)
    @XmlElement(name = "strength", required = true)
    protected String strength;
    /** The dosage of the drug. */
    @XmlElement(name = "dosage", required = true)
    protected String dosage;
    /** The form of the drug. */
    @XmlElement(name = "form", required = true)
    protected String form;
    /** Applicant of the drug. */
    @XmlElement(name = "applicant", required = true)
    protected String applicant;
    /** manufacturer of the drug. */
    @XmlElement(name = "manufacturer", required = true)
    protected String manufacturer;
    /** local agent of the drug. */
    @XmlElement(name = "localagent", required = true)
    protected String localagent;
    /**
     * The drug newness indicates the status of a drug passed in.
     */
    @XmlTransient
    @Enumerated(EnumType.STRING)
    protected NewOldStatus status = NewOldStatus.NEW;
    // Not persisted or marshalled. getDisplayLabel recomputes it on every call.
    @Transient
    @XmlTransient
    private String displayLabel;

    /**
     * @return the applicant
     */
    public String getApplicant() {
        return applicant;
    }

    /**
     * @param applicant the applicant to set
     */
    public void setApplicant(String applicant) {
        this.applicant = applicant;
    }

    /**
     * @return the dosage
     */
    public String getDosage() {
        return dosage;
    }

    /**
     * @param dosage the dosage to set
     */
    public void setDosage(String dosage) {
        this.dosage = dosage;
    }

    /**
     * @return the form
     */
    public String getForm() {
        return form;
    }

    /**
     * @param form the form to set
     */
    public void setForm(String form) {
        this.form = form;
    }

    /**
     * @return the genericname
     */
    public String getGenericname() {
        return genericname;
    }

    /**
     * @param genericname the genericname to set
     */
    public void setGenericname(String genericname) {
        this.genericname = genericname;
    }

    /**
     * @return the manufacturer
     */
    public String getManufacturer() {
        return manufacturer;
    }

    /**
     * @param manufacturer the manufacturer to set
     */
    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    /**
     * @return the localagent
     */
    public String getLocalagent() {
        return localagent;
    }

    /**
     * @param localagent the localagent to set
     */
    public void setLocalagent(String localagent) {
        this.localagent = localagent;
    }

    /**
     * @return the productname
     */
    public Integer getProductname() {
        return productname;
    }

    /**
     * @param productname the productname to set
     */
    public void setProductname(Integer productname) {
        this.productname = productname;
    }

    /**
     * @return the strength
     */
    public String getStrength() {
        return strength;
    }

    /**
     * @param strength the strength to set
     */
    public void setStrength(String strength) {
        this.strength = strength;
    }

    public String getDisplayLabel() {
        // For example, genericname "Amoxicillin", dosage "Oral", strength "250 mg" and form
        // "Capsule" give "Amoxicillin - Oral (250 mg) - Capsule". A null part prints as "null".
        this.displayLabel = getGenericname() + " - " + getDosage() + " (" + getStrength() + ") - " + getForm();
        return displayLabel;
    }

}
