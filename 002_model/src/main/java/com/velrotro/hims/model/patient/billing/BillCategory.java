/*
 * Lists the two bill categories, each with a display label and a message key that repeat the
 * constant's name.
 */
package com.velrotro.hims.model.patient.billing;

import java.util.Arrays;
import java.util.List;

public enum BillCategory {
  DRUG_REGISTER("DRUG_REGISTER","DRUG_REGISTER"),
  NHIS("NHIS", "NHIS");

  private String label;
  private String messageKey;

  BillCategory(String label, String messageKey) {
    this.label = label;
    this.messageKey = messageKey;
  }

  public String getMessageKey() {
    return this.messageKey;
  }

  /**
   * The label sits on a shared constant, so setting it changes getLabel and toString for every
   * user of that constant.
   */
  public void setLabel(String label) {
    this.label = label;
  }

  public String getLabel() {
    return this.label;
  }

  public BillCategory getDRUGREGISTER() {
    return BillCategory.DRUG_REGISTER;
  }

  public BillCategory getNHIS() {
    return BillCategory.NHIS;
  }

  public static List<BillCategory> asList() {
    return Arrays.asList(BillCategory.values());
  }

  @Override
  public String toString() {
    return this.label;
  }
}
