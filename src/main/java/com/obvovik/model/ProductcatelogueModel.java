/*
 * Holds one catalogue entry as plain text fields for its item, category and sub-category IDs and
 * names, image paths, price, volume and point values, descriptions, weight, veg flag, sort order
 * and client list, plus two in-memory Bitmap images. Each field has a getter and setter that only
 * read or assign, with no parsing or checks. The numeric constants give each field a distinct code
 * from 1 to 20, but nothing in this class reads them.
 */
package com.obvovik.model;

import android.graphics.Bitmap;

public class ProductcatelogueModel {

	/**
	 * Every text field starts as null, so each getter returns null until its setter has been
	 * called, and callers must allow for that.
	 */
	private String ItemId =null;
	private String CategoryID= null;
	private String ParentID= null;
	private String CategoryImage =null;
	private String SubCategoryName =null;
	private String CategoryName =null;
	private String ItemName =null;
	private String 	BigImagePath =null;
	private String	SmallImagePath =null;
	/**
	 * Price, BusinessVolume, PointValue, WeightValue and ProductSortOrder are kept as String, so
	 * any arithmetic or sorting by number needs the caller to parse them first, and a malformed
	 * value is only found there.
	 */
	private String	Price =null;
	private String BusinessVolume= null;
	private String PointValue= null;
	private String Description= null;
	private String PRODUCT_Description= null;
	private String SubCat= null;
	private String SubID= null;
	private String WeightValue= null;
	private String IsVeg= null;
	private String ProductSortOrder= null;
	private String ClientList= null;
	/**
	 * The two Bitmap fields are separate from BigImagePath and SmallImagePath: setting a path does
	 * not load or change either image, and an image and its path can disagree.
	 */
	private Bitmap  bitmapImage = null;
	private Bitmap  BigImage = null;
	
	/**
	 * CLIENT_LIST is declared as byte while the other codes are int, but it widens to int, so
	 * comparing it with an int code of 20 still matches.
	 */
	public static final byte CLIENT_LIST = 20;
	public static final int ITEMID = 1;
	public static final int CATEGORYID = 2;
	public static final int PARENTID = 3;
	public static final int CATEGORYIMAGE = 4;
	public static final int SUBCATEGORYNAME = 5;
	public static final int CATEGORYNAME = 6;
	public static final int ITEMNAME = 7;
	public static final int BIGIMAGEPATH = 8;
	public static final int SMALLIMAGEPATH = 9;
	public static final int PRICE = 10;
	public static final int BUSSINESSVOLUME = 11;
	public static final int POINTVALUE = 12;
	public static final int DESCRIPTION = 13;
	public static final int PRODUCT_DESCRIPTION = 14;
	public static final int  SUBCAT = 15;
	public static final int  SUBID = 16;
	public static final int  WEIGHTVALUE = 17;
	public static final int  ISVEG = 18;
	public static final int  PRODUCTSORTORDER = 19;

	
	public Bitmap getBigImage() {
		return BigImage;
	}
	/**
	 * Stores the caller's Bitmap reference as given, so the same object is shared between the
	 * caller and this model.
	 */
	public void setBigImage(Bitmap bigImage) {
		BigImage = bigImage;
	}
	public Bitmap getBitmapImage() {
		return bitmapImage;
	}
	public void setBitmapImage(Bitmap bitmapImage) {
		this.bitmapImage = bitmapImage;
	}

	
	public String getClientList() {
		return ClientList;
	}
	public void setClientList(String clientList) {
		ClientList = clientList;
	}
	public String getItemId() {
		return ItemId;
	}
	public void setItemId(String itemId) {
		ItemId = itemId;
	}
	public String getCategoryID() {
		return CategoryID;
	}
	public void setCategoryID(String categoryID) {
		CategoryID = categoryID;
	}
	public String getParentID() {
		return ParentID;
	}
	public void setParentID(String parentID) {
		ParentID = parentID;
	}
	public String getCategoryImage() {
		return CategoryImage;
	}
	public void setCategoryImage(String categoryImage) {
		CategoryImage = categoryImage;
	}
	public String getSubCategoryName() {
		return SubCategoryName;
	}
	public void setSubCategoryName(String subCategoryName) {
		SubCategoryName = subCategoryName;
	}
	public String getCategoryName() {
		return CategoryName;
	}
	public void setCategoryName(String categoryName) {
		CategoryName = categoryName;
	}
	public String getItemName() {
		return ItemName;
	}
	public void setItemName(String itemName) {
		ItemName = itemName;
	}
	public String getBigImagePath() {
		return BigImagePath;
	}
	public void setBigImagePath(String bigImagePath) {
		BigImagePath = bigImagePath;
	}
	public String getSmallImagePath() {
		return SmallImagePath;
	}
	public void setSmallImagePath(String smallImagePath) {
		SmallImagePath = smallImagePath;
	}
	public String getPrice() {
		return Price;
	}
	/**
	 * Accepts any string, including null or empty, with no format check.
	 */
	public void setPrice(String price) {
		Price = price;
	}
	public String getBusinessVolume() {
		return BusinessVolume;
	}
	public void setBusinessVolume(String businessVolume) {
		BusinessVolume = businessVolume;
	}
	public String getPointValue() {
		return PointValue;
	}
	public void setPointValue(String pointValue) {
		PointValue = pointValue;
	}
	public String getDescription() {
		return Description;
	}
	public void setDescription(String description) {
		Description = description;
	}
	public String getSubCat() {
		return SubCat;
	}
	public void setSubCat(String subCat) {
		SubCat = subCat;
	}
	public String getSubID() {
		return SubID;
	}
	public void setSubID(String subID) {
		SubID = subID;
	}
	public String getWeightValue() {
		return WeightValue;
	}
	public void setWeightValue(String weightValue) {
		WeightValue = weightValue;
	}
	public String getIsVeg() {
		return IsVeg;
	}
	public void setIsVeg(String isVeg) {
		IsVeg = isVeg;
	}
	public String getProductSortOrder() {
		return ProductSortOrder;
	}
	public void setProductSortOrder(String productSortOrder) {
		ProductSortOrder = productSortOrder;
	}
	/**
	 * PRODUCT_Description is a separate field from Description, and setting one leaves the other
	 * unchanged.
	 */
	public String getPRODUCT_Description() {
		return PRODUCT_Description;
	}
	public void setPRODUCT_Description(String pRODUCT_Description) {
		PRODUCT_Description = pRODUCT_Description;
	}
}
