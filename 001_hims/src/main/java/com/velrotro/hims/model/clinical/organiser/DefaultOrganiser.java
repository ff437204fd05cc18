/*
 * Mapped superclass holding the fields that organiser entities share: name, code, section,
 * sub-section, a repeatable flag, a display type and a display order. Under field access the
 * annotated fields become XML attributes, and displayOrder, which has no annotation, maps as an
 * element. The getters for the flag, the type and the order substitute defaults, so they never
 * return null.
 */
package com.velrotro.hims.model.clinical.organiser;

import com.google.common.base.Strings;
import com.velrotro.hims.model.Model;

import javax.persistence.Column;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.MappedSuperclass;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
@MappedSuperclass
public class DefaultOrganiser extends Model implements Organiser {
	
	@XmlAttribute
	@Column(name="organiser_name")
	private String name;
	
	@XmlAttribute
	@Column(name="organiser_code")
	private String code;
	
	@XmlAttribute
	@Column(name="organiser_section")
	private String section;
	
	@XmlAttribute
	@Column(name="sub_section")
	private String subSection;
	
	@XmlAttribute
	private Boolean repeatable;
	
	@XmlAttribute
	@Enumerated(EnumType.STRING)
	private OrgDisplayType displayType;
	
	/**
	 * New objects start at 50; a null loaded from the database reads back as 0 through
	 * getDisplayOrder.
	 */
	private Integer displayOrder = 50;
	
	
	public String getCode() {
		return code;
	}
	@Override
	public String getName() {
		return name;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public void setName(String name) {
		this.name = name;
	}
	@Override
	public String getSection() {
		return section;
	}
	public void setSection(String section) {
		this.section = section;
	}
	
	
	@Override
	public String getSubSection() {
		return subSection;
	}
	public void setSubSection(String subSection) {
		this.subSection = subSection;
	}
	/**
	 * A null o, or one with a null or empty name, gives 1 before this name is checked; otherwise
	 * an unnamed this gives -1. Two named organisers use case-sensitive String order, so "Zinc"
	 * comes before "apple".
	 */
	@Override
	public int compareTo(Organiser o) {
		if(o==null || Strings.isNullOrEmpty(o.getName())){
			return 1;
		}
		if(Strings.isNullOrEmpty(name)){
			return -1;
		}
		return name.compareTo(o.getName());
	}
	
	/**
	 * Stored as a Boolean so the column may be null; null reads as false.
	 */
	public boolean isRepeatable(){
		if(repeatable==null){
			return false;
		}else{
			return repeatable.booleanValue();
		}
	}
	public void setRepeatable(boolean repeatable) {
		this.repeatable = repeatable;
	}
	/**
	 * Falls back to TEXT when no type is stored, without writing TEXT back to the field.
	 */
	public OrgDisplayType getDisplayType() {
		if(displayType==null){
			return OrgDisplayType.TEXT;
		}
		return displayType;
	}
	public void setDisplayType(OrgDisplayType displayType) {
		this.displayType = displayType;
	}
	

	
	@Override
	public Integer getDisplayOrder() {
		if(displayOrder==null){
			return 0;
		}
		return displayOrder;
	}
	public void setDisplayOrder(Integer displayOrder) {
		this.displayOrder = displayOrder;
	}
	
	@Override
	public String toString(){
		return this.getClass().getCanonicalName() +" [id="+this.getId()+"] "+this.getName();
	}
}
