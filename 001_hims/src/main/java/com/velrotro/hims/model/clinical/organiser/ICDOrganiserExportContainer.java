/*
 * JAXB root element icdOrganiserExport that wraps a list of NHISDiagnosisOrganiser objects for
 * marshalling to and from XML; it has no persistence mapping.
 */
package com.velrotro.hims.model.clinical.organiser;

import com.velrotro.hims.model.clinical.organiser.nhis.NHISDiagnosisOrganiser;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name="icdOrganiserExport")
@XmlAccessorType(XmlAccessType.FIELD)
public class ICDOrganiserExportContainer implements Serializable {

	private static final long serialVersionUID = 6251809959618708838L;


	/**
	 * Marshals as an icdorganisers wrapper holding one icdorganiser element per entry; an empty
	 * list still writes the empty wrapper.
	 */
	@XmlElementWrapper(name="icdorganisers")
	@XmlElement(type=NHISDiagnosisOrganiser.class, name="icdorganiser")
	private List<NHISDiagnosisOrganiser> organisers  = new ArrayList<NHISDiagnosisOrganiser>();
	
	/**
	 * JAXB needs this no-argument constructor to create the object when reading XML.
	 */
	public ICDOrganiserExportContainer(){
		
	}

	/**
	 * @return the organisers
	 */
	public List<NHISDiagnosisOrganiser> getOrganisers() {
		return organisers;
	}


	/**
	 * @param organisers the organisers to set
	 */
	public void setOrganisers(List<NHISDiagnosisOrganiser> organisers) {
		this.organisers = organisers;
	}
	
	
	
}
