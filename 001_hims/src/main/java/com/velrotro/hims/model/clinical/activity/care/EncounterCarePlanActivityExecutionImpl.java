/*
 * JPA entity for one scheduled or performed occurrence of a care-plan activity. It records when it
 * was scheduled, when and by whom it was executed, its status, its observations and materials, and
 * an optional link to a previous execution. The named queries reach the encounter and department
 * through activity.carePlan.encounter, and the ACTIVE variants also drop executions whose
 * encounter status is COMPLETED or ABORTED. compareTo sets the order that
 * EncounterCarePlanActivityImpl.getExecutions sorts into. toString builds a display label from the
 * patient name, the activity concept name and the scheduled time, using the shared DATE_FORMAT
 * under a lock.
 */
package com.velrotro.hims.model.clinical.activity.care;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.clinical.activity.hl7.Observation;
import com.velrotro.hims.model.employment.Employee;
import com.velrotro.hims.model.employment.EmployeeImpl;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.Cacheable;
import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.OrderBy;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.Index;

@Entity
@Table(name = "encounter_care_plan_activity_execution")
@NamedQueries({
        // Every encounter or department query here walks e.activity.carePlan.encounter, and JPQL
        // path navigation is an inner join. An execution whose activity or care plan is null
        // therefore never matches these queries.
        @NamedQuery(name = EncounterCarePlanActivityExecutionImpl.BY_ENCOUNTER, query = "Select e from EncounterCarePlanActivityExecutionImpl e where e.activity.carePlan.encounter=:encounter"),
        @NamedQuery(name = EncounterCarePlanActivityExecutionImpl.BY_ENCOUNTER_STATUS, query = "Select e from EncounterCarePlanActivityExecutionImpl e where e.activity.carePlan.encounter=:encounter and e.status=:status "),
        @NamedQuery(name = EncounterCarePlanActivityExecutionImpl.BY_ACTIVE_ENCOUNTER_STATUS, query = "Select e from EncounterCarePlanActivityExecutionImpl e where e.activity.carePlan.encounter=:encounter and e.status=:status and (e.activity.carePlan.encounter.status!='COMPLETED' AND e.activity.carePlan.encounter.status!='ABORTED')"),
        @NamedQuery(name = EncounterCarePlanActivityExecutionImpl.BY_ACTIVITY, query = "Select e from EncounterCarePlanActivityExecutionImpl e where e.activity=:activity"),
        @NamedQuery(name = EncounterCarePlanActivityExecutionImpl.BY_ENCOUNTER_DATES, query = "Select e from EncounterCarePlanActivityExecutionImpl e where e.activity.carePlan.encounter=:encounter and e.scheduledFor between :startDate and :endDate order by e.scheduledFor asc"),
        @NamedQuery(name = EncounterCarePlanActivityExecutionImpl.BY_DEPARTMENT_DATE, query = "Select e from EncounterCarePlanActivityExecutionImpl e where e.activity.carePlan.encounter.department=:department and date(e.scheduledFor)=:scheduledFor"),
        @NamedQuery(name = EncounterCarePlanActivityExecutionImpl.BY_DEPARTMENT_DATE_INTERVAL, query = "Select e from EncounterCarePlanActivityExecutionImpl e where e.activity.carePlan.encounter.department=:department and date(e.scheduledFor) between :startDate and :endDate"),
        @NamedQuery(name = EncounterCarePlanActivityExecutionImpl.BY_DEPARTMENT_DATE_INTERVAL_STATUS, query = "Select e from EncounterCarePlanActivityExecutionImpl e where e.activity.carePlan.encounter.department=:department and e.status=:status and date(e.scheduledFor) between :startDate and :endDate"),
        @NamedQuery(name = EncounterCarePlanActivityExecutionImpl.BY_ACTIVE_DEPARTMENT_DATE_INTERVAL_STATUS, query = "Select e from EncounterCarePlanActivityExecutionImpl e where e.activity.carePlan.encounter.department=:department and e.status=:status and date(e.scheduledFor) between :startDate and :endDate and (e.activity.carePlan.encounter.status!='COMPLETED' AND e.activity.carePlan.encounter.status!='ABORTED')"),
        @NamedQuery(name = EncounterCarePlanActivityExecutionImpl.BY_DEPARTMENTS_DATE_INTERVAL_STATUS, query = "Select e from EncounterCarePlanActivityExecutionImpl e where e.activity.carePlan.encounter.department in (:departments) and e.status=:status and date(e.scheduledFor) between :startDate and :endDate order by e.scheduledFor asc"),
        @NamedQuery(name = EncounterCarePlanActivityExecutionImpl.BY_ACTIVE_DEPARTMENTS_DATE_INTERVAL_STATUS, query = "Select e from EncounterCarePlanActivityExecutionImpl e where e.activity.carePlan.encounter.department in (:departments) and e.status=:status and date(e.scheduledFor) between :startDate and :endDate and (e.activity.carePlan.encounter.status!='COMPLETED' AND e.activity.carePlan.encounter.status!='ABORTED') order by e.scheduledFor asc"),
        @NamedQuery(name = EncounterCarePlanActivityExecutionImpl.BY_DEPARTMENT_STATUS, query = "Select e from EncounterCarePlanActivityExecutionImpl e where e.activity.carePlan.encounter.department=:department and e.status=:status"),
        @NamedQuery(name = EncounterCarePlanActivityExecutionImpl.BY_CARE_PLAN, query = "Select e from EncounterCarePlanActivityExecutionImpl e where e.activity.carePlan=:carePlan"),
        @NamedQuery(name = EncounterCarePlanActivityExecutionImpl.BY_NAME, query = "Select e from EncounterCarePlanActivityExecutionImpl e where e.activity.conceptName=:conceptName"),
        @NamedQuery(name = EncounterCarePlanActivityExecutionImpl.BY_CONCEPT_ID, query = "Select e from EncounterCarePlanActivityExecutionImpl e where e.activity.conceptId=:conceptId")
})
@Cacheable
public class EncounterCarePlanActivityExecutionImpl extends Model
        implements EncounterCarePlanActivityExecution {

    // SimpleDateFormat keeps mutable state and is not thread-safe, so every use of this shared
    // instance must synchronize on it, as toString does. The pattern turns 14:30 into "2:30 PM",
    // and the AM/PM text follows the default locale.
    public static final DateFormat DATE_FORMAT = new SimpleDateFormat("h:mm a");

    // These constants must equal the name attributes of the @NamedQuery entries above, because
    // callers pass them to look up the queries.
    public static final String BY_ENCOUNTER = "care.EncounterCarePlanActivityExecutionImpl.BY_ENCOUNTER";

    public static final String BY_ENCOUNTER_STATUS = "care.EncounterCarePlanActivityExecutionImpl.BY_ENCOUNTER_STATUS";
    public static final String BY_ACTIVE_ENCOUNTER_STATUS = "care.EncounterCarePlanActivityExecutionImpl.BY_ACTIVE_ENCOUNTER_STATUS";
    public static final String BY_ACTIVITY = "care.EncounterCarePlanActivityExecutionImpl.BY_ACTIVITY";
    public static final String BY_ENCOUNTER_DATES
            = "care.EncounterCarePlanActivityExecutionImpl.BY_ENCOUNTER_DATES";

    public static final String BY_DEPARTMENT_DATE
            = "care.EncounterCarePlanActivityExecutionImpl.BY_DEPARTMENT_DATE";
    public static final String BY_DEPARTMENT_DATE_INTERVAL
            = "care.EncounterCarePlanActivityExecutionImpl.BY_DEPARTMENT_DATE_INTERVAL";

    public static final String BY_DEPARTMENT_DATE_INTERVAL_STATUS
            = "care.EncounterCarePlanActivityExecutionImpl.BY_DEPARTMENT_DATE_INTERVAL_STATUS";

    public static final String BY_ACTIVE_DEPARTMENT_DATE_INTERVAL_STATUS
            = "care.EncounterCarePlanActivityExecutionImpl.BY_ACTIVE_DEPARTMENT_DATE_INTERVAL_STATUS";

    public static final String BY_DEPARTMENTS_DATE_INTERVAL_STATUS
            = "care.EncounterCarePlanActivityExecutionImpl.BY_DEPARTMENTS_DATE_INTERVAL_STATUS";
    public static final String BY_ACTIVE_DEPARTMENTS_DATE_INTERVAL_STATUS
            = "care.EncounterCarePlanActivityExecutionImpl.BY_ACTIVE_DEPARTMENTS_DATE_INTERVAL_STATUS";

    public static final String BY_DEPARTMENT_STATUS
            = "care.EncounterCarePlanActivityExecutionImpl.BY_DEPARTMENT_STATUS";

    public static final String BY_NAME = "care.EncounterCarePlanActivityExecutionImpl.BY_NAME";
    public static final String BY_CONCEPT_ID = "care.EncounterCarePlanActivityExecutionImpl.BY_CONCEPT_ID";
    public static final String BY_CARE_PLAN = "care.EncounterCarePlanActivityExecutionImpl.BY_CARE_PLAN";
    // Owning side of EncounterCarePlanActivityImpl.executions (mappedBy "activity"). Only this
    // field decides the stored foreign key, so adding an execution to the activity's list without
    // setting it here does not persist the link.
    @ManyToOne(targetEntity = EncounterCarePlanActivityImpl.class, fetch = FetchType.LAZY)
    @Index(name = "IDX_ENC_CP_ACT_EXEC_ACTIVITY")
    private EncounterCarePlanActivity activity;

    @Temporal(TemporalType.TIMESTAMP)
    protected Date executedOn;
    @Temporal(TemporalType.TIMESTAMP)
    @OrderBy("ASC")
    protected Date scheduledFor;

    @ManyToOne(targetEntity = EmployeeImpl.class, fetch = FetchType.LAZY)
    @Index(name = "IDX_ENC_CP_ACT_EXEC_EMPL")
    protected Employee executedBy;

    // New executions start as SCHEDULED. The enum is stored by constant name, so renaming a
    // constant orphans rows that hold the old name.
    @Enumerated(EnumType.STRING)
    private ExecutionStatus status = ExecutionStatus.SCHEDULED;

    // Join table care_execution_observation links executions to observations. Persist, merge and
    // remove all cascade from the execution to its observations.
    @ManyToMany(targetEntity = CareObservationImpl.class, cascade = {CascadeType.REMOVE, CascadeType.PERSIST, CascadeType.MERGE})
    @JoinTable(name = "care_execution_observation", joinColumns = @JoinColumn(name = "activity_execution_id"),
            inverseJoinColumns = @JoinColumn(name = "care_observation_id"))
    private List<Observation> careObservations = new ArrayList<Observation>();

    // Optional self-reference to an earlier execution, loaded lazily.
    @ManyToOne(targetEntity = EncounterCarePlanActivityExecutionImpl.class, fetch = FetchType.LAZY)
    private EncounterCarePlanActivityExecution previous;

    // The material's "activity" field owns this relation. Because of orphanRemoval, a material
    // dropped from this list is deleted at flush.
    @OneToMany(targetEntity = CareActivityMaterial.class, mappedBy = "activity",
            cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REMOVE},
            orphanRemoval = true)
    private List<ProcedureMaterial> materials = new ArrayList<>();

    @Override
    public EncounterCarePlanActivity getActivity() {
        return activity;
    }

    public void setActivity(EncounterCarePlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public Date getExecutedOn() {
        return executedOn;
    }

    public void setExecutedOn(Date executedOn) {
        this.executedOn = executedOn;
    }

    public Employee getExecutedBy() {
        return executedBy;
    }

    public void setExecutedBy(Employee executedBy) {
        this.executedBy = executedBy;
    }

    // Orders executions by scheduledFor, and this ordering is what
    // EncounterCarePlanActivityImpl.getExecutions sorts by. A null scheduledFor sorts first, and
    // two null values compare as equal.
    @Override
    public int compareTo(EncounterCarePlanActivityExecution o) {

        // An execution with no activity sorts before one with an activity.
        if (getActivity() == null) {
            return o.getActivity() == null ? 0 : -1;
        }
        // An execution compared against one with no activity sorts after it.
        if (o.getActivity() == null) {
            return 1;
        }

        if (getScheduledFor() == null) {
            return o.getScheduledFor() == null ? 0 : -1;
        }
        if (o.getScheduledFor() == null) {
            return 1;
        }
        // Both dates are non-null here, and Date.compareTo compares millisecond instants. An 08:00
        // execution therefore sorts before a 20:00 one on the same day.
        return getScheduledFor().compareTo(o.getScheduledFor());
    }

    public ExecutionStatus getStatus() {
        return status;
    }

    public void setStatus(ExecutionStatus status) {
        this.status = status;
    }

    public Date getScheduledFor() {
        return scheduledFor;
    }

    public void setScheduledFor(Date scheduledFor) {
        this.scheduledFor = scheduledFor;
    }

    @Override
    public List<Observation> getCareObservations() {
        // Returns the live mapped list, so changes made by callers are persisted at flush.
        return careObservations;
    }

    public void setCareObservations(List<Observation> careObservations) {
        this.careObservations = careObservations;
    }

    public EncounterCarePlanActivityExecution getPrevious() {
        return previous;
    }

    public void setPrevious(EncounterCarePlanActivityExecution previous) {
        this.previous = previous;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Precondition: the activity, its care plan, encounter and patient must all be non-null,
        // or this chain throws NullPointerException. Lazy links along the chain may be loaded
        // here.
        String patientName = getActivity().getCarePlan().getEncounter().getPatient().getFullName();
        builder.append(patientName).append(", ");
        builder.append(getActivity().getConceptName()).append(" ");
        String time;
        synchronized (DATE_FORMAT) {
            // scheduledFor must be non-null, since DateFormat.format rejects null.
            time = DATE_FORMAT.format(scheduledFor);
        }
        // The result has the form "<patient>, <concept> - 2:30 PM".
        builder.append("- ").append(time);

        return builder.toString();
    }

    @Override
    public String getDisplayName() {
        // Delegates to toString, so it has the same non-null requirements.
        return toString();
    }

    public List<ProcedureMaterial> getMaterials() {
        return materials;
    }

    public void setMaterials(List<ProcedureMaterial> materials) {
        this.materials = materials;
    }
}
