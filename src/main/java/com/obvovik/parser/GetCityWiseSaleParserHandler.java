/*
 * Parses a GetCityWiseSalesResponse XML reply into CItyWiseSaleModel objects and returns them in a
 * Hashtable under the Integer key 1. The response start tag creates a model, and the
 * GetCityWiseSalesResult start tag arms code 1. The first text event after it is saved as the
 * amount, and the response end tag appends the model.
 */
package com.obvovik.parser;

import com.obvovik.model.CItyWiseSaleModel;

import java.io.IOException;
import java.io.StringReader;
import java.util.Hashtable;
import java.util.Vector;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class GetCityWiseSaleParserHandler {

	public Hashtable<Object, Vector<String>> getParseData(String parseString) {
		return new Hashtable<Object, Vector<String>>();
	}

	public Hashtable<Object, Vector> getParseDataByModel(String parseString) {
		Hashtable<Object, Vector> tab = new Hashtable<Object, Vector>();
		CItyWiseSaleModel model = null;
		Vector<CItyWiseSaleModel> vec = new Vector<CItyWiseSaleModel>();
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
					if (xppr.getName().equals("GetCityWiseSalesResponse")) {
						model = new CItyWiseSaleModel();
					} else if (xppr.getName().equals("GetCityWiseSalesResult")) {
						code = 1;
					}
				}

				if (eventType == XmlPullParser.TEXT) {
					if (code == 1) {
						model.setAmtCityWiseSale(xppr.getText());
					}
					// Any text event clears the code, so whitespace after the result cannot
					// overwrite it.
					code = 0;
				}

				if (eventType == XmlPullParser.END_TAG) {
					if (xppr.getName().equals("GetCityWiseSalesResponse")) {
						vec.addElement(model);
					}
				}
				eventType = xppr.next();
			}
			// Put only after the loop ends; if parsing throws, the table returned is empty.
			tab.put(1, vec);
		} catch (XmlPullParserException e1) {
			e1.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return tab;
	}
}
