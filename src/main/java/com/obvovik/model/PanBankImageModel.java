/*
 * Stores two Strings, a bank result and a newdateset value, through plain getters and setters;
 * both start null, and the int constants 1 and 2 are declared but never read here.
 */
package com.obvovik.model;

public class PanBankImageModel {
	/**
	 * 
	 * @return Bank Result List
	 */
	public static final int BANKRESULT=1;
	/**
	 * @return table newdateset having Pan card/Bank status
	 */
	public static final int NEWDATESET=2;
	private String Newdateset=null;
	private String GetBankResult=null;
	public String getNewdateset() {
		return Newdateset;
	}
	public void setNewdateset(String newdateset) {
		Newdateset = newdateset;
	}
	public String getGetBankResult() {
		return GetBankResult;
	}
	public void setGetBankResult(String getBankResult) {
		GetBankResult = getBankResult;
	}
	

}
