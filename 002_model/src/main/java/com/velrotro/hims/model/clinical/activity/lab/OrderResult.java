/*
 * The generic result of any medical order: a back-link to the order, the time it was completed and
 * any images attached to the result.
 */
package com.velrotro.hims.model.clinical.activity.lab;

import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.clinical.activity.MedicalOrder;

import java.util.Date;
import java.util.List;

public interface OrderResult extends UniqueModel {

	public MedicalOrder getMedicalOrder();

	public Date getCompletedOn();

	public void setMedicalOrder(MedicalOrder medicalOrder);

	public void setCompletedOn(Date completedOn);

	/**
	 * Attached images. Each one points back here through OrderResultImage.getOrderResult.
	 */
	List<OrderResultImage> getResultImages();

	void setResultImages(List<OrderResultImage> resultImages);
}
