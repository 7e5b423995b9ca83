/*
 * Represents a selectable city with an id, a name, an ifscName text and a checked flag, and can
 * clone a list of cities into fresh unchecked entries.
 */
package com.obvovik.model;

import java.util.ArrayList;
import java.util.List;

public class CityModel {

	/**
	 * These three fields are public as well as having accessors, so code can change them directly
	 * without going through the setters.
	 */
	public String CityId = null;
	public String CityName = null;
	public String ifscName = null;
	/**
	 * Starts false on every new instance, which is why each copy made by copies comes out
	 * unchecked.
	 */
	private boolean isChecked = false;

	public static final int CITYID = 1;
	public static final int CITYNAME = 2;
	public static final int IFSCNAME = 3;
	public static final byte TABLE = 4;
	public static final int CITIDCODE = 5;

	/**
	 * New unchecked cities with the same ids and names, for a second choice over the same cities.
	 */
	public static ArrayList<CityModel> copies(List<CityModel> cities) {
		// An empty input gives an empty list, while a null input fails in the loop with a
		// NullPointerException.
		ArrayList<CityModel> copies = new ArrayList<CityModel>();
		for (CityModel city : cities) {
			// Only id and name are carried over, so ifscName stays null and isChecked stays false
			// on each copy. The copies share the same String objects as the originals.
			CityModel copy = new CityModel();
			copy.setCityId(city.getCityId());
			copy.setCityName(city.getCityName());
			copies.add(copy);
		}
		return copies;
	}

	public String getIfscName() {
		return ifscName;
	}

	public void setIfscName(String ifscName) {
		this.ifscName = ifscName;
	}

	public boolean isChecked() {
		return isChecked;
	}

	public void setChecked(boolean isChecked) {
		this.isChecked = isChecked;
	}

	public String getCityId() {
		return CityId;
	}

	public void setCityId(String cityId) {
		CityId = cityId;
	}

	public String getCityName() {
		return CityName;
	}

	public void setCityName(String cityName) {
		CityName = cityName;
	}

}
