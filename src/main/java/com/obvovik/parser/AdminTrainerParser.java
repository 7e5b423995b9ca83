/*
 * Parses a list of trainers from XML into AdminTrainerListModel objects, one per Table element,
 * returned in a Vector under the Byte key 18. A Table start tag creates the model, and one of 16
 * field tags sets WHICH_DATA to a code. The next text event is passed to the matching setter, and
 * the Table end tag appends the model. Rows are collected at each Table end tag, so every row in
 * the document is kept, in document order.
 */
package com.obvovik.parser;

import com.obvovik.model.AdminTrainerListModel;

import java.io.IOException;
import java.io.StringReader;
import java.util.Hashtable;
import java.util.Vector;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class AdminTrainerParser {

	/**
	 * Returns an empty table; the XML argument is never parsed.
	 */
	public Hashtable<Object, Vector<String>> getParseData(String xmlSource) {
		Hashtable<Object, Vector<String>> hashTable = new Hashtable<Object, Vector<String>>();
		return hashTable;

	}

	public Hashtable<Object, Vector> getParseDataByModel(String xmlSource) {
		Hashtable<Object, Vector> hashTable = new Hashtable<Object, Vector>();
		Vector vData = new Vector();
		try {
			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
			XmlPullParser parser = factory.newPullParser();
			
			parser.setInput(new StringReader(xmlSource));
			int eventType = parser.getEventType();

			AdminTrainerListModel adminModel = null;
			// which field the next text event fills
			int WHICH_DATA = -1;
			while (eventType != XmlPullParser.END_DOCUMENT) {
				switch (eventType) {
				case XmlPullParser.START_DOCUMENT:
					break;
				case XmlPullParser.START_TAG:
					String name = parser.getName();
					// Field tags are matched case-sensitively and are expected inside a Table,
					// since their setters run on the model created here.
					if (name.equals("Table")) {
						adminModel = new AdminTrainerListModel();
					} else if (name.equals("TrainerId")) {
						WHICH_DATA = 1;
					} else if (name.equals("TrainerName")) {
						WHICH_DATA = 2;
					} else if (name.equals("CreatedBy")) {
						WHICH_DATA = 3;
					}else if (name.equals("DateOfJoining")) {
						WHICH_DATA = 4;
					}else if (name.equals("CountryName")) {
						WHICH_DATA = 5;
					}else if (name.equals("StateName")) {
						WHICH_DATA = 6;
					}else if (name.equals("CityName")) {
						WHICH_DATA = 7;
					}else if (name.equals("ContactNo")) {
						WHICH_DATA = 8;
					}else if (name.equals("ImagePath")) {
						WHICH_DATA = 9;
					}else if (name.equals("TrainerType")) {
						WHICH_DATA = 10;
					}else if (name.equals("Designation")) {
						WHICH_DATA = 11;
					}else if (name.equals("DOB")) {
						WHICH_DATA = 12;
					}else if (name.equals("TrainingType")) {
						WHICH_DATA = 13;
					}else if (name.equals("Pan_Number")) {
						WHICH_DATA = 14;
					}else if (name.equals("CreatedDate")) {
						WHICH_DATA = 15;
					}else if (name.equals("IsVisibleTargetSale")) {
						WHICH_DATA = 16;
					}
					break;
				// Trace for <TrainerId>5</TrainerId>: the start tag sets 1, the text "5" calls
				// setTrainerId("5"), then the code returns to -1.
				case XmlPullParser.TEXT:
					switch (WHICH_DATA) {
					case 1: // TrainerId
						adminModel.setTrainerId(parser.getText());
						break;
					case 2: // TrainerName
						adminModel.setTrainerName(parser.getText());
						break;
					case 3: // CreatedBy
						adminModel.setCreatedBy(parser.getText());
						break;
					case 4: // DateOfJoining
						adminModel.setDateOfJoining(parser.getText());
						break;
					case 5: // CountryName
						adminModel.setCountryName(parser.getText());
						break;
					case 6: // StateName
						adminModel.setStateName(parser.getText());
						break;
					case 7: // CityName
						adminModel.setCityName(parser.getText());
						break;
					case 8: // ContactNo
						adminModel.setContactNo(parser.getText());
						break;
					case 9: // ImagePath
						adminModel.setImagePath(parser.getText());
						break;
					case 10: // TrainerType
						adminModel.setTrainerType(parser.getText());
						break;
					case 11: // Designation
						adminModel.setDesignation(parser.getText());
						break;
					case 12: // DOB
						adminModel.setDOB(parser.getText());
						break;	
					case 13: // TrainingType
						adminModel.setTrainingType(parser.getText());
						break;
					case 14: // Pan_Number
						adminModel.setPan_Number(parser.getText());
						break;
					case 15: // CreatedDate
						adminModel.setCreatedDate(parser.getText());
						break;
					case 16: // IsVisibleTargetSale
						adminModel.setIsVisibleTargetSale(parser.getText());
						break;	
					}
					// Only text events clear the code; end tags leave it as it is. So after a
					// field tag, the next text event, wherever it occurs, fills that field.
					WHICH_DATA = -1;
					break;
				case XmlPullParser.END_TAG:
					if (parser.getName().equals("Table")) 
					{
						vData.addElement(adminModel);
					}
					break;
				}
				eventType = parser.next();
			}
			// AdminProfileParser uses the same Byte key 18; get((byte) 18) finds the Vector, while
			// get(18) with an Integer does not.
			hashTable.put((byte) 18,vData);
		} catch (XmlPullParserException e) 
		{
			e.printStackTrace();
		} catch (IOException e) 
		{
			e.printStackTrace();
		}
		return hashTable;
	}
	
}
