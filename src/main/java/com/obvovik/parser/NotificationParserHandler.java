/*
 * Parses an XML string of Table records into EventNotificationModel objects, taking the text of
 * the Title, EventDesc and EventDate children of each Table. A Table start tag creates the model,
 * a listed child sets tagNum, and the next TEXT event goes to the matching setter. The closing
 * Table appends the model to a Vector, which is returned under the Integer key 4.
 */
package com.obvovik.parser;

import com.obvovik.model.EventNotificationModel;

import java.io.IOException;
import java.io.StringReader;
import java.util.Hashtable;
import java.util.Vector;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class NotificationParserHandler {

	/**
	 * Ignores xml and returns a new empty Hashtable.
	 */
	public Hashtable<Object, Vector<String>> getParseData(String xml) {

		return new Hashtable<Object, Vector<String>>();
	}

	public Hashtable<Object, Vector> getParseDataByModel(String xml) {

		Hashtable<Object, Vector> hashtableNotification = new Hashtable<Object, Vector>();
		EventNotificationModel mModel=null;
		Vector<Object> vecNotification = new Vector<Object>();

		XmlPullParserFactory factory = null;
		final int EVENT_TITLE = 1;
		final int EVENT_DESCRIPTION = 2;
		final int EVENT_DATE = 3;

		// tagNum is cleared when an element closes, so TEXT events outside the listed tags,
		// such as whitespace, are not stored.
		int tagNum = 0;

		try {
			XmlPullParser parser;

			factory = XmlPullParserFactory.newInstance();
			parser = factory.newPullParser();
			parser.setInput(new StringReader(xml));
			int eventType;
			eventType = parser.getEventType();
			while (eventType != XmlPullParser.END_DOCUMENT) {

				if (eventType == XmlPullParser.START_TAG) {
					if (parser.getName().equals("Table")) {
						mModel=new EventNotificationModel();
					} else if (parser.getName().equals("Title")) {
						tagNum = EVENT_TITLE;
					} else if (parser.getName().equals("EventDesc")) {
						tagNum = EVENT_DESCRIPTION;
					}else if (parser.getName().equals("EventDate")) {
						tagNum = EVENT_DATE;
					}
				}

				if (eventType == XmlPullParser.TEXT) {
					switch (tagNum) {
					case EVENT_TITLE:
						mModel.setTitle(parser.getText());
						break;
					case EVENT_DESCRIPTION:
						mModel.setEventDesc(parser.getText());
						break;
					case EVENT_DATE:
						mModel.setEventDate(parser.getText());
						break;
					}
				}

				if (eventType == XmlPullParser.END_TAG) {
					tagNum = 0;
					if (parser.getName().equals("Table")) {
						vecNotification.addElement(mModel);
					}
				}
				eventType = parser.next();
			}
			// The key 4 boxes to Integer, so a lookup with a Byte 4 returns null.
			hashtableNotification.put(4, vecNotification);
		} catch (XmlPullParserException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		return hashtableNotification;
	}
}
