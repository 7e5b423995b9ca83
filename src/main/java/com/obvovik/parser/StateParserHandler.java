/*
 * Builds a list of StateModel objects, one for each Table element in an XML reply, filling the
 * country id, state id and state name from their child elements. Each field's text is routed by a
 * code set on its start tag, and the code is cleared after each text event. The list is returned
 * under the key (byte) 4.
 */
package com.obvovik.parser;

import com.obvovik.model.StateModel;

import java.io.IOException;
import java.io.StringReader;
import java.util.Hashtable;
import java.util.Vector;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class StateParserHandler {

	/**
	 * Returns an empty table; xmlData is not read.
	 */
	public Hashtable<Object, Vector<String>> getParseData(String xmlData) {
		Hashtable<Object, Vector<String>> hTableData = new Hashtable<Object, Vector<String>>();
		return hTableData;
	}

	public Hashtable<Object, Vector> getParseDataByModel(String xmlData) {
		Hashtable<Object, Vector> hTableData = new Hashtable<Object, Vector>();
		Vector arrayList = new Vector();
		int switchCase = 0;
		boolean isProcess = false;
		// Created at each Table start tag; the field setters below assume a Table start tag has
		// already been seen.
		StateModel stateModel = null;
		XmlPullParserFactory xmlPullParserFactory;
		try {
			xmlPullParserFactory = XmlPullParserFactory.newInstance();
			XmlPullParser xmlPullParser = xmlPullParserFactory.newPullParser();
			xmlPullParser.setInput(new StringReader(xmlData));
			int event = xmlPullParser.getEventType();
			while (event != XmlPullParser.END_DOCUMENT) {
				if (event == XmlPullParser.START_TAG) {
					isProcess = true;
					if (xmlPullParser.getName().equals("Table")) {
						stateModel = new StateModel();
					} else if (xmlPullParser.getName().equals("StateID")) {
						// StateID maps to 2 and CountryId to 1; the switch below follows these
						// numbers, not the tag order.
						switchCase = 2;
					} else if (xmlPullParser.getName().equals("CountryId")) {
						switchCase = 1;
					} else if (xmlPullParser.getName().equals("StateName")) {
						switchCase = 3;
					}

				}
				if (isProcess) {
					if (event == XmlPullParser.TEXT) {
						switch (switchCase) {
						case 1:
							stateModel.setCountryId(xmlPullParser.getText());
							break;
						case 2:
							stateModel.setStateID(xmlPullParser.getText());
							break;
						case 3:
							stateModel.setStateName(xmlPullParser.getText());
							break;
						default:
							break;
						}

						// Reset to -1 after each text event so whitespace between elements is
						// ignored, since -1 falls to the default case.
						switchCase = -1;
					}
				}

				if (event == XmlPullParser.END_TAG) {
					if (xmlPullParser.getName().equals("Table")) {
						arrayList.addElement(stateModel);
					}
				}

				event = xmlPullParser.next();
			}

			// TrainingCityParserHandler uses the same Byte key 4, so results from the two parsers
			// cannot go into one table without one overwriting the other.
			hTableData.put((byte) 4, arrayList);

		} catch (XmlPullParserException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return hTableData;

	}

}
