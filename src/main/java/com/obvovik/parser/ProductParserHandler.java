/*
 * Turns an XML product listing into ProductcatelogueModel objects, one for each Table element, in
 * a single pass of an XmlPullParser. A Table start tag creates a new model. A start tag naming a
 * known field sets switchCase, and the next text event is routed by that code to the matching
 * setter. Every end tag clears the code, and a Table end tag appends the current model to the
 * list. The finished list is returned under the key (byte) 20, while getParseData returns an empty
 * table without reading its input.
 */
package com.obvovik.parser;

import com.obvovik.model.ProductcatelogueModel;

import java.io.IOException;
import java.io.StringReader;
import java.util.Hashtable;
import java.util.Vector;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class ProductParserHandler {

	public ProductParserHandler() {
	}

	/**
	 * Returns a new empty table on every call; xmlData is not read, so parsed products come only
	 * from getParseDataByModel.
	 */
	public Hashtable<Object, Vector<String>> getParseData(String xmlData) {
		Hashtable<Object, Vector<String>> hTableData = new Hashtable<Object, Vector<String>>();
		return hTableData;
	}

	public Hashtable<Object, Vector> getParseDataByModel(String xmlData) {
		Hashtable<Object, Vector> hTableData = new Hashtable<Object, Vector>();
		// Raw Vector that holds the ProductcatelogueModel objects in document order; it becomes
		// the only value of the returned table.
		Vector arrayList = new Vector();
		// Field code taken from the last matched start tag. Code 0 matches no case, so text
		// arriving while it is 0 falls to the switch's default and is dropped.
		int switchCase = 0;
		// Set true by the first start tag and never cleared, so it only keeps text that comes
		// before any element away from the switch.
		boolean isProcess = false;
		// Current record, null until the first Table start tag. Field elements are expected inside
		// a Table element because the setters are called on this reference.
		ProductcatelogueModel productModel = null;

		XmlPullParserFactory xmlPullParserFactory;
		try {
			xmlPullParserFactory = XmlPullParserFactory.newInstance();
			XmlPullParser xmlPullParser = xmlPullParserFactory.newPullParser();

			// The whole document is parsed from the in-memory string, so the full response must
			// already be received before this call.
			xmlPullParser.setInput(new StringReader(xmlData));

			int event = xmlPullParser.getEventType();

			while (event != XmlPullParser.END_DOCUMENT) {

				if (event == XmlPullParser.START_TAG) {
					isProcess = true;
					// Tag names map to codes 1 to 19, but not in tag order (ProductDesc is 14,
					// SubCat 15, WeightValue 17). A new field needs an unused code here and a case
					// with the same number below.
					if (xmlPullParser.getName().equals("Table")) {
						productModel = new ProductcatelogueModel();

					} else if (xmlPullParser.getName().equals("ItemId")) {
						switchCase = 1;
					} else if (xmlPullParser.getName().equals("CategoryID")) {
						switchCase = 2;
					} else if (xmlPullParser.getName().equals("ParentID")) {
						switchCase = 3;
					} else if (xmlPullParser.getName().equals("CategoryImage")) {
						switchCase = 4;
					} else if (xmlPullParser.getName().equals(
							"SubCategoryName")) {
						switchCase = 5;
					} else if (xmlPullParser.getName().equals("CategoryName")) {
						switchCase = 6;
					} else if (xmlPullParser.getName().equals("ItemName")) {
						switchCase = 7;
					} else if (xmlPullParser.getName().equals("BigImagePath")) {
						switchCase = 8;
					} else if (xmlPullParser.getName()
							.equals("SmallImagePath")) {
						switchCase = 9;
					} else if (xmlPullParser.getName().equals("Price")) {
						switchCase = 10;
					} else if (xmlPullParser.getName().equals("BusinessVolume")) {
						switchCase = 11;
					} else if (xmlPullParser.getName().equals("PointValue")) {
						switchCase = 12;
					} else if (xmlPullParser.getName().equals("Description")) {
						switchCase = 13;
					}
					else if (xmlPullParser.getName().equals("SubCat")) {
						switchCase = 15;
					}
					else if (xmlPullParser.getName().equals("SubID")) {
						switchCase = 16;
					}
					else if (xmlPullParser.getName().equals("WeightValue")) {
						switchCase = 17;
					}

					else if (xmlPullParser.getName().equals("ProductDesc")) {
						switchCase = 14;
					}
					else if (xmlPullParser.getName().equals("IsVeg")) {
						switchCase = 18;
					}
					else if (xmlPullParser.getName().equals("ProductSortOrder")) {
						switchCase = 19;
					}
					
				
				}
				// For example, <Price>250</Price> sets the code to 10, so setPrice receives "250";
				// the end tag then resets the code to 0.
				if (isProcess) {
					if (event == XmlPullParser.TEXT) {
						switch (switchCase) {
						case 1:
							productModel.setItemId(xmlPullParser.getText());
							break;
						case 2:
							productModel.setCategoryID(xmlPullParser.getText());
							break;
						case 3:
							productModel.setParentID(xmlPullParser.getText());
							break;
						case 4:
							productModel
									.setCategoryImage(xmlPullParser.getText());
							break;
						case 5:
							productModel.setSubCategoryName(xmlPullParser
									.getText());
							break;
						case 6:
							productModel.setCategoryName(xmlPullParser
									.getText());
							break;
						case 7:
							productModel.setItemName(xmlPullParser.getText());
							break;
						case 8:
							productModel.setBigImagePath(xmlPullParser
									.getText());
							break;
						case 9:
							productModel.setSmallImagePath(xmlPullParser
									.getText());
							break;
						case 10:
							productModel.setPrice(xmlPullParser.getText());
							break;
						case 11:
							productModel.setBusinessVolume(xmlPullParser
									.getText());
							break;
						case 12:
							productModel.setPointValue(xmlPullParser.getText());
							break;
						case 13:
							productModel.setDescription(xmlPullParser.getText());
							break;
						case 14:
							productModel.setPRODUCT_Description(xmlPullParser.getText());
							break;
						case 15:
							productModel.setSubCat(xmlPullParser.getText());
							break;
						case 16:
							productModel.setSubID(xmlPullParser.getText());
							break;
						case 17:
							productModel.setWeightValue(xmlPullParser.getText());
							break;
						case 18:
							productModel.setIsVeg(xmlPullParser.getText());
							break;
						case 19:
							productModel.setProductSortOrder(xmlPullParser.getText());
							break;
						default:
							break;
						}
					}
				}

				if (event == XmlPullParser.END_TAG) {
					// Clearing on every end tag, not only on field end tags, stops the whitespace
					// after a closing field tag from overwriting that field.
					switchCase = 0;
					if (xmlPullParser.getName().equals("Table")) {
						// One model is added for each Table end tag; the next Table start tag
						// replaces the reference with a fresh object, so records do not share
						// state.
						arrayList.addElement(productModel);
					}

				}

				event = xmlPullParser.next();
			}
			// Reached only if the loop finishes. The key is a Byte, so a lookup must use (byte)
			// 20, because an Integer 20 is not equal to it.
			hTableData.put((byte) 20, arrayList);

		} catch (XmlPullParserException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		return hTableData;

	}
}
