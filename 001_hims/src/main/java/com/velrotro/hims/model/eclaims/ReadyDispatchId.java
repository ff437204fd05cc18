/*
 * Embeddable composite key made of an encounter claim id and a dispatch id. Its equals and
 * hashCode compare values, so two keys with the same ids match in collections and in the
 * persistence context.
 */
package com.velrotro.hims.model.eclaims;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class ReadyDispatchId implements Serializable {
	private static final long serialVersionUID = 586016810803646142L;
	/**
	 * Both columns are left out of INSERT and UPDATE statements, so their values must be written
	 * by another mapping of the same columns.
	 */
	@Column(name = "encounterclaim_id", updatable = false, insertable = false)
	private String encounterclaimId;
	@Column(name = "dispatch_id", updatable = false, insertable = false)
	private String dispatchId;

	public ReadyDispatchId() {
	}

	public ReadyDispatchId(String encounterclaimId, String dispatchId) {
		this.encounterclaimId = encounterclaimId;
		this.dispatchId = dispatchId;
	}

	public String getEncounterclaimId() {
		return encounterclaimId;
	}

	public void setEncounterclaimId(String encounterclaimId) {
		this.encounterclaimId = encounterclaimId;
	}

	public String getDispatchId() {
		return dispatchId;
	}

	public void setDispatchId(String dispatchId) {
		this.dispatchId = dispatchId;
	}

	@Override
	public int hashCode() {
		// Mixes both ids into the hash. With both ids null the result is 17 * (17 * 3) = 867.
		// Equal keys always give equal hashes, because equals compares the same two fields.
		int hash = 3;
		hash = 17 * hash + Objects.hashCode(this.encounterclaimId);
		hash = 17 * hash + Objects.hashCode(this.dispatchId);
		return hash;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		// Requires an exact class match, so an instance of any subclass never equals a plain
		// ReadyDispatchId.
		if (getClass() != obj.getClass()) {
			return false;
		}
		final ReadyDispatchId other = (ReadyDispatchId) obj;
		
		// Objects.equals treats two null ids as equal.
		if (!Objects.equals(this.encounterclaimId, other.encounterclaimId)) {
			return false;
		}
		if (!Objects.equals(this.dispatchId, other.dispatchId)) {
			return false;
		}
		return true;
	}
}
