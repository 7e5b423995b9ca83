/*
 * Carries the unread-notification count and the newdateset value as Strings, each null until its
 * setter runs. Nothing here parses the count, so a caller must turn it into a number itself and
 * handle null.
 */
package com.obvovik.model;

public class NotificationCountModel {
	/**
	 * 
	 * @return Number of unread notifications.
	 */
	public static final int GetResult=1;
	/**
	 * @return table newdateset having unread notification count 
	 */
	public static final int NEWDATESET=2;
	/**
	 * @return tableNotifications List
	 */
	public static final int TABLE=3;
	
	
	private String GetNotificationUnreadCountResult =null;
	private String Newdateset=null;
	public String getNewdateset() {
		return Newdateset;
	}
	public void setNewdateset(String newdateset) {
		Newdateset = newdateset;
	}
	public String getGetNotificationUnreadCountResult() {
		return GetNotificationUnreadCountResult;
	}
	public void setGetNotificationUnreadCountResult(
			String getNotificationUnreadCountResult) {
		GetNotificationUnreadCountResult = getNotificationUnreadCountResult;
	}

}
