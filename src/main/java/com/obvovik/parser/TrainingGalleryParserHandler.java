/*
 * Reads a training gallery XML reply into TrainingGalleryModel objects, one for each Table
 * element. Each holds the id, trainer name, image path, time, coordinates, type id, image type and
 * creation date taken from its child tags. Each known start tag sets a field code, the next text
 * event is passed to the matching setter, and the code is then cleared to 0. The list is returned
 * under the key (byte) 0.
 */
package com.obvovik.parser;

import com.obvovik.model.TrainingGalleryModel;

import java.io.IOException;
import java.io.StringReader;
import java.util.Hashtable;
import java.util.Vector;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class TrainingGalleryParserHandler {

	public TrainingGalleryParserHandler() {
	}

	/**
	 * Returns an empty table without parsing xmlData.
	 */
	public Hashtable<Object, Vector<String>> getParseData(String xmlData) {
		Hashtable<Object, Vector<String>> hTableData = new Hashtable<Object, Vector<String>>();
		return hTableData;
	}

	public Hashtable<Object, Vector> getParseDataByModel(String xmlData) {
		Hashtable<Object, Vector> hTableData = new Hashtable<Object, Vector>();
		Vector arrayList = new Vector();
		int switchCase = 0;
		boolean isProcess = false;
		// Set at each Table start tag. Field tags are expected inside a Table because the setters
		// are called on this reference.
		TrainingGalleryModel modal=null;
		XmlPullParserFactory xmlPullParserFactory;
		try {
			xmlPullParserFactory = XmlPullParserFactory.newInstance();
			XmlPullParser xmlPullParser = xmlPullParserFactory.newPullParser();

			xmlPullParser.setInput(new StringReader(xmlData));

			int event = xmlPullParser.getEventType();

			while (event != XmlPullParser.END_DOCUMENT) {

				if (event == XmlPullParser.START_TAG) {
					isProcess = true;
					if (xmlPullParser.getName().equals("Table")) {
						modal= new TrainingGalleryModel();
					} else if (xmlPullParser.getName().equals("TrainingId")) {
						switchCase = 1;
					} else if (xmlPullParser.getName().equals("TrainerName")) {
						switchCase = 2;
					} else if (xmlPullParser.getName().equals("ImagePath")) {
						switchCase = 3;
					} 	else if (xmlPullParser.getName().equals("CreatedDate")) {
						// CreatedDate takes code 9 although it is checked before Time (4); the
						// switch below matches by number, so the order of these checks does not
						// matter.
						switchCase = 9;
					}

					else if (xmlPullParser.getName().equals("Time")) {
						switchCase = 4;
					}
					else if (xmlPullParser.getName().equals("Latitude")) {
						switchCase = 5;
					}
					else if (xmlPullParser.getName().equals("Longitude")) {
						switchCase = 6;
					}
					
					else if (xmlPullParser.getName().equals("TypeID")) {
						switchCase = 7;
					}
					
					else if (xmlPullParser.getName().equals("ImageType")) {
						switchCase = 8;
					}
					
								
					
				}
				// For example, <Latitude>18.5</Latitude> gives code 5, so setLatitude receives the
				// string "18.5"; no numeric conversion is done here.
				if (isProcess) {
					if (event == XmlPullParser.TEXT) {
						switch (switchCase) {
						case 1:
							modal.setTrainingId(xmlPullParser
									.getText());
							break;
						case 2:
							// The TrainerName tag (code 2) feeds setTrainingName.
							modal.setTrainingName(xmlPullParser
									.getText());
							break;
						case 3:
							modal
									.setImagePath(xmlPullParser
											.getText());
							break;
						case 4:
							modal.setTime(xmlPullParser
									.getText());
							break;
                        case 5:
                        	modal.setLatitude(xmlPullParser
									.getText());
							break;
                        case 6:
                        	modal.setLongitude(xmlPullParser
									.getText());
							break;
                        case 7:
                        	modal.setTypeID(xmlPullParser.getText());
						break;
						
                        case 8:
                        	modal.setImageType(xmlPullParser.getText());
						break;
                        case 9:
                        	modal.setCreatedDate(xmlPullParser.getText());
						break;
				
						default:
							break;
						}

						// Cleared after each text event so the whitespace after a field's end tag
						// does not overwrite it; 0 matches no case.
						switchCase =0;
					}
				}

				if (event == XmlPullParser.END_TAG) {
					if (xmlPullParser.getName().equals("Table")) {
						// Each Table end tag appends the model built since the matching start tag,
						// so the list follows document order.
						arrayList.addElement(modal);
					}
				}

				event = xmlPullParser.next();
			}

			// Byte key 0. The put is skipped when an exception is caught, which leaves the
			// returned table empty.
			hTableData.put((byte) 0, arrayList);

		} catch (XmlPullParserException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return hTableData;
	}

}
