/*
 * JAXB root wrapping a product list for export as productRegister, stamped with the creation time.
 * The total, drug and consumable counts are computed from the list each time they are read and
 * written as elements. Their setters discard input, so unmarshalling a register never replaces the
 * counts with stored values.
 */
package com.velrotro.hims.model.product;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "productRegister")
@XmlType(propOrder = { "exportedOn", "total", "drugsCount", "consumablesCount", "products" })
public class Products {

   private Date exportedOn = new Date();
   protected List<Product> products;

   public Products() {
      this.products = new ArrayList<Product>();
   }

   public List<Product> getProducts() {
      return this.products;
   }

   @XmlElement(name = "product", required = true, type = ProductImpl.class)
   @XmlElementWrapper(name = "products")
   public void setProducts(List<Product> products) {
      this.products = products;
   }

   // respective setters
   public void setTotal(Integer value) {
   }

   // A null list gives 0 here, unlike the two type counts, which iterate the list directly.
   @XmlElement
   public Integer getTotal() {
      if (this.products != null) {
         return this.products.size();
      } else {
         return 0;
      }
   }

   @XmlElement
   public Integer getConsumablesCount() {
      int consumables = 0;
      // Each product needs a non-null type, because getType().equals is called on it; products of
      // other types are counted by neither method.
      for (Product p : this.getProducts()) {
         if (p.getType().equals(ProductType.CONSUMABLE)) {
            consumables++;
         }
      }
      return consumables;
   }

   public void setConsumablesCount(Integer value) {
   }

   @XmlElement
   public Integer getDrugsCount() {
      int drugs = 0;
      for (Product p : this.getProducts()) {
         if (p.getType().equals(ProductType.DRUG)) {
            drugs++;
         }
      }
      return drugs;
   }

   public void setDrugsCount() {
   }

   public Date getExportedOn() {
      return exportedOn;
   }

   public void setExportedOn(Date value) {
      this.exportedOn = value;
   }

}
