/*
 * A serializable record of a dispatch's claims count, total cost and patient count. It has its own
 * id and links back to the ClaimDispatch it describes, and it holds settable copies of figures
 * that ClaimDispatch only exposes for reading.
 */
package com.velrotro.hims.model.eclaims;

import java.io.Serializable;

public interface ClaimDispatchState extends Serializable{

    public String getId();

    public void setId(String id);

    public String getDispatchid();

    public void setDispatchid(String dispatchid);

    public Integer getClaimsCount();

    public void setClaimsCount(Integer claimsCount);

    public Double getTotalCost();

    public void setTotalCost(Double totalCost);

    public Integer getPatientcount();

    public void setPatientcount(Integer patientcount);

    public ClaimDispatch getDispatch();

    public void setDispatch(ClaimDispatch dispatch);
    
}
