/*
 * Stores an address result string and a ClientList string, both null until set, behind plain
 * accessors.
 */
package com.obvovik.model;

public class CorporateOfficeModel {
	/**
	 * Two codes: an int 1 for the address result and a byte 2 for the client list.
	 */
	public static final int ADDRESSRESULT=1;
	public static final byte CLIENT_LIST=2;
	private String ClientList=null;
	private String GetCorporateOfficeAddressResult=null;

	public String getClientList() {
		return ClientList;
	}

	public void setClientList(String clientList) {
		ClientList = clientList;
	}

	public String getGetCorporateOfficeAddressResult() {
		return GetCorporateOfficeAddressResult;
	}

	public void setGetCorporateOfficeAddressResult(
			String getCorporateOfficeAddressResult) {
		GetCorporateOfficeAddressResult = getCorporateOfficeAddressResult;
	}
	
}
