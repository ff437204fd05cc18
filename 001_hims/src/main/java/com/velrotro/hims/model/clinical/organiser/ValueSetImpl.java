/*
 * Persists a value set and writes it as XML: a code, a name, a description and a selection type,
 * with its entries nested as valueSetEntry elements. The entries are ValueSetEntryImpl rows that
 * point back to the set. Persisting, merging or removing the set carries over to those entries.
 * copyInto brings over the set's own attributes from another value set, so an existing set can be
 * updated in place.
 */
package com.velrotro.hims.model.clinical.organiser;

import com.velrotro.hims.model.Model;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@Entity
@Table(name = "value_set")
@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class ValueSetImpl extends Model implements ValueSet<ValueSet> {

	private static final long serialVersionUID = 1L;

	/**
	 * Written as XML attributes rather than elements, like the other scalar fields of the set.
	 */
	@Column(name = "value_set_code")
	@XmlAttribute
	private String valueSetCode;
	@Column(name = "value_set_description")
	@XmlAttribute
	private String valueSetDescription;
	@Column(name = "value_set_name")
	@XmlAttribute
	private String valueSetname;
	/**
	 * Stored as the constant's name, so renaming a ValueSetSelectionType constant leaves saved
	 * rows unreadable.
	 */
	@Enumerated(EnumType.STRING)
	@Column(name = "value_set_selection_type")
	@XmlAttribute
	private ValueSetSelectionType valueSetSelectionType;
	// The entry's valueSet owns the link.
	@OneToMany(targetEntity = ValueSetEntryImpl.class, mappedBy = "valueSet", cascade = { CascadeType.PERSIST,
			CascadeType.MERGE, CascadeType.REMOVE })
	@XmlElement(type = ValueSetEntryImpl.class, name = "valueSetEntry")
	private List<ValueSetEntry> valueSetEntries = new ArrayList<ValueSetEntry>();

	public String getValueSetCode() {
		return valueSetCode;
	}

	public void setValueSetCode(String valueSetCode) {
		this.valueSetCode = valueSetCode;
	}

	public String getValueSetDescription() {
		return valueSetDescription;
	}

	public void setValueSetDescription(String valueSetDescription) {
		this.valueSetDescription = valueSetDescription;
	}

	/**
	 * Returns the live list. An entry added to it is linked in the database only once its own
	 * setValueSet points to this set, because the column sits on the entry side.
	 */
	public List<ValueSetEntry> getValueSetEntries() {
		return valueSetEntries;
	}

	/**
	 * Replaces the list outright; passing null makes getValueSetEntries return null. With no
	 * orphan removal declared, entries dropped from the list are not deleted.
	 */
	public void setValueSetEntries(List<ValueSetEntry> valueSetEntries) {
		this.valueSetEntries = valueSetEntries;
	}

	public String getValueSetname() {
		return valueSetname;
	}

	public void setValueSetname(String valueSetname) {
		this.valueSetname = valueSetname;
	}

	public ValueSetSelectionType getValueSetSelectionType() {
		return valueSetSelectionType;
	}

	public void setValueSetSelectionType(ValueSetSelectionType valueSetSelectionType) {
		this.valueSetSelectionType = valueSetSelectionType;
	}

	// Like the sibling organiser types, copies the argument's fields onto this and returns this;
	// a null argument changes nothing. The entries are not copied.
	@Override
	public ValueSet copyInto(ValueSet source) {
		if (source == null) {
			return this;
		}
		valueSetCode = source.getValueSetCode();
		valueSetDescription = source.getValueSetDescription();
		valueSetname = source.getValueSetname();
		valueSetSelectionType = source.getValueSetSelectionType();
		return this;
	}
}
