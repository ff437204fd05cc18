/*
 * Groups the version, batch and provider headers that sit under GeneralInformation in a Batch
 * document. Access is by property, so the getters carry the element mappings and each has a
 * matching setter for unmarshalling. All three elements are marked required, which shapes a
 * generated schema but is not enforced when a null is marshalled.
 */
package com.velrotro.hims.model.nhis.claims;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

@XmlAccessorType(XmlAccessType.PROPERTY)
public class GeneralInformation implements Serializable {

	private static final long serialVersionUID = -7749754454658292520L;
	protected VersionInformationType versionInformation;
	protected BatchInformationType batchInformation;
	protected ProviderInformationType providerInformation;

	@XmlElement(name = "VersionInformation", required = true)
	public VersionInformationType getVersionInformation() {
		return versionInformation;
	}

	public void setVersionInformation(VersionInformationType value) {
		this.versionInformation = value;
	}

	@XmlElement(name = "BatchInformation", required = true)
	public BatchInformationType getBatchInformation() {
		return batchInformation;
	}

	public void setBatchInformation(BatchInformationType value) {
		this.batchInformation = value;
	}

	@XmlElement(name = "ProviderInformation", required = true)
	public ProviderInformationType getProviderInformation() {
		return providerInformation;
	}

	public void setProviderInformation(ProviderInformationType value) {
		this.providerInformation = value;
	}

}
