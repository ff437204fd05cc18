/*
 * Bill entity that links one BillImpl row to a single procedure order and exposes it through the
 * MedicalOrderBill accessors. FIND_BY_PROCEDURE_ORDER fetches the bills for an order. BY_ENCOUNTER
 * lists a visit's procedure bills, oldest createdOn first.
 */
package com.velrotro.hims.model.patient.billing;

import com.velrotro.hims.model.clinical.activity.MedicalOrder;
import com.velrotro.hims.model.clinical.activity.ProcedureOrder;
import com.velrotro.hims.model.clinical.activity.ProcedureOrderImpl;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

@Entity
@Table(name = "procedure_bill")
@NamedQueries({
        @NamedQuery(name = ProcedureBill.FIND_BY_PROCEDURE_ORDER, query = "Select b from ProcedureBill b where b.procedureOrder = :procedureOrder"),
        @NamedQuery(name = ProcedureBill.BY_ENCOUNTER, query = "Select b from ProcedureBill b where b.procedureOrder.encounter = :encounter order by b.createdOn")
})
public class ProcedureBill extends BillImpl implements MedicalOrderBill {
    private static final long serialVersionUID = 1L;

    public static final String FIND_BY_PROCEDURE_ORDER = "ProcedureBill.FIND_BY_PROCEDURE_ORDER";
    public static final String BY_ENCOUNTER = "ProcedureBill.BY_ENCOUNTER";

    @ManyToOne(targetEntity = ProcedureOrderImpl.class, fetch = FetchType.LAZY)
    private ProcedureOrder procedureOrder;

    public ProcedureBill() {
    }

    public ProcedureBill(ProcedureOrder procedureOrder) {
        this.procedureOrder = procedureOrder;
    }

    @Override
    public MedicalOrder getMedicalOrder() {
        return procedureOrder;
    }

    @Override
    public void setMedicalOrder(MedicalOrder medicalOrder) {
        // A MedicalOrder that is not a ProcedureOrder throws ClassCastException here, while null
        // is stored as is.
        this.procedureOrder = (ProcedureOrder) medicalOrder;
    }
}
