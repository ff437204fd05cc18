/*
 * Wraps four kinds of template lists into one XML document, together with an export timestamp and
 * a source label. Each list is written under its own wrapper element, and on import each entry is
 * built as the concrete class named in its mapping. The lists start null, and a null list is left
 * out of the output entirely. Callers fill the lists with the setters before marshalling, or read
 * them back with the getters after unmarshalling.
 */
package com.velrotro.hims.model.template;

import com.velrotro.hims.model.clinical.prescription.PrescriptionTemplateImpl;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "personalTemplates")
@XmlAccessorType(XmlAccessType.FIELD)
public class PersonalTemplatesContainer implements Serializable
{
	/**
	 * Set to construction time. Unmarshalling also runs the no-arg constructor and then overwrites
	 * this with the exported value when one is present.
	 */
	@XmlElement
	private Date exportedOn;
	@XmlElement
	private String templatesSource;
	/**
	 * On import, every entry here is built as PrescriptionTemplateImpl, whatever the declared
	 * interface type of the list.
	 */
	@XmlElementWrapper(name = "prescriptionTemplates")
	@XmlElement(type = PrescriptionTemplateImpl.class, name = "prescriptionTemplate")
	private List<MedicalTemplate> prescriptionTemplates;
	@XmlElementWrapper(name = "labRequestTemplates")
	@XmlElement(type = LabRequestTemplate.class, name = "labRequestTemplate")
	private List<MedicalTemplate> labRequestTemplates;
	@XmlElementWrapper(name = "diagnosisTemplates")
	@XmlElement(type = DiagnosisTemplate.class, name = "diagnosisTemplate")
	private List<MedicalTemplate> diagnosisTemplates;
	@XmlElementWrapper(name = "historyTemplates")
	@XmlElement(type = HistoryTemplateImpl.class, name = "historyTemplate")
	private List<MedicalTemplate> historyTemplates;

	public PersonalTemplatesContainer()
	{
		this.exportedOn = new Date();
	}

	public List<MedicalTemplate> getPrescriptionTemplates()
	{
		return prescriptionTemplates;
	}

	public void setPrescriptionTemplates(List<MedicalTemplate> prescriptionTemplates)
	{
		this.prescriptionTemplates = prescriptionTemplates;
	}

	public List<MedicalTemplate> getLabRequestTemplates()
	{
		return labRequestTemplates;
	}

	public void setLabRequestTemplates(List<MedicalTemplate> labRequestTemplates)
	{
		this.labRequestTemplates = labRequestTemplates;
	}

	public List<MedicalTemplate> getDiagnosisTemplates()
	{
		return diagnosisTemplates;
	}

	public void setDiagnosisTemplates(List<MedicalTemplate> diagnosisTemplates)
	{
		this.diagnosisTemplates = diagnosisTemplates;
	}

	public List<MedicalTemplate> getHistoryTemplates()
	{
		return historyTemplates;
	}

	public void setHistoryTemplates(List<MedicalTemplate> historyTemplates)
	{
		this.historyTemplates = historyTemplates;
	}

	public Date getExportedOn()
	{
		return exportedOn;
	}

	public void setExportedOn(Date exportedOn)
	{
		this.exportedOn = exportedOn;
	}

	public String getTemplatesSource()
	{
		return templatesSource;
	}

	public void setTemplatesSource(String templatesSource)
	{
		this.templatesSource = templatesSource;
	}
}
