/*
 * Holds the findings for one radiology procedure inside a radiology result: a free-text image
 * description, a list of observations, and the employee who recorded them. Each row points to its
 * parent RadiologyResultImpl through orderResult, the owning side of the parent's procedureResults
 * list. A named query gathers these rows for one encounter within a creation-time window.
 */
package com.velrotro.hims.model.clinical.activity.radiology;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.clinical.activity.ObservationImpl;
import com.velrotro.hims.model.clinical.activity.RadiologyProcedure;
import com.velrotro.hims.model.clinical.activity.RadiologyProcedureImpl;
import com.velrotro.hims.model.clinical.activity.RadiologyProcedureResult;
import com.velrotro.hims.model.clinical.activity.hl7.Observation;
import com.velrotro.hims.model.employment.Employee;
import com.velrotro.hims.model.employment.EmployeeImpl;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.validation.constraints.NotNull;

import org.hibernate.annotations.Index;

@Entity
@Table(name = "rad_order_proc_result")
@NamedQueries(
        @NamedQuery(name = RadiologyProcedureResultImpl.FIND_BY_ENCOUNTER_DATES,
                query = "SELECT e FROM RadiologyProcedureResultImpl e WHERE "
                + "e.orderResult.radiologyOrder.encounter =:encounter "
                + "and e.createdOn between :startDate and :endDate order by e.createdOn asc"))
public class RadiologyProcedureResultImpl extends Model implements RadiologyProcedureResult {

    public static final String FIND_BY_ENCOUNTER_DATES = "RadiologyProcedureResultImpl.FIND_BY_ENCOUNTER_DATES";
    /**
     * Owning side of the parent's procedureResults mapping. Setting this field is what writes the
     * foreign key; adding the row to the parent's list alone does not.
     */
    @ManyToOne(targetEntity = RadiologyResultImpl.class, fetch = FetchType.LAZY)
    @NotNull
    @Index(name = "IDX_RDGYPROCRES_ORDRES")
    private RadiologyResult orderResult;
    /**
     * A one-to-one with the default eager fetch, so loading this result also loads its procedure.
     */
    @OneToOne(targetEntity = RadiologyProcedureImpl.class)
    @NotNull
    @Index(name = "IDX_RDGYPROCRES_PROC")
    private RadiologyProcedure procedure;

    @Column(columnDefinition = "TEXT")
    private String imageDescription;

    /**
     * With CascadeType.ALL, persisting, merging or removing this result does the same to its
     * observations through the join table. The list starts empty so it satisfies NotNull on a new
     * row.
     */
    @ManyToMany(targetEntity = ObservationImpl.class, cascade = {CascadeType.ALL})
    @JoinTable(name = "rad_ord_proc_result_obsvn",
            joinColumns = {
                @JoinColumn(name = "proc_result_id")},
            inverseJoinColumns = {
                @JoinColumn(name = "observation_id")})
    @NotNull
    private List<Observation> observations = new ArrayList<>();

    @ManyToOne(targetEntity = EmployeeImpl.class, fetch = FetchType.LAZY)
    private Employee recordedBy;

    @Override
    public RadiologyProcedure getProcedure() {
        return procedure;
    }

    public void setProcedure(RadiologyProcedure history) {
        this.procedure = history;
    }

    public String getImageDescription() {
        return imageDescription;
    }

    public void setImageDescription(String imageDescription) {
        this.imageDescription = imageDescription;
    }

    @Override
    public List<Observation> getObservations() {
        return observations;
    }

    public void setObservations(List<Observation> observations) {
        this.observations = observations;
    }

    public RadiologyResult getOrderResult() {
        return orderResult;
    }

    public void setOrderResult(RadiologyResult orderResult) {
        this.orderResult = orderResult;
    }

    public Employee getRecordedBy() {
        return recordedBy;
    }

    public void setRecordedBy(Employee recordedBy) {
        this.recordedBy = recordedBy;
    }

}
