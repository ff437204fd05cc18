/*
 * Persistent, search-indexed product record that subclasses inherit as a JPA mapped superclass,
 * marshalled to XML field by field. Identity for equals and hashCode rests on productId, type and
 * facility together, not on any database key. getDisplayLabel builds text from name, brand name,
 * measurement and type, and both getDescription and getFullDisplayLabel build on it.
 * getProductCodeLastDigits derives the last dash-separated part of productCode, caches it in a
 * transient field and exposes it to the search index. Prices and the two attribute lists are owned
 * collections whose child rows cascade with the product.
 */
package com.velrotro.hims.model.product;

import com.google.common.base.Strings;
import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.clinical.prescription.MedicationDayPeriod;
import com.velrotro.hims.model.clinical.prescription.MedicationDurationPeriod;
import com.velrotro.hims.model.clinical.prescription.MedicationFrequency;
import com.velrotro.hims.model.fieldbridge.StringFieldBridge;
import com.velrotro.hims.model.organisation.TreatmentFacility;
import com.velrotro.hims.model.organisation.TreatmentFacilityImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.MappedSuperclass;
import javax.persistence.OneToMany;
import javax.persistence.Transient;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlTransient;

import org.hibernate.envers.NotAudited;
import org.hibernate.search.annotations.Analyze;
import org.hibernate.search.annotations.Field;
import org.hibernate.search.annotations.FieldBridge;
import org.hibernate.search.annotations.Index;
import org.hibernate.search.annotations.Indexed;
import org.hibernate.search.annotations.IndexedEmbedded;
import org.hibernate.search.annotations.Store;

/**
 * Represents a product in the HIMS system.
 */
@MappedSuperclass
@XmlAccessorType(XmlAccessType.FIELD)
@Indexed
public class AbstractProduct extends Model implements Product {

    /**
     * The serial version unique identifier.
     */
    private static final long serialVersionUID = -6788678493086575272L;

    /**
     * Analysed for full-text search and stored in the index. An empty name makes getDisplayLabel
     * return null, which drives the fallbacks in getDescription.
     */
    @Field(name = "name", store = Store.YES, index = Index.YES, analyze = Analyze.YES)
    @Column(name = "name")
    @XmlElement(name = "name")
    private String name;

    @Column(name = "allow_inventory")
    @XmlElement(name = "allowInventory")
    private boolean allowInventory;

    /**
     * The column allows up to 4000 characters. The getter replaces a null or empty value with a
     * computed label, so reading it back can differ from what was set.
     */
    @Column(name = "description", length = 4000)
    @XmlElement(name = "description")
    private String description;

    @Column(name = "product_measurement")
    @XmlElement(name = "productMeasurement")
    private String productMeasurement;

    /**
     * Indexed unanalysed, so search matches the whole value exactly. It is one of the three fields
     * that decide equality, together with type and facility.
     */
    @Column(name = "product_id")
    @org.hibernate.annotations.Index(name = "IDX_PROD_ID")
    @Field(name = "productId", store = Store.YES, index = Index.YES, analyze = Analyze.NO)
    @XmlElement(name = "productId")
    private String productId;

    /**
     * Analysed like name. When it is set, getDisplayLabel shows it in place of name.
     */
    @Field(name = "brandName", store = Store.YES, index = Index.YES, analyze = Analyze.YES)
    @Column(name = "brand_name")
    @XmlElement(name = "brandName")
    private String brandName;

    @Column(name = "internal_name")
    @XmlElement(name = "internalName")
    private String internalName;

    @Column(name = "manufacturer", length = 4000)
    @XmlElement(name = "manufacturer")
    private String manufacturer;

    @Column(name = "local_agent", length = 4000)
    @XmlElement(name = "localAgent")
    private String localAgent;

    /**
     * Left out of XML but indexed as one exact token. It feeds getFullDisplayLabel for drugs and
     * the dash split in getProductCodeLastDigits.
     */
    @org.hibernate.annotations.Index(name = "IDX_PROD_IMPL_CODE")
    @Column(name = "product_code")
    @XmlTransient
    @Field(name = "productCode", store = Store.YES, index = Index.YES, analyze = Analyze.NO)
    private String productCode;

    @Field(name = "available", store = Store.YES, index = Index.YES, analyze = Analyze.NO)
    @XmlTransient
    private boolean available;

    /**
     * Stored as the enum constant's name, so renaming a constant breaks rows that are already
     * saved. XML marks it required, and DRUG changes both display labels.
     */
    @Field(name = "type", store = Store.YES, index = Index.YES, analyze = Analyze.NO)
    @Enumerated(EnumType.STRING)
    @Column(name = "product_type")
    @XmlElement(name = "productType", required = true)
    private ProductType type;

    /**
     * Every product must belong to a facility because the join column is not nullable. The
     * facility is loaded lazily and also takes part in equality.
     */
    @JoinColumn(name = "facility", nullable = false)
    @ManyToOne(targetEntity = TreatmentFacilityImpl.class, fetch = FetchType.LAZY)
    @IndexedEmbedded(targetElement = TreatmentFacilityImpl.class)
    @FieldBridge(impl = StringFieldBridge.class)
    @org.hibernate.annotations.Index(name = "IDX_PROD_TFT_FAC")
    @XmlTransient
    private TreatmentFacility facility;

    /**
     * Read and written by both the getUom/setUom pair and the getUOM/setUOM pair.
     */
    @JoinColumn(name = "uom")
    @ManyToOne(targetEntity = UOMImpl.class, fetch = FetchType.LAZY)
    @org.hibernate.annotations.Index(name = "IDX_PROD_UOM")
    @XmlTransient
    private UOM uom;

    @Column(name = "product_category")
    @XmlTransient
    private String productCategory;

    /**
     * Has no annotation, so JPA maps it by its field name.
     */
    private String form;

    /**
     * A separate link to one price, besides the prices list. Removing the product cascades removal
     * to this price. setCurrentPrice does not add the price to prices.
     */
    @ManyToOne(targetEntity = ProductPriceImpl.class, fetch = FetchType.LAZY,
            cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REMOVE})
    @org.hibernate.annotations.Index(name = "IDX_PROD_CURR_PRICE")
    @XmlTransient
    private ProductPrice currentPrice;

    /**
     * The inverse side of the product property on ProductPriceImpl. Because of orphanRemoval, an
     * entry removed from this list is deleted from the database on flush.
     */
    @OneToMany(targetEntity = ProductPriceImpl.class, mappedBy = "product", cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REMOVE}, fetch = FetchType.LAZY, orphanRemoval = true)
    @XmlTransient
    private List<ProductPrice> prices = new ArrayList<>();

    /**
     * Nullable, so callers must handle a missing minimum. It is left out of XML.
     */
    @XmlTransient
    private Double minUnits;
    private String supplyMeasurement;

    /**
     * Left out of auditing. In XML each entry is written as a dosingUom element inside a
     * dosingUoms wrapper, and orphanRemoval deletes entries dropped from the list.
     */
    @OneToMany(targetEntity = ProductUom.class, mappedBy = "product", cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REMOVE}, orphanRemoval = true)
    @NotAudited
    @XmlElement(type = ProductUom.class, name = "dosingUom")
    @XmlElementWrapper(name = "dosingUoms")
    private List<ProductAttribute> dosingUoms = new ArrayList<>();

    /**
     * Handled like dosingUoms, written as routeOfAdmin elements inside routesOfAdmin.
     */
    @OneToMany(targetEntity = ProductAdminRoute.class, mappedBy = "product", cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REMOVE}, orphanRemoval = true)
    @NotAudited
    @XmlElement(type = ProductAdminRoute.class, name = "routeOfAdmin")
    @XmlElementWrapper(name = "routesOfAdmin")
    private List<ProductAttribute> routesOfAdmin = new ArrayList<>();

    /**
     * Stored by constant name, like the two medication enums after it.
     */
    @Enumerated(EnumType.STRING)
    private MedicationDurationPeriod durationPeriod;

    @Enumerated(EnumType.STRING)
    private MedicationFrequency frequency;

    @Enumerated(EnumType.STRING)
    private MedicationDayPeriod dayPeriod;

    /**
     * Not persisted and left out of XML. It is filled only as a side effect of
     * getProductCodeLastDigits.
     */
    @Transient
    @XmlTransient
    private String productCodeLastDigits;

    /**
     * {@inheritDoc}
     */
    @Override
    public String getProductId() {

        return productId;
    }

    public void setProductId(String prodId) {

        this.productId = prodId;
    }

    public void setName(String name) {

        this.name = name;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getName() {

        return name;
    }

    public boolean isAllowInventory() {

        return allowInventory;
    }

    public void setAllowInventory(boolean inventory) {

        this.allowInventory = inventory;
    }

    public void setProductMeasurement(String mesasurement) {

        this.productMeasurement = mesasurement;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getProductMeasurement() {

        return productMeasurement;
    }

    public void setDescription(String desc) {

        this.description = desc;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getDescription() {
        // A missing or empty description falls back to the display label. The fallback is worked
        // out on each call and is not stored in the field.
        String result = description;
        // The null check and the empty check lead to the same fallback. Either way the display
        // label is used, and an empty name makes it null.
        if (result == null) {
            result = this.getDisplayLabel();
        }
        if (Strings.isNullOrEmpty(result)) {
            result = this.getDisplayLabel();
        }
        if (Strings.isNullOrEmpty(result)) {
            // An empty name gives this fixed text, whatever the brand name holds.
            if (Strings.isNullOrEmpty(name)) {
                return "No Description Available";
            }
            // Joins the name and the brand name with no space between them, for example
            // "Aspirin(Bayer)".
            StringBuilder str = new StringBuilder(name);
            if (!Strings.isNullOrEmpty(brandName)) {
                str.append("(").append(brandName).append(")");
            }
            result = str.toString();
        }
        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getBrandName() {

        return brandName;
    }

    public void setBrandName(String brandName) {

        this.brandName = brandName;
    }

    public String getInternalName() {

        return internalName;
    }

    public void setInternalName(String internalName) {

        this.internalName = internalName;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getManufacturer() {

        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {

        this.manufacturer = manufacturer;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getLocalAgent() {

        return localAgent;
    }

    public void setLocalAgent(String localAgent) {

        this.localAgent = localAgent;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getProductCode() {

        return productCode;
    }

    public void setProductCode(String productCode) {

        this.productCode = productCode;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ProductType getType() {

        return type;
    }

    public void setType(ProductType productType) {

        this.type = productType;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public TreatmentFacility getFacility() {

        return facility;
    }

    public void setFacility(TreatmentFacility treatmentFacility) {

        this.facility = treatmentFacility;
    }

    /**
     * Returns the same field as getUOM.
     */
    public UOM getUom() {
        return uom;
    }

    public void setUom(UOM uom) {
        this.uom = uom;
    }

    /**
     * @return the productCategory
     */
    public String getProductCategory() {
        return productCategory;
    }

    /**
     * @param productCategory the productCategory to set
     */
    public void setProductCategory(String productCategory) {
        this.productCategory = productCategory;
    }

    /**
     * Flag to indicate whether the item is available or not available at the
     * facility.
     *
     * @param available
     */
    public void setAvailable(boolean available) {
        this.available = available;
    }

    /**
     * Flag to indicate whether the item is available or not available at the
     * facility.
     *
     * @return true if the item is available, false otherwise.
     */
    public boolean isAvailable() {
        return available;
    }

    /**
     * Writes the same field as setUom, so the two setters overwrite each other.
     */
    public void setUOM(UOM uom) {
        this.uom = uom;
    }

    /**
     * @return the uom
     */
    public UOM getUOM() {
        return uom;
    }

    /**
     * @return the currentPrice
     */
    @Override
    public ProductPrice getCurrentPrice() {
        return currentPrice;
    }

    /**
     * Builds a label from the brand name (or the name when there is no brand
     * name), the measurement and, for drugs, the name in brackets.
     *
     * @return the label, or null when the product has no name
     */
    @Override
    public String getDisplayLabel() {
        try {
            // The label is null whenever name is empty, even if a brand name is set.
            if (Strings.isNullOrEmpty(name)) {
                return null;
            }
            StringBuilder str = new StringBuilder();
            // Example: brand "Panadol", name "Paracetamol", measurement "500mg" and type DRUG give
            // "Panadol - 500mg (Paracetamol)". With no brand name the same product gives
            // "Paracetamol - 500mg (Paracetamol)".
            if (Strings.isNullOrEmpty(brandName)) {
                str.append(name);
            } else {
                str.append(brandName);
            }
            if (!Strings.isNullOrEmpty(productMeasurement)) {
                str.append(" - ").append(productMeasurement).append("");
            }
            // Only drugs get the generic name in brackets, so other types show just the brand or
            // name and the measurement.
            if (type != null && (type.equals(ProductType.DRUG)) && !Strings.isNullOrEmpty(name)) {
                str.append(" (").append(name).append(")");
            }
            return str.toString();
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * @return the prices
     */
    public List<ProductPrice> getPrices() {
        // Returns the managed list itself, not a copy. Adding to or removing from it changes what
        // is persisted on the next flush.
        return prices;
    }

    /**
     * @param prices the prices to set
     */
    public void setPrices(List<ProductPrice> prices) {
        // Swaps in the given list reference as it is, and the prices in it are not linked back to
        // this product.
        this.prices = prices;
    }

    /**
     * @param currentPrice the currentPrice to set
     */
    public void setCurrentPrice(ProductPrice currentPrice) {
        this.currentPrice = currentPrice;
    }

    @Override
    public String getForm() {
        return form;
    }

    public void setForm(String form) {
        this.form = form;
    }

    @Override
    public String getSupplyMeasurement() {
        return supplyMeasurement;
    }

    public void setSupplyMeasurement(String supplyMeasurement) {
        this.supplyMeasurement = supplyMeasurement;
    }

    @Override
    public Double getMinUnits() {
        return minUnits;
    }

    public void setMinUnits(Double minUnits) {
        this.minUnits = minUnits;
    }

    /**
     * @return the dosingUoms
     */
    @Override
    public List<ProductAttribute> getDosingUoms() {
        // Returns the live list, so changes reach the database through cascade and orphan removal.
        return dosingUoms;
    }

    /**
     * @param dosingUoms the dosingUoms to set
     */
    public void setDosingUoms(List<ProductAttribute> dosingUoms) {
        this.dosingUoms = dosingUoms;
    }

    /**
     * @return the routesOfAdmin
     */
    @Override
    public List<ProductAttribute> getRoutesOfAdmin() {
        return routesOfAdmin;
    }

    /**
     * @param routesOfAdmin the routesOfAdmin to set
     */
    public void setRoutesOfAdmin(List<ProductAttribute> routesOfAdmin) {
        this.routesOfAdmin = routesOfAdmin;
    }

    @Override
    public int hashCode() {
        // Mixes the same three fields that equals compares, using 79 as the multiplier. Products
        // that are equal therefore always share a hash code.
        int hash = 7;
        hash = 79 * hash + Objects.hashCode(this.productId);
        hash = 79 * hash + Objects.hashCode(this.type);
        hash = 79 * hash + Objects.hashCode(this.facility);
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // Compares exact runtime classes, so two different subclasses are never equal even when
        // all three key fields match.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final AbstractProduct other = (AbstractProduct) obj;
        // Two unsaved products with a null productId, the same type and the same facility count as
        // equal. In a hash set the second one would replace the first.
        if (!Objects.equals(this.productId, other.productId)) {
            return false;
        }
        if (!Objects.equals(this.type, other.type)) {
            return false;
        }
        if (!Objects.equals(this.facility, other.facility)) {
            return false;
        }
        return true;
    }

    /**
     * @return the dayPeriod
     */
    public MedicationDayPeriod getDayPeriod() {
        return dayPeriod;
    }

    /**
     * @param dayPeriod the dayPeriod to set
     */
    public void setDayPeriod(MedicationDayPeriod dayPeriod) {
        this.dayPeriod = dayPeriod;
    }

    /**
     * @return the frequency
     */
    public MedicationFrequency getFrequency() {
        return frequency;
    }

    /**
     * @param frequency the frequency to set
     */
    public void setFrequency(MedicationFrequency frequency) {
        this.frequency = frequency;
    }

    /**
     * @return the durationPeriod
     */
    public MedicationDurationPeriod getDurationPeriod() {
        return durationPeriod;
    }

    /**
     * @param durationPeriod the durationPeriod to set
     */
    public void setDurationPeriod(MedicationDurationPeriod durationPeriod) {
        this.durationPeriod = durationPeriod;
    }

    /**
     * returns a full display label of the product in the format
     * <p>[{PRODUCT-CODE}] - {PRODUCT-DISPLAY-LABEL}
     * </p>
     * i,e [TX-FELLUT-001-126289] - Fellutan
     *
     * @return
     */
    @Override
    public String getFullDisplayLabel() {
        String label = this.getDisplayLabel();
        // Only drugs with a non-empty product code get the prefix. Code "AB-12" and label "X" give
        // "[AB-12] - X", and code "AB-12" with a null label gives "[AB-12]". Any other product
        // returns the plain display label, which may be null.
        if (this.type == ProductType.DRUG && !Strings.isNullOrEmpty(this.productCode)) {
            return label == null ? "[" + this.productCode + "]" : "[" + this.productCode + "] - " + label;
        }
        return label;
    }

    /**
     * The search field is placed on the getter, so indexing calls this method and indexes the
     * derived value rather than the transient field.
     */
    @Field(name = "productCodeLastDigits", store = Store.YES, index = Index.YES, analyze = Analyze.NO)
    public String getProductCodeLastDigits() {
        try {
            // A null or empty code returns "" and leaves the cached field as it was.
            if (this.productCode == null || this.productCode.isEmpty()) {
                return "";
            }
            // Example: "TX-AB-0042" splits into three parts and yields "0042". A code with no dash
            // comes back whole, and "AB-" yields "AB" because split drops trailing empty parts.
            String[] prodCodeParts = this.productCode.split("-");
            // Needed because a code made only of dashes, such as "-", splits into an empty array.
            // Without this check the index below would be -1 and throw.
            if (prodCodeParts.length <= 0) {
                return "";
            }
            // Caches the result, replacing any value passed to the setter since the last call.
            this.productCodeLastDigits = prodCodeParts[prodCodeParts.length - 1];
            return this.productCodeLastDigits;
        } catch (NullPointerException ex) {
            return "";
        }
    }

    /**
     * A value set here holds only until the getter runs again with a non-empty product code.
     */
    public void setProductCodeLastDigits(String productCodeLastDigits) {
        this.productCodeLastDigits = productCodeLastDigits;
    }

}
