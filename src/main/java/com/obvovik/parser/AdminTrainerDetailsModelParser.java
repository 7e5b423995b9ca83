/*
 * Reads one trainer's details from XML into an AdminTrainerDetailsModel and returns it in a Vector
 * under the Byte key 29. A Table start tag creates the model, and each of the 28 recognised field
 * tags sets WHICH_DATA to a code. The next text event is sent by that code to the matching setter.
 * The model is appended only when NewDataSet closes, so the Vector gets the model of the last
 * Table in the set.
 */
package com.obvovik.parser;

import com.obvovik.model.AdminTrainerDetailsModel;

import java.io.IOException;
import java.io.StringReader;
import java.util.Hashtable;
import java.util.Vector;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class AdminTrainerDetailsModelParser {

	/**
	 * Returns an empty table without parsing xmlSource.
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
			// The parser and all parse state are local, so separate calls share nothing.
			XmlPullParser parser = factory.newPullParser();
			
			parser.setInput(new StringReader(xmlSource));
			int eventType = parser.getEventType();

			AdminTrainerDetailsModel adminModel = null;
			// which field the next text event fills
			int WHICH_DATA = -1;
			while (eventType != XmlPullParser.END_DOCUMENT) {
				switch (eventType) {
				case XmlPullParser.START_DOCUMENT:
					break;
				case XmlPullParser.START_TAG:
					String name = parser.getName();
					// Field tags are expected inside a Table, because their text goes to the model
					// created here; names are matched case-sensitively.
					if (name.equals("Table")) {
						adminModel = new AdminTrainerDetailsModel();
					} else if (name.equals("TrainerId")) {
						WHICH_DATA = 1;
					} else if (name.equals("FName")) {
						WHICH_DATA = 2;
					} else if (name.equals("LName")) {
						WHICH_DATA = 3;
					}else if (name.equals("Email")) {
						WHICH_DATA = 4;
					}else if (name.equals("Address")) {
						WHICH_DATA = 5;
					}else if (name.equals("CountryId")) {
						WHICH_DATA = 6;
					}else if (name.equals("CountryName")) {
						WHICH_DATA = 7;
					}else if (name.equals("StateId")) {
						WHICH_DATA = 8;
					}else if (name.equals("StateName")) {
						WHICH_DATA = 9;
					}else if (name.equals("CityId")) {
						WHICH_DATA = 10;
					}else if (name.equals("CityName")) {
						// CityName takes 28 rather than the number after CityId, so codes do not
						// follow tag order. A new field must pick a code not used in this chain or
						// in the text switch.
						WHICH_DATA = 28;
					}else if (name.equals("ContactNo")) {
						WHICH_DATA = 11;
					}else if (name.equals("Mobile")) {
						WHICH_DATA = 12;
					}else if (name.equals("PAN")) {
						WHICH_DATA = 13;
					}else if (name.equals("ImagePath")) {
						WHICH_DATA = 14;
					}else if (name.equals("TrainerType")) {
						WHICH_DATA = 15;
					}else if (name.equals("Designation")) {
						WHICH_DATA = 16;
					}else if (name.equals("DOB")) {
						WHICH_DATA = 17;
					}else if (name.equals("TrainingType")) {
						WHICH_DATA = 18;
					}else if (name.equals("TotalBonus")) {
						WHICH_DATA = 19;
					}else if (name.equals("CreatedBy")) {
						WHICH_DATA = 20;
					}else if (name.equals("DateOfJoining")) {
						WHICH_DATA = 21;
					}else if (name.equals("IsDistributor")) {
						WHICH_DATA = 22;
					}else if (name.equals("TrainerTypeName")) {
						WHICH_DATA = 23;
					}else if (name.equals("DesignationName")) {
						WHICH_DATA = 24;
					}else if (name.equals("AssignedCountryStateCityIDs")) {
						WHICH_DATA = 25;
					}else if (name.equals("AssignedCountryStateCitieNames")) {
						WHICH_DATA = 26;
					}else if (name.equals("Pwd")) {
						WHICH_DATA = 27;
					}
					break;
				case XmlPullParser.TEXT:
					// Trace for <TrainerId>42</TrainerId>: the start tag sets 1, and the text "42"
					// reaches case 1 and setTrainerId("42"). Then the reset below and the end tag
					// both leave -1.
					switch (WHICH_DATA) {
					case 1: // TrainerId
						adminModel.setTrainerId(parser.getText());
						break;
					case 2: // FName
						adminModel.setFName(parser.getText());
						break;
					case 3: // LName
						adminModel.setLName(parser.getText());
						break;
					case 4: // Email
						adminModel.setEmail(parser.getText());
						break;
					case 5: // Address
						adminModel.setAddress(parser.getText());
						break;
					case 6: // CountryId
						adminModel.setCountryId(parser.getText());
						break;
					case 7: // CountryName
						adminModel.setCountryName(parser.getText());
						break;
					case 8: // StateId
						adminModel.setStateId(parser.getText());
						break;
					case 9: // StateName
						adminModel.setStateName(parser.getText());
						break;
					case 10: // CityId
						adminModel.setCityId(parser.getText());
						break;
					case 11: // ContactNo
						adminModel.setContactNo(parser.getText());
						break;
					case 12: // Mobile
						adminModel.setMobile(parser.getText());
						break;
					case 13: // PAN
						adminModel.setPAN(parser.getText());
						break;
					case 14: // ImagePath
						adminModel.setImagePath(parser.getText());
						break;
					case 15: // TrainerType
						adminModel.setTrainerType(parser.getText());
						break;
					case 16: // Designation
						adminModel.setDesignation(parser.getText());
						break;
					case 17: // DOB
						adminModel.setDOB(parser.getText());
						break;
					case 18: // TrainingType
						adminModel.setTrainingType(parser.getText());
						break;
					case 19: // TotalBonus
						adminModel.setTotalBonus(parser.getText());
						break;
					case 20: // CreatedBy
						adminModel.setCreatedBy(parser.getText());
						break;
					case 21: // DateOfJoining
						adminModel.setDateOfJoining(parser.getText());
						break;
					case 22: // IsDistributor
						adminModel.setIsDistributor(parser.getText());
						break;
					case 23: // TrainerTypeName
						adminModel.setTrainerTypeName(parser.getText());
						break;
					case 24: // DesignationName
						adminModel.setDesignationName(parser.getText());
						break;
					case 25: // AssignedCountryStateCityIDs
						adminModel.setAssignedCountryStateCityIDs(parser.getText());
						break;
					case 26: // AssignedCountryStateCitieNames
						adminModel.setAssignedCountryStateCitieNames(parser.getText());
						break;
					case 27: // Pwd
						adminModel.setPwd(parser.getText());
						break;
					case 28: // CityName
						adminModel.setCityName(parser.getText());
						break;
					}
					// Reset so only the first text after a field tag is stored. An empty element
					// produces no text event, so its end tag clears the code instead.
					WHICH_DATA = -1;
					break;
				case XmlPullParser.END_TAG:
					WHICH_DATA = -1;
					// If NewDataSet closes with no Table seen, adminModel is still null and the
					// Vector gets a null entry; a document without NewDataSet gives an empty
					// Vector.
					if (parser.getName().equals("NewDataSet")) {
						vData.addElement(adminModel);
					}
					break;
				}
				eventType = parser.next();
			}
			// Stored as a Byte key, so get((byte) 29) finds the Vector and get(29) does not. If
			// parsing throws, this line is skipped and the table is returned empty.
			hashTable.put((byte) 29,vData);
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
