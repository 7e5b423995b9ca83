/*
 * Describes one event: code, name, title, image paths for a thumbnail and a large image, two date
 * strings, a table string and two decoded Bitmap slots, all null until set. Eight int constants
 * number the text fields 1 to 8, and the Bitmaps have no code. The class is Serializable with no
 * declared serialVersionUID, so changing its members changes the derived version.
 */
package com.obvovik.model;

import android.graphics.Bitmap;

import java.io.Serializable;

public class EventModel implements Serializable{
private String EventCode=null;
private String EventName=null;
private String EventTitle=null;
private String EventImage=null;
private String EventLargeImage=null;
/**
 * EventDate and date are separate strings with separate accessors, so setting one leaves the other
 * null.
 */
private String EventDate=null;
private String date=null;
/**
 * thumbImage and BannerImage sit beside the EventImage and EventLargeImage paths but are never
 * loaded from them here. The caller fills each Bitmap itself.
 */
private Bitmap thumbImage=null;
private Bitmap BannerImage=null;
private String table=null;

public static final int EVENTCODE=1;
public static final int EVENTNAME=2;
public static final int EVENT_TITTLE=3;
public static final int EVENTIMAGE=4;
public static final int EVENTLARGEIMAGE=5;
public static final int EVENTDATE=6;
public static final int TABLE=7;
public static final int DATE=8;


public String getDate() {
	return date;
}
public void setDate(String date) {
	this.date = date;
}
public String getEventCode() {
	return EventCode;
}
public void setEventCode(String eventCode) {
	EventCode = eventCode;
}
public String getEventName() {
	return EventName;
}
public void setEventName(String eventName) {
	EventName = eventName;
}
public String getEventTitle() {
	return EventTitle;
}
public void setEventTitle(String eventTitle) {
	EventTitle = eventTitle;
}
public String getEventImage() {
	return EventImage;
}
public void setEventImage(String eventImage) {
	EventImage = eventImage;
}
public String getEventLargeImage() {
	return EventLargeImage;
}
public void setEventLargeImage(String eventLargeImage) {
	EventLargeImage = eventLargeImage;
}
public String getEventDate() {
	return EventDate;
}
public void setEventDate(String eventDate) {
	EventDate = eventDate;
}

public Bitmap getThumbImage() {
	return thumbImage;
}
public void setThumbImage(Bitmap thumbImage) {
	this.thumbImage = thumbImage;
}
public Bitmap getBannerImage() {
	return BannerImage;
}
public void setBannerImage(Bitmap bannerImage) {
	BannerImage = bannerImage;
}
public String getTable() {
	return table;
}
public void setTable(String table) {
	this.table = table;
}

}
