/*
 * Reads an IsTargetSaleVisbleForTrainerResponse XML reply into TargetSaleVisible objects with a
 * pull parser and returns them in a Hashtable under the Integer key 1. The response start tag
 * creates a model, and the result start tag sets code 1. The following text event is stored, and
 * the response end tag adds the model to the list.
 */
package com.obvovik.parser;

import com.obvovik.model.TargetSaleVisible;

import java.io.IOException;
import java.io.StringReader;
import java.util.Hashtable;
import java.util.Vector;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class GetTargetSaleVisibleParserHandler {

	public Hashtable<Object, Vector<String>> getParseData(String parseString) {
		return new Hashtable<Object, Vector<String>>();
	}

	public Hashtable<Object, Vector> getParseDataByModel(String parseString) {
		Hashtable<Object, Vector> tab = new Hashtable<Object, Vector>();
		TargetSaleVisible model = null;
		Vector<TargetSaleVisible> vec = new Vector<TargetSaleVisible>();
		StringReader reader;
		XmlPullParser xppr;
		try {
			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
			xppr = factory.newPullParser();
			reader = new StringReader(parseString);
			xppr.setInput(reader);
			int eventType = xppr.getEventType();
			int code = -1;
			while (eventType != XmlPullParser.END_DOCUMENT) {
				if (eventType == XmlPullParser.START_TAG) {
					// Names are compared case-sensitively with equals, so the reply must carry
					// these exact element names.
					if (xppr.getName().equals(
							"IsTargetSaleVisbleForTrainerResponse")) {
						model = new TargetSaleVisible();
					} else if (xppr.getName().equals(
							"IsTargetSaleVisbleForTrainerResult")) {
						code = 1;
					}
				}

				if (eventType == XmlPullParser.TEXT) {
					if (code == 1) {
						model.setTargetSaleVisible(xppr.getText());
					}
					// Reset on every text event, so only the first text after the result tag
					// reaches the model.
					code = 0;
				}

				if (eventType == XmlPullParser.END_TAG) {
					if (xppr.getName().equals(
							"IsTargetSaleVisbleForTrainerResponse")) {
						vec.addElement(model);
					}
				}
				eventType = xppr.next();
			}
			// Skipped when an exception is thrown, leaving the caller an empty table.
			tab.put(1, vec);
		} catch (XmlPullParserException e1) {
			e1.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return tab;
	}
}
