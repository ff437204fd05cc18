package com.velrotro.hims.model.xml.bridges.ICD10CM;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Cacheable;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.hibernate.search.annotations.Analyze;
import org.hibernate.search.annotations.Field;
import org.hibernate.search.annotations.Index;
import org.hibernate.search.annotations.Indexed;
import org.hibernate.search.annotations.Store;

/**
 * <p>
 * XML Code representation of ICD10 codes.
 * </p>
 *
 * <p>
 * <strong>Purpose:</strong>
 * </p>
 *
 * <p>
 * XML represntation of the ICD10 Codes
 * </p>
 *
 */
@Entity
@Table(name = "ICD10_en_code")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"codesId", "level", "place", "nodetype", "chapter", "block",
	"codenodagger", "codenoasterisk", "codenodot", "title", "mortality1", "mortality2", "mortality3",
	"mortality4", "morbidity"})
@XmlRootElement(name = "code")
@Indexed
@NamedQueries({
	// Counts on codenoasterisk using a case-sensitive LIKE. The caller supplies any wildcards in
	// :code.
	@NamedQuery(name = Code.BY_CODE_COUNT, query = "select count(c.codesId) from Code c where c.codenoasterisk like :code"),
	@NamedQuery(name = Code.BY_CODE_TITLE_COUNT, query = "select count(c.codesId) from Code c where lower(c.codenoasterisk) like :code and lower(c.title) like :title"),})
@Cacheable
public class Code implements Serializable {

    /**
     * Named query counting the codes matching a code.
     */
    public static final String BY_CODE_COUNT = "Code.BY_CODE_COUNT";
    // Lower-cases both columns, so :code and :title must be lower-case patterns to match.
    public static final String BY_CODE_TITLE_COUNT = "Code.BY_CODE_TITLE_COUNT";

    // The database key. Equality and hashing use codenodot instead, so two rows with different ids
    // but the same codenodot are equal.
    @Id
    @XmlElement(name = "codes_id", required = true)
    protected Integer codesId;
    // Required in the XML. It is not indexed for search.
    @XmlElement(name = "level", required = true)
    protected Integer level;
    // CollapsedStringAdapter trims the text and collapses inner whitespace when unmarshalling, and
    // the schema type is NCName.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "NCName")
    protected String place;
    // Whitespace is collapsed in the same way as place.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "NCName")
    protected String nodetype;
    // An integer chapter number, indexed as an analysed search field.
    @XmlElement(required = true)
    @Field(name = "chapter", store = Store.YES, index = Index.YES, analyze = Analyze.YES)
    protected Integer chapter;
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "NCName")
    @Field(name = "block", store = Store.YES, index = Index.YES, analyze = Analyze.YES)
    protected String block;
    // Has no collapsing adapter, unlike codenoasterisk and codenodot, so surrounding whitespace in
    // the XML is kept.
    @XmlElement(required = true)
    @Field(name = "codenodagger", store = Store.YES, index = Index.YES, analyze = Analyze.YES)
    protected String codenodagger;
    // The column the two count queries match against.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "NCName")
    @Field(name = "codenoasterisk", store = Store.YES, index = Index.YES, analyze = Analyze.YES)
    protected String codenoasterisk;
    // The field that equals and hashCode rely on. Changing it while the object sits in a
    // hash-based set or map makes the entry unreachable.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "NCName")
    @Field(name = "codenodot", store = Store.YES, index = Index.YES, analyze = Analyze.YES)
    protected String codenodot;
    // Analysed for search. BY_CODE_TITLE_COUNT compares it lower-cased.
    @XmlElement(required = true)
    @Field(name = "title", store = Store.YES, index = Index.YES, analyze = Analyze.YES)
    protected String title;
    // The NMTOKEN type and whitespace collapsing apply to all four mortality fields and to
    // morbidity.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "NMTOKEN")
    protected String mortality1;
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "NMTOKEN")
    protected String mortality2;
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "NMTOKEN")
    protected String mortality3;
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "NMTOKEN")
    protected String mortality4;
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "NMTOKEN")
    protected String morbidity;

    /**
     * @return the codesId
     */
    public Integer getCodesId() {
	return codesId;
    }

    /**
     * @param codeId the codesId to set
     */
    public void setCodesId(Integer codeId) {
	this.codesId = codeId;
    }

    /**
     * Gets the value of the level property.
     *
     * @return possible object is {@link Integer }
     *
     */
    public Integer getLevel() {
	return level;
    }

    /**
     * Sets the value of the level property.
     *
     * @param value allowed object is {@link Integer }
     *
     */
    public void setLevel(Integer value) {
	this.level = value;
    }

    /**
     * Gets the value of the place property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getPlace() {
	return place;
    }

    /**
     * Sets the value of the place property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setPlace(String value) {
	this.place = value;
    }

    /**
     * Gets the value of the nodetype property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getNodetype() {
	return nodetype;
    }

    /**
     * Sets the value of the nodetype property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setNodetype(String value) {
	this.nodetype = value;
    }

    /**
     * Gets the value of the chapter property.
     *
     * @return possible object is {@link Integer }
     *
     */
    public Integer getChapter() {
	return chapter;
    }

    /**
     * Sets the value of the chapter property.
     *
     * @param value allowed object is {@link Integer }
     *
     */
    public void setChapter(Integer value) {
	this.chapter = value;
    }

    /**
     * Gets the value of the block property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getBlock() {
	return block;
    }

    /**
     * Sets the value of the block property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setBlock(String value) {
	this.block = value;
    }

    /**
     * Gets the value of the codenodagger property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getCodenodagger() {
	return codenodagger;
    }

    /**
     * Sets the value of the codenodagger property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setCodenodagger(String value) {
	this.codenodagger = value;
    }

    /**
     * Gets the value of the codenoasterisk property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getCodenoasterisk() {
	return codenoasterisk;
    }

    /**
     * Sets the value of the codenoasterisk property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setCodenoasterisk(String value) {
	this.codenoasterisk = value;
    }

    /**
     * Gets the value of the codenodot property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getCodenodot() {
	return codenodot;
    }

    /**
     * Sets the value of the codenodot property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setCodenodot(String value) {
	this.codenodot = value;
    }

    /**
     * Gets the value of the title property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getTitle() {
	return title;
    }

    /**
     * Sets the value of the title property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setTitle(String value) {
	this.title = value;
    }

    /**
     * Gets the value of the mortality1 property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getMortality1() {
	return mortality1;
    }

    /**
     * Sets the value of the mortality1 property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setMortality1(String value) {
	this.mortality1 = value;
    }

    /**
     * Gets the value of the mortality2 property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getMortality2() {
	return mortality2;
    }

    /**
     * Sets the value of the mortality2 property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setMortality2(String value) {
	this.mortality2 = value;
    }

    /**
     * Gets the value of the mortality3 property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getMortality3() {
	return mortality3;
    }

    /**
     * Sets the value of the mortality3 property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setMortality3(String value) {
	this.mortality3 = value;
    }

    /**
     * Gets the value of the mortality4 property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getMortality4() {
	return mortality4;
    }

    /**
     * Sets the value of the mortality4 property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setMortality4(String value) {
	this.mortality4 = value;
    }

    /**
     * Gets the value of the morbidity property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getMorbidity() {
	return morbidity;
    }

    /**
     * Sets the value of the morbidity property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setMorbidity(String value) {
	this.morbidity = value;
    }

    // Uses only codenodot, which keeps it consistent with equals. A null codenodot gives 83 * 3 +
    // 0 = 249.
    @Override
    public int hashCode() {
	int hash = 3;
	hash = 83 * hash + Objects.hashCode(this.codenodot);
	return hash;
    }

    // Requires the exact same class. Two codes whose codenodot values are both null compare equal.
    @Override
    public boolean equals(Object obj) {
	if (obj == null) {
	    return false;
	}
	if (getClass() != obj.getClass()) {
	    return false;
	}
	final Code other = (Code) obj;
	if (!Objects.equals(this.codenodot, other.codenodot)) {
	    return false;
	}
	return true;
    }
}
