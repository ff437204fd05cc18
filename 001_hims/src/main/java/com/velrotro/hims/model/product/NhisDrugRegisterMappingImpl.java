/*
 * Links one NHIS register Medicine to one facility Product and stores the quantities used to
 * convert between them. The class is a cacheable JPA entity and is also JAXB-mapped by field,
 * which lets NHISDRContainer export and import mappings as XML. The named queries look up mappings
 * by medicine, by product or by facility, and they list the distinct mapped products with matching
 * counts for paged searches.
 */
package com.velrotro.hims.model.product;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.xml.bridges.NHIS.Medicine;

import javax.persistence.Cacheable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.hibernate.annotations.Index;

/**
 * In FACILITY_MAPPED_PRODUCTS only the columns are lowercased, so callers must pass lowercase
 * patterns with their own wildcards: %para% matches the name Paracetamol, but %Para% matches
 * nothing. The count query applies count(distinct) to the same filter, so its total agrees with
 * the length of the distinct list.
 */
@Entity
@Table(name = "nhis_drug_register_mapping")
@NamedQueries(value = {
		@NamedQuery(name = NhisDrugRegisterMappingImpl.FIND_BY_MEDICINE, query = "Select n from NhisDrugRegisterMappingImpl n where n.medicine =:medicine "),
		@NamedQuery(name = "NhisDrugRegisterMappingImpl.FIND_BY_PRODUCT", query = "Select n from NhisDrugRegisterMappingImpl n where n.product =:product "),
		@NamedQuery(name = NhisDrugRegisterMappingImpl.FIND_BY_MEDICINE_PRODUCT, query = "Select n from NhisDrugRegisterMappingImpl n where n.medicine =:medicine and n.product=:product "),
		@NamedQuery(name = "NhisDrugRegisterMappingImpl.FIND_BY_MEDICINE_FACILITY", query = "Select n from NhisDrugRegisterMappingImpl n where n.medicine =:medicine and n.product.facility=:facility "),
		@NamedQuery(name = NhisDrugRegisterMappingImpl.FACILITY_MAPPINGS, query = "Select n from NhisDrugRegisterMappingImpl n where  n.product.facility=:facility "),
		@NamedQuery(name = NhisDrugRegisterMappingImpl.FACILITY_MAPPINGS_COUNT, query = "Select count(n) from NhisDrugRegisterMappingImpl n where  n.product.facility=:facility "),
		@NamedQuery(name = NhisDrugRegisterMappingImpl.FIND_BY_MEDICINE_PRODUCT_ID, query = "Select n from NhisDrugRegisterMappingImpl n where n.medicine =:medicine and n.product.productId=:product and n.product.facility =:facility "
				+ " and n.product.type =:type"),
		@NamedQuery(name = NhisDrugRegisterMappingImpl.FACILITY_MAPPED_PRODUCTS, query = "Select distinct n.product from NhisDrugRegisterMappingImpl n where lower(n.product.name) like :name and lower(n.product.brandName) like :brandName and n.product.facility =:facility "
				+ " and n.product.type =:type "),
		@NamedQuery(name = NhisDrugRegisterMappingImpl.FACILITY_MAPPED_PRODUCTS_COUNT, query = "Select count(distinct n.product) from NhisDrugRegisterMappingImpl n where lower(n.product.name) like :name and lower(n.product.brandName) like :brandName and n.product.facility =:facility "
				+ " and n.product.type =:type") })
@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
@Cacheable
public class NhisDrugRegisterMappingImpl extends Model implements
		NhisDrugRegisterMapping {

	public static final String FIND_BY_MEDICINE = "NhisDrugRegisterMappingImpl.FindByMedicine";
	public static final String FIND_BY_MEDICINE_PRODUCT = "NhisDrugRegisterMappingImpl.FindByPRODUCT";
	public static final String FIND_BY_MEDICINE_PRODUCT_ID = "NhisDrugRegisterMappingImpl.FindByPRODUCTiD";
	public static final String FACILITY_MAPPINGS = "NhisDrugRegisterMappingImpl.FACILITY_MAPPINGS";
	// FIND_BY_FACILITY_MEDICINE and FIND_BY_PRODUCT match names that are written as literals in
	// the annotations above, so any change to either name has to be made in both places.
	public static final String FIND_BY_FACILITY_MEDICINE = "NhisDrugRegisterMappingImpl.FIND_BY_MEDICINE_FACILITY";
	public static final String FACILITY_MAPPINGS_COUNT = "NhisDrugRegisterMappingImpl.FACILITY_MAPPINGS_COUNT";
	public static final String FACILITY_MAPPED_PRODUCTS = "NhisDrugRegisterMappingImpl.FACILITY_MAPPED_PRODUCTS";
	public static final String FACILITY_MAPPED_PRODUCTS_COUNT = "NhisDrugRegisterMappingImpl.FACILITY_MAPPED_PRODUCTS_COUNT";
	public static final String FIND_BY_PRODUCT = "NhisDrugRegisterMappingImpl.FIND_BY_PRODUCT";

	// The medicine is loaded eagerly, as a to-one default, and is indexed so that lookups by
	// medicine stay fast.
	@JoinColumn(name = "medicine")
	@ManyToOne(targetEntity = Medicine.class)
	@XmlElement(type = Medicine.class)
	@Index(name = "IDX_NHIS_DRM_MED")
	private Medicine medicine;

	@JoinColumn(name = "product")
	@ManyToOne(targetEntity = ProductImpl.class)
	@XmlElement(type = ProductImpl.class)
	@Index(name = "IDX_NHIS_DRM_PROD")
	private Product product;

	// Both quantities are written as XML attributes. The ratio is stored in column
	// product_quantity even though the field has a different name.
	@Column(name = "medicine_quantity")
	@XmlAttribute
	private Integer medicineQuantity;

	@Column(name = "product_quantity")
	@XmlAttribute
	private Double quantityRatio;

	// The parameter is typed Object and cast to Medicine, so passing any other type throws
	// ClassCastException, while null is stored as is.
	public void setNhisMedicine(Object medicine) {
		this.medicine = (Medicine) medicine;
	}

	@Override
	public Medicine getNhisMedicine() {
		return medicine;
	}

	public Product getProduct() {
		return product;
	}

	public void setProduct(Product product) {
		this.product = product;
	}

	public Integer getMedicineQuantity() {
		return medicineQuantity;
	}

	public void setMedicineQuantity(Integer quantity) {
		medicineQuantity = quantity;
	}

	public Double getQuantityRatio() {
		return quantityRatio;
	}

	public void setQuantityRatio(Double quantityRatio) {
		this.quantityRatio = quantityRatio;
	}

}
