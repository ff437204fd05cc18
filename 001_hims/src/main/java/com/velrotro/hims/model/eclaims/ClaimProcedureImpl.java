/*
 * Maps one procedure line of an encounter claim to the nhis_claim_procedure table. Each row
 * carries its gdrgCode, name, tariff and procedure type, plus links to the owning claim, a paired
 * claim diagnosis and a standard procedure record. Two named queries find a claim's procedures,
 * either by the concept code of the linked diagnosis's physician diagnosis or by the standard
 * procedure's concept code. The public constants give callers those query names. Envers audits the
 * entity, and it records the standard procedure link without auditing the procedure itself.
 */
package com.velrotro.hims.model.eclaims;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.clinical.activity.Procedure;
import com.velrotro.hims.model.clinical.activity.ProcedureImpl;
import com.velrotro.hims.model.nhis.NHISProcedureType;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToOne;
import javax.persistence.Table;

import org.hibernate.annotations.Index;
import org.hibernate.envers.Audited;
import org.hibernate.envers.RelationTargetAuditMode;

@Entity
@Table(name = "nhis_claim_procedure")
@NamedQueries({
	// Both queries bind :encounterClaim to the claim entity. The first walks diagnosis then
	// physicianDiagnosis as a path, so a procedure with no diagnosis row cannot match it.
	@NamedQuery(name = "eclaims.ClaimProcedureImpl.BY_CLAIM_DIAGNOSIS", 
			query = "SELECT c FROM ClaimProcedureImpl c WHERE c.claim = :encounterClaim "
			+ "and c.diagnosis.physicianDiagnosis.conceptCode=:icdCode"),
	
	@NamedQuery(name = "eclaims.ClaimProcedureImpl.BY_STANDARD_PROCEDURE_CODE", 
			query = "SELECT c FROM ClaimProcedureImpl c WHERE c.claim = :encounterClaim "
			+ "and c.standardProcedure.conceptCode=:conceptCode")
})
@Audited
public class ClaimProcedureImpl extends Model implements ClaimProcedure {
	// These strings must stay equal to the @NamedQuery names above, because a lookup by name fails
	// on any difference.
	public static final String BY_CLAIM_DIAGNOSIS = "eclaims.ClaimProcedureImpl.BY_CLAIM_DIAGNOSIS";
	public static final String BY_STANDARD_PROCEDURE_CODE = "eclaims.ClaimProcedureImpl.BY_STANDARD_PROCEDURE_CODE";

	private static final long serialVersionUID = -996349641679986216L;

	private String gdrgCode;
	private String name;
	private Double tarrif;

	// Stored as the constant's name, so renaming an NHISProcedureType constant breaks the mapping
	// of rows already saved with the old name.
	@Enumerated(EnumType.STRING)
	private NHISProcedureType procedureType;

	@JoinColumn(name = "claim_id")
	@ManyToOne(targetEntity=EncounterClaimImpl.class, fetch = FetchType.LAZY)
	@Index(name = "IDX_CLAIM_PROC_CLAIM")
	private EncounterClaim claim;
	
	// This is the inverse side: the foreign key sits on the diagnosis's procedure field, so the
	// link is written only when that field points back here. Persist, merge and remove cascade, so
	// saving or deleting this row does the same to its diagnosis.
	@OneToOne(targetEntity = ClaimDiagnosisImpl.class, mappedBy = "procedure", 
			fetch = FetchType.LAZY, cascade = {CascadeType.MERGE, CascadeType.PERSIST, CascadeType.REMOVE})
	private ClaimDiagnosis diagnosis;
	
	// Envers keeps this reference in this entity's revisions but records no revisions of the
	// procedure it points to.
	@JoinColumn(name = "standard_procedure_id")
	@ManyToOne(targetEntity = ProcedureImpl.class, fetch = FetchType.LAZY)
	@Audited(targetAuditMode = RelationTargetAuditMode.NOT_AUDITED)
	private Procedure standardProcedure;

	// Starts with an empty diagnosis, which the persist cascade saves together with this
	// procedure.
	public ClaimProcedureImpl() {
		this.diagnosis = new ClaimDiagnosisImpl();
	}

	// Unlike the no-argument constructor, this one leaves diagnosis null. The claim and standard
	// procedure are also left for the setters.
	public ClaimProcedureImpl(String gdrgCode, String name,
			Double tarrif, 
			NHISProcedureType procedureType) {
		this.gdrgCode = gdrgCode;
		this.name = name;
		this.tarrif = tarrif;
		this.procedureType = procedureType;
	}

	@Override
	public String getGdrgCode() {
		return this.gdrgCode;
	}

	public void setGdrgCode(String gdrgCode) {
		this.gdrgCode = gdrgCode;
	}

	@Override
	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Double getTarrif() {
		return this.tarrif;
	}

	public void setTarrif(Double tarrif) {
		this.tarrif = tarrif;
	}

	public NHISProcedureType getProcedureType() {
		return procedureType;
	}

	public void setProcedureType(NHISProcedureType procedureType) {
		this.procedureType = procedureType;
	}

	public void setClaim(EncounterClaim claim) {
		this.claim = claim;
	}

	public EncounterClaim getClaim() {
		return claim;
	}

	public ClaimDiagnosis getDiagnosis() {
		return this.diagnosis;
	}

	public void setDiagnosis(ClaimDiagnosis diag) {
		this.diagnosis = diag;
	}

	// Exposes the standardProcedure field, which the second named query filters on by that field
	// name.
	public Procedure getProcedure() {
		return this.standardProcedure;
	}

	public void setProcedure(Procedure proc) {
		this.standardProcedure = proc;
	}
}
