/*
 * Reads an XML string of trainer types with a pull parser and builds one AdminTrainerTypeModel per
 * TrainerType element. Each model also gets a list of AdminTraningType entries, read from its
 * trainingData element by an inner loop. A single int status records which field the last start
 * tag selected, and the next text event is stored in that field. Finished models go into a Vector,
 * which is returned in a Hashtable under the Byte key 20. getParseData does no parsing and returns
 * an empty table.
 */
package com.obvovik.parser;

import com.obvovik.model.AdminTrainerTypeModel;
import com.obvovik.model.AdminTraningType;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Vector;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class AdminTrainerTypeParser {

	/**
	 * Always returns a new, empty table; xmlData is not read.
	 */
	public Hashtable<Object, Vector<String>> getParseData(String xmlData) {
		Hashtable<Object, Vector<String>> setData = new Hashtable<Object, Vector<String>>();

		return setData;
	}

	/**
	 * Returns the table with key (byte) 20 mapped to the models in document order. If an
	 * XmlPullParserException or IOException is thrown, the stack trace is printed and the table is
	 * returned without that key, because the put is the last step in the try.
	 */
	public Hashtable<Object, Vector> getParseDataByModel(String xmlData) {
		Hashtable<Object, Vector> setModelData = new Hashtable<Object, Vector>();
		Vector<AdminTrainerTypeModel> TrainerTypeVector = new Vector<AdminTrainerTypeModel>();
		XmlPullParserFactory parserFactory;
		try {
			parserFactory = XmlPullParserFactory.newInstance();

			XmlPullParser parser = parserFactory.newPullParser();
			parser.setInput(new StringReader(xmlData));
			// These stay null until their opening tag is seen, and the setters below are called on
			// them, so TrainerType and TrainingType must open before their field tags.
			AdminTrainerTypeModel trainerTypeModel = null;
			AdminTraningType traningType = null;
			ArrayList<AdminTraningType> arrayList = null;
			// Values 12 to 19 select model fields in the outer switch and 1 to 4 select training
			// fields in the inner one, so a leftover value from one range matches no case in the
			// other.
			int status = 0;
			int eventType = parser.getEventType();
			while (eventType != XmlPullParser.END_DOCUMENT) {

				if (eventType == XmlPullParser.START_TAG) {
					if (parser.getName().equals("TrainerType")) {
						trainerTypeModel = new AdminTrainerTypeModel();
					} else if (parser.getName().equals("TrainerTypeId")) {
						status = 12;
					} else if (parser.getName().equals("TrainerTypeCode")) {
						status = 13;
					} else if (parser.getName().equals("TrainerTypeName")) {
						status = 14;
					}

					else if (parser.getName().equals("CreatedBy")) {
						status = 15;
					}

					else if (parser.getName().equals("CreatedDate")) {
						status = 16;
					}

					else if (parser.getName().equals("ModifiedBy")) {
						status = 17;
					} else if (parser.getName().equals("ModifiedDate")) {
						status = 18;
					} else if (parser.getName().equals("trainingData")) {
						status = 19;
						// A new list for each trainingData element, so each model keeps its own
						// entries.
						arrayList = new ArrayList<AdminTraningType>();
						
					// Reads the nested training types; the list is attached to the model when trainingData closes
					while (eventType != XmlPullParser.END_DOCUMENT) {
						// On the first pass eventType is still the trainingData start tag, which
						// matches none of these names, so the loop only advances.
						if (eventType == XmlPullParser.START_TAG) {
							if (parser.getName().equals("TrainingType")) {
								traningType = new AdminTraningType();

							} else if (parser.getName().equals("TrainingTypeId")) {
								status = 1;
							}

							else if (parser.getName().equals("TrainingTypeCode")) {
								status = 2;
							} else if (parser.getName().equals("TrainingTypeName")) {
								status = 3;
							} else if (parser.getName().equals("IsSelected")) {
								status = 4;
							}
						}
						if (eventType == XmlPullParser.TEXT) {
							switch (status) {
							case 1:
								traningType.setTrainingTypeId(parser.getText());											
								break;
							case 2:
								traningType.setTrainingTypeCode(parser.getText());
								break;				
							case 3:								
								traningType.setTrainingTypeName(parser.getText());
								break;			
							case 4:								
								traningType.setIsSelected(parser.getText());
								break;
							}
							status = 0;
						}
						// An entry is added when its own element closes, after all of its field
						// texts have been set.
						if(eventType==XmlPullParser.END_TAG && parser.getName().equals("TrainingType"))
						{
							arrayList.add(traningType);
						}
						// Leaving through break keeps eventType on this end tag. The outer loop
						// finds no match for it and then calls next, so no event is skipped.
						if(eventType==XmlPullParser.END_TAG && parser.getName().equals("trainingData"))
						{
							trainerTypeModel.setTrainingData(arrayList);
							status = 0;
							break;
						}
						eventType=parser.next();
					}

		
				}
			}

			// status is reset after text, so later text events, including whitespace between
			// elements, go to no field.
			if (eventType == XmlPullParser.TEXT) {
				switch (status) {
				case 12:
					trainerTypeModel.setTrainerTypeId(parser.getText());
					break;
				case 13:
					trainerTypeModel.setTrainerTypeCode(parser.getText());
					break;
				case 14:
					trainerTypeModel.setTrainerTypeName(parser.getText());
					break;
				case 15:
					trainerTypeModel.setCreatedBy(parser.getText());
					break;
				case 16:
					trainerTypeModel.setCreatedDate(parser.getText());
					break;
				case 17:
					trainerTypeModel.setModifiedBy(parser.getText());
					break;
				case 18:
					trainerTypeModel.setModifiedDate(parser.getText());
					break;
				case 19:
					trainerTypeModel.setTrainingData(arrayList);
					arrayList.clear();
					break;
				}
				status = 0;
			}
			// A model is added only when its TrainerType element closes.
			if(eventType == XmlPullParser.END_TAG && parser.getName().equals("TrainerType")){
				TrainerTypeVector.addElement(trainerTypeModel);
			}

			eventType = parser.next();
		}
		
		// The key is autoboxed to a Byte, so a lookup with the int 20 (an Integer) will not find
		// it.
		setModelData.put((byte) 20, TrainerTypeVector);
	} catch (XmlPullParserException e) {
		e.printStackTrace();
	} catch (IOException e) {
		e.printStackTrace();
	}

	return setModelData;
}

}
