/*
 * Holds one training event's text fields: date, time, venue, city, state, trainee, country, event
 * type, plus table and dataset strings. Each field starts as null and is read and written through
 * a plain getter and setter that do no parsing, so the date and time stay as whatever text was
 * set. The constants give distinct codes from 1 to 9, named after the fields.
 */
package com.obvovik.model;

public class TraningModel {
	private String  dateText =null;
	private String  timeText =null;
	private String venueText =null;
	private String cityTExt =null;
	private String  stateTExt =null;
	private String  traineeText =null;
	private String NewDataSet = null;
	private String CountryText =null;
	private String Event_type =null;
	/**
	 * The table and NewDataSet values sit alongside the event fields, but no accessor here links
	 * them to any other field.
	 */
	private String table =null;


	/**
	 * The codes 1 to 6 are int, and TABLE, COUNTRY_TEXT and EVENTTYPE, 7 to 9, are byte, and all
	 * nine values are distinct.
	 */
	public static final int DATE_TEXT =1; 
	public static final int TIME_TEXT =2 ;
	public static final int VENUE_TEXT =3 ;
	public static final int CITY_TEXT =4 ; 
	public static final int STATE_TEXT =5;
	public static final int TRAINEE_TEXT =6 ;
	public static final byte TABLE =7;
	public static final byte COUNTRY_TEXT =8; 
	public static final byte EVENTTYPE = 9;

	

	public String getTable() {
		return table;
	}
	public void setTable(String table) {
		this.table = table;
	}
	public String getCountryText() {
		return CountryText;
	}
	public  String getEvent_type() {
		return Event_type;
	}
	public void setEvent_type(String event_type) {
		Event_type = event_type;
	}
	public void setCountryText(String countryText) {
		CountryText = countryText;
	}
	public String getNewDataSet() {
		return NewDataSet;
	}
	public void setNewDataSet(String newDataSet) {
		NewDataSet = newDataSet;
	}
	public String getDateText() {
		return dateText;
	}
	/**
	 * The parameter is spelled dateTExt, but it is assigned to the dateText field that getDateText
	 * returns.
	 */
	public void setDateText(String dateTExt) {
		this.dateText = dateTExt;
	}
	public String getTimeText() {
		return timeText;
	}
	public void setTimeText(String timeText) {
		this.timeText = timeText;
	}
	public String getVenueText() {
		return venueText;
	}
	/**
	 * The parameter venueTExt is stored in venueText, the field getVenueText returns.
	 */
	public void setVenueText(String venueTExt) {
		this.venueText = venueTExt;
	}
	public String getCityTExt() {
		return cityTExt;
	}
	public void setCityTExt(String cityTExt) {
		this.cityTExt = cityTExt;
	}
	public String getStateTExt() {
		return stateTExt;
	}
	public void setStateTExt(String stateTExt) {
		this.stateTExt = stateTExt;
	}
	public String getTraineeText() {
		return traineeText;
	}
	public void setTraineeText(String traineeText) {
		this.traineeText = traineeText;
	}

}
