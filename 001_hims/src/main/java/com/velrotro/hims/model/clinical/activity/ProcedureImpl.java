/*
 * Persists one ordered clinical procedure as a JPA entity: its coded name, type, priority, cost
 * and admission flag, the order it belongs to, the observations that justify it and an optional
 * plan. Each procedure points at its ProcedureOrderImpl through procedureOrder, which is the
 * owning side of that link, so the order's procedures list only reflects links written here. The
 * named queries find procedures by encounter through that order, optionally narrowed to one
 * standard indication, and delete one procedure by id.
 */
package com.velrotro.hims.model.clinical.activity;

import com.velrotro.hims.model.clinical.activity.hl7.ActImpl;
import com.velrotro.hims.model.clinical.activity.hl7.ClassCode;
import com.velrotro.hims.model.clinical.activity.hl7.Observation;
import com.velrotro.hims.model.clinical.activity.hl7.OrderPriority;
import com.velrotro.hims.model.clinical.activity.hl7.ProcedureType;
import com.velrotro.hims.model.clinical.organiser.CodeSystemIdentifier;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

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
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.validation.constraints.NotNull;

import org.hibernate.annotations.Index;

@Entity
@Table(name = "procedure")
@NamedQueries(value = {
@NamedQuery(name = ProcedureImpl.BY_ENCOUNTER_INDICATION,
                            query = "Select p from ProcedureImpl p join p.standardIndications diag where p.procedureOrder.encounter=:encounter and diag=:diagnosis"),
@NamedQuery(name = ProcedureImpl.DELETE_BY_ID,
                            query = "Delete From ProcedureImpl p where p.id=:id"),
@NamedQuery(name = ProcedureImpl.FIND_BY_ENCOUNTER,
                            query = "Select p from ProcedureImpl p where p.procedureOrder.encounter=:encounter")
})
public class ProcedureImpl
    extends ActImpl
    implements Procedure
{

    // Joins each procedure to its standardIndications, so :diagnosis must be an Observation, and
    // returns the encounter's procedures whose standard indications include it.
    public static final String BY_ENCOUNTER_INDICATION = "activity.ProcedureImpl.BY_ENCOUNTER_INDICATION";

    // Runs as a bulk JPQL delete, which per JPA skips the cascades on standardIndications and
    // procedurePlan and does not update entities already loaded in the persistence context.
    public static final String DELETE_BY_ID = "activity.ProcedureImpl.DELETE_BY_ID";

    public static final String FIND_BY_ENCOUNTER = "activity.ProcedureImpl.FIND_BY_ENCOUNTER";

    private static final long serialVersionUID = 7063726362727233054L;

    // Stored by constant name, so renaming a ClassCode constant leaves existing rows holding a
    // name that no longer maps; new procedures start as PROCEDURE.
    @Enumerated(value = EnumType.STRING)
    private ClassCode classCode = ClassCode.PROCEDURE;

    @Enumerated(value = EnumType.STRING)
    private ProcedureType procedureType;

    @Enumerated(value = EnumType.STRING)
    private OrderPriority priority = OrderPriority.ROUTINE;

    // Defaults to the NHIA_GRDG system id; the NotNull check rejects a procedure whose setter
    // cleared it once bean validation runs.
    @NotNull
    private String codeSystemId = CodeSystemIdentifier.NHIA_GRDG.getSystemId();

    // The mapping annotations sit on fields, so JPA uses field access and this column follows the
    // field name even though getName and setName expose it.
    @NotNull
    private String procedureName;

    @NotNull
    protected String conceptCode;

    private boolean admissionRequired = false;

    // Owning side of the link with ProcedureOrderImpl.procedures: only this field is written to
    // the join column, so setProcedureOrder must be called for a procedure to belong to an order.
    @ManyToOne(targetEntity = ProcedureOrderImpl.class, fetch = FetchType.LAZY)
    @Index(name = "IDX_PROC_PROCORDER")
    private ProcedureOrder procedureOrder;

    private Double cost = 0.0;

    // Persisting or removing a procedure cascades to these observations; since the link is
    // many-to-many, removal also deletes an observation that other procedures still list.
    @ManyToMany(targetEntity = ObservationImpl.class, cascade = {CascadeType.PERSIST,
                    CascadeType.REMOVE}, fetch = FetchType.LAZY)
    @JoinTable(name = "standard_procedure_indications",
               joinColumns = { @JoinColumn(name = "procedure_id")},
               inverseJoinColumns = { @JoinColumn(name = "observation_id")})
    private List<Observation> standardIndications = new ArrayList<Observation>();

    // Saved and deleted together with its procedure through the cascade.
    @OneToOne(cascade = {CascadeType.PERSIST,
                    CascadeType.REMOVE}, targetEntity = ProcedurePlanImpl.class, fetch = FetchType.LAZY)
    private ProcedurePlan procedurePlan;

    public ProcedureType getProcedureType()
    {
        return procedureType;
    }

    public void setProcedureType(ProcedureType procedureType)
    {
        this.procedureType = procedureType;
    }

    @Override
    public ClassCode getClassCode()
    {
        return classCode;
    }

    @Override
    public void setClassCode(ClassCode code)
    {
        classCode = code;
    }

    public OrderPriority getPriority()
    {
        return priority;
    }

    public void setPriority(OrderPriority priority)
    {
        this.priority = priority;
    }

    public List<Diagnosis> getIndications()
    {
        return Collections.emptyList();
    }

    public void setIndications(List<Diagnosis> diagnosis)
    {
    }

    public String getCodeSystemId()
    {
        return codeSystemId;
    }

    public void setCodeSystemId(String codeSystemID)
    {
        codeSystemId = codeSystemID;
    }

    public String getName()
    {
        return procedureName;
    }

    public void setName(String name)
    {
        procedureName = name;
    }

    public String getConceptCode()
    {
        return conceptCode;
    }

    public void setConceptCode(String conceptCode)
    {
        this.conceptCode = conceptCode;
    }

    public boolean isAdmissionRequired()
    {
        return admissionRequired;
    }

    public void setAdmissionRequired(boolean admissionRequired)
    {
        this.admissionRequired = admissionRequired;
    }

    public void setProcedureOrder(ProcedureOrder order)
    {
        this.procedureOrder = order;
    }

    public ProcedureOrder getProcedureOrder()
    {
        return procedureOrder;
    }

    public Double getCost()
    {
        return cost;
    }

    public void setCost(Double cost)
    {
        this.cost = cost;
    }

    public List<Observation> getStandardIndications()
    {
        return standardIndications;
    }

    public void setStandardIndications(List<Observation> standardIndications)
    {
        this.standardIndications = standardIndications;
    }

    public void setProcedurePlan(ProcedurePlan plan)
    {
        this.procedurePlan = plan;

    }

    public ProcedurePlan getProcedurePlan()
    {
        return procedurePlan;
    }

}
