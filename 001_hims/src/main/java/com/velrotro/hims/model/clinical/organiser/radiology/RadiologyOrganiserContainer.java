/*
 * Persists one link between a radiology organiser and a radiology concept, and marshals it to XML
 * with the concept but without the organiser. The organiser field is the owning side that
 * RadiologyOrganiser's container list maps by. Named queries find the containers of an organiser,
 * the organisers that use a concept, or containers by the concept's lower-cased display term.
 * Equality and hashing combine the organiser with a key built from the concept's ID and short
 * code.
 */
package com.velrotro.hims.model.clinical.organiser.radiology;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.terminology.model.snomed.impl.RadiologyConcept;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Entity;
import javax.persistence.FetchType;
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
 * A concept appears at most once per organiser. BY_PREFFERED_NAME lower-cases only the column, so
 * the bound prefName must already be lower-case and carry its own % wildcards.
 */
@Entity
@Table(name = "radiology_organiser_container", uniqueConstraints = {
	@UniqueConstraint(columnNames = {"organiser_id", "radiology_id"})
})
@NamedQueries(value = {
	@NamedQuery(name = RadiologyOrganiserContainer.BY_RADIOLOGY_ORGANISER, query = "SELECT e FROM RadiologyOrganiserContainer e WHERE e.radiologyOrganiser=:organiser"),
	@NamedQuery(name = RadiologyOrganiserContainer.ORGANISER_BY_CONCEPT, query = "SELECT e.radiologyOrganiser FROM RadiologyOrganiserContainer e WHERE e.radiologyConcept=:concept"),
	@NamedQuery(name = RadiologyOrganiserContainer.BY_PREFFERED_NAME, query = "SELECT e FROM RadiologyOrganiserContainer e WHERE lower(e.radiologyConcept.preferredrepresentationdisplayterm) LIKE :prefName")})
@XmlRootElement(name = "radiologyOrganiserContainer")
@XmlAccessorType(XmlAccessType.FIELD)
public class RadiologyOrganiserContainer extends Model implements Serializable {

	private static final long serialVersionUID = -8629167674939390927L;
	public static final String BY_RADIOLOGY_ORGANISER = "RadiologyOrganiserContainer.BY_RADIOLOGY_ORGANISER";
	public static final String ORGANISER_BY_CONCEPT = "RadiologyOrganiserContainer.ORGANISER_BY_CONCEPT";
	public static final String BY_PREFFERED_NAME = "RadiologyOrganiserContainer.BY_PREFFERED_NAME";

	// Marked XmlTransient so the marshalled XML has no cycle back to the organiser that contains
	// this container.
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "organiser_id")
	@XmlTransient
	private RadiologyOrganiser radiologyOrganiser;

	@ManyToOne
	@JoinColumn(name = "radiology_id")
	@XmlElement(type = RadiologyConcept.class)
	private RadiologyConcept radiologyConcept;

	// The id is taken from the inherited element id when the object is created, before it is
	// persisted.
	public RadiologyOrganiserContainer() {
		this.setId(super.getElementId());
	}

	/**
	 * @return the radiologyConcept
	 */
	public RadiologyConcept getRadiologyConcept() {
		return radiologyConcept;
	}

	/**
	 * @return the radiologyOrganiser
	 */
	public RadiologyOrganiser getRadiologyOrganiser() {
		return radiologyOrganiser;
	}

	public void setRadiologyConcept(RadiologyConcept radiologyConcept) {
		this.radiologyConcept = radiologyConcept;
	}

	public void setRadiologyOrganiser(RadiologyOrganiser radiologyOrganiser) {
		this.radiologyOrganiser = radiologyOrganiser;
	}

	@Override
	public int hashCode() {
		int hash = 7;
		// Seeds with 7 and multiplies by 79 at each step. The concept part hashes a string such as
		// "123:XR" for concept ID 123 and short code XR, so radiologyConcept must be set before
		// hashing.
		hash = 79 * hash + Objects.hashCode(this.radiologyOrganiser);

		hash = 79 * hash + Objects.hashCode(this.radiologyConcept.getConceptID() + ":"
			+ this.radiologyConcept.getShortCode());
		return hash;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		final RadiologyOrganiserContainer other = (RadiologyOrganiserContainer) obj;
		// The concepts are compared by their "conceptID:shortCode" text, not by concept equality.
		// Two different concept instances with the same ID and short code therefore count as
		// equal. Both concepts must be non-null.
		StringBuilder otherBuilder = new StringBuilder();
		otherBuilder.append(other.getRadiologyConcept().getConceptID()).append(":").append(other.getRadiologyConcept().getShortCode());
		StringBuilder thisBuilder = new StringBuilder();
		thisBuilder.append(this.radiologyConcept.getConceptID()).append(":").append(this.radiologyConcept.getShortCode());
		if (!Objects.equals(this.radiologyOrganiser, other.radiologyOrganiser)) {
			return false;
		}

		if (!Objects.equals(thisBuilder.toString(), otherBuilder.toString())) {
			return false;
		}

		return true;
	}
}
