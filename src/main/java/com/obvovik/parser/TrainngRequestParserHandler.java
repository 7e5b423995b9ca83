/*
 * Walks a SOAP reply with an XmlPullParser: each op + "Response" start tag begins a new model, the
 * text that directly follows the op + "Result" start tag is stored in it, and the matching end tag
 * appends it to the vector. The table gets its single entry only after the parser reaches the end
 * of the document.
 */
package com.obvovik.parser;

import com.obvovik.model.TrainingRequestModel;

import java.io.IOException;
import java.io.StringReader;
import java.util.Hashtable;
import java.util.Vector;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * Reads the trsaveTrainingRequestsResult text (a training requested or edited) into a
 * TrainingRequestModel; a subclass reads another op's result the same way.
 */
public class TrainngRequestParserHandler {

	/**
	 * Prefix of both element names matched; for "trsaveTrainingRequests" these are
	 * trsaveTrainingRequestsResponse and trsaveTrainingRequestsResult.
	 */
	private final String op;

	public TrainngRequestParserHandler() {
		this("trsaveTrainingRequests");
	}

	protected TrainngRequestParserHandler(String op) {
		this.op = op;
	}

	/**
	 * The vector is stored under the Byte key TrainingRequestModel.TABLE (0). No entry is added
	 * when parsing throws.
	 */
	public Hashtable<Object, Vector> getParseDataByModel(String parseString) {
		Hashtable<Object, Vector> tab = new Hashtable<Object, Vector>();
		TrainingRequestModel model = null;
		Vector<TrainingRequestModel> vec = new Vector<TrainingRequestModel>();
		StringReader reader;
		XmlPullParser xppr;
		try {
			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
			xppr = factory.newPullParser();
			reader = new StringReader(parseString);
			xppr.setInput(reader);
			int eventType = xppr.getEventType();
			// Set to STATUS at the Result start tag so that only the next text event is taken.
			int code = -1;
			while (eventType != XmlPullParser.END_DOCUMENT) {
				if (eventType == XmlPullParser.START_TAG) {
					if (xppr.getName().equals(op + "Response")) {
						model = new TrainingRequestModel();
					} else if (xppr.getName().equals(op + "Result")) {
						code = TrainingRequestModel.STATUS;
					}
				}

				if (eventType == XmlPullParser.TEXT) {
					if (code == TrainingRequestModel.STATUS) {
						model.setSaveTrainingRequestsResponse(xppr.getText());
					}
					// Cleared after any text, so text after a later tag is never stored as the
					// result.
					code = -1;
				}

				if (eventType == XmlPullParser.END_TAG) {
					if (xppr.getName().equals(op + "Response")) {
						vec.addElement(model);
					}
				}
				eventType = xppr.next();
			}
			tab.put(TrainingRequestModel.TABLE, vec);
		} catch (XmlPullParserException e1) {
			e1.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return tab;
	}
}
