package com.velrotro.hims.model.product.drug;

import com.velrotro.hims.model.Model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.Index;

/**
 * 
 * The {@link DosageForm} implementation.
 *
 */
@Entity
@Table(name = "dosage_form")
public class DosageFormImpl extends Model implements DosageForm {

    private String form;
    private String strength;
    @Column(name = "package_info")
    private String packageInfo;
    /**
     * The {@link DrugConfiguration} this form belongs to.
     */
    @ManyToOne(fetch = FetchType.LAZY, targetEntity = DrugConfigurationImpl.class)
    @Index(name = "idx_dosage_form_drug_configuration")
    private DrugConfiguration drugConfiguration;
    
    
    /**
     * @return the form
     */
    public String getForm() {
        return form;
    }
    /**
     * @param form the form to set
     */
    public void setForm(String form) {
        this.form = form;
    }
    /**
     * @return the strength
     */
    public String getStrength() {
        return strength;
    }
    /**
     * @param strength the strength to set
     */
    public void setStrength(String strength) {
        this.strength = strength;
    }
    /**
     * @return the packageInfo
     */
    public String getPackageInfo() {
        return packageInfo;
    }
    /**
     * @param packageInfo the packageInfo to set
     */
    public void setPackageInfo(String packageInfo) {
        this.packageInfo = packageInfo;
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
        // This side owns the foreign key behind DrugConfigurationImpl.dosageForms. Set it as well
        // as adding the form to that list, or ALL_FORMS_BY_DRUG will not return the form.
        this.drugConfiguration = drugConfiguration;
    }
    
}
