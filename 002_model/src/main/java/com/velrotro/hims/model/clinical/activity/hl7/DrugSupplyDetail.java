/*
 * A read-only view of a drug's prescribing and dispensing details, shared by two types. DrugSupply
 * adds setters along with Act and Supply behaviour. DrugSupplyTemplate adds setters so the same
 * details can serve as a template element.
 */
package com.velrotro.hims.model.clinical.activity.hl7;

import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.clinical.prescription.DrugPrescriptionSource;
import com.velrotro.hims.model.clinical.prescription.DrugSupplySource;
import com.velrotro.hims.model.clinical.prescription.MedicationDayPeriod;
import com.velrotro.hims.model.clinical.prescription.MedicationDurationPeriod;
import com.velrotro.hims.model.clinical.prescription.MedicationFrequency;

/**
 * Supply status details of the drug.
 *
 */
public interface DrugSupplyDetail extends UniqueModel {

	public String getDrugName();

	public String getDrugConceptID();

	public MedicationDayPeriod getDayPeriod();

	public String getDrugForm();

	public MedicationFrequency getFrequency();

	/**
	 * Quantity is a primitive double and duration a primitive int, so neither can be null.
	 */
	public double getQuantity();
	
    public String getUnitOfMeasurement();

    public String getRouteOfAdministration();
    
    public String getPreferredBrand();

    public String getUniqueInstruction();

    public int getDuration();

    public MedicationDurationPeriod getDurationPeriod();
    
    public DrugPrescriptionSource getDrugPrescriptionSource();
    
    /**
     * Dispensed and given quantities are boxed Doubles, so unlike getQuantity they can be null.
     */
    public Double getDispensedQty() ;
    
    public String getSupplyMeasurement();
	
	public Double getQtyGiven();
	
	public DrugSupplySource getDrugSupplySource();
	
	public String getDrugCode();
	
	public String getActualDrugGiven();
	
	public String getDoseDetails();
	
	public String getSimpleName();

}
