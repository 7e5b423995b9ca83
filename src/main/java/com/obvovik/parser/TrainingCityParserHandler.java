/*
 * Collects city names from an XML reply into CityModel objects, one for each Table element, and
 * returns them under the key (byte) 4. Only the City child element is read, and all other elements
 * are ignored.
 */
package com.obvovik.parser;

import com.obvovik.model.CityModel;

import java.io.IOException;
import java.io.StringReader;
import java.util.Hashtable;
import java.util.Vector;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class TrainingCityParserHandler {

	public TrainingCityParserHandler() {
	}

	/**
	 * Returns an empty table and does not read its input.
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
		CityModel model= null;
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
						model= new CityModel();
					} else if (xmlPullParser.getName().equals("City")) {
						// The only field code is 2. Any other tag leaves the code unchanged, and
						// the code is 0 after every end tag.
						switchCase = 2;
					}
					 
				}
				if (isProcess) {
					if (event == XmlPullParser.TEXT) {
						switch (switchCase) {
						case 2:
							// Trimmed so that spaces or line breaks inside the City element are
							// not stored; for example, a value of "  A \n" becomes "A".
							model.setCityName(xmlPullParser.getText().trim());
							break;
						
					
						}
					}
				}

				if (event == XmlPullParser.END_TAG) {
					// Cleared on every end tag so the text after </City> is not stored as the city
					// name.
					switchCase = 0;
					if (xmlPullParser.getName().equals("Table")) {
						arrayList.addElement(model);
					}
				}

				event = xmlPullParser.next();
			}
			
			hTableData.put((byte) 4, arrayList);

		} catch (XmlPullParserException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return hTableData;

	}

}
