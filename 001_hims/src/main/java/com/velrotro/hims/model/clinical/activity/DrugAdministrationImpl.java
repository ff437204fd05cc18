/*
 * Records one scheduled dose from a drug supply: when it was due, when it was actually given, by
 * whom, how and where, and whether it has been given. The administered flag and the inherited
 * status are kept in step through setStatus and setAdministered. A new instance starts ACTIVE and
 * not administered, and getStatus reports ACTIVE when the parent holds no status. The named
 * queries fetch doses by supply, by a due-time window optionally limited to departments, and by
 * encounter over an actual-time window.
 */
package com.velrotro.hims.model.clinical.activity;

import com.velrotro.hims.model.clinical.activity.hl7.DrugAdministration;
import com.velrotro.hims.model.clinical.activity.hl7.DrugSupply;
import com.velrotro.hims.model.clinical.activity.hl7.DrugSupplyImpl;
import com.velrotro.hims.model.clinical.activity.hl7.StatusCode;
import com.velrotro.hims.model.employment.Employee;
import com.velrotro.hims.model.employment.EmployeeImpl;

import java.util.Date;

import javax.persistence.Cacheable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

import org.hibernate.annotations.Index;

@Entity
@Table(name = "drug_administration")
@NamedQueries(value = {
    @NamedQuery(name = DrugAdministrationImpl.ALL, query = "Select e from DrugAdministrationImpl e"),
    @NamedQuery(name = DrugAdministrationImpl.FIND_BY_DRUG_SUPPLY, query = "Select e from DrugAdministrationImpl e where e.drugSupply=:drugSupply order by e.supposeAdministeredTime asc"),
    @NamedQuery(name = DrugAdministrationImpl.BY_ADMINISTERED_TIME, query = "Select e from DrugAdministrationImpl e where e.supposeAdministeredTime between :fromDate and :toDate order by e.supposeAdministeredTime"),
    @NamedQuery(name = DrugAdministrationImpl.BY_DEPTS_ADMINISTERED_TIME, query = "Select e from DrugAdministrationImpl e where e.drugSupply.prescription.encounter.department in (:departments) and e.supposeAdministeredTime between :fromDate and :toDate order by e.supposeAdministeredTime"),
    @NamedQuery(name = DrugAdministrationImpl.COUNT_BY_DEPTS_ADMINISTERED_TIME, query = "Select COUNT(e) from DrugAdministrationImpl e where e.drugSupply.prescription.encounter.department in (:departments) and e.supposeAdministeredTime between :fromDate and :toDate"),
    @NamedQuery(name = DrugAdministrationImpl.FIND_BY_ENCOUNTER_DATES, query = "Select e from DrugAdministrationImpl e where e.drugSupply.prescription.encounter=:encounter and e.actualAdministeredTime between :startDate and :endDate order by e.supposeAdministeredTime asc")
})
@Cacheable
public class DrugAdministrationImpl extends SubstanceAdministrationImpl implements DrugAdministration {

    // The constant's value ends in FIND_ALL rather than ALL, so look the query up through the
    // constant, not by typing the name.
    public static final String ALL = "DrugAdministrationImpl.FIND_ALL";
    // Navigating drugSupply.prescription.encounter.department creates inner joins, so doses
    // lacking a supply, prescription or encounter are excluded; :departments takes a collection.
    public static final String BY_DEPTS_ADMINISTERED_TIME = "DrugAdministrationImpl.BY_DEPTS_ADMINISTERED_TIME";
    // Applies the same joins and filters as BY_DEPTS_ADMINISTERED_TIME but returns a single Long
    // instead of entities.
    public static final String COUNT_BY_DEPTS_ADMINISTERED_TIME = "DrugAdministrationImpl.COUNT_BY_DEPTS_ADMINISTERED_TIME";
    public static final String BY_ADMINISTERED_TIME = "DrugAdministrationImpl.BY_ADMINISTERED_TIME";
    // Takes a :drugSupply entity and returns its doses earliest due first; the
    // IDX_DRG_ADMIN_DRG_SUPL index on drug_supply backs this lookup.
    public static final String FIND_BY_DRUG_SUPPLY = "DrugAdministrationImpl.FIND_BY_DRUG_SUPPLY";
    public static final String FIND_BY_ENCOUNTER_DATES = "DrugAdministrationImpl.FIND_BY_ENCOUNTER_DATES";

    private static final long serialVersionUID = 3909348710928185221L;

    // Initialised to false, and the constructor's setStatus(ACTIVE) sets it false again; setStatus
    // keeps it matched to the status afterwards.
    @Column(name = "administered")
    private boolean administered = false;
    @JoinColumn(name = "drug_supply")
    @ManyToOne(targetEntity = DrugSupplyImpl.class, fetch = FetchType.LAZY)
    @Index(name = "IDX_DRG_ADMIN_DRG_SUPL")
    private DrugSupply drugSupply;
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "suppose_administered_time")
    private Date supposeAdministeredTime;
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "actual_administered_time")
    private Date actualAdministeredTime;
    @Column(name = "quantity")
    private String quantity;
    @Column(name = "administration_notes")
    private String administrationNotes;
    @Column(name = "administrative_device")
    private String administrativeDevice;
    @Column(name = "administrative_method")
    private String administrativeMethod;
    @Column(name = "administrative_site")
    private String administrativeSite;
    // Not persisted: it defaults to false on every load and changes only through its setter.
    @Transient
    private boolean nextAdministration;

    // Has no @JoinColumn, so the provider derives the foreign-key column name from this field's
    // name.
    @ManyToOne(targetEntity = EmployeeImpl.class, fetch = FetchType.LAZY)
    private Employee administeredBy;

    // Starts the dose ACTIVE, which, going through the overridden setStatus, also leaves
    // administered false.
    public DrugAdministrationImpl() {
        super();
        setStatus(StatusCode.ACTIVE);
    }

    public boolean isAdministered() {
        return administered;
    }

    // Passing true also sets status COMPLETED, and setStatus then keeps the flag true. Passing
    // false clears only the flag and leaves the status as it was.
    public void setAdministered(boolean administered) {
        this.administered = administered;
        if (this.administered)
            setStatus(StatusCode.COMPLETED);
    }

    @Override
    public DrugSupply getDrugSupply() {
        return drugSupply;
    }

    public void setDrugSupply(DrugSupply drugSupply) {
        this.drugSupply = drugSupply;
    }

    public Date getSupposeAdministeredTime() {
        return supposeAdministeredTime;
    }

    public void setSupposeAdministeredTime(Date supposeAdministeredTime) {
        this.supposeAdministeredTime = supposeAdministeredTime;
    }

    public Date getActualAdministeredTime() {
        return actualAdministeredTime;
    }

    public void setActualAdministeredTime(Date actualAdministeredTime) {
        this.actualAdministeredTime = actualAdministeredTime;
    }

    public boolean isNextAdministration() {
        return nextAdministration;
    }

    public void setNextAdministration(boolean nextAdministration) {
        this.nextAdministration = nextAdministration;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getAdministrationNotes() {
        return administrationNotes;
    }

    public void setAdministrationNotes(String administrationNotes) {
        this.administrationNotes = administrationNotes;
    }

    public String getAdministrativeDevice() {
        return administrativeDevice;
    }

    public void setAdministrativeDevice(String administrativeDevice) {
        this.administrativeDevice = administrativeDevice;
    }

    public String getAdministrativeMethod() {
        return administrativeMethod;
    }

    public void setAdministrativeMethod(String administrativeMethod) {
        this.administrativeMethod = administrativeMethod;
    }

    public String getAdministrativeSite() {
        return administrativeSite;
    }

    public void setAdministrativeSite(String administrativeSite) {
        this.administrativeSite = administrativeSite;
    }

    public Employee getAdministeredBy() {
        return administeredBy;
    }

    public void setAdministeredBy(Employee administeredBy) {
        this.administeredBy = administeredBy;
    }

    // Hands the status to the parent first, then derives the flag: COMPLETED sets administered,
    // and every other code or null clears it. For example, setting ACTIVE after COMPLETED turns
    // administered back to false.
    @Override
    public void setStatus(StatusCode status) {
        super.setStatus(status);
        if (status != null) {
            switch (status) {
                case COMPLETED:
                    this.administered = true;
                    break;
                default:
                    this.administered = false;
                    break;
            }
        } else {
            this.administered = false;
        }
    }

    // Falls back to ACTIVE whenever the parent reports no status, so callers of this method never
    // receive null.
    @Override
    public StatusCode getStatus() {
        if (super.getStatus() == null) {
            return StatusCode.ACTIVE;
        }
        return super.getStatus();
    }

}
