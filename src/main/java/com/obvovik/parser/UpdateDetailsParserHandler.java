/*
 * Pulls the status value out of an XML response string. One UpdateContactDetails object is created
 * when NewDataSet opens, filled from the text that directly follows a status tag, and appended to
 * the list when NewDataSet closes. The list goes into a Hashtable under the Byte key 3.
 */
package com.obvovik.parser;

import com.obvovik.model.UpdateContactDetails;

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
public class UpdateDetailsParserHandler {

	public Hashtable<Object, Vector<String>> getParseData(String soap_result) {
		Hashtable<Object, Vector<String>> h = new Hashtable<Object, Vector<String>>();

		return h;
	}

	public Hashtable<Object, Vector> getParseDataByModel(String str) {

		int flag = 0;
		Hashtable<Object, Vector> hashTable = new Hashtable<Object, Vector>();
		Vector<UpdateContactDetails> newsVector = new Vector<UpdateContactDetails>();

		try {
			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
			XmlPullParser xpp = factory.newPullParser();
			xpp.setInput(new StringReader(str));
			int eventType = xpp.getEventType();
			UpdateContactDetails updateContactDetailsobject = null;

			while (eventType != XmlPullParser.END_DOCUMENT) {
				if (eventType == XmlPullParser.START_TAG) {
					String tag = xpp.getName();

					if (tag.equals("NewDataSet")) {
						updateContactDetailsobject = new UpdateContactDetails();
					} else if (tag.equals("status")) {

						flag = 2;
					}

				}
				if (eventType == XmlPullParser.TEXT) {
					if (flag == 2) {
						updateContactDetailsobject.setStatus(xpp.getText());
					}
					// Clearing flag on every text event, matched or not, means only the text right
					// after the status tag is stored.
					flag = 0;
				}
				if (eventType == XmlPullParser.END_TAG) {
					if (xpp.getName().equals("NewDataSet")) {
						newsVector.addElement(updateContactDetailsobject);
					}
				}

				eventType = xpp.next();

			}

			// On a parse or read error this put is skipped, so the caller gets an empty table
			// rather than a partial list.
			hashTable.put((byte) 3, newsVector);

		} catch (XmlPullParserException e1) {
			e1.printStackTrace();
		} catch (IOException e1) {
			e1.printStackTrace();
		}

		return hashTable;
	}

}
