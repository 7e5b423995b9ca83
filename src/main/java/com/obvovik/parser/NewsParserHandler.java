/*
 * Parses an XML string of Table records into NewsModel objects with a pull parser. Each Table
 * start creates a model, a listed child start tag selects a field in tagNum, and the next TEXT
 * event goes to that field's setter. Each closing Table appends the model to a Vector, which is
 * returned under the Integer key 10. getParseData ignores its argument and returns an empty
 * Hashtable.
 */
package com.obvovik.parser;

import com.obvovik.model.NewsModel;

import java.io.IOException;
import java.io.StringReader;
import java.util.Hashtable;
import java.util.Vector;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class NewsParserHandler {

	/**
	 * Does not read xml; every call returns a new empty table.
	 */
	public Hashtable<Object, Vector<String>> getParseData(String xml) {
		return new Hashtable<Object, Vector<String>>();
	}

	public Hashtable<Object, Vector> getParseDataByModel(String xml) {

		Hashtable<Object, Vector> hashtableNews = new Hashtable<Object, Vector>();
		NewsModel mModel=null;
		Vector<Object> vecAllNews = new Vector<Object>();

		XmlPullParserFactory factory = null;
		final int NEWS_TITLE = 1;
		final int NEWS_BRIEF = 2;
		final int NEWS_DATE = 3;
		final int NEWS_DESCRIPTION = 4;
		final int THUMB_IMAGE = 5;
		final int BANNER_IMAGE = 6;
		final int IS_DELETE = 7;
		final int ID = 8;
		
		// tagNum is cleared at every end tag, so text outside a listed field is not stored.
		// A listed tag before the first Table leaves mModel null and
		// throws NullPointerException.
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
						mModel=new NewsModel();
					} else if (parser.getName().equals("News_Title")) {
						tagNum = NEWS_TITLE;
					} else if (parser.getName().equals("News_Brief")) {
						tagNum = NEWS_BRIEF;
					} else if (parser.getName().equals("News_Date")) {
						tagNum = NEWS_DATE;
					} else if (parser.getName().equals("News_Description")) {
						tagNum = NEWS_DESCRIPTION;
					}else if (parser.getName().equals("Column1")) {
						tagNum = THUMB_IMAGE;
					}else if (parser.getName().equals("Column2")) {
						tagNum = BANNER_IMAGE;
					}else if (parser.getName().equals("IsDelete")) {
						tagNum = IS_DELETE;
					}else if (parser.getName().equals("Id")) {
						tagNum = ID;
					}
				}

				// An empty element produces no TEXT event, so its setter is not called for that
				// record.
				if (eventType == XmlPullParser.TEXT) {
					switch (tagNum) {
					case NEWS_TITLE:
						mModel.setNews_Title(parser.getText());
						break;
					case NEWS_BRIEF:
						mModel.setNews_Brief(parser.getText());
						break;
					case NEWS_DATE:
						mModel.setNews_Date(parser.getText());
						break;
					case NEWS_DESCRIPTION:
						mModel.setNews_Description(parser.getText());
						break;
					case THUMB_IMAGE:
						mModel.setThumb_Image(parser.getText());
						break;
					case BANNER_IMAGE:
						mModel.setBannerImage(parser.getText());
						break;
					case IS_DELETE:
						mModel.setIsDelete(parser.getText());
						break;
						case ID:
							mModel.setId(parser.getText());
							break;
					}
				}

				if (eventType == XmlPullParser.END_TAG) {
					tagNum = 0;
					if (parser.getName().equals("Table")) {
						vecAllNews.addElement(mModel);
					}
				}
				eventType = parser.next();
			}
			// 10 boxes to an Integer, unlike the Byte keys used by several other parsers here, so
			// callers must read it with an Integer 10.
			hashtableNews.put(10, vecAllNews);
		} catch (XmlPullParserException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		return hashtableNews;
	}
}
