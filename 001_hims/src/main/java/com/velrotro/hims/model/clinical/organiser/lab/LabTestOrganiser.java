/*
 * Maps a lab test report as an entity that adds to the inherited organiser data the specimen type,
 * the container type and an ordered list of components. Components are linked through a join table
 * keyed by report_id and component_id, loaded eagerly, and saved, merged and refreshed with the
 * report. The accessors hand out and take the live fields.
 */
package com.velrotro.hims.model.clinical.organiser.lab;

import com.velrotro.hims.model.clinical.labs.SpecimenContainerType;
import com.velrotro.hims.model.clinical.labs.SpecimenType;
import com.velrotro.hims.model.clinical.organiser.DefaultOrganiser;
import com.velrotro.hims.model.clinical.organiser.OrganiserComponent;
import com.velrotro.hims.model.clinical.organiser.OrganiserComponentImpl;

import java.util.LinkedList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.NamedQueries;
import javax.persistence.Table;

@Entity
@Table(name = "lab_test_report_organiser")
@NamedQueries({})
public class LabTestOrganiser extends DefaultOrganiser {

	// Stored as the enum constant's name, so renaming a constant breaks existing rows, while
	// reordering the constants does not.
	@Enumerated(EnumType.STRING)
	@Column(name = "specimen_type")
	private SpecimenType specimenType;

	@Enumerated(EnumType.STRING)
	@Column(name = "specimen_container_type")
	private SpecimenContainerType specimenContainerType;

	// The list is typed by the interface, so targetEntity names the concrete entity JPA maps.
	// Deleting a report leaves its components in place because REMOVE is not cascaded.
	@ManyToMany(targetEntity = OrganiserComponentImpl.class,
	        fetch = FetchType.EAGER,
	        cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH}
	)
	@JoinTable(
            name = "lab_test_report_components", 
            joinColumns =  @JoinColumn(name="report_id"), 
            inverseJoinColumns = @JoinColumn(name="component_id")
    )
	private List<OrganiserComponent> components = new LinkedList<OrganiserComponent>();

	public List<OrganiserComponent> getComponents() {
		return components;
	}

	public void setComponents(List<OrganiserComponent> components) {
		this.components = components;
	}

	public SpecimenType getSpecimenType() {
		return specimenType;
	}

	public void setSpecimenType(SpecimenType specimenType) {
		this.specimenType = specimenType;
	}

	public SpecimenContainerType getSpecimenContainerType() {
		return specimenContainerType;
	}

	public void setSpecimenContainerType(SpecimenContainerType specimenContainerType) {
		this.specimenContainerType = specimenContainerType;
	}

}
