/*
 * Maps a lab result report as an entity that adds to the inherited organiser data a list of result
 * components, linked through a join table keyed by report_id and component_id and loaded eagerly
 * with the report.
 */
package com.velrotro.hims.model.clinical.organiser.lab;

import com.velrotro.hims.model.clinical.organiser.DefaultOrganiser;

import java.util.LinkedList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.NamedQueries;
import javax.persistence.Table;

@Entity
@Table(name = "lab_result_report_organiser")
@NamedQueries({})
public class LabResultOrganiser extends DefaultOrganiser {

	// Saves, merges and refreshes components with the report, but REMOVE is not cascaded, so
	// deleting a report drops only its join rows and leaves the components.
	@ManyToMany(fetch = FetchType.EAGER, cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH})
	@JoinTable(name = "lab_result_report_components", 
        joinColumns =  @JoinColumn(name="report_id"), 
        inverseJoinColumns = @JoinColumn(name="component_id"))
	private List<LabResponseOrganiserComponentImpl> components = new LinkedList<LabResponseOrganiserComponentImpl>();

	public List<LabResponseOrganiserComponentImpl> getComponents() {
		return components;
	}

	public void setComponents(List<LabResponseOrganiserComponentImpl> components) {
		this.components = components;
	}

}
