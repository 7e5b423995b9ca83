/*
 * Turns an XML string into a list of DownlineModel objects, one per Table element, by walking
 * pull-parser events in order. A start tag either opens a new model or stores in tag which of 27
 * fields the next text belongs to. A text event hands that text to the matching setter and then
 * clears tag, and a Table end tag appends the model to the result list. The list is returned in a
 * Hashtable under a Byte key, while getParseData returns an empty table and does not read header.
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

public class DownlineParser {

	public Hashtable<Object, Vector<String>> getParseData(String header) {

		Hashtable<Object, Vector<String>> hashtable = new Hashtable<>();

		return hashtable;

	}

	public Hashtable<Object, Vector> getParseDataByModel(String header) {
		Hashtable<Object, Vector> hashtable = new Hashtable<>();
		Vector vactor = new Vector();
		try {

			// Variables..
			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
			XmlPullParser parser = factory.newPullParser();

			parser.setInput(new StringReader(header));

			// Initializing Tag Holder
			int tag = -1;
			DownlineModel downlineModel = null;
			// Parsing XML Document..
			int eventType = parser.getEventType();

			// Do all the tasks until the Current Position of the parser is at
			// the End of the Document.
			while (eventType != XmlPullParser.END_DOCUMENT) {

				// When an start tags encounters..
				if (eventType == XmlPullParser.START_TAG) {
					// Each Table start replaces downlineModel with a fresh object, so field values
					// are not carried from one row into the next; the previous model is already in
					// vactor if its end tag was seen.
					if (parser.getName().equals("Table")) {
						downlineModel = new DownlineModel();

					} else if (parser.getName().equals("UplineId")) {

						// 0 is a real field here, so the idle value of tag is -1, both at the
						// start and after each text event; text seen while tag is -1 matches no
						// case.
						tag = 0;
					} else if (parser.getName().equals("Upline"))
					{

						tag = 1;
					}
					else if (parser.getName().equals("DistributorId")) {

						tag = 2;
					} else if (parser.getName().equals("DistributorName")) {

						tag = 3;

					} else if (parser.getName().equals("Designation")) {

						tag = 4;

					} else if (parser.getName().equals("DistributorStatus")) {

						tag = 5;

					} else if (parser.getName().equals("Bonuspercent")) {

						tag = 6;

					} else if (parser.getName().equals("PrevCumPV")) {

						tag = 7;

					} else if (parser.getName().equals("exclpv")) {

						tag = 8;

					} else if (parser.getName().equals("selfPV")) {

						tag = 9;

					} else if (parser.getName().equals("grouppv")) {

						tag = 10;

					} else if (parser.getName().equals("Totalpv")) {

						tag = 11;

					} else if (parser.getName().equals("TotalCumPV")) {

						tag = 12;

					} else if (parser.getName().equals("PrevCumBV")) {

						tag = 13;

					} else if (parser.getName().equals("ExclBV")) {
						tag = 14;

					} else if (parser.getName().equals("SelfBV")) {
						tag = 15;

					} else if (parser.getName().equals("groupBV")) {
						tag = 16;

					} else if (parser.getName().equals("totalBv")) {
						tag = 17;

					} else if (parser.getName().equals("TotalCumBV")) {
						tag = 18;

					} else if (parser.getName().equals("NextLevel")) {
						tag = 19;

					} else if (parser.getName().equals("ShortPoint")) {
						tag = 20;

					} else if (parser.getName().equals("isApplicable")) {
						tag = 21;

					} else if (parser.getName().equals("ActualPV")) {
						tag = 22;

					}

					else if (parser.getName().equals("PreviousExclPV")) {
						tag = 23;

					}

					else if (parser.getName().equals("PreviousTotalPV")) {
						tag = 24;

					}

					else if (parser.getName().equals("PreviousActualPV")) {
						tag = 25;

					}

					else if (parser.getName().equals("PreviousLevelName")) {
						tag = 26;
					}

				}
				// Example: <SelfBV>120</SelfBV> sets tag to 15, the text "120" goes to setSelfBV
				// as a string, and tag returns to -1, so later text before the next recognised
				// start tag is ignored.
				if (eventType == XmlPullParser.TEXT) {

					// Cases 0 to 26 mirror the start-tag chain above one for one; a new element
					// needs both a name branch and a case with the same number.
					switch (tag)

					{

					case 0: {

						downlineModel.setUplineid(parser.getText());

					}

						break;

					case 1: {

						downlineModel.setUplineDownLine(parser.getText());

					}
						break;
					case 2: {

						downlineModel.setDistributorId(parser.getText());

					}
						break;
					case 3: {

						downlineModel.setDistributorName(parser.getText());

					}
						break;
					case 4: {

						downlineModel.setDesignationDownLine(parser.getText());

					}
						break;
					case 5: {

						downlineModel.setDistributorStatus(parser.getText());

					}
						break;
					case 6: {

						downlineModel.setBonuspercent(parser.getText());

					}
						break;
					case 7: {

						downlineModel.setPrevCumPV(parser.getText());

					}
						break;
					case 8: {

						downlineModel.setExclpvDownLine(parser.getText());

					}
						break;

					case 9: {

						downlineModel.setSelfPVDownLine(parser.getText());

					}
						break;
					case 10: {

						downlineModel.setGrouppvdownLine(parser.getText());

					}
						break;
					case 11: {

						downlineModel.setTotalpvdownLine(parser.getText());

					}
						break;
					case 12: {

						downlineModel.setTotalCumPV(parser.getText());

					}
						break;
					case 13: {

						downlineModel.setPrevCumBV(parser.getText());

					}
						break;
					case 14: {

						downlineModel.setExclBV(parser.getText());

					}
						break;

					case 15: {

						downlineModel.setSelfBV(parser.getText());

					}

						break;
					case 16: {

						downlineModel.setGroupBvDownLine(parser.getText());

					}
						break;
					case 17: {

						downlineModel.setTotalBvDownLine(parser.getText());

					}
						break;
					case 18: {

						downlineModel.setTotalCumBV(parser.getText());

					}
						break;
					case 19: {

						downlineModel.setNext_level(parser.getText());

					}
						break;
					case 20: {

						downlineModel.setShort_point(parser.getText());

					}
						break;
					case 21: {

						downlineModel.setIsApplicable(parser.getText());

					}
						break;
					case 22: {

						downlineModel.setActualPV(parser.getText());

					}
						break;
					case 23: {

						downlineModel.setPreviousExclusivePv(parser.getText());

					}
						break;
					case 24: {

						downlineModel.setPreviousTotalPv(parser.getText());

					}
						break;
					case 25: {

						downlineModel.setPreviousActualPv(parser.getText());

					}
						break;
					case 26: {

						downlineModel.setPreviousLevelNames(parser.getText());

					}
						break;
					}

					// Clearing here rather than at the end tag means each field keeps only its
					// first text event. An element with no text leaves tag set, so whitespace text
					// that follows before the next recognised start tag goes to that field.
					tag = -1;

				}

				if (eventType == XmlPullParser.END_TAG
						&& parser.getName().equals("Table")) {

					vactor.addElement(downlineModel);
				}

				// Setting the next Position of the Parser on the Event Base.
				eventType = parser.next();
			} // <-- While loop ends here.

			// The key is a Byte 13, so callers must look it up with a Byte rather than an Integer.
			// This put is skipped when the parser throws, and the table then comes back empty.
			hashtable.put((byte) 13, vactor);

		} catch (XmlPullParserException e) {
			e.printStackTrace();
		} catch (IOException e2) {
			e2.printStackTrace();
		}

		return hashtable;

	}
}
