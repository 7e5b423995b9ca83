/*
 * Holds country data under two parallel pairs of id and name fields plus a table string, all
 * null-initialised with plain accessors. Five constants number them 1 to 5, with TABLE typed as
 * byte.
 */
package com.obvovik.model;

public class CountryModel {

	public static final int COUT_NAME = 1;
	public static final int COUN_ID = 2;
	public static final int COUNTRYID = 3;
	public static final int COUNTRY_NAME = 4;
	public static final byte TABLE = 5;

	private String table = null;
	/**
	 * The coun_ and country_ pairs are stored independently, so setting one name or id does not
	 * fill the other. Readers must use whichever pair was populated.
	 */
	private String country_Name = null;
	private String coun_name = null;
	private String country_Id = null;
	private String coun_Id = null;

	public String getCoun_Id() {
		return coun_Id;
	}

	public void setCoun_Id(String coun_Id) {
		this.coun_Id = coun_Id;
	}

	public String getCoun_name() {
		return coun_name;
	}

	public void setCoun_name(String coun_name) {
		this.coun_name = coun_name;
	}

	public String getTable() {
		return table;
	}

	public void setTable(String table) {
		this.table = table;
	}

	public String getCountry_Name() {
		return country_Name;
	}

	public void setCountry_Name(String country_Name) {
		this.country_Name = country_Name;
	}

	public String getCountry_Id() {
		return country_Id;
	}

	public void setCountry_Id(String country_Id) {
		this.country_Id = country_Id;
	}

}
