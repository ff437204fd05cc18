/*
 * An image attached to an order result, stored as raw bytes together with its content type, the
 * date it was recorded and the employee who recorded it.
 */
package com.velrotro.hims.model.clinical.activity.lab;

import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.employment.Employee;

import java.util.Date;

public interface OrderResultImage extends UniqueModel {

	/**
	 * Raw image bytes, to be interpreted according to getContentType.
	 */
	public byte[] getImage();

	public String getContentType();

	public Date getRecordedDate();

	public OrderResult getOrderResult();

	public Employee getRecordedBy();

	public void setImage(byte[] image);

	public void setRecordedDate(Date recordedDate);

	public void setOrderResult(OrderResult orderResult);

	public void setRecordedBy(Employee recordedBy);

	void setContentType(String contentType);
}
