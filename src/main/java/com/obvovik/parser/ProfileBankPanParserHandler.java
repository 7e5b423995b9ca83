/*
 * Reads the text of a PostBankPanImage_StringResponse element from an XML reply into a
 * PanBankImageModel and returns it in a list. The model is created on the element's start tag and
 * added to the list on its end tag. The list is stored under the Integer key 2, not a Byte key.
 */
package com.obvovik.parser;

import com.obvovik.model.PanBankImageModel;

import java.io.IOException;
import java.io.StringReader;
import java.util.Hashtable;
import java.util.Vector;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class ProfileBankPanParserHandler {

	public ProfileBankPanParserHandler() {
	}

	/**
	 * Returns a new empty table every time and ignores xmlData.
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
		PanBankImageModel bankModel= null;
		XmlPullParserFactory xmlPullParserFactory;
		try {
			xmlPullParserFactory = XmlPullParserFactory.newInstance();
			XmlPullParser xmlPullParser = xmlPullParserFactory.newPullParser();
			xmlPullParser.setInput(new StringReader(xmlData));
			int event = xmlPullParser.getEventType();
			while (event != XmlPullParser.END_DOCUMENT) {
				if (event == XmlPullParser.START_TAG) {
					isProcess = true;
					if (xmlPullParser.getName().equals("PostBankPanImage_StringResponse")) {
						bankModel= new PanBankImageModel();
                     // The code stays 1 until the response end tag. Every non-whitespace text
                     // inside the element, including text in any nested elements, therefore goes
                     // to setGetBankResult, and the last one is kept.
                     switchCase = 1;
					} 
				}
				if (isProcess) {
					if (event == XmlPullParser.TEXT) {
						switch (switchCase) {
						case 1:
							// Skips the line breaks and indentation between tags so they do not
							// replace the result.
							if (!xmlPullParser.isWhitespace()) {
								bankModel.setGetBankResult(xmlPullParser.getText());
							}
							break;
					
						}

					}
				}
				if (event == XmlPullParser.END_TAG) {
					if (xmlPullParser.getName().equals("PostBankPanImage_StringResponse")) {
						arrayList.addElement(bankModel);
						switchCase = 0;
					}
					
				}
				event = xmlPullParser.next();
			}


			// Autoboxed to Integer, so a lookup with (byte) 2 would not find it. When an exception
			// is caught this line is skipped and the table comes back empty.
			hTableData.put(2, arrayList);

		
		} catch (XmlPullParserException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return hTableData;

	}

}
