package com.velrotro.hims.model.product.drug;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.patient.AgeClass;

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
 * The {@link Dosage} implementation.
 *
 */
@Entity
@Table(name = "dosage")
public class DosageImpl extends Model implements Dosage {

    /**
     * The unitOfMeasure.
     */
    @Column(name = "unit_of_measure")
    private String unitOfMeasure;

    /**
     * The ageClass.
     */
    @Enumerated(EnumType.STRING)
    @Column(name = "age_class")
    private AgeClass ageClass;
    
    /**
     * This side owns the foreign key behind DrugConfigurationImpl.dosages. ALL_DOSAGES_BY_DRUG
     * finds a dosage only through this field.
     */
    @ManyToOne(fetch = FetchType.LAZY, targetEntity =  DrugConfigurationImpl.class)
    @Index(name = "idx_dosage_drug_configuration")
    private DrugConfiguration drugConfiguration;
    /**
     * Default constructor of dosageImpl.
     */
    public DosageImpl() {
        super();
    }

    /**
     * Parameterized constructor of DosageImpl.
     * @param unitOfMeasure
     * @param ageClass
     * @param drugConfiguration
     * @param dose
     */
    public DosageImpl(String unitOfMeasure, AgeClass ageClass, DrugConfiguration drugConfiguration, String dose) {
        // The constructor sets the back reference but does not add this dosage to
        // drugConfiguration.getDosages(). Callers must add it themselves to keep the in-memory
        // list in step.
        super();
        this.unitOfMeasure = unitOfMeasure;
        this.ageClass = ageClass;
        this.drugConfiguration = drugConfiguration;
        // Dose is declared below the constructor but has no initializer, so the value assigned
        // here is kept.
        this.dose = dose;
    }

    /**
     * The dosage.
     */
    private String dose;

    /**
     * @return the unitOfMeasure
     */
    public String getUnitOfMeasure() {
        return unitOfMeasure;
    }

    /**
     * @param unitOfMeasure the unitOfMeasure to set
     */
    public void setUnitOfMeasure(String unitOfMeasure) {
        this.unitOfMeasure = unitOfMeasure;
    }

    /**
     * @return the ageClass
     */
    public AgeClass getAgeClass() {
        return ageClass;
    }

    /**
     * @param ageClass the ageClass to set
     */
    public void setAgeClass(AgeClass ageClass) {
        // AgeClass is stored by enum constant name, so renaming a constant leaves existing rows
        // unreadable.
        this.ageClass = ageClass;
    }

    /**
     * @return the dose
     */
    public String getDose() {
        return dose;
    }

    /**
     * @param dose the dose to set
     */
    public void setDose(String dose) {
        this.dose = dose;
    }

    /**
     * @return the drugConfiguration
     */
    public DrugConfiguration getDrugConfiguration() {
        return drugConfiguration;
    }

    /**
     * @param drugConfiguration the drugConfiguration to set
     */
    public void setDrugConfiguration(DrugConfiguration drugConfiguration) {
        this.drugConfiguration = drugConfiguration;
    }

    
 
}
