/*
 * Declares one step of a work list, tied to a ServiceProduct and a procedure Method, with a name,
 * a common name, a concept id and a hierarchy value.
 */
package com.velrotro.hims.model.clinical.activity;

import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.clinical.activity.procedure.Method;
import com.velrotro.hims.model.product.ServiceProduct;

public interface WorkListStep extends UniqueModel {
	
	public String getName();
	public void setName(String name);
	public ServiceProduct getServiceProduct();
	public void setServiceProduct(ServiceProduct serviceProduct);
	public String getCommonName();
	public void setCommonName(String commonName);
	/**
	 * This is a boxed Integer, so the hierarchy can be null and needs a check before unboxing.
	 */
	public Integer getHierarchy();
	public void setHierarchy(Integer hierarchy);
	public Method getMethod();
	public void setMethod(Method method);	
	public String getConceptId();
	public void setConceptId(String conceptId);
	
}
