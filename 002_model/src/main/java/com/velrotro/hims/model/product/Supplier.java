/*
 * Contract for a supplier record: identifying codes, name, postal, phone, fax, web and email
 * contact details, country, status, category and a treatment facility.
 */
package com.velrotro.hims.model.product;

import com.velrotro.hims.model.Address;
import com.velrotro.hims.model.StatusType;
import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.organisation.TreatmentFacility;

public interface Supplier extends UniqueModel{

	public String getSupplierCode();

	public void setSupplierCode(String code);

	public String getTaxIdNo();

	public void setTaxIdNo(String taxId);

	public String getFax();

	public void setFax(String fax);

	public void setName(String name);

	public String getName();

	public void setAddress(Address address);

	public Address getAddress();

	/**
	 * Country is a plain String, kept apart from the Address object.
	 */
	public String getCountry();

	public void setCountry(String country);

	public void setTelephoneNumber(String phone);

	public String getTelephoneNumber();

	/**
	 * Contact detail is a free-text String for extra information.
	 */
	public void setContactDetail(String extraInfo);

	public String getContactDetail();

	public void setFacility(TreatmentFacility facility);

	public TreatmentFacility getFacility();

	public StatusType getStatus();

	public void setStatus(StatusType status);

	/**
	 * SupplierCategory declares no constants, so this can only ever hold null.
	 */
	public SupplierCategory getCategory();

	public void setCategory(SupplierCategory category);

	public String getWebAddress();

	public void setWebAddress(String webAddress);

	public String getEmailAddress();

	public void setEmailAddress(String emailAddress);
}
