/*
 * Carries one store's name, address and contact fields, filled by Gson from the store finder reply
 * and passed along inside VbdStoreResponse.
 */
package com.obvovik.model.vbdstore;

import java.io.Serializable;

/**
 * One store of the store finder reply (Gson).
 */
public class VbdStoreData implements Serializable {

	/**
	 * Gson fills each field from the JSON key of the same name, so renaming a field stops it being
	 * filled. Serializable lets the list of stores travel in an Intent with VbdStoreResponse, and
	 * that works only because this element type is Serializable too.
	 */
	private String warehouseName = null;
	private String addressLine1 = null;
	/**
	 * May stay null when the reply leaves it out, so joining address lines needs a null check.
	 */
	private String addressLine2 = null;
	private String city = null;
	private String state = null;
	private String postalCode = null;
	private String mainPhone = null;
	private String email = null;

	public String getWarehouseName() {
		return warehouseName;
	}

	public void setWarehouseName(String warehouseName) {
		this.warehouseName = warehouseName;
	}

	public String getAddressLine1() {
		return addressLine1;
	}

	public void setAddressLine1(String addressLine1) {
		this.addressLine1 = addressLine1;
	}

	public String getAddressLine2() {
		return addressLine2;
	}

	public void setAddressLine2(String addressLine2) {
		this.addressLine2 = addressLine2;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getPostalCode() {
		return postalCode;
	}

	public void setPostalCode(String postalCode) {
		this.postalCode = postalCode;
	}

	public String getMainPhone() {
		return mainPhone;
	}

	public void setMainPhone(String mainPhone) {
		this.mainPhone = mainPhone;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

}
