/*
 * Holds one set of prices split by buyer category and age: local, foreign, Ecowas and African,
 * each with an adult and a child price. It also has effective and approval dates. It is not a
 * UniqueModel, and its ordering comes from Comparable<PriceOption> as each implementation defines
 * it.
 */
package com.velrotro.hims.model.product;

import java.util.Date;

public interface PriceOption extends Comparable< PriceOption > {

    /**
     * Each of the eight prices is a primitive double, so an unset price reads as 0.0.
     */
    double getLocalAdultPrice();

    void setLocalAdultPrice( double localAdultPrice );

    double getLocalChildPrice();

    void setLocalChildPrice( double localChildPrice );

    double getForeignAdultPrice();

    void setForeignAdultPrice( double foreignAdultPrice );

    double getForeignChildPrice();

    void setForeignChildPrice( double foreignChildPrice );

    double getEcowasChildPrice();

    void setEcowasChildPrice( double ecowasChildPrice );

    double getEcowasAdultPrice();

    void setEcowasAdultPrice( double ecowasAdultPrice );

    double getAfricanChildPrice();

    void setAfricanChildPrice( double africanChildPrice );

    double getAfricanAdultPrice();

    void setAfricanAdultPrice( double africanAdultPrice );

    Date getEffectiveDate();

    void setEffectiveDate( Date effectiveDate );

    Date getApprovalDate();

    void setApprovalDate( Date approvalDate );
}
