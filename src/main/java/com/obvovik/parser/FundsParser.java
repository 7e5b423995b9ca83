/*
 * Turns an XML string of Table records into FundsModel objects, one per Table, with a pull parser
 * and returns them in a Hashtable under a Byte key of 6. A Table start tag creates a model, and a
 * known child tag sets a code from 0 to 5. The next text event is then routed to the matching
 * setter, and the Table end tag appends the model.
 */
package com.obvovik.parser;

import com.obvovik.model.FundsModel;

import java.io.IOException;
import java.io.StringReader;
import java.util.Hashtable;
import java.util.Vector;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class FundsParser {

	public Hashtable<Object, Vector<String>> getParseData(String parseString) {
		return new Hashtable<Object, Vector<String>>();
	}

	public Hashtable<Object, Vector> getParseDataByModel(
			String parseString) {
		Hashtable<Object, Vector> tab = new Hashtable<Object, Vector>();
		FundsModel model = null;
		Vector<FundsModel> vec = new Vector<FundsModel>();
		StringReader reader;
		XmlPullParser xppr;
		try {
			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
			xppr = factory.newPullParser();
			reader = new StringReader(parseString);
			xppr.setInput(reader);
			int eventType = xppr.getEventType();
			// Starts at -1 rather than 0 because 0 here selects BusinessMonth; a 0 default would
			// send stray text to that setter.
			int code = -1;
			while (eventType != XmlPullParser.END_DOCUMENT) {
				if (eventType == XmlPullParser.START_TAG) {
					if (xppr.getName().equals("Table")) {
						model = new FundsModel();
					} else if (xppr.getName().equals("BusinessMonth")) {
						code = 0;
					} else if (xppr.getName().equals("Opening")) {
						code = 1;
					} else if (xppr.getName().equals("Paid")) {
						code = 2;
					} else if (xppr.getName().equals("Balance")) {
						code = 3;
					} else if (xppr.getName().equals("New")) {
						code = 4;
					} else if (xppr.getName().equals("remarks")) {
						code = 5;
					}
				}
				if (eventType == XmlPullParser.TEXT) {
					switch (code) {
					case 0:
						model.setBusinessMonth(xppr.getText());
						break;
					case 1:
						model.setOpening(xppr.getText());
						break;
					case 2:
						model.setPaid(xppr.getText());
						break;
					case 3:
						model.setBalance(xppr.getText());
						break;
					case 4:
						model.setNewAmount(xppr.getText());
						break;
					case 5:
						model.setRemarks(xppr.getText());
						break;
					default:
						break;
					}
					// Reset after each text event so only the first text after a field tag is
					// stored.
					code = -1;
				}
				if (eventType == XmlPullParser.END_TAG) {
					if (xppr.getName().equals("Table")) {
						vec.addElement(model);
					}
				}
				eventType = xppr.next();
			}
			// The cast makes the key a Byte, and Byte.equals matches only another Byte, so a
			// lookup with Integer 6 finds nothing.
			tab.put((byte) 6, vec);
		} catch (XmlPullParserException e1) {
			e1.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return tab;
	}
}
