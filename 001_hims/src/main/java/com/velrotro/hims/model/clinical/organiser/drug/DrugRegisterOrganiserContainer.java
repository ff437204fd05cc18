package com.velrotro.hims.model.clinical.organiser.drug;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.xml.bridges.DrugRegisterComponent;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

/**
 * 
 * DrugRegisterOrganiserContainer resolves the many2many relationship between DrugRegisterOrganiser and DrugRegisterComponent.
 * 
 *
 */
@Entity
@Table(name = "dr_organiser_container", uniqueConstraints = @UniqueConstraint(columnNames = { "organiser_id", "dr_component_id" }))
@NamedQueries({
		// At most one container per organiser and component pair, so adding the same component
		// twice fails on flush. BY_GENERIC_NAME uses LIKE; the caller supplies any wildcards.
		@NamedQuery(name = DrugRegisterOrganiserContainer.COUNT_BY_ORGANISER, query = "SELECT count(e) FROM DrugRegisterOrganiserContainer e WHERE e.drugRegisterOrganiser=:organiser"),
		@NamedQuery(name = DrugRegisterOrganiserContainer.BY_ORGANISER, query = "SELECT e FROM DrugRegisterOrganiserContainer e WHERE e.drugRegisterOrganiser=:organiser"),
		@NamedQuery(name = DrugRegisterOrganiserContainer.BY_GENERIC_NAME, query="SELECT e FROM DrugRegisterOrganiserContainer e WHERE e.drugRegisterComponent.genericname LIKE :genericName")
		})
@XmlRootElement(name="drOrganiserContainer")
@XmlAccessorType(XmlAccessType.FIELD)
public class DrugRegisterOrganiserContainer extends Model implements Serializable {

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 2507141092662917986L;
	
	/** Finds and returns all organiser containers of an organiser. */
	public static final String BY_ORGANISER = "DrugRegisterOrganiserContainer.BY_ORGANISER";
	/** Finds the organiser container by generic drug name */
	public static final String BY_GENERIC_NAME="DrugRegisterOrganiserContainer.BY_GENERIC_NAME";
	/** Counts organiser containers of an organiser */
	public static final String COUNT_BY_ORGANISER = "DrugRegisterOrganiserContainer.COUNT_BY_ORGANISER";

	/**
	 * Attribute {@link drugRegisterComponent}
	 */
	@XmlElement(type=DrugRegisterComponent.class)
	@ManyToOne
	@JoinColumn(name = "dr_component_id")
	private DrugRegisterComponent drugRegisterComponent;

	/**
	 * Attribute {@link drugRegisterOrganiser}
	 */
	@XmlTransient
	@ManyToOne
	@JoinColumn( name="organiser_id")
	private DrugRegisterOrganiser drugRegisterOrganiser;

	/**
	 * JPA Constructor.
	 */
	public DrugRegisterOrganiserContainer() {
		// The id is taken from getElementId() at construction, so a container has one before it is
		// persisted, including when built from XML.
		super();
		setId(super.getElementId());
	}

	/**
	 * Gets the drugRegisterComponent.
	 * 
	 * @return the drugRegisterComponent
	 */
	public DrugRegisterComponent getDrugRegisterComponent() {
		return drugRegisterComponent;
	}

	/**
	 * Gets the organiser.
	 * 
	 * @return the organiser
	 */
	public DrugRegisterOrganiser getDrugRegisterOrganiser() {
		// Null for containers read from XML until set, since this field is not marshalled.
		return drugRegisterOrganiser;
	}

	/**
	 * Sets the drugRegisterComponent.
	 * 
	 * @param drugRegisterComponent the drugRegisterComponent to set
	 */
	public void setDrugRegisterComponent(DrugRegisterComponent drugRegisterComponent) {
		this.drugRegisterComponent = drugRegisterComponent;
	}

	/**
	 * Sets the organiser.
	 * 
	 * @param drugRegisterOrganiser the organiser to set
	 */
	public void setDrugRegisterOrganiser(DrugRegisterOrganiser drugRegisterOrganiser) {
		// Must be the owning organiser: organiser_id is written from this field, not from the
		// organiser's list. It is kept out of XML, since marshalling it would lead back to the
		// organiser that contains this container.
		this.drugRegisterOrganiser = drugRegisterOrganiser;
	}

	
}
