/*
 * Persists and XML-serialises a numeric value definition. It holds an optional measurement unit, a
 * selection-type flag, a name used for lookup, and seven optional bounds running from absolute low
 * up to absolute high, with a normal value in the middle. The mapping and XML annotations sit on
 * the fields, so each annotated field is both a column of numeric_data_set and an XML attribute or
 * element. Plain accessors expose every field. copyInto overwrites this instance's values with
 * those of another definition and returns this instance.
 */
package com.velrotro.hims.model.clinical.organiser;

import com.velrotro.hims.model.Model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.hibernate.annotations.ForeignKey;

@Entity
@Table(name = "numeric_data_set")
@NamedQueries({
	// Query names carry the class name as a prefix because JPA named queries share one namespace
	// per persistence unit. BY_NAME takes a :name parameter and matches it exactly.
	@NamedQuery(name=NumericDataTypeImpl.ALL,query="SELECT e FROM NumericDataTypeImpl e"),
	@NamedQuery(name=NumericDataTypeImpl.BY_NAME,query="SELECT e FROM NumericDataTypeImpl e where e.name=:name")})
@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class NumericDataTypeImpl extends Model implements NumericDataType<NumericDataType> {
	public static final String ALL = "NumericDataTypeImpl.ALL";
	public static final String BY_NAME = "NumericDataTypeImpl.BY_NAME";
	
	// The unit is declared by interface, so targetEntity and the XmlElement type name the concrete
	// class for Hibernate and JAXB. It loads lazily, only when first accessed. The Hibernate
	// annotation fixes the name of the foreign key constraint.
	@ForeignKey(name="measurement_unit_FKEY")
	@OneToOne(targetEntity=MeasurementUnitImpl.class, fetch=FetchType.LAZY)
	@JoinColumn(name="measurement_unit")
	@XmlElement(type=MeasurementUnitImpl.class)
	private MeasurementUnit measurementUnit;

    // Stored by enum constant name, so renaming a constant breaks rows already saved with the old
    // name.
    @Enumerated(EnumType.STRING)
	@Column(name="numeric_data_selection_type_flag")
	@XmlAttribute
	private NumericDataSelectionType numericDataSelectionType;
	
	// The bounds are Double rather than double, so an unset bound stays null in the column and is
	// left out of the XML. Each bound is stored on its own, and this class does not check how they
	// are ordered.
	@Column(name="absolute_high")
    @XmlAttribute
	private Double absoluteHigh;
	@Column(name="critical_high")
    @XmlAttribute
	private Double criticalHigh;
	@Column(name="normal_high")
    @XmlAttribute
	private Double normalHigh;
	@Column(name="normal")
    @XmlAttribute
	private Double normal;
	@Column(name="normal_low")
    @XmlAttribute
	private Double normalLow;
	@Column(name="critical_low")
    @XmlAttribute
	private Double criticalLow;
	@Column(name="absolute_low")
    @XmlAttribute
	private Double absoluteLow;
	
	// Has no mapping annotations, so JPA and JAXB apply their defaults, and JAXB writes it as an
	// element rather than an attribute. BY_NAME matches on this field.
	private String name;
	
	
	/**
	 * @return the measurementUnit
	 */
	public MeasurementUnit getMeasurementUnit() {
		return measurementUnit;
	}
	/**
	 * @param measurementUnit the measurementUnit to set
	 */
	public void setMeasurementUnit(final MeasurementUnit measurementUnit) {
		this.measurementUnit = measurementUnit;
	}
	/**
	 * @return the absoluteHigh
	 */
	public Double getAbsoluteHigh() {
		return absoluteHigh;
	}
	/**
	 * @param absoluteHigh the absoluteHigh to set
	 */
	public void setAbsoluteHigh(final Double absoluteHigh) {
		this.absoluteHigh = absoluteHigh;
	}
	/**
	 * @return the criticalHigh
	 */
	public Double getCriticalHigh() {
		return criticalHigh;
	}
	/**
	 * @param criticalHigh the criticalHigh to set
	 */
	public void setCriticalHigh(final Double criticalHigh) {
		this.criticalHigh = criticalHigh;
	}
	/**
	 * @return the normalHigh
	 */
	public Double getNormalHigh() {
		return normalHigh;
	}
	/**
	 * @param normalHigh the normalHigh to set
	 */
	public void setNormalHigh(final Double normalHigh) {
		this.normalHigh = normalHigh;
	}
	/**
	 * @return the normal
	 */
	public Double getNormal() {
		return normal;
	}
	/**
	 * @param normal the normal to set
	 */
	public void setNormal(final Double normal) {
		this.normal = normal;
	}
	/**
	 * @return the normalLow
	 */
	public Double getNormalLow() {
		return normalLow;
	}
	/**
	 * @param normalLow the normalLow to set
	 */
	public void setNormalLow(final Double normalLow) {
		this.normalLow = normalLow;
	}
	/**
	 * @return the criticalLow
	 */
	public Double getCriticalLow() {
		return criticalLow;
	}
	/**
	 * @param criticalLow the criticalLow to set
	 */
	public void setCriticalLow(final Double criticalLow) {
		this.criticalLow = criticalLow;
	}
	/**
	 * @return the absoluteLow
	 */
	public Double getAbsoluteLow() {
		return absoluteLow;
	}
	/**
	 * @param absoluteLow the absoluteLow to set
	 */
	public void setAbsoluteLow(final Double absoluteLow) {
		this.absoluteLow = absoluteLow;
	}
	
	
	
	/**
	 * @return the numericDataSelectionType
	 */
	public NumericDataSelectionType getNumericDataSelectionType() {
		return numericDataSelectionType;
	}
	/**
	 * @param numericDataSelectionType the numericDataSelectionType to set
	 */
	public void setNumericDataSelectionType(NumericDataSelectionType numericDataSelectionType) {
		this.numericDataSelectionType = numericDataSelectionType;
	}

	
	public void setName(String name) {
		this.name = name;
	}
	public String getName() {
		return name;
	}

	/* (non-Javadoc)
	 * @see com.velrotro.hims.model.clinical.organiser.NumericDataType#copyInto(com.velrotro.hims.model.clinical.organiser.NumericDataType)
	 */
	@Override
	public NumericDataType copyInto(final NumericDataType copy) {
		
		// Any exception raised while reading the source or merging the unit is rethrown as an
		// IllegalStateException, with the original exception as its cause.
		try {
		if(copy == null) {
			// A null source leaves every field untouched.
			return this;
		}
		// Values flow from the argument into this object. Each field is overwritten even when the
		// source's value is null, so a source with no criticalHigh clears this one's criticalHigh.
		absoluteHigh=copy.getAbsoluteHigh();
		absoluteLow=copy.getAbsoluteLow();
		criticalHigh=copy.getCriticalHigh();
		criticalLow=copy.getCriticalLow();
		name=copy.getName();
		normal=copy.getNormal();
		normalHigh=copy.getNormalHigh();
		normalLow=copy.getNormalLow();
		numericDataSelectionType=copy.getNumericDataSelectionType();

        // The unit is merged through its own copyInto, which receives the source's unit, and the
        // result replaces this reference. This happens only when this object already holds a unit.
        if (measurementUnit != null) {
                measurementUnit = (MeasurementUnit) measurementUnit.copyInto(copy.getMeasurementUnit());
        }
		
		}
		catch (final Exception e) {
			throw new IllegalStateException("Could not copy numeric data type", e);
		}
		return this;
	}
	
}
