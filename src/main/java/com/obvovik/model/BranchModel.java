/*
 * Holds twelve private String fields, null until set, passed through getters and setters
 * unchanged, next to int codes 1 to 11 and a byte TABLE code of 12. By name each code pairs with
 * one field, and the class itself never reads the codes.
 */
package com.obvovik.model;

public class BranchModel 
{
	public static final int STATE_TEXT=1;
	public static final int NAME_TEXT=2;
	public static final int CONTACT_NUMBER=3;
	public static final int ADDRESS_TEXT=4;
	public static final int LOCATION_CODE=5;
	public static final int NEWDATASET=6;
	public static final int LAT=7;
	public static final int LNG=8;
	public static final int LOCATIONTYPE=9;
	public static final int EMAIL=10;
	public static final int WOFF=11;
	/**
	 * Only TABLE is byte, and its value 12 continues the int run 1 to 11 without overlap.
	 */
	public static final byte TABLE= 12;
	
	
	private String stateText=null;
	private String nameText=null;
	private String contactNumber=null;
	private String addressText=null;
	private String locationCode=null;
	/**
	 * LocationType pairs by name with LOCATIONTYPE (9), and Email with EMAIL (10).
	 */
	private String LocationType =null;
	
	private String Email =null;
	/**
	 * WeeklyOff pairs by name with WOFF (11).
	 */
	private String WeeklyOff =null;
	
	/**
	 * lat and lng are text, so numeric use needs parsing them, and null or malformed text fails at
	 * that point rather than in the setter.
	 */
	private String lat=null;
	private String lng=null;
	
	/**
	 * NewDataSet pairs with NEWDATASET (6) and table with TABLE (12); the setter for table needs
	 * this. because the parameter has the same name.
	 */
	private String NewDataSet=null;
	private String table=null;
	
	
public String getEmail() {
		return Email;
	}
	public void setEmail(String email) {
		Email = email;
	}
	public String getWeeklyOff() {
		return WeeklyOff;
	}
	public void setWeeklyOff(String weeklyOff) {
		WeeklyOff = weeklyOff;
	}
public String getLocationType() {
		return LocationType;
	}
	public void setLocationType(String locationType) {
		LocationType = locationType;
	}
public String getStateText() {
		return stateText;
	}
	public void setStateText(String stateText) {
		this.stateText = stateText;
	}
	public String getNameText() {
		return nameText;
	}
	public void setNameText(String nameText) {
		this.nameText = nameText;
	}
	public String getContactNumber() {
		return contactNumber;
	}
	public void setContactNumber(String contactNumber) {
		this.contactNumber = contactNumber;
	}
	public String getAddressText() {
		return addressText;
	}
	public void setAddressText(String addressText) {
		this.addressText = addressText;
	}
	public String getLocationCode() {
		return locationCode;
	}
	public void setLocationCode(String locationCode) {
		this.locationCode = locationCode;
	}
	
	public String getLat() {
		return lat;
	}
	public void setLat(String lat) {
		this.lat = lat;
	}
	public String getLng() {
		return lng;
	}
	public void setLng(String lng) {
		this.lng = lng;
	}
	public String getNewDataSet() {
		return NewDataSet;
	}
	public void setNewDataSet(String newDataSet) {
		NewDataSet = newDataSet;
	}
	public String getTable() {
		return table;
	}
	public void setTable(String table) {
		this.table = table;
	}
	
}
