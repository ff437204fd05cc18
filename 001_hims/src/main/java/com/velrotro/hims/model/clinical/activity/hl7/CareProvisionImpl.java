/*
 * Groups the acts of one patient's care as a row of care_provision. Each provision is linked
 * lazily to a patient and lists its acts through the careProvision field on each act. The
 * BY_PATIENT query fetches every provision for a given patient parameter.
 */
package com.velrotro.hims.model.clinical.activity.hl7;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.patient.Patient;
import com.velrotro.hims.model.patient.PatientImpl;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import org.hibernate.annotations.Index;

@Entity
@Table(name = "care_provision")
@NamedQueries({
    @NamedQuery(name = CareProvisionImpl.BY_PATIENT, query = "Select c from CareProvisionImpl c where c.patient=:patient")})
public class CareProvisionImpl extends Model implements CareProvision {
    public static final String BY_PATIENT="hl7.CareProvisionImpl.BY_PATIENT";

    // Inverse side of the mapping: the foreign key lives on the act. Adding an act to this list
    // alone is not saved unless that act's careProvision also points here.
    @OneToMany(mappedBy = "careProvision", targetEntity = ActImpl.class, fetch = FetchType.LAZY)
    private List<Act> acts = new ArrayList<Act>();

    @ManyToOne(targetEntity = PatientImpl.class, fetch = FetchType.LAZY)
    @Index(name = "IDX_CARE_PROV_PATIENT")
    private Patient patient;

    public CareProvisionImpl() {
    }

    public List<Act> getActs() {
        return acts;
    }

    public void setActs(List<Act> acts) {
        this.acts = acts;
    }

    // Recreates the list if it was set to null, then appends the act without checking for
    // duplicates.
    public void addAct(Act act) {
        if (this.acts == null) {
            this.acts = new ArrayList<Act>();
            this.acts.add(act);
        } else {
            this.acts.add(act);
        }
    }

    // A null argument is ignored; otherwise all given acts are appended in their order.
    public void addActs(List<Act> acts) {
        if (acts == null) {
            return;
        }
        if (this.acts == null) {
            this.acts = new ArrayList<Act>();
        }
        this.acts.addAll(acts);
    }

    @Override
    public Patient getPatient() {
        return patient;
    }

    public void setPatient(Patient patient) {
        this.patient = patient;
    }
}
