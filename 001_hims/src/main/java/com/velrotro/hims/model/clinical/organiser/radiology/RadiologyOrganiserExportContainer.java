/*
 * Wraps a list of radiology organisers, each with its containers, as the radiologyOrganiserExport
 * root. This lets the whole set be marshalled to or read from one XML document, with each entry
 * written as radiologyorganiser inside a radiologyorganisers wrapper.
 */
package com.velrotro.hims.model.clinical.organiser.radiology;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "radiologyOrganiserExport")
@XmlAccessorType(XmlAccessType.FIELD)
public class RadiologyOrganiserExportContainer implements Serializable{
	private static final long serialVersionUID = 3101704042773689180L;
    @XmlElementWrapper(name = "radiologyorganisers")
    @XmlElement(type = RadiologyOrganiser.class, name = "radiologyorganiser")
    private List<RadiologyOrganiser> organisers = new ArrayList<>();

    /**
	 * @return the organisers
	 */
	public List<RadiologyOrganiser> getOrganisers() {
		return organisers;
	}

	/**
	 * @param organisers the organisers to set
	 */
	public void setOrganisers(List<RadiologyOrganiser> organisers) {
		// Keeps the caller's list as given rather than copying it.
		this.organisers = organisers;
	}
}
