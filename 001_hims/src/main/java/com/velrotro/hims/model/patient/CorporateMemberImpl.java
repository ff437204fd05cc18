/*
 * Person subtype for someone covered through a corporate funding provider, stored in
 * corporate_member. It adds the provider link, a free-text department and a staff number to the
 * PersonImpl fields. The named queries count a provider's members and find members by staff
 * number.
 */
package com.velrotro.hims.model.patient;

import com.velrotro.hims.model.organisation.FundingProvider;
import com.velrotro.hims.model.organisation.FundingProviderImpl;
import com.velrotro.hims.model.personal.PersonImpl;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

import org.hibernate.annotations.Index;

@Entity
@Table(name = "corporate_member")
@NamedQueries({
        // BY_STAFF_NO can return several rows, because nothing in this mapping makes staff_no
        // unique. BY_FUNDING_PROVIDER_COUNT needs :provider bound to a FundingProvider entity.
        @NamedQuery(name = CorporateMemberImpl.BY_FUNDING_PROVIDER_COUNT, query = "select count(c) from CorporateMemberImpl c where c.fundingProvider=:provider"),
        @NamedQuery(name = CorporateMemberImpl.BY_STAFF_NO, query = "select c from CorporateMemberImpl c where c.staffNo=:staffNo"),
})
public class CorporateMemberImpl extends PersonImpl implements CorporateMember {


    public static final String BY_FUNDING_PROVIDER_COUNT = "CorporateMemberImpl.BY_FUNDING_PROVIDER_COUNT";
    public static final String BY_STAFF_NO = "CorporateMemberImpl.BY_STAFF_NO";


    // Lazy provider link, indexed to serve the per-provider count.
    @ManyToOne(fetch = FetchType.LAZY,targetEntity= FundingProviderImpl.class)
    @Index(name = "idx_corporate_member_funding_provider")
    private FundingProvider fundingProvider;

    // Plain text, not a link to the Department entity.
    private String department;

    @Column(name="staff_no")
    private String staffNo;

    public FundingProvider getFundingProvider() {
        return fundingProvider;
    }

    public void setFundingProvider(FundingProvider fundingProvider) {
        this.fundingProvider = fundingProvider;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getStaffNo() {
        return staffNo;
    }

    public void setStaffNo(String staffNo) {
        this.staffNo = staffNo;
    }

}
