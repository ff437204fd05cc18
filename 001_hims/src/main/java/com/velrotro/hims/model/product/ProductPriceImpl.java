/*
 * Holds one dated price for a product as a row of product_price, so a product's price history is
 * the set of its rows ordered by effectiveDate. Some named queries pick a price relative to a
 * supplied today value: one takes the latest price already in effect, another the earliest price
 * on or after that moment. The rest list or count prices by product, facility, type or
 * availability. Each price's search document embeds the product's indexed fields, and callers run
 * the queries through string constants whose values must match the annotation names exactly.
 */
package com.velrotro.hims.model.product;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.fieldbridge.StringFieldBridge;

import java.util.Date;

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
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.NotNull;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

import org.hibernate.envers.Audited;
import org.hibernate.search.annotations.Analyze;
import org.hibernate.search.annotations.Field;
import org.hibernate.search.annotations.FieldBridge;
import org.hibernate.search.annotations.Index;
import org.hibernate.search.annotations.Indexed;
import org.hibernate.search.annotations.IndexedEmbedded;
import org.hibernate.search.annotations.Store;

@Entity
@Table(name = "product_price")
@Indexed
@NamedQueries(value = {
    @NamedQuery(name = "ProductPrice.PRODUCT_PRICES", query = "Select s from ProductPriceImpl s "
            + " where s.product =:product order by s.effectiveDate desc "),
    @NamedQuery(
            name = "ProductPrice.PRICE_BY_PRODUCT",
            query = "Select s from ProductPriceImpl s   "
            + "where s.product =:product and s.effectiveDate >=:today order by s.effectiveDate asc "),
    @NamedQuery(
            name = "ProductPrice.PRICES_BY_PRODUC",
            query = "Select s from ProductPriceImpl s   "
            + "where s.product.productId =:product and s.product.type =:type and s.product.facility=:facility order by  s.effectiveDate desc "),
        @NamedQuery(
            name = "ProductPrice.PRICES_BY_PRODUCT_OBJECT",
            query = "Select s from ProductPriceImpl s   "
            + "where s.product=:product order by  s.effectiveDate desc "),
    @NamedQuery(
            name = "ProductPrice.PRICE_BY_PRODUCT_TYPE",
            query = "Select s from ProductPriceImpl s   "
            + "where s.product.type =:type and s.product.facility =:facility "
            + "and s.product.productId =:productId and s.effectiveDate <=:today  "
            + "order by s.effectiveDate desc"),
    @NamedQuery(name = "ProductPrice.BY_TYPE_FACILITY",
            query = "Select s from ProductPriceImpl s "
            + "  where s.product.type =:type and s.product.facility =:facility order by s.product.name asc"),
    @NamedQuery(name = "ProductPrice.ALL_FACILITY_PRODUCTS", query
            = "Select s from ProductPriceImpl s "
            + "  where  s.product.facility =:facility order by s.product.name asc"),
    @NamedQuery(name = "ProductPrice.BY_TYPE_FACILITY_AVAILABLE",
            query = "Select s from ProductPriceImpl s where s.product.type =:type and s.product.facility =:facility "
            + " and s.product.available=:status order by s.product.name asc"),
    @NamedQuery(name = "ProductPrice.COUNT_BY_FACILITY",
            query = "Select count(s.id) from ProductPriceImpl s "
            + "  where  s.product.facility =:facility"),
    @NamedQuery(name = "ProductPrice.COUNT_BY_FACILITY_STATUS",
            query = "Select count(s.id) from ProductPriceImpl s where  s.product.facility =:facility "
            + " and s.product.available=:status"),
    @NamedQuery(name = "ProductPrice.COUNT_BY_TYPE_FACILITY_STATUS",
            query = "Select count(s.id) from ProductPriceImpl s "
            + "  where   s.product.type =:type AND s.product.facility =:facility "
            + " and s.product.available=:status"),
    @NamedQuery(name = "ProductPrice.COUNT_BY_TYPE_FACILITY",
            query = "Select count(s.id) from ProductPriceImpl s where s.product.type =:type and s.product.facility =:facility")
})
@Audited
@XmlType
@XmlAccessorType(XmlAccessType.FIELD)
public class ProductPriceImpl extends Model implements ProductPrice {

    public static final String BY_TYPE_FACILITY = "ProductPrice.BY_TYPE_FACILITY";
    public static final String ALL_FACILITY_PRODUCTS = "ProductPrice.ALL_FACILITY_PRODUCTS";
    public static final String BY_FACILITY = "ProductPrice.BY_FACILITY";
    public static final String BY_TYPE_FACILITY_AVAILABLE = "ProductPrice.BY_TYPE_FACILITY_AVAILABLE";
    public static final String BY_FACILITY_STATUS = "ProductPrice.ByfACILITYSTATUS";
    public static final String COUNT_BY_TYPE_FACILITY_STATUS = "ProductPrice.COUNT_BY_TYPE_FACILITY_STATUS";
    public static final String COUNT_BY_TYPE_FACILITY = "ProductPrice.COUNT_BY_TYPE_FACILITY";
    public static final String COUNT_BY_FACILITY_STATUS = "ProductPrice.COUNT_BY_FACILITY_STATUS";
    public static final String COUNT_BY_FACILITY = "ProductPrice.COUNT_BY_FACILITY";
    public static final String PRICE_BY_PRODUCT = "ProductPrice.PRICE_BY_PRODUCT";
    public static final String PRODUCT_PRICES = "ProductPrice.PRODUCT_PRICES";
    public static final String PRICE_BY_PRODUCT_TYPE = "ProductPrice.PRICE_BY_PRODUCT_TYPE";
    // Its value ends in PRODUC to match the query name as declared above, so both must change
    // together.
    public static final String PRICES_BY_PRODUCT = "ProductPrice.PRICES_BY_PRODUC";
    public static final String PRICES_BY_PRODUCT_OBJECT = "ProductPrice.PRICES_BY_PRODUCT_OBJECT";

    // Primitive, so it can never be null, and it stays 0.0 when the no-argument constructor is
    // used and no price is set.
    @NotNull
    @Column(name = "price", nullable = false)
    private double price;

    // Stored by constant name and starting at DEFAULT, so a price saved without a type set still
    // has one.
    @Enumerated(EnumType.STRING)
    @Column(name = "price_type")
    private PriceType priceType = PriceType.DEFAULT;
    
    // Set to the moment of construction, so a new price is in effect at once unless set otherwise.
    // It is stored and indexed unanalysed for search, and the today queries compare it at full
    // timestamp precision.
    @Field(name = "effectiveDate",
            store = Store.YES,
            index = org.hibernate.search.annotations.Index.YES,
            analyze = Analyze.NO)
    @Column(name = "effective_date", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    @NotNull
    private Date effectiveDate = new Date();

    // Required, lazily loaded owner of the price; it is left out of XML output, and its indexed
    // fields are embedded into this entity's search document.
    @JoinColumn(name = "product", nullable = false)
    @ManyToOne(targetEntity = ProductImpl.class, fetch = FetchType.LAZY)
    @IndexedEmbedded(targetElement = ProductImpl.class)
    @FieldBridge(impl = StringFieldBridge.class)
    @NotNull
    @XmlTransient
    @org.hibernate.annotations.Index(name = "IDX_PROD_PRICE_PROD")
    private Product product;

    // No-argument constructor, as JPA and JAXB require to create instances.
    public ProductPriceImpl() {
    }
    // Leaves effectiveDate at the construction time and priceType at DEFAULT.
    public ProductPriceImpl(double price, Product product) {
        this.price = price;
        this.product = product;
    }

    /**
     *
     * @param price is the price value of the product
     */
    public void setPrice(double price) {
        this.price = price;
    }
        
    @Override
    public double getPrice() {
        return price;
    }

    public Date getEffectiveDate() {
        return effectiveDate;
    }

    public void setEffectiveDate(Date effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public Product getProduct() {
        return product;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    public PriceType getPriceType() {
        return priceType;
    }

    public void setPriceType(PriceType priceType) {
        this.priceType = priceType;
    }
   

}
