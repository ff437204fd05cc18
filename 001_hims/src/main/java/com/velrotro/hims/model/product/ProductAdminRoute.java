/*
 * Stores one route-of-administration string for a product and is bound to XML as
 * productRouteOfAdmin, with fields written directly. Both fields are @NotNull, so an instance
 * built without a product fails bean validation until setProduct is called.
 */
package com.velrotro.hims.model.product;

import com.velrotro.hims.model.Model;

import javax.persistence.Entity;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.validation.constraints.NotNull;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

import org.hibernate.annotations.Index;

@Entity
@Table(name="product_route_admin")
@XmlRootElement(name="productRouteOfAdmin")
@XmlAccessorType(XmlAccessType.FIELD)
public class ProductAdminRoute extends Model implements ProductAttribute {

	private static final long serialVersionUID = 9104430306728105625L;
	/**
	 * The product is excluded from XML, so an unmarshalled instance holds only the attribute, and
	 * its product must be set before it is saved.
	 */
	@ManyToOne(targetEntity=ProductImpl.class)
	@NotNull
	@Index(name="PROD_ADMRT_PROD")
	@XmlTransient
	private Product product;
	@NotNull
	private String attribute;
	
	/**
	 * JPA and JAXB both need a no-argument constructor to build instances.
	 */
	public ProductAdminRoute() {
		
	}
	
	public ProductAdminRoute(String attribute) {
		this.attribute = attribute;
	}
	
	public ProductAdminRoute(Product product,String attribute) {
		this.product = product;
		this.attribute = attribute;
	}
	
	
	public Product getProduct() {
		return product;
	}

	public void setProduct(Product product) {
		this.product = product;
	}

	@Override
	public String getAttribute(){
		return attribute;
	}

	public void setAttribute(String name){
		this.attribute = name;
	}

}
