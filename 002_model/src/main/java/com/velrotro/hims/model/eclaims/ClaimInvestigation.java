/*
 * Describes an investigation line on an EncounterClaim: a GDRG code, a name and a tariff. It also
 * links to the physician's LabTest and RadiologyProcedure, and each link is set on its own.
 */
package com.velrotro.hims.model.eclaims;

import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.clinical.activity.RadiologyProcedure;
import com.velrotro.hims.model.clinical.activity.lab.LabTest;

public interface ClaimInvestigation extends UniqueModel {

    public EncounterClaim getClaim();

    public void setClaim(EncounterClaim claim);

    public String getGdrgCode();

    public void setGdrgCode(String gdrgCode);

    public String getName();

    public void setName(String name);

    /**
     * The tariff is a nullable Double, unlike the primitive costs on ClaimMedicine, so a tariff
     * that was never set reads as null rather than 0.
     */
    public Double getTarrif();

    public void setTarrif(Double tarrif);

    public LabTest getPhysicianTest();

    public void setPhysicianTest(LabTest physicianTest);

    public RadiologyProcedure getPhysicianRadiology();

    public void setPhysicianRadiology(RadiologyProcedure physicianRadiology);
}
