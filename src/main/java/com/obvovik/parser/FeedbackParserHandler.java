/*
 * Parses a SubmitFeedBackResponse XML reply into FeedbackModel objects and returns them in a
 * Hashtable under the Integer key 1. A response start tag begins a model, the SubmitFeedBackResult
 * start tag sets code 4, and the first text event after it becomes the stored result. The response
 * end tag adds the model to the list.
 */
package com.obvovik.parser;

import com.obvovik.model.FeedbackModel;

import java.io.IOException;
import java.io.StringReader;
import java.util.Hashtable;
import java.util.Vector;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class FeedbackParserHandler {

	public Hashtable<Object, Vector<String>> getParseData(String parseString) {
		return new Hashtable<Object, Vector<String>>();
	}

	public Hashtable<Object, Vector> getParseDataByModel(String parseString) {

		Hashtable<Object, Vector> tab = new Hashtable<Object, Vector>();
		FeedbackModel model = null;
		Vector<FeedbackModel> vec = new Vector<FeedbackModel>();
		StringReader reader;
		XmlPullParser xppr;
		try {
			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
			xppr = factory.newPullParser();
			reader = new StringReader(parseString);
			xppr.setInput(reader);
			int eventType = xppr.getEventType();
			int code = -1;
			while (eventType != XmlPullParser.END_DOCUMENT) {
				if (eventType == XmlPullParser.START_TAG) {
					if (xppr.getName().equals("SubmitFeedBackResponse")) {
						model = new FeedbackModel();
					} else if (xppr.getName().equals("SubmitFeedBackResult")) {
						code = 4;
					}
				}

				if (eventType == XmlPullParser.TEXT) {
					if (code == 4) {
						model.setSubmitFeedBackResult(xppr.getText());
					}
					// Resetting on every text event means indentation after the result cannot
					// replace the stored value.
					code = 0;
				}

				if (eventType == XmlPullParser.END_TAG) {
					if (xppr.getName().equals("SubmitFeedBackResponse")) {
						vec.addElement(model);
					}
				}
				eventType = xppr.next();
			}
			// Reached only when the loop ends normally; on an exception the caller gets an empty
			// table.
			tab.put(1, vec);
		} catch (XmlPullParserException e1) {
			e1.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		return tab;
	}
}
