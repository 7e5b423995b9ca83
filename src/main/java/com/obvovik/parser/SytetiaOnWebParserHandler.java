package com.obvovik.parser;

import com.obvovik.model.SytetiaOnWebModel;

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
public class SytetiaOnWebParserHandler {

	public Hashtable<Object, Vector<String>> getParseData(String soap_result) {
		Hashtable<Object, Vector<String>> h = new Hashtable<Object, Vector<String>>();

		return h;
	}

	/**
	 * The list is stored under an Integer 2, not a Byte, so callers must use an int key. A parse
	 * or read error leaves the table empty.
	 */
	public Hashtable<Object, Vector> getParseDataByModel(String str) {

		int flag = 0;
		Hashtable<Object, Vector> hashTable = new Hashtable<Object, Vector>();
		Vector<SytetiaOnWebModel> newsVector = new Vector<SytetiaOnWebModel>();

		try {
			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
			XmlPullParser xpp = factory.newPullParser();
			xpp.setInput(new StringReader(str));
			int eventType = xpp.getEventType();
			SytetiaOnWebModel sytetiaOnWebModel = null;

			while (eventType != XmlPullParser.END_DOCUMENT) {
				if (eventType == XmlPullParser.START_TAG) {
					String tag = xpp.getName();

					if (tag.equals("SytetiaOnWebResponse")) {
						sytetiaOnWebModel = new SytetiaOnWebModel();

						// The flag is cleared at the next end tag, so only text up to the end of
						// the result element (or of this element) sets the result.
						flag = 1;
					}

				}
				if (eventType == XmlPullParser.TEXT) {
					if (flag == 1) {

						sytetiaOnWebModel.setSytetiaOnWebResult(xpp.getText());

					}
				}
				if (eventType == XmlPullParser.END_TAG) {
					flag = 0;
					if (xpp.getName().equals("SytetiaOnWebResponse")) {
						newsVector.addElement(sytetiaOnWebModel);
					}
				}

				eventType = xpp.next();

			}

			hashTable.put(2, newsVector);

		} catch (XmlPullParserException e1) {
			e1.printStackTrace();
		} catch (IOException e1) {
			e1.printStackTrace();
		}

		return hashTable;
	}

}
