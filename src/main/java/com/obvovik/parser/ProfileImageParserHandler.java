/*
 * Extracts the result text of a ChangeProfileImagesResponse XML reply into a ProfileImageModel and
 * returns it in a list keyed by (byte) 1. The model is created on the response start tag, filled
 * from the ChangeProfileImagesResult text, and added on the response end tag.
 */
package com.obvovik.parser;

import com.obvovik.model.ProfileImageModel;

import java.io.IOException;
import java.io.StringReader;
import java.util.Hashtable;
import java.util.Vector;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class ProfileImageParserHandler {

	public ProfileImageParserHandler() {
	}

	/**
	 * Returns an empty table and does not read xmlData.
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
		XmlPullParserFactory xmlPullParserFactory;
		ProfileImageModel profileImageModel = null;
		try {
			xmlPullParserFactory = XmlPullParserFactory.newInstance();
			XmlPullParser xmlPullParser = xmlPullParserFactory.newPullParser();

			xmlPullParser.setInput(new StringReader(xmlData));

			int event = xmlPullParser.getEventType();

			while (event != XmlPullParser.END_DOCUMENT) {

				if (event == XmlPullParser.START_TAG) {
					isProcess = true;
					if (xmlPullParser.getName().equals(
							"ChangeProfileImagesResponse")) {
						profileImageModel = new ProfileImageModel();

					} else if (xmlPullParser.getName().equals(
							"ChangeProfileImagesResult")) {
						// Only the result element sets a code; other child elements leave the code
						// as it is.
						switchCase = 3;
					}
				}
				if (isProcess) {
					if (event == XmlPullParser.TEXT) {
						if (switchCase == 3) {
							profileImageModel
									.setChangeProfileImagesResult(xmlPullParser
											.getText());
							// Cleared after the first text event so the whitespace that follows
							// the result element is not stored in its place. If the element has no
							// text, the code stays 3 until the next text event.
							switchCase = 0;
						}
					}
				}
				if (event == XmlPullParser.END_TAG) {
					if (xmlPullParser.getName().equals(
							"ChangeProfileImagesResponse")) {

						arrayList.addElement(profileImageModel);
					}

				}

				event = xmlPullParser.next();
			}

			// Byte key 1. An exception in parsing skips this put, so the returned table is then
			// empty.
			hTableData.put((byte) 1, arrayList);

		} catch (XmlPullParserException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return hTableData;

	}
}
