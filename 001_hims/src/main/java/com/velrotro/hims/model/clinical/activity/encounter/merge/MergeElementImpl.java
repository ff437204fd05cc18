/*
 * Stores one entity touched by an encounter merge: its id as text, the merge type, and the merger
 * it belongs to, whose elements list maps back to the merger field here.
 */
package com.velrotro.hims.model.clinical.activity.encounter.merge;

import com.velrotro.hims.model.Model;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.validation.constraints.NotNull;

@Entity
@Table(name = "encounter_merge_element")
public class MergeElementImpl extends Model implements MergeElement {

	private static final long serialVersionUID = -440933021885152297L;

	@NotNull
	private String mergeEntityId;

	@Enumerated(EnumType.STRING)
	@NotNull
	private MergeType mergeType;

	@NotNull
	@ManyToOne(targetEntity = EncounterMergerImpl.class, fetch = FetchType.LAZY)
	private EncounterMerger merger;

	public Serializable getMergeEntityId() {
		return mergeEntityId;
	}

	public void setMergeEntityId(Serializable mergeEntityId) {
		// A null id is ignored and leaves the previous value. Any other id is stored as its
		// toString(), so a Long 42 is read back as the String "42".
		if (mergeEntityId != null) {
			this.mergeEntityId = mergeEntityId.toString();
		}
	}

	/**
	 * @return the mergeType
	 */
	public MergeType getMergeType() {
		return mergeType;
	}

	/**
	 * @param mergeType the mergeType to set
	 */
	public void setMergeType(MergeType mergeType) {
		this.mergeType = mergeType;
	}

	/**
	 * @return the merger
	 */
	public EncounterMerger getMerger() {
		return merger;
	}

	/**
	 * @param merger the merger to set
	 */
	public void setMerger(EncounterMerger merger) {
		this.merger = merger;
	}

}
