/*
 * Maps the product table as a revision-audited (Envers) and search-indexed (Hibernate Search)
 * entity, and declares the JPQL named queries that look products up by facility, type,
 * availability and NHIS drug-register mapping. Its persistent fields, and the columns the queries
 * filter on, come from AbstractProduct. This class adds only mapping annotations and the string
 * constants that callers pass to the entity manager to run each query. Each constant's value must
 * equal the name in its @NamedQuery exactly, so renaming only one side makes the lookup fail at
 * run time.
 */
package com.velrotro.hims.model.product;

import javax.persistence.Entity;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

import org.hibernate.envers.Audited;
import org.hibernate.search.annotations.Indexed;

/**
 * Listing queries sort by name ascending, so results come back alphabetically, and each count
 * query repeats the filter of a list query so a total matches its rows. BY_DRUG_NEW_OLD_STATUS
 * links a product to a drug register row by comparing productId with that row's productname cast
 * to a string. The four NHIS queries split products by whether any NhisDrugRegisterMappingImpl row
 * points at the product's id (exists versus not exists), and two of them also narrow by
 * availability status.
 */
@Entity
@Table(name = "product")
@NamedQueries(value = {
    @NamedQuery(name = "Product.BY_TYPE_FACILITY",
            query = "Select s from ProductImpl s "
            + "  where s.type =:type and s.facility =:facility order by s.name asc"),
    @NamedQuery(name = "Product.ALL_FACILITY_PRODUCTS", query
            = "Select s from ProductImpl s "
            + "  where  s.facility =:facility order by s.name asc "),
    @NamedQuery(name = "Product.BY_TYPE_FACILITY_PROD_ID",
            query = "Select s from ProductImpl s "
            + "  where  s.facility =:facility and s.type =:type and s.productId=:productId order by s.createdOn desc"),
    @NamedQuery(name = "Product.BY_TYPE_FACILITY_AVAILABLE",
            query = "Select s from ProductImpl s where s.type =:type and s.facility =:facility "
            + " and s.available=:status order by s.name asc"),
    @NamedQuery(name = "Product.COUNT_BY_FACILITY",
            query = "Select count(s.id) from ProductImpl s "
            + "  where  s.facility =:facility"),
    @NamedQuery(name = "Product.COUNT_BY_FACILITY_STATUS",
            query = "Select count(s.id) from ProductImpl s where  s.facility =:facility "
            + " and s.available=:status"),
    @NamedQuery(name = "Product.COUNT_BY_TYPE_FACILITY_STATUS",
            query = "Select count(s.id) from ProductImpl s "
            + "  where   s.type =:type AND s.facility =:facility "
            + " and s.available=:status"),
    @NamedQuery(name = "Product.BY_DRUG_NEW_OLD_STATUS",
            query = "Select s from ProductImpl s where s.type =:type AND s.facility =:facility and "
            + "exists(select d from DrugRegisterComponent d where s.productId = cast(d.productname as string)"
            + " and d.status =:newOldstatus)"),
    @NamedQuery(name = "Product.BY_AVAILABLE_MAPPED_NHIS_DRUGS",
            query = "Select s from ProductImpl s where s.type =:type AND "
            + "s.facility =:facility and s.available=:status and "
            + "exists(select n from NhisDrugRegisterMappingImpl n where n.product.id = s.id)"),
    @NamedQuery(name = "Product.BY_AVAILABLE_UNMAPPED_NHIS_DRUGS",
            query = "Select s from ProductImpl s where s.type =:type AND "
            + "s.facility =:facility and s.available=:status and "
            + "not exists(select n from NhisDrugRegisterMappingImpl n where n.product.id = s.id)"),
    @NamedQuery(name = "Product.BY_MAPPED_NHIS_DRUGS",
            query = "Select s from ProductImpl s where s.type =:type AND "
            + "s.facility =:facility and "
            + "exists(select n from NhisDrugRegisterMappingImpl n where n.product.id = s.id)"),
    @NamedQuery(name = "Product.BY_UNMAPPED_NHIS_DRUGS",
            query = "Select s from ProductImpl s where s.type =:type AND "
            + "s.facility =:facility and "
            + "not exists(select n from NhisDrugRegisterMappingImpl n where n.product.id = s.id)"),
    @NamedQuery(name = "Product.BY_PRODUCT_ID",
            query = "Select s from ProductImpl s where s.productId=:productId and s.type=:type"),
    @NamedQuery(name = "Product.COUNT", query = "Select count(s.id) from ProductImpl s "
            + " "),
    @NamedQuery(name = "Product.COUNT_BY_TYPE_FACILITY",
            query = "Select count(s.id) from ProductImpl s where s.type =:type and s.facility =:facility"),
    @NamedQuery(name = "Product.FIND_BY_IDS",
            query = "Select p from ProductImpl p where p.id in (:ids) ")

})
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "product")
@Audited
@Indexed
public class ProductImpl extends AbstractProduct {

    // Fixed serialization version; changing it makes instances serialized under the old value fail
    // to deserialize.
    private static final long serialVersionUID = 4548878125483634624L;

    public static final String BY_TYPE_FACILITY = "Product.BY_TYPE_FACILITY";
    // Returns every product with that facility, type and productId, newest createdOn first, so the
    // first row is the most recently created record.
    public static final String BY_TYPE_FACILITY_PROD_ID = "Product.BY_TYPE_FACILITY_PROD_ID";
    public static final String ALL_FACILITY_PRODUCTS = "Product.ALL_FACILITY_PRODUCTS";
    public static final String BY_TYPE_FACILITY_AVAILABLE = "Product.BY_TYPE_FACILITY_AVAILABLE";
    public static final String COUNT_BY_TYPE_FACILITY_STATUS = "Product.COUNT_BY_TYPE_FACILITY_STATUS";
    public static final String COUNT_BY_TYPE_FACILITY = "Product.COUNT_BY_TYPE_FACILITY";
    public static final String COUNT_BY_FACILITY_STATUS = "Product.COUNT_BY_FACILITY_STATUS";
    public static final String COUNT_BY_FACILITY = "Product.COUNT_BY_FACILITY";
    // Counts every product in every facility and takes no parameters.
    public static final String COUNT = "Product.COUNT";
    public static final String BY_DRUG_NEW_OLD_STATUS = "Product.BY_DRUG_NEW_OLD_STATUS";
    public static final String BY_AVAILABLE_MAPPED_NHIS_DRUGS = "Product.BY_AVAILABLE_MAPPED_NHIS_DRUGS";
    public static final String BY_AVAILABLE_UNMAPPED_NHIS_DRUGS = "Product.BY_AVAILABLE_UNMAPPED_NHIS_DRUGS";
    public static final String BY_MAPPED_NHIS_DRUGS = "Product.BY_MAPPED_NHIS_DRUGS";
    public static final String BY_UNMAPPED_NHIS_DRUGS = "Product.BY_UNMAPPED_NHIS_DRUGS";
    // Filters on productId and type only, not on facility, so it can return one row per facility
    // that holds that product.
    public static final String BY_PRODUCT_ID = "Product.BY_PRODUCT_ID";
    // Takes a collection bound to :ids; with no order by clause, the matching products come back
    // in no guaranteed order.
    public static final String FIND_BY_IDS = "Product.FIND_BY_IDS";

}
