package com.velrotro.hims.model.clinical.activity.hl7;

import com.velrotro.hims.model.Selectable;
import com.velrotro.hims.model.clinical.prescription.DispensingRecord;
import com.velrotro.hims.model.clinical.prescription.DrugPrescriptionSource;
import com.velrotro.hims.model.clinical.prescription.DrugSubstitutionReason;
import com.velrotro.hims.model.clinical.prescription.DrugSupplySource;
import com.velrotro.hims.model.clinical.prescription.MedicationDayPeriod;
import com.velrotro.hims.model.clinical.prescription.MedicationDurationPeriod;
import com.velrotro.hims.model.clinical.prescription.MedicationFrequency;
import com.velrotro.hims.model.clinical.prescription.Prescription;
import com.velrotro.hims.model.organisation.FundingProviderType;
import com.velrotro.hims.model.patient.billing.BillItem;
import com.velrotro.hims.model.product.Product;
import com.velrotro.hims.model.product.StoreProduct;

import java.util.Date;

/**
 * Adds setters to the getters of DrugSupplyDetail; DrugSupplyTemplate declares its own, narrower
 * set of setters over the same view.
 */
public interface DrugSupply extends DrugSupplyDetail, Supply, Selectable {

	public void setUnitOfMeasurement(String unitOfMeasurement);

	public void setRouteOfAdministration(String routeOfAdministration);

	public void setDayPeriod(MedicationDayPeriod dayPeriod) ;

	public void setDrugConceptID(String drugConceptID) ;

	public void setDrugForm(String drugForm);

	public void setDrugName(String name);

	public void setFrequency(MedicationFrequency frequency) ;

	/**
	 * Primitive double, so zero and unset cannot be told apart; qtyGiven and dispensedQty are
	 * boxed and may be null.
	 */
	public void setQuantity(double quantity) ;

	public void setPreferredBrand(String preferredBrand) ;

	public void setUniqueInstruction(String uniqueInstruction) ;

	public void setDuration(int duration) ;

	public void setDurationPeriod(MedicationDurationPeriod durationPeriod) ;

	public Prescription getPrescription();

	public void setPrescription(Prescription prescription);

	public void setActualDrugGiven(String actualDrugGiven);

	public void setQtyGiven(Double qtyGiven);
	
	/**
	 * Boxed Boolean, so null is a third state besides true and false, and unboxing it in a
	 * condition throws NullPointerException. The same holds for the substitution and
	 * administration-started flags.
	 */
	public Boolean getAvailable();

	public void setAvailable(Boolean available);

	public String getFormulationDispensed();

	public void setFormulationDispensed(String formulationDispensed);

	/**
	 * @return the unitPrice
	 */
	public Double getUnitPrice();

	/**
	 * @param unitPrice the unitPrice to set
	 */
	public void setUnitPrice(Double unitPrice);

	/**
	 * @return the cost
	 */
	public Double getCost();

	/**
	 * @param cost the cost to set
	 */
	public void setCost(Double cost);

	/**
	 * Primitive, unlike most flags here, so it never holds null.
	 */
	public boolean isServed();

	public void setServed(boolean served);
	
	/**
	 * @return the allowDrugSubstitution
	 */
	public Boolean getAllowDrugSubstitution();

	/**
	 * @param allowDrugSubstitution the allowDrugSubstitution to set
	 */
	public void setAllowDrugSubstitution(Boolean allowDrugSubstitution);

	/**
	 * @return the substituted
	 */
	public Boolean getSubstituted();

	/**
	 * @param substituted the substituted to set
	 */
	public void setSubstituted(Boolean substituted);

	/**
	 * @return the substitutionReason
	 */
	public DrugSubstitutionReason getSubstitutionReason();

	/**
	 * @param substitutionReason the substitutionReason to set
	 */
	public void setSubstitutionReason(DrugSubstitutionReason substitutionReason) ;

	/**
	 * @return the timeOfFirstDose
	 */
	public Date getTimeOfFirstDose();

	/**
	 * @param timeOfFirstDose the timeOfFirstDose to set
	 */
	public void setTimeOfFirstDose(Date timeOfFirstDose);

	public Date getActualTimeOfFirstDose();

	public void setActualTimeOfFirstDose(Date actualTimeOfFirstDose);

	public Boolean getAdministrationStarted();

	public void setAdministrationStarted(Boolean administrationStarted);


	/**
	 * Both counts are boxed and may be null, so check for null before comparing or subtracting
	 * them.
	 */
	public Integer getAdministrationCount() ;

	public void setAdministrationCount(Integer administrationCount);
	
	public Integer getExpectedAdministrationCount();
	
	public void setExpectedAdministrationCount(Integer expectedAdministrationCount);

	public void setDrugCode(String drugCode);

	/**
	 * @return the substitutionNotes
	 */
	public String getSubstitutionNotes();

	/**
	 * @param substitutionNotes the substitutionNotes to set
	 */
	public void setSubstitutionNotes(String substitutionNotes);

	public void setDrugSupplySource(DrugSupplySource drugSupplySource) ;

	public void setDrugPrescriptionSource(DrugPrescriptionSource drugPrescriptionSource);
	
	/**
	 * @return the administrationIntervalExp
	 */
	public String getAdministrationIntervalExp();

	/**
	 * @param administrationIntervalExp the administrationIntervalExp to set
	 */
	public void setAdministrationIntervalExp(String administrationIntervalExp);
	
	public String getDisplayLabel();
	
	public void setDisplayLabel(String displayLabel);
	
	public void setDoseDetails(String doseDetails);
	
	public void setDispensedQty(Double dispensedQty);
	
	public void setSupplyMeasurement(String supplyMeasurement) ;
	
	public StoreProduct getStoreProduct();
	
	public void setStoreProduct(StoreProduct storeProduct);

	public BillItem getBillItem();
	
	public void setBillItem(BillItem billItem);
	
	/**
	 * @return the returnReason
	 */
	public DrugReturnReason getReturnReason();

	/**
	 * @param returnReason the returnReason to set
	 */
	public void setReturnReason(DrugReturnReason returnReason);
	
	/**
	 * @return the returnedQty
	 */
	public Double getReturnedQty();

	/**
	 * @param returnedQty the returnedQty to set
	 */
	public void setReturnedQty(Double returnedQty);
	
	/**
	 * Primitive double with no setter in this interface, so callers can read it but not assign it.
	 */
	public double getQtyRemaining();
	
	/**
	 * @return the product
	 */
	public Product getProduct();

	/**
	 * @param product the product to set
	 */
	public void setProduct(Product product);
	
	/**
	 * @return the dispensingRecord
	 */
	public DispensingRecord getDispensingRecord();
	
	/**
	 * @param dispensingRecord the dispensingRecord to set
	 */
	public void setDispensingRecord(DispensingRecord dispensingRecord);
	
	/**
	 * @return the fundingProviderType
	 */
	public FundingProviderType getFundingProviderType();

	/**
	 * @param fundingProviderType the fundingProviderType to set
	 */
	public void setFundingProviderType(FundingProviderType fundingProviderType);
}
