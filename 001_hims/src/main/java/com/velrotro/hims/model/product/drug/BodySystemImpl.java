package com.velrotro.hims.model.product.drug;

import com.velrotro.hims.model.Model;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.Index;

/**
 * 
 * The BodySystem class used to store information of impacted body system.
 *
 */
@Entity
@Table(name = "body_system")
public class BodySystemImpl extends Model implements BodySystem {

    /**
     * The name of the body system.
     */
    private String name;
    /**
     * The {@link DrugConfiguration} where the BodySystem is impacted.
     */
    @ManyToOne(fetch = FetchType.LAZY ,  targetEntity =  DrugConfigurationImpl.class)
    @Index(name = "idx_body_system_drug_configuration")
    private DrugConfiguration drugConfiguration;
    
    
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
     * @return the drugConfiguration
     */
    public DrugConfiguration getDrugConfiguration() {
        return drugConfiguration;
    }
    /**
     * @param drugConfiguration the drugConfiguration to set
     */
    public void setDrugConfiguration(DrugConfiguration drugConfiguration) {
        // BodySystemImpl is the owning side of DrugConfigurationImpl.bodySystems, which is
        // mappedBy drugConfiguration. Adding to that list without setting this field stores no
        // link.
        this.drugConfiguration = drugConfiguration;
    }
    
}
