/*
 * Audited JPA entity for one selectable symptom attribute value. It holds a name, a coded concept
 * (conceptCode within codeSystemId), an optional employee who added it and a required parent
 * SymptomAttribute. Envers records a revision for each change.
 */
package com.velrotro.hims.model.clinical.activity.symptom;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.employment.Employee;
import com.velrotro.hims.model.employment.EmployeeImpl;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.validation.constraints.NotNull;

import org.hibernate.envers.Audited;

@Entity
@Table(name="symptom_attribute_element")
@NamedQueries({
	// FIND_BY_ATTR needs :attribute bound to a SymptomAttribute entity. FIND_BY_ATTRTYPE needs
	// :attrType bound to a SymptomAttributeType value and filters through the parent's attrType
	// column.
	@NamedQuery(name=SymptomAttributeElementImpl.FIND_BY_ATTR, 
			query="Select se from SymptomAttributeElementImpl se where se.attribute =:attribute"),
	@NamedQuery(name=SymptomAttributeElementImpl.FIND_BY_ATTRTYPE, 
			query="Select se from SymptomAttributeElementImpl se where se.attribute.attrType =:attrType")
	})
@Audited
public class SymptomAttributeElementImpl extends Model implements SymptomAttributeElement {
	
	private static final long serialVersionUID = 3494850944361391384L;
	
	public static final String FIND_BY_ATTR = "SymptomAttributeElementImpl.FIND_BY_ATTR";
	
	public static final String FIND_BY_ATTRTYPE = "SymptomAttributeElementImpl.FIND_BY_ATTRTYPE";
	
	
	// name, conceptCode and codeSystemId are checked by Bean Validation before persist;
	// codeSystemId is a plain string, not a relation to CodeSystemImpl.
	@NotNull
	private String name;
	
	@NotNull
	private String conceptCode;
	
	@NotNull
	private String codeSystemId;
	
	@ManyToOne(targetEntity=EmployeeImpl.class, fetch=FetchType.LAZY)
	private Employee addedBy;
	
	// This many-to-one owns the link that SymptomAttributeImpl.elements maps with mappedBy.
	// Setting attribute here, not adding to that list, is what writes the foreign key. The parent
	// loads eagerly with each element.
	@NotNull
	@ManyToOne(targetEntity=SymptomAttributeImpl.class, fetch=FetchType.EAGER)
	private SymptomAttribute attribute;


	@Override
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getConceptCode() {
		return conceptCode;
	}
	public void setConceptCode(String conceptCode) {
		this.conceptCode = conceptCode;
	}
	public String getCodeSystemId() {
		return codeSystemId;
	}
	public void setCodeSystemId(String codeSystemId) {
		this.codeSystemId = codeSystemId;
	}
	public Employee getAddedBy() {
		return addedBy;
	}
	public void setAddedBy(Employee addedBy) {
		this.addedBy = addedBy;
	}
	public SymptomAttribute getAttribute() {
		return attribute;
	}
	public void setAttribute(SymptomAttribute attribute) {
		this.attribute = attribute;
	}
	
}
