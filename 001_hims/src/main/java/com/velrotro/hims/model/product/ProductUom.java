/*
 * JPA entity and JAXB element storing one named dosing unit attribute per product in table
 * product_dosing_uom; both the product link and the attribute text are required by validation.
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
@Table(name = "product_dosing_uom")
@XmlRootElement(name = "productUom")
@XmlAccessorType(XmlAccessType.FIELD)
public class ProductUom extends Model implements ProductAttribute{
   private static final long serialVersionUID = 5097780548947799882L;
   /**
    * Marked XmlTransient, so XML output carries only the attribute, and the product link must be
    * set again after unmarshalling to pass the NotNull check.
    */
   @ManyToOne(targetEntity = ProductImpl.class)
   @NotNull
   @Index(name="PROD_DOS_PROD")
   @XmlTransient()
   private Product product;
   @NotNull
   private String attribute;

   /**
    * No-argument constructor needed by JPA and JAXB to instantiate the class.
    */
   public ProductUom() {

   }

   public ProductUom(Product product, String name) {
      this.product = product;
      this.attribute = name;
   }

   public Product getProduct() {
      return product;
   }

   public void setProduct(Product product) {
      this.product = product;
   }

   public String getAttribute() {
      return attribute;
   }

   public void setAttribute(String name) {
      this.attribute = name;
   }
   /**
    * Joins the attribute and the product's display label with no separator, e.g. "mg" and "Tab"
    * give "mgTab"; with no product only the attribute is returned.
    */
   @Override
   public String toString() {
      if(product!=null){
         return getAttribute()+product.getDisplayLabel();
      }
      return getAttribute();
   }
}
