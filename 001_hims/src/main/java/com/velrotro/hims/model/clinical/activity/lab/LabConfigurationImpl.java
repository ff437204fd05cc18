/*
 * Maps lab configuration settings to the lab_configuration table, tying a service product to a
 * specimen type, container type, lab unit, minimum value and unit of measure. Callers load rows
 * through three named queries whose names are the public constants, and read or change them
 * through plain accessors. The same fields are bound to XML by field access under the
 * labConfiguration element. getServiceName is the one derived value, read through the linked
 * service product.
 */
package com.velrotro.hims.model.clinical.activity.lab;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.clinical.activity.LabConfiguration;
import com.velrotro.hims.model.clinical.labs.LabUnit;
import com.velrotro.hims.model.clinical.labs.SpecimenContainerType;
import com.velrotro.hims.model.clinical.labs.SpecimenType;
import com.velrotro.hims.model.product.ServiceProduct;
import com.velrotro.hims.model.product.ServiceProductImpl;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

import org.hibernate.annotations.Index;

/**
 * Configurations of Lab Tests
 */
@Entity
@Table(name = "lab_configuration")
@NamedQueries({
        // Each query name is taken from a constant below, so renaming a constant renames its query
        // too and lookups by constant stay matched. ALL_SERVICE_PRODUCTS returns one product per
        // configuration row without distinct, so a product linked to two rows comes back twice.
        @NamedQuery(name = LabConfigurationImpl.ALL_CONFIGURATIONS, query = "select l from LabConfigurationImpl l"),
        @NamedQuery(name = LabConfigurationImpl.BY_SERVICE_PRODUCT, query = "select l from LabConfigurationImpl l " +
                "where l.serviceProduct=:serviceProduct"),
        @NamedQuery(name = LabConfigurationImpl.ALL_SERVICE_PRODUCTS, query = "select l.serviceProduct from " +
                "LabConfigurationImpl l")})
@XmlRootElement(name = "labConfiguration")
@XmlAccessorType(XmlAccessType.FIELD)
public class LabConfigurationImpl extends Model implements LabConfiguration {
    public static final String ALL_CONFIGURATIONS =
            "LabConfigurationImpl.ALL_CONFIGURATIONS";
    public static final String BY_SERVICE_PRODUCT =
            "LabConfigurationImpl.BY_SERVICE_PRODUCT";
    public static final String ALL_SERVICE_PRODUCTS =
            "LabConfigurationImpl.ALL_SERVICE_PRODUCTS";

    // Many configurations may point at the same service product. BY_SERVICE_PRODUCT looks them up
    // by this column, which the named index covers. Null is allowed, and getServiceName then
    // returns null.
    @ManyToOne(targetEntity = ServiceProductImpl.class)
    @Index(name = "idx_lab_configuration_service_product")
    private ServiceProduct serviceProduct;
    // Stored as the enum constant's name, so reordering SpecimenType constants leaves stored rows
    // valid but renaming one does not. The same holds for the next two enum fields.
    @Enumerated(EnumType.STRING)
    @Column(name = "specimen_type")
    private SpecimenType specimenType;
    @Enumerated(EnumType.STRING)
    @Column(name = "specimen_container_type")
    private SpecimenContainerType specimenContainerType;
    @Enumerated(EnumType.STRING)
    @Column(name = "lab_unit")
    private LabUnit labUnit;
    // A boxed Double, so null means no minimum has been set rather than zero.
    @Column(name = "minimum_value")
    private Double minimumValue;
    @Column(name = "unit_of_measure")
    private String unitOfMeasure;

    public SpecimenType getSpecimenType() {
        return specimenType;
    }

    public void setSpecimenType(SpecimenType specimenType) {
        this.specimenType = specimenType;
    }

    public SpecimenContainerType getSpecimenContainerType() {
        return specimenContainerType;
    }

    public void setSpecimenContainerType(
            SpecimenContainerType specimenContainerType) {
        this.specimenContainerType = specimenContainerType;
    }

    public Double getMinimumValue() {
        return minimumValue;
    }

    public void setMinimumValue(Double minimumValue) {
        this.minimumValue = minimumValue;
    }

    public ServiceProduct getServiceProduct() {
        return serviceProduct;
    }

    public void setServiceProduct(ServiceProduct serviceProduct) {
        this.serviceProduct = serviceProduct;
    }

    public LabUnit getLabUnit() {
        return labUnit;
    }

    public void setLabUnit(LabUnit labUnit) {
        this.labUnit = labUnit;
    }

    public String getUnitOfMeasure() {
        return unitOfMeasure;
    }

    public void setUnitOfMeasure(String unitOfMeasure) {
        this.unitOfMeasure = unitOfMeasure;
    }

    // Returns null instead of throwing when no service product is linked; otherwise it hands back
    // the product's own service name.
    public String getServiceName() {
        return serviceProduct != null
                ? serviceProduct.getServiceName() : null;
    }
}
