/*
 * Turns the Table rows of an XML string into AdminSaveTRainerModel objects holding the Column1
 * text, returned in a Vector under the Byte key 2. A Table start tag creates the model, and a
 * Column1 start tag arms WHICH_DATA so the next text goes to setColumn1. The Table end tag appends
 * the model.
 */
package com.obvovik.parser;

import com.obvovik.model.AdminSaveTRainerModel;

import java.io.IOException;
import java.io.StringReader;
import java.util.Hashtable;
import java.util.Vector;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class AdminSaveTrainer {

	/**
	 * Returns an empty table; xmlSource is unused.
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

			AdminSaveTRainerModel updateTraining = null;
			// which field the next text event fills
			int WHICH_DATA = 0;
			while (eventType != XmlPullParser.END_DOCUMENT) {
				switch (eventType) {
				case XmlPullParser.START_DOCUMENT:
					break;
				case XmlPullParser.START_TAG:
					String name = parser.getName();
					if (name.equals("Table")) {
						// Column1 must appear inside a Table, since setColumn1 is called on the
						// model created here.
						updateTraining = new AdminSaveTRainerModel();
					} else if (name.equals("Column1")) {
						// Reset when any element closes, so only the text inside Column1
						// is passed to setColumn1.
						WHICH_DATA = 1;
					}
					break;
				case XmlPullParser.TEXT:
					if (WHICH_DATA == 1)
					{
						updateTraining.setColumn1(parser.getText());
					}
					break;
				case XmlPullParser.END_TAG:
					WHICH_DATA = 0;
					if (parser.getName().equals("Table")) 
					{
						vData.addElement(updateTraining);
					}
					break;
				}
				eventType = parser.next();
			}
			// The key is a Byte, unlike the Integer 2 used by the budget parsers, so callers must
			// look it up with (byte) 2.
			hashTable.put((byte) 2, vData);
		} catch (XmlPullParserException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return hashTable;
	}
}
