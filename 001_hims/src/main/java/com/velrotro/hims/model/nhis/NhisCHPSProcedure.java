package com.velrotro.hims.model.nhis;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.hibernate.search.annotations.Analyze;
import org.hibernate.search.annotations.Field;
import org.hibernate.search.annotations.Index;
import org.hibernate.search.annotations.Store;

//
//The class would be used to provide details of the procedures offered by the
//CHPS compound
//

@Entity
@Table(name = "nhis_chps_procedure")
public class NhisCHPSProcedure implements Serializable
{

    private static final long serialVersionUID = 9183484072288534231L;

    /**
     * No generator is declared, so the id must be assigned before the row is persisted.
     */
    @Id
    protected Integer id;
    /**
     * JAXB normalizes whitespace in the GDRG code on unmarshal; both the database index and the
     * analyzed search field key on this value.
     */
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    @Field(name = "procedureGdrg", store = Store.YES, index = Index.YES, analyze = Analyze.YES)
    @org.hibernate.annotations.Index(name = "IDX_PROC_GDRG")
    protected String procedureGdrg;
    @Field(name = "procedureName", store = Store.YES, index = Index.YES, analyze = Analyze.YES)
    protected String procedureName;
    /**
     * The tariff is stored but not indexed for search, unlike the other fields.
     */
    protected BigDecimal tariff;
    /**
     * Holds the raw numeric code; getNhisProcedureType maps it to NHISProcedureType, but only the
     * Integer is stored and searched.
     */
    @Field(name = "procedureType", store = Store.YES, index = Index.YES, analyze = Analyze.YES)
    private Integer procedureType;
    @Field(name = "accreditationLevel", store = Store.YES, index = Index.YES, analyze = Analyze.YES)
    private Integer accreditationLevel;
    /**
     * Here the diagnosis group is an Integer code. NhiaFacilitySpeciality holds it as an
     * NHISDiagnosisGroup enum, and NhisProcedureWrapper holds it as a String.
     */
    @Field(name = "diagnosisGroup", store = Store.YES, index = Index.YES, analyze = Analyze.YES)
    private Integer diagnosisGroup;
    @Field(name = "catering", store = Store.YES, index = Index.YES, analyze = Analyze.YES)
    protected Integer catering;

    /**
     * Gets the value of the id property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     */
    public Integer getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     */
    public void setId(Integer value) {
        this.id = value;
    }

    /**
     * Gets the value of the procedureGdrg property.
     *
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getProcedureGdrg() {
        return procedureGdrg;
    }

    /**
     * Sets the value of the procedureGdrg property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setProcedureGdrg(String value) {
        this.procedureGdrg = value;
    }

    /**
     * Gets the value of the procedureName property.
     *
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getProcedureName() {
        return procedureName;
    }

    /**
     * Sets the value of the procedureName property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setProcedureName(String value) {
        this.procedureName = value;
    }

    /**
     * Gets the value of the tariff property.
     *
     * @return
     *     possible object is
     *     {@link BigDecimal }
     */
    public BigDecimal getTariff() {
        return tariff;
    }

    /**
     * Sets the value of the tariff property.
     *
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     */
    public void setTariff(BigDecimal value) {
        this.tariff = value;
    }

    /**
     * Gets the value of the catering property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     */
    public Integer getCatering() {
        return catering;
    }

    /**
     * Sets the value of the catering property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     */
    public void setCatering(Integer value) {
        this.catering = value;
    }

    public Integer getProcedureType() {
        return procedureType;
    }

    public void setProcedureType(Integer procedureType) {
        this.procedureType = procedureType;
    }

    public Integer getAccreditationLevel() {
        return accreditationLevel;
    }

    public void setAccreditationLevel(Integer accreditationLevel) {
        this.accreditationLevel = accreditationLevel;
    }

    public Integer getDiagnosisGroup() {
        return diagnosisGroup;
    }

    public void setDiagnosisGroup(Integer diagnosisGroup) {
        this.diagnosisGroup = diagnosisGroup;
    }

    /**
     * The code-to-enum mapping is left to NHISProcedureType.getEnum, and nothing is cached here.
     */
    public NHISProcedureType getNhisProcedureType(){
        return  NHISProcedureType.getEnum(procedureType);
    }
}
