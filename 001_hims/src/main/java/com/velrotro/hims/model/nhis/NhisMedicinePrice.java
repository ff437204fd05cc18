/*
 * Holds dated NHIS tariffs for a medicine, each row giving the tariff that applies from its
 * effective date. The named queries list a medicine's price history oldest first, fetch the row
 * for an exact day, or return the tariffs in force on a given day, latest first.
 */
package com.velrotro.hims.model.nhis;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.xml.bridges.NHIS.Medicine;

import java.util.Date;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.Index;

@Entity
@Table(name = "nhis_medicine_price")
@NamedQueries(value = {
        @NamedQuery(name = NhisMedicinePrice.BY_MEDICINE, query = "select n from NhisMedicinePrice n where n.medicine=:medicine order by n.effectiveDate"),
        @NamedQuery(name = NhisMedicinePrice.FIND_MEDICINE_PRICE_BY_DATE, query = "select n from NhisMedicinePrice n where n.medicine=:medicine and date(n.effectiveDate) =:effectiveDate "),
        @NamedQuery(name = NhisMedicinePrice.TARIFF_BY_MEDICINE, query = "select n.tariff from NhisMedicinePrice n where n.medicine=:medicine and n.effectiveDate <= :effectiveDate order by n.effectiveDate desc ")
})
public class NhisMedicinePrice extends Model {
    public static final String BY_MEDICINE = "NhisMedicinePrice.BY_MEDICINE";
    public static final String FIND_MEDICINE_PRICE_BY_DATE = "NhisMedicinePrice.FIND_MEDICINE_PRICE_BY_DATE";
    // Rows on or before the bound day come newest first, so the first result is the tariff in
    // force: with prices from day 1 and day 60, asking for day 45 yields the day-1 tariff first,
    // and a day before every price yields no rows.
    public static final String TARIFF_BY_MEDICINE = "NhisMedicinePrice.TARIFF_BY_MEDICINE";

    // Persisting or merging a price cascades to its medicine, so an unsaved medicine is saved
    // along with it.
    @ManyToOne(fetch = FetchType.LAZY, cascade = {
            CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH
    })
    @Index(name = "idx_price_medicine")
    private Medicine medicine;
    // Only the calendar day is kept, which the exact-day query compares against.
    @Temporal(TemporalType.DATE)
    @Column(name = "effective_date")
    private Date effectiveDate;
    // Defaults to zero so an unset tariff is never null on a new price.
    private Double tariff = 0D;

    public Medicine getMedicine() {
        return medicine;
    }

    public void setMedicine(Medicine medicine) {
        this.medicine = medicine;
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

    // Equal only when the base class agrees and the ids match, two null ids counting as a match.
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NhisMedicinePrice)) return false;
        if (!super.equals(o)) return false;

        NhisMedicinePrice that = (NhisMedicinePrice) o;

        if (getId() != null ? !getId().equals(that.getId()) : that.getId() != null) return false;

        return true;
    }
}
