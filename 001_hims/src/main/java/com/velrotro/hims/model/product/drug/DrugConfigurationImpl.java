package com.velrotro.hims.model.product.drug;

import com.velrotro.hims.model.Model;

import java.util.LinkedList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import org.hibernate.annotations.Index;

/**
 * 
 * The default implementation of the {@link DrugConfiguration} class used to configure drugs.
 *
 */
@Entity
@Table(name = "drug_configuration")
@NamedQueries({
    // ALL_CONCEPT_IDS returns one entry per row, ordered by drug name, and keeps duplicates.
    // BY_CONCEPT_ID returns a list because nothing here makes conceptId unique. The last two
    // queries select a collection-valued path and yield the child entities themselves.
    @NamedQuery(name=DrugConfigurationImpl.ALL_CONCEPT_IDS, query = "select d.conceptId from DrugConfigurationImpl d order by d.drugName"),
    @NamedQuery(name=DrugConfigurationImpl.BY_CONCEPT_ID, query = "select d from DrugConfigurationImpl d where d.conceptId=:conceptId order by d.drugName"),
    @NamedQuery(name=DrugConfigurationImpl.ALL_DOSAGES_BY_DRUG, query = "select d.dosages from DrugConfigurationImpl d where d=:drug"),
    @NamedQuery(name=DrugConfigurationImpl.ALL_FORMS_BY_DRUG, query = "select d.dosageForms from DrugConfigurationImpl d where d=:drug")
})
public class DrugConfigurationImpl extends Model implements DrugConfiguration {
    
    /**
     * {@link NamedQuery} for all drug concept Ids.
     */
    public static final String ALL_CONCEPT_IDS = "DrugConfigurationImpl.ALL_CONCEPT_IDS";
    /**
     * {@link NamedQuery} for drug by concept Id.
     */
    public static final String BY_CONCEPT_ID = "DrugConfigurationImpl.BY_CONCEPT_ID";
    /**
     * {@link NamedQuery} for all dosages for drug.
     */
    public static final String ALL_DOSAGES_BY_DRUG = "DrugConfigurationImpl.ALL_DOSAGES_BY_DRUG";
    /**
     * {@link NamedQuery} for all {@link DosageForm} for drug.
     */
    public static final String ALL_FORMS_BY_DRUG = "DrugConfigurationImpl.ALL_FORMS_BY_DRUG";
    
    /**
     * The drug name as one would know it
     */
    @Column(name = "drug_name")
    private String drugName;
    /**
     * The concept code of the drug, stored as a {@link String}.
     */
    @Column(name = "conceptId")
    private String conceptId;
    /**
     * The {@link Dosage}s of the drug.
     */
    @OneToMany(targetEntity = DosageImpl.class, fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST,
            CascadeType.REFRESH, CascadeType.REMOVE, CascadeType.MERGE}, mappedBy = "drugConfiguration", orphanRemoval = true)
    private List<Dosage> dosages = new LinkedList<>();
    /**
     * The {@link DosageForm} as either tablets, syrups etc
     */
    @OneToMany(fetch = FetchType.LAZY, targetEntity = DosageFormImpl.class, cascade = { CascadeType.PERSIST,
            CascadeType.REFRESH,  CascadeType.REMOVE, CascadeType.MERGE }, mappedBy = "drugConfiguration", orphanRemoval = true)
    private List<DosageForm> dosageForms = new LinkedList<>();
    /**
     * The {@link BodySystem}s impacted by the drug.
     */
    @OneToMany(fetch = FetchType.EAGER, targetEntity = BodySystemImpl.class, cascade = { CascadeType.PERSIST,
            CascadeType.REFRESH,  CascadeType.REMOVE, CascadeType.MERGE }, mappedBy = "drugConfiguration", orphanRemoval = true)
    private List<BodySystem> bodySystems = new LinkedList<>();
    /**
     * The {@link PrescribingInfo} of the drug.
     */
    @ManyToOne(fetch = FetchType.LAZY, cascade = { CascadeType.PERSIST,
            CascadeType.REFRESH, CascadeType.MERGE })
    @Index(name = "idx_drug_prescribing_info")
    private PrescribingInfo prescribingInfo;
    // These three are primitive ints, so an unset value reads as 0 and cannot be told apart from a
    // real zero. The code fixes no unit for them.
    @Column(name = "dosage_per_kg")
    private int dosagePerKg;
    @Column(name = "maximum_dosage")
    private int maximumDosage;
    @Column(name = "cumulative_dosage")
    private int cumulativeDosage;
    @Column(name = "usa_generic_name")
    private String usaGenericName;
    @Column(name = "therapeutic_class")
    private String therapeuticClass;
    
    
    /**
     * @return the dosages
     */
    public List<Dosage> getDosages() {
        // This returns the live list. Because of orphanRemoval, a dosage removed from it is
        // deleted on flush.
        return dosages;
    }
    /**
     * @param dosages the dosages to set
     */
    public void setDosages(List<Dosage> dosages) {
        // On a managed entity, clear and refill the existing list instead of passing a new one.
        // Hibernate rejects an orphan-removal collection that is no longer referenced.
        this.dosages = dosages;
    }
    /**
     * @return the dosagePerKg
     */
    public int getDosagePerKg() {
        return dosagePerKg;
    }
    /**
     * @param dosagePerKg the dosagePerKg to set
     */
    public void setDosagePerKg(int dosagePerKg) {
        this.dosagePerKg = dosagePerKg;
    }
    /**
     * @return the maximumDosage
     */
    public int getMaximumDosage() {
        return maximumDosage;
    }
    /**
     * @param maximumDosage the maximumDosage to set
     */
    public void setMaximumDosage(int maximumDosage) {
        this.maximumDosage = maximumDosage;
    }
    /**
     * @return the cumulativeDosage
     */
    public int getCumulativeDosage() {
        return cumulativeDosage;
    }
    /**
     * @param cumulativeDosage the cumulativeDosage to set
     */
    public void setCumulativeDosage(int cumulativeDosage) {
        this.cumulativeDosage = cumulativeDosage;
    }
    /**
     * @return the usaGenericName
     */
    public String getUsaGenericName() {
        return usaGenericName;
    }
    /**
     * @param usaGenericName the usaGenericName to set
     */
    public void setUsaGenericName(String usaGenericName) {
        this.usaGenericName = usaGenericName;
    }
    /**
     * @return the therapeuticClass
     */
    public String getTherapeuticClass() {
        return therapeuticClass;
    }
    /**
     * @param therapeuticClass the therapeuticClass to set
     */
    public void setTherapeuticClass(String therapeuticClass) {
        this.therapeuticClass = therapeuticClass;
    }
    /**
     * @return the prescribingInfo
     */
    @Override
    public PrescribingInfo getPrescribingInfo() {
        // The many-to-one carries no REMOVE cascade. Removing this configuration leaves the
        // PrescribingInfo it points to in place.
        return prescribingInfo;
    }
    /**
     * @param prescribingInfo the prescribingInfo to set
     */
    public void setPrescribingInfo(Object prescribingInfo) {
        // Anything that is not a PrescribingInfo throws ClassCastException here. A PrescribingInfo
        // argument, or a bare null, resolves to the typed overload below.
        this.prescribingInfo = (PrescribingInfo) prescribingInfo;
    }
    
    /**
     * @return the bodySystems
     */
    public List<BodySystem> getBodySystems() {
        // Body systems are fetched eagerly, so they load with every configuration, including the
        // results of BY_CONCEPT_ID.
        return bodySystems;
    }
    /**
     * @param bodySystems the bodySystems to set
     */
    public void setBodySystems(List<BodySystem> bodySystems) {
        this.bodySystems = bodySystems;
    }
    /**
     * @return the dosageForms
     */
    public List<DosageForm> getDosageForms() {
        return dosageForms;
    }
    /**
     * @param dosageForms the dosageForms to set
     */
    public void setDosageForms(List<DosageForm> dosageForms) {
        this.dosageForms = dosageForms;
    }
    /**
     * @param prescribingInfo the prescribingInfo to set
     */
    public void setPrescribingInfo(PrescribingInfo prescribingInfo) {
        this.prescribingInfo = prescribingInfo;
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
     * @return the drugName
     */
    public String getDrugName() {
        return drugName;
    }
    /**
     * @param drugName the drugName to set
     */
    public void setDrugName(String drugName) {
        this.drugName = drugName;
    }
    
    
}
