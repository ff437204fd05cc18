/*
 * Stores product categories as a tree, where each category may point to a parent category. The
 * named queries return all categories, the direct children of one parent, the categories with a
 * given categoryId code, and the total count.
 */
package com.velrotro.hims.model.product;

import com.velrotro.hims.model.Model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

import org.hibernate.annotations.Index;

@Entity
@Table(name="product_category")
@NamedQueries({
	@NamedQuery(name=ProductCategoryImpl.ALL_CATEGORY, query="Select s from ProductCategoryImpl s "),
	@NamedQuery(name=ProductCategoryImpl.BY_PARENT, query="Select s from ProductCategoryImpl s where s.parentCategory=:parent "),
	@NamedQuery(name=ProductCategoryImpl.BY_CATEGORY_ID, query="Select s from ProductCategoryImpl s where s.categoryId=:category "),
	@NamedQuery(name=ProductCategoryImpl.COUNT, query="Select count(s) from ProductCategoryImpl s")
})
public class ProductCategoryImpl extends Model implements ProductCategory {
	// These constants are the query names to pass when running the named queries above.
	public final static String ALL_CATEGORY="ProductCategoryImpl.AllCategories";
	public final static String BY_PARENT="ProductCategoryImpl.ByParent";
	public final static String BY_CATEGORY_ID="ProductCategoryImpl.ByCategoryId";
	public static final String COUNT = "ProductCategoryImpl.COUNT";

	@Column(name="name")
	private String name;
	// BY_CATEGORY_ID matches on this code column, not on the entity's primary key.
	@Column(name="category_id")
	private String categoryId;
	@Column(name="description")
	private String desc;
	
	// A null parent marks a top-level category. BY_PARENT returns direct children only, not deeper
	// descendants.
	@JoinColumn(name="parent_category")
	@ManyToOne
	@Index(name="IDX_PROD_CAT_PARENT")
	private ProductCategoryImpl parentCategory;
	
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	
	public String getCategoryId() {
		return categoryId;
	}
	public void setCategoryId(String id) {
		this.categoryId = id;
	}
	public String getDesc() {
		return desc;
	}
	public void setDesc(String desc) {
		this.desc = desc;
	}
	
	/**
	 * Gets parent category which should be of type {@link ProductCategory}
	 * @return {@link ProductCategory} as parent
	 */
	public ProductCategory getParentCategory() {
		return parentCategory;
	}
	/**
	 * Sets {@link ProductCategory} as parent category
	 * @param parent
	 */
	public void setParentCategory(ProductCategory parent) {
		// The argument must be a ProductCategoryImpl or null. Any other ProductCategory
		// implementation throws ClassCastException here.
		this.parentCategory = (ProductCategoryImpl) parent;
	}
}
