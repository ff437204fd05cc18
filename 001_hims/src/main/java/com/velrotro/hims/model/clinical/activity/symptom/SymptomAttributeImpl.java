/*
 * Audited JPA entity for a named symptom attribute and the elements that belong to it. Its type
 * defaults to OTHER, and the FIND_DEFAULTS query returns only attributes of some other type. A new
 * attribute therefore stays out of that result until its type is changed.
 */
package com.velrotro.hims.model.clinical.activity.symptom;

import com.velrotro.hims.model.Model;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.validation.constraints.NotNull;

import org.hibernate.annotations.Index;
import org.hibernate.envers.Audited;

@Entity
@Table(name="symptom_attribute")
@NamedQueries({
	@NamedQuery(name=SymptomAttributeImpl.FIND_ALL, 
			query="Select s from SymptomAttributeImpl s "),
	@NamedQuery(name=SymptomAttributeImpl.FIND_DEFAULTS, 
			query="Select s from SymptomAttributeImpl s where s.attrType!='OTHER' ")
	})
@Audited
public class SymptomAttributeImpl extends Model implements SymptomAttribute {

	private static final long serialVersionUID = 8460901046748888858L;
	
	
	public static final String FIND_ALL = "SymptomAttributeImpl.FIND_ALL";
	
	public static final String FIND_DEFAULTS = "SymptomAttributeImpl.FIND_DEFAULTS";
	
	@NotNull
	@Index(name="IDX_SYMPT_ATTRI_NAME")
	private String name;
	
	// Stored as the enum constant's name, which FIND_DEFAULTS compares with the literal 'OTHER';
	// renaming that constant would silently change what the query returns.
	@Enumerated(EnumType.STRING)
	private SymptomAttributeType attrType = SymptomAttributeType.OTHER; 
	
	// Inverse side of SymptomAttributeElementImpl.attribute. Persist, merge and remove cascade to
	// the elements, and orphanRemoval deletes any element taken out of this list. An element added
	// here must also have its attribute set to this object, or no link is stored.
	@OneToMany(targetEntity=SymptomAttributeElementImpl.class, mappedBy="attribute",
			   cascade={CascadeType.PERSIST,
				CascadeType.MERGE,
				CascadeType.REMOVE},
				orphanRemoval=true)
	private List<SymptomAttributeElement> elements = new ArrayList<SymptomAttributeElement>();


	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}

	public List<SymptomAttributeElement> getElements() {
		return elements;
	}
	public void setElements(List<SymptomAttributeElement> elements) {
		this.elements = elements;
	}
	public SymptomAttributeType getAttrType() {
		return attrType;
	}
	public void setAttrType(SymptomAttributeType attrType) {
		this.attrType = attrType;
	}


}
