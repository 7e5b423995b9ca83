package com.obvovik.model;

/**
 * City fields are public and also have getters and setters. The setters only assign, so a direct
 * write has the same effect.
 */
public class CityModel {

	public String CityId = null;
	public String CityName = null;
	public String ifscName = null;
	/**
	 * This selection flag starts false and has no key constant among those below.
	 */
	private boolean isChecked = false;

	public static final int CITYID = 1;
	public static final int CITYNAME = 2;
	public static final int IFSCNAME = 3;
	public static final byte TABLE = 4;
	public static final int CITIDCODE = 5;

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
