/*
 * Maps a product to a medicine entry typed as plain Object, with a Double quantity ratio between
 * them.
 */
package com.velrotro.hims.model.product;

import com.velrotro.hims.model.UniqueModel;

public interface NhisDrugRegisterMapping extends UniqueModel {

	void setNhisMedicine( Object nhisMedicine );

	Object getNhisMedicine();

	void setProduct( Product product );

	Product getProduct();

	Double getQuantityRatio();

	void setQuantityRatio( Double quantityRatio );
}
