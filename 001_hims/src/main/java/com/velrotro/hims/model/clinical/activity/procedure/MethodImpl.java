/*
 * Persists a coded, named method together with its list of work-list steps; the steps load with
 * the method, and the method owns their lifecycle.
 */
package com.velrotro.hims.model.clinical.activity.procedure;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.clinical.activity.WorkListStep;
import com.velrotro.hims.model.clinical.activity.WorkListStepImpl;

import java.util.LinkedList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@Table(name = "method")
public class MethodImpl extends Model implements Method {

    private String code;
    private String name;
    private String conceptId;

    /**
     * The step's method field holds the foreign key, so a new step must have its method set to
     * this object as well as being added to this list. Persist, merge and remove cascade to the
     * steps, and orphan removal deletes a step once it is dropped from the list.
     */
    @OneToMany(fetch = FetchType.EAGER, cascade = {CascadeType.PERSIST, CascadeType.REFRESH, CascadeType.MERGE,
            CascadeType.REMOVE}, targetEntity = WorkListStepImpl.class, mappedBy = "method", orphanRemoval = true)
    private List<WorkListStep> steps = new LinkedList<>();

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the live list, so additions and removals made through it are the ones that the
     * cascades and orphan removal act on.
     */
    public List<WorkListStep> getSteps() {
        return steps;
    }

    public void setSteps(List<WorkListStep> steps) {
        this.steps = steps;
    }

    public String getConceptId() {
        return conceptId;
    }

    public void setConceptId(String conceptId) {
        this.conceptId = conceptId;
    }
}
