package com.velrotro.hims.model.product.drug;

import com.velrotro.hims.model.Model;

import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.Table;

import org.hibernate.annotations.Index;

/**
 * 
 * The PregnancyUsage used to store pregnancy usage specific to the prescribing information.
 *
 */
@Entity
@Table(name = "pregnancy_usage")
@NamedQueries({
})
public class PregnancyUsage extends Model  {
    /**
     * The name of the pregnancy usage.
     */
    private String name;
    // This field has no @Column, unlike concept_id in Indication, so the column takes the default
    // name for conceptId.
    private String conceptId;
    // The status is stored by enum constant name. Renaming a PregnancyStatus constant leaves
    // existing rows unreadable.
    @Enumerated(EnumType.STRING)
    private PregnancyStatus status;
    /**
     * The {@link PrescribingInfo} to add the pregnancy usage for the {@link DrugConfiguration}.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @Index(name = "idx_pregnancy_prescribing_info")
    private PrescribingInfo prescribingInfo;

    /**
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * @param name the name to set
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @return the conceptId
     */
    public String getConceptId() {
        return conceptId;
    }

    /**
     * @param conceptId the conceptId to set
     */
    public void setConceptId(String conceptId) {
        this.conceptId = conceptId;
    }

    /**
     * @return the status
     */
    public PregnancyStatus getStatus() {
        return status;
    }

    /**
     * @param status the status to set
     */
    public void setStatus(PregnancyStatus status) {
        this.status = status;
    }

    /**
     * @return the prescribingInfo
     */
    public PrescribingInfo getPrescribingInfo() {
        return prescribingInfo;
    }

    /**
     * @param prescribingInfo the prescribingInfo to set
     */
    public void setPrescribingInfo(PrescribingInfo prescribingInfo) {
        // This side owns the foreign key behind PrescribingInfo.pregnancyUsages, and
        // BY_PREGNANCY_USAGES reads through it. Set it as well as adding the usage to that list.
        this.prescribingInfo = prescribingInfo;
    }

   
}
