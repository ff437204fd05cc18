/*
 * Persists products and their prices for one facility and checks the price, product and bulletin
 * queries. It then checks price policies, a department service's price history, pricing by age and
 * nationality, and entity equality across two entity managers. Prices are dated relative to the
 * current time, so whether a price is in effect or lies in the future follows from offsets of
 * whole days. The first test relies on field changes made after persisting being written by the
 * flush that follows.
 */
package com.velrotro.hims.model;

import static org.junit.Assert.*;

import java.util.*;

import org.joda.time.DateTime;
import org.junit.Test;

import com.velrotro.hims.model.organisation.*;
import com.velrotro.hims.model.patient.PatientImpl;
import com.velrotro.hims.model.product.*;

public class ProductsPricingTest extends PersistenceTestSupport {

    /**
     * Milliseconds in a day, 24 × 60 × 60 × 1000.
     */
    private static final long DAY = 86400000L;
    /**
     * Set at the start of productsPricesAndBulletin; product() attaches every product to it.
     */
    private TreatmentFacilityImpl facility;

    private ProductImpl product(String name, String brand, ProductType type) {
        ProductImpl p = new ProductImpl();
        p.setName(name);
        p.setBrandName(brand);
        p.setType(type);
        p.setFacility(facility);
        return persist(p);
    }

    /**
     * The effective date is now plus offset, so -DAY gives yesterday and 7 * DAY a week ahead.
     */
    private ProductPriceImpl price(ProductImpl p, double value, long offset) {
        ProductPriceImpl pr = new ProductPriceImpl();
        pr.setProduct(p);
        pr.setPrice(value);
        pr.setEffectiveDate(new Date(System.currentTimeMillis() + offset));
        return persist(pr);
    }

    // Products with prices, found by the named queries and through the product_bulletin view.
    @Test
    public void productsPricesAndBulletin() {
        facility = facility(null);
        ProductImpl drug = product("Paracetamol", "Panadol", ProductType.DRUG);
        drug.setProductMeasurement("500mg");
        drug.setProductCode("DR-01-17");
        drug.setProductId("P1");
        ProductImpl gauze = product("Gauze", null, ProductType.CONSUMABLE);
        ProductPriceImpl old = price(drug, 2.0, -DAY), next = price(drug, 3.0, 7 * DAY);
        em.flush();

        // Newest effective date first: next, a week ahead, comes before old, from yesterday.
        assertEquals(Arrays.asList(next, old), em.createNamedQuery(ProductPriceImpl.PRICES_BY_PRODUCT_OBJECT)
                .setParameter("product", drug).getResultList());
        // Only the price already in effect today is returned, since next starts in seven days.
        assertEquals(Arrays.asList(old), em.createNamedQuery(ProductPriceImpl.PRICE_BY_PRODUCT_TYPE).setParameter("type", ProductType.DRUG)
                .setParameter("facility", facility).setParameter("productId", "P1").setParameter("today", new Date()).getResultList());
        assertEquals(Arrays.asList(gauze), em.createNamedQuery(ProductImpl.BY_TYPE_FACILITY)
                .setParameter("type", ProductType.CONSUMABLE).setParameter("facility", facility).getResultList());
        // %pan% occurs only in the brand Panadol, and only when case is ignored, so the one row
        // found comes through the brand.
        List<ProductBulletin> found = em.createNamedQuery(ProductBulletin.FIND_BY_FACILITY_LIKE_NAME_BY_TYPE)
                .setParameter("facility", facility).setParameter("name", "%pan%").setParameter("type", ProductType.DRUG).getResultList();
        assertEquals(1, found.size());
        ProductBulletin b = found.get(0);
        assertEquals(drug.getId(), b.getId());
        // The label is built as [code] - brand - measurement (name).
        assertEquals("[DR-01-17] - Panadol - 500mg (Paracetamol)", b.getFullDisplayLabel());
        assertEquals("17", b.getProductCodeLastDigits());
        // Gauze has no description, so its name is returned; a product with neither gives the
        // fixed fallback text.
        assertEquals("Gauze", gauze.getDescription());
        assertEquals("No Description Available", new ProductImpl().getDescription());
        // Both prices belong to the drug at this facility.
        assertEquals(2L, em.createNamedQuery(ProductPriceImpl.COUNT_BY_FACILITY).setParameter("facility", facility).getSingleResult());
    }

    // A store product without its own policy takes the store's; a department service's current price
    // is its latest; a child pays the child price of its tier; a service product loaded twice is equal.
    @Test
    public void pricePoliciesAndServicePrices() {
        StoreImpl store = persist(new StoreImpl());
        ProductPricePolicyImpl policy = new ProductPricePolicyImpl();
        policy.setStore(store);
        policy.setMarkupValue(20);
        persist(policy);
        store.setCurrentPricePolicy(policy);
        // Built with no policy of its own, so it is expected to take the store's current policy,
        // the very same instance.
        StoreProductImpl sp = persist(new StoreProductImpl(store, null, null));
        assertSame(policy, sp.getCurrentPricePolicy());
        assertEquals(Arrays.asList(policy), em.createNamedQuery(ProductPricePolicyImpl.FIND_BY_STORE)
                .setParameter("store", store).getResultList());

        DeptSvcProductImpl svc = persist(new DeptSvcProductImpl());
        // Prices from one and ten days ago, at 5 and 4; the current price is expected to be the
        // one with the latest effective date, 5.
        for (long offset : new long[]{-DAY, -10 * DAY}) {
            DeptSvcProdPriceImpl p = new DeptSvcProdPriceImpl();
            p.setDeptSvcProduct(svc);
            p.setEffectiveDate(new Date(System.currentTimeMillis() + offset));
            p.setLocalAdultPrice(offset == -DAY ? 5 : 4);
            svc.getPriceHistory().add(persist(p));
        }
        em.flush();
        assertEquals(2, em.createNamedQuery(DeptSvcProdPriceImpl.BY_SERVICE_PRODUCT).setParameter("product", svc).getResultList().size());
        assertEquals(5, svc.getCurrentPrice().getLocalAdultPrice(), 0);
        // With no price history, the current price is null.
        assertNull(new DeptSvcProductImpl().getCurrentPrice());

        ServiceProductPricingImpl pricing = new ServiceProductPricingImpl();
        pricing.setLocalAdultPrice(5);
        pricing.setLocalChildPrice(2);
        pricing.setForeignChildPrice(3);
        PatientImpl child = new PatientImpl(), foreignChild = new PatientImpl(), unknownAge = new PatientImpl();
        child.setBirthDate(new DateTime().minusYears(5).toDate());
        foreignChild.setBirthDate(child.getBirthDate());
        foreignChild.setNationality("Nigerian");
        // A five-year-old local child pays the local child price, 2. The same child with a
        // nationality set pays the foreign child price, 3. A patient with no birth date falls back
        // to the local adult price, 5. A DeptSvcProdPriceImpl applies the pricing it is given, so
        // the child again pays 2.
        assertArrayEquals(new double[]{2, 3, 5, 2}, new double[]{pricing.getAppliedCost(child, pricing), pricing.getAppliedCost(foreignChild, pricing),
                pricing.getAppliedCost(unknownAge, pricing), new DeptSvcProdPriceImpl().getAppliedCost(child, pricing)}, 0);

        ServiceProductImpl service = persist(new ServiceProductImpl());
        // Commits so the second entity manager can read the row.
        commit();
        javax.persistence.EntityManager other = factory().createEntityManager();
        // Two entity managers return two separate instances, so this passes only if equals
        // compares by value rather than by identity.
        assertEquals(em.find(ServiceProductImpl.class, service.getId()), other.find(ServiceProductImpl.class, service.getId()));
        other.close();
    }
}
