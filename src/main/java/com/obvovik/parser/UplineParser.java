/*
 * Turns an XML response string into a list of DownlineModel objects, one per Table element, using
 * a pull parser. Each of the nineteen field tags maps to a code from 0 to 18. The next text event
 * passes its text to the setter for that code, and the Table end tag appends the model. The list
 * is returned in a Hashtable under the Byte key 13.
 */
package com.obvovik.parser;

import com.obvovik.model.DownlineModel;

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
public class UplineParser {

	/**
	 * Ignores its argument and always returns a new empty table.
	 */
	public Hashtable<Object, Vector<String>> getParseData(String soap_result) {
		Hashtable<Object, Vector<String>> h = new Hashtable<Object, Vector<String>>();

		return h;
	}

	public Hashtable<Object, Vector> getParseDataByModel(String str) {

		// Starts at -1 because 0 is a real code here, the one for UplineID.
		int flag = -1;
		Hashtable<Object, Vector> hashTable = new Hashtable<Object, Vector>();
		Vector<DownlineModel> newsVector = new Vector<DownlineModel>();

		try {
			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
			XmlPullParser xpp = factory.newPullParser();
			xpp.setInput(new StringReader(str));
			int eventType = xpp.getEventType();
			DownlineModel downlineModel = null;

			while (eventType != XmlPullParser.END_DOCUMENT) {
				if (eventType == XmlPullParser.START_TAG) {
					String tag = xpp.getName();

					// Tag matching is case sensitive, so names must match the response exactly,
					// for example upline beside UplineID, or prevcumPv beside prevcumbv.
					if (tag.equals("Table")) {
						downlineModel = new DownlineModel();
					}else if (tag.equals("UplineID")) {
						flag = 0;
					}else if (tag.equals("upline")) {
						flag = 1;
					}else if (tag.equals("DistributorID")) {
						flag = 2;
					}else if (tag.equals("DistributorName")) {
						flag = 3;
					}else if (tag.equals("Designation")) {
						flag = 4;
					}else if (tag.equals("DistributorStatus")) {
						flag = 5;
					}else if (tag.equals("Bonuspercent")) {
						flag = 6;
					}else if (tag.equals("prevcumPv")) {
						flag = 7;
					}else if (tag.equals("exclpv")) {
						flag = 8;
					}else if (tag.equals("selfpv")) {
						flag = 9;
					}else if (tag.equals("grouppv")) {
						flag = 10;
					}else if (tag.equals("totalpv")) {
						flag = 11;
					}else if (tag.equals("totalcumpv")) {
						flag = 12;
					}else if (tag.equals("prevcumbv")) {
						flag = 13;
					}else if (tag.equals("exclbv")) {
						flag = 14;
					}else if (tag.equals("selfbv")) {
						flag = 15;
					}else if (tag.equals("groupbv")) {
						flag = 16;
					}else if (tag.equals("totalbv")) {
						flag = 17;
					}else if (tag.equals("TotalCumBV")) {
						flag = 18;
					}

				}
				if (eventType == XmlPullParser.TEXT) {
					// Codes follow the same order as the tag checks above, so a new field needs a
					// new code in both places.
					switch (flag) {
					case 0:
						downlineModel.setUplineid(xpp.getText());
						break;
					case 1:
						downlineModel.setUplineDownLine(xpp.getText());
						break;
					case 2:
						downlineModel.setDistributorId(xpp.getText());
						break;
					case 3:
						downlineModel.setDistributorName(xpp.getText());
						break;
					case 4:
						downlineModel.setDesignationDownLine(xpp.getText());
						break;
					case 5:
						downlineModel.setDistributorStatus(xpp.getText());
						break;
					case 6:
						downlineModel.setBonuspercent(xpp.getText());
						break;
					case 7:
						downlineModel.setPrevCumPV(xpp.getText());
						break;
					case 8:
						downlineModel.setExclpvDownLine(xpp.getText());
						break;
					case 9:
						downlineModel.setSelfPVDownLine(xpp.getText());
						break;
					case 10:
						downlineModel.setGrouppvdownLine(xpp.getText());
						break;
					case 11:
						downlineModel.setTotalpvdownLine(xpp.getText());
						break;
					case 12:
						downlineModel.setTotalCumPV(xpp.getText());
						break;
					case 13:
						downlineModel.setPrevCumBV(xpp.getText());
						break;
					case 14:
						downlineModel.setExclBV(xpp.getText());
						break;
					case 15:
						downlineModel.setSelfBV(xpp.getText());
						break;
					case 16:
						downlineModel.setGroupBvDownLine(xpp.getText());
						break;
					case 17:
						downlineModel.setTotalBvDownLine(xpp.getText());
						break;
					case 18:
						downlineModel.setTotalCumBV(xpp.getText());
						break;
					}
					// Every text event resets flag, whether or not a case matched, so whitespace
					// between tags cannot overwrite a field once its own text has been read.
					flag = -1;
				}
				if (eventType == XmlPullParser.END_TAG) {
					if (xpp.getName().equals("Table")) {
						newsVector.addElement(downlineModel);
					}
				}

				eventType = xpp.next();

			}

			// Stored under the autoboxed Byte 13; a caller must look it up with a Byte, since an
			// Integer 13 is not equal to it as a key.
			hashTable.put((byte) 13, newsVector);

		} catch (XmlPullParserException e1) {
			// Parse and read errors are only printed; because the put above is then skipped, the
			// returned table is empty.
			e1.printStackTrace();
		} catch (IOException e1) {
			e1.printStackTrace();
		}

		return hashTable;
	}

}
