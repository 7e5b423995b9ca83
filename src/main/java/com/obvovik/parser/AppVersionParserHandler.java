/*
 * Reads an app version from an XML string with a pull parser and builds one AppVersionModel per
 * Table element. The VersionNo start tag selects the version field, and the text that follows is
 * stored. Finished models are returned in a Hashtable under the Integer key 1. getParseData does
 * no parsing and returns an empty table.
 */
package com.obvovik.parser;

import com.obvovik.model.AppVersionModel;

import java.io.IOException;
import java.io.StringReader;
import java.util.Hashtable;
import java.util.Vector;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class AppVersionParserHandler{

	/**
	 * Always returns a new, empty table; xmlData is not read.
	 */
	public Hashtable<Object, Vector<String>> getParseData(String xmlData) {
		Hashtable<Object, Vector<String>> setData = new Hashtable<Object, Vector<String>>();

		return setData;
	}
	
	/**
	 * Returns the table with key 1 holding one model per Table element. If the parser throws, the
	 * stack trace is printed and the table is returned without that key.
	 */
	public Hashtable<Object, Vector> getParseDataByModel(String xmlData) {
		Hashtable<Object, Vector> setModelData = new Hashtable<Object, Vector>();
		Vector<AppVersionModel> appVersionVector = new Vector<AppVersionModel>();

		XmlPullParserFactory parserFactory;
		try {

			parserFactory = XmlPullParserFactory.newInstance();
			XmlPullParser parser = parserFactory.newPullParser();
			parser.setInput(new StringReader(xmlData));
			// Stays null until a Table start tag, so VersionNo must appear inside a Table element.
			AppVersionModel appVersionModel = null;

			int status = 0;
			int eventType = parser.getEventType();
			while (eventType != XmlPullParser.END_DOCUMENT) {

				if (eventType == XmlPullParser.START_TAG) {
					if (parser.getName().equals("Table")) {
						appVersionModel = new AppVersionModel();
					} 
					  else if (parser.getName().equals("VersionNo")) {
							status = 2;
						}
				}

				if (eventType == XmlPullParser.TEXT) {
					// Only status 2 stores anything. After any text event, status is -1, which
					// matches no case, as does the starting 0.
					switch (status) {
					case 2:
						appVersionModel.setAppVersion(parser.getText());
						break;

					}
					// only the first text after a tag is taken
					status=-1;
				}
				// The model is added when its Table closes, whether or not a VersionNo was found.
				if (eventType == XmlPullParser.END_TAG && parser.getName().equals("Table")) {
					appVersionVector.addElement(appVersionModel);
				}
				eventType = parser.next();
				
			}
			// The key is autoboxed to an Integer, so a lookup with (byte) 1 will not find it.
			setModelData.put(1, appVersionVector);
			
		} catch (XmlPullParserException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		return setModelData;
	}

}
