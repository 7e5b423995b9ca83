/*
 * Holds one state record's text fields, a table value, state ID, country ID and state name, with
 * plain getters and setters that start out returning null.
 */
package com.obvovik.model;

public class StateModel {

	private String table=null;
	private String StateID=null;
	private String CountryId=null;
	private String StateName=null;
	
	/**
	 * The four codes are distinct, 1 to 4, with TABLE declared as byte and the rest as int.
	 */
	public static final int COUNTID = 1;
	public static final int STATEID = 2;
	public static final int STATENAME = 3;
	public static final byte TABLE = 4;  

	public String getTable() {
		return table;
	}
	public void setTable(String table) {
		this.table = table;
	}
	public String getStateID() {
		return StateID;
	}
	public void setStateID(String stateID) {
		StateID = stateID;
	}
	public String getCountryId() {
		return CountryId;
	}
	public void setCountryId(String countryId) {
		CountryId = countryId;
	}
	public String getStateName() {
		return StateName;
	}
	public void setStateName(String stateName) {
		StateName = stateName;
	}
}
