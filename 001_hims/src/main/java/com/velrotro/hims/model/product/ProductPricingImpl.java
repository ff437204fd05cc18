/*
 * Maps a drug-register product to a price in product_pricing, with an effective date, an
 * availability flag, a product code and id, and a link to a healthcare enterprise and/or a
 * treatment facility. The named queries list or count pricing rows by enterprise, facility,
 * availability, product or code. They reach into the linked product's genericname, strength,
 * productname and status to filter and sort. Callers run a query by passing the matching string
 * constant to the persistence context.
 */
package com.velrotro.hims.model.product;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.organisation.HealthcareEnterprise;
import com.velrotro.hims.model.organisation.HealthcareEnterpriseImpl;
import com.velrotro.hims.model.organisation.TreatmentFacility;
import com.velrotro.hims.model.organisation.TreatmentFacilityImpl;
import com.velrotro.hims.model.xml.bridges.DrugRegisterComponent;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.Index;

/**
 *
 * This class is responsible for enterprise products with associated prices.
 */
@Entity
@Table(name = "product_pricing")
@NamedQueries({
    // Rows for an enterprise, or for all products, sort by the product's generic name. Rows for a
    // facility sort by the product's strength.
    @NamedQuery(name = ProductPricingImpl.ALL_PRODUCTS, query = "Select s from ProductPricingImpl s   order by s.product.genericname asc"),
    @NamedQuery(name = ProductPricingImpl.BY_ENTERPRISE, query = "Select s from ProductPricingImpl s where s.enterprise=:enterprise   order by s.product.genericname asc"),
    @NamedQuery(name = ProductPricingImpl.BY_FACILITY, query = "Select s from ProductPricingImpl s where s.facility=:facility  order by s.product.strength asc"),
    @NamedQuery(name = ProductPricingImpl.BY_ENTERPRISE_STATUS, query = "Select s from ProductPricingImpl s where s.enterprise=:enterprise and s.available =:status   order by s.product.genericname asc"),
    @NamedQuery(name = ProductPricingImpl.BY_FACILITY_STATUS, query = "Select s from ProductPricingImpl s where s.facility=:facility and s.available =:status  order by s.product.strength asc"),
    @NamedQuery(name = ProductPricingImpl.COUNT_BY_FACILITY_STATUS, query = "Select count(s) from ProductPricingImpl s where s.facility=:facility and s.available =:status"),
    @NamedQuery(name = ProductPricingImpl.COUNT_BY_FACILITY, query = "Select count(s) from ProductPricingImpl s where s.facility=:facility"),
     @NamedQuery(name = ProductPricingImpl.COUNT_BY_FACILITY_AVALIABILIY, query = "Select count(s) from ProductPricingImpl s where s.facility=:facility and s.available =:status"),
    @NamedQuery(name = ProductPricingImpl.BY_ENTERPRISE_CODE, query = "Select s from ProductPricingImpl s where s.productCode=:code "),
    @NamedQuery(name = ProductPricingImpl.BY_PRODUCT, query = "Select count(s) from ProductPricingImpl s where s.product=:product "),
    
      @NamedQuery(name = ProductPricingImpl.PRODUCT_CODE_ENTERPRISE, query = "Select s from ProductPricingImpl s where s.product=:product and  s.enterprise=:enterprise "),
    @NamedQuery(name = ProductPricingImpl.PRODUCT_CODE_FACILITY, query = "Select s from ProductPricingImpl s where s.product=:product and  s.facility=:facility "),
     @NamedQuery(name = ProductPricingImpl.PRODUCT_CODE_FACILITY2, query = "Select s from ProductPricingImpl s where s.product.productname=:product and  s.facility=:facility "),
    @NamedQuery(name = ProductPricingImpl.BY_NEW_OLD_STATUS, query = "SELECT s FROM ProductPricingImpl s WHERE s.product.status=:status and s.facility=:facility  ORDER BY s.product.strength"),
    @NamedQuery(name = ProductPricingImpl.FACILITY_STATUS_DR, query = "SELECT s.product FROM ProductPricingImpl s WHERE s.facility=:facility and s.available=:status "),
    @NamedQuery(name = ProductPricingImpl.BY_FACILITY_W_GENERICNAME_W_STRENGTH, query = "Select s from ProductPricingImpl s where (s.product.genericname like :searchString or s.product.strength like :searchString) and s.facility=:facility "),
    @NamedQuery(name = ProductPricingImpl.COUNT, query = "Select count(s) from ProductPricingImpl s"),
  
})
public class ProductPricingImpl extends Model implements ProductPricing {
	
	// Keys under which the named queries above are registered; each query lookup must use the same
	// string.
	public static final String BY_ENTERPRISE = "ProductPricingImpl.ByEnterprise";
        public static final String BY_FACILITY = "ProductPricingImpl.ByfACILITY";
        public static final String BY_ENTERPRISE_STATUS = "ProductPricingImpl.ByEnterpriseStatus";
        public static final String BY_FACILITY_STATUS = "ProductPricingImpl.ByfACILITYSTATUS";
        public static final String COUNT_BY_FACILITY_STATUS = "ProductPricingImpl.COUNT_BY_FACILITY_STATUS";
        public static final String COUNT_BY_FACILITY = "ProductPricingImpl.COUNT_BY_FACILITYs";
        public static final String COUNT_BY_FACILITY_AVALIABILIY = "ProductPricingImpl.COUNT_BY_FACILITY_AVALIABILIY";
        public static final String FACILITY_STATUS_DR = "ProductPricingImpl.FACILITY_STATUS_DR";
        public static final String BY_ENTERPRISE_CODE = "ProductPricingImpl.ByEnterpriseCode";
        public static final String BY_PRODUCT = "ProductPricingImpl.ByProduct";
        public static final String ALL_PRODUCTS = "ProductPricingImpl.AllItems";
        public static final String COUNT = "ProductPricingImpl.COUNT";
       
        public static final String PRODUCT_CODE_ENTERPRISE = "ProductPricingImpl.productPriceEnterprise";
        public static final String PRODUCT_CODE_FACILITY = "ProductPricingImpl.productPriceFacility";
         public static final String PRODUCT_CODE_FACILITY2 = "ProductPricingImpl.productPriceFacility2";
         public static final String BY_FACILITY_W_GENERICNAME_W_STRENGTH = "ProductPricingImpl.BY_FACILITY_W_GENERICNAME_W_STRENGTH";
         public static final String BY_NEW_OLD_STATUS = "ProductPricingImpl.BY_NEW_OLD_STATUS";
         public static final String BY_MAPPED_NHIS = "ProductPricingImpl.BY_MAPPED_NHIS";
         public static final String BY_AVAILABLE_MAPPED_NHIS = "ProductPricingImpl.BY_AVAILABLE_MAPPED_NHIS";
         public static final String BY_AVAILABLE_UNMAPPED_NHIS = "ProductPricingImpl.BY_AVAILABLE_UNMAPPED_NHIS";
         public static final String BY_UNMAPPED_NHIS = "ProductPricingImpl.BY_UNMAPPED_NHIS";

   

	// Held as the concrete HealthcareEnterpriseImpl in the enterprise join column; the setter
	// narrows the interface to this type.
	@JoinColumn(name="enterprise")
	@ManyToOne
        @Index(name="IDX_PROD_PRICING_HCE")
	private HealthcareEnterpriseImpl enterprise;

	// Primitive double, so an unset price reads and stores as 0.0 rather than null.
	@Column(name="price")
	private double price;

	// TemporalType.DATE keeps only the calendar date; any time of day in the Date is dropped when
	// stored.
	@Column(name="effective_date")
	@Temporal(TemporalType.DATE)
	private Date effectiveDate;

        // Every query that sorts or filters by genericname, strength, productname or product
        // status navigates through this link.
        @JoinColumn(name="product")
        @ManyToOne
        @Index(name="IDX_PROD_PRICING_PROD")
        private DrugRegisterComponent product;


        // The column BY_ENTERPRISE_CODE matches against.
        @Column(name="product_code")
        private String productCode;
        
        @Column(name = "product_id")
        private String productId;

        // Loaded lazily; facility-filtered queries compare this association with the bound
        // :facility.
        @JoinColumn(name = "facility")
        @ManyToOne(targetEntity = TreatmentFacilityImpl.class, fetch = FetchType.LAZY)
        @Index(name="IDX_PROD_PRICING_FAC")
        private TreatmentFacility facility;

        // New rows start as available; the :status parameter of the *_STATUS and availability
        // queries is compared with this flag.
        private boolean available=true; 
        
         
        
        // Casts to HealthcareEnterpriseImpl, so any other implementation throws
        // ClassCastException; null is stored as null.
        public void setEnterprise(HealthcareEnterprise ent){
            enterprise=(HealthcareEnterpriseImpl) ent;
        }

        // Despite its name, this no-argument overload only returns the stored enterprise.
        public HealthcareEnterprise setEnterprise(){
            return enterprise;
        }

        public void setPrice(double price){
            this.price=price;
        }

        public double getPrice(){
            return this.price;
        }

        public Date getEffectiveDate() {
            return effectiveDate;
        }

        public void setEffectiveDate(Date effectiveDate) {
            this.effectiveDate = effectiveDate;
        }

        @Override
        public DrugRegisterComponent getProduct(){
            return product;
        }

        // Takes any Object and casts it to DrugRegisterComponent, so any other type throws
        // ClassCastException at the call.
        public void setProduct(Object product){
            this.product=(DrugRegisterComponent) product;
        }

        public String getProductCode() {
            return productCode;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public TreatmentFacility getFacility() {
            return facility;
        }

        public void setFacility(TreatmentFacility facility) {
            this.facility = facility;
        }

        

        public boolean getAvailable() {
            return available;
        }

        public void setAvailable(boolean available) {
            this.available = available;
        }

}
