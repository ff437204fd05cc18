package com.velrotro.hims.model.product.drug;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.clinical.organiser.Concept;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.Index;

/**
 * 
 * The Indication used to store indications specific to the prescribing information.
 *
 */
@Entity
@Table(name = "indication")
public class Indication extends Model {

    /**
     * The Name of the {@link Indication} {@link IndicationType}.
     */
    private String name;
    /**
     * The concept Id of the indication.
     */
    @Column(name = "concept_id")
    private String conceptId;
    
    /**
     * Concept instance of the {@link Concept}
     */
    @Enumerated(EnumType.STRING)
    private Concept concept;
    /**
     * {@link IndicationType} to be used.
     */
    @Enumerated(EnumType.STRING)
    @Column(name = "indication_type")
    private IndicationType indicationType;
    /**
     * The {@link PrescribingInfo} to add the indication for the {@link DrugConfiguration}.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @Index(name = "idx_indication_prescribing_info")
    private PrescribingInfo prescribingInfo;
    
    
    /**
     * Default constructor.
     */
    public Indication() {
        // This constructor leaves prescribingInfo null. Until it is set, the indication belongs to
        // no PrescribingInfo.
        super();
    }

    /**
     * Parameterized constructor.
     * @param name
     * @param conceptId
     * @param concept
     * @param indicationType
     */
    public Indication(String name, String conceptId, Concept concept, IndicationType indicationType) {
        // The constructor does not set prescribingInfo. Callers must call setPrescribingInfo and
        // add the indication to PrescribingInfo.indications, or BY_INDICATION_TYPE will never find
        // it.
        super();
        this.name = name;
        this.conceptId = conceptId;
        this.concept = concept;
        this.indicationType = indicationType;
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
     * @return the concept
     */
    public Concept getConcept() {
        return concept;
    }
    /**
     * @param concept the concept to set
     */
    public void setConcept(Concept concept) {
        // Concept is stored by enum constant name, so renaming a Concept constant leaves existing
        // rows unreadable.
        this.concept = concept;
    }
    /**
     * @return the indicationType
     */
    public IndicationType getIndicationType() {
        return indicationType;
    }
    /**
     * @param indicationType the indicationType to set
     */
    public void setIndicationType(IndicationType indicationType) {
        // The type is stored by enum name and is the value BY_INDICATION_TYPE filters on.
        this.indicationType = indicationType;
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
        // This side owns the foreign key, because PrescribingInfo.indications is mappedBy
        // prescribingInfo. Only this field decides which PrescribingInfo the row belongs to.
        this.prescribingInfo = prescribingInfo;
    }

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
    
    

}
