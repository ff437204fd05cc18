/*
 * JPA entity and JAXB root element describing a code system by a unique id and a unique short
 * name, plus an optional full name and description. Under field access, each annotated field is
 * written as an XML attribute. copyInto overwrites all four fields from another CodeSystem and
 * leaves the fields inherited from Model untouched.
 */
package com.velrotro.hims.model.clinical.organiser;

import com.velrotro.hims.model.Model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.validation.constraints.NotNull;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

import org.hibernate.annotations.Index;

@Entity
@Table(name="code_system")
@NamedQueries({
   // BY_NAME_AND_ID needs both :codeSystemName and :codeSystemId bound. BY_CODE_ID matches on the
   // id alone and, because that column is unique, returns at most one row.
   @NamedQuery(name=CodeSystemImpl.ALL , query="SELECT e FROM CodeSystemImpl e"),
   @NamedQuery(name=CodeSystemImpl.BY_NAME_AND_ID, query="SELECT e FROM CodeSystemImpl e "
			+ "where e.codeSystemName=:codeSystemName and e.codeSystemId=:codeSystemId"),
	@NamedQuery(name=CodeSystemImpl.BY_CODE_ID, query="SELECT e FROM CodeSystemImpl e "
			+ "where e.codeSystemId=:codeSystemId"),
	@NamedQuery(name=CodeSystemImpl.COUNT, query="SELECT count(e) FROM CodeSystemImpl e")
})
@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class CodeSystemImpl  extends Model implements CodeSystem<CodeSystem> {
	
	public static final String ALL = "CodeSystemImpl.ALL";
	
	public static final String BY_NAME_AND_ID = "CodeSystemImpl.BY_NAME_AND_ID";

	public static final String BY_CODE_ID = "CodeSystemImpl.BY_CODE_ID";
	
	public static final String COUNT = "CodeSystemImpl.COUNT";


	// Both the id and the name are unique columns, so inserting a second row that repeats either
	// value fails at the database.
	@NotNull
	@Column(name="code_system_id", unique=true)
	@XmlAttribute
	@Index(name="IDX_CODE_SYSTEM_ID")
	private String codeSystemId;
    
	@NotNull
	@Column(name="code_system_name", unique=true)
	@XmlAttribute
	@Index(name="IDX_CODE_SYSTEM")
    private String codeSystemName;
    
	@Column(name="full_name")
	@XmlAttribute
    private String fullName;
	
	@Column(name="description")
	@XmlAttribute
    private String description;

	@Override
	public String getCodeSystemId() {
		return codeSystemId;
	}
	public void setCodeSystemId(String codeSystemId) {
		this.codeSystemId = codeSystemId;
	}

	@Override
	public String getCodeSystemName() {
		return codeSystemName;
	}
	public void setCodeSystemName(String codeSystemName) {
		this.codeSystemName = codeSystemName;
	}

	@Override
	public String getFullName() {
		return fullName;
	}
	public void setFullName(String fullName) {
		this.fullName = fullName;
	}

	@Override
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}

	// Returns this, unchanged, when source is null. Otherwise it copies all four fields as they
	// are, nulls included, so a source with no description clears this one.
	@Override
	public CodeSystem copyInto(CodeSystem source) {
		if(source==null){
			return this;
		}
		this.codeSystemId = source.getCodeSystemId();
		this.codeSystemName = source.getCodeSystemName();
		this.description = source.getDescription();
		this.fullName = source.getFullName();
		
		return this;
	}
	
	
    
    
}
