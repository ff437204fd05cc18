/*
 * Records one item consumed during a procedure plan, together with the quantity used. The item is
 * either a catalogue surgical material or a store product. getName prefers the store product's
 * label when both are set.
 */
package com.velrotro.hims.model.clinical.activity.procedure;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.clinical.activity.ProcedurePlanImpl;
import com.velrotro.hims.model.clinical.activity.care.ProcedureMaterial;
import com.velrotro.hims.model.product.StoreProduct;
import com.velrotro.hims.model.product.StoreProductImpl;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.validation.constraints.NotNull;

import org.hibernate.annotations.Index;

@Entity
@Table(name = "procedure_surgical_material")
public class ProcedureSurgicalMaterial extends Model implements ProcedureMaterial {

    /**
     * Typed as UniqueModel to satisfy the ProcedureMaterial accessors, but mapped to
     * ProcedurePlanImpl. Only a procedure plan instance can be persisted here.
     */
    @ManyToOne(targetEntity = ProcedurePlanImpl.class, fetch = FetchType.LAZY)
    @NotNull
    @Index(name = "IDX_PROC_SURGMAT_PROCPLAN")
    private UniqueModel procedurePlan;
    @ManyToOne(fetch = FetchType.LAZY, targetEntity = SurgicalMaterialImpl.class)
    @Index(name = "IDX_PROC_SURGMAT_SURGMAT")
    private SurgicalMaterial material;
    @ManyToOne(targetEntity = StoreProductImpl.class, fetch = FetchType.LAZY)
    @Index(name = "IDX_PROC_SURGMAT_STPD")
    private StoreProduct storeProduct;
    @NotNull
    private Double qtyUsed = 0.0;

    public UniqueModel getActivity() {
        return procedurePlan;
    }

    public void setActivity(UniqueModel procedurePlan) {
        this.procedurePlan = procedurePlan;
    }

    @Override
    public Object getSource() {
        return material;
    }

    /**
     * The cast throws ClassCastException for any non-null object that is not a SurgicalMaterial.
     * Passing null clears the material.
     */
    public void setSource(Object consumable) {
        this.material = (SurgicalMaterial) consumable;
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
     * With a store product set, its product's display label is returned even if a material is also
     * set. With only a material, the material's name is returned, and with neither the result is
     * null.
     */
    public String getName() {
        if (storeProduct != null) {
            return storeProduct.getProduct().getDisplayLabel();
        } else if (material != null) {
            return material.getName();
        }
        return null;
    }

}
