/*
 * Checks the monthly stock figures and drug revenue that the database derives from lots, supplies
 * and adjustments. Tests call setUp() explicitly because it carries no @Before. It builds one
 * facility and store, January and February 1901, and two products with one lot each. It then adds
 * one January supply and one February adjustment and flushes, so the derived rows can see the
 * data. The tests read raw monthly rows through native queries with positional parameters, and
 * running stocks and store and facility summaries through named queries. They also cover a month
 * whose stock is used up and the split of dispensed drugs into NHIS and other revenue.
 */
package com.velrotro.hims.model;

import static org.junit.Assert.*;

import java.sql.Date;
import java.util.*;

import org.junit.Test;

import com.velrotro.hims.model.clinical.activity.hl7.DrugSupplyImpl;
import com.velrotro.hims.model.clinical.prescription.DispensingRecordImpl;
import com.velrotro.hims.model.organisation.*;
import com.velrotro.hims.model.patient.billing.*;
import com.velrotro.hims.model.product.*;
import com.velrotro.hims.model.product.inventory.*;
import com.velrotro.hims.model.product.util.*;
import com.velrotro.hims.model.product.util.summary.*;
import com.velrotro.hims.model.report.*;

public class MonthlyStockTest extends PersistenceTestSupport {

    /**
     * All of these are filled by setUp(), so a test that reads them must call setUp() first.
     */
    private TreatmentFacilityImpl facility;
    private StoreImpl store;
    private MonthRecordImpl jan, feb;
    private StoreProductImpl sp1, sp2;
    private LotImpl l2;

    /**
     * Builds the dates by joining "1901-0" with the month value, so only single-digit months form
     * a valid date: March gives 1901-03-01 to 1901-03-28. Every month ends on the 28th.
     */
    private MonthRecordImpl month(ReportMonth m) {
        MonthRecordImpl r = new MonthRecordImpl(1901, m);
        r.setStartDate(Date.valueOf("1901-0" + r.getMonthValue() + "-01"));
        r.setEndDate(Date.valueOf("1901-0" + r.getMonthValue() + "-28"));
        return persist(r);
    }

    /**
     * Each lot gets its own product and store product in the shared store, and sells at cost plus
     * 1. lot("Para", 10, 2, …) holds 10 units costing 2 that sell at 3.
     */
    private LotImpl lot(String name, double qty, double cost, String delivered) {
        ProductImpl p = new ProductImpl();
        p.setName(name);
        p.setFacility(facility);
        StoreProductImpl sp = persist(new StoreProductImpl(store, persist(p), null));
        LotImpl l = new LotImpl();
        l.setLotNumber(name);
        l.setQuantity(qty);
        l.setCostPrice(cost);
        l.setSellingPrice(cost + 1);
        l.setDeliveryDate(Date.valueOf(delivered));
        l.setExpiryDate(Date.valueOf("2999-01-01"));
        l.setDirectStoreProduct(sp);
        return persist(l);
    }

    // Jan: sp1 gets 10 at cost 2 (sells at 3), supplies 4; Feb: sp1 adjusted -1 (by mr_id), sp2 gets 5 at 1.
    private void setUp() {
        facility = facility(null);
        store = new StoreImpl();
        store.setFacility(facility);
        persist(store);
        jan = month(ReportMonth.JANUARY);
        feb = month(ReportMonth.FEBRUARY);
        LotImpl l1 = lot("Para", 10, 2, "1901-01-10");
        sp1 = (StoreProductImpl) l1.getDirectStoreProduct();
        // Delivered in February, so sp2 has nothing in January and starts February at 0.
        l2 = lot("Ibu", 5, 1, "1901-02-05");
        sp2 = (StoreProductImpl) l2.getDirectStoreProduct();
        supply(sp1, 4, "1901-01-15", l1);
        StockAdjustmentEventImpl ae = new StockAdjustmentEventImpl();
        ae.setStoreProduct(sp1);
        ae.setQuantity(-1);
        ae.setMonthRecord(feb);
        // The adjustment is tied to February through its month record, not through a date.
        ae.setAdjustment(persist(new StockAdjustmentImpl()));
        ae.setAffectsLot(l1);
        persist(ae);
        // Flushes so the native queries and derived rows read by the tests see the inserted data.
        em.flush();
    }

    /**
     * Each supply event has its own requisition line, with a requested quantity equal to the
     * quantity supplied, and names the lot it drew from.
     */
    private void supply(StoreProductImpl sp, double qty, String date, LotImpl lot) {
        ProductStockImpl item = new ProductStockImpl();
        item.setProduct(sp.getProduct());
        item.setRequestedQty(qty);
        RequisitionSupplyEventImpl su = new RequisitionSupplyEventImpl();
        su.setStoreProduct(sp);
        su.setQuantity(qty);
        su.setEventDate(Date.valueOf(date));
        su.setProductStock(persist(item));
        su.setLotSupplied(lot);
        persist(su);
    }

    private <T> List<T> list(String query, Object... params) {
        javax.persistence.Query q = em.createNamedQuery(query);
        for (int i = 0; i < params.length; i += 2) q.setParameter((String) params[i], params[i + 1]);
        return q.getResultList();
    }

    /**
     * Parameter 1 is one store-product id or a list of ids; parameter 2 is the month record id.
     */
    private List<StoreProductMonthlyRawImpl> raw(String query, Object storeProducts, MonthRecordImpl m) {
        return em.createNamedQuery(query).setParameter(1, storeProducts).setParameter(2, m.getId()).getResultList();
    }

    /**
     * Unboxes every actual value, so a null figure throws rather than failing the comparison;
     * values match within 1e-9.
     */
    private static void same(double[] expected, Double... actual) {
        assertArrayEquals(expected, Arrays.stream(actual).mapToDouble(Double::doubleValue).toArray(), 1e-9);
    }

    // Months carry stock on per store product, store and facility; snapshots are kept and cleared by store.
    @Test
    public void monthlyStockAndSnapshots() {
        setUp();
        // January for sp1: opening 0, received 10, purchase 10 × 2 = 20, used 4, sales 4 × 3 = 12,
        // closing 10 − 4 = 6, closing amount 6 × 2 = 12.
        StoreProductMonthlyRawImpl r = raw(StoreProductMonthlyRawImpl.NATIVE_BY_STOREPRODUCT_MONTHRECORD, sp1.getId(), jan).get(0);
        same(new double[]{0, 10, 20, 4, 12, 6, 12}, r.getOpeningStock(), r.getReceived(), r.getPurchaseAmount(), r.getQtyUsed(),
                r.getSaleAmount(), r.getClosingStock(), r.getClosingStockAmount());
        List<StoreProductMonthlyRawImpl> rs = raw(StoreProductMonthlyRawImpl.NATIVE_BY_STOREPRODUCTS_MONTHRECORD, Arrays.asList(sp1.getId(), sp2.getId()), feb);
        // The rows come in no fixed order, so sp1's row is picked by its id.
        r = rs.get(rs.get(0).getStoreProductId().equals(sp1.getId()) ? 0 : 1);
        // February for sp1: it opens at January's closing 6, is adjusted by −1 at cost 2 (−2), and
        // closes at 5, worth 5 × 2 = 10; the previous closing is 6.
        same(new double[]{6, -1, -2, 5, 10, 6}, r.getOpeningStock(), r.getAdjusted(),
                r.getAdjustedAmount(), r.getClosingStock(), r.getClosingStockAmount(), r.getPrevClosingStock());
        assertEquals(2L, list(StoreProductMonthlyRawImpl.COUNT_BY_STOREID_MONTHRECORDID, "storeId", store.getId(), "monthRecordId", feb.getId()).get(0));

        RunningStock last = (RunningStock) list(RunningStock.FIND_LATEST_BY_STOREPRODUCTID, "storeProductId", sp1.getId()).get(0);
        same(new double[]{6, 5, 5, -1}, last.getOpeningStock(), last.getClosingStock(), last.getQtyReceivedUnused(), last.getQtyReceivedAdjusted());

        // The key joins the store-product id and month-record id with ":". The previous summary is
        // January's, whose selling price is 2 + 1 = 3.
        IntermediateRunningStock i = em.find(IntermediateRunningStock.class, sp1.getId() + ":" + feb.getId()).getPrevSummary();
        assertEquals(3, i.getSellingPrice(), 1e-9);

        StoreRunningSummary s = (StoreRunningSummary) list(StoreRunningSummary.FIND_BY_STORE_MONTHRECORD, "store", store, "monthRecord", feb).get(0);
        // February for the store: opening 6 + 0 = 6, received 5 from sp2, adjusted −1, closing 5 +
        // 5 = 10, worth 5 × 2 + 5 × 1 = 15.
        same(new double[]{6, 5, -1, 10, 15}, s.getOpeningStock(), s.getQtyReceived(), s.getAdjusted(), s.getClosingStock(), s.getClosingStockAmount());
        List<FacilityRunningStock> fs = list(FacilityRunningStock.FIND_BY_FACILITY_MONTHRECORD, "facility", facility, "monthRecord", feb);
        assertEquals(10, fs.get(1).getClosingStockAmount(), 0);
        List<FacilityRunningSummary> sums = list(FacilityRunningSummary.FIND_BY_FACILITY, "facility", facility);
        // Sorted by the summaries' own ordering; the first is expected to close at 15.
        Collections.sort(sums);
        assertEquals(15, sums.get(0).getClosingStockAmount(), 1e-9);

        StoreProductMonthlyFinalImpl f = new StoreProductMonthlyFinalImpl();
        f.setId(1901);
        f.setFacility(facility);
        f.setStore(store);
        f.setStoreProduct(sp1);
        f.setProduct(sp1.getProduct());
        f.setMonthRecord(feb);
        persist(f);
        // The record order is never set on f; it is expected to copy February's.
        assertEquals(feb.getRecordOrder(), f.getRecordOrder());
        assertEquals(Arrays.asList(f), list(StoreProductMonthlyFinalImpl.BY_STORE_MONTHRECORD, "store", store, "monthRecord", feb));
        // executeUpdate returns the number of deleted rows, here only the one final row.
        assertEquals(1, em.createNamedQuery(StoreProductMonthlyFinalImpl.DELETE_BY_STORE).setParameter("store", store).executeUpdate());
    }

    // sp2's 5 of February are all used in March, so March closes at 0 and not at its opening.
    @Test
    public void stockUsedUpInAMonthClosesAtZero() {
        setUp();
        MonthRecordImpl mar = month(ReportMonth.MARCH);
        supply(sp2, 5, "1901-03-10", l2);
        em.flush();
        // Found by the same "storeProductId:monthRecordId" key: opening 5, used 5, closing 5 − 5 =
        // 0.
        StoreProductMonthlyRawImpl r = em.find(StoreProductMonthlyRawImpl.class, sp2.getId() + ":" + mar.getId());
        same(new double[]{5, 5, 0}, r.getOpeningStock(), r.getQtyUsed(), r.getClosingStock());
    }

    /**
     * Each dispensing is recorded against sp1 on 20 January with the given cost; the bill item's
     * category decides which revenue side it counts toward.
     */
    private void dispense(BillCategory category, double cost) {
        BillItemImpl bi = new BillItemImpl();
        bi.setBillCategory(category);
        DrugSupplyImpl ds = new DrugSupplyImpl();
        ds.setActId(uid());
        ds.setBillItem(persist(bi));
        DispensingRecordImpl dr = new DispensingRecordImpl();
        dr.setDrugSupply(persist(ds));
        dr.setStoreProduct(sp1);
        dr.setDispensedOn(Date.valueOf("1901-01-20"));
        dr.setCost(cost);
        persist(dr);
    }

    // Drugs dispensed in a month split into NHIS (by bill category) and other revenue.
    @Test
    public void nhisAndOtherDrugRevenue() {
        setUp();
        dispense(BillCategory.NHIS, 7);
        // A null category is expected to count as other revenue: 7 NHIS plus 2 other gives 9 in
        // total.
        dispense(null, 2);
        em.flush();
        MonthlyDrugRevenues rev = new MonthlyDrugRevenues();
        rev.setNhisRevenues(list(MonthlyNhisRevenue.FIND_BY_FACILITY_MONTH, "facility", facility, "monthRecord", jan));
        rev.setNonNhisRevenues(list(MonthlyNonNhisRevenue.FIND_BY_FACILITY, "facility", facility));
        same(new double[]{7, 2, 9}, rev.getTotalNhis(), rev.getTotalNonNhis(), rev.getTotalRevenue());
        // assertSame holds because the persistence context was never cleared, so the query returns
        // the same managed store instance.
        assertSame(store, ((MonthlyNhisRevenue) rev.getNhisRevenues().get(0)).getStore());
    }
}
