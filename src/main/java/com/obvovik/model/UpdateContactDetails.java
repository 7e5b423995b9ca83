/*
 * Holds the result of a contact details update as three strings, a distributor ID, a status and a
 * dataset value, each starting as null with a plain getter and setter.
 */
package com.obvovik.model;

public class UpdateContactDetails {
	private String Distributer_id = null;
	private String Status = null;
	private String NewDataSet = null;
	
	/**
	 * Distinct byte codes 1 to 3, named after the three fields.
	 */
	public static final byte DISTRIBUTER_ID=1;
	public static final byte STATUS = 2;
	public static final byte NEWDATESET=3;
	
	public String getDistributer_id() {
		return Distributer_id;
	}
	public void setDistributer_id(String distributer_id) {
		Distributer_id = distributer_id;
	}
	public String getStatus() {
		return Status;
	}
	public void setStatus(String status) {
		Status = status;
	}
	public String getNewDataSet() {
		return NewDataSet;
	}
	public void setNewDataSet(String newDataSet) {
		NewDataSet = newDataSet;
	}
}
