/*
 * Holds the fields that each medical template entity shares: a name, sharing and copying flags,
 * and the gender, age group and usage used to match and filter templates. As a mapped superclass,
 * its fields become columns of each subclass's table. The three enums are stored by constant name,
 * so renaming a constant leaves existing rows unreadable.
 */
package com.velrotro.hims.model.template;

import com.google.common.base.Strings;
import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.clinical.prescription.ChildAdult;
import com.velrotro.hims.model.personal.Gender;

import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.MappedSuperclass;
import javax.validation.constraints.NotNull;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlTransient;

@MappedSuperclass
@XmlAccessorType(XmlAccessType.FIELD)
public abstract class MedicalTemplateImpl extends Model implements MedicalTemplate
{
	private static final long serialVersionUID = 3315445751366248332L;

	@NotNull
	protected String name;
	/**
	 * Both flags are kept out of XML, so imported templates keep whatever values their constructor
	 * sets.
	 */
	@XmlTransient
	protected boolean shareable;
	@XmlTransient
	protected boolean copyable;
	@XmlAttribute
	@Enumerated(EnumType.STRING)
	protected Gender genderApplied;
	@XmlAttribute
	@Enumerated(EnumType.STRING)
	protected ChildAdult ageGroup;
	@XmlAttribute
	@Enumerated(EnumType.STRING)
	protected TemplateUsage templateUsage;

	@Override
	public String getName()
	{
		return name;
	}

	public void setName(String templateName)
	{
		this.name = templateName;
	}

	public boolean isShareable()
	{
		return shareable;
	}

	public void setShareable(boolean shared)
	{
		this.shareable = shared;
	}

	public boolean isCopyable() {
		return copyable;
	}

	public void setCopyable(boolean copyable) {
		this.copyable = copyable;
	}

	@Override
    public Gender getGenderApplied()
    {
		return genderApplied;
    }

    public void setGenderApplied(Gender gender)
    {
	    this.genderApplied = gender;
    }

    @Override
    public ChildAdult getAgeGroup()
    {
		return ageGroup;
    }

    public void setAgeGroup(ChildAdult childAdult)
    {
	    this.ageGroup = childAdult;
    }

	public TemplateUsage getTemplateUsage() {
		return templateUsage;
	}

	public void setTemplateUsage(TemplateUsage templateUsage) {
		this.templateUsage = templateUsage;
	}

    /**
     * Orders by name. When the other name is null or empty the result is -1, even if this name is
     * empty too; for example, "apple" against "" gives -1 and "b" against "a" gives a positive
     * value. This template's own name must be non-null.
     */
    @Override
	public int compareTo(MedicalTemplate o)
	{
		if (Strings.isNullOrEmpty(o.getName()))
		{
			return -1;
		}
		return (getName().compareTo(o.getName()));
	}
}
