/*
 * A coded procedure method, identified by a code, name and concept id, together with the list of
 * work-list steps it consists of.
 */
package com.velrotro.hims.model.clinical.activity.procedure;

import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.clinical.activity.WorkListStep;

import java.util.List;

public interface Method extends UniqueModel {

	public String getCode();

	public String getName();

	public List<WorkListStep> getSteps();

	public String getConceptId();

	public void setCode(String code);

	public void setName(String name);

	public void setSteps(List<WorkListStep> steps);

	public void setConceptId(String conceptId);
}
