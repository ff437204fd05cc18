/*
 * Maps pain attributes recorded by nurses to the nurse_pain_attributes table, linking one history
 * element and four separate lists of symptom attribute elements: characteristics, timing,
 * relievers and aggravators. Each list has its own join table keyed by nurse_pain_attributes_id
 * and symptom_elem_id, so all four draw on the same pool of SymptomAttributeElementImpl rows and
 * one element may appear in several lists. Getters return the live lists and setters store the
 * given reference, so callers change persisted state directly through them.
 */
package com.velrotro.hims.model.clinical.activity.nursing;

import com.velrotro.hims.model.clinical.activity.HistoryElement;
import com.velrotro.hims.model.clinical.activity.symptom.DefaultPainAttributes;
import com.velrotro.hims.model.clinical.activity.symptom.SymptomAttributeElement;
import com.velrotro.hims.model.clinical.activity.symptom.SymptomAttributeElementImpl;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.OneToOne;
import javax.persistence.Table;

@Entity
@Table(name = "nurse_pain_attributes")
public class NursePainAttributesImpl extends DefaultPainAttributes {

    private static final long serialVersionUID = -4570889084376842377L;

    /**
     * No mappedBy is given, so this side owns the link and its table holds the foreign key to the
     * NurseHistoryElementImpl row.
     */
    @OneToOne(targetEntity = NurseHistoryElementImpl.class)
    private HistoryElement history;

    /**
     * Lists start empty, so the getters return null only if a setter was handed null; with no
     * cascade on these links, linked elements must already be persisted when this entity is
     * flushed.
     */
    @ManyToMany(targetEntity = SymptomAttributeElementImpl.class)
    @JoinTable(name = "nurse_pain_attributes_char", joinColumns = @JoinColumn(name = "nurse_pain_attributes_id"),
            inverseJoinColumns = @JoinColumn(name = "symptom_elem_id"))
    private List<SymptomAttributeElement> characteristics = new ArrayList<SymptomAttributeElement>();

    @ManyToMany(targetEntity = SymptomAttributeElementImpl.class)
    @JoinTable(name = "nurse_pain_attributes_tim", joinColumns = @JoinColumn(name = "nurse_pain_attributes_id"),
            inverseJoinColumns = @JoinColumn(name = "symptom_elem_id"))
    private List<SymptomAttributeElement> timing = new ArrayList<SymptomAttributeElement>();

    @ManyToMany(targetEntity = SymptomAttributeElementImpl.class)
    @JoinTable(name = "nurse_pain_attributes_rel", joinColumns = @JoinColumn(name = "nurse_pain_attributes_id"),
            inverseJoinColumns = @JoinColumn(name = "symptom_elem_id"))
    private List<SymptomAttributeElement> relievers = new ArrayList<SymptomAttributeElement>();

    @ManyToMany(targetEntity = SymptomAttributeElementImpl.class)
    @JoinTable(name = "nurse_pain_attributes_aggr", joinColumns = @JoinColumn(name = "nurse_pain_attributes_id"),
            inverseJoinColumns = @JoinColumn(name = "symptom_elem_id"))
    private List<SymptomAttributeElement> aggravators = new ArrayList<SymptomAttributeElement>();

    public HistoryElement getHistory() {
        return history;
    }

    public void setHistory(HistoryElement history) {
        this.history = history;
    }

    @Override
    public List<SymptomAttributeElement> getAggravators() {
        return aggravators;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes the caller makes to that list
     * are persisted too.
     */
    public void setAggravators(List<SymptomAttributeElement> aggravators) {
        this.aggravators = aggravators;
    }

    @Override
    public List<SymptomAttributeElement> getCharacteristics() {
        return characteristics;
    }

    public void setCharacteristics(List<SymptomAttributeElement> characteristics) {
        this.characteristics = characteristics;
    }

    @Override
    public List<SymptomAttributeElement> getRelievers() {
        return relievers;
    }

    public void setRelievers(List<SymptomAttributeElement> relievers) {
        this.relievers = relievers;
    }

    @Override
    public List<SymptomAttributeElement> getTiming() {
        return timing;
    }

    public void setTiming(List<SymptomAttributeElement> timing) {
        this.timing = timing;
    }

}
