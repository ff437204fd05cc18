package com.velrotro.hims.model.nhis;

import com.velrotro.hims.model.Model;

import javax.persistence.Cacheable;
import javax.persistence.Entity;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.hibernate.search.annotations.Analyze;
import org.hibernate.search.annotations.Field;
import org.hibernate.search.annotations.Index;
import org.hibernate.search.annotations.Indexed;
import org.hibernate.search.annotations.Store;

/**
 * Persisted, indexed by Hibernate Search and bound to XML. Each name in propOrder must match a
 * field, otherwise creating the JAXB context fails. Adding a bound field also means adding it
 * here.
 */
@Entity
@Table(name = "nhis_investigation_annexc_mapping")
@Indexed
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "annexcDGRG",
    "investigationDGRG",
    "annexcProcedureName",
    "icd10Code",
    "indications",
    "levelOfHealthcare"
})
@XmlRootElement(name = "NHISInvestigationAnnexCMapping")
@NamedQueries({
    // ALL and BY_ANNEXC_DGRG return only rows that have an ICD-10 code. BY_ANNEXC_DGRG and
    // LIKE_ICD10CODE use LIKE, so the caller must put any "%" wildcards into the parameter.
    @NamedQuery(name = NHISInvestigationAnnexCMapping.ALL, query = "SELECT e FROM NHISInvestigationAnnexCMapping e where e.icd10Code!=null "),
    @NamedQuery(name = NHISInvestigationAnnexCMapping.BY_INVESTIGATION_DGRG, query = "SELECT distinct(e) FROM NHISInvestigationAnnexCMapping e WHERE e.investigationDGRG=:procedureGdrg"),
    @NamedQuery(name = NHISInvestigationAnnexCMapping.BY_ANNEXC_DGRG, query = "SELECT e FROM NHISInvestigationAnnexCMapping e WHERE e.annexcDGRG like :procedureGdrg and e.icd10Code!=null"),
    @NamedQuery(name = NHISInvestigationAnnexCMapping.BY_INDICATION, query = "SELECT e FROM NHISInvestigationAnnexCMapping e WHERE e.indications= :indication"),
    @NamedQuery(name = NHISInvestigationAnnexCMapping.BY_ICD10CODE, query = "SELECT e FROM NHISInvestigationAnnexCMapping e WHERE e.icd10Code= :icd10Code"),
    @NamedQuery(name = NHISInvestigationAnnexCMapping.LIKE_ICD10CODE, query = "SELECT distinct(e) FROM NHISInvestigationAnnexCMapping e WHERE e.icd10Code like :icd10Code")
})
@Cacheable
public class NHISInvestigationAnnexCMapping extends Model implements Comparable<NHISInvestigationAnnexCMapping> {

    // The annotations above refer to these constants, so a key changed here changes the name that
    // callers look up.
    @XmlTransient
    public static final String ALL = "NHISInvestigationAnnexCMapping.ALL";
    public static final String BY_INVESTIGATION_DGRG = "NHISInvestigationAnnexCMapping.BY_INVESTIGATION_DGRG";
    public static final String BY_ANNEXC_DGRG = "NHISInvestigationAnnexCMapping.BY_ANNEXC_DGRG";
    public static final String BY_ICD10CODE = "NHISInvestigationAnnexCMapping.BY_ICD10CODE";
    public static final String LIKE_ICD10CODE = "NHISInvestigationAnnexCMapping.LIKE_ICD10CODE";
    public static final String BY_INDICATION = "NHISInvestigationAnnexCMapping.BY_INDICATION";

    private static final long serialVersionUID = -3829825723384806889L;
    // On unmarshal, CollapsedStringAdapter trims the text and collapses inner whitespace, so " A
    // B " is stored as "A B". The field is also stored and analyzed in the search index.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "NCName")
    @Field(name = "annexcDGRG",
            store = Store.YES,
            index = Index.YES,
            analyze = Analyze.YES)
    @org.hibernate.annotations.Index(name = "IDX_ANX_DGRD")
    protected String annexcDGRG;
    // Collapsed the same way as annexcDGRG. The equality and LIKE queries compare against this
    // stored, collapsed text.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "NMTOKEN")
    @Field(name = "investigationDGRG",
            store = Store.YES,
            index = Index.YES,
            analyze = Analyze.YES)
    protected String investigationDGRG;
    @XmlElement(required = true)
    @Field(name = "annexcProcedureName",
            store = Store.YES,
            index = Index.YES,
            analyze = Analyze.YES)
    @org.hibernate.annotations.Index(name = "IDX_ANX_NAME")
    protected String annexcProcedureName;
    // May be null. ALL and BY_ANNEXC_DGRG leave out such rows, while BY_ICD10CODE matches exact
    // text only.
    @XmlElement(required = true)
    @Field(name = "icd10Code",
            store = Store.YES,
            index = Index.YES,
            analyze = Analyze.YES)
    @org.hibernate.annotations.Index(name = "IDX_ICD_CODE")
    protected String icd10Code;
    @XmlElement(required = true)
    @Field(name = "indications",
            store = Store.YES,
            index = Index.YES,
            analyze = Analyze.YES)
    protected String indications;
    @XmlElement(required = true)
    @Field(name = "levelOfHealthcare",
            store = Store.YES,
            index = Index.YES,
            analyze = Analyze.YES)
    protected String levelOfHealthcare;

    // The id is taken from getElementId when the object is built, before JAXB or JPA fill any
    // field.
    public NHISInvestigationAnnexCMapping() {
        super.setId(super.getElementId());
    }

    /**
     * Gets the value of the annexcDGRG property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getAnnexcDGRG() {
        return annexcDGRG;
    }

    /**
     * Sets the value of the annexcDGRG property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setAnnexcDGRG(String value) {
        this.annexcDGRG = value;
    }

    /**
     * Gets the value of the investigationDGRG property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getInvestigationDGRG() {
        return investigationDGRG;
    }

    /**
     * Sets the value of the investigationDGRG property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setInvestigationDGRG(String value) {
        this.investigationDGRG = value;
    }

    /**
     * Gets the value of the annexcProcedureName property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getAnnexcProcedureName() {
        return annexcProcedureName;
    }

    /**
     * Sets the value of the annexcProcedureName property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setAnnexcProcedureName(String value) {
        this.annexcProcedureName = value;
    }

    /**
     * Gets the value of the icd10Code property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getIcd10Code() {
        return icd10Code;
    }

    /**
     * Sets the value of the icd10Code property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setIcd10Code(String value) {
        this.icd10Code = value;
    }

    /**
     * Gets the value of the indications property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getIndications() {
        return indications;
    }

    /**
     * Sets the value of the indications property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setIndications(String value) {
        this.indications = value;
    }

    /**
     * Gets the value of the levelOfHealthcare property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getLevelOfHealthcare() {
        return levelOfHealthcare;
    }

    /**
     * Sets the value of the levelOfHealthcare property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setLevelOfHealthcare(String value) {
        this.levelOfHealthcare = value;
    }

    // Orders by indications. Nulls sort first, and two nulls compare as equal. "Cough" against
    // "Fever" gives a negative value.
    @Override
    public int compareTo(NHISInvestigationAnnexCMapping o) {
        if (getIndications() == null) {
            return o.getIndications() == null ? 0 : -1;
        }
        if (o.getIndications() == null) {
            return 1;
        }
        return getIndications().compareTo(o.getIndications());
    }

    // Shows only indications, so it returns null when indications is unset.
    @Override
    public String toString() {
        return indications;
    }

}
