/*
 * Audited JPA entity in table nhis_claim_investigation that holds one billed investigation line of
 * an encounter claim. The line has a G-DRG code, a name and a tariff, and it can link to the
 * physician's lab test or radiology procedure. Four named queries find the line for a given claim
 * by test entity or by the test's code, one pair for lab tests and one pair for radiology. Nothing
 * in the entity requires that exactly one of the two test links is set.
 */
package com.velrotro.hims.model.eclaims;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.clinical.activity.RadiologyProcedure;
import com.velrotro.hims.model.clinical.activity.RadiologyProcedureImpl;
import com.velrotro.hims.model.clinical.activity.lab.LabTest;
import com.velrotro.hims.model.clinical.activity.lab.LabTestImpl;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.validation.constraints.NotNull;

import org.hibernate.annotations.Index;
import org.hibernate.envers.Audited;
import org.hibernate.envers.RelationTargetAuditMode;

@Entity
@Table(name = "nhis_claim_investigation")
@NamedQueries({
    // The code-based queries walk from the line to physicianTest or physicianRadiology. This
    // implies an inner join, so lines without that link never match them. Parameters are
    // encounterClaim plus physicianTest, conceptCode, physicianRadiology or conceptShortCode.
    @NamedQuery(name=ClaimInvestigationImpl.BY_CLAIM_LAB_TEST,query="SELECT c FROM ClaimInvestigationImpl c WHERE c.claim = :encounterClaim and c.physicianTest=:physicianTest"),
    @NamedQuery(name=ClaimInvestigationImpl.BY_CLAIM_LAB_TEST_CODE,query="SELECT c FROM ClaimInvestigationImpl c WHERE c.claim = :encounterClaim and c.physicianTest.conceptCode=:conceptCode"),
    @NamedQuery(name=ClaimInvestigationImpl.BY_CLAIM_RADIOLOGY_TEST,query="SELECT c FROM ClaimInvestigationImpl c WHERE c.claim = :encounterClaim and c.physicianRadiology=:physicianRadiology"),
    @NamedQuery(name=ClaimInvestigationImpl.BY_CLAIM_RADIOLOGY_TEST_CODE,query="SELECT c FROM ClaimInvestigationImpl c WHERE c.claim = :encounterClaim and c.physicianRadiology.conceptShortCode=:conceptShortCode")
})
@Audited
public class ClaimInvestigationImpl extends Model implements ClaimInvestigation {
    
    private static final long serialVersionUID = 7062636058160012443L;
    // These constants are the lookup keys for the named queries above and must match the names
    // used in the annotations.
    public static final String BY_CLAIM_LAB_TEST = "eclaims1.ClaimInvestigationImpl.BY_CLAIM_LAB_TEST";
    public static final String BY_CLAIM_LAB_TEST_CODE = "eclaims1.ClaimInvestigationImpl.BY_CLAIM_LAB_TEST_CODE";
    
    public static final String BY_CLAIM_RADIOLOGY_TEST = "eclaims1.ClaimInvestigationImpl.BY_CLAIM_RADIOLOGY_TEST";
    public static final String BY_CLAIM_RADIOLOGY_TEST_CODE = "eclaims1.ClaimInvestigationImpl.BY_CLAIM_RADIOLOGY_TEST_CODE";
    
     // Bean validation requires gdrgCode, name and tarrif to be non-null before the line can be
     // saved.
     @NotNull
    private String gdrgCode;
    @NotNull
    private String name;
    @NotNull
    private Double tarrif;
    // The owning claim sits in the indexed claim_id column and loads lazily. Unlike the two test
    // links below, this relation is audited as normal.
    @JoinColumn(name="claim_id")    
    @ManyToOne(targetEntity = EncounterClaimImpl.class,fetch=FetchType.LAZY)
    @Index(name="IDX_CLAIM_INV_ENC_CLAIM")
    private EncounterClaim claim;
    // Envers keeps only the lab test's key and does not version the test itself. The link is
    // optional, so it stays null for radiology lines.
    @JoinColumn(name="phys_lab_test_id")  
    @ManyToOne(targetEntity = LabTestImpl.class,fetch=FetchType.LAZY)
    @Audited(targetAuditMode=RelationTargetAuditMode.NOT_AUDITED)
    @Index(name="IDX_CLAIM_INV_LAB_TEST")
    private LabTest physicianTest;
    // The radiology link works like the lab test link. BY_CLAIM_RADIOLOGY_TEST_CODE matches on the
    // procedure's conceptShortCode, not on conceptCode.
    @JoinColumn(name="phys_rad_test_id")  
    @ManyToOne(targetEntity = RadiologyProcedureImpl.class,fetch=FetchType.LAZY)
    @Audited(targetAuditMode=RelationTargetAuditMode.NOT_AUDITED)
    @Index(name="IDX_CLAIM_INV_PHYS_RAD")
    private RadiologyProcedure physicianRadiology;
    
    public String getGdrgCode() {
        return gdrgCode;
    }
    
    public void setGdrgCode(String gdrgCode) {
        this.gdrgCode = gdrgCode;
    }
    
    public String getName() {
        return name;
    }
    
    public void setName(String name) {
        this.name = name;
    }
    
    public Double getTarrif() {
        return tarrif;
    }
    
    public void setTarrif(Double tarrif) {
        this.tarrif = tarrif;
    }

    public EncounterClaim getClaim() {
        return claim;
    }

    public void setClaim(EncounterClaim claim) {
        this.claim = claim;
    }

    public LabTest getPhysicianTest() {
        return physicianTest;
    }

    public void setPhysicianTest(LabTest physicianTest) {
        this.physicianTest = physicianTest;
    }

    public RadiologyProcedure getPhysicianRadiology() {
        return physicianRadiology;
    }

    public void setPhysicianRadiology(RadiologyProcedure physicianRadiology) {
        this.physicianRadiology = physicianRadiology;
    }
    
}
