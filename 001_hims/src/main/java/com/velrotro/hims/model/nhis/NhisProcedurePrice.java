/*
 * Holds dated NHIS tariffs for a procedure, each row giving the tariff from its effective date.
 * Queries reach rows either through the procedure entity or through its procedureGdrg code,
 * listing history newest first, matching an exact day, or returning the tariffs in force on a
 * given day with the current one first.
 */
package com.velrotro.hims.model.nhis;

import com.velrotro.hims.model.Model;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "nhis_procedure_price")
@NamedQueries(value = {
        @NamedQuery(name = NhisProcedurePrice.BY_GDRG, query = "select n from NhisProcedurePrice n where n.procedure.procedureGdrg=:gdrg order by n.effectiveDate desc "),
        @NamedQuery(name = NhisProcedurePrice.BY_PROCEDURE, query = "select n from NhisProcedurePrice n where n.procedure=:procedure order by n.effectiveDate desc "),
        @NamedQuery(name = NhisProcedurePrice.FIND_PROCEDURE_PRICE_BY_DATE, query = "select n from NhisProcedurePrice n where n.procedure.procedureGdrg=:gdrg and date(n.effectiveDate) =:effectiveDate "),
        @NamedQuery(name = NhisProcedurePrice.TARIFF_BY_PROCEDURE, query = "select n.tariff from NhisProcedurePrice n where n.procedure.procedureGdrg=:gdrg and n.effectiveDate <= :effectiveDate order by n.effectiveDate desc ")
})
public class NhisProcedurePrice extends Model {
    public static final String BY_GDRG = "NhisProcedurePrice.BY_GDRG";
    public static final String BY_PROCEDURE = "NhisProcedurePrice.BY_PROCEDURE";
    // Rows on or before the bound day come newest first: with prices from day 1 and day 60, asking
    // for day 45 puts the day-1 tariff first, and a day before every price returns nothing.
    public static final String TARIFF_BY_PROCEDURE = "NhisProcedurePrice.TARIFF_BY_PROCEDURE";
    public static final String FIND_PROCEDURE_PRICE_BY_DATE = "NhisProcedurePrice.FIND_PROCEDURE_PRICE_BY_DATE";

    // Lazy, and with no cascade set, so the procedure has to be persisted before a price referring
    // to it is saved.
    @ManyToOne(fetch = FetchType.LAZY)
    private NHISProcedure procedure;
    // Only the day part is stored, matching the date() comparison in the exact-day query.
    @Temporal(TemporalType.DATE)
    @Column(name = "effective_date")
    private Date effectiveDate;
    private Double tariff = 0D;

    public NHISProcedure getProcedure() {
        return procedure;
    }

    public void setProcedure(NHISProcedure nhisProcedure) {
        this.procedure = nhisProcedure;
    }

    public Date getEffectiveDate() {
        return effectiveDate;
    }

    public void setEffectiveDate(Date effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public Double getTariff() {
        return tariff;
    }

    public void setTariff(Double tariff) {
        this.tariff = tariff;
    }

    // Equal only when the base class agrees and the ids match, two null ids counting as equal.
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NhisProcedurePrice)) return false;
        if (!super.equals(o)) return false;

        NhisProcedurePrice that = (NhisProcedurePrice) o;

        if (getId() != null ? !getId().equals(that.getId()) : that.getId() != null) return false;

        return true;
    }
}
