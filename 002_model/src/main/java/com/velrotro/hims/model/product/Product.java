/*
 * Declares a product in the catalogue: identifiers, names, measurement and form, type, owning
 * facility, and availability flags. It also holds a current price together with a list of all
 * prices, and the default dosing data used when the product is prescribed: dosing units, routes of
 * administration, day period, frequency and duration.
 */
package com.velrotro.hims.model.product;

import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.clinical.prescription.MedicationDayPeriod;
import com.velrotro.hims.model.clinical.prescription.MedicationDurationPeriod;
import com.velrotro.hims.model.clinical.prescription.MedicationFrequency;
import com.velrotro.hims.model.organisation.TreatmentFacility;

import java.util.List;

public interface Product extends UniqueModel {

	/**
	 * The product id and the product code are two separate strings with their own setters.
	 */
	String getProductId();

	void setProductId( String productId );

	String getProductCode();

	void setProductCode( String productCode );

	void setName( String name );

	String getName();

	boolean isAllowInventory();

	void setAllowInventory( boolean allowInventory );

	/**
	 * The measurement is a free-text string, held apart from the typed UOM.
	 */
	void setProductMeasurement( String productMeasurement );

	String getProductMeasurement();

	void setUOM( UOM uom );

	UOM getUOM();

	void setDescription( String description );

	String getDescription();

	void setBrandName( String brandName );

	String getBrandName();

	void setInternalName( String internalName );

	String getInternalName();

	void setManufacturer( String manufacturer );

	String getManufacturer();

	void setType( ProductType type );

	ProductType getType();

	void setAvailable( boolean available );

	boolean isAvailable();

	void setLocalAgent( String localAgent );

	String getLocalAgent();

	void setFacility( TreatmentFacility facility );

	TreatmentFacility getFacility();

	/**
	 * The category is a plain string here, not the ProductCategory type.
	 */
	String getProductCategory();

	void setProductCategory( String productCategory );

	/**
	 * The current price is stored apart from the price list, so keeping the two in step is left to
	 * the implementation.
	 */
	ProductPrice getCurrentPrice();

	void setCurrentPrice( ProductPrice productPrice );

	/**
	 * Both display labels are read-only here, with no setters.
	 */
	String getDisplayLabel();

	String getFullDisplayLabel();

	List< ProductPrice > getPrices();

	void setPrices( List< ProductPrice > prices );

	String getForm();

	void setForm( String form );

	String getSupplyMeasurement();

	void setSupplyMeasurement( String supplyMeasurement );

	/**
	 * A Double wrapper, so an unset minimum reads as null.
	 */
	Double getMinUnits();

	void setMinUnits( Double minUnits );

	/**
	 * Dosing units and routes are lists of ProductAttribute, each of which also points back to its
	 * product.
	 */
	List< ProductAttribute > getDosingUoms();

	void setDosingUoms( List< ProductAttribute > dosingUoms );

	List< ProductAttribute > getRoutesOfAdmin();

	void setRoutesOfAdmin( List< ProductAttribute > routesOfAdmin );

	MedicationDayPeriod getDayPeriod();

	void setDayPeriod( MedicationDayPeriod dayPeriod );

	MedicationFrequency getFrequency();

	void setFrequency( MedicationFrequency frequency );

	MedicationDurationPeriod getDurationPeriod();

	void setDurationPeriod( MedicationDurationPeriod durationPeriod );

}
