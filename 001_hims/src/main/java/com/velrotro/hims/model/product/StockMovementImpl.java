/*
 * Implements StockMovement as a Model subclass in which each getter and setter throws
 * UnsupportedOperationException. No product, source or destination store, quantity moved, status
 * or remark is kept or returned, so every call to these accessors fails at run time. The class
 * carries no persistence annotations, so it is not mapped to any table.
 */
package com.velrotro.hims.model.product;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.organisation.Store;

/**
 * Only the state and methods inherited from Model work on instances of this class.
 */
public class StockMovementImpl extends Model implements StockMovement {

    public Product getProduct() {
      throw new UnsupportedOperationException("Not supported yet.");
  }

  public void setProduct(Product product) {
      throw new UnsupportedOperationException("Not supported yet.");
  }

  public Store getFromStore() {
      throw new UnsupportedOperationException("Not supported yet.");
  }

  public void setFromStore(Store store) {
      throw new UnsupportedOperationException("Not supported yet.");
  }

  public Store getToStore() {
      throw new UnsupportedOperationException("Not supported yet.");
  }

  public void setToStore(Store store) {
      throw new UnsupportedOperationException("Not supported yet.");
  }

  public double getQuantityMoved() {
      throw new UnsupportedOperationException("Not supported yet.");
  }

  public void setQuantityMoved(double qty) {
      throw new UnsupportedOperationException("Not supported yet.");
  }

  public String getMovementStatus() {
      throw new UnsupportedOperationException("Not supported yet.");
  }

  public void setMovementStatus(String status) {
      throw new UnsupportedOperationException("Not supported yet.");
  }

  public String getRemark() {
      throw new UnsupportedOperationException("Not supported yet.");
  }

  public void setRemark(String remark) {
      throw new UnsupportedOperationException("Not supported yet.");
  }
}
