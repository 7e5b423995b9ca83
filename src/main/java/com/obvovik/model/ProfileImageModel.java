/*
 * Holds the text of a profile image change: an image data string, a dataset string and a result
 * string, each with a plain getter and setter.
 */
package com.obvovik.model;

public class ProfileImageModel {
	private String ProfileImageAray =null;
	private String Newdateset =null;
	private String ChangeProfileImagesResult = null;
	/**
	 * Three distinct byte codes from 1 to 3, named after the three fields.
	 */
	public static final byte NEWDATESET =1;
	public static final byte PROFILEIMAGEARRAY =2; 
	public static final byte IMAGERESULT =3 ;
	
	public String getChangeProfileImagesResult() {
		return ChangeProfileImagesResult;
	}
	public void setChangeProfileImagesResult(String changeProfileImagesResult) {
		ChangeProfileImagesResult = changeProfileImagesResult;
	}
	public String getNewdateset() {
		return Newdateset;
	}
	public void setNewdateset(String newdateset) {
		Newdateset = newdateset;
	}
	public String getProfileImageAray() {
		return ProfileImageAray;
	}
	public void setProfileImageAray(String profileImageAray) {
		ProfileImageAray = profileImageAray;
	}
	
}
