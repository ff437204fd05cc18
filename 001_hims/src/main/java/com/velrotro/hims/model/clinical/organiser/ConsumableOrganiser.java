/*
 * JPA entity for an organiser that groups Consumable items through a join table; its name, code
 * and display settings come from DefaultOrganiser.
 */
package com.velrotro.hims.model.clinical.organiser;

import com.velrotro.hims.model.xml.bridges.Consumable;

import java.util.LinkedList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

@Entity
@Table(name="consumable_organiser")
@NamedQueries({
	// BY_CONSUMABLE_COMPONENT returns every organiser whose components include the consumable with
	// the bound :id; FIND_ALL sorts organisers by name, ascending.
	@NamedQuery(name=ConsumableOrganiser.BY_CONSUMABLE_COMPONENT, query="select o from ConsumableOrganiser o, in(o.components) c where c.id=:id"),
	@NamedQuery(name=ConsumableOrganiser.FIND_ALL, query="select o from ConsumableOrganiser o ORDER BY o.name asc")
})
public class ConsumableOrganiser extends DefaultOrganiser{
	
	public static final String BY_CONSUMABLE_COMPONENT = "ConsumableOrganiser.BY_CONSUMABLE_COMPONENT";
	
	public static final String FIND_ALL = "ConsumableOrganiser.FIND_ALL";
	
	// Components load with the organiser, and persist, merge and refresh cascade to them. Deleting
	// the organiser removes only the join rows, not the consumables.
	@ManyToMany(fetch=FetchType.EAGER, cascade={CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH})
	@JoinTable(name="consumable_organiser_components", 
				joinColumns=@JoinColumn(name="organiser_id"),
				inverseJoinColumns=@JoinColumn(name="component_id")
	)
	private List<Consumable> components = new LinkedList<Consumable>();

	public List<Consumable> getComponents() {
		return components;
	}

	public void setComponents(List<Consumable> components) {
		this.components = components;
	}
	
	// Shows just the name, which is null when unset, instead of the parent's form with class and
	// id.
	@Override
	public String toString(){
		return getName();
	}
}
