/*
 * JPA entity, stored in pain_attributes, that sorts a pain description into four lists of symptom
 * attribute elements: characteristics, timing, aggravators and relievers. It also links to one
 * history element. Each list has its own join table keyed by pain_attributes_id and
 * symptom_elem_id, so one element may appear in several lists and in several pain records. Every
 * list starts empty rather than null.
 */
package com.velrotro.hims.model.clinical.activity.symptom;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.clinical.activity.HistoryElement;
import com.velrotro.hims.model.clinical.activity.HistoryElementImpl;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.OneToOne;
import javax.persistence.Table;

@Entity
@Table(name = "pain_attributes")
public class PainAttributesImpl extends Model implements PainAttributes{

	public PainAttributesImpl(){}
	
	private static final long serialVersionUID = -4570889084376842377L;

	/**
	 * Owning side of a one-to-one link; with no mappedBy or JoinColumn given, the foreign key
	 * column in pain_attributes takes the provider's default name.
	 */
	@OneToOne(targetEntity = HistoryElementImpl.class)
	private HistoryElement history;
	
	/**
	 * The four list fields share this mapping and differ only in join table name, so moving an
	 * element from one list to another means moving its row between these tables.
	 */
	@ManyToMany(targetEntity=SymptomAttributeElementImpl.class)
	@JoinTable(name="pain_attributes_char", 
			   joinColumns=@JoinColumn(name="pain_attributes_id"),
			   inverseJoinColumns=@JoinColumn(name="symptom_elem_id")
			   )
	private List<SymptomAttributeElement> characteristics  = new ArrayList<SymptomAttributeElement>();
	
	@ManyToMany(targetEntity=SymptomAttributeElementImpl.class)
	@JoinTable(name="pain_attributes_tim", 
			   joinColumns=@JoinColumn(name="pain_attributes_id"),
			   inverseJoinColumns=@JoinColumn(name="symptom_elem_id")
			   )
	private List<SymptomAttributeElement> timing  = new ArrayList<SymptomAttributeElement>();
	
	@ManyToMany(targetEntity=SymptomAttributeElementImpl.class)
	@JoinTable(name="pain_attributes_aggr", 
			   joinColumns=@JoinColumn(name="pain_attributes_id"),
			   inverseJoinColumns=@JoinColumn(name="symptom_elem_id")
			   )
	private List<SymptomAttributeElement> aggravators  = new ArrayList<SymptomAttributeElement>();
	
	@ManyToMany(targetEntity=SymptomAttributeElementImpl.class)
	@JoinTable(name="pain_attributes_rel", 
			   joinColumns=@JoinColumn(name="pain_attributes_id"),
			   inverseJoinColumns=@JoinColumn(name="symptom_elem_id")
			   )
	private List<SymptomAttributeElement> relievers  = new ArrayList<SymptomAttributeElement>();


	public HistoryElement getHistory() {
		return history;
	}
	public void setHistory(HistoryElement history) {
		this.history = history;
	}

	@Override
	public List<SymptomAttributeElement> getAggravators() {
		// Returns the live list rather than a copy, so when the entity is managed, callers that
		// add or remove elements change what is persisted on flush without calling the setter.
		return aggravators;
	}
	public void setAggravators(List<SymptomAttributeElement> aggravators) {
		// Stores the given reference as is; passing null leaves the field null, unlike the empty
		// list set at construction.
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
