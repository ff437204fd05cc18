/*
 * Declares one price entry for a DeptSvcProduct that adds identity to PriceOption. getInheritPrice
 * is a boxed Boolean, so it may be null as well as true or false.
 */
package com.velrotro.hims.model.organisation;

import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.product.PriceOption;

public interface DeptSvcProdPrice extends PriceOption, UniqueModel {

    DeptSvcProduct getDeptSvcProduct();

    void setDeptSvcProduct(DeptSvcProduct deptSvcProduct);

    Boolean getInheritPrice();

    void setInheritPrice(Boolean inheritPrice);
}
