/*
 * Converts an XML list of Table rows into AllTraningModel objects, one per row, returned in a
 * Vector under the Byte key 9. A Table start tag creates a new model, and each recognised field
 * start tag sets WHICH_DATA to a code. The next text event is routed by that code to the matching
 * setter, and the Table end tag appends the finished model. Field tags must appear inside a Table,
 * since their setters are called on the model that tag created.
 */
package com.obvovik.parser;

import com.obvovik.model.AllTraningModel;

import java.io.IOException;
import java.io.StringReader;
import java.util.Hashtable;
import java.util.Vector;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class AdminLandingData {

	/**
	 * Returns an empty table; xmlSource is not read.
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

			AllTraningModel allTraningModel = null;
			// which field the next text event fills
			int WHICH_DATA = 0;
			while (eventType != XmlPullParser.END_DOCUMENT) {
				switch (eventType) {
				case XmlPullParser.START_DOCUMENT:
					break;
				case XmlPullParser.START_TAG:
					String name = parser.getName();
					// Names are compared with equals, so matching is case-sensitive and a tag
					// written "table" would not start a row.
					if (name.equals("Table")) {
						allTraningModel = new AllTraningModel();
					} else if (name.equals("TrainingDate")) {
						WHICH_DATA = 1;
					} else if (name.equals("TrainingDate2")) {
						// Codes do not follow tag order: TrainingDate2 uses 10, IsTakePhotoVisible
						// 11 and SNo 12. A new field needs a code not already used in this chain
						// or in the text switch.
						WHICH_DATA = 10;
					} else if (name.equals("TrainingId")) {
						WHICH_DATA = 2;
					} else if (name.equals("TrainerId")) {
						WHICH_DATA = 3;
					} else if (name.equals("TrainerName")) {
						WHICH_DATA = 4;
					} else if (name.equals("TrainingType")) {
						WHICH_DATA = 5;
					} else if (name.equals("TargetCities")) {
						WHICH_DATA = 6;
					} else if (name.equals("City")) {
						WHICH_DATA = 7;
					} else if (name.equals("TotalBudget")) {
						WHICH_DATA = 8;
					}  else if (name.equals("SNo")) {
						WHICH_DATA = 12;
					}else if (name.equals("IsTakePhotoVisible")) {
						WHICH_DATA = 11;
					}
					break;
				// WHICH_DATA is reset at each end tag, so text between elements, whitespace
				// included, and text of tags not listed is ignored.
				case XmlPullParser.TEXT:
					switch (WHICH_DATA) {
					case 1: // TrainingDate
						allTraningModel.setTrainingDate(parser.getText());
						break;
					case 10: // TrainingDate2
						allTraningModel.setTrainingDate2(parser.getText());
						break;
					case 2: // TrainingId
						allTraningModel.setTrainingId(parser.getText());
						break;
					case 3: // TrainerId
						allTraningModel.setTrainerId(parser.getText());
						break;
					case 4: // TrainerName
						allTraningModel.setTrainerName(parser.getText());
						break;
					case 5: // TrainingType
						allTraningModel.setTrainingType(parser.getText());
						break;
					case 6: // TargetCities
						allTraningModel.setTargetCities(parser.getText());
						break;
					case 7: // City
						allTraningModel.setCity(parser.getText());
						break;
					case 8: // TotalBudget
						allTraningModel.setTotalBudget(parser.getText());
						break;
					case 12: // SNo
						allTraningModel.setSNo(parser.getText());
						break;
					case 11: // IsTakePhotoVisible
						allTraningModel.setIsTakePhotoVisible(parser.getText());
						break;
					}
					break;
				case XmlPullParser.END_TAG:
					// Clearing runs for every end tag, the Table end tag included, before the row
					// is stored.
					WHICH_DATA = 0;
					if (parser.getName().equals("Table")) 
					{
						vData.addElement(allTraningModel);
					}
					break;
				}
				eventType = parser.next();
			}
			// The cast makes the key a Byte, so get((byte) 9) finds the Vector while get(9) with
			// an Integer returns null.
			hashTable.put((byte) 9, vData);
		} catch (XmlPullParserException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return hashTable;
	}
}
