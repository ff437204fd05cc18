/*
 * Declares a bed inside a WardRoom, with a name and code, and boolean flags for specialised, VIP,
 * isolation and permanent beds. It also carries a BedType and a BedStatus from the patient model.
 */
package com.velrotro.hims.model.organisation;

import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.patient.BedStatus;
import com.velrotro.hims.model.patient.BedType;

public interface WardRoomBed extends UniqueModel {

    public String getBedName();

    public void setBedName(String bedName);

    public String getBedCode();

    public void setBedCode(String bedCode);

    public boolean isSpecialisedBed();


    public void setSpecialisedBed(boolean isSpecialisedBed);

    public boolean isVip();


    public void setVip(boolean isVIP);

    public boolean isIsolationBed();

    public void setIsolationBed(boolean isolationBed);

    public WardRoom getWardRoom();

    public void setWardRoom(WardRoom wardRoom);

    /**
     * The permanent flag is separate from BedStatus, so whether a bed is permanent and its current
     * status are tracked apart.
     */
    public boolean isPermanentBed();

    public void setPermanentBed(boolean permanentBed);

    public BedType getBedType();

    public void setBedType(BedType bedType);

    public BedStatus getBedStatus();

    public void setBedStatus(BedStatus bedStatus);
}
