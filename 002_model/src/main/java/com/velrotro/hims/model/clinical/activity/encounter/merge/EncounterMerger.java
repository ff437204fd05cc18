package com.velrotro.hims.model.clinical.activity.encounter.merge;

import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.clinical.activity.Encounter;
import com.velrotro.hims.model.employment.Employee;

import java.util.Date;
import java.util.List;

/**
 * Creates a record of an encounter that was merged with the current encounter.
 *
 */
public interface EncounterMerger extends UniqueModel {

	
	/**
	 * @return the mergeDate
	 */
	public Date getMergeDate();

	/**
	 * @param mergeDate the mergeDate to set
	 */
	public void setMergeDate(Date mergeDate);
	
	/**
	 * @return the mergedBy
	 */
	public Employee getMergedBy();
	
	/**
	 * @param mergedBy the mergedBy to set
	 */
	public void setMergedBy(Employee mergedBy);
	
	/**
	 * @return the mergedEncounter
	 */
	public Encounter getMergedEncounter();
	
	/**
	 * @param mergedEncounter the mergedEncounter to set
	 */
	public void setMergedEncounter(Encounter mergedEncounter);
	
	/**
	 * @return the mergeType
	 */
	public MergeType getMergeType();
	
	/**
	 * @param mergeType the mergeType to set
	 */
	public void setMergeType(MergeType mergeType);
	
	/**
	 * Each MergeElement also carries its merger through getMerger; this list and that
	 * back-reference are set by separate calls.
	 */
	public void setElements(List<MergeElement> elements);
	
	public List<MergeElement> getElements();
	
}
