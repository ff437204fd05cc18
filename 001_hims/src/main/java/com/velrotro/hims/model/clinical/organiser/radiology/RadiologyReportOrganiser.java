/*
 * Maps a radiology report organiser whose components are radiology organiser containers, linked
 * through the radiology_report_components join table.
 */
package com.velrotro.hims.model.clinical.organiser.radiology;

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
@Table(name = "radiology_report_organiser")
@NamedQueries({
})
public class RadiologyReportOrganiser extends DefaultOrganiser {

	// Many-to-many, so one container can serve several reports. Removal is not cascaded, so
	// deleting a report leaves its containers in place. The list is fetched eagerly, and without
	// an order column its order after loading is not guaranteed to match insertion order.
	@ManyToMany(fetch = FetchType.EAGER,
			cascade = {CascadeType.PERSIST, CascadeType.MERGE,
				CascadeType.REFRESH})
	@JoinTable(name = "radiology_report_components",
			joinColumns = {@JoinColumn(name = "report_id")},
			inverseJoinColumns = {@JoinColumn(name = "component_id")})
	private List<RadiologyOrganiserContainer> components = new LinkedList<>();

	public List<RadiologyOrganiserContainer> getComponents() {
		return components;
	}

	public void setComponents(List<RadiologyOrganiserContainer> components) {
		this.components = components;
	}
}
