/*
 * Gives entity subclasses a shared, lazily loaded link to the owning encounter claim. As a mapped
 * superclass it has no table of its own, and each subclass table gets the indexed claim column.
 */
package com.velrotro.hims.model.eclaims;

import com.velrotro.hims.model.Model;

import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.MappedSuperclass;
import javax.validation.constraints.NotNull;

import org.hibernate.annotations.Index;

@MappedSuperclass
public class EncounterClaimRecordImpl extends Model implements EncounterClaimRecord{
	private static final long serialVersionUID = 3909348710928185221L;

	@ManyToOne(targetEntity = EncounterClaimImpl.class, fetch = FetchType.LAZY)
	@Index(name = "IDX_ENC_CLAIM_REC_CLAIM")
	@NotNull
	private EncounterClaim claim;

	public EncounterClaim getClaim() {
		return claim;
	}

	public void setClaim(EncounterClaim claim) {
		this.claim = claim;
	}
}
