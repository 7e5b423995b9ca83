/*
 * Reads training types from an XML string with a pull parser and builds one AdminTraningType per
 * Table element, taking its id, code and name. A start tag sets status to the field's code, the
 * next text event stores the raw text, and every end tag clears status. The results are returned
 * in a Hashtable under the Byte key 5.
 */
package com.obvovik.parser;

import com.obvovik.model.AdminTraningType;

import java.io.IOException;
import java.io.StringReader;
import java.util.Hashtable;
import java.util.Vector;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class AdminTrainingTypeParser {

	/**
	 * Always returns a new, empty table; xmlData is not read.
	 */
	public Hashtable<Object, Vector<String>> getParseData(String xmlData) {

		return new Hashtable<Object, Vector<String>>();
	}

	/**
	 * Returns the table with key (byte) 5 holding one model per Table element. On a parser or IO
	 * exception, the stack trace is printed and the table is returned without that key.
	 */
	public Hashtable<Object, Vector> getParseDataByModel(String xmlData) {
		Hashtable<Object, Vector> setModelData = new Hashtable<Object, Vector>();
		Vector<AdminTraningType> trainerTypeVector = new Vector<AdminTraningType>();

		XmlPullParserFactory parserFactory;
		try {

			parserFactory = XmlPullParserFactory.newInstance();
			XmlPullParser parser = parserFactory.newPullParser();
			parser.setInput(new StringReader(xmlData));
			// Stays null until a Table start tag, so field tags must appear inside a Table
			// element.
			AdminTraningType traningType = null;

			int status = 0;

			int eventType = parser.getEventType();
			while (eventType != XmlPullParser.END_DOCUMENT) {

				if (eventType == XmlPullParser.START_TAG) {
					if (parser.getName().equals("Table")) {
						traningType = new AdminTraningType();

					} else if (parser.getName().equals("TrainingTypeId")) {
						status = 1;
					}

					else if (parser.getName().equals("TrainingTypeCode")) {
						status = 2;
					} else if (parser.getName().equals("TrainingTypeName")) {
						status = 3;
					}

				}

				// status is cleared at each end tag, so whitespace or other text that follows a
				// field is not stored in it.
				if (eventType == XmlPullParser.TEXT) {
					switch (status) {
					case 1:
						traningType.setTrainingTypeId(parser.getText());
						break;
					case 2:
						traningType.setTrainingTypeCode(parser.getText());
						break;
					case 3:
						traningType.setTrainingTypeName(parser.getText());
						break;

					}

				} 

				if (eventType == XmlPullParser.END_TAG) {
					status = 0;
				}

				// The object is added when its Table closes, after its three fields have been set.
				if (eventType == XmlPullParser.END_TAG && parser.getName().equals("Table")) 
				{
						trainerTypeVector.addElement(traningType);
					}

					eventType = parser.next();
				}
				// The key is autoboxed to a Byte, so a lookup must use (byte) 5, not the int 5.
				setModelData.put((byte) 5, trainerTypeVector);
			} catch (XmlPullParserException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}

			return setModelData;
		}

	}
