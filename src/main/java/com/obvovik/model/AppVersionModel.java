/*
 * Holds one String, null until set, plus two int codes, 1 and 2, that the class itself never
 * reads.
 */
package com.obvovik.model;

public class AppVersionModel 
{
	public static final int NEWDATESET= 1;
	public static final int APP_VERSION= 2;
	
	
	private String appVersion=null;
	

	public String getAppVersion() {
		return appVersion;
	}

	public void setAppVersion(String appVersion) {
		this.appVersion = appVersion;
	}
	
}
