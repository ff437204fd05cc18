/*
 * Records one patient's enrollment in a care program, from a start date to an optional end date
 * with an exit type and comments. An enrollment counts as active while endedOn is null: every
 * "active" named query filters on endedOn being null and every "inactive" one on it being set, so
 * an enrollment moves from the active to the inactive results once endedOn is filled in. The
 * queries cover patient-side lookups of all, active or ended enrollments, and program-side lists
 * and counts of enrollments or of distinct patients.
 */
package com.velrotro.hims.model.organisation.program;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.patient.Patient;
import com.velrotro.hims.model.patient.PatientImpl;

import java.util.Date;

import javax.persistence.Column;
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
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Past;

import org.hibernate.annotations.Index;

@Entity
@Table(name = "enrollment")
@NamedQueries({
    // Returns all of a patient's enrollments, both open and ended, in no fixed order.
    @NamedQuery(name = EnrollmentImpl.FIND_BY_PATIENT,
        query = "Select e from EnrollmentImpl e where e.patient=:patient"),
    @NamedQuery(name = EnrollmentImpl.FIND_ACTIVE_BY_PATIENT,
        query = "Select e from EnrollmentImpl e where e.patient=:patient and e.endedOn=null "
            + "order by e.startedOn desc"),
    @NamedQuery(name = EnrollmentImpl.FIND_ACTIVE_BY_PATIENT_PROGRAM,
        query = "Select e from EnrollmentImpl e where e.patient=:patient and e.program=:program "
            + "and e.endedOn=null order by e.startedOn desc"),
    @NamedQuery(name = EnrollmentImpl.FIND_ACTIVE_BY_PROGRAM,
        query = "Select e from EnrollmentImpl e where " + " e.program=:program and e.endedOn=null "
            + "order by e.startedOn asc"),
    @NamedQuery(name = EnrollmentImpl.COUNT_ACTIVE_BY_PROGRAM,
        query = "Select count(e) from EnrollmentImpl e where " + " e.program=:program and e.endedOn=null "),
    @NamedQuery(name = EnrollmentImpl.FIND_INACTIVE_BY_PATIENT,
        query = "Select e from EnrollmentImpl e where e.patient=:patient and e.endedOn!=null "
            + "order by e.startedOn desc"),
    @NamedQuery(name = EnrollmentImpl.COUNT_PROGRAM_ACTIVE_MEMBERS,
        query = "Select count(e) from EnrollmentImpl e where e.endedOn=null and " + "e.program=:program"),
    @NamedQuery(name = EnrollmentImpl.COUNT_PROGRAM_MEMBERS,
        query = "Select count(e) from EnrollmentImpl e where e.program=:program"),
    @NamedQuery(name = EnrollmentImpl.FIND_PROGRAM_PATIENTS,
        query = "Select e.patient from EnrollmentImpl e where e.endedOn=null and " + "e.program=:program"),
    @NamedQuery(name = EnrollmentImpl.FIND_ACTIVE_PATIENTS_BY_PROGRAM,
        query = "Select distinct(e.patient) from EnrollmentImpl e where " + "e.program=:program  and e.endedOn=null"),
    @NamedQuery(name = EnrollmentImpl.COUNT_ACTIVE_PATIENTS_BY_PROGRAM,
        query = "Select count (distinct e.patient) from EnrollmentImpl e where "
            + "e.program=:program and e.endedOn=null "),
    @NamedQuery(name = EnrollmentImpl.FIND_INACTIVE_PATIENTS_BY_PROGRAM,
        query = "Select distinct(e.patient) from EnrollmentImpl e where " + "e.program=:program  and e.endedOn!=null"),
    @NamedQuery(name = EnrollmentImpl.COUNT_INACTIVE_PATIENTS_BY_PROGRAM,
        query = "Select count (distinct e.patient) from EnrollmentImpl e where "
            + "e.program=:program  and e.endedOn!=null ")

    })
public class EnrollmentImpl extends Model implements Enrollment {

    // Each constant is both the query's registered name and the string callers must pass; its
    // value is not always the field name with a prefix, so call sites should use the constant and
    // not a typed literal.
    public static final String FIND_BY_PATIENT = "program.EnrollmentImpl.FIND_BY_PATIENT";

    public static final String FIND_ACTIVE_BY_PATIENT = "program.EnrollmentImpl.FIND_ACTIVE_BY_PATIENT";

    public static final String FIND_ACTIVE_BY_PATIENT_PROGRAM =
        "program.EnrollmentImpl.FIND_ACTIVE_BY_PATIENT_PROGRAM";

    // Its value ends in FIND_ACTIVE_PROGRAM rather than the field name; the annotation uses the
    // constant, so the two stay in step.
    public static final String FIND_ACTIVE_BY_PROGRAM = "program.EnrollmentImpl.FIND_ACTIVE_PROGRAM";

    // Counts open enrollments, not patients: patient A with two open enrollments and patient B
    // with one give 3 here, but 2 from COUNT_ACTIVE_PATIENTS_BY_PROGRAM.
    public static final String COUNT_ACTIVE_BY_PROGRAM = "program.EnrollmentImpl.COUNT_ACTIVE_BY_PROGRAM";

    public static final String FIND_INACTIVE_BY_PATIENT =
        "program.EnrollmentImpl.FIND_INACTIVE_BY_PATIENT";

    // Uses the same filter as COUNT_ACTIVE_BY_PROGRAM, so the two always return the same number.
    public static final String COUNT_PROGRAM_ACTIVE_MEMBERS =
        "program.EnrollmentImpl.COUNT_PROGRAM_ACTIVE_MEMBERS";

    public static final String COUNT_PROGRAM_MEMBERS = "program.EnrollmentImpl.COUNT_PROGRAM_MEMBERS";

    // Has no distinct, so a patient with two open enrollments in the program appears twice;
    // FIND_ACTIVE_PATIENTS_BY_PROGRAM returns that patient once.
    public static final String FIND_PROGRAM_PATIENTS = "program.EnrollmentImpl.FIND_PROGRAM_PATIENTS";

    public static final String FIND_ACTIVE_PATIENTS_BY_PROGRAM =
        "program.EnrollmentImpl.FIND_ACTIVE_PATIENTS_BY_PROGRAM";
    public static final String COUNT_ACTIVE_PATIENTS_BY_PROGRAM =
        "program.EnrollmentImpl.COUNT_ACTIVE_PATIENTS_BY_PROGRAM";

    // A patient with one ended and one open enrollment in the same program appears both here and
    // in the active patient list.
    public static final String FIND_INACTIVE_PATIENTS_BY_PROGRAM =
        "program.EnrollmentImpl.FIND_INACTIVE_PATIENTS_BY_PROGRAM";

    public static final String COUNT_INACTIVE_PATIENTS_BY_PROGRAM =
        "program.EnrollmentImpl.COUNT_INACTIVE_PATIENTS_BY_PROGRAM";

    // Checked by Bean Validation rather than by the setter, so a null passes setProgram and only
    // fails when the entity is validated.
    @ManyToOne(targetEntity = ProgramImpl.class, fetch = FetchType.LAZY)
    @Index(name = "IDX_ENROL_PROG")
    @NotNull
    private Program program;

    @ManyToOne(targetEntity = PatientImpl.class, fetch = FetchType.LAZY)
    @Index(name = "IDX_ENROL_PAT")
    @NotNull
    private Patient patient;

    // Defaults to the moment of construction, but only the date is stored, so enrollments started
    // on the same day tie in the queries that order by startedOn.
    @Temporal(TemporalType.DATE)
    @NotNull
    private Date startedOn = new Date();

    // A future date fails validation; null passes and marks the enrollment as active.
    @Temporal(TemporalType.DATE)
    @Past
    private Date endedOn;

    @Column(columnDefinition = "TEXT")
    private String exitComments;

    // Stored by name; nothing here requires it to be set when endedOn is set.
    @Enumerated(EnumType.STRING)
    private ExitType exitType;

    /**
     * Gets the program.
     *
     * @return returns the program
     */
    public Program getProgram() {
        return program;
    }

    /**
     * Sets the program.
     *
     * @param program The program to set.
     */
    public void setProgram(Program program) {
        this.program = program;
    }

    /**
     * Gets the patient.
     *
     * @return returns the patient
     */
    @Override
    public Patient getPatient() {
        return patient;
    }

    /**
     * Sets the patient.
     *
     * @param patient The patient to set.
     */
    public void setPatient(Patient patient) {
        this.patient = patient;
    }

    /**
     * Gets the startedOn.
     *
     * @return returns the startedOn
     */
    public Date getStartedOn() {
        return startedOn;
    }

    /**
     * Sets the startedOn.
     *
     * @param startedOn The startedOn to set.
     */
    public void setStartedOn(Date startedOn) {
        // A null is accepted here but fails the NotNull check on startedOn when validated.
        this.startedOn = startedOn;
    }

    /**
     * Gets the endedOn.
     *
     * @return returns the endedOn
     */
    public Date getEndedOn() {
        return endedOn;
    }

    /**
     * Sets the endedOn.
     *
     * @param endedOn The endedOn to set.
     */
    public void setEndedOn(Date endedOn) {
        // Setting a date moves the enrollment from the active query results to the inactive ones;
        // setting null moves it back.
        this.endedOn = endedOn;
    }

    /**
     * Gets the exitComments.
     *
     * @return returns the exitComments
     */
    public String getExitComments() {
        return exitComments;
    }

    /**
     * Sets the exitComments.
     *
     * @param exitComments The exitComments to set.
     */
    public void setExitComments(String exitComments) {
        this.exitComments = exitComments;
    }

    /**
     * Gets the exitType.
     *
     * @return returns the exitType
     */
    public ExitType getExitType() {
        return exitType;
    }

    /**
     * Sets the exitType.
     *
     * @param exitType The exitType to set.
     */
    public void setExitType(ExitType exitType) {
        this.exitType = exitType;
    }


}
