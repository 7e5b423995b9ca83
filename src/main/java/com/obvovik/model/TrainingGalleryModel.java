/*
 * Holds one training photo's details as plain text fields, filled one at a time through setters
 * from a parsed reply, plus a Bitmap slot that a later step fills. Nothing is parsed or checked
 * here, so coordinates, time and dates stay strings exactly as the reply gave them.
 */
package com.obvovik.model;

import android.graphics.Bitmap;

/**
 * One uploaded training photo (a Table row of trGetTrainingImages_t); the bitmap is filled in once
 * the image at imagePath is downloaded.
 */
public class TrainingGalleryModel {

	private String trainingId = null;
	private String trainingName = null;
	private String imagePath = null;
	private String time = null;
	/**
	 * Kept as text: a caller that needs a number must parse it, and a value the reply leaves out
	 * stays null.
	 */
	private String latitude = null;
	private String longitude = null;
	private String typeID = null;
	private String imageType = null;
	private String createdDate = null;
	/**
	 * Null until setTrainingBitmapImage is called, so a view that reads it must handle a photo
	 * that has not loaded yet.
	 */
	private Bitmap trainingBitmapImage = null;

	public void setTrainingId(String trainingId) {
		this.trainingId = trainingId;
	}

	public void setTrainingName(String trainingName) {
		this.trainingName = trainingName;
	}

	public String getImagePath() {
		return imagePath;
	}

	public void setImagePath(String imagePath) {
		this.imagePath = imagePath;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public String getLatitude() {
		return latitude;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public String getLongitude() {
		return longitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	public String getTypeID() {
		return typeID;
	}

	public void setTypeID(String typeID) {
		this.typeID = typeID;
	}

	public void setImageType(String imageType) {
		this.imageType = imageType;
	}

	public String getCreatedDate() {
		return createdDate;
	}

	public void setCreatedDate(String createdDate) {
		this.createdDate = createdDate;
	}

	public Bitmap getTrainingBitmapImage() {
		return trainingBitmapImage;
	}

	public void setTrainingBitmapImage(Bitmap trainingBitmapImage) {
		this.trainingBitmapImage = trainingBitmapImage;
	}

}
