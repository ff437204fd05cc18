/*
 * Groups a batch of EncounterClaim records sent together from one TreatmentFacility. The batch has
 * a dispatch id, dispatch and archive dates, a DispatchStatus, the dispatch document as XML bytes
 * and a linked ClaimDispatchState.
 */
package com.velrotro.hims.model.eclaims;

import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.organisation.TreatmentFacility;

import java.util.Date;
import java.util.List;

public interface ClaimDispatch extends UniqueModel {

	public List<EncounterClaim> getClaims();

	public void setClaims(List<EncounterClaim> claims);

	public Date getDispatchDate();

	public void setDispatchDate(Date dispatchDate);
        
        public String getDispatchId();
        
        public void setDispatchId(String dispatchId);

	public DispatchStatus getDispatchStatus();

	public void setDispatchStatus(DispatchStatus dispatchStatus);

	public TreatmentFacility getFacility();

	public void setFacility(TreatmentFacility facility);

	public void setArchiveDate(Date archiveDate);

	public Date getArchiveDate();

	/**
	 * Patients count, claims count and total cost have no setters here, so an implementation must
	 * supply these figures itself.
	 */
	public Integer getPatientsCount();

	public Integer getClaimsCount();

	public Double getTotalCost();
	
	public byte[] getDispatchXml();
	public void setDispatchXml(byte[] dispatchXml);
        
        public ClaimDispatchState getDispatchState();
        public void setDispatchState(ClaimDispatchState dispatchState);
}
