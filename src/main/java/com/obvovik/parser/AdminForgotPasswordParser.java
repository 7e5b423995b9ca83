/*
 * Pulls parse events from an XML string and builds one ForgotPasswordModel per response element,
 * filled from the text of the nested result element. The model is created on the response start
 * tag and receives text while WHICH_DATA is 1. It is appended to the Vector on the response end
 * tag, so the result element must sit inside the response element.
 */
package com.obvovik.parser;

import com.obvovik.model.ForgotPasswordModel;

import java.io.IOException;
import java.io.StringReader;
import java.util.Hashtable;
import java.util.Vector;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * Turns a GetSytetiaAdminPwdResponse document into ForgotPasswordModel objects, stored in a Vector
 * under key 1.
 */
public class AdminForgotPasswordParser {

	/**
	 * Returns an empty table regardless of xmlSource.
	 */
	public Hashtable<Object, Vector<String>> getParseData(String xmlSource) {
		Hashtable<Object, Vector<String>> hashTable = new Hashtable<Object, Vector<String>>();
		return hashTable;

	}

	public Hashtable<Object, Vector> getParseDataByModel(String xmlSource) {
		Hashtable<Object, Vector> hashTable = new Hashtable<Object, Vector>();
		Vector vData = new Vector();
		try {
			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
			XmlPullParser parser = factory.newPullParser();

			parser.setInput(new StringReader(xmlSource));
			int eventType = parser.getEventType();

			ForgotPasswordModel forgotPasswordModel = null;
			// which field the next text event fills
			int WHICH_DATA = 0;
			while (eventType != XmlPullParser.END_DOCUMENT) {
				switch (eventType) {
				case XmlPullParser.START_DOCUMENT:
					break;
				case XmlPullParser.START_TAG:
					String name = parser.getName();
					if (name.equals("GetSytetiaAdminPwdResponse")) {
						forgotPasswordModel = new ForgotPasswordModel();
					}else if (name.equals("GetSytetiaAdminPwdResult")) {
						WHICH_DATA = 1;
					}
					break;
				case XmlPullParser.TEXT:
					if (WHICH_DATA == 1)
					{
						forgotPasswordModel.setForgotPassword(parser.getText());
					}
					// Cleared after every text event, so only the first text following the result
					// start tag is stored. Later text, such as whitespace between tags, is
					// dropped.
					WHICH_DATA = 0;
					break;
				case XmlPullParser.END_TAG:
					if (parser.getName().equals("GetSytetiaAdminPwdResponse")) 
					{
						vData.addElement(forgotPasswordModel);
					}
					break;
				}
				eventType = parser.next();
			}
			// Reached only when the whole document parses; on an exception the catch prints the
			// trace and the table comes back empty.
			hashTable.put(1, vData);
		} catch (XmlPullParserException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return hashTable;
	}
	
}
