/*
 * Wraps a list of medicine organisers as the XML root nhisMedOrganiserExport, writing each one
 * under nhisMedicineOrganisers as an nhisMedicineOrganiser element with its containers nested. It
 * is not an entity, so it serves only to marshal and unmarshal the list.
 */
package com.velrotro.hims.model.clinical.organiser.nhis;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "nhisMedOrganiserExport")
@XmlAccessorType(XmlAccessType.FIELD)
public class NHISMedicineOrganiserExportContainer {
	@XmlElementWrapper(name = "nhisMedicineOrganisers")
	@XmlElement(type = NHISMedicineOrganiser.class, name = "nhisMedicineOrganiser")
	private List<NHISMedicineOrganiser> organisers = new ArrayList<NHISMedicineOrganiser>();

	public List<NHISMedicineOrganiser> getOrganisers() {
		return organisers;
	}

	public void setOrganisers(List<NHISMedicineOrganiser> organisers) {
		this.organisers = organisers;
	}

}
