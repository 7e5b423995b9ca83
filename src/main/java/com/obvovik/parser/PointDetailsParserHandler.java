/*
 * Reads an XML string of PV and level values into a PointModel with a pull parser. A Table start
 * tag creates the model, and a listed child start tag stores its field code in tagType. The first
 * TEXT event after that tag is passed to the matching setter and clears tagType. The model is
 * added to a Vector only when NewDataSet closes, and the Vector is returned under the Byte key 7;
 * getParseData returns an empty table.
 */
package com.obvovik.parser;

import com.obvovik.model.PointModel;

import java.io.IOException;
import java.io.StringReader;
import java.util.Hashtable;
import java.util.Vector;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class PointDetailsParserHandler {

	/**
	 * Ignores xml; always returns a new empty Hashtable.
	 */
	public Hashtable<Object, Vector<String>> getParseData(String xml) {
		return new Hashtable<Object, Vector<String>>();
	}

	public Hashtable<Object, Vector> getParseDataByModel(String xml) {

		Hashtable<Object, Vector> hashtablePoint = new Hashtable<Object, Vector>();
		PointModel mModel=null;
		Vector<Object> vecPoint = new Vector<Object>();

		// Codes start at 0, so -1 rather than 0 marks no open field. The values only need to be
		// distinct and different from -1, which is why the gap at 6 and 7 has no effect.
		final int PREVIOUS_CUMULATIVE_PV = 0;
		final int  EXCLUSIVE_PV= 1;
		final int  SELF_PV= 2;
		final int  GROUP_PV= 3;
		final int  TOTAL_PV= 4;
		final int  CURRENT_CUMULATIVE_PV= 5;
		final int  NEXT_LEVEL= 8;
		final int  SHORT_POINTS= 9;
		final int  PREV_EXCLUSIVE_PV= 10;
		final int  PREV_SELF_PV= 11;
		final int  PREV_TOTAL_PV= 12;
		final int  PREV_LEVEL= 13;
		final int ACTUALPV = 14;
		final int PREVACTUALPV = 15;
		
		// -1 matches no case, so TEXT events before the first listed tag, and after each stored
		// value, are ignored.
		int tagType = -1;

		try {
			XmlPullParserFactory factory = null;
	
			factory = XmlPullParserFactory.newInstance();
			XmlPullParser parser = factory.newPullParser();
			parser.setInput(new StringReader(xml));
			int eventType;
			eventType = parser.getEventType();
			while (eventType != XmlPullParser.END_DOCUMENT) {

				if (eventType == XmlPullParser.START_TAG) {
					if (parser.getName().equals("Table")) {
						mModel=new PointModel();
					} else if (parser.getName().equals("Previous_x0020_Cumulative_x0020_PV")) {
						tagType=PREVIOUS_CUMULATIVE_PV;
					}else if (parser.getName().equals("Exclusive_x0020_PV")) {
						tagType=EXCLUSIVE_PV;
					}else if (parser.getName().equals("Self_x0020_PV")) {
						tagType=SELF_PV;
					}else if (parser.getName().equals("Group_x0020_PV")) {
						tagType=GROUP_PV;
					}else if (parser.getName().equals("Total_x0020_PV")) {
						tagType=TOTAL_PV;
					}else if (parser.getName().equals("CurrentCumulativePV")) {
						tagType=CURRENT_CUMULATIVE_PV;
					}else if (parser.getName().equals("NextLevel")) {
						tagType=NEXT_LEVEL;
					}else if (parser.getName().equals("ShortPoint")) {
						tagType=SHORT_POINTS;
					}else if (parser.getName().equals("Prev_x0020_Exclusive_x0020_PV")) {
						tagType=PREV_EXCLUSIVE_PV;
					}else if (parser.getName().equals("Prev_x0020_Self_x0020_PV")) {
						tagType=PREV_SELF_PV;
					}else if (parser.getName().equals("Prev_x0020_Total_x0020_PV")) {
						tagType=PREV_TOTAL_PV;
					}else if (parser.getName().equals("PrevMonthLevel")) {
						tagType=PREV_LEVEL;
					}else if (parser.getName().equals("ActualPV")) {
						tagType=ACTUALPV;
					}else if (parser.getName().equals("PrevActualPV")) {
						tagType=PREVACTUALPV;
					}
				}

				if (eventType == XmlPullParser.TEXT) {
					switch (tagType) {
					case PREVIOUS_CUMULATIVE_PV:
						mModel.setPrevious_x0020_Cumulative_x0020_PV(parser.getText());
						break;
					case EXCLUSIVE_PV:
						mModel.setExclusive_x0020_PV(parser.getText());
						break;
					case SELF_PV:
						mModel.setSelf_x0020_PV(parser.getText());
						break;
					case GROUP_PV:
						mModel.setGroup_x0020_PV(parser.getText());
						break;
					case TOTAL_PV:
						mModel.setTotal_x0020_PV(parser.getText());
						break;
					case CURRENT_CUMULATIVE_PV:
						mModel.setCurrentCumulativePV(parser.getText());
						break;
					case NEXT_LEVEL:
						mModel.setNext_Level(parser.getText());
						break;
					case SHORT_POINTS:
						mModel.setShort_Points(parser.getText());
						break;
					case PREV_EXCLUSIVE_PV:
						mModel.setPrev_x0020_Exclusive_x0020_PV(parser.getText());
						break;
					case PREV_SELF_PV:
						mModel.setPrev_x0020_Self_x0020_PV(parser.getText());
						break;
					case PREV_TOTAL_PV:
						mModel.setPrev_x0020_Total_x0020_PV(parser.getText());
						break;
					case PREV_LEVEL:
						mModel.setPrevMonthLevel(parser.getText());
						break;
					case ACTUALPV:
						mModel.setActualPV(parser.getText());
						break;
					case PREVACTUALPV:
						mModel.setPreviousActualPV(parser.getText());
						break;
					}
					// tagType is cleared after any TEXT event rather than at end tags, so only the
					// first text after a listed tag is stored. An empty listed element such as
					// <Self_x0020_PV/> has no TEXT of its own, so the next TEXT event, such as
					// whitespace before the following tag, goes to that field's setter.
					tagType=-1;
				}

				if (eventType == XmlPullParser.END_TAG) {
					// Models are appended only when NewDataSet closes, not at each Table. With
					// several Table elements only the last model is kept, and with no Table the
					// null mModel is added.
					if (parser.getName().equals("NewDataSet")) {
						vecPoint.addElement(mModel);
					}
				}
				eventType = parser.next();
			}
			// (byte) 7 boxes to Byte, so the entry is found only with a Byte key.
			hashtablePoint.put((byte) 7, vecPoint);
		} catch (XmlPullParserException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		return hashtablePoint;
	}
}
