package com.velrotro.hims.model.xml.bridges.NHIS;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.hibernate.search.annotations.Analyze;
import org.hibernate.search.annotations.Field;
import org.hibernate.search.annotations.Indexed;
import org.hibernate.search.annotations.Store;

/**
 * Mapped both as a JPA entity and as the <medicine> XML element. The propOrder fixes the element
 * order and must name every mapped field by its field name.
 */
@Entity
@Table(name = "nhis_medicine")
@NamedQueries({
        // The like parameters are matched against lower(...), so callers must pass lowercase
        // patterns with their own wildcards, e.g. "%amox%".
        @NamedQuery(name = Medicine.ALL,
                    query = "SELECT e FROM Medicine e"),
        @NamedQuery(name = Medicine.BY_CODE_AND_GENERICNAME,
                    query = "SELECT e FROM Medicine e where lower(e.code) like :code and lower(e.genericName) like :genericName order by e.genericName"),
        @NamedQuery(name = Medicine.BY_CODE_AND_GENERICNAME_COUNT,
                    query = "SELECT count(e) FROM Medicine e where lower(e.code) like :code and lower(e.genericName) like :genericName")
})
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "code",
        "genericName",
        "unitOfPricing",
        "priceInGhc",
        "levelOfPrescribing"
})
@XmlRootElement(name = "medicine")
@Indexed
public class Medicine implements Serializable {

    // Callers pass these names to createNamedQuery. They must equal the query names above and be
    // unique in the persistence unit.
    public static final String ALL = "Medicine.ALL";
    public static final String BY_CODE_AND_GENERICNAME = "Medicine.BY_CODE_AND_GENERICNAME";
    // Keep this where clause identical to the list query, so a count taken for paging matches the
    // rows returned.
    public static final String BY_CODE_AND_GENERICNAME_COUNT = "Medicine.BY_CODE_AND_GENERICNAME_COUNT";
    // Primary key. CollapsedStringAdapter trims the value and collapses whitespace runs on
    // unmarshal. It is indexed unanalyzed, so a search must match the whole code.
    @Id
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "NCName")
    @Field(name = "code", store = Store.YES, index = org.hibernate.search.annotations.Index.YES, analyze = Analyze.NO)
    protected String code;
    // Analyzed, so the index splits the name into tokens for full-text search.
    @XmlElement(required = true)
    @Field(name = "genericName", store = Store.YES, index = org.hibernate.search.annotations.Index.YES, analyze = Analyze.YES)
    protected String genericName;
    @XmlElement(required = true)
    protected String unitOfPricing;
    @XmlElement(required = true)
    protected BigDecimal priceInGhc;
    // Whitespace is collapsed the same way as for code.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "NCName")
    protected String levelOfPrescribing;
    // Neither persisted nor written to XML. It only backs getDisplayLabel.
    @Transient
    @XmlTransient
    private String displayLabel;

    /**
     * Gets the value of the code property.
     * @return possible object is
     * {@link String }
     */
    public String getCode() {
        return code;
    }

    /**
     * Sets the value of the code property.
     * @param value allowed object is
     * {@link String }
     */
    public void setCode(String value) {
        this.code = value;
    }

    /**
     * Gets the value of the genericName property.
     * @return possible object is
     * {@link String }
     */
    public String getGenericName() {
        return genericName;
    }

    /**
     * Sets the value of the genericName property.
     * @param value allowed object is
     * {@link String }
     */
    public void setGenericName(String value) {
        this.genericName = value;
    }

    /**
     * Gets the value of the unitOfPricing property.
     * @return possible object is
     * {@link String }
     */
    public String getUnitOfPricing() {
        return unitOfPricing;
    }

    /**
     * Sets the value of the unitOfPricing property.
     * @param value allowed object is
     * {@link String }
     */
    public void setUnitOfPricing(String value) {
        this.unitOfPricing = value;
    }

    /**
     * Gets the value of the priceInGhc property.
     * @return possible object is
     * {@link BigDecimal }
     */
    public BigDecimal getPriceInGhc() {
        return priceInGhc;
    }

    /**
     * Sets the value of the priceInGhc property.
     * @param value allowed object is
     * {@link BigDecimal }
     */
    public void setPriceInGhc(BigDecimal value) {
        this.priceInGhc = value;
    }

    /**
     * Gets the value of the levelOfPrescribing property.
     * @return possible object is
     * {@link String }
     */
    public String getLevelOfPrescribing() {
        return levelOfPrescribing;
    }

    /**
     * Sets the value of the levelOfPrescribing property.
     * @param value allowed object is
     * {@link String }
     */
    public void setLevelOfPrescribing(String value) {
        this.levelOfPrescribing = value;
    }

    public String getDisplayLabel() {
        // Rebuilt on every read, e.g. "Paracetamol - (tablet)". A null field appears as the text
        // "null".
        this.displayLabel = this.genericName + " - (" + this.unitOfPricing + ")";
        return this.displayLabel;
    }

    // The stored value is replaced the next time getDisplayLabel is called.
    public void setDisplayLabel(String displayLabel) {
        this.displayLabel = displayLabel;
    }
}
