/*
 * Persists one named result field of a lab result organiser: its concept code, domain, data type,
 * numeric or value-set detail, display order and reference ranges. Components are tied to their
 * organiser through the organiser column. The table keeps concept code and component name each
 * unique within one organiser. The is*Type checks decide how a component's value is treated, using
 * the explicit data type when there is one and otherwise inferring it from which detail object is
 * set. copyInto merges another component's definition into this one, and the reference-range
 * containers are saved and deleted together with the component by cascading.
 */
package com.velrotro.hims.model.clinical.organiser.lab;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.clinical.organiser.NumericDataType;
import com.velrotro.hims.model.clinical.organiser.NumericDataTypeImpl;
import com.velrotro.hims.model.clinical.organiser.Organiser;
import com.velrotro.hims.model.clinical.organiser.OrganiserComponent;
import com.velrotro.hims.model.clinical.organiser.OrganiserDataTypes;
import com.velrotro.hims.model.clinical.organiser.RenderType;
import com.velrotro.hims.model.clinical.organiser.ValueSet;
import com.velrotro.hims.model.clinical.organiser.ValueSetImpl;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.Cacheable;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;
import javax.validation.constraints.NotNull;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

import org.hibernate.annotations.ForeignKey;
import org.hibernate.annotations.Index;

@Entity
@Table(name = "lab_result_organiser_component",
	   uniqueConstraints={
				@UniqueConstraint(columnNames={"concept_code", "organiser"}),
				@UniqueConstraint(columnNames={"component_name", "organiser"})
				}
		)
@NamedQueries(
{
	// BY_COMPONENT_NAME matches with like, so the caller supplies any % wildcards.
	// BY_COMPONENT_NAME_AND_ORGANISER needs an exact name plus an organiser entity.
	@NamedQuery(name = LabResponseOrganiserComponentImpl.ALL, query = "SELECT e FROM LabResponseOrganiserComponentImpl e"),
	@NamedQuery(name = LabResponseOrganiserComponentImpl.COUNT, query = "SELECT count(e) FROM LabResponseOrganiserComponentImpl e"),
	@NamedQuery(name = LabResponseOrganiserComponentImpl.BY_COMPONENT_NAME, query = "SELECT e FROM LabResponseOrganiserComponentImpl e WHERE e.componentName like :componentName"),
	@NamedQuery(name = LabResponseOrganiserComponentImpl.BY_COMPONENT_NAME_AND_ORGANISER, query = "SELECT e FROM LabResponseOrganiserComponentImpl e WHERE e.componentName=:componentName and e.labResponseOrganiser=:organiser"),
	@NamedQuery(name = LabResponseOrganiserComponentImpl.BY_CONCEPT_CODE, query = "SELECT e FROM LabResponseOrganiserComponentImpl e WHERE e.conceptCode=:conceptCode"),
	@NamedQuery(name = LabResponseOrganiserComponentImpl.BY_COMPONENT_DOMAIN, query = "SELECT e FROM LabResponseOrganiserComponentImpl e WHERE e.componentDomain=:componentDomain"),
	@NamedQuery(name = LabResponseOrganiserComponentImpl.BY_ORGANISER, query = "SELECT e FROM LabResponseOrganiserComponentImpl e WHERE e.labResponseOrganiser=:organiser")
	
})
@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
@org.hibernate.annotations.Table( 
		appliesTo = "lab_result_organiser_component",
		indexes = {
					@Index(name = "IDX_COMP_NAME_LRORG", columnNames = {"component_name","organiser"}),
					@Index(name="IDX_COMP_CODE_LRORG",columnNames={"concept_code","organiser"})
				}
	)
@Cacheable
public class LabResponseOrganiserComponentImpl extends Model implements OrganiserComponent<OrganiserComponent> 
{
	public static final String ALL = "LabResponseOrganiserComponentImpl.ALL";
	public static final String COUNT = "LabResponseOrganiserComponentImpl.COUNT";
	public static final String BY_COMPONENT_NAME = "LabResponseOrganiserComponentImpl.BY_COMPONENT_NAME";
	public static final String BY_COMPONENT_NAME_AND_ORGANISER = "LabResponseOrganiserComponentImpl.BY_COMPONENT_NAME_AND_ORGANISER";
	public static final String BY_CONCEPT_CODE = "LabResponseOrganiserComponentImpl.BY_CONCEPT_CODE";
	public static final String BY_COMPONENT_DOMAIN = "LabResponseOrganiserComponentImpl.BY_COMPONENT_DOMAIN";
	public static final String BY_ORGANISER = "LabResponseOrganiserComponentImpl.BY_ORGANISER";

	
	@Column(name = "concept_code")
	@XmlAttribute
	private long conceptCode;

	@Column(name = "component_domain")
	@XmlAttribute
	private String componentDomain;
	
	@Column(name = "component_name")
	@XmlAttribute
	private String componentName;
	
	@Column(name = "component_name_description")
	@XmlAttribute
	private String componentNameDescription;
	
	// Stored by enum constant name, so renaming a constant leaves existing rows unreadable.
	// @NotNull makes bean validation reject a component with no data type.
	@Enumerated(EnumType.STRING)
	@Column(name = "data_type")
	@XmlAttribute
	@NotNull
	private OrganiserDataTypes organiserDataTypes;
	
	@Column(name = "description")
	@XmlAttribute
	private String componentDescription;
	
	// This field holds the owning organiser, and the named queries filter on it. getOrganiser
	// does not return it.
	@ManyToOne(targetEntity=LabResponseOrganiserImpl.class)
	@JoinColumn(name="organiser")
	@XmlElement(type=LabResponseOrganiserImpl.class)
	@Index(name="IDX_LORG_ID")
	private LabResponseOrganiserImpl labResponseOrganiser;
	
	// No join column is named, so the provider's default column name applies.
	@ManyToOne(targetEntity=ValueSetImpl.class)
	@XmlElement(type=ValueSetImpl.class)
	private ValueSet valueSet;
	
	// Fetched eagerly with the component, so it is already loaded when isNumericType or copyInto
	// read it.
	@ForeignKey(name="labResp_organiser_component_numeric_data_FKEY")
	@ManyToOne(targetEntity=NumericDataTypeImpl.class,fetch=FetchType.EAGER)
	@JoinColumn(name="labResp_organiser_component_numeric_data")
	@XmlElement(type=NumericDataTypeImpl.class)
	private NumericDataType numericDataType;
	
	// Starts at 0 for new components, but the setter and copyInto can replace it with null.
	@Column(name = "component_order")
	@XmlAttribute
	private Integer componentOrder = 0;

	// Removing a container from this list deletes its row when the component is saved, and saving
	// the component also saves new containers. Because the list is mapped by organiserComponent on
	// the container, a container added here is only linked in the database once its
	// setOrganiserComponent points to this component. In XML the list is written as a
	// referenceRanges wrapper with one referenceRange element per container.
	@XmlElement(name = "referenceRange", type = LabResponseOrganiserComponentContainer.class)
	@XmlElementWrapper(name = "referenceRanges")
	@OneToMany(fetch=FetchType.EAGER,orphanRemoval=true,targetEntity=LabResponseOrganiserComponentContainer.class,cascade=CascadeType.ALL, mappedBy="organiserComponent")	
	private List<LabResponseOrganiserComponentContainer> labResponseOrgCompContainers;
	
	private RenderType renderType;
	
	
	// Starts with an empty container list so callers can add reference ranges straight away.
	public LabResponseOrganiserComponentImpl()
	{
		this.labResponseOrgCompContainers = new ArrayList<LabResponseOrganiserComponentContainer>();
	}
	
	@Override
	public long getConceptCode()
	{
		return conceptCode;
	}

	public void setConceptCode(long conceptCode)
	{
		this.conceptCode = conceptCode;
	}


	@Override
	public String getComponentDomain() 
	{
		return componentDomain;
	}

	public void setComponentDomain(String componentDomain)
	{
		this.componentDomain = componentDomain;
	}

	@Override
	public String getComponentName()
	{
		return componentName;
	}

	public void setComponentName(String componentName) 
	{
		this.componentName = componentName;
	}

	public String getComponentNameDescription()
	{
		return componentNameDescription;
	}

	public void setComponentNameDescription(String componentNameDescription)
	{
		this.componentNameDescription = componentNameDescription;
	}

	@Override
	public OrganiserDataTypes getOrganiserDataTypes()
	{
		return organiserDataTypes;
	}

	public void setOrganiserDataTypes(OrganiserDataTypes organiserDataTypes)
	{
		this.organiserDataTypes = organiserDataTypes;
	}

	@Override
	public String getComponentDescription()
	{
		return componentDescription;
	}

	public void setComponentDescription(String componentDescription) 
	{
		this.componentDescription = componentDescription;
	}


	@Override
	public ValueSet getValueSet()
	{
		return valueSet;
	}

	public void setValueSet(ValueSet valueSet)
	{
		this.valueSet = valueSet;
	}

	@Override
	public NumericDataType getNumericDataType() 
	{
		return numericDataType;
	}

	public void setNumericDataType(NumericDataType numericDataType) 
	{
		this.numericDataType = numericDataType;
	}


	@Override
	public Integer getComponentOrder()
	{
		return componentOrder;
	}

	public void setComponentOrder(Integer componentOrder) 
	{
		this.componentOrder = componentOrder;
	}

	// When the data type is set it decides alone: NUMERIC gives true and any other type gives
	// false, even if a numericDataType is attached. With no data type, the presence of a
	// numericDataType decides.
	public boolean isNumericType()
	{
		if(organiserDataTypes!=null)
		{
			if(organiserDataTypes.equals(OrganiserDataTypes.NUMERIC))
				return (true);
			return false;
		}
		if(numericDataType!=null)
			return true;
		
		return false;
	}
	
	// Example: with no data type, a component that has a value set, or has neither a value set nor
	// a numeric data type, counts as a value set. One with only a numeric data type does not. With
	// no data type and both objects set, this method and isNumericType both return true.
	public boolean isValueSetType()
	{
		if(organiserDataTypes!=null)
		{
			if(organiserDataTypes.equals(OrganiserDataTypes.VALUE_SET))
				return (true);
			return false;
		}
		
		if(getValueSet()!=null)
			return true;
		
		// without a data type, anything that is not numeric counts as a value set
		if(numericDataType==null)
			return true;
		
		return false;
	}
	
	// Unlike the numeric and value-set checks, the string, date, time and text checks have no
	// fallback and return false whenever the data type is null.
	public boolean isStringType()
	{
		if(organiserDataTypes!=null)
		{
			if(organiserDataTypes.equals(OrganiserDataTypes.STRING))
				return (true);
			return false;
		}
		
		return false;
	}

	
	public boolean isDateType()
	{
		if(organiserDataTypes!=null)
		{
			if(organiserDataTypes.equals(OrganiserDataTypes.DATE))
				return (true);
			return false;
		}
		
		return false;
	}
	
	public boolean isTimeType()
	{
		if(organiserDataTypes!=null)
		{
			if(organiserDataTypes.equals(OrganiserDataTypes.TIME))
				return (true);
			return false;
		}
		
		return false;
	}
	
	public boolean isTextType()
	{
		if(organiserDataTypes!=null)
		{
			if(organiserDataTypes.equals(OrganiserDataTypes.TEXT))
				return (true);
			return false;
		}
		
		return false;
	}
	
	// the organiser is held in labResponseOrganiser instead
	@Override
	public Organiser getOrganiser() 
	{
		return null;
	}
	
	// The argument is discarded; the owning organiser changes only through
	// setLabResponseOrganiser.
	public void setOrganiser(Organiser organiser)
	{
	}
	
	public LabResponseOrganiserImpl getLabResponseOrganiser() 
	{
		return labResponseOrganiser;
	}

	public void setLabResponseOrganiser(LabResponseOrganiserImpl labResponseOrganiser)
	{
		this.labResponseOrganiser = labResponseOrganiser;
	}

	// Recreates an empty list if the field was set to null, so this getter never returns null.
	public List<LabResponseOrganiserComponentContainer> getLabResponseOrgCompContainers() 
	{
		if (labResponseOrgCompContainers==null)
			labResponseOrgCompContainers = new ArrayList<LabResponseOrganiserComponentContainer>();
		return labResponseOrgCompContainers;
	}

	public void setLabResponseOrgCompContainers(List<LabResponseOrganiserComponentContainer> labResponseOrgCompContainers) 
	{
		this.labResponseOrgCompContainers = labResponseOrgCompContainers;
	}
	
	@Override
	public RenderType getRenderType()
	{
		return renderType;
	}

	public void setRenderType(RenderType renderType)
	{
		this.renderType = renderType;
	}

	// Returns null when no component name has been set.
	@Override
	public String toString() 
	{
		return this.getComponentName();
	}
	

	// Overwrites this component's definition from the given one and returns this, or returns this
	// unchanged when given null. The owning organiser, the name description and the
	// reference-range containers are not copied.
	@Override
	public OrganiserComponent copyInto(OrganiserComponent component)
	{
		if (component==null)
			return this;
		
		this.componentDescription = component.getComponentDescription();
		this.componentDomain = component.getComponentDomain();
		this.componentName = component.getComponentName();
		this.componentOrder = component.getComponentOrder();
		this.conceptCode = component.getConceptCode();
		
		// If this component already has numeric detail, that object merges in the other
		// component's detail and its result is kept. Otherwise this component takes the other's
		// NumericDataType object itself, so both components then share one instance.
		if(this.numericDataType!=null)
			this.numericDataType = (NumericDataType) this.numericDataType.copyInto(component.getNumericDataType());
		else
			this.numericDataType = component.getNumericDataType();
		
		// Because the data type is copied, the is*Type checks afterwards follow the source
		// component.
		this.organiserDataTypes = component.getOrganiserDataTypes();
		this.renderType = component.getRenderType();
		
		// The value set is only merged into an existing one; a component with no value set keeps
		// none, even if the source has one.
		if(this.valueSet != null)
			this.valueSet = (ValueSet) this.valueSet.copyInto(component.getValueSet());
		return this;
	}

}
