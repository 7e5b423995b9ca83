package com.obvovik.parser;

import com.obvovik.model.NotificationCountModel;

import java.io.IOException;
import java.io.StringReader;
import java.util.Hashtable;
import java.util.Vector;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * Reads the unread notification count from a GetNotificationUnreadCountResponse element.
 */
public class NotificationCountParserHandler {

	/**
	 * Always returns an empty table. The xml argument is not read.
	 */
	public Hashtable<Object, Vector<String>> getParseData(String xml) {

		return new Hashtable<Object, Vector<String>>();
	}
	public Hashtable<Object, Vector> getParseDataByModel(String xml) {

		Hashtable<Object, Vector> hashtableCount = new Hashtable<Object, Vector>();
		NotificationCountModel mModel=null;
		Vector<Object> vecCount = new Vector<Object>();

		XmlPullParserFactory factory = null;

		try {
			XmlPullParser parser;

			factory = XmlPullParserFactory.newInstance();
			parser = factory.newPullParser();
			parser.setInput(new StringReader(xml));
			int eventType;
			eventType = parser.getEventType();
			// isCount is set when the response tag opens and cleared at the next end tag. Every TEXT
			// event in between replaces the stored count, so the last one wins.
			boolean isCount = false;
			while (eventType != XmlPullParser.END_DOCUMENT) {

				if (eventType == XmlPullParser.START_TAG) {
					if (parser.getName().equals("GetNotificationUnreadCountResponse")) {
						mModel=new NotificationCountModel();
						isCount = true;
					}
				}

				if (eventType == XmlPullParser.TEXT) {
					if (isCount) {
						mModel.setGetNotificationUnreadCountResult(parser.getText());

					}
				}

				if (eventType == XmlPullParser.END_TAG) {
					isCount = false;
					if (parser.getName().equals("GetNotificationUnreadCountResponse")) {
						vecCount.addElement(mModel);
					}
				}
				eventType = parser.next();
			}
			// The count is kept as the raw string under the Integer key 2.
			hashtableCount.put(2, vecCount);
		} catch (XmlPullParserException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		return hashtableCount;
	}
}
