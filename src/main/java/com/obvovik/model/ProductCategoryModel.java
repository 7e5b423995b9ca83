package com.obvovik.model;

/**
 * One product category (a Table row of GetCategories_t): id and name.
 */
public class ProductCategoryModel {

	private String categoryId = null;
	private String categoryName = null;

	public String getCategoryId() {
		return categoryId;
	}

	public void setCategoryId(String categoryId) {
		this.categoryId = categoryId;
	}

	public String getCategoryName() {
		return categoryName;
	}

	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}

}
