/*
 * Reads an admin profile from XML into an AdminProfileModel and returns it in a Vector under the
 * Byte key 18. Each Table start tag makes a fresh model, and field tags choose a setter through
 * WHICH_DATA. The model is appended only when the NewDataSet element closes, so each NewDataSet
 * contributes one model, the one from its last Table.
 */
package com.obvovik.parser;

import com.obvovik.model.AdminProfileModel;

import java.io.IOException;
import java.io.StringReader;
import java.util.Hashtable;
import java.util.Vector;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class AdminProfileParser {

	/**
	 * Always returns an empty table without reading xmlSource.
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

			AdminProfileModel adminModel = null;
			// which field the next text event fills
			int WHICH_DATA = -1;
			while (eventType != XmlPullParser.END_DOCUMENT) {
				switch (eventType) {
				case XmlPullParser.START_DOCUMENT:
					break;
				case XmlPullParser.START_TAG:
					String name = parser.getName();
					if (name.equals("Table")) {
						adminModel = new AdminProfileModel();
					} else if (name.equals("UserID")) {
						WHICH_DATA = 12;
					} else if (name.equals("FirstName")) {
						WHICH_DATA = 13;
					} else if (name.equals("LastName")) {
						WHICH_DATA = 14;
					}else if (name.equals("EmailID")) {
						WHICH_DATA = 16;
					}else if (name.equals("CreatedDate")) {
						WHICH_DATA = 15;
					}else if (name.equals("password")) {
						WHICH_DATA = 17;
					}
					break;
				case XmlPullParser.TEXT:
					switch (WHICH_DATA) {
					case 12: // UserID
						adminModel.setUserID(parser.getText());
						break;
					case 13: // FirstName
						adminModel.setFirstName(parser.getText());
						break;
					case 14: // LastName
						adminModel.setLastName(parser.getText());
						break;
					case 15: // CreatedDate
						adminModel.setCreatedDate(parser.getText());
						break;
					case 16: // EmailID
						adminModel.setEmailID(parser.getText());
						break;
					case 17: // password
						adminModel.setPassword(parser.getText());
						break;	
					}
					// Reset after every text event so that whitespace following a field's value is
					// not written over it.
					WHICH_DATA = -1;
					break;
				case XmlPullParser.END_TAG:
					// If no Table appeared before NewDataSet closes, adminModel is still null and
					// a null entry is added; without a NewDataSet end tag the Vector stays empty.
					if (parser.getName().equals("NewDataSet")) {
						vData.addElement(adminModel);
					}
					break;
				}
				eventType = parser.next();
			}
			hashTable.put((byte) 18,vData);
		} catch (XmlPullParserException e) 
		{
			e.printStackTrace();
		} catch (IOException e) 
		{
			e.printStackTrace();
		}
		return hashTable;
	}
	
}
