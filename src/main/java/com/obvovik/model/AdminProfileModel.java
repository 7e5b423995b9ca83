/*
 * Holds the admin profile values as strings, each null until set. Names and email can be read
 * back, while user id, created date and password have setters only, so they cannot be read through
 * this class.
 */
package com.obvovik.model;

/**
 * The admin user's profile (the Table row of the admin profile reply).
 */
public class AdminProfileModel {

	private String userID = null;
	private String firstName = null;
	private String lastName = null;
	private String emailID = null;
	private String createdDate = null;
	private String password = null;

	public void setUserID(String userID) {
		this.userID = userID;
	}

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public String getEmailID() {
		return emailID;
	}

	public void setEmailID(String emailID) {
		this.emailID = emailID;
	}

	public void setCreatedDate(String createdDate) {
		this.createdDate = createdDate;
	}

	public void setPassword(String password) {
		this.password = password;
	}

}
