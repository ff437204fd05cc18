/*
 * Holds the reference data for one drug: names, concept id and therapeutic class, dosage limits,
 * and lists of dosages, dosage forms and body systems, each of which points back here.
 */
package com.velrotro.hims.model.product.drug;

import com.velrotro.hims.model.UniqueModel;

import java.util.List;

public interface DrugConfiguration extends UniqueModel {
	public List<Dosage> getDosages();
	public void setDosages(List<Dosage> dosages);
	/**
	 * Dosage limits are int, so fractional values can't be stored.
	 */
	public int getDosagePerKg();
	public void setDosagePerKg(int dosagePerKg);
	public int getMaximumDosage();
	public void setMaximumDosage(int maximumDosage);
	public int getCumulativeDosage();
	public void setCumulativeDosage(int cumulativeDosage);
	public String getUsaGenericName();
	public void setUsaGenericName(String usaGenericName);
	public String getTherapeuticClass();
	public void setTherapeuticClass(String therapeuticClass);
	/**
	 * Typed as Object, so any value is accepted and readers must cast it.
	 */
	public Object getPrescribingInfo();
	public void setPrescribingInfo(Object object);
	public List<BodySystem> getBodySystems();
	public void setBodySystems(List<BodySystem> bodySystems);
	public List<DosageForm> getDosageForms();
	public void setDosageForms(List<DosageForm> dosageForms);
	public String getConceptId();
	public void setConceptId(String conceptId);
	public String getDrugName();
	public void setDrugName(String drugName);
}
