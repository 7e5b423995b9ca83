/*
 * Keeps a contact-number result string and a Newdateset string, both null until set, with two int
 * constants numbering them 1 and 2.
 */
package com.obvovik.model;

public class ContactNumbersModel {
	private String Newdateset=null;
	private String GetContactNoResult=null;
	
	public static final int CONTACTNUMBERRESULT=1;
	public static final int NEWDATESET=2;

	public String getGetContactNoResult() {
		return GetContactNoResult;
	}

	public void setGetContactNoResult(String getContactNoResult) {
		GetContactNoResult = getContactNoResult;
	}

	public String getNewdateset() {
		return Newdateset;
	}

	public void setNewdateset(String newdateset) {
		Newdateset = newdateset;
	}
	
	
}
