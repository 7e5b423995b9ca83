/*
 * Carries one category entry: its id, parent id, name, image path and an optional decoded Bitmap,
 * each behind a plain getter and setter. Five constants number the fields from 1, the last one
 * typed as byte.
 */
package com.obvovik.model;

import android.graphics.Bitmap;

public class CategoryModel{
	/**
	 * All fields start null. Nothing ties bitmapImage to ImagePath, so the caller has to keep the
	 * two in step.
	 */
	private String SubCategoryID=null;
	private String ParentID=null;
	private String SubCategoryName=null;
	private String ImagePath=null;
	private Bitmap bitmapImage=null;
	
	public static final int CATEGORYID=1;
	public static final int PARENTID=2;
	public static final int CATEGORYIMAGE=3;
	public static final int SUBCATEGORYNAME=4;
	public static final byte CATEGORY_LIST=5;

	public String getSubCategoryID() {
		return SubCategoryID;
	}
	public void setSubCategoryID(String subCategoryID) {
		SubCategoryID = subCategoryID;
	}
	public String getParentID() {
		return ParentID;
	}
	public void setParentID(String parentID) {
		ParentID = parentID;
	}
	public String getSubCategoryName() {
		return SubCategoryName;
	}
	public void setSubCategoryName(String subCategoryName) {
		SubCategoryName = subCategoryName;
	}
	public String getImagePath() {
		return ImagePath;
	}
	public void setImagePath(String imagePath) {
		ImagePath = imagePath;
	}
	public Bitmap getBitmapImage() {
		return bitmapImage;
	}
	public void setBitmapImage(Bitmap bitmapImage) {
		this.bitmapImage = bitmapImage;
	}
	
}
