/*
 * Keeps the signed-in user's session values in one private SharedPreferences file and reads them
 * back. The constructor opens the file and holds a single Editor. Each public setter puts one
 * string under its key constant and commits at once, and the matching getter reads that key,
 * returning null when it was never written. getUpdateversion is the one getter with a non-null
 * default. ReFreshSharedPref wipes the whole file, clearAll removes only the id and password keys
 * that SplashActivity checks, and clearUserCountry removes only the country.
 */
package com.obvovik;

import android.content.Context;
import android.content.SharedPreferences;

public class SessionManager {
	
	

	private SharedPreferences pref;

	   /**
	    * One Editor is shared by all setters. Every setter commits right after its put, so no
	    * change is left pending between calls.
	    */
	   SharedPreferences.Editor editor;
	   Context mContext;

	// Shared pref mode
	int PRIVATE_MODE = 0;
	private String distributorEmailId =null;
	private String distributorMobileNumber =null;
	private String distributorAddress =null;
	private String unreadNotification =null;
	/**
	 * The file name under which all values live. Changing it leaves values saved under the old
	 * name unread.
	 */
	private static final String PREF_NAME = "SytetiaPref";
	
	public static final  String USER_NAME = "LoginName";
	public static final  String DISTRIBUTER_ID = "distributr_Id";
	public static final  String DISTRIBUTER_NAME = "distributr_name";
	public static final  String USER_COUNTRY = "Country";
	public static final  String USER_COUNTRY_CODE = "CountryCode";
	public static final  String DISTRIBUTER_IMAGE = "distributer_image";
	public static final  String USER_TYPE = "UserType";
	public static final  String DISTRIBUTOR_EMAILID = "distributoremail";
	public static final  String DISTRIBUTOR_ADDRESS = "distributoraddress";
	public static final  String DISTRIBUTOR_MOBILE_NUMBER = "distributormobile";
	public static final  String DISTRIBUTOR_LEVEL = "distributorlevel";
	public static final  String UNREADNOTY = "unreadNotification";
	public static final  String USER_STATE = "state";
	

	/**
	 * getSharedPreferences returns the same instance for the same name within the process, so
	 * separate SessionManager objects see each other's committed values.
	 */
	public SessionManager(Context _context) {

		this.mContext = _context;
		pref = mContext.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
		editor = pref.edit();
		

	}
	public String getUnreadNotification() {
		
		return pref.getString(UNREADNOTY, null);
	}

	/**
	 * commit() writes synchronously on the calling thread, and its boolean result is ignored here.
	 * Putting null removes the key, so a later getter returns null.
	 */
	public void setUnreadNotification(String unreadNotification1) {
		editor.putString(UNREADNOTY, unreadNotification1);
		editor.commit();
	}
	
	
	public void SaveUserSTATE(String state) {
		editor.putString(USER_STATE, state);
		// commit changes
		editor.commit();
	}
	
	public String GetUserSTATE() {
		return pref.getString(USER_STATE, null);
	}
	
	
	
	public String getDistributorEmailId() {
		return pref.getString(DISTRIBUTOR_EMAILID, null);
	}

	public void setDistributorEmailId(String distributorEmailId1) {
		editor.putString(DISTRIBUTOR_EMAILID, distributorEmailId1);
		// commit changes
		editor.commit();
	}

	public String getDistributorMobileNumber() {
		return pref.getString(DISTRIBUTOR_MOBILE_NUMBER, null);
	}

	public void setDistributorMobileNumber(String distributorMobileNumber1) {
		editor.putString(DISTRIBUTOR_MOBILE_NUMBER, distributorMobileNumber1);
		// commit changes
		editor.commit();
	}

	public String getDistributorAddress() {
		return pref.getString(DISTRIBUTOR_ADDRESS, null);
	}

	public void setDistributorAddress(String distributorAddress1) {
		editor.putString(DISTRIBUTOR_ADDRESS, distributorAddress1);
		// commit changes
		editor.commit();
	}

	public String getDistributorLevel() {
		return pref.getString(DISTRIBUTOR_LEVEL, null);
	}

	public void setDistributorLevel(String distributorLevel) {
		
		editor.putString(DISTRIBUTOR_LEVEL, distributorLevel);
		// commit changes
		editor.commit();
	}
	/**
	 * GetUserID reads this value back. SplashActivity treats "no id and no password" as not signed
	 * in.
	 */
	public void SaveUserID(String name) {
		editor.putString(DISTRIBUTER_ID, name);
		// commit changes
		editor.commit();
	}

	public String GetUserID() {
		return pref.getString(DISTRIBUTER_ID, null);
	}
	
	public void SavePassword(String pass) {
		editor.putString(USER_NAME, pass);
		// commit changes
		editor.commit();
	}

	public String getPassword() {
		return pref.getString(USER_NAME, null);
	}
	
	
	
	public void SaveUserCountry(String Country) {
		editor.putString(USER_COUNTRY, Country);
		// commit changes
		editor.commit();
	}

	public String GetUserCountry() {
		return pref.getString(USER_COUNTRY, null);
	}
	
	
	public void SaveUserCountryCode(String CountryCode) {
		editor.putString(USER_COUNTRY_CODE, CountryCode);
		// commit changes
		editor.commit();
	}

	public String GetUserCountryCode() {
		return pref.getString(USER_COUNTRY_CODE, null);
	}
	
	
	public void setDistributerImage(String value) {

		editor.putString(DISTRIBUTER_IMAGE, value);
		// commit changes
		editor.commit();
	}
	
	public String GetDistributerImage() {
		return pref.getString(DISTRIBUTER_IMAGE, null);
	}
	
	
	public void setUserType(String usertype) {

		editor.putString(USER_TYPE, usertype);
		// commit changes
		editor.commit();
	}
	
	public void setDistributerName(String distributername) {

		editor.putString(DISTRIBUTER_NAME, distributername);
		// commit changes
		editor.commit();
	}
	
	
	public String getUserType() {
		return pref.getString(USER_TYPE, null);
	}
	
	public String getDistributerName() {
		return pref.getString(DISTRIBUTER_NAME, null);
	}
	

	
	/**
	 * clear() drops every key in the file, including country, user type and update version.
	 * Afterwards every getter returns null, except getUpdateversion, which returns its default.
	 */
	public void ReFreshSharedPref(){
		editor.clear();
		editor.commit();
	}
	
	/**
	 * Removes the two keys read by getPassword and GetUserID. With both gone, SplashActivity sends
	 * the user to LoginActivity, while country, name, image and the other values stay stored.
	 */
	public void clearAll() {
		
		editor.remove(USER_NAME);
		editor.remove(DISTRIBUTER_ID);
		editor.commit(); // commit changes
	}
	
	
	
	/**
	 * The country code is kept. Only the country name is removed.
	 */
	public void clearUserCountry() {
		
		editor.remove(USER_COUNTRY);
		
		editor.commit(); // commit changes
	}
	
	
	
	private void setPref(SharedPreferences pref) {
		this.pref = pref;
	}
	private void setEditor(SharedPreferences.Editor editor) {
		this.editor = editor;
	}
	private void setmContext(Context mContext) {
		this.mContext = mContext;
	}
	private void setPRIVATE_MODE(int pRIVATE_MODE) {
		PRIVATE_MODE = pRIVATE_MODE;
	}

	/**
	 * Unlike the other getters, this one falls back to a fixed non-null default when the key was
	 * never written or after ReFreshSharedPref.
	 */
	public String getUpdateversion() {
		return pref.getString("CheckDate", "1.4");
	}

	public void setUpdateversion(String updateversion) {
		editor.putString("CheckDate", updateversion);
		// commit changes
		editor.commit();
	}



}
