/*
 * Holds one event notice with title, description, date and table strings, each null until set,
 * plus int codes 1 to 4 and plain accessors. It is Serializable with a JVM-derived version, since
 * none is declared.
 */
package com.obvovik.model;

import java.io.Serializable;

public class EventNotificationModel implements  Serializable {

	private String EventDesc = null;
	private String EventDate = null;
	private String table = null;
	private String Title=null;

	public static final int NOTITITLE = 1;
	public static final int NOTIEVENTDESC = 2;
	public static final int NOTIEVENTDATE = 3;
	public static final int TABLE = 4;

	public String getTitle() {
		return Title;
	}

	public void setTitle(String title) {
		Title = title;
	}

	public String getEventDesc() {
		return EventDesc;
	}

	public void setEventDesc(String eventDesc) {
		EventDesc = eventDesc;
	}

	public String getEventDate() {
		return EventDate;
	}

	public void setEventDate(String eventDate) {
		EventDate = eventDate;
	}

	public String getTable() {
		return table;
	}

	public void setTable(String table) {
		this.table = table;
	}

}
