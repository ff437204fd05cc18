/*
 * Tests bill totals and billing queries on a small fixture. Setup persists an enterprise, a
 * facility, an OPD department, a patient with a self-pay funding cover, an encounter whose
 * participation names the patient, and one bill with five items. The items are an unpaid
 * drug-register drug of 10, a paid drug of 5, a consumable of 3, a procedure of 20 and a paid
 * laboratory item of 7. The tests check the bill's computed totals, the named queries on items,
 * payments and transactions, and the PatientBill view of unpaid items.
 */
package com.velrotro.hims.model;

import static org.junit.Assert.*;

import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import com.velrotro.hims.model.clinical.activity.EncounterImpl;
import com.velrotro.hims.model.clinical.activity.hl7.ParticipationImpl;
import com.velrotro.hims.model.organisation.*;
import com.velrotro.hims.model.patient.PatientFundingProviderImpl;
import com.velrotro.hims.model.patient.PatientImpl;
import com.velrotro.hims.model.patient.billing.*;

public class BillingTest extends PersistenceTestSupport {

    private TreatmentFacilityImpl facility;
    private EncounterImpl encounter;
    private PatientImpl patient;
    private PatientFundingProviderImpl cover;
    private BillImpl bill;

    @Before
    public void setUp() {
        HealthcareEnterpriseImpl ent = persist(new HealthcareEnterpriseImpl());
        facility = facility(null);
        DepartmentImpl dep = new DepartmentImpl();
        // The element id, read before persisting, makes up the department id.
        dep.setDepartmentId("D-" + dep.getElementId());
        dep.setDepartmentName("OPD");
        dep.setTreatmentFacility(facility);
        persist(dep);
        patient = new PatientImpl();
        patient.setPatientId("P-" + patient.getElementId());
        patient.setHealthcareEnterprise(ent);
        patient.setFirstName("Ama");
        patient.setLastName("Mensah");
        persist(patient);
        FundingProviderImpl fp = new FundingProviderImpl();
        fp.setTreatmentFacility(facility);
        fp.setFundingProviderType(FundingProviderType.SELF);
        persist(fp);
        cover = new PatientFundingProviderImpl();
        cover.setPatient(patient);
        cover.setFundingProvider(fp);
        persist(cover);
        encounter = new EncounterImpl();
        encounter.setActId("E-" + encounter.getElementId());
        encounter.setDepartment(dep);
        ParticipationImpl part = new ParticipationImpl();
        // The participation names the patient as subject; getBilledTo later returns this same
        // patient.
        part.setSubject(patient);
        encounter.setParticipation(persist(part));
        persist(encounter);
        bill = new BillImpl();
        bill.setEncounter(encounter);
        persist(bill);
        item(BillItemType.DRUG, BillCategory.DRUG_REGISTER, 10, false);
        item(BillItemType.DRUG, BillCategory.NHIS, 5, true);
        item(BillItemType.CONSUMABLE, null, 3, false);
        item(BillItemType.PROCEDURE, null, 20, false);
        item(BillItemType.LABORATORY, null, 7, true);
    }

    /**
     * Each item is linked both ways to the bill, through setBill and the bill's list, and to the
     * patient's cover. Its name joins type and cost, for example DRUG-10.0.
     */
    private BillItemImpl item(BillItemType type, BillCategory category, double cost, boolean paid) {
        BillItemImpl i = new BillItemImpl();
        i.setBill(bill);
        i.setBillItemType(type);
        i.setBillCategory(category);
        i.setCost(cost);
        i.setPaid(paid);
        i.setItemName(type + "-" + cost);
        i.setPatientFundingProvider(cover);
        bill.getBillItems().add(i);
        return persist(i);
    }

    @Test
    public void billCostsByTypeAndPayableTotals() {
        // Before recomputeCosts the by-type total is 0, so the totals are filled only by that
        // call.
        assertEquals(0.0, bill.getCostByType(null), 0);
        bill.recomputeCosts();
        // 10 + 5 + 3 + 20 + 7 = 45, and the outstanding amount here also equals 45.
        assertEquals(45.0, bill.getBillCost(), 0);
        assertEquals(45.0, bill.getOutstandingAmount(), 0);
        assertEquals(45.0, bill.getCostByType(null), 0);
        assertEquals(20.0, bill.getProceduresCost(), 0);
        assertEquals(7.0, bill.getLaboratoryCosts(), 0);
        assertEquals(0.0, bill.getRadiologyCosts(), 0);
        // Drugs are 10 + 5 = 15, and prescription items add the consumable for 15 + 3 = 18. In
        // both payable figures only the 10 item counts.
        assertEquals(15.0, bill.getDrugsCost(), 0);
        assertEquals(10.0, bill.getPayableDrugsCost(), 0);
        assertEquals(18.0, bill.getPrescriptionItemsCost(), 0);
        assertEquals(10.0, bill.getPayablePrescriptionItemsCost(), 0);
        // Passing a time one minute ahead gives 0 for both time-bounded totals.
        long later = System.currentTimeMillis() + 60000;
        assertEquals(0.0, bill.getPrescriptionItemsCost(later), 0);
        assertEquals(0.0, bill.getPayableDrugsCost(later), 0);
        assertSame(patient, bill.getBilledTo());
    }

    @Test
    public void persistedBillItemsPaymentsAndTransactions() {
        // Flush and clear make the bill and the totals below come from the database.
        em.flush();
        em.clear();
        encounter = em.find(EncounterImpl.class, encounter.getId());
        List<BillImpl> bills = em.createNamedQuery(BillImpl.BY_ENCOUNTER, BillImpl.class)
                .setParameter("encounter", encounter).getResultList();
        assertEquals(1, bills.size());
        bills.get(0).recomputeCosts();
        assertEquals(45.0, bills.get(0).getBillCost(), 0);
        // This is the sum of all five item costs for the encounter, 45.
        assertEquals(45.0, (Double) em.createNamedQuery(BillItemImpl.TOTAL_ENCOUNTER_BILL)
                .setParameter("encounter", encounter).getSingleResult(), 0);
        // Three items are unpaid: 10, 3 and 20.
        assertEquals(3, em.createNamedQuery(BillItemImpl.BILLS_BY_PAYMENT_STATUS)
                .setParameter("encounter", encounter).setParameter("paid", false).getResultList().size());
        // With no payments, the sum query returns null, not 0.
        assertNull(em.createNamedQuery(BillPaymentImpl.BY_TOTAL_ENCOUNTER_PAYMENT)
                .setParameter("encounter", encounter).getSingleResult());
        for (double amount : new double[]{20, 5}) {
            BillPaymentImpl p = new BillPaymentImpl();
            p.setEncounter(encounter);
            p.setAmountPaid(amount);
            p.setPaymentMethod(PaymentMethod.CASH);
            persist(p);
        }
        // 20 + 5 = 25.
        assertEquals(25.0, (Double) em.createNamedQuery(BillPaymentImpl.BY_TOTAL_ENCOUNTER_PAYMENT)
                .setParameter("encounter", encounter).getSingleResult(), 0);
        PatientTransactionImpl t = new PatientTransactionImpl();
        t.setEncounter(encounter);
        t.setCredit(30);
        t.setTransactionType(TransactionType.DEPOSIT);
        persist(t);
        t = new PatientTransactionImpl();
        t.setEncounter(encounter);
        t.setDebit(12);
        t.setTransactionType(TransactionType.BILL_PAYMENT);
        persist(t);
        // The cash balance is credit minus debit: 30 - 12 = 18.
        assertEquals(18.0, (Double) em.createNamedQuery(PatientTransactionImpl.BY_PATIENT_CASH_BALANCE)
                .setParameter("patient", t.getPatient()).getSingleResult(), 0);
        // Limited to BILL_PAYMENT, only the debit remains, giving -12.
        assertEquals(-12.0, (Double) em.createNamedQuery(PatientTransactionImpl.BY_PATIENT_CASH_BALANCE_BY_TRANSTYPE)
                .setParameter("patient", t.getPatient()).setParameter("type", TransactionType.BILL_PAYMENT)
                .getSingleResult(), 0);
    }

    @Test
    public void patientBillViewListsUnpaidItems() {
        // The view is read by a query, so the items are flushed first.
        em.flush();
        List<PatientBill> rows = em.createQuery("select p from PatientBill p where p.encounter.id = :e order by p.cost",
                PatientBill.class).setParameter("e", encounter.getId()).getResultList();
        // Three unpaid rows remain; ordered by cost, the first is the consumable at 3.
        assertEquals(3, rows.size());
        PatientBill r = rows.get(0);
        assertEquals(3.0, r.getCost(), 0);
        assertEquals(BillItemType.CONSUMABLE, r.getBillItemType());
        assertEquals(FundingProviderType.SELF, r.getFundingProviderType());
        assertEquals("OPD", r.getDepartmentName());
        assertEquals("Ama", r.getFirstName());
        assertFalse(r.isPaid());
        Date from = new Date(System.currentTimeMillis() - 60000), to = new Date(System.currentTimeMillis() + 60000);
        // There is one encounter with pending self-pay bills in the window around now, and asking
        // for CORPORATE gives 0.
        assertEquals(1L, em.createNamedQuery(PatientBill.PENDING_SELF_BILL_ENCOUNTERS_COUNT)
                .setParameter("facility", facility).setParameter("startDate", from).setParameter("endDate", to)
                .setParameter("type", FundingProviderType.SELF).getSingleResult());
        assertEquals(0L, em.createNamedQuery(PatientBill.PENDING_SELF_BILL_ENCOUNTERS_COUNT)
                .setParameter("facility", facility).setParameter("startDate", from).setParameter("endDate", to)
                .setParameter("type", FundingProviderType.CORPORATE).getSingleResult());
        // One patient is covered by this provider in the window.
        assertEquals(1L, em.createNamedQuery(PatientBill.ALL_PROVIDER_PATIENT_COUNT)
                .setParameter("fundingProvider", cover.getFundingProvider()).setParameter("startDate", from)
                .setParameter("endDate", to).getSingleResult());
    }
}
