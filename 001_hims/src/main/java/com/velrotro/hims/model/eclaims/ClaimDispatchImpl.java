/*
 * Audited JPA entity for one batch of encounter claims that is sent out together. The batch
 * carries a dispatch number, a send date, a status, an owning facility and the generated XML
 * payload. Named queries look up dispatches by status, by number or by facility and status, and
 * list the claim keys of one dispatch. Totals and counts are not stored here; they are read from
 * the linked ClaimDispatchState, which owns the one-to-one link. Setting the status to ARCHIVED
 * stamps archiveDate with the current time.
 */
package com.velrotro.hims.model.eclaims;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.employment.ClaimDispatchStateImpl;
import com.velrotro.hims.model.organisation.TreatmentFacility;
import com.velrotro.hims.model.organisation.TreatmentFacilityImpl;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.NotNull;

import org.hibernate.annotations.Index;
import org.hibernate.envers.Audited;
import org.hibernate.envers.NotAudited;
import org.hibernate.envers.RelationTargetAuditMode;
import org.hibernate.validator.constraints.NotEmpty;

@Entity
@Table(name = "claim_dispatch")
@NamedQueries({
    // Each query binds named parameters such as dispatchStatus, dispatchNumber, dispatchKey and
    // facility. Callers must pass exactly these names.
    @NamedQuery(name = ClaimDispatchImpl.BY_DISPATCH_STATUS, query = "Select c from ClaimDispatchImpl c where c.dispatchStatus=:dispatchStatus"),
    @NamedQuery(name = ClaimDispatchImpl.BY_DISPATCH_NUMBER, query = "Select c from ClaimDispatchImpl c where c.dispatchId=:dispatchNumber"),
    @NamedQuery(name = ClaimDispatchImpl.FIND_CLAIMKEYS_BY_DISPATCHKEY, query = "Select dispElem.id from ClaimDispatchImpl c join c.claims dispElem where c.id=:dispatchKey "),
    @NamedQuery(name = ClaimDispatchImpl.COUNT_DISPATCH_STATUS, query = "Select count(c) from ClaimDispatchImpl c where c.dispatchStatus=:dispatchStatus"),
    @NamedQuery(name = ClaimDispatchImpl.BY_FACILITY_DISPATCH_STATUS, query = "Select c from ClaimDispatchImpl c where c.facility=:facility and c.dispatchStatus=:dispatchStatus"),
    @NamedQuery(name = ClaimDispatchImpl.COUNT_FACILITY_DISPATCH_STATUS, query = "Select count(c) from ClaimDispatchImpl c where c.facility=:facility and c.dispatchStatus=:dispatchStatus")
})
@Audited
public class ClaimDispatchImpl extends Model implements ClaimDispatch {
    
    // These strings are the keys that callers pass to look up the named queries above. They must
    // stay identical to the names in the annotations.
    public static final String BY_DISPATCH_STATUS = "model.eclaims.ClaimDispatchImpl.BY_DISPATCH_STATUS";
    public static final String BY_DISPATCH_NUMBER = "model.eclaims.ClaimDispatchImpl.BY_DISPATCH_NUMBER";
    public static final String COUNT_DISPATCH_STATUS = "model.eclaims.ClaimDispatchImpl.COUNT_DISPATCH_STATUS";
    public static final String BY_FACILITY_DISPATCH_STATUS = "model.eclaims.ClaimDispatchImpl.BY_FACILITY_DISPATCH_STATUS";
    public static final String COUNT_FACILITY_DISPATCH_STATUS = "model.eclaims.ClaimDispatchImpl.COUNT_FACILITY_DISPATCH_STATUS";
    public static final String FIND_CLAIMKEYS_BY_DISPATCHKEY = "model.eclaims.ClaimDispatchImpl.FIND_CLAIMKEYS_BY_DISPATCHKEY";
    // dispatchId is the business dispatch number that BY_DISPATCH_NUMBER searches on. It is
    // separate from the entity key id that FIND_CLAIMKEYS_BY_DISPATCHKEY uses.
    @NotNull    @Index(name="IDX_CL_DISP_DISP_NUM")
    private String dispatchId;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dispatchDate = new Date();
    // Claims are linked through the join table claim_dispatch_elements, and every entity operation
    // on the dispatch cascades to its claims. @NotEmpty means a dispatch needs at least one claim
    // to pass validation.
    @JoinTable(
            name = "claim_dispatch_elements",
            joinColumns =
                    @JoinColumn(name = "dispatch_id"),
            inverseJoinColumns =
                    @JoinColumn(name = "encounter_claim_id")
    )
    @NotNull
    @NotEmpty
    @ManyToMany(targetEntity = EncounterClaimImpl.class, cascade = CascadeType.ALL)
    private List<EncounterClaim> claims = new ArrayList<>();
    @Enumerated(EnumType.STRING)
    private DispatchStatus dispatchStatus = DispatchStatus.READY;
    @JoinColumn
    @ManyToOne(targetEntity = TreatmentFacilityImpl.class,fetch=FetchType.LAZY)
    @Audited(targetAuditMode=RelationTargetAuditMode.NOT_AUDITED)
    @Index(name="IDX_CL_DISP_TRT_FAC")
    private TreatmentFacility facility;
    @Temporal(TemporalType.TIMESTAMP)
    private Date archiveDate;
    private byte[] dispatchXml;
    
    // mappedBy makes ClaimDispatchStateImpl's dispatch field the owner of this link. Calling
    // setDispatchState alone writes nothing to the database, and the state is kept out of the
    // audit tables.
    @OneToOne(targetEntity  = ClaimDispatchStateImpl.class,mappedBy = "dispatch")
    @NotAudited
    private ClaimDispatchState dispatchState;
    
    public Date getDispatchDate() {
        return dispatchDate;
    }
    
    public void setDispatchDate(Date dispatchDate) {
        this.dispatchDate = dispatchDate;
        
    }
    
    public List<EncounterClaim> getClaims() {
        return claims;
    }
    
    public void setClaims(List<EncounterClaim> claims) {
        this.claims = claims;
        getTotalCost();
        getClaimsCount();
        getPatientsCount();
    }
    
    public Double getTotalCost() {
        // When no state is linked, this reads from a new, empty ClaimDispatchStateImpl instead of
        // failing.
        return getDispatchState().getTotalCost();
    }
    
    public void setDispatchId(String dispatchId) {
        this.dispatchId = dispatchId;
    }
    
    public String getDispatchId() {
        return dispatchId;
    }
    
    public Integer getClaimsCount() {
        return getDispatchState().getClaimsCount();
    }
    
    public Integer getPatientsCount() {
        return getDispatchState().getPatientcount();
    }
    
    public void setDispatchStatus(DispatchStatus dispatchStatus) {
        // Every call with ARCHIVED restamps archiveDate, even if the dispatch is already archived.
        // Other statuses and null leave archiveDate as it is.
        if(dispatchStatus!=null&&dispatchStatus.equals(DispatchStatus.ARCHIVED))
                this.archiveDate = new Date();
        this.dispatchStatus = dispatchStatus;
    }
    
    public DispatchStatus getDispatchStatus() {
        return dispatchStatus;
    }

    /**
     * @return the facility
     */
    public TreatmentFacility getFacility() {
        return facility;
    }

    /**
     * @param facility the facility to set
     */
    public void setFacility(TreatmentFacility facility) {
        this.facility = facility;
    }

    // This lets callers set or clear the archive time directly, without going through
    // setDispatchStatus.
    public void setArchiveDate(Date archiveDate) {
        this.archiveDate = archiveDate;
    }

    public Date getArchiveDate() {
        return archiveDate;
    }
    
    public byte[] getDispatchXml() {
        return dispatchXml;
    }
    
    public void setDispatchXml(byte[] dispatchXml) {
        this.dispatchXml = dispatchXml;
    }

    /**
     * @return the dispatchState
     */
    public ClaimDispatchState getDispatchState() {
        // The fallback object is new on each call and is never stored, so any change made to it is
        // lost.
        if(dispatchState==null)
                return new ClaimDispatchStateImpl();
        return dispatchState;
    }

    /**
     * @param dispatchState the dispatchState to set
     */
    public void setDispatchState(ClaimDispatchState dispatchState) {
        this.dispatchState = dispatchState;
    }
    
}
