/*
 * Audited JPA entity in table nhis_claim_medicine for one dispensed medicine line of an encounter
 * claim, built on EncounterClaimRecordImpl. It stores the quantity, the cost, the dispense date
 * and an optional unit price, and links to the DrugSupply that was dispensed. The unit price falls
 * back to the supply's price, and the cost is derived from the unit price and the quantity.
 */
package com.velrotro.hims.model.eclaims;

import com.velrotro.hims.model.clinical.activity.hl7.DrugSupply;
import com.velrotro.hims.model.clinical.activity.hl7.DrugSupplyImpl;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.Index;
import org.hibernate.envers.Audited;
import org.hibernate.envers.RelationTargetAuditMode;

@Entity
@Table(name = "nhis_claim_medicine")
@NamedQueries({
    // claim is an attribute mapped by the superclass, because this class declares none. The query
    // binds the parameters claim and drugSupply.
    @NamedQuery(name = ClaimMedicineImpl.FIND_BY_CLAIM_SUPPLY, query = "Select c from ClaimMedicineImpl c where c.claim=:claim and c.drugSupply=:drugSupply")
})
@Audited
public class ClaimMedicineImpl extends EncounterClaimRecordImpl implements ClaimMedicine {

    private static final long serialVersionUID = -9146614570106726414L;
    public static final String FIND_BY_CLAIM_SUPPLY = "com.velrotro.hims.model.eclaims.ClaimMedicineImpl.FIND_BY_CLAIM_SUPPLY";
    // qtySupplied and cost are primitives, so a new line holds 0.0 for both until they are set.
    @Column(name = "qty_supplied")
    private double qtySupplied;
    @Column(name = "cost")
    private double cost;
    @OneToOne(targetEntity = DrugSupplyImpl.class)
    @JoinColumn(name = "drug_supply_id")
    @Index(name = "IDX_CLAIM_MED_DRUG_SUPPLY")
    @Audited(targetAuditMode = RelationTargetAuditMode.NOT_AUDITED)
    private DrugSupply drugSupply;
    // TemporalType.DATE keeps only the calendar date, so any time of day is lost on save.
    @Temporal(TemporalType.DATE)
    private Date dispenseDate;
    // The boxed type lets null mean "no override", in which case getUnitPrice uses the supply's
    // price.
    private Double unitPrice;

    public double getQtySupplied() {
        return qtySupplied;
    }

    public void setQtySupplied(double qtySupplied) {
        this.qtySupplied = qtySupplied;
        // Cost is recomputed only if drugSupply is already set, so set the supply first. For
        // example, a unit price of 2.5 and qty 4 give a cost of 10.0. This uses the line's own
        // unitPrice, else the supply's price. A later setDrugSupply does not recompute.
        if (getDrugSupply() != null) {
            cost = getUnitPrice() * qtySupplied;
        }
    }

    public double getCost() {
        return cost;
    }

    // A cost set here stands until the next setQtySupplied call while a supply is linked, which
    // recomputes it.
    public void setCost(double cost) {
        this.cost = cost;
    }

    public DrugSupply getDrugSupply() {
        return drugSupply;
    }

    public void setDrugSupply(DrugSupply drugSupply) {
        this.drugSupply = drugSupply;
    }

    public Date getDispenseDate() {
        return dispenseDate;
    }

    public void setDispenseDate(Date dispenseDate) {
        this.dispenseDate = dispenseDate;
    }

    public double getUnitPrice() {
        if (unitPrice == null) {
            // With both unitPrice and drugSupply null, this dereference throws a
            // NullPointerException.
            return drugSupply.getUnitPrice();
        }
        return unitPrice;
    }

    // The primitive parameter means an override, once set, cannot be cleared back to null through
    // this setter.
    public void setUnitPrice(double unitPrice) {
        this.unitPrice = unitPrice;
    }
}
