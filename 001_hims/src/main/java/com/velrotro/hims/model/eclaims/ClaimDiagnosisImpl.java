/*
 * Audited JPA entity in table nhis_claim_diagnosis that records one diagnosis billed on a claim.
 * It carries a name and an ICD code, links to the claim procedure it belongs to and to the
 * physician's clinical diagnosis, and sorts by name.
 */
package com.velrotro.hims.model.eclaims;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.clinical.activity.Diagnosis;
import com.velrotro.hims.model.clinical.activity.DiagnosisImpl;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.validation.constraints.NotNull;

import org.hibernate.annotations.Index;
import org.hibernate.envers.Audited;
import org.hibernate.envers.RelationTargetAuditMode;

@Entity
@Table(name = "nhis_claim_diagnosis")
@Audited
public class ClaimDiagnosisImpl extends Model implements ClaimDiagnosis {
    private static final long serialVersionUID = -9146614570106726414L;
    private String name;
    private String icdCode;
    
    /**
     * unique=true on procedure_id lets each claim procedure have at most one claim diagnosis row.
     * Because of CascadeType.REMOVE, deleting this diagnosis also deletes its procedure. The
     * procedure is loaded lazily.
     */
    @ManyToOne(targetEntity = ClaimProcedureImpl.class,cascade=CascadeType.REMOVE,fetch=FetchType.LAZY)
    @JoinColumn(name = "procedure_id",unique=true)
    @NotNull
    @Index(name="IDX_CLAIM_PROC")
    private ClaimProcedure procedure;
    
    /**
     * Envers records only the foreign key here and keeps no revision history of the physician's
     * diagnosis itself.
     */
    @ManyToOne(targetEntity = DiagnosisImpl.class) 
    @JoinColumn(name = "physician_diagnosis_id")
    @NotNull 
    @Index(name="IDX_PHYS_DIAG")
    @Audited(targetAuditMode=RelationTargetAuditMode.NOT_AUDITED)
    private Diagnosis physicianDiagnosis;
    
    public ClaimDiagnosisImpl() {
        
    }
    
    public ClaimDiagnosisImpl(String name, String icdCode,ClaimProcedure procedure) {
        this.name = name;
        this.icdCode = icdCode;
        this.procedure = procedure;
    }
    
    @Override
    public String getName() {
        return name;
    }
    
    public void setName(String name) {
        this.name = name;
    }
    
    public String getIcdCode() {
        return icdCode;
    }
    
    public void setIcdCode(String icdCode) {
        this.icdCode = icdCode;
    }
    
    public ClaimProcedure getProcedure() {
        return procedure;
    }
    
    public void setProcedure(ClaimProcedure procedure) {
        this.procedure = procedure;
    }

    public Diagnosis getPhysicianDiagnosis() {
        return physicianDiagnosis;
    }
    
    public void setPhysicianDiagnosis(Diagnosis physicianDiagnosis) {
        this.physicianDiagnosis = physicianDiagnosis;
    }

    @Override
    public int compareTo(ClaimDiagnosis o) {
        // Null names sort first. Null against null gives 0, null against "Malaria" gives -1, and
        // two non-null names use String.compareTo, so "Anaemia" comes before "Malaria".
        if(this.getName()==null)
                return o.getName()==null ? 0 : -1;
        if(o.getName()==null)
                return 1;
        return this.getName().compareTo(o.getName());
    }
    
}
