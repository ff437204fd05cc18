/*
 * Maps each claim_dispatch_state row as a read-only entity holding a claim count, a total cost and
 * a patient count, with a lazy one-to-one link to a ClaimDispatchImpl. Every column is
 * insertable=false and updatable=false, and the class is Hibernate-@Immutable, so the setters
 * change only the loaded object and nothing is written back. @Cacheable(false) keeps it out of the
 * second-level cache, so each load reads the current row.
 */
package com.velrotro.hims.model.employment;

import com.velrotro.hims.model.eclaims.ClaimDispatch;
import com.velrotro.hims.model.eclaims.ClaimDispatchImpl;
import com.velrotro.hims.model.eclaims.ClaimDispatchState;

import javax.persistence.Cacheable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.Table;

import org.hibernate.annotations.Immutable;

@Entity
@Cacheable(false)
@Table(name = "claim_dispatch_state")
@Immutable
public class ClaimDispatchStateImpl implements ClaimDispatchState {

    @Id
    @Column(name = "id", insertable = false, updatable = false)
    private String id;

    @Column(name = "dispatchid", insertable = false, updatable = false)
    private String dispatchid;
    /**
     * Counts and cost use boxed types, so a NULL column arrives as null rather than 0, and callers
     * must check before unboxing.
     */
    @Column(name = "claimscount", insertable = false, updatable = false)
    private Integer claimsCount;
    @Column(name = "totalcost", insertable = false, updatable = false)
    private Double totalCost;
    @Column(name = "patientCount", insertable = false, updatable = false)
    private Integer patientcount;
    /**
     * The join reuses this row's own id column, so the linked dispatch is the one whose key equals
     * this row's id; it is loaded only when first accessed.
     */
    @JoinColumn(name = "id", updatable = false, insertable = false)
    @OneToOne(targetEntity = ClaimDispatchImpl.class, fetch = FetchType.LAZY)
    private ClaimDispatch dispatch;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDispatchid() {
        return dispatchid;
    }

    public void setDispatchid(String dispatchid) {
        this.dispatchid = dispatchid;
    }

    @Override
    public Integer getClaimsCount() {
        return claimsCount;
    }

    public void setClaimsCount(Integer claimsCount) {
        this.claimsCount = claimsCount;
    }

    @Override
    public Double getTotalCost() {
        return totalCost;
    }

    public void setTotalCost(Double totalCost) {
        this.totalCost = totalCost;
    }

    @Override
    public Integer getPatientcount() {
        return patientcount;
    }

    public void setPatientcount(Integer patientcount) {
        this.patientcount = patientcount;
    }

    public ClaimDispatch getDispatch() {
        return dispatch;
    }

    public void setDispatch(ClaimDispatch dispatch) {
        this.dispatch = dispatch;
    }

}
