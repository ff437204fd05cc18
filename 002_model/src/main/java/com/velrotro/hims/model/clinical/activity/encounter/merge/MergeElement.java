package com.velrotro.hims.model.clinical.activity.encounter.merge;

import com.velrotro.hims.model.UniqueModel;

import java.io.Serializable;

/**
 * Records the ID of each resource that was merged.
 *
 *
 */
public interface MergeElement extends UniqueModel {

	
	/**
	 * @return the mergeEntityId
	 */
	public Serializable getMergeEntityId();
	
	/**
	 * @param mergeEntityId the mergeEntityId to set
	 */
	public void setMergeEntityId(Serializable mergeEntityId);
	
	/**
	 * @return the mergeType
	 */
	public MergeType getMergeType();
	
	/**
	 * @param mergeType the mergeType to set
	 */
	public void setMergeType(MergeType mergeType);

	/**
	 * @return the merger
	 */
	public EncounterMerger getMerger();

	/**
	 * @param merger the merger to set
	 */
	public void setMerger(EncounterMerger merger);
	
	
}
