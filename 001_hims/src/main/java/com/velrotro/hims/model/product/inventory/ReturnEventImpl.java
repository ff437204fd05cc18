/*
 * Records stock returned through a drug supply as an inventory event, with links to that drug
 * supply and, optionally, to the affected lot. It declares no named queries.
 */
package com.velrotro.hims.model.product.inventory;

import com.velrotro.hims.model.clinical.activity.hl7.DrugSupply;
import com.velrotro.hims.model.clinical.activity.hl7.DrugSupplyImpl;
import com.velrotro.hims.model.product.InventoryEventImpl;
import com.velrotro.hims.model.product.Lot;
import com.velrotro.hims.model.product.LotImpl;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.Table;
import javax.validation.constraints.NotNull;

import org.hibernate.annotations.Index;

@Entity
@Table(name = "return_event")
@NamedQueries({})
public class ReturnEventImpl extends InventoryEventImpl implements ReturnEvent {

    // Required and lazily loaded, so the drug supply is fetched only when first read.
    @ManyToOne(targetEntity = DrugSupplyImpl.class, fetch = FetchType.LAZY)
    @Index(name = "IDX_DRUG_SUPPLY_EVT_ADJ")
    @NotNull
    private DrugSupply drugSupply;
    /*
     * This stores the affected lot.
     */
    @ManyToOne(targetEntity = LotImpl.class, fetch = FetchType.LAZY)
    @Index(name = "IDX_DRUG_SUPPLY_EVT_AFLT")
    private Lot affectsLot;

    public DrugSupply getDrugSupply() {
        return drugSupply;
    }

    public void setDrugSupply(DrugSupply adjustment) {
        this.drugSupply = adjustment;
    }

    public Lot getAffectsLot() {
        return affectsLot;
    }

    public void setAffectsLot(Lot affectsLot) {
        this.affectsLot = affectsLot;
    }
}
