/*
 * Persisted, full-text indexed care-plan concept kind with its own table; CarePlanConcept provides
 * all of its state.
 */
package com.velrotro.hims.terminology.model.careplan;

import javax.persistence.Entity;
import javax.persistence.Table;

import org.hibernate.search.annotations.Indexed;

@Entity
@Indexed
@Table(name = "care_plan_template")
public class CarePlanTemplate extends CarePlanConcept {

	private static final long serialVersionUID = 1L;
}
