/*
 * Holds one product's stock figures for a single store: quantity on hand, used and received, all
 * plain doubles with no derived values or checks between them.
 */
package com.velrotro.hims.model.product;

import com.velrotro.hims.model.organisation.Store;
import com.velrotro.hims.model.xml.bridges.DrugRegisterComponent;

public class ProductTrace {
   private DrugRegisterComponent product;
   private double qtyOnHand;
   private double qtyUsed;
   private double qtyReceived;
   private Store store;
   /**
    * Leaves qtyReceived at its default 0.0; callers set it afterwards through setQtyReceived if
    * needed. Arguments are stored as given, nulls included.
    */
   public ProductTrace(DrugRegisterComponent product, Store store, double qtyOnHand,double qtyUsed) {
	   super();
	   this.product = product;
	   this.qtyOnHand = qtyOnHand;
	   this.qtyUsed = qtyUsed;
	   this.store=store;
	   
   }
   /**
    * Alias for getProduct; both read the same field.
    */
   public DrugRegisterComponent getInventory() {
      return getProduct();
   }

   /**
    * Alias for setProduct, so changing either replaces the product seen by both getters.
    */
   public void setInventory(DrugRegisterComponent product) {
      this.setProduct(product);
   }

   public double getQtyOnHand() {
      return qtyOnHand;
   }

   public void setQtyOnHand(double qtyOnHand) {
      this.qtyOnHand = qtyOnHand;
   }

   public double getQtyUsed() {
      return qtyUsed;
   }

   public void setQtyUsed(double qtyUsed) {
      this.qtyUsed = qtyUsed;
   }

   public Store getStore() {
      return store;
   }

   public void setStore(Store store) {
      this.store = store;
   }

   public DrugRegisterComponent getProduct() {
      return product;
   }

   public void setProduct(DrugRegisterComponent product) {
      this.product = product;
   }

   public double getQtyReceived() {
      return qtyReceived;
   }

   public void setQtyReceived(double qtyReceived) {
      this.qtyReceived = qtyReceived;
   }

}
