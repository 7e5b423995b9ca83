/*
 * Reads the result of a profile-update response from an XML string with a pull parser. Each
 * AdminUpdateUserDetailsResult element produces one AdminDeleteTrainerModel holding the element's
 * text as its result. The models are returned in a Hashtable under the Integer key 22.
 * getParseData does no parsing and returns an empty table.
 */
package com.obvovik.parser;

import com.obvovik.model.AdminDeleteTrainerModel;

import java.io.IOException;
import java.io.StringReader;
import java.util.Hashtable;
import java.util.Vector;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class AdminUpdateProfileParser {
	/**
	 * Always returns a new, empty table; xmlData is not read.
	 */
	public Hashtable<Object, Vector<String>> getParseData(String xmlData) {
		Hashtable<Object, Vector<String>> setData = new Hashtable<Object, Vector<String>>();

		return setData;
	}

	/**
	 * Returns the table with key 22 holding one model per result element. If the parser throws,
	 * the stack trace is printed and the table is returned without that key.
	 */
	public Hashtable<Object, Vector> getParseDataByModel(String xmlData) {
		Hashtable<Object, Vector> setModelData = new Hashtable<Object, Vector>();
		Vector<AdminDeleteTrainerModel> addTrainerVector = new Vector<AdminDeleteTrainerModel>();

		XmlPullParserFactory parserFactory;
		try {
			parserFactory = XmlPullParserFactory.newInstance();
			XmlPullParser parser = parserFactory.newPullParser();
			parser.setInput(new StringReader(xmlData));

			AdminDeleteTrainerModel model = null;
			int status = 0;
			int eventType = parser.getEventType();
			while (eventType != XmlPullParser.END_DOCUMENT) {

				if (eventType == XmlPullParser.START_TAG) {
					// Opening this tag creates the model and sets status to 11, which enables text
					// capture until the matching end tag.
					if (parser.getName().equals("AdminUpdateUserDetailsResult")) {
						model = new AdminDeleteTrainerModel();
						status = 11;
					}
				} 
				// status stays 11 until the result element closes. Every text event inside it
				// overwrites the result, so the value kept is the last text before the end tag.
				if (eventType == XmlPullParser.TEXT && status == 11) {
					model.setResult(parser.getText());
				} 
				
				// The model is added and capturing stops only when this element closes. If the
				// element never opens, the Vector stays empty.
				if(eventType==XmlPullParser.END_TAG && parser.getName().equals("AdminUpdateUserDetailsResult")){					
						addTrainerVector.addElement(model);
						status = 0;
					}
				   				
				
				eventType = parser.next(); 
			}

			// The key is autoboxed to an Integer, so a lookup with (byte) 22 will not find it.
			setModelData.put(22, addTrainerVector);

		} catch (XmlPullParserException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		return setModelData;
	}

}
