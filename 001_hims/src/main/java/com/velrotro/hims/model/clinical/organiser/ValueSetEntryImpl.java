/*
 * Maps one coded concept of a value set to a table row and to XML. It records the code system, the
 * concept code, two names and a display order, and it points back to the value set that holds it.
 * JAXB reads and writes the fields directly, as attributes or nested elements. copyInto lets one
 * entry take on another entry's values in a single call, so an existing row can be refreshed from
 * new data.
 */
package com.velrotro.hims.model.clinical.organiser;

import com.velrotro.hims.model.Model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

@Entity
@Table(name = "value_set_entry")
@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class ValueSetEntryImpl extends Model implements ValueSetEntry<ValueSetEntry> {

	private static final long serialVersionUID = 1L;

	/**
	 * Many entries may share one code system. The code_system column holds its key, and JAXB
	 * writes the code system as a nested element built as a CodeSystemImpl.
	 */
	@ManyToOne(targetEntity = CodeSystemImpl.class)
	@JoinColumn(name = "code_system")
	@XmlElement(type = CodeSystemImpl.class)
	private CodeSystem codeSystem;
	/**
	 * A primitive long, so the code reads 0 when never set and can never be null.
	 */
	@Column(name = "concept_code")
	@XmlAttribute
	private long conceptCode;
	@Column(name = "concept_name")
	@XmlAttribute
	private String conceptName;
	@Column(name = "preferred_concept_name")
	@XmlAttribute
	private String preferredConceptName;
	/**
	 * An Integer rather than an int, so an entry may have no display order at all (null).
	 */
	@Column(name = "display_order")
	@XmlAttribute
	private Integer displayOrder;
	// Left out of XML: the value set already lists its entries.
	@ManyToOne(targetEntity = ValueSetImpl.class)
	@JoinColumn(name = "value_set")
	@XmlTransient
	private ValueSet valueSet;

	public CodeSystem getCodeSystem() {
		return codeSystem;
	}

	public void setCodeSystem(CodeSystem codeSystem) {
		this.codeSystem = codeSystem;
	}

	public long getConceptCode() {
		return conceptCode;
	}

	public void setConceptCode(long conceptCode) {
		this.conceptCode = conceptCode;
	}

	public String getConceptName() {
		return conceptName;
	}

	public void setConceptName(String conceptName) {
		this.conceptName = conceptName;
	}

	public String getPreferredConceptName() {
		return preferredConceptName;
	}

	public void setPreferredConceptName(String conceptTerm) {
		this.preferredConceptName = conceptTerm;
	}

	public ValueSet getValueSet() {
		return valueSet;
	}

	public void setValueSet(ValueSet valueSet) {
		this.valueSet = valueSet;
	}

	public Integer getDisplayOrder() {
		return displayOrder;
	}

	public void setDisplayOrder(Integer displayOrder) {
		this.displayOrder = displayOrder;
	}

	// Copies the argument's fields onto this and returns this; the value set is not copied.
	@Override
	public ValueSetEntry copyInto(ValueSetEntry source) {
		// A null source leaves every field unchanged and still returns this, so calls can be
		// chained.
		if (source == null) {
			return this;
		}
		codeSystem = source.getCodeSystem();
		conceptCode = source.getConceptCode();
		conceptName = source.getConceptName();
		preferredConceptName = source.getPreferredConceptName();
		displayOrder = source.getDisplayOrder();
		return this;
	}
}
