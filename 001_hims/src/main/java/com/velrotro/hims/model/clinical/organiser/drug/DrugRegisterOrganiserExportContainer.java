/*
 * Wraps a list of drug register organisers as the root of an XML export, each nested with its
 * containers as mapped on DrugRegisterOrganiser. It is a plain JAXB holder, not an entity.
 */
package com.velrotro.hims.model.clinical.organiser.drug;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name="drOrganiserExport")
@XmlAccessorType(XmlAccessType.FIELD)
public class DrugRegisterOrganiserExportContainer {
	
	@XmlElementWrapper(name="drugRegisterOrganisers")
	@XmlElement(type=DrugRegisterOrganiser.class,name="drugRegisterOrganiser")
	private List<DrugRegisterOrganiser> organisers = new ArrayList<DrugRegisterOrganiser>();

	/**
	 * Gets the organisers.
	 * @return the organisers
	 */
	public List<DrugRegisterOrganiser> getOrganisers() {
		// Returns the live list, so adding to it changes what is marshalled.
		return organisers;
	}

	/**
	 * Sets the organisers.
	 * @param organisers the organisers to set
	 */
	public void setOrganisers(List<DrugRegisterOrganiser> organisers) {
		this.organisers = organisers;
	}

}
