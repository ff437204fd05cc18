package com.velrotro.hims.model.clinical.organiser;

import com.velrotro.hims.model.Traversable;
import com.velrotro.hims.model.UniqueModel;

/**
 * Containment relationship between Organiser and its contents. An Organiser Item is not interpretative.
 * Examples:
 * clinical finding (may also be called observable Entity) like Respiratory Rate
 */
public interface OrganiserComponent<T extends OrganiserComponent> extends UniqueModel, Traversable<T> {

    public String getComponentDescription();

    public void setComponentDescription(String componentDescription);

    public String getComponentDomain();

    public void setComponentDomain(String componentDomain);

    public String getComponentName();

    public void setComponentName(String componentName);

    public String getComponentNameDescription();

    public void setComponentNameDescription(String componentNameDescription) ;

    /**
     * Single-valued back reference: a component points to exactly one owning Organiser.
     */
    public Organiser getOrganiser();

    public void setOrganiser(Organiser organiser);

    public OrganiserDataTypes getOrganiserDataTypes();

    public void setOrganiserDataTypes(OrganiserDataTypes organiserDataTypes);

    public ValueSet getValueSet();

    public void setValueSet(ValueSet valueSet);

    public NumericDataType getNumericDataType();

    public void setNumericDataType(NumericDataType numericDataType);

    /**
     *
     * @return the snomedCode.
     * as a long value. It is actually a string
     */
    public long getConceptCode();

    /**
     * A long holds only digits, so codes with leading zeros or letters cannot be stored here.
     */
    public void setConceptCode(long conceptCode);

    /**
     * These six checks line up with the six OrganiserDataTypes constants: NUMERIC, VALUE_SET,
     * STRING, DATE, TIME and TEXT.
     */
    public boolean isNumericType();

    public boolean isValueSetType();

    public boolean isStringType();

    public boolean isDateType();

    public boolean isTimeType();

    public boolean isTextType();

    /**
     * Boxed Integer, so the position may be null and ordering code must allow for that.
     */
    public Integer getComponentOrder();

    public void setComponentOrder(Integer componentOrder);

    public boolean isSelected();

    public void setSelected(boolean selected);

    public RenderType getRenderType();

    public void setRenderType(RenderType renderType);
}
