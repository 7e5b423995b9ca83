/*
 * Reads an XML response string with a pull parser and builds one TraningModel per Table element,
 * filling its date, time, venue, city, state, trainee and country from the child elements. Each
 * recognised start tag stores a code in flag. The next text event passes that text to the matching
 * setter and resets flag to -1, and the Table end tag appends the model to the list. The list is
 * returned in a Hashtable under the Byte key 7.
 */
package com.obvovik.parser;

import com.obvovik.model.TraningModel;

import java.io.IOException;
import java.io.StringReader;
import java.util.Hashtable;
import java.util.Vector;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * @desc Handels WebService XML Response and parses the value to be set in respected UI
 * 
 */
public class TraningParserHandler {

	public Hashtable<Object, Vector<String>> getParseData(String soap_result) {
		Hashtable<Object, Vector<String>> h = new Hashtable<Object, Vector<String>>();

		return h;
	}

	public Hashtable<Object, Vector> getParseDataByModel(String str) {

		int flag = -1;
		Hashtable<Object, Vector> hashTable = new Hashtable<Object, Vector>();
		Vector<TraningModel> newsVector = new Vector<TraningModel>();

		try {
			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
			XmlPullParser xpp = factory.newPullParser();
			xpp.setInput(new StringReader(str));
			int eventType = xpp.getEventType();
			TraningModel trainingModel = null;

			while (eventType != XmlPullParser.END_DOCUMENT) {
				if (eventType == XmlPullParser.START_TAG) {
					String tag = xpp.getName();

					if (tag.equals("Table")) {
						trainingModel = new TraningModel();
					} else if (tag.equals("Country")) {
						// Country uses code 8 while the other fields use 1 to 6; the codes only
						// need to match the cases of the switch below.
						flag = 8;
					} else if (tag.equals("EventDate")) {
						flag = 1;
					} else if (tag.equals("EventTime")) {
						flag = 2;
					} else if (tag.equals("EventVenue")) {
						flag = 3;
					} else if (tag.equals("City")) {
						flag = 4;
					} else if (tag.equals("State")) {
						flag = 5;
					} else if (tag.equals("TraineeName")) {
						flag = 6;
					}

				}
				if (eventType == XmlPullParser.TEXT) {
					// Only the first text event after a recognised tag is taken, because each
					// matching case resets flag; text under any other tag leaves flag unchanged
					// and is dropped.
					switch (flag) {
					case 1:
						trainingModel.setDateText(xpp.getText());
						flag = -1;
						break;
					case 2:
						trainingModel.setTimeText(xpp.getText());
						flag = -1;
						break;
					case 3:
						trainingModel.setVenueText(xpp.getText());
						flag = -1;
						break;
					case 4:
						trainingModel.setCityTExt(xpp.getText());
						flag = -1;
						break;
					case 5:
						trainingModel.setStateTExt(xpp.getText());
						flag = -1;
						break;
					case 6:
						trainingModel.setTraineeText(xpp.getText());
						flag = -1;
						break;
					case 8:
						trainingModel.setCountryText(xpp.getText());
						flag = -1;
						break;

					}

				}
				if (eventType == XmlPullParser.END_TAG) {
					if (xpp.getName().equals("Table")) {
						newsVector.addElement(trainingModel);
					}
				}

				eventType = xpp.next();

			}

			hashTable.put((byte) 7, newsVector);

		} catch (XmlPullParserException e1) {
			e1.printStackTrace();
		} catch (IOException e1) {
			e1.printStackTrace();
		}

		return hashTable;
	}

}
