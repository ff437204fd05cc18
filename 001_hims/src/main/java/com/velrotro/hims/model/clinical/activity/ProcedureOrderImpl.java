/*
 * Persists an order for procedures within an encounter, extending the common medical-order mapping
 * with the list of ProcedureImpl rows it holds. The named queries read orders by encounter, by
 * patient (optionally newest first) or in full, and list or count pending orders for a set of
 * departments or department ids. The procedures list is the inverse side of
 * ProcedureImpl.procedureOrder, so callers add a procedure here and also call setProcedureOrder on
 * it to keep both sides and the database in step.
 */
package com.velrotro.hims.model.clinical.activity;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.Cacheable;
import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import org.hibernate.annotations.Index;

@Entity
@Table(name = "procedure_order")
@NamedQueries(value = {
                @NamedQuery(
                                name = ProcedureOrderImpl.BY_ENCOUNTER,
                                query = "Select o from ProcedureOrderImpl o where o.encounter=:encounter"),
                @NamedQuery(
                                name = ProcedureOrderImpl.BY_ALL,
                                query = "Select o from ProcedureOrderImpl o "),
                @NamedQuery(
                                name = ProcedureOrderImpl.BY_PATIENT,
                                query = "Select o from ProcedureOrderImpl o where o.encounter.participation.subject=:subject"),
                @NamedQuery(
                                name = ProcedureOrderImpl.BY_DEPARTMENTS_PENDING,
                                query = "Select o from ProcedureOrderImpl o where o.orderStatus !='COMPLETED' and o.orderStatus !='ABORTED' and  o.encounter.department in (:departments) "),
                @NamedQuery(
                                name = ProcedureOrderImpl.COUNT_BY_DEPARTMENTS_PENDING,
                                query = "Select count(o) from ProcedureOrderImpl o where o.orderStatus !='COMPLETED' and o.orderStatus !='ABORTED' and  o.encounter.department in (:departments) "),
                                @NamedQuery(
                                                name = ProcedureOrderImpl.COUNT_BY_DEPARTMENTIDS_PENDING,
                                                query = "Select count(o) from ProcedureOrderImpl o where o.orderStatus !='COMPLETED' and o.orderStatus !='ABORTED' and  o.encounter.department.id in (:departmentIds) "),
                @NamedQuery(
                                name = ProcedureOrderImpl.BY_PATIENT_ORDERED_BY_DATE,
                                query = "Select o from ProcedureOrderImpl o where o.encounter.participation.subject=:subject order by o.createdOn desc") })
@Inheritance(strategy = InheritanceType.TABLE_PER_CLASS)
@org.hibernate.annotations.Table(
                                 appliesTo = "procedure_order",
                                 indexes = {
                                  @Index(
                                         name = "IDX_PROC_ORDER_ENCOUNTER",
                                         columnNames = { "encounter_id"}),
               @Index(
                 name = "IDX_PROC_ORDER_ORD_ACTOR",
                 columnNames = { "order_actor_employee_id"})
               }
)
@Cacheable
public class ProcedureOrderImpl
    extends MedicalOrderImpl
    implements ProcedureOrder
{
    public static final String BY_ALL = "activity.ProcedureOrderImpl.BY_ALL";
    public static final String BY_ENCOUNTER = "activity.ProcedureOrderImpl.BY_ENCOUNTER";
    public static final String BY_PATIENT = "activity.ProcedureOrderImpl.BY_PATIENT";
    // Pending means a status other than COMPLETED and ABORTED, compared as string literals; the
    // two count queries apply the same filter, one to department entities and one to their ids.
    public static final String BY_DEPARTMENTS_PENDING = "activity.ProcedureOrderImpl.BY_DEPARTMENTS_PENDING";
    public static final String COUNT_BY_DEPARTMENTS_PENDING = "activity.ProcedureOrderImpl.COUNT_BY_DEPARTMENTS_PENDING";
    public static final String COUNT_BY_DEPARTMENTIDS_PENDING = "activity.ProcedureOrderImpl.COUNT_BY_DEPARTMENTIDS_PENDING";
    // Sorts by createdOn descending, so the patient's newest order comes first.
    public static final String BY_PATIENT_ORDERED_BY_DATE = "activity.ProcedureOrderImpl.BY_PATIENT_ORDERED_BY_DATE";

    private static final long serialVersionUID = 7567291970313629499L;

    // Persisting or removing the order cascades to the listed procedures; because of mappedBy,
    // changing only this list never sets a procedure's order column.
    @OneToMany(
               targetEntity = ProcedureImpl.class,
               cascade = { CascadeType.PERSIST, CascadeType.REMOVE },
               mappedBy = "procedureOrder")
    List<Procedure> procedures = new ArrayList<Procedure>();

    @Override
    public List<Procedure> getProcedures()
    {
        return procedures;
    }

    public void setProcedures(List<Procedure> procedures)
    {
        this.procedures = procedures;
    }

}
