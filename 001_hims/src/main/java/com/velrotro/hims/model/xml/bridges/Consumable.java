package com.velrotro.hims.model.xml.bridges;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;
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
 * The consumable object.
 * </p>
 *
 * <p>
 * <strong>Purpose:</strong>
 * </p>
 *
 * <p>
 * Consumable object indexed by hibernate search.
 * </p>
 *
 */
@Entity
@Table(name = "consumables_gh_list")
@NamedQueries(value = {
    @NamedQuery(name = Consumable.ALL, query = "SELECT e FROM Consumable e"),
    @NamedQuery(name = Consumable.COUNT, query = "SELECT count(e) FROM Consumable e"),
    @NamedQuery(name = Consumable.BY_PRODUCT_NAME, query = "SELECT e FROM Consumable e WHERE e.productName=:productName"),
    @NamedQuery(name = Consumable.PRODUCT_NAME_COUNT, query = "SELECT count(e) FROM Consumable e WHERE lower(e.productName) like :productName"),
    @NamedQuery(name = Consumable.MAX, query = "SELECT MAX(e.id) FROM Consumable e")})
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"id", "productName", "manufacturer", "localAgent"})
@XmlRootElement(name = "consumable")
@Indexed
public class Consumable implements Serializable {

    /** default serial version UID. */
    private static final long serialVersionUID = -5115544502781652077L;

    /** named query for geting all consumable objects. */
    public static final String ALL = "Consumable.ALL";
    // Query key for the highest id. A JPQL MAX over an empty table returns null rather than zero,
    // so callers must handle null.
    public static final String MAX = "Consumable.MAX";
    // Each key must match the name in its @NamedQuery above, because queries are looked up by this
    // string.
    public static final String COUNT = "Consumable.COUNT";
    // Exact, case-sensitive match on productName, which may return several rows since productName
    // is not the key.
    public static final String BY_PRODUCT_NAME = "Consumable.BY_PRODUCT_NAME";
    // Lower-cases only the column, so the caller must pass a lower-case pattern with its own
    // wildcards, for example "%amox%".
    public static final String PRODUCT_NAME_COUNT = "Consumable.PRODUCT_NAME_COUNT";
    /** id */
    @Id
    protected Integer id;
    /** product name */
    @XmlElement(required = true)
    @NotNull
    @Size(min = 1, max = 400)
    @Field(name = "productName", index = Index.YES, store = Store.YES, analyze = Analyze.YES)
    protected String productName;
    /** manufacturer */
    @XmlElement(required = true)
    @Column(name = "manufacturer", length = 4000)
    @Field(name = "manufacturer", index = Index.NO, store = Store.COMPRESS, analyze = Analyze.NO)
    protected String manufacturer;
    /** local agent */
    @XmlElement(required = true)
    @Column(name = "localAgent", length = 4000)
    @Field(name = "localAgent", index = Index.NO, store = Store.COMPRESS, analyze = Analyze.NO)
    protected String localAgent;
    // Neither persisted nor marshalled, so every loaded or unmarshalled copy starts with false.
    @XmlTransient
    @Transient
    protected boolean selected;
    // Not stored anywhere; getDisplayLabel rebuilds it on each call.
    @Transient
    @XmlTransient
    private String displayLabel;

    /**
     * Default Constructor
     */
    public Consumable() {
    }

    /**
     * <p>
     * Get the Id of the of consumable.
     * </p>
     *
     * @return the value of the value
     *
     */
    public Integer getId() {
        return id;
    }

    /**
     * Sets the value of the Id.
     *
     * @param value allowed object is {@link Integer }
     *
     */
    public void setId(Integer value) {
        this.id = value;
    }

    /**
     * Gets the value of the productName property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getProductName() {
        return productName;
    }

    /**
     * Sets the value of the productName property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setProductName(String value) {
        this.productName = value;
    }

    /**
     * Gets the value of the manufacturer property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getManufacturer() {
        return manufacturer;
    }

    /**
     * Sets the value of the manufacturer property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setManufacturer(String value) {
        this.manufacturer = value;
    }

    /**
     * Gets the value of the localAgent property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getLocalAgent() {
        return localAgent;
    }

    /**
     * Sets the value of the localAgent property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setLocalAgent(String value) {
        this.localAgent = value;
    }

    /**
     * @return the selected
     */
    public boolean isSelected() {
        return selected;
    }

    /**
     * @param selected the selected to set
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    // Always overwritten from productName, so the label is null whenever productName is null.
    public String getDisplayLabel() {
        this.displayLabel = getProductName();
        return displayLabel;
    }

    // Equality rests on id alone and needs the exact same class. Two instances with different
    // names but the same id are equal.
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        Consumable that = (Consumable) o;

        // Two instances whose ids are both null compare equal here.
        if (id != null ? !id.equals(that.id) : that.id != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }
}
