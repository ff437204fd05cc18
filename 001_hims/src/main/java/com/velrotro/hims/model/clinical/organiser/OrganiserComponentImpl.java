/*
 * Persists and XML-serialises one component of an organiser. A component is a named, coded field
 * with a declared data type, an optional value set or numeric definition, a display order and a
 * render type. Each component must belong to an organiser, and the named queries find components
 * by name pattern, concept code, domain, organiser, section, subsection or numeric definition. The
 * type predicates read the declared data type first, and look at which reference is set only when
 * that type is null. copyInto overwrites this component's values from another one, merging the
 * numeric and value-set references into the instances this one already holds.
 */
package com.velrotro.hims.model.clinical.organiser;

import com.velrotro.hims.model.Model;

import javax.persistence.Cacheable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;
import javax.validation.constraints.NotNull;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;

import org.hibernate.annotations.ForeignKey;
import org.hibernate.annotations.Index;

/**
 * Within one organiser, both the concept code and the component name must be unique. conceptCode
 * is a primitive that defaults to 0, so components left without a code collide on the first
 * constraint.
 */
@Entity
@Table(name = "organiser_component", 
		uniqueConstraints={
				@UniqueConstraint(columnNames={"concept_code","organiser"}),
				@UniqueConstraint(columnNames={"component_name","organiser"})
		})
@NamedQueries({
	// The LIKE queries lower-case only the column, so callers must pass a lower-case pattern with
	// their own wildcards, e.g. "%pulse%". The subsection query and its count variant take the
	// same :subSection and :name parameters, so the count matches the rows listed.
	@NamedQuery(name=OrganiserComponentImpl.ALL,query="SELECT e FROM OrganiserComponentImpl e"),
        @NamedQuery(name=OrganiserComponentImpl.COUNT,query="SELECT count(e) FROM OrganiserComponentImpl e"),
	@NamedQuery(name=OrganiserComponentImpl.BY_ORGANISER_COMPONENT_NAME,query="SELECT e FROM OrganiserComponentImpl e WHERE LOWER(e.componentName) like :componentName and e.organiser.section =:section"),
	@NamedQuery(name=OrganiserComponentImpl.BY_COMPONENT_NAME,query="SELECT e FROM OrganiserComponentImpl e WHERE LOWER(e.componentName) like :componentName order by e.componentName"),
	@NamedQuery(name=OrganiserComponentImpl.BY_COMPONENT_NAME_AND_ORGANISER,query="SELECT e FROM OrganiserComponentImpl e WHERE e.componentName=:componentName and e.organiser=:organiser"),
        @NamedQuery(name=OrganiserComponentImpl.BY_CONCEPT_CODE,query="SELECT e FROM OrganiserComponentImpl e WHERE e.conceptCode=:conceptCode"),
	@NamedQuery(name=OrganiserComponentImpl.BY_COMPONENT_DOMAIN,query="SELECT e FROM OrganiserComponentImpl e WHERE e.componentDomain=:componentDomain"),
	@NamedQuery(name=OrganiserComponentImpl.BY_ORGANISER,query="SELECT e FROM OrganiserComponentImpl e WHERE e.organiser=:organiser order by e.componentName"),
	@NamedQuery(name=OrganiserComponentImpl.BY_NUMERIC_TYPE,query="SELECT e FROM OrganiserComponentImpl e WHERE e.numericDataType=:numericDataType"),
	@NamedQuery(name=OrganiserComponentImpl.BY_ORGANISER_SUBSECTION,query="SELECT e FROM OrganiserComponentImpl e WHERE e.organiser.subSection=:subSection and lower(e.componentName) like :name order by e.organiser.name, e.componentName"),
        @NamedQuery(name=OrganiserComponentImpl.BY_ORGANISER_SUBSECTION_COUNT,query="SELECT count(e) FROM OrganiserComponentImpl e WHERE e.organiser.subSection=:subSection and lower(e.componentName) like :name"),	
	@NamedQuery(name=OrganiserComponentImpl.FIND_COMPONENTS_BY_ORGANISER_SECTION,query="SELECT e FROM OrganiserComponentImpl e WHERE e.organiser.section=:section order by e.componentName, e.organiser.subSection")
})
@XmlAccessorType(XmlAccessType.FIELD)
@org.hibernate.annotations.Table(appliesTo="organiser_component",
	indexes={@Index(name="IDX_COMP_NAME_ORG",columnNames={"component_name","organiser"}),
                 @Index(name="IDX_COMP_CODE_ORG",columnNames={"concept_code","organiser"})}
)
@Cacheable
public class OrganiserComponentImpl extends Model implements OrganiserComponent<OrganiserComponent> {
	
	public static final String ALL = "OrganiserComponentImpl.ALL";
        public static final String COUNT = "OrganiserComponentImpl.COUNT";
	public static final String BY_ORGANISER_COMPONENT_NAME = "OrganiserComponentImpl.BY_ORGANISER_COMPONENT_NAME";
	public static final String BY_COMPONENT_NAME = "OrganiserComponentImpl.BY_COMPONENT_NAME";
	public static final String BY_COMPONENT_NAME_AND_ORGANISER = "OrganiserComponentImpl.BY_COMPONENT_NAME_AND_ORGANISER";
        public static final String BY_CONCEPT_CODE = "OrganiserComponentImpl.BY_CONCEPT_CODE";
	public static final String BY_COMPONENT_DOMAIN = "OrganiserComponentImpl.BY_COMPONENT_DOMAIN";
	public static final String BY_ORGANISER = "OrganiserComponentImpl.BY_ORGANISER";
	public static final String BY_NUMERIC_TYPE = "OrganiserComponentImpl.BY_NUMERIC_TYPE";
	public static final String BY_ORGANISER_SUBSECTION = "OrganiserComponentImpl.BY_ORGANISER_SUBSECTION";
    public static final String BY_ORGANISER_SUBSECTION_COUNT = "OrganiserComponentImpl.BY_ORGANISER_SUBSECTION_COUNT";		
	public static final String FIND_COMPONENTS_BY_ORGANISER_SECTION = "OrganiserComponentImpl.FIND_COMPONENTS_BY_ORGANISER_SECTION";
	
	
	@Column(name="concept_code")
    @XmlAttribute
	private long conceptCode;
	@Column(name="component_domain")
    @XmlAttribute
	private String componentDomain;
	@Column(name="component_name")
    @XmlAttribute
	private String componentName;
        @Column(name="component_name_description")
    @XmlAttribute
	private String componentNameDescription;
    // Defaults to STRING and must not be null under bean validation. The fallback branches in
    // isNumericType and isValueSetType therefore run only when this field has been set to null.
    @Enumerated(EnumType.STRING)
	@Column(name="data_type")
    @XmlAttribute
	@NotNull
	private OrganiserDataTypes organiserDataTypes = OrganiserDataTypes.STRING;
	@Column(name="description")
    @XmlAttribute
	private String componentDescription;
	
	// Required owner, fetched eagerly, as is the JPA default for many-to-one. It is part of both
	// unique constraints, and copyInto never changes it.
	@ManyToOne(targetEntity=OrganiserImpl.class)
	@JoinColumn(name="organiser")
	@XmlElement(type=OrganiserImpl.class)
	@Index(name="IDX_ORG_ID")
	@NotNull
	private Organiser organiser;
	
	// No join column is named, so the provider's default column name applies. copyInto merges into
	// an existing value set but never adopts one.
	@ManyToOne(targetEntity=ValueSetImpl.class)
	@XmlElement(type=ValueSetImpl.class)
	private ValueSet valueSet;
	
	// Fetched eagerly, so every loaded component brings its numeric definition with it. Several
	// components may point at one definition, and BY_NUMERIC_TYPE finds them.
	@ForeignKey(name="organiser_component_numeric_data_FKEY")
	@ManyToOne(targetEntity=NumericDataTypeImpl.class, fetch=FetchType.EAGER)
	@JoinColumn(name="organiser_component_numeric_data")
	@XmlElement(type=NumericDataTypeImpl.class)
	private NumericDataType numericDataType;

	// Starts at 0, which getComponentOrder treats as unset.
	@Column(name="component_order")
    @XmlAttribute
	private Integer componentOrder = 0;
    
	// Stored by constant name in a column with the default name. It has no XmlAttribute, so JAXB
	// writes it as a child element.
	@Enumerated(EnumType.STRING)
        private RenderType renderType;
	

	public long getConceptCode() {
		return conceptCode;
	}
	public void setConceptCode(final long conceptCode) {
		this.conceptCode = conceptCode;
	}
	public String getComponentDomain() {
		return componentDomain;
	}
	public void setComponentDomain(final String componentDomain) {
		this.componentDomain = componentDomain;
	}
	public String getComponentName() {
		return componentName;
	}
	public void setComponentName(final String componentName) {
		this.componentName = componentName;
	}

        public String getComponentNameDescription() {
                return componentNameDescription;
        }

        public void setComponentNameDescription(final String componentNameDescription) {
                this.componentNameDescription = componentNameDescription;
        }

	/**
	 * @return the organiserDataTypes
	 */
	public OrganiserDataTypes getOrganiserDataTypes() {
		return organiserDataTypes;
	}
	/**
	 * @param organiserDataTypes the organiserDataTypes to set
	 */
	public void setOrganiserDataTypes(final OrganiserDataTypes organiserDataTypes) {
		this.organiserDataTypes = organiserDataTypes;
	}
	public String getComponentDescription() {
		return componentDescription;
	}
	public void setComponentDescription(final String componentDescription) {
		this.componentDescription = componentDescription;
	}
	

	@Override
	public Organiser getOrganiser() {
		return organiser;
	}
	public void setOrganiser(final Organiser organiser) {
		this.organiser = organiser;
	}
	
	/**
	 * @param valueSet the valueSet to set
	 */
	public void setValueSet(final ValueSet valueSet) {
		this.valueSet = valueSet;
	}
	/**
	 * @return the valueSet
	 */
	public ValueSet getValueSet() {
		return valueSet;
	}
	/**
	 * @return the numericDataType
	 */
	public NumericDataType getNumericDataType() {
		return numericDataType;
	}
	/**
	 * @param numericDataType the numericDataType to set
	 */
	public void setNumericDataType(final NumericDataType numericDataType) {
		this.numericDataType = numericDataType;
	}
	
	/**
	 * Returns true if this is a numeric organiser type
	 * @return true if numeric
	 */
	public boolean isNumericType() {
		// When a data type is declared, it alone decides: STRING with a numeric definition
		// attached still gives false. Only a null type falls back to checking whether a numeric
		// definition is present.
		if(organiserDataTypes != null) {
			if(organiserDataTypes.equals(OrganiserDataTypes.NUMERIC))
				return true;
			return false;
		}
		if (numericDataType != null) {
			return true;
		}
		return false;
	}
	/**
	 * Returns true if this is a value set enum type
	 * @return true if value set
	 */
	public boolean isValueSetType() {
		// With a null declared type, a value set gives true, and so does having neither a value
		// set nor a numeric definition. Only a numeric definition without a value set gives false.
		if(organiserDataTypes != null) {
			if(organiserDataTypes.equals(OrganiserDataTypes.VALUE_SET))
				return true;
			return false;
		}
		if (getValueSet() != null) {
			return true;
		}
		if(numericDataType == null) {
			return true;
			//if don't know 
		}
		return false;
	}
	
	/**
	 * Returns true if this is a string type
	 * @return true if string
	 */
	public boolean isStringType() {
		// Unlike the numeric and value-set checks, this check and the date, time and text checks
		// give false for a null type rather than looking at the references.
		if(organiserDataTypes != null) {
			if(organiserDataTypes.equals(OrganiserDataTypes.STRING))
				return true;
			return false;
		}
		return false;
	}	
	/**
	 * Returns true if this is a Date type
	 * @return true if date
	 */
	public boolean isDateType() {
		if(organiserDataTypes != null) {
			if(organiserDataTypes.equals(OrganiserDataTypes.DATE))
				return true;
			return false;
		}
		return false;
	}	

	public boolean isTimeType() {
		if (organiserDataTypes != null) {
			if (organiserDataTypes.equals(OrganiserDataTypes.TIME))
				return true;
			return false;
		}
		return false;
	}
	
	/**
	 * Returns true if this is a Text type
	 * @return true if text
	 */
	public boolean isTextType() {
		if(organiserDataTypes != null) {
			if(organiserDataTypes.equals(OrganiserDataTypes.TEXT))
				return true;
			return false;
		}
		return false;
	}	

	/**
	 * @return the componentOrder, defaulting to 50 when unset or zero
	 */
	public Integer getComponentOrder() {
		
		// The default is written back into the field, so null or 0 becomes 50 for good on this
		// instance. Any other value, negatives included, is returned as it is.
		if(componentOrder == null || componentOrder == 0) {
			componentOrder = 50;
		}
		return componentOrder;
	}
	/**
	 * @param componentOrder the componentOrder to set
	 */
	public void setComponentOrder(final Integer componentOrder) {
		this.componentOrder = componentOrder;
	}
	
	@Override
	public String toString() {
		// Returns the name alone, which is null when no name has been set.
		return componentName;
	}
	
        @Override
	public RenderType getRenderType() {
            return renderType;
        }
	
	@Override
	public OrganiserComponent copyInto(final OrganiserComponent copy) {
		// A null source leaves this component unchanged.
		if(copy==null) {
			return this;
		}
		
		componentDescription = copy.getComponentDescription();
		componentDomain = copy.getComponentDomain();
		componentName = copy.getComponentName();
		// Read through the source's getter, so copying from another OrganiserComponentImpl brings
		// 50 rather than 0 or null.
		componentOrder = copy.getComponentOrder();
		conceptCode = copy.getConceptCode();
		// An existing numeric definition is updated in place from the source's definition, and
		// this reference is kept. Without one, this component takes the source's instance itself,
		// so the two then share it.
		if (numericDataType != null) {
            numericDataType = (NumericDataType) numericDataType.copyInto(copy.getNumericDataType());
		} else {
             numericDataType = copy.getNumericDataType();
		}
		organiserDataTypes = copy.getOrganiserDataTypes();
		renderType = copy.getRenderType();
		// The value set is merged only when this component already has one. The organiser is not
		// copied at all.
		if(valueSet != null) {
            valueSet = (ValueSet) valueSet.copyInto(copy.getValueSet());
		}
			
		
		return this;
	}
        public void setRenderType(RenderType renderType) {
            this.renderType = renderType;
        }
	
	
}
