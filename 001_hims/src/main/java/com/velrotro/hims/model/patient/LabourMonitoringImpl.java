/*
 * Entity in labour_monitoring that ties a labour monitoring record to an encounter and records
 * when monitoring began. The single named query finds the records for one encounter.
 */
package com.velrotro.hims.model.patient;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.clinical.activity.Encounter;
import com.velrotro.hims.model.clinical.activity.EncounterImpl;

import java.util.Date;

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

import org.hibernate.annotations.Index;

@Entity
@Table(name = "labour_monitoring")
@NamedQueries({
        @NamedQuery(name = LabourMonitoringImpl.BY_ENCOUNTER, query = "select e from LabourMonitoringImpl e where e.encounter=:encounter"),
})
public class LabourMonitoringImpl extends Model implements LabourMonitoring {


    // The registered query name is this string, which carries a "PolicyImpl." prefix. Any other
    // named query declared with the same string would clash with it.
    public static final String BY_ENCOUNTER = "PolicyImpl.BY_ENCOUNTER";

    // Lazy, indexed foreign key in column "encounter", the field BY_ENCOUNTER filters on;
    // :encounter must be bound to an Encounter entity.
    @ManyToOne(fetch = FetchType.LAZY,targetEntity = EncounterImpl.class)
    @JoinColumn(name = "encounter")
    @Index(name = "IDX_LABOUR_MONITORING_ENCOUNTER")
    private Encounter encounter;

    // Defaults to the moment the object is constructed; as a DATE column, only the day is stored
    // and the time part is dropped.
    @Column(name = "initiation_date")
    @Temporal(TemporalType.DATE)
    private Date initiationDate = new Date();

    @Override
    public Encounter getEncounter() {
        return encounter;
    }

    @Override
    public void setEncounter(Encounter encounter) {
        this.encounter = encounter;
    }

    public Date getInitiationDate() {
        return initiationDate;
    }

    public void setInitiationDate(Date initiationDate) {
        this.initiationDate = initiationDate;
    }
}
