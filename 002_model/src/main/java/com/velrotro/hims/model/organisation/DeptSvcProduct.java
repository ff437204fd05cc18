/*
 * Declares a ServiceProduct offered by one Department. It carries a price history of
 * DeptSvcProdPrice entries, a current price and a record order, and it is Comparable so lists of
 * these can be sorted.
 */
package com.velrotro.hims.model.organisation;

import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.product.ServiceProduct;

import java.util.List;

public interface DeptSvcProduct extends UniqueModel, Comparable<DeptSvcProduct> {
    ServiceProduct getServiceProduct();

    void setServiceProduct(ServiceProduct serviceProduct);

    Department getDepartment();

    void setDepartment(Department department);

    List<DeptSvcProdPrice> getPriceHistory();

    void setPriceHistory(List<DeptSvcProdPrice> deptSvcProdPrices);

    /**
     * There is no setter, so the current price is derived by the implementation rather than
     * assigned.
     */
    DeptSvcProdPrice getCurrentPrice();

    /**
     * A boxed Integer, so it can be null; callers that unbox it into an int get a
     * NullPointerException.
     */
    Integer getRecOrder();

    void setRecOrder(Integer recOrder);
}
