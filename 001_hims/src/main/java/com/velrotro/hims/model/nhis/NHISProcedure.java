/*
 * Maps one NHIS procedure tariff row to the nhis_procedure table, the Hibernate Search index and
 * the "procedure" XML element, so the same object can be read from an XML list, stored and
 * searched. Its named queries look rows up by code, name, type, accreditation level or diagnosis
 * group, and the string constants are the keys callers pass to the entity manager. Type, level and
 * catering are stored as integers and turned into an enum or labels by static lookups in
 * NHISProcedureType, NHISAccreditationLevel and NHISCatering. Equality uses the seven columns of
 * the unique constraint and ignores id and manualAddition.
 */
package com.velrotro.hims.model.nhis;

import com.velrotro.hims.model.product.YesNoType;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

import javax.persistence.Cacheable;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.hibernate.search.annotations.Analyze;
import org.hibernate.search.annotations.Field;
import org.hibernate.search.annotations.Index;
import org.hibernate.search.annotations.Indexed;
import org.hibernate.search.annotations.Store;

/**
 * The database rejects a second row that agrees on all seven listed columns. equals and hashCode
 * use the matching seven fields, so two equal objects cannot both be saved.
 */
@Entity
@Table(name = "nhis_procedure", uniqueConstraints = {
        @UniqueConstraint(columnNames = {
                "proceduregdrg",
                "procedurename",
                "tariff",
                "proceduretype",
                "accreditationlevel",
                "diagnosisgroup",
                "catering"
        })
})
@Indexed
@XmlRootElement(name = "procedure")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "id",
        "procedureGdrg",
        "procedureName",
        "tariff",
        "procedureType",
        "accreditationLevel",
        "diagnosisGroup",
        "catering",
        "manualAddition"
})
@NamedQueries({
        // lower() is applied to the column but not to the parameter, so callers must pass
        // lowercase text: "Scan" finds nothing, while "scan" matches.
        @NamedQuery(name = NHISProcedure.BY_NAME, query = "SELECT e FROM NHISProcedure e WHERE lower(e.procedureName) = :procedureName"),
        @NamedQuery(name = NHISProcedure.BY_DGRG, query = "SELECT e FROM NHISProcedure e WHERE e.procedureGdrg= :procedureGdrg"),
        @NamedQuery(name = NHISProcedure.BY_DISTINCT_DGRG_ONLY, query = "SELECT distinct(e.procedureGdrg) FROM NHISProcedure e"),
        @NamedQuery(name = NHISProcedure.BY_DISTINCT_DGRG, query = "SELECT distinct e FROM NHISProcedure e "
                + "WHERE lower(e.procedureGdrg) like :procedureGdrg and lower(e.procedureName) like :procedureName and e.procedureType=:procedureType order by e.procedureName"),
        @NamedQuery(name = NHISProcedure.BY_DISTINCT_DGRG_NO_TYPE, query = "SELECT distinct e FROM NHISProcedure e "
                + "WHERE lower(e.procedureGdrg) like :procedureGdrg and lower(e.procedureName) like :procedureName order by e.procedureName"),
        @NamedQuery(name = NHISProcedure.BY_DISTINCT_COUNT_DGRG, query = "SELECT count(distinct e) FROM NHISProcedure e "
                + "WHERE lower(e.procedureGdrg) like :procedureGdrg and lower(e.procedureName) like :procedureName and e.procedureType=:procedureType"),
        @NamedQuery(name = NHISProcedure.BY_DISTINCT_COUNT_DGRG_NO_TYPE, query = "SELECT count(distinct e) FROM NHISProcedure e "
                + "WHERE lower(e.procedureGdrg) like :procedureGdrg and lower(e.procedureName) like :procedureName"),
        @NamedQuery(name = NHISProcedure.BY_DGRG_HEALTH_LEVEL, query = "SELECT distinct(e) FROM NHISProcedure e WHERE e.procedureGdrg= :procedureGdrg and e.accreditationLevel= :accreditationLevel"),
        @NamedQuery(name = NHISProcedure.BY_HEALTH_LEVEL, query = "SELECT distinct(e) FROM NHISProcedure e WHERE e.accreditationLevel= :accreditationLevel"),
        @NamedQuery(name = NHISProcedure.ACCREDITATION_LEVELS_BY_PROCEDURE, query = "SELECT e.accreditationLevel FROM NHISProcedure e WHERE e=:procedure"),
        @NamedQuery(name = NHISProcedure.BY_PROCEDURE_NAME_TYPE_AND_ACCR, query = "SELECT distinct(e) FROM NHISProcedure e WHERE lower(e.procedureName)= :procedureName and e.procedureType= :procedureType and e.accreditationLevel= :accreditationLevel "),
        @NamedQuery(name = NHISProcedure.LIKE_PROCEDURE_NAME_AND_ACC, query = "SELECT distinct(e) "
                + "FROM NHISProcedure e WHERE lower(e.procedureName) like :procedureName and e.accreditationLevel= :accreditationLevel "),
        @NamedQuery(name = NHISProcedure.BY_PROCEDURE_GRP_AND_ACC, query = "SELECT distinct(e) "
                + "FROM NHISProcedure e WHERE e.diagnosisGroup=:diagnosisGroup and e.accreditationLevel=:accreditationLevel "),
        @NamedQuery(name = NHISProcedure.BY_PROCEDURE_NAME_AND_TYPE, query = "SELECT distinct(e) FROM NHISProcedure e WHERE lower(e.procedureName) like :procedureName and e.procedureType= :procedureType")
})
@Cacheable
public class NHISProcedure implements Serializable {

    // Each constant is the name a NamedQuery above is registered under; pass it to
    // createNamedQuery rather than retyping the string.
    @XmlTransient
    public static final String BY_DGRG = "NHISProcedure.BY_DGRG";
    // Returns distinct procedureGdrg strings rather than entities.
    public static final String BY_DISTINCT_DGRG_ONLY = "NHISProcedure.BY_DISTINCT_DGRG_ONLY";
    // Both LIKE parameters are matched against lowercased columns, so pass lowercase patterns with
    // wildcards, e.g. "%ab%". procedureType must match exactly, and rows come back ordered by
    // name.
    public static final String BY_DISTINCT_DGRG = "NHISProcedure.BY_DISTINCT_DGRG";
    public static final String BY_DISTINCT_DGRG_NO_TYPE = "NHISProcedure.BY_DISTINCT_DGRG_NO_TYPE";
    // Same filter as BY_DISTINCT_DGRG without the ordering; its single result is a Long count of
    // matching rows.
    public static final String BY_DISTINCT_COUNT_DGRG = "NHISProcedure.BY_DISTINCT_COUNT_DGRG";
    // Count counterpart of BY_DISTINCT_DGRG_NO_TYPE, with no procedureType parameter.
    public static final String BY_DISTINCT_COUNT_DGRG_NO_TYPE= "NHISProcedure.BY_DISTINCT_COUNT_DGRG_NO_TYPE";
    public static final String BY_DGRG_HEALTH_LEVEL = "NHISProcedure.BY_DGRG_HEALTH_LEVEL";
    // The registered key ends in HEALTH_LEVEL, not BY_HEALTH_LEVEL, so only this constant finds
    // the query.
    public static final String BY_HEALTH_LEVEL = "NHISProcedure.HEALTH_LEVEL";
    // The name must match exactly after the column is lowercased, so pass it in lowercase. Type
    // and level are exact integer matches.
    public static final String BY_PROCEDURE_NAME_TYPE_AND_ACCR = "NHISProcedure.BY_PROCEDURE_NAME_TYPE_AND_ACCR";
    public static final String BY_PROCEDURE_NAME_AND_TYPE = "NHISProcedure.BY_PROCEDURE_NAME_AND_TYPE";
    // Both parameters are exact Integer matches with no LIKE.
    public static final String BY_PROCEDURE_GRP_AND_ACC = "NHISProcedure.BY_PROCEDURE_GRP_AND_ACC";
    public static final String LIKE_PROCEDURE_NAME_AND_ACC= "NHISProcedure.LIKE_PROCEDURE_NAME_AND_ACC";
    public static final String BY_NAME = "NHISProcedure.BY_NAME";
    // Returns the accreditationLevel Integer of the entity passed as the procedure parameter.
    public static final String ACCREDITATION_LEVELS_BY_PROCEDURE = "NHISProcedure.ACCREDITATION_LEVELS_BY_PROCEDURE";

    private static final long serialVersionUID = 9183484072288534231L;
    // There is no generated-value strategy, so the id must be assigned before persisting. It plays
    // no part in equals or hashCode.
    @Id
    protected Integer id;
    // When XML is read, NormalizedStringAdapter turns tabs and line breaks in the code into
    // spaces.
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    @Field(name = "procedureGdrg",
            store = Store.YES,
            index = Index.YES,
            analyze = Analyze.YES)
    @org.hibernate.annotations.Index(name = "IDX_NHIS_PROC_GDRG")
    protected String procedureGdrg;
    // Indexed and analyzed for full-text search. The named queries compare it in lowercased form.
    @Field(name = "procedureName",
            store = Store.YES,
            index = Index.YES,
            analyze = Analyze.YES)
    @org.hibernate.annotations.Index(name = "IDX_NHIS_PROC_NAME")
    protected String procedureName;
    // equals compares this with BigDecimal.equals, which counts scale: 10.0 and 10.00 are unequal
    // and hash differently, so they make different procedures.
    protected BigDecimal tariff;
    // Stored as an integer code; getNhisProcedureType converts it through
    // NHISProcedureType.getEnum.
    @Field(name = "procedureType",
            store = Store.YES,
            index = Index.YES,
            analyze = Analyze.YES)
    private Integer procedureType;
    // Integer code that getAccreditationLevelLabel turns into text through
    // NHISAccreditationLevel.getValue; several queries filter on it exactly.
    @Field(name = "accreditationLevel",
            store = Store.YES,
            index = Index.YES,
            analyze = Analyze.YES)
    private Integer accreditationLevel;
    @Field(name = "diagnosisGroup",
            store = Store.YES,
            index = Index.YES,
            analyze = Analyze.YES)
    private Integer diagnosisGroup;
    // Integer code that is labelled through NHISCatering.getValue.
    @Field(name = "catering",
            store = Store.YES,
            index = Index.YES,
            analyze = Analyze.YES)
    protected Integer catering;
    // Saved as the enum constant's name, so renaming a YesNoType constant breaks stored rows. It
    // is left out of equals, hashCode and the unique constraint.
    @Enumerated(EnumType.STRING)
    private YesNoType manualAddition;
    @XmlTransient
    private String displayLabel;

    // JPA and JAXB both create instances through this no-argument constructor before filling in
    // the fields.
    public NHISProcedure() {

    }

    /**
     * Gets the value of the id property.
     *
     * @return possible object is {@link Integer }
     *
     */
    public Integer getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     *
     * @param value allowed object is {@link Integer }
     *
     */
    public void setId(Integer value) {
        // Since nothing generates ids, this is where the key must be set for new rows.
        this.id = value;
    }

    /**
     * Gets the value of the procedureGdrg property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getProcedureGdrg() {
        return procedureGdrg;
    }

    /**
     * Sets the value of the procedureGdrg property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setProcedureGdrg(String value) {
        this.procedureGdrg = value;
    }

    /**
     * Gets the value of the procedureName property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getProcedureName() {
        return procedureName;
    }

    /**
     * Sets the value of the procedureName property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setProcedureName(String value) {
        this.procedureName = value;
    }

    /**
     * Gets the value of the tariff property.
     *
     * @return possible object is {@link BigDecimal }
     *
     */
    public BigDecimal getTariff() {
        return tariff;
    }

    /**
     * Sets the value of the tariff property.
     *
     * @param value allowed object is {@link BigDecimal }
     *
     */
    public void setTariff(BigDecimal value) {
        this.tariff = value;
    }

    /**
     * Gets the value of the catering property.
     *
     * @return possible object is {@link Integer }
     *
     */
    public Integer getCatering() {
        return catering;
    }

    /**
     * Sets the value of the catering property.
     *
     * @param value allowed object is {@link Integer }
     *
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

    // Looked up on each call from the stored integer, so it follows later setProcedureType
    // changes.
    public NHISProcedureType getNhisProcedureType() {
        return NHISProcedureType.getEnum(procedureType);
    }

    public YesNoType getManualAddition() {
        return manualAddition;
    }

    // Built fresh on each call; e.g. name "Scan" and code "AB1" give "Scan(AB1)". A null part
    // prints as the text null.
    public String getDisplayLabel() {
        return procedureName+"("+procedureGdrg+")";
    }

    public void setManualAddition(YesNoType manualAddition) {
        this.manualAddition = manualAddition;
    }

    // Computed on each call from the integer code, so it never goes stale after
    // setAccreditationLevel.
    public String getAccreditationLevelLabel() {
        return NHISAccreditationLevel.getValue(accreditationLevel);
    }

    public String getCateringLabel() {
        return NHISCatering.getValue(catering);
    }

    // Mixes the same seven fields that equals compares, starting at 7 and multiplying by 53 at
    // each step. With all fields null each step adds 0, so only the seed survives, multiplied with
    // int overflow. Changing any of these fields on an object held in a HashSet, or used as a
    // HashMap key, loses it there.
    @Override
    public int hashCode() {
        int hash = 7;
        hash = 53 * hash + Objects.hashCode(this.procedureGdrg);
        hash = 53 * hash + Objects.hashCode(this.procedureName);
        hash = 53 * hash + Objects.hashCode(this.tariff);
        hash = 53 * hash + Objects.hashCode(this.procedureType);
        hash = 53 * hash + Objects.hashCode(this.accreditationLevel);
        hash = 53 * hash + Objects.hashCode(this.diagnosisGroup);
        hash = 53 * hash + Objects.hashCode(this.catering);
        return hash;
    }

    // Only objects of exactly this runtime class can be equal, so a subclass instance compares
    // unequal even when its fields are identical.
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final NHISProcedure other = (NHISProcedure) obj;
        // Each field check returns false at the first difference. Objects.equals treats two nulls
        // as equal, so two rows with a null code and the same other fields match.
        if (!Objects.equals(this.procedureGdrg, other.procedureGdrg)) {
            return false;
        }
        if (!Objects.equals(this.procedureName, other.procedureName)) {
            return false;
        }
        if (!Objects.equals(this.tariff, other.tariff)) {
            return false;
        }
        if (!Objects.equals(this.procedureType, other.procedureType)) {
            return false;
        }
        if (!Objects.equals(this.accreditationLevel, other.accreditationLevel)) {
            return false;
        }
        if (!Objects.equals(this.diagnosisGroup, other.diagnosisGroup)) {
            return false;
        }
        if (!Objects.equals(this.catering, other.catering)) {
            return false;
        }
        return true;
    }
    
    // Shows only four of the seven compared fields, so two unequal procedures can print the same
    // text.
    @Override
    public String toString() {
        return "NHISProcedure{" + "procedureGdrg=" + procedureGdrg + ", procedureName=" + procedureName + ", tariff=" + tariff + ", procedureType=" + procedureType + '}';
    }
    
}
