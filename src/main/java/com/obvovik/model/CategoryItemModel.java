/*
 * Holds one catalogue item as plain mutable state: text fields for ids, names, prices, image paths
 * and other attributes, two decoded Bitmap slots beside the image paths, and a numeric MRP. Each
 * field has its own getter and setter, with no checking or conversion. Int constants, plus one
 * byte constant, give each field a distinct code starting at 1. The class is Serializable with no
 * declared serialVersionUID, so the JVM derives the version from the class shape, and any member
 * change stops older serialized copies from reading back.
 */
package com.obvovik.model;

import android.graphics.Bitmap;

import java.io.Serializable;

public class CategoryItemModel implements Serializable {
	/**
	 * Every String field starts null, so callers see null until its setter has run. No setter
	 * swaps a null for a default.
	 */
	private String ItemId = null;
	private String ItemName = null;
	private String BigImagePath = null;
	private String SmallImagePath = null;
	private String Price = null;
	private String BusinessVolume = null;
	private String PointValue = null;
	private String Description = null;
	private String CategoryName = null;
	private String SubID = null;
	private String WeightValue = null;
	private String IsVeg = null;
	/**
	 * The Bitmap fields are independent of the path fields. Setting a path neither loads nor
	 * clears the matching image, so the two can disagree until the caller updates both.
	 */
	private Bitmap bitmapSmallImage = null;
	private Bitmap bitmapBigImage = null;
	private String vedioUrl = null;
	/**
	 * MRP is the only numeric field and reads 0 when never set. Price, by contrast, is kept as
	 * text and reads null.
	 */
	private int MRP = 0;
	private String NetContent=null;

	/**
	 * The int codes run from 1 to 16 with no gaps and no repeats.
	 */
	public static final int ITEMID = 1;
	public static final int ITEMNAME = 2;
	public static final int BIGIMAGEPATH = 3;
	public static final int SMALLIMAGEPATH = 4;
	public static final int PRICE = 5;
	public static final int BUSINESSVOLUME = 6;
	public static final int POINTVALUE = 7;
	public static final int DESCRIPTION = 8;
	public static final int CATEGORYNAME = 9;
	public static final int SUBID = 10;
	public static final int WEIGHTVALUE = 11;
	public static final int ISVEG = 12;
	/**
	 * Declared as byte, unlike its int neighbours, though its value 13 still sits inside the same
	 * sequence.
	 */
	public static final byte CATEGORY_LIST = 13;
	public static final int VEDIOURL = 14;
	public static final int MRPVALUE = 15;
	public static final int NETCONTENT=16;

	public String getVedioUrl() {
		return vedioUrl;
	}

	public void setVedioUrl(String vedioUrl) {
		this.vedioUrl = vedioUrl;
	}

	public Bitmap getBitmapBigImage() {
		return bitmapBigImage;
	}

	public void setBitmapBigImage(Bitmap bitmapBigImage) {
		this.bitmapBigImage = bitmapBigImage;
	}

	public String getSmallImagePath() {
		return SmallImagePath;
	}

	public void setSmallImagePath(String smallImagePath) {
		SmallImagePath = smallImagePath;
	}

	public Bitmap getBitmapSmallImage() {
		return bitmapSmallImage;
	}

	public void setBitmapSmallImage(Bitmap bitmapSmallImage) {
		this.bitmapSmallImage = bitmapSmallImage;
	}

	public String getItemId() {
		return ItemId;
	}

	public void setItemId(String itemId) {
		ItemId = itemId;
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

	public String getPrice() {
		return Price;
	}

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

	public String getCategoryName() {
		return CategoryName;
	}

	public void setCategoryName(String categoryName) {
		CategoryName = categoryName;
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

	public int getMRP() {
		return MRP;
	}

	public void setMRP(int mRP) {
		MRP = mRP;
	}

	public String getNetContent() {
		return NetContent;
	}

	public void setNetContent(String netContent) {
		NetContent = netContent;
	}

}
