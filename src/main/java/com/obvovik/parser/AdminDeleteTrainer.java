/*
 * Reads the text of AdminDeleteTrainerTypeResult elements from an XML string into
 * AdminDeleteTrainerModel objects and returns them in a Vector under the Integer key 22.
 * getParseDataByModel pulls parse events one at a time. It creates a model at each result start
 * tag, copies text into it while WHICH_DATA is 11, and appends it to the Vector at the matching
 * end tag. getParseData does not take part in this and returns an empty table.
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

public class AdminDeleteTrainer {

	/**
	 * Ignores xmlSource and returns a new, empty table on every call.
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

			AdminDeleteTrainerModel adminDeleteTrainerModel = null;
			// which field the next text event fills
			int WHICH_DATA = 0;
			while (eventType != XmlPullParser.END_DOCUMENT) {
				switch (eventType) {
				case XmlPullParser.START_DOCUMENT:
					break;
				case XmlPullParser.START_TAG:
					String name = parser.getName();
					if (name.equals("AdminDeleteTrainerTypeResult")) {
						adminDeleteTrainerModel = new AdminDeleteTrainerModel();
						// WHICH_DATA is cleared at the matching end tag, so only text inside
						// the result element is passed to setResult.
						WHICH_DATA = 11;
					}
					
					break;
				case XmlPullParser.TEXT:
					if (WHICH_DATA == 11)
					{
						adminDeleteTrainerModel.setResult(parser.getText());
					}
					break;
				case XmlPullParser.END_TAG:
					if (parser.getName().equals("AdminDeleteTrainerTypeResult")) 
					{
						vData.addElement(adminDeleteTrainerModel);						
						WHICH_DATA = 0;
					}
					break;
				}
				eventType = parser.next();
			}
			// The key is boxed as an Integer, so callers must look it up with 22 and not (byte)
			// 22. If parsing throws, this put is skipped and the returned table is empty.
			hashTable.put(22, vData);
		} catch (XmlPullParserException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return hashTable;
	}
}
