/*
 * Holds two String values, null until set, beside an int code 1 and a byte code 2 that the class
 * never reads; the getter name getGetDistributorBonusResult follows the field name.
 */
package com.obvovik.model;

public class BonusModel
{
	public static final int BONUSRESULT= 1;
	public static final byte CLIENT_LIST= 2;
	private String ClientList=null;
	private String GetDistributorBonusResult=null;
	
	
	
	public String getClientList() {
		return ClientList;
	}
	public void setClientList(String clientList) {
		ClientList = clientList;
	}
	public String getGetDistributorBonusResult() {
		return GetDistributorBonusResult;
	}
	public void setGetDistributorBonusResult(String getDistributorBonusResult) {
		GetDistributorBonusResult = getDistributorBonusResult;
	}
	
	
}
