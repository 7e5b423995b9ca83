/*
 * Reads a GetlatlngResponse XML reply into MapBranchesModel objects with a pull parser and returns
 * them in a Hashtable under a Byte key of 2. The response start tag creates a model, and the
 * GetlatlngResult start tag arms code 1. The first text after it is stored, and the response end
 * tag appends the model.
 */
package com.obvovik.parser;

import com.obvovik.model.MapBranchesModel;

import java.io.IOException;
import java.io.StringReader;
import java.util.Hashtable;
import java.util.Vector;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class MapParserHandler {

	public Hashtable<Object, Vector<String>> getParseData(String parseString) {
		return new Hashtable<Object, Vector<String>>();
	}

	public Hashtable<Object, Vector> getParseDataByModel(String parseString) {
		Hashtable<Object, Vector> tab = new Hashtable<Object, Vector>();
		MapBranchesModel model = null;
		Vector<MapBranchesModel> vec = new Vector<MapBranchesModel>();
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
					if (xppr.getName().equals("GetlatlngResponse")) {
						model = new MapBranchesModel();
					} else if (xppr.getName().equals("GetlatlngResult")) {
						code = 1;
					}
				}

				if (eventType == XmlPullParser.TEXT) {
					if (code == 1) {
						model.setGetlatlngResult(xppr.getText());
					}
					// Cleared after any text event, so only the first text following the result
					// tag is kept.
					code = 0;
				}

				if (eventType == XmlPullParser.END_TAG) {
					if (xppr.getName().equals("GetlatlngResponse")) {
						vec.addElement(model);
					}
				}
				eventType = xppr.next();
			}
			// A Byte key: a lookup with Integer 2 will not match it. The put is skipped if parsing
			// throws.
			tab.put((byte) 2, vec);
		} catch (XmlPullParserException e1) {
			e1.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return tab;
	}

}
