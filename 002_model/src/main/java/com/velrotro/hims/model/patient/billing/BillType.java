/*
 * Lists bill types. REGULAR is the only constant, and its label and message key are both
 * "REGULAR", which toString returns.
 */
package com.velrotro.hims.model.patient.billing;

import java.util.Arrays;
import java.util.List;

public enum BillType {
  REGULAR("REGULAR", "REGULAR");

  private String label;
  private String messageKey;

  BillType(String label, String messageKey) {
    this.label = label;
    this.messageKey = messageKey;
  }

  public String getMessageKey() {
    return this.messageKey;
  }

  public void setLabel(String label) {
    this.label = label;
  }

  public String getLabel() {
    return this.label;
  }

  /**
   * Returns REGULAR whatever the receiver, giving bean-style access to the constant.
   */
  public BillType getREGULAR() {
    return BillType.REGULAR;
  }

  public static List<BillType> asList() {
    return Arrays.asList(BillType.values());
  }

  @Override
  public String toString() {
    return this.label;
  }

}
