/*
 * Records one material used by a procedure plan, either a consumable item or a store product,
 * together with the quantity used. The plan link is reached through the getActivity and
 * setActivity pair, and the consumable through the untyped getSource and setSource pair. getName
 * picks a display label from whichever item is set.
 */
package com.velrotro.hims.model.clinical.activity.procedure;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.clinical.activity.ProcedurePlanImpl;
import com.velrotro.hims.model.clinical.activity.care.ProcedureMaterial;
import com.velrotro.hims.model.product.StoreProduct;
import com.velrotro.hims.model.product.StoreProductImpl;
import com.velrotro.hims.model.xml.bridges.Consumable;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.validation.constraints.NotNull;

import org.hibernate.annotations.Index;

@Entity
@Table(name = "procedure_consumable")
public class ProcedureConsumable extends Model implements ProcedureMaterial {

    private static final long serialVersionUID = -5671972300394053346L;

    /**
     * The field is typed as UniqueModel to fit the ProcedureMaterial accessors, but it is mapped
     * to ProcedurePlanImpl and validation requires it.
     */
    @ManyToOne(targetEntity = ProcedurePlanImpl.class, fetch = FetchType.LAZY)
    @Index(name = "IDX_PROC_CONSML_PROCPLAN")
    @NotNull
    private UniqueModel procedurePlan;

    @ManyToOne(fetch = FetchType.LAZY)
    @Index(name = "IDX_PROC_CONSML_CONSML")
    private Consumable consumable;

    @ManyToOne(targetEntity = StoreProductImpl.class, fetch = FetchType.LAZY)
    @Index(name = "IDX_PROC_CONSML_STPD")
    private StoreProduct storeProduct;

    /**
     * Defaults to 0, so the required quantity is present even before setQtyUsed is called.
     */
    @NotNull
    private Double qtyUsed = 0d;


    public UniqueModel getActivity() {
        return procedurePlan;
    }

    public void setActivity(UniqueModel activity) {
        this.procedurePlan = activity;
    }

    @Override
    public Object getSource() {
        return consumable;
    }

    /**
     * Casts the argument to Consumable, so any other non-null object throws ClassCastException,
     * while null clears the link.
     */
    public void setSource(Object consumable) {
        this.consumable = (Consumable) consumable;
    }

    public StoreProduct getStoreProduct() {
        return storeProduct;
    }

    public void setStoreProduct(StoreProduct storeProduct) {
        this.storeProduct = storeProduct;
    }

    public Double getQtyUsed() {
        return qtyUsed;
    }

    public void setQtyUsed(Double qtyUsed) {
        this.qtyUsed = qtyUsed;
    }

    /**
     * The store product takes priority. With both links set, the product's display label is
     * returned; with only the consumable set, its label is returned; with neither, the result is
     * null.
     */
    public String getName() {
        if (storeProduct != null) {
            return storeProduct.getProduct().getDisplayLabel();
        }
        if (consumable != null) {
            return consumable.getDisplayLabel();
        }
        return null;
    }

}
