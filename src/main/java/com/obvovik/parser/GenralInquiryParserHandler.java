/*
 * Reads GetEnqueryResponse elements from an XML string into GenralInquiryModel objects with a pull
 * parser and returns them in a Hashtable under the Integer key 2. Each response start tag creates
 * a model and arms the code. The first non-whitespace text inside it is stored as the result, and
 * the response end tag appends the model.
 */
package com.obvovik.parser;

import com.obvovik.model.GenralInquiryModel;

import java.io.IOException;
import java.io.StringReader;
import java.util.Hashtable;
import java.util.Vector;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class GenralInquiryParserHandler {

	public Hashtable<Object, Vector<String>> getParseData(String parseString) {
		return new Hashtable<Object, Vector<String>>();
	}

	public Hashtable<Object, Vector> getParseDataByModel(String parseString) {

		Hashtable<Object, Vector> tab = new Hashtable<Object, Vector>();
		GenralInquiryModel model = null;
		Vector<GenralInquiryModel> vec = new Vector<GenralInquiryModel>();
		StringReader reader;
		XmlPullParser xppr;
		try {
			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
			xppr = factory.newPullParser();
			reader = new StringReader(parseString);
			xppr.setInput(reader);
			int eventType = xppr.getEventType();
			// The code becomes 1 on the response start tag and is cleared once the first
			// non-whitespace text has been stored as the result.
			int code = 0;
			while (eventType != XmlPullParser.END_DOCUMENT) {
				if (eventType == XmlPullParser.START_TAG) {
					// Each new response replaces the model and re-arms the code, so every response
					// gets its own result.
					if (xppr.getName().equals("GetEnqueryResponse")) {
						model = new GenralInquiryModel();
						code = 1;
					}
				}

				if (eventType == XmlPullParser.TEXT) {
					// The whitespace check skips indentation between the response and its inner
					// tags. The stored text is the first non-blank text inside the response,
					// whatever element holds it.
					if (code == 1 && !xppr.isWhitespace()) {
						model.setGetEnqueryResult(xppr.getText());
						code = 0;
					}
				}

				if (eventType == XmlPullParser.END_TAG) {
					if (xppr.getName().equals("GetEnqueryResponse")) {
						vec.addElement(model);
					}
				}
				eventType = xppr.next();
			}
			// Stored only after a clean pass; on a parse or I/O exception the returned table is
			// empty.
			tab.put(2, vec);
		} catch (XmlPullParserException e1) {
			e1.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		return tab;
	}
}
