/*
 * Describes a medicine line on a claim. It takes its claim link from EncounterClaimRecord and adds
 * the quantity supplied, unit price, cost, dispense date and DrugSupply record.
 */
package com.velrotro.hims.model.eclaims;

import com.velrotro.hims.model.clinical.activity.hl7.DrugSupply;

import java.util.Date;

public interface ClaimMedicine extends EncounterClaimRecord {

    public double getQtySupplied();

    public void setQtySupplied(double qtySupplied);

    /**
     * Cost and unit price are primitive doubles, so a value that was never set reads as 0.0, not
     * null.
     */
    public double getCost();

    public void setCost(double cost);

    public DrugSupply getDrugSupply();

    public void setDrugSupply(DrugSupply drugSupply);

    public Date getDispenseDate();

    public void setDispenseDate(Date dispenseDate);

    public double getUnitPrice();

    public void setUnitPrice(double unitPrice);
}
