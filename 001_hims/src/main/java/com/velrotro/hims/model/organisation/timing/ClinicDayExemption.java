/*
 * Day exemption owned by a clinic, stored in clinic_day_exemption with the date, name and
 * recurrence columns inherited from DayExemptionImpl. The named queries list a clinic's exemptions
 * newest first, count them, or list only those whose recurrent flag equals a bound boolean.
 * :clinic must be bound to a Clinic entity.
 */
package com.velrotro.hims.model.organisation.timing;

import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.organisation.clinic.Clinic;
import com.velrotro.hims.model.organisation.clinic.ClinicImpl;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

import org.hibernate.annotations.Index;

@Entity
@Table(name = "clinic_day_exemption")
@NamedQueries({
        @NamedQuery(name = ClinicDayExemption.BY_CLINIC,query = "Select d from ClinicDayExemption d where d.owner=:clinic ORDER BY d.actualDate DESC"),
        @NamedQuery(name = ClinicDayExemption.COUNT_BY_CLINIC,query = "Select count(d) from ClinicDayExemption d where d.owner=:clinic"),
    @NamedQuery(name = ClinicDayExemption.BY_CLINIC_RECURRENCE,query = "Select d from ClinicDayExemption d where d.owner=:clinic and d.recurrent=:recurrence ORDER BY d.actualDate DESC"),
})
public class ClinicDayExemption extends DayExemptionImpl{
    private static final long serialVersionUID = -1565315458683709751L;

    public static final String BY_CLINIC = "timing.ClinicDayExemption.BY_CLINIC";
    public static final String COUNT_BY_CLINIC = "timing.ClinicDayExemption.COUNT_BY_CLINIC";
   public static final String BY_CLINIC_RECURRENCE = "timing.ClinicDayExemption.BY_CLINIC_RECURRENCE";

    // Lazy owner link, indexed because every named query here filters on it.
    @ManyToOne(targetEntity=ClinicImpl.class, fetch = FetchType.LAZY)
    @Index(name = "IDX_CLINIC_DAY_OWN")
    protected Clinic owner;

    public UniqueModel getOwner() {
        return owner;
    }

    // Accepts the general UniqueModel type and casts it, so passing anything other than a Clinic
    // fails with ClassCastException here; null passes through unchanged.
    public void setOwner(UniqueModel owner) {
        this.owner = (Clinic)owner;
    }
}
