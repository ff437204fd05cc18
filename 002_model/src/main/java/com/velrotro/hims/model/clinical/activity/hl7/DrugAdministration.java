/*
 * Describes one administration of a drug as a SubstanceAdministration Act. It links to the
 * DrugSupply it draws on and records a planned and an actual administration time. It also keeps an
 * administered flag, a flag for the next administration, and free-text quantity, notes, device,
 * method and site.
 */
package com.velrotro.hims.model.clinical.activity.hl7;

import java.util.Date;

/**
 * DrugAdministration is the abstract base class for all plans, requests and proposals to consume, apply, perform, 
 * or participate in an encounter.
 *
 */
public interface DrugAdministration extends SubstanceAdministration {


	public boolean isAdministered();
	
	public void setAdministered(boolean administered);

	public DrugSupply getDrugSupply();

	public void setDrugSupply(DrugSupply DrugSupply);
	
	public Date getSupposeAdministeredTime();
	
	public void setSupposeAdministeredTime(Date supposeAdministeredTime);
	
	public Date getActualAdministeredTime();
	
	public void setActualAdministeredTime(Date setActualAdministeredTime);
	
	public boolean isNextAdministration();
	
	public void setNextAdministration(boolean nextAdministration);
	
	/**
	 * Quantity is a String here, while DrugSupplyDetail.getQuantity returns a primitive double.
	 */
	public String getQuantity();
	
	public void setQuantity(String quantity);
	
	public String getAdministrationNotes();
	
	public void setAdministrationNotes(String administrationNotes);
	
	public String getAdministrativeDevice();
	
	public void setAdministrativeDevice(String administrativeDevice);
	
	public String getAdministrativeMethod();
	
	public void setAdministrativeMethod(String administrativeMethod);
	
	public String getAdministrativeSite();
	
	public void setAdministrativeSite(String administrativeSite);

}
