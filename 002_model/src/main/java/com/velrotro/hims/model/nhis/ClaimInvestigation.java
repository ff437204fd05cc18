/*
 * Records one investigation line on an EncounterClaim: a name, a GDRG code and a tariff, with
 * links to a LabTest and a RadiologyProcedure.
 */
package com.velrotro.hims.model.nhis;

import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.clinical.activity.RadiologyProcedure;
import com.velrotro.hims.model.clinical.activity.lab.LabTest;
import com.velrotro.hims.model.eclaims.EncounterClaim;

public interface ClaimInvestigation extends  UniqueModel{

    

    EncounterClaim getClaim();

    String getGdrgCode();

    String getName();

    /**
     * Boxed Double, so an unset tariff reads as null, and any arithmetic on it must check for that
     * first.
     */
    Double getTarrif();

    void setClaim(EncounterClaim claim);

    void setGdrgCode(String gdrgCode);

    void setName(String name);

    void setTarrif(Double tarrif);

    LabTest getPhysicianTest();

    void setPhysicianTest(LabTest physicianTest);

    RadiologyProcedure getPhysicianRadiology();

    void setPhysicianRadiology(RadiologyProcedure physicianRadiology);

}
