/*
 * Stores one family-history entry beneath a nursing history element in the
 * nurse_family_history_element table. The superclass pairs the entry with a relationship, and this
 * class holds the mapped link back to its parent element.
 */
package com.velrotro.hims.model.clinical.activity.nursing;

import com.velrotro.hims.model.clinical.activity.HistoryElement;
import com.velrotro.hims.model.clinical.activity.RelationshipHistoryElement;
import com.velrotro.hims.model.personal.Relationship;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.Index;

@Entity
@Table(name = "nurse_family_history_element")
public class NurseFamilyHistoryElementImpl extends RelationshipHistoryElement {

    private static final long serialVersionUID = -4676022242100464683L;

    /**
     * Owning side of familyHistoryElements in NurseHistoryElementImpl. The column is non-nullable,
     * so a row cannot be saved until this is set. It is loaded lazily.
     */
    @ManyToOne(targetEntity = NurseHistoryElementImpl.class, fetch = FetchType.LAZY)
    @JoinColumn(nullable = false)
    @Index(name = "IDX_NRS_FAM_HIST_ELEM_HIST_ELEM")
    private HistoryElement historyElement;

    public NurseFamilyHistoryElementImpl() {
    }

    @SuppressWarnings("unused")
    public NurseFamilyHistoryElementImpl(Serializable id) {
        super(id);
    }

    public NurseFamilyHistoryElementImpl(HistoryElement historyElement,
                                         Relationship relationship) {
        super(historyElement, relationship);
    }

    public HistoryElement getHistoryElement() {
        return historyElement;
    }

    /**
     * Overrides the inherited setter so the value is written into this mapped field, which carries
     * the foreign key.
     */
    @SuppressWarnings("unused")
    @Override
    public void setHistoryElement(HistoryElement historyElement) {
        this.historyElement = historyElement;
    }

}
