/*
 * Persists a named reference range narrowed by gender and by a minimum and maximum age, each age
 * paired with a Duration value. It links to numeric data types many-to-many through a join table.
 * JAXB marshals the scalar fields as XML attributes and the linked types as nested elements typed
 * as NumericDataTypeImpl. getReferenceValues folds the linked types into one unsaved summary,
 * using the null-tolerant max and min helpers so that a bound missing on one type never blanks the
 * combined bound.
 */
package com.velrotro.hims.model.clinical.organiser;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.clinical.activity.attribute.Duration;
import com.velrotro.hims.model.personal.Gender;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@Entity
@Table(name = "reference_range")
@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class ReferenceRangeImpl extends Model implements ReferenceRange {

	private static final long serialVersionUID = 1L;

	/**
	 * Business identifier kept in its own column; the join table's reference_range_id column holds
	 * the Model primary key, not this value.
	 */
	@Column(name = "reference_range_id")
	@XmlAttribute
	private String referenceRangeId;
	@Column(name = "reference_range_name")
	@XmlAttribute
	private String referenceRangeName;
	@Column(name = "full_name")
	@XmlAttribute
	private String fullName;
	@Column(name = "description")
	@XmlAttribute
	private String description;
	@Enumerated(EnumType.STRING)
	@Column(name = "gender")
	@XmlAttribute
	private Gender gender;
	/**
	 * Integer, like maximumAge, so an absent age limit stays null rather than becoming 0.
	 */
	@Column(name = "minimum_age")
	@XmlAttribute
	private Integer minimumAge;
	@Enumerated(EnumType.STRING)
	@Column(name = "minimum_duration")
	@XmlAttribute
	private Duration minimumDuration;
	@Column(name = "maximum_age")
	@XmlAttribute
	private Integer maximumAge;
	@Enumerated(EnumType.STRING)
	@Column(name = "maximum_duration")
	@XmlAttribute
	private Duration maximumDuration;
	/**
	 * Owning side of the link. It starts as an empty list, so a new range has no types rather than
	 * null.
	 */
	@ManyToMany(targetEntity = NumericDataTypeImpl.class)
	@JoinTable(name = "reference_range_numeric_data", joinColumns = { @JoinColumn(name = "reference_range_id") }, inverseJoinColumns = { @JoinColumn(name = "numeric_data_id") })
	@XmlElement(type = NumericDataTypeImpl.class)
	private List<NumericDataType> numericDataTypes = new ArrayList<NumericDataType>();

	public String getReferenceRangeId() {
		return referenceRangeId;
	}

	public void setReferenceRangeId(String referenceRangeId) {
		this.referenceRangeId = referenceRangeId;
	}

	public String getReferenceRangeName() {
		return referenceRangeName;
	}

	public void setReferenceRangeName(String referenceRangeName) {
		this.referenceRangeName = referenceRangeName;
	}

	public String getFullName() {
		return fullName;
	}

	public void setFullName(String fullName) {
		this.fullName = fullName;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public Gender getGender() {
		return gender;
	}

	public void setGender(Gender gender) {
		this.gender = gender;
	}

	public Integer getMinimumAge() {
		return minimumAge;
	}

	public void setMinimumAge(Integer minimumAge) {
		this.minimumAge = minimumAge;
	}

	public Duration getMinimumDuration() {
		return minimumDuration;
	}

	public void setMinimumDuration(Duration minimumDuration) {
		this.minimumDuration = minimumDuration;
	}

	public Integer getMaximumAge() {
		return maximumAge;
	}

	public void setMaximumAge(Integer maximumAge) {
		this.maximumAge = maximumAge;
	}

	public Duration getMaximumDuration() {
		return maximumDuration;
	}

	public void setMaximumDuration(Duration maximumDuration) {
		this.maximumDuration = maximumDuration;
	}

	/**
	 * Returns the live list, so adding or removing through it changes the stored links once a
	 * managed range is flushed.
	 */
	public List<NumericDataType> getNumericDataTypes() {
		return numericDataTypes;
	}

	/**
	 * Null is accepted; getReferenceValues then returns null, as it does for an empty list.
	 */
	public void setNumericDataTypes(List<NumericDataType> numericDataTypes) {
		this.numericDataTypes = numericDataTypes;
	}

	// A new, unsaved NumericDataType: normal values, unit, selection type and name from the first
	// listed type, absolute and critical bounds the widest over all of them. Null for no types.
	public NumericDataType getReferenceValues() {
		if (numericDataTypes == null || numericDataTypes.isEmpty()) {
			return null;
		}
		NumericDataType first = numericDataTypes.get(0);
		// A new instance, so combining never alters any linked type; it is not persisted here.
		NumericDataTypeImpl values = new NumericDataTypeImpl();
		values.copyInto(first);
		values.setMeasurementUnit(first.getMeasurementUnit());
		// The loop starts again at the first type. For example, absolute highs of 180, null and
		// 200 give 200, and critical lows of 2.5 and null give 2.5.
		for (NumericDataType type : numericDataTypes) {
			values.setAbsoluteHigh(max(values.getAbsoluteHigh(), type.getAbsoluteHigh()));
			values.setCriticalHigh(max(values.getCriticalHigh(), type.getCriticalHigh()));
			values.setAbsoluteLow(min(values.getAbsoluteLow(), type.getAbsoluteLow()));
			values.setCriticalLow(min(values.getCriticalLow(), type.getCriticalLow()));
		}
		return values;
	}

	/**
	 * A null side counts as no bound and yields the other side, so max(null, 5.0) is 5.0, and only
	 * two nulls give null.
	 */
	private static Double max(Double a, Double b) {
		return a == null ? b : b == null ? a : Math.max(a, b);
	}

	/**
	 * Follows the same null rule as max: min(3.0, null) is 3.0.
	 */
	private static Double min(Double a, Double b) {
		return a == null ? b : b == null ? a : Math.min(a, b);
	}
}
