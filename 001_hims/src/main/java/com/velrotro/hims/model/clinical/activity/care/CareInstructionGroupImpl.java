/*
 * JPA entity for a named bundle of organiser components attached to one care instruction.
 * CareInstructionImpl creates these groups and fills them by name through addComponent. The
 * components are loaded eagerly and linked through a join table, and persist, merge, refresh and
 * remove cascade to them. NotEmpty makes validation reject a group with no components.
 */
package com.velrotro.hims.model.clinical.activity.care;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.clinical.organiser.OrganiserComponent;
import com.velrotro.hims.model.clinical.organiser.OrganiserComponentImpl;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.validation.constraints.NotNull;

import org.hibernate.annotations.Index;
import org.hibernate.validator.constraints.NotEmpty;

@Entity
@Table(name = "care_instruction_group")
public class CareInstructionGroupImpl extends Model implements CareInstructionGroup {	
	
	/**
	 * Owning side of CareInstructionImpl.groups, which names this field in mappedBy, so this field
	 * sets the foreign key.
	 */
	@NotNull
	@ManyToOne(targetEntity=CareInstructionImpl.class, fetch=FetchType.LAZY)
	@Index(name="IDX_CARE_INST_GRP_INST")
	private CareInstruction instruction;
	
	@NotNull
	private String name;
	
	/**
	 * The join table's instruction_id column holds this group's key, not the care instruction's.
	 * Because REMOVE cascades, deleting a group also deletes its components.
	 */
	@ManyToMany(targetEntity=OrganiserComponentImpl.class, fetch=FetchType.EAGER, cascade={CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH, CascadeType.REMOVE})
	@JoinTable(name="care_instruction_group_elements", joinColumns=@JoinColumn(name="instruction_id"), inverseJoinColumns=@JoinColumn(name="component_id"))
	@NotEmpty
	private List<OrganiserComponent> components=new ArrayList<>();

	public CareInstruction getInstruction() {
		return instruction;
	}

	@Override
	public void setInstruction(CareInstruction instruction) {
		this.instruction=instruction;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String name) {
		this.name=name;
	}

	@Override
	public List<OrganiserComponent> getComponents() {
		return components;
	}

	public void setComponents(List<OrganiserComponent> components) {
		this.components = components;
	}
	
}
