/*
 * Parses an XML string of Table records into ProductCategoryModel objects holding a category id
 * and name. A Table start creates the model, a CategoryID or CategoryName start tag sets tagNum,
 * and the next TEXT event is stored and resets tagNum. Each closing Table appends the model to a
 * Vector, which is returned under the Byte key 4.
 */
package com.obvovik.parser;

import com.obvovik.model.ProductCategoryModel;

import java.io.IOException;
import java.io.StringReader;
import java.util.Hashtable;
import java.util.Vector;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class ProductCategoryParser {

	/**
	 * Ignores xml and returns a new empty Hashtable.
	 */
	public Hashtable<Object, Vector<String>> getParseData(String xml) {

		return new Hashtable<Object, Vector<String>>();
	}

	public Hashtable<Object, Vector> getParseDataByModel(String xml) {

		Hashtable<Object, Vector> hashAllCategory = new Hashtable<Object, Vector>();
		ProductCategoryModel mModel=null;
		Vector<Object> vecAllCategory = new Vector<Object>();

		XmlPullParserFactory factory = null;
		final int CATEGORY_ID = 1;
		final int CATEGORY_NAME= 2;
		int tagNum = 0;

		try {
			XmlPullParser parser;

			factory = XmlPullParserFactory.newInstance();
			parser = factory.newPullParser();
			parser.setInput(new StringReader(xml));
			int eventType;
			eventType = parser.getEventType();
			while (eventType != XmlPullParser.END_DOCUMENT) {

				if (eventType == XmlPullParser.START_TAG) {
					if (parser.getName().equals("Table")) {
						mModel=new ProductCategoryModel();
					} else if (parser.getName().equals("CategoryID")) {
						tagNum = CATEGORY_ID;
					} else if (parser.getName().equals("CategoryName")) {
						tagNum = CATEGORY_NAME;
					}
				}

				if (eventType == XmlPullParser.TEXT) {
					switch (tagNum) {
					case CATEGORY_ID:
						mModel.setCategoryId(parser.getText());
						// tagNum is reset here, not at end tags. An empty <CategoryID/> therefore
						// leaves it set, and the next TEXT event, such as whitespace before the
						// following tag, becomes the id.
						tagNum = 0;
						break;
					case CATEGORY_NAME:
						mModel.setCategoryName(parser.getText());
						tagNum = 0;
						break;
					}
				}

				if (eventType == XmlPullParser.END_TAG) {
					if (parser.getName().equals("Table")) {
						vecAllCategory.addElement(mModel);
					}
				}
				eventType = parser.next();
			}
			hashAllCategory.put((byte) 4, vecAllCategory);
		} catch (XmlPullParserException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		return hashAllCategory;
	}
}
