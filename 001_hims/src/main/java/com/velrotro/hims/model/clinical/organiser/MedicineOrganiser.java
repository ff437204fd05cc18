/*
 * JPA entity for an organiser that groups DrugRegisterComponent items; it inherits name, code and
 * display settings from DefaultOrganiser and declares no named queries.
 */
package com.velrotro.hims.model.clinical.organiser;

import com.velrotro.hims.model.xml.bridges.DrugRegisterComponent;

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
@Table(name="medicine_organiser")
@NamedQueries({
})
public class MedicineOrganiser extends DefaultOrganiser{
	
	private static final long serialVersionUID = 5405783664947952497L;

	// Components load eagerly with the organiser through medicine_organiser_components. Persist,
	// merge and refresh cascade to them, while deleting the organiser removes only its join rows.
	@ManyToMany(fetch=FetchType.EAGER, cascade={CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH})
	@JoinTable(name="medicine_organiser_components", 
				joinColumns=@JoinColumn(name="organiser_id"),
				inverseJoinColumns=@JoinColumn(name="component_id")
	)
	private List<DrugRegisterComponent> components = new LinkedList<DrugRegisterComponent>();

	public List<DrugRegisterComponent> getComponents() {
		return components;
	}

	// Stores the given list reference, so the caller's list becomes the mapped collection.
	public void setComponents(List<DrugRegisterComponent> components) {
		this.components = components;
	}
}
