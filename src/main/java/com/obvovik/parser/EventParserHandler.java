/*
 * Turns an XML string of Table records into EventModel objects with a pull parser and returns them
 * in a Hashtable under the Integer key 7. A Table start tag creates a fresh model. A known child
 * start tag picks which setter gets the next text event, and the Table end tag appends the model
 * to the list. The current model and the field code are the only state carried from one parser
 * event to the next.
 */
package com.obvovik.parser;

import com.obvovik.model.EventModel;

import java.io.IOException;
import java.io.StringReader;
import java.util.Hashtable;
import java.util.Vector;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class EventParserHandler {

	/**
	 * Ignores its argument and returns a new, empty table on each call.
	 */
	public Hashtable<Object, Vector<String>> getParseData(String parseString) {
		return new Hashtable<Object, Vector<String>>();
	}

	public Hashtable<Object, Vector> getParseDataByModel(String parseString) {
		Hashtable<Object, Vector> tab = new Hashtable<Object, Vector>();
		EventModel model = null;
		Vector<EventModel> vec = new Vector<EventModel>();
		StringReader reader;
		XmlPullParser xppr;
		try {
			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
			xppr = factory.newPullParser();
			reader = new StringReader(parseString);
			xppr.setInput(reader);
			int eventType = xppr.getEventType();
			// Field selector: -1 means no field is open, so text seen outside a known child tag
			// reaches no setter.
			int code = -1;
			while (eventType != XmlPullParser.END_DOCUMENT) {
				if (eventType == XmlPullParser.START_TAG) {
					if (xppr.getName().equals("Table")) {
						model = new EventModel();
					} else if (xppr.getName().equals("EventCode")) {
						code = 1;
					} else if (xppr.getName().equals("EventName")) {
						code = 2;
					} else if (xppr.getName().equals("EventTitle")) {
						code = 3;
					} else if (xppr.getName().equals("EventImage")) {
						code = 4;
					} else if (xppr.getName().equals("EventLargeImage")) {
						code = 5;
					} else if (xppr.getName().equals("EventDate")) {
						code = 6;
					} else if (xppr.getName().equals("date")) {
						code = 8;
					}
				}

				if (eventType == XmlPullParser.TEXT) {
					switch (code) {
					case 1:
						model.setEventCode(xppr.getText());
						break;
					case 2:
						model.setEventName(xppr.getText());
						break;
					case 3:
						model.setEventTitle(xppr.getText());
						break;
					case 4:
						model.setEventImage(xppr.getText());
						break;
					case 5:
						model.setEventLargeImage(xppr.getText());
						break;
					case 6:
						model.setEventDate(xppr.getText());
						break;
					case 8:
						model.setDate(xppr.getText());
						break;
					default:
						break;
					}
				}

				if (eventType == XmlPullParser.END_TAG) {
					// Clearing on every end tag stops text that follows, such as indentation after
					// </EventName>, from overwriting that field.
					code = -1;
					if (xppr.getName().equals("Table")) {
						vec.addElement(model);
					}
				}

				eventType = xppr.next();
			}
			// Stored only after a full pass, so a parse or I/O failure returns the table empty and
			// drops records already read.
			tab.put(7, vec);
		} catch (XmlPullParserException e1) {
			e1.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return tab;
	}

}
