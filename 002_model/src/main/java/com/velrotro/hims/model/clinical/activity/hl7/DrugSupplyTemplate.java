/*
 * Lets a drug supply's details be kept as a template element by adding setters for most
 * DrugSupplyDetail values and a Product link. Drug code, actual drug given, dose details, supply
 * measurement and simple name have getters in DrugSupplyDetail but no setter here.
 */
package com.velrotro.hims.model.clinical.activity.hl7;

import com.velrotro.hims.model.clinical.prescription.DrugPrescriptionSource;
import com.velrotro.hims.model.clinical.prescription.DrugSupplySource;
import com.velrotro.hims.model.clinical.prescription.MedicationDayPeriod;
import com.velrotro.hims.model.clinical.prescription.MedicationDurationPeriod;
import com.velrotro.hims.model.clinical.prescription.MedicationFrequency;
import com.velrotro.hims.model.product.Product;
import com.velrotro.hims.model.template.TemplateElement;

public interface DrugSupplyTemplate extends DrugSupplyDetail, TemplateElement {

	public void setDayPeriod(MedicationDayPeriod dayPeriod);

	public void setDrugConceptID(String drugConceptID);

	public void setFrequency(MedicationFrequency frequency);

	/**
	 * Parameter types match the getters and DrugSupply's setters of the same name: double for
	 * quantity, int for duration, and boxed Double for dispensed and given quantities.
	 */
	public void setQuantity(double quantity);

	public void setPreferredBrand(String preferredBrand);

	public void setUniqueInstruction(String uniqueInstruction);

	public void setDuration(int duration);

	public void setDurationPeriod(MedicationDurationPeriod durationPeriod);

	public void setDrugPrescriptionSource(DrugPrescriptionSource drugPrescriptionSource);
	
	public Product getProduct() ;
	
	public void setProduct(Product product);

	public void setDispensedQty(Double dispensedQty);

	public void setQtyGiven(Double qtyGiven);
	
	public void setDrugSupplySource(DrugSupplySource drugSupplySource);

	public void setRouteOfAdministration(String routeOfAdministration);

	public void setUnitOfMeasurement(String unitOfMeasurement);

	public void setDrugForm(String drugForm);

	public void setDrugName(String name);
}
