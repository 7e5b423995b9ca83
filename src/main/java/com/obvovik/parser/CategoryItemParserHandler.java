/*
 * Turns an XML response string into a list of CategoryItemModel objects, one per Table element, by
 * walking pull-parser events in a single pass. A start tag either opens a new model (Table) or
 * records in tag which field the coming text belongs to. A text event then uses tag to pick the
 * setter. The finished list is returned in a Hashtable under a Byte key, while getParseData does
 * no parsing and returns an empty table.
 */
package com.obvovik.parser;

import com.obvovik.model.CategoryItemModel;

import java.io.IOException;
import java.io.StringReader;
import java.util.Hashtable;
import java.util.Vector;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class CategoryItemParserHandler {

	/**
	 * Returns a new, empty Hashtable; header is not read.
	 */
	public Hashtable<Object, Vector<String>> getParseData(String header) {

		Hashtable<Object, Vector<String>> hashtable = new Hashtable<>();


		return hashtable;

	}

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
			CategoryItemModel itemModel = null;
			// Parsing XML Document..
			int eventType = parser.getEventType();

			// Do all the tasks until the Current Position of the parser is at
			// the End of the Document.
			while (eventType != XmlPullParser.END_DOCUMENT) {

				// When an start tags encounters..
				if (eventType == XmlPullParser.START_TAG) {

					{
						// Table starts a new model for each row, and the fields that follow fill
						// it until the matching end tag adds it to vector. Names are compared with
						// equals, so they are case-sensitive and must be spelled exactly as the
						// literals, e.g. "DescriptiON".
						if (parser.getName().equals("Table")) {
							itemModel = new CategoryItemModel();

						} else if (parser.getName().equals("ItemId")) {
							// Setting Tag to 1
							tag = 1;

						} else if (parser.getName().equals("ItemName")) {
							// Setting Tag to 2
							tag = 2;

						}

						else if (parser.getName().equals("ImagePath")) {

							// Setting Tag to 4
							tag = 4;

						} else if (parser.getName().equals("BigImagePath")) {

							// Setting Tag to 3
							tag = 3;

						} else if (parser.getName().equals("Price")) {
							tag = 5;
						} else if (parser.getName().equals("BusinessVolume")) {
							tag = 6;
						} else if (parser.getName().equals("PointValue")) {
							tag = 7;

						} else if (parser.getName().equals("DescriptiON")) {

							tag = 8;

						}

						else if (parser.getName().equals("CategoryName")) {

							tag = 9;

						}
						else if (parser.getName().equals("SubID")) {

							tag = 10;

						}
						
						else if (parser.getName().equals("WeightValue")) {

							tag = 11;

						}
						
						else if (parser.getName().equals("IsVeg")) {

							tag = 12;

						}
						
						
						else if (parser.getName().equals("VideoUrl")) {

							tag = 14;

						}
						
						
						else if (parser.getName().equals("MRP")) {

							tag = 15;

						} else if (parser.getName().equals("NetContent")) {

							tag = 16;

						}
						

					}
				}

				// Condition : Text encountered
				if (eventType == XmlPullParser.TEXT) {

					// Example: <Price>99</Price> sets tag to 5 at the start tag, the text "99"
					// goes to setPrice, and the end tag sets tag back to 0, so whitespace text
					// between elements matches no case.
					switch (tag) {

					case 1: {

						// Set the ItemId
						itemModel.setItemId(parser.getText());

					}
						break;

					case 2: {
						itemModel.setItemName(parser.getText());

					}
						break;
					case 3: {

						itemModel.setBigImagePath(parser.getText());

					}
						break;
					case 4: {
						itemModel.setSmallImagePath(parser.getText());
					}
						break;
						
					case 5: {
						itemModel.setPrice(parser.getText());
					}
						break;
						
					case 6: {
						itemModel.setBusinessVolume(parser.getText());
					}
						break;
						
					case 7: {
						itemModel.setPointValue(parser.getText());
					}
						break;
					case 8: {
						itemModel.setDescription(parser.getText());
					}
						break;
					case 9: {
						itemModel.setCategoryName(parser.getText());
					}
						break;
					case 10:
						itemModel.setSubID(parser.getText());
						break;
					case 11: {
						itemModel.setWeightValue(parser.getText());
					}
						break;
					case 12: {
						itemModel.setIsVeg(parser.getText());
					}
						break;
					case 14: {
						itemModel.setVedioUrl(parser.getText());
					}
						break;
					case 15: {
						// Integer.parseInt rejects text such as "12.50" or " 12" with
						// NumberFormatException; only XmlPullParserException and IOException are
						// caught below, so that exception leaves the method.
						itemModel.setMRP(Integer.parseInt(parser.getText()));
					}
						break;
						
					case 16: {
						itemModel.setNetContent(parser.getText());
					} 
					}

				}

				// Any closing tag ends the current field, so text after it is not stored.
				if (eventType == XmlPullParser.END_TAG) {
					tag = 0;
				}

				// Condition : End Tag encountered when end tag is Table.
				if (eventType == XmlPullParser.END_TAG
						&& parser.getName().equals("Table")) {

					vector.addElement(itemModel);
				}

				// Setting the next Position of the Parser on the Event Base.
				eventType = parser.next();
			} // <-- End loop
			// The key is autoboxed to Byte, so a lookup must use a Byte 13; get with the int 13
			// boxes to Integer and finds nothing. This put runs only when the whole document
			// parsed without exception; otherwise the table is returned empty after the stack
			// trace is printed.
			hashtable.put((byte) 13, vector);

		} catch (XmlPullParserException e) {
			e.printStackTrace();
		} catch (IOException e2) {
			e2.printStackTrace();
		}

		return hashtable;

	}
}
