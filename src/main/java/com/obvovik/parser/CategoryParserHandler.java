package com.obvovik.parser;

import com.obvovik.model.CategoryModel;

import java.io.IOException;
import java.io.StringReader;
import java.util.Hashtable;
import java.util.Vector;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * Parses category XML into CategoryModel records, one for each Table element.
 */
public class CategoryParserHandler {

	/**
	 * Always returns an empty table. The header argument is never read.
	 */
	public Hashtable<Object, Vector<String>> getParseData(String header) {

		Hashtable<Object, Vector<String>> hashtable = new Hashtable<>();


		return hashtable;

	}

	/**
	 * Returns Byte key 5 mapped to the models in document order. On a parse or read error the
	 * table is empty.
	 */
	public Hashtable<Object, Vector> getParseDataByModel(String header) {

		Hashtable<Object, Vector> hashtable = new Hashtable<>();
		Vector vector = new Vector();

		try {

			// Variables..
			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
			XmlPullParser parser = factory.newPullParser();
			parser.setInput(new StringReader(header));

			// Initializing Tag Holder
			int tag = 0;
			CategoryModel categoryModel = null;
			// Parsing XML Document..
			int eventType = parser.getEventType();

			// Do all the tasks until the Current Position of the parser is at
			// the End of the Document.
			while (eventType != XmlPullParser.END_DOCUMENT) {

				// When an start tags encounters..
				if (eventType == XmlPullParser.START_TAG) {

					{
						// Each Table opens a fresh model. Field text before the first Table would
						// find categoryModel null.
						if (parser.getName().equals("Table")) {
							categoryModel = new CategoryModel();

						} else if (parser.getName().equals("CategoryID")) {
							// Setting To 1
							tag = 1;

						} else if (parser.getName().equals("ParentID")) {
							// Setting To 2
							tag = 2;

						}

						else if (parser.getName().equals("ImagePath")) {

							// Setting To 3
							tag = 3;

						} else if (parser.getName().equals("Name")) {

							// Setting Tag to 4
							tag = 4;

						}

					}
				}

				// Condition : Text encountered
				if (eventType == XmlPullParser.TEXT) {

					switch (tag) {

					// CategoryID text goes to the sub category ID, and Name (case 4) goes to the
					// sub category name.
					case 1: {

						// Set the SubCategoryID
						categoryModel.setSubCategoryID(parser.getText());

					}
						break;

					case 2: {
						categoryModel.setParentID(parser.getText());

					}
						break;
					case 3: {

						categoryModel.setImagePath(parser.getText());

					}
						break;
					case 4: {
						categoryModel.setSubCategoryName(parser.getText());
					}
					}
					// Setting Tag to 0 as no data to be parsed.
					tag = 0;

				}

				// Condition : End Tag encountered when end tag is Table.
				if (eventType == XmlPullParser.END_TAG
						&& parser.getName().equals("Table")) {

					vector.addElement(categoryModel);
				}

				// Setting the next Position of the Parser on the Event Base.
				eventType = parser.next();
			} // <-- End loop
			// The key is a Byte. An Integer 5 lookup will miss it.
			hashtable.put((byte) 5, vector);

		} catch (XmlPullParserException e) {
			e.printStackTrace();
		} catch (IOException e2) {
			e2.printStackTrace();
		}

		return hashtable;

	}
}
