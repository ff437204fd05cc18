/*
 * The base type for claim line records, giving each record a link to the EncounterClaim it belongs
 * to.
 */
package com.velrotro.hims.model.eclaims;

import com.velrotro.hims.model.UniqueModel;

public interface EncounterClaimRecord extends UniqueModel {

    public EncounterClaim getClaim();

    public void setClaim(EncounterClaim claim);
}
