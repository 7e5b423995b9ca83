/*
 * Holds one news item: title, brief, date, description, delete flag, id and table name as Strings,
 * and the thumbnail and banner both as Strings and, separately, as Android Bitmaps. Each getter
 * returns exactly what its setter last stored, with no checks or conversion, and every field stays
 * null until it is set. The int constants at the top are declared here but never read by this
 * class, and they do not index the fields.
 */
package com.obvovik.model;

import android.graphics.Bitmap;

public class NewsModel {
	/**
	 * 
	 * @return Title of the News
	 */
	public static final int NEWSTITLE=1;
	/**
	 * 
	 * @return News Brief
	 */
	public static final int NEWSBRIEF=2;
	/**
	 * 
	 * @return Date of news.
	 */
	public static final int NEWSDATE=3;
	/**
	 * 
	 * @return Detailed Description of News
	 */
	public static final int NEWSDESCRIPTION=4;
	/**
	 * 
	 * @return Thumbnail image byte format
	 */
	public static final int THUMBIMAGE=5;
	/**
	 * 
	 * @return Name of the banner image 
	 */
	public static final int BANNERIMAGE=6;
	/**
	 * 
	 * @return Whether the news is to be deleted or not.
	 */
	public static final int ISDELETE=7;
	/**
	 * 
	 * @return News ID
	 */
	public static final int ID=8;
	/**
	 * 
	 * @return Name of Table
	 */
	public static final int TABLE=10;
	
	private String News_Title =null;
	private String id=null;
	private String News_Brief=null;
	private String News_Date =null;
	private String News_Description =null;
	/**
	 * The String Thumb_Image and the Bitmap ThumbImage are separate fields, so setting one leaves
	 * the other untouched and a caller that needs both must fill both.
	 */
	private String Thumb_Image =null;
	/**
	 * Same split as the thumbnail: BannerImage holds text and BannerbigImage holds the Bitmap, and
	 * neither is derived from the other.
	 */
	private String BannerImage =null;
	private String IsDelete =null;
	private Bitmap ThumbImage=null;
	private Bitmap BannerbigImage=null;
	private String table=null;
	
	public Bitmap getThumbImage() {
		return ThumbImage;
	}
	public void setThumbImage(Bitmap thumbImage) {
		ThumbImage = thumbImage;
	}
	public Bitmap getBannerbigImage() {
		return BannerbigImage;
	}
	public void setBannerbigImage(Bitmap bannerbigImage) {
		BannerbigImage = bannerbigImage;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getNews_Title() {
		return News_Title;
	}
	public void setNews_Title(String news_Title) {
		News_Title = news_Title;
	}
	public String getIsDelete() {
		return IsDelete;
	}
	public void setIsDelete(String isDelete) {
		IsDelete = isDelete;
	}
	public String getNews_Brief() {
		return News_Brief;
	}
	public void setNews_Brief(String news_Brief) {
		News_Brief = news_Brief;
	}
	public String getNews_Date() {
		return News_Date;
	}
	public void setNews_Date(String news_Date) {
		News_Date = news_Date;
	}
	public String getNews_Description() {
		return News_Description;
	}
	public void setNews_Description(String news_Description) {
		News_Description = news_Description;
	}
	public String getThumb_Image() {
		return Thumb_Image;
	}
	public void setThumb_Image(String thumb_Image) {
		Thumb_Image = thumb_Image;
	}
	public String getBannerImage() {
		return BannerImage;
	}
	public void setBannerImage(String bannerImage) {
		BannerImage = bannerImage;
	}
	/**
	 * This table String is separate from the TABLE constant, which is the int 10 and is never
	 * stored here.
	 */
	public String getTable() {
		return table;
	}
	public void setTable(String table) {
		this.table = table;
	}
	

}
