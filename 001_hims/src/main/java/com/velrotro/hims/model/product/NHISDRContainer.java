/*
 * Wraps a list of NHIS drug register mappings in a single JAXB root element, nhisDrExport. The
 * mappings are written inside an ndMappings wrapper as nhisDrMap elements of type
 * NhisDrugRegisterMappingImpl.
 */
package com.velrotro.hims.model.product;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "nhisDrExport")
@XmlAccessorType(XmlAccessType.FIELD)
public class NHISDRContainer implements Serializable {
	private static final long serialVersionUID = 6251809959618708838L;
	@XmlElementWrapper(name = "ndMappings")
	@XmlElement(type = NhisDrugRegisterMappingImpl.class, name = "nhisDrMap")
	private List<NhisDrugRegisterMapping> nhisDrugs = new ArrayList<NhisDrugRegisterMapping>();

	public List<NhisDrugRegisterMapping> getNhisDrugs() {
		return nhisDrugs;
	}

	public void setNhisDrugs(List<NhisDrugRegisterMapping> nhisDrugs) {
		this.nhisDrugs = nhisDrugs;
	}

}
