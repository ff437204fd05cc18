/*
 * Declares a named product category with its own id and description, and an optional parent
 * category, so categories can form a chain of parents.
 */
package com.velrotro.hims.model.product;

import com.velrotro.hims.model.UniqueModel;

public interface ProductCategory extends UniqueModel {

	String getName();

	void setName( String name );

	String getCategoryId();

	void setCategoryId( String categoryId );

	String getDesc();

	void setDesc( String desc );

	ProductCategory getParentCategory();

	void setParentCategory( ProductCategory parentCategory );
}
