/*
 * Tests inventory entities and the stock views computed from them. Lots belong to a store product,
 * either directly or through a purchase order item, and supply and adjustment events change the
 * quantities the lot and stock views report. Requisition batch status decides which step is
 * allowed, and a purchase order item tracks supplied and remaining quantity. Each test calls
 * setUpStore first, and the storeProduct and lot helpers persist fixtures under that store. Where
 * a lot must be expired, a native update sets its expiry in the database after flush, because
 * lot() always sets it thirty days ahead.
 */
package com.velrotro.hims.model;

import static org.junit.Assert.*;

import java.util.*;

import javax.validation.ConstraintViolationException;

import org.junit.Test;

import com.velrotro.hims.model.employment.EmployeeImpl;
import com.velrotro.hims.model.organisation.*;
import com.velrotro.hims.model.product.*;
import com.velrotro.hims.model.product.inventory.*;
import com.velrotro.hims.model.product.util.*;

public class InventoryTest extends PersistenceTestSupport {

    private TreatmentFacilityImpl facility;
    private StoreImpl store;

    /**
     * Sets the facility and store fields, which stay null until this runs. The facility is built
     * with no enterprise.
     */
    private void setUpStore() {
        facility = facility(null);
        store = new StoreImpl();
        store.setName("Main");
        store.setFacility(facility);
        persist(store);
    }

    private StoreProductImpl storeProduct(String name) {
        ProductImpl p = new ProductImpl();
        p.setName(name);
        p.setType(ProductType.DRUG);
        p.setFacility(facility);
        persist(p);
        return persist(new StoreProductImpl(store, p, null));
    }

    /**
     * Lot number comes from the quantity, for example "L10.0". Expiry is thirty days ahead at
     * 86,400,000 ms per day, and the lot is linked straight to the store product.
     */
    private LotImpl lot(StoreProductImpl sp, double qty) {
        LotImpl l = new LotImpl();
        l.setLotNumber("L" + qty);
        l.setQuantity(qty);
        l.setCostPrice(1.0);
        l.setExpiryDate(new Date(System.currentTimeMillis() + 86400000L * 30));
        l.setDirectStoreProduct(sp);
        return persist(l);
    }

    /**
     * Asserts exactly one row and returns it, cast to whatever type the caller assigns.
     */
    private <T> T one(String query, String param, Object value) {
        List<T> rows = em.createNamedQuery(query).setParameter(param, value).getResultList();
        assertEquals(1, rows.size());
        return rows.get(0);
    }

    // Lots, a requisition supply and an adjustment show up in the lot and stock views.
    @Test
    public void stockViewsFollowLotsAndEvents() {
        setUpStore();
        StoreProductImpl sp = storeProduct("Para"), empty = storeProduct("Ibu");
        // l1 receives 10 and l2 receives 5; the store product named empty gets no lots.
        LotImpl l1 = lot(sp, 10), l2 = lot(sp, 5);
        ProductStockImpl item = new ProductStockImpl();
        item.setProduct(sp.getProduct());
        item.setRequestedQty(3.0);
        persist(item);
        RequisitionSupplyEventImpl supply = new RequisitionSupplyEventImpl();
        supply.setStoreProduct(sp);
        // Supplies 3 units taken from l1 against the requisition item.
        supply.setQuantity(3);
        supply.setProductStock(item);
        supply.setLotSupplied(l1);
        persist(supply);
        StockAdjustmentImpl adj = new StockAdjustmentImpl();
        adj.setStoreProduct(sp);
        persist(adj);
        StockAdjustmentEventImpl ae = new StockAdjustmentEventImpl();
        ae.setStoreProduct(sp);
        // Adjusts l1 by 2. The views below count this as stock added, not used.
        ae.setQuantity(2);
        ae.setAdjustment(adj);
        ae.setAffectsLot(l1);
        persist(ae);
        em.flush();
        // Runs after flush so the lot row exists. It moves l2's expiry to yesterday directly in
        // the table, so the views treat l2 as expired.
        em.createNativeQuery("update lot set expirydate = current_date - 1 where id = ?").setParameter(1, l2.getId()).executeUpdate();

        LotStateImpl ls = one(LotStateImpl.BY_LOT_ID, "lotId", l1.getId());
        // Trace for l1: received 10, used 3, and the +2 adjustment gives 10 − 3 + 2 = 9 at hand.
        assertArrayEquals(new double[]{10, 3, 9}, new double[]{ls.getQtyReceived(), ls.getQtyUsed(), ls.getQtyAtHand()}, 0);
        assertFalse(ls.getExpired());
        assertTrue(((LotStateImpl) one(LotStateImpl.BY_LOT_ID, "lotId", l2.getId())).getExpired());
        AvailableLotStateImpl av = one(AvailableLotStateImpl.BY_STOREPRODUCT, "storeProduct", sp);
        // Only l1 is available, since l2 is expired.
        assertEquals(l1.getId(), av.getId());
        StoreProductLotStateImpl un = one(StoreProductLotStateImpl.BY_STOREPRODUCT, "storeProduct", sp);
        // The unexpired-lot state matches l1 alone: 10, 3 and 9.
        assertArrayEquals(new double[]{10, 3, 9}, new double[]{un.getQtyReceived(), un.getQtyUsed(), un.getQtyAtHand()}, 0);
        StoreProductStockImpl st = one(StoreProductStockImpl.BY_STOREPRODUCT, "storeProduct", sp);
        // Store-level totals still include expired l2: received 10 + 5 + 2 = 17, used 3, and 17 −
        // 3 = 14 at hand. The remaining four values are the expected consumption and stock-limit
        // figures.
        assertArrayEquals(new double[]{17, 3, 14, 1, 1, 3, 0.5}, new double[]{st.getQtyReceived(), st.getQtyUsed(), st.getQtyAtHand(),
                st.getAverageMonthlyConsumption(), st.getMinStock(), st.getMaxStock(), st.getEmergencyStock()}, 1e-9);
        assertEquals(ProductType.DRUG, st.getProductType());
        assertFalse(st.isReorderDue());
        List<StoreProductStockImpl> due = em.createNamedQuery(StoreProductStockImpl.BY_STORE_REORDER).setParameter("store", store).getResultList();
        assertEquals(1, due.size());
        // Only the store product without lots is due for reorder. assertSame works because the
        // query returns the managed instance from this context.
        assertSame(empty, due.get(0).getStoreProduct());

        commit();
        StoreProductImpl read = em.find(StoreProductImpl.class, sp.getId());
        // After commit, the store product's stock, lot state and unexpired lots are expected to
        // show the same figures: 14 at hand overall and 9 across unexpired lots.
        assertEquals(14, read.getStoreProductStock().getQtyAtHand(), 0);
        assertEquals(9, read.getLotsState().getQtyAtHand(), 0);
        assertEquals(1, read.getUnexpiredLots().size());
        assertEquals(l1.getId(), read.getUnexpiredLots().get(0).getId());
        assertEquals(3, em.find(LotImpl.class, l1.getId()).getLotState().getQtyUsed(), 0);
    }

    // A lot reaches its store product directly or through a purchase order item, and the lot queries follow either path.
    @Test
    public void lotsAreFoundOnEitherPath() {
        setUpStore();
        StoreProductImpl sp = storeProduct("Para");
        SupplierImpl supplier = new SupplierImpl();
        supplier.setFacility(facility);
        PurchaseOrderImpl order = new PurchaseOrderImpl();
        order.setOrderNumber("PO1");
        order.setName("Opening");
        order.setReceivingStore(store);
        // The order is given a persisted supplier and a placing employee before it is persisted
        // itself.
        order.setSupplier(persist(supplier));
        EmployeeImpl clerk = new EmployeeImpl();
        clerk.setHealthcareEnterprise(persist(new HealthcareEnterpriseImpl()));
        order.setPlacedBy(persist(clerk));
        PurchaseOrderItemImpl item = new PurchaseOrderItemImpl();
        item.setStoreProduct(sp);
        item.setQuantity(10.0);
        item.setPurchaseOrder(order);
        order.getOrderItems().add(item);
        persist(order);
        // direct is linked to sp itself. ordered has no store product and reaches sp only through
        // the order item, which is set next while the lot is managed so the flush writes it.
        LotImpl direct = lot(sp, 5), ordered = lot(null, 10);
        ordered.setOrderItem(item);
        em.flush();
        em.createNativeQuery("update lot set expirydate = current_date - 1 where id = ?").setParameter(1, direct.getId()).executeUpdate();

        // Only direct is made expired, so the expired and unexpired queries each return one lot,
        // one from each path.
        assertEquals(List.of(direct), em.createNamedQuery(LotImpl.FIND_EXPIRED_BY_STOREPRODUCT).setParameter("storeProduct", sp).getResultList());
        assertEquals(List.of(ordered), em.createNamedQuery(LotImpl.FIND_UNEXPIRED_BY_STOREPRODUCT).setParameter("storeProduct", sp).getResultList());
        // Both lots are expected under the order's receiving store.
        assertEquals(2, em.createNamedQuery(LotImpl.FIND_BY_RECEIVING_STORE).setParameter("store", store).getResultList().size());
    }

    // A requisition's status decides each step; a purchase order's lots count as supplied, and an order without items fails.
    @Test
    public void requisitionFlowAndPurchaseOrders() {
        setUpStore();
        InventoryBatchImpl batch = new InventoryBatchImpl();
        batch.setRequestingStore(store);
        batch.setSourceType(InventorySourceType.TRANSFER);
        batch.setStatus(InventoryBatchStatus.APPROVED);
        persist(batch);
        assertEquals(Arrays.asList(batch), em.createNamedQuery(InventoryBatchImpl.FIND_BY_SOURCE_AND_STATUS).setParameter("source", InventorySourceType.TRANSFER)
                .setParameter("status", InventoryBatchStatus.APPROVED).setParameter("facility", facility).getResultList());
        // An APPROVED batch is expected to be authorizable and nothing else; once ISSUED, it
        // becomes receivable.
        assertTrue(batch.isAuthorizable());
        assertFalse(batch.isApprovable() || batch.isIssuable() || batch.isReceivable());
        batch.setStatus(InventoryBatchStatus.ISSUED);
        assertTrue(batch.isReceivable());

        StoreImpl ward = new StoreImpl();
        ward.setName("Ward");
        // The ward store belongs to a second facility, so the batch can match the first facility
        // only through its supplying store.
        ward.setFacility(facility(null));
        EmployeeImpl clerk = new EmployeeImpl();
        clerk.setHealthcareEnterprise(persist(new HealthcareEnterpriseImpl()));
        InventoryBatchImpl supplied = new InventoryBatchImpl();
        supplied.setRequestingStore(persist(ward));
        supplied.setSupplyingStore(store);
        supplied.setSourceType(InventorySourceType.TRANSFER);
        supplied.setStatus(InventoryBatchStatus.APPROVED);
        supplied.setRequestBy(persist(clerk));
        supplied.setDateRequested(new Date());
        persist(supplied);
        // The date range runs from the epoch to one day ahead. The first batch is not expected,
        // having no requesting employee or request date.
        assertEquals(Arrays.asList(supplied), em.createNamedQuery(InventoryBatchImpl.FIND_BY_FACILITY_DATE_EMPLOYEE).setParameter("facility", facility)
                .setParameter("startDate", new Date(0)).setParameter("endDate", new Date(System.currentTimeMillis() + 86400000L))
                .setParameter("employee", clerk).getResultList());

        StoreProductImpl sp = storeProduct("Para");
        PurchaseOrderItemImpl item = new PurchaseOrderItemImpl();
        item.setStoreProduct(sp);
        item.setQuantity(10.0);
        for (double qty : new double[]{4, 8}) {
            // Remaining is ordered minus supplied: 10 before any lot, then 10 − 4 = 6 after the
            // first.
            assertEquals(qty == 4 ? 10 : 6, item.getRemainingQuantity(), 0);
            LotImpl l = new LotImpl();
            l.setQuantity(qty);
            item.getLots().add(l);
        }
        assertEquals(12, item.getSuppliedQuantity(), 0);
        // Supplied reaches 12, above the 10 ordered, and remaining is expected to be 0 rather than
        // −2.
        assertEquals(0, item.getRemainingQuantity(), 0);
        PurchaseOrderImpl order = new PurchaseOrderImpl();
        order.setReceivingStore(store);
        // An order carrying only a receiving store is expected to raise
        // ConstraintViolationException on persist or flush. fail() runs only if neither call
        // throws.
        try {
            persist(order);
            em.flush();
            fail();
        } catch (ConstraintViolationException expected) {
        }
    }
}
