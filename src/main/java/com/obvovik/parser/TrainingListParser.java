/*
 * Parses a list of training types from XML into TrainingModel objects, one for each Table element,
 * and returns them under the key (byte) 6. The id, code and name are stored as text, while
 * IsFilter is converted to an int. Each field's text is routed by a code set on its start tag and
 * cleared after every text event.
 */
package com.obvovik.parser;

import com.obvovik.model.TrainingModel;

import java.io.IOException;
import java.io.StringReader;
import java.util.Hashtable;
import java.util.Vector;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class TrainingListParser {

	public TrainingListParser() {
	}
	/**
	 * Returns an empty table; xmlData is not parsed.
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
		// Created at each Table start tag; the setters below assume a Table start tag came first.
		TrainingModel trainingModel = null;

		XmlPullParserFactory xmlPullParserFactory;
		try {
			xmlPullParserFactory = XmlPullParserFactory.newInstance();
			XmlPullParser xmlPullParser = xmlPullParserFactory.newPullParser();

			xmlPullParser.setInput(new StringReader(xmlData));

			int event = xmlPullParser.getEventType();

			while (event != XmlPullParser.END_DOCUMENT) {

				if (event == XmlPullParser.START_TAG) {
					isProcess = true;
					if (xmlPullParser.getName().equals("Table")) {
						trainingModel =new TrainingModel();

					} else if (xmlPullParser.getName().equals("TrainingTypeId")) {
						switchCase = 1;
					} else if (xmlPullParser.getName().equals("TrainingTypeCode")) {
						switchCase = 2;
					} else if (xmlPullParser.getName().equals("TrainingTypeName")) {
						switchCase = 3;
					} 
					else if (xmlPullParser.getName().equals("IsFilter")) {
						switchCase = 4;
					} 
				}
				if (isProcess) {
					if (event == XmlPullParser.TEXT) {
						switch (switchCase) {
						case 1:
							trainingModel.setTrainingTypeId(xmlPullParser.getText());
							break;
						case 2:
							trainingModel.setTrainingTypeCode(xmlPullParser.getText());
							break;
						case 3:
							trainingModel.setTrainingTypeName(xmlPullParser.getText());
							break;
						case 4:
							// "1" becomes 1, but Integer.parseInt throws NumberFormatException for
							// text such as "true" or " 1" because it does not trim. That exception
							// is not one of the two caught below, so it leaves this method and no
							// table is returned.
							trainingModel.setIsFilter(Integer.parseInt(xmlPullParser.getText()));
							break;
							
						default:
							break;
						}

						// Cleared after every text event so the whitespace between tags never
						// reaches a setter. For IsFilter, that whitespace would otherwise reach
						// parseInt and make it throw.
						switchCase = 0;
					}
				}

				if (event == XmlPullParser.END_TAG) {
					if (xmlPullParser.getName().equals("Table")) {
						// One model is appended for each Table end tag, in document order.
						arrayList.addElement(trainingModel);
					}
				}

				event = xmlPullParser.next();
			}

			// Stored under a Byte key. The put is skipped when a parse or read exception is
			// caught, so the caller then gets an empty table.
			hTableData.put((byte) 6, arrayList);

		} catch (XmlPullParserException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return hTableData;

	}

}
