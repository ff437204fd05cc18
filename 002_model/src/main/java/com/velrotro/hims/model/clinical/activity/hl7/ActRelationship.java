/*
 * A directed link from a source Act to a target Act, classified by an ActRelationshipTypeCode.
 */
package com.velrotro.hims.model.clinical.activity.hl7;

import com.velrotro.hims.model.UniqueModel;

public interface ActRelationship extends UniqueModel{

	public ActRelationshipTypeCode getType();

	public void setTypeCode(ActRelationshipTypeCode typeCode) ;

	public Act getSource();
	
	public Act getTarget();

	public void setSource(Act source);
	
	public void setTarget(Act target);

	
}
