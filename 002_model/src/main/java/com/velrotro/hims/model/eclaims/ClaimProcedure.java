/*
 * Describes a procedure line on an EncounterClaim: a GDRG code, name, NHISProcedureType and
 * nullable tariff. It also links to the physician's Procedure and to a ClaimDiagnosis.
 */
package com.velrotro.hims.model.eclaims;

import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.clinical.activity.Procedure;
import com.velrotro.hims.model.nhis.NHISProcedureType;

public interface ClaimProcedure extends UniqueModel {

    public EncounterClaim getClaim();

    public void setClaim(EncounterClaim claim);

    public String getGdrgCode();

    public void setGdrgCode(String gdrgCode);

    public String getName();

    public void setName(String name);

    public NHISProcedureType getProcedureType();

    public void setProcedureType(NHISProcedureType procedureType);

    public Double getTarrif();

    public void setTarrif(Double tarrif);

    /**
     * ClaimDiagnosis has its own getProcedure, so the two sides link to each other only when both
     * setters are called.
     */
    public ClaimDiagnosis getDiagnosis();

    public void setDiagnosis(ClaimDiagnosis diagnosis);

    public Procedure getProcedure();

    public void setProcedure(Procedure procedure);
}
