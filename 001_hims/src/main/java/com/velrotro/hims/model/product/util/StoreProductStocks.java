/*
 * Groups StoreProductStock entries by their product in a map, so callers can fetch every stock for
 * a product or list the products and stores involved. addToStocks fills the map, the getters read
 * it, and clear() starts a fresh map. A separate ProductDetail list is built only by
 * addProductDetails and is not touched by clear() or addToStocks.
 */
package com.velrotro.hims.model.product.util;

import com.velrotro.hims.model.details.ProductDetail;
import com.velrotro.hims.model.organisation.Store;
import com.velrotro.hims.model.product.Product;
import com.velrotro.hims.model.product.StoreProductStock;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class StoreProductStocks implements Serializable

{

    private static final long serialVersionUID = -484534636373374975L;

    /**
     * Keyed by each stock's getProduct() result, so grouping relies on Product's equals and
     * hashCode; for StoreProductStockImpl that product is the one reached through its
     * storeProduct.
     */
    private Map<Product, List<StoreProductStock>> productsMap = new HashMap<Product, List<StoreProductStock>>();
    /**
     * Stays null until addProductDetails runs.
     */
    private List<ProductDetail> productDetails;

    int count = 0;

    public void clear() {
        productsMap = new HashMap<Product, List<StoreProductStock>>();
    }

    /**
     * A product with no list, or with an empty one, gets a fresh list via addNew; otherwise the
     * stock is appended, so adding the same stock twice stores it twice.
     */
    public void addToStocks(final StoreProductStock productStock) {
        if (productsMap.isEmpty()) {
            addNew(productStock);
        } else {
            if (productsMap.get(productStock.getProduct()) == null || productsMap.get(productStock.getProduct()).isEmpty()) {
                addNew(productStock);
            } else {
                productsMap.get(productStock.getProduct()).add(productStock);
            }
        }
    }

    public void addToStocks(final List<StoreProductStock> stocks) {
        for (final StoreProductStock storeProductStock : stocks) {
            addToStocks(storeProductStock);
        }
    }

    private void addNew(final StoreProductStock productStock) {

        final List<StoreProductStock> stocks = new ArrayList<StoreProductStock>();
        stocks.add(productStock);

        this.productsMap.put(productStock.getProduct(), stocks);

    }

    /**
     * Returns the map's own list, so a caller's changes alter the stored group; the empty result
     * is the shared immutable Collections.EMPTY_LIST, which rejects adds.
     */
    public List<StoreProductStock> getStocks(final Product product) {
        if (productsMap.isEmpty()) {
            return Collections.EMPTY_LIST;
        }
        if (product == null) {
            return Collections.EMPTY_LIST;
        }

        final List<StoreProductStock> list = productsMap.get(product);

        if (list == null) {
            return Collections.EMPTY_LIST;
        }

        return list;
    }

    public void addProductDetails(final List<StoreProductStock> storeProductStocks) {
        // Each call replaces the previous details with one ProductDetail per given stock, in input
        // order.
        this.productDetails = new LinkedList<ProductDetail>();
        for (final StoreProductStock storeProductStock : storeProductStocks) {
            this.productDetails.add(new ProductDetail(storeProductStock));
        }

    }

    /**
     * Looks up the group for the given stock's product, so it returns every stock sharing that
     * product, including this one if it was added.
     */
    public List<StoreProductStock> getStocks(final StoreProductStock stock) {
        if (productsMap.isEmpty()) {
            return Collections.EMPTY_LIST;
        }
        if (stock == null) {
            return Collections.EMPTY_LIST;
        }

        final List<StoreProductStock> list = productsMap.get(stock.getProduct());

        if (list == null) {
            return Collections.EMPTY_LIST;
        }

        return list;
    }

    public List<Product> getManagedProducts() {
        if (productsMap.isEmpty()) {
            return Collections.EMPTY_LIST;
        }

        // A copy of the keys, so callers can change it freely; its order follows the HashMap and
        // is unspecified.
        return new ArrayList<Product>(productsMap.keySet());
    }

    public List<Store> getStores() {
        if (productsMap.isEmpty()) {
            return Collections.EMPTY_LIST;
        }

        // The set removes duplicates, so a store holding several products appears once; the order
        // is unspecified.
        final Set<Store> stores = new HashSet<Store>();
        for (final List<StoreProductStock> list : productsMap.values()) {
            for (final StoreProductStock storeProductStock : list) {
                stores.add(storeProductStock.getStore());
            }
        }

        return new ArrayList<Store>(stores);
    }

    public List<ProductDetail> getProductDetails() {
        return productDetails;
    }

}
