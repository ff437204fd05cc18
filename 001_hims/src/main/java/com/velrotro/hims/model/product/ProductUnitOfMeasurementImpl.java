/*
 * JPA entity mapping a product form and product type, optionally tied to a facility and a target
 * product, to the measurement words used for supply and for requisitions. The named queries look
 * rows up by form and type, or list every distinct supply or requisition measurement in ascending
 * order. Callers refer to the queries through the public name constants, which must equal the
 * names in the annotations.
 */
package com.velrotro.hims.model.product;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.organisation.TreatmentFacility;
import com.velrotro.hims.model.organisation.TreatmentFacilityImpl;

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

import org.hibernate.annotations.Index;

@Entity
@Table(name = "product_unit_of_measurements")
@NamedQueries({  
                // Both parameters must be bound; a null productForm matches nothing, since "="
                // against null is never true in JPQL. The two DISTINCT queries return Strings, not
                // entities, sorted ascending.
                @NamedQuery(name=ProductUnitOfMeasurementImpl.FIND_BY_FORM_TYPE, query = "Select p from ProductUnitOfMeasurementImpl p where p.productForm =:productForm and p.productType=:productType"),
                @NamedQuery(name=ProductUnitOfMeasurementImpl.FIND_DISTINCT_DISP_MEASUREMENT, query = "SELECT DISTINCT(p.supplyMeasurement) FROM ProductUnitOfMeasurementImpl p ORDER BY p.supplyMeasurement"),
                @NamedQuery(name=ProductUnitOfMeasurementImpl.FIND_DISTINCT_REQ_MEASUREMENT, query = "SELECT DISTINCT(p.requisitionMeasurement) FROM ProductUnitOfMeasurementImpl p ORDER BY p.requisitionMeasurement")
})
public class ProductUnitOfMeasurementImpl extends Model implements ProductUnitOfMeasurement{
    /**retrieve units of measurement by product form and type*/
    public static final String FIND_BY_FORM_TYPE = "ProductUnitOfMeasurementImpl.FIND_BY_FORM_TYPE";
    /**retrieve distinct dispensing measurements*/
    public static final String FIND_DISTINCT_DISP_MEASUREMENT ="ProductUnitOfMeasurementImpl.FIND_DISTINCT_DISP_MEASUREMENT";
    /**retrieve distinct requisition measurements*/
    public static final String FIND_DISTINCT_REQ_MEASUREMENT ="ProductUnitOfMeasurementImpl.FIND_DISTINCT_REQ_MEASUREMENT";
    
    // Loaded eagerly with every row; the index covers the facility_id join column.
    @JoinColumn(name = "facility_id")
    @ManyToOne(targetEntity = TreatmentFacilityImpl.class, fetch = FetchType.EAGER)
    @Index(name="IDX_PROD_UOM_FAC")
    private TreatmentFacility facility;
    
    @Column(name = "product_form")
    private String productForm;
    // supplyMeasurement and requisitionMeasurement are free text, so the distinct queries list
    // each differently spelled value as its own entry.
    @Column(name = "supply_measurement")
    private String supplyMeasurement;
    @Column(name = "requisition_measurement")
   private String requisitionMeasurement;
    
    // Stored as the enum constant's name, so renaming a ProductType constant leaves existing rows
    // unreadable unless they are updated.
    @Enumerated(EnumType.STRING)
    @Column(name = "product_type")
    private ProductType productType;
    // Eagerly fetched like facility, so loading a unit-of-measurement row also loads its product.
    @JoinColumn(name = "target_product")
    @ManyToOne(targetEntity = ProductImpl.class, fetch = FetchType.EAGER)
    @Index(name="IDX_PROD_UOM_PROD")
    private Product product;
    
    public TreatmentFacility getFacility() {
        return facility;
    }
    public void setFacility(TreatmentFacility facility) {
        this.facility = facility;
    }
    public String getProductForm() {
        return productForm;
    }
    public void setProductForm(String productForm) {
        this.productForm = productForm;
    }
    public String getSupplyMeasurement() {
        return supplyMeasurement;
    }
    public void setSupplyMeasurement(String supplyMeasurement) {
        this.supplyMeasurement = supplyMeasurement;
    }
    public String getRequisitionMeasurement() {
        return requisitionMeasurement;
    }
    public void setRequisitionMeasurement(String requisitionMeasurement) {
        this.requisitionMeasurement = requisitionMeasurement;
    }
    public ProductType getProductType() {
        return productType;
    }
    public void setProductType(ProductType productType) {
        this.productType = productType;
    }
    public Product getProduct() {
        return product;
    }
    public void setProduct(Product product) {
        this.product = product;
    }
    
    
}
