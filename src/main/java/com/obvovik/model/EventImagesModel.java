/*
 * Carries one eventimages row in memory. Every column is a string except the image bytes, which
 * stay a byte array, so itemId and status hold the table's INTEGER values as text.
 */
package com.obvovik.model;

import android.graphics.Bitmap;

/**
 * One row of the eventimages table: a training photo taken on the device, kept until it is
 * uploaded.
 */
public class EventImagesModel {

	private String itemId = null;
	private String trainingId = null;
	private String imagetype = null;
	/**
	 * The getter returns this same array, not a copy, so a change made by a caller changes the
	 * model.
	 */
	private byte[] imagebytes = null;
	private String latitude = null;
	private String longitude = null;
	private String status = null;
	private String time = null;
	/**
	 * Not a column of the table; it is set on its own, and nothing here keeps it in step with
	 * imagebytes.
	 */
	private Bitmap imageBitmap = null;

	public String getItemId() {
		return itemId;
	}

	public void setItemId(String itemId) {
		this.itemId = itemId;
	}

	public String getTrainingId() {
		return trainingId;
	}

	public void setTrainingId(String trainingId) {
		this.trainingId = trainingId;
	}

	public String getImagetype() {
		return imagetype;
	}

	public void setImagetype(String imagetype) {
		this.imagetype = imagetype;
	}

	public byte[] getImagebytes() {
		return imagebytes;
	}

	public void setImagebytes(byte[] imagebytes) {
		this.imagebytes = imagebytes;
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

	/**
	 * status has a setter only, so it cannot be read back through this class.
	 */
	public void setStatus(String status) {
		this.status = status;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public Bitmap getImageBitmap() {
		return imageBitmap;
	}

	public void setImageBitmap(Bitmap imageBitmap) {
		this.imageBitmap = imageBitmap;
	}

}
