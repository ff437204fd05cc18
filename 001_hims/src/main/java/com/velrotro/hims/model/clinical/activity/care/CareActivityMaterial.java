/*
 * JPA entity recording how much of one material was used in a care activity execution. The
 * material can be a consumable, a store product, or both. getSource and setSource expose the
 * consumable through the ProcedureMaterial contract, and getName picks a display label from
 * whichever is set.
 */
package com.velrotro.hims.model.clinical.activity.care;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.product.StoreProduct;
import com.velrotro.hims.model.product.StoreProductImpl;
import com.velrotro.hims.model.xml.bridges.Consumable;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.validation.constraints.NotNull;

@Entity
@Table(name = "activity_execution_material")
public class CareActivityMaterial extends Model implements ProcedureMaterial {
	private static final long serialVersionUID = -5671972300394053346L;
	
	/**
	 * The field is typed as UniqueModel, but targetEntity maps the association to
	 * EncounterCarePlanActivityExecutionImpl.
	 */
	@ManyToOne(targetEntity=EncounterCarePlanActivityExecutionImpl.class, fetch=FetchType.LAZY)
	@NotNull
	private UniqueModel activity;
	
	@ManyToOne(fetch=FetchType.LAZY)
	private Consumable consumable;
	
	@ManyToOne(targetEntity=StoreProductImpl.class, fetch=FetchType.LAZY)
	private StoreProduct storeProduct;
	
	@NotNull
	private Double qtyUsed=0D;

	public UniqueModel getActivity() {
		return activity;
	}

	public void setActivity(UniqueModel activity) {
		this.activity=activity;
	}

	@Override
	public Object getSource() {
		return consumable;
	}

	/**
	 * The argument is cast to Consumable, so any other type throws ClassCastException; null is
	 * accepted and clears the consumable.
	 */
	public void setSource(Object consumable) {
		this.consumable=(Consumable)consumable;
	}

	public StoreProduct getStoreProduct() {
		return storeProduct;
	}

	public void setStoreProduct(StoreProduct storeProduct) {
		this.storeProduct=storeProduct;
	}

	public Double getQtyUsed() {
		return qtyUsed;
	}

	public void setQtyUsed(Double qtyUsed) {
		this.qtyUsed=qtyUsed;
	}

	/**
	 * The store product wins: if both are set, the consumable's label is ignored, and if neither
	 * is set the result is null.
	 */
	public String getName() {
		if(storeProduct!=null) {
			return storeProduct.getProduct().getDisplayLabel();
		}else if(this.consumable!=null) {
			return this.consumable.getDisplayLabel();
		}
		return null;
	}
	
}
