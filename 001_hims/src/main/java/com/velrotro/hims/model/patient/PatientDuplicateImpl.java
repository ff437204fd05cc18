/*
 * Records that two patient records look like the same person, with the time the match was last
 * found and how it was resolved. The table allows one row per ordered pair of primary and matching
 * patient, and Envers keeps a revision history of every change. The queries count or list all
 * matches, find those touching one patient on either side, or find a given pair in either order.
 */
package com.velrotro.hims.model.patient;

import com.velrotro.hims.model.Model;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.UniqueConstraint;

import org.hibernate.annotations.Index;
import org.hibernate.envers.Audited;

/**
 * A matching {@link Patient} record.
 */
@Entity
@Audited
@Table(name = "patient_duplicates",uniqueConstraints=
  @UniqueConstraint(columnNames={"primarypatient_id", "matchingpatient_id"})
)
@NamedQueries(
        {
                // ALL_MATCHES_FOR_PATIENTS tests both orders because the unique constraint covers
                // only the ordered pair, so rows (A,B) and (B,A) can both exist.
                @NamedQuery(name = PatientDuplicateImpl.COUNT, query = "Select count(p) from PatientDuplicateImpl p"),
                @NamedQuery(name = PatientDuplicateImpl.ALL, query = "Select p from PatientDuplicateImpl p"),
                @NamedQuery(name = PatientDuplicateImpl.ALL_MATCHES_FOR_PATIENT, query = "Select p from PatientDuplicateImpl p where (p.primaryPatient=:patient or p.matchingPatient=:patient)"),
                @NamedQuery(name = PatientDuplicateImpl.ALL_MATCHES_FOR_PATIENTS, query = "Select p from PatientDuplicateImpl p where (p.primaryPatient=:primaryPatient and p.matchingPatient=:matchingPatient) or (p.primaryPatient=:matchingPatient and p.matchingPatient=:primaryPatient)"),
        }
)
public class PatientDuplicateImpl
    extends Model
    implements PatientDuplicate
{
	private static final long serialVersionUID = 4058919560375259293L;
	public static final String COUNT = "PatientDuplicateImpl.COUNT";
	public static final String ALL = "PatientDuplicateImpl.ALL";
	public static final String ALL_MATCHES_FOR_PATIENT = "PatientDuplicateImpl.ALL_MATCHES_FOR_PATIENT";
    public static final String ALL_MATCHES_FOR_PATIENTS = "PatientDuplicateImpl.ALL_MATCHES_FOR_PATIENTS";
	
	// Both patient links load lazily, so reading them outside an open persistence session can fail
	// to initialise.
	@ManyToOne(targetEntity=PatientImpl.class,fetch=FetchType.LAZY)
    @Index(name="IDX_PAT_DUP_PRIM_PAT")
	private Patient primaryPatient;
	
	@ManyToOne(targetEntity=PatientImpl.class,fetch=FetchType.LAZY)
    @Index(name="IDX_PAT_DUP_MATCH_PAT")
	private Patient matchingPatient;
	
	// Keeps the full timestamp of the latest time this pair was flagged as a match.
	@Temporal(TemporalType.TIMESTAMP)
	private Date lastDateDuplicated;

    // Stored by constant name and null until a resolution is set, so renaming a constant leaves
    // rows holding the old name unable to load.
    @Enumerated(EnumType.STRING)
	private PatientDuplicateResolution patientDuplicateResolution;

    /**
     * Constructor.
     */
	public PatientDuplicateImpl()
    {
        // Assign the id from the element id right away
        setId(getElementId());
	}
	
	public Date getLastDateDuplicated() {
		return lastDateDuplicated;
	}

	public Patient getMatchingPatient() {
		return matchingPatient;
	}

	public Patient getPrimaryPatient() {
		return primaryPatient;
	}

	public void setLastDateDuplicated(Date lastDateDuplicated) {
		this.lastDateDuplicated = lastDateDuplicated;
	}

	public void setMatchingPatient(Patient matchingPatient) {
		this.matchingPatient = matchingPatient;
	}

	public void setPrimaryPatient(Patient primaryPatient) {
		this.primaryPatient = primaryPatient;
	}

	public PatientDuplicateResolution getPatientDuplicateResolution()
    {
		return patientDuplicateResolution;
	}

	public void setPatientDuplicateResolution(PatientDuplicateResolution patientDuplicateResolution) {
		this.patientDuplicateResolution = patientDuplicateResolution;
	}
}
