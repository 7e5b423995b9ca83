/*
 * Stores one result string through a getter and setter, and declares int codes 1 and 2 for its
 * result and dataset.
 */
package com.obvovik.model;

public class SytetiaOnWebModel {
	private String SytetiaOnWebResult  = null;
	private String Newdateset = null; 

	public static final int VESTIGEONWEBRESULT = 1; 
	public static final int NEWDATESET = 2;

	
	public String getSytetiaOnWebResult() {
		return SytetiaOnWebResult;
	}
	public void setSytetiaOnWebResult(String sytetiaOnWebResult) {
		SytetiaOnWebResult = sytetiaOnWebResult;
	}

}
