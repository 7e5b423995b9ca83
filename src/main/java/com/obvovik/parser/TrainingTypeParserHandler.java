/*
 * Turns an XML response string into a list of TrainingTypeModel objects, one per Table element,
 * using a pull parser. A start tag picks which field the next text event fills. The text event
 * writes that field and clears the choice, and the Table end tag appends the finished model. The
 * list is returned in a Hashtable under a Byte key.
 */
package com.obvovik.parser;

import com.obvovik.model.TrainingTypeModel;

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
public class TrainingTypeParserHandler {

	/**
	 * Ignores its argument and always returns a new empty table.
	 */
	public Hashtable<Object, Vector<String>> getParseData(String soap_result) {
		Hashtable<Object, Vector<String>> h = new Hashtable<Object, Vector<String>>();

		return h;
	}

	public Hashtable<Object, Vector> getParseDataByModel(String str) {

		int num = -1;
		Hashtable<Object, Vector> hashTable = new Hashtable<Object, Vector>();
		Vector<TrainingTypeModel> newsVector = new Vector<TrainingTypeModel>();

		try {
			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
			XmlPullParser xpp = factory.newPullParser();
			xpp.setInput(new StringReader(str));
			int eventType = xpp.getEventType();
			TrainingTypeModel trainingTypeModel = null;

			while (eventType != XmlPullParser.END_DOCUMENT) {
				if (eventType == XmlPullParser.START_TAG) {
					String tag = xpp.getName();

					if (tag.equals("Table")) {
						trainingTypeModel = new TrainingTypeModel();
					} else if (tag.equals("TrainingTypeId")) {
						// Codes 1 and 2 select the id and name setters in the text branch; -1
						// means no field is pending.
						num = 1;
					} else if (tag.equals("TrainingTypeName")) {
						num = 2;
					}

				}
				if (eventType == XmlPullParser.TEXT) {
					switch (num) {

					case 1:
						trainingTypeModel.setTrainingTypeId(xpp.getText());
						num = -1;
						break;
					case 2:
						trainingTypeModel.setTrainingTypeName(xpp.getText());
						num = -1;
						break;
					}

				}
				if (eventType == XmlPullParser.END_TAG) {
					String tag = xpp.getName();
					if (tag.equals("Table")) {
						newsVector.addElement(trainingTypeModel);
					}
				}

				eventType = xpp.next();

			}

			// The key is the autoboxed Byte 3, so a lookup with the Integer 3 will not find it.
			hashTable.put((byte) 3, newsVector);

		} catch (XmlPullParserException e1) {
			e1.printStackTrace();
		} catch (IOException e1) {
			e1.printStackTrace();
		}

		return hashTable;
	}

}
