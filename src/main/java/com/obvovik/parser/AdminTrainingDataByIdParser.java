/*
 * Reads training records from an XML string with a pull parser and builds one AdminTraningDataById
 * per Table element. A start tag for a known field sets status to that field's code. The next text
 * event passes the raw text to the matching setter, and every end tag sets status back to 0. Each
 * model is appended to a Vector when its Table closes, and the Vector is returned in a Hashtable
 * under the Byte key 20. getParseData does no parsing and returns an empty table.
 */
package com.obvovik.parser;

import com.obvovik.model.AdminTraningDataById;

import java.io.IOException;
import java.io.StringReader;
import java.util.Hashtable;
import java.util.Vector;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class AdminTrainingDataByIdParser {

	/**
	 * Always returns a new, empty table without reading xmlData.
	 */
	public Hashtable<Object, Vector<String>> getParseData(String xmlData) {

		return new Hashtable<Object, Vector<String>>();
	}

	/**
	 * Returns a table with key (byte) 20 holding one model per Table element, in document order.
	 * An XmlPullParserException or IOException is printed, and the table is then returned without
	 * that key, because the put is the last statement in the try.
	 */
	public Hashtable<Object, Vector> getParseDataByModel(String xmlData) {
		Hashtable<Object, Vector> setModelData = new Hashtable<Object, Vector>();
		Vector<AdminTraningDataById> trainerTypeVector = new Vector<AdminTraningDataById>();
		XmlPullParserFactory parserFactory;
		try {

			parserFactory = XmlPullParserFactory.newInstance();
			XmlPullParser parser = parserFactory.newPullParser();
			parser.setInput(new StringReader(xmlData));
			// Stays null until the first Table start tag, and every setter in the switch runs on
			// it, so field tags must sit inside a Table element.
			AdminTraningDataById adminTraningDataById = null;

			// 0 means no field is selected, and each value from 1 to 43 names one setter in the
			// switch below.
			int status = 0;
			// Parsing begins at START_DOCUMENT, which none of the checks match, so the first pass
			// only advances.
			int eventType = parser.getEventType();
			while (eventType != XmlPullParser.END_DOCUMENT) {

				if (eventType == XmlPullParser.START_TAG) {
					// A new model is made at each Table start. The reference is replaced, so each
					// end tag adds whichever model is current at that moment.
					if (parser.getName().equals("Table")) {
						adminTraningDataById = new AdminTraningDataById();
					} else if (parser.getName().equals("TrainingId")) {
						status = 1;
					} else if (parser.getName().equals("TrainingDate")) {
						status = 2;
					} else if (parser.getName().equals("TimeFrom")) {
						status = 3;
					} else if (parser.getName().equals("TimeTo")) {
						status = 4;
					} else if (parser.getName().equals("Venue")) {
						status = 5;
					} else if (parser.getName().equals("CoTrainerIDS")) {
						status = 6;
					} else if (parser.getName().equals("CoTrainersNames")) {
						status = 7;
					} else if (parser.getName().equals("TrainerName")) {
						status = 8;
					} else if (parser.getName().equals("Feedback")) {
						status = 9;
					} else if (parser.getName().equals("CityId")) {
						status = 10;
					} else if (parser.getName().equals("CityName")) {
						status = 11;
					} else if (parser.getName().equals("StateId")) {
						status = 12;
					} else if (parser.getName().equals("StateName")) {
						status = 13;
					} else if (parser.getName().equals("CountryId")) {
						status = 14;
					} else if (parser.getName().equals("CountryName")) {
						status = 15;
					} else if (parser.getName().equals("TrainingTypeName")) {
						status = 16;
					} else if (parser.getName().equals("TargetCities")) {
						status = 17;
					} else if (parser.getName().equals("TargetSale")) {
						status = 18;
					} else if (parser.getName().equals("CitySale")) {
						status = 19;
					} else if (parser.getName().equals("BudgetForVenueRent")) {
						status = 20;
					} else if (parser.getName().equals("BudgetForTravel")) {
						status = 21;
					} else if (parser.getName().equals("BudgetForHotel")) {
						status = 22;
					} else if (parser.getName().equals("BudgetForFood")) {
						status = 23;
					} else if (parser.getName().equals("BudgetForMisc")) {
						status = 24;
					} else if (parser.getName().equals("BudgetForHonorariumCharges")) {
						status = 25;
					}
					else if (parser.getName().equals("AprvdBudgetForVenueRent")){
						status = 27;
					}
					else if (parser.getName().equals("AprvdBudgetForTravel")){
						status = 26;
					}
					else if (parser.getName().equals("AprvdBudgetForHotel")){
						status = 28;
					}
					else if (parser.getName().equals("AprvdBudgetForFood")){
						status = 29;
					}
					else if (parser.getName().equals("AprvdBudgetForMisc")){
						status = 30;
					}
					else if (parser.getName().equals("AprvBudgetForHonorariumCharges")){
						status = 31;
					}
					else if (parser.getName().equals("ActualBudgetForVenueRent")){
						status = 32;
					}
					else if (parser.getName().equals("ActualBudgetForTravel")){
						status = 33;
					}
					else if (parser.getName().equals("ActualBudgetForHotel")){
						status = 34;
					}
					else if (parser.getName().equals("ActualBudgetForFood")){
						status = 35;
					}
					else if (parser.getName().equals("ActualBudgetForMisc")){
						status = 36;
					}
					else if (parser.getName().equals("ActualBudgetForHonorariumCharges")){
						status = 37;
					}
					else if (parser.getName().equals("AssignedBudgetForVenueRent")){
						status = 39;
					}
					else if (parser.getName().equals("AssignedBudgetForTravel")){
						status = 38;
					}
					else if (parser.getName().equals("AssignedBudgetForHotel")){
						status = 40;
					}
					else if (parser.getName().equals("AssignedBudgetForFood")){
						status = 41;
					}
					else if (parser.getName().equals("AssignedBudgetForMisc")){
						status = 42;
					}
					else if (parser.getName().equals("AssignedBudgetForHonorariumCharges")){
						status = 43;
					}
					

					
				}
				// status is set on a recognised start tag and cleared on every end tag, so text
				// outside a listed element does not overwrite the field last selected. All values,
				// budgets included, are stored as raw text.
				if (eventType == XmlPullParser.TEXT) {
					// For example, a TimeFrom element holding 10:00 sets status 3 at its start
					// tag. Its text event calls setTimeFrom with "10:00", and its end tag sets
					// status back to 0. If an element has several text events, each one overwrites
					// the value stored before it.
					switch (status) {
					case 1:
						adminTraningDataById.setTrainingId(parser.getText());
						break;
					case 2:
						adminTraningDataById.setTrainingDate(parser.getText());
						break;
					case 3:
						adminTraningDataById.setTimeFrom(parser.getText());
						break;
					case 4:
						adminTraningDataById.setTimeTo(parser.getText());
						break;
					case 5:
						adminTraningDataById.setVenue(parser.getText());
						break;
					case 6:
						adminTraningDataById.setCoTrainerIDS(parser.getText());
						break;
					case 7:
						adminTraningDataById.setCoTrainersNames(parser.getText());
						break;
					case 8:
						adminTraningDataById.setTrainerName(parser.getText());
						break;
					case 9:
						adminTraningDataById.setFeedback(parser.getText());
						break;
					case 10:
						adminTraningDataById.setCityId(parser.getText());
						break;
					case 11:
						adminTraningDataById.setCityName(parser.getText());
						break;
					case 12:
						adminTraningDataById.setStateId(parser.getText());
						break;
					case 13:
						adminTraningDataById.setStateName(parser.getText());
						break;
					case 14:
						adminTraningDataById.setCountryId(parser.getText());
						break;
					case 15:
						adminTraningDataById.setCountryName(parser.getText());
						break;
					case 16:
						adminTraningDataById.setTrainingTypeName(parser.getText());
						break;
					case 17:
						adminTraningDataById.setTargetCities(parser.getText());
						break;
					case 18:
						adminTraningDataById.setTargetSale(parser.getText());
						break;
					case 19:
						adminTraningDataById.setCitySale(parser.getText());
						break;
					case 20:
						adminTraningDataById.setBudgetForVenueRent(parser.getText());
						break;
					case 21:
						adminTraningDataById.setBudgetForTravel(parser.getText());
						break;
					case 22:
						adminTraningDataById.setBudgetForHotel(parser.getText());
						break;
					case 23:
						adminTraningDataById.setBudgetForFood(parser.getText());
						break;
					case 24:
						adminTraningDataById.setBudgetForMisc(parser.getText());
						break;
					case 25:
						adminTraningDataById.setBudgetForHonorariumCharges(parser.getText());
						break;
					// Cases run in numeric order, so here Travel comes before VenueRent, matching
					// codes 26 and 27 as assigned above.
					case 26:
						adminTraningDataById.setAprvdBudgetForTravel(parser.getText());
						break;
					case 27:
						adminTraningDataById.setAprvdBudgetForVenueRent(parser.getText());
						break;
					case 28:
						adminTraningDataById.setAprvdBudgetForHotel(parser.getText());
						break;
					case 29:
						adminTraningDataById.setAprvdBudgetForFood(parser.getText());
						break;
					case 30:
						adminTraningDataById.setAprvdBudgetForMisc(parser.getText());
						break;
					case 31:
						adminTraningDataById.setAprvBudgetForHonorariumCharges(parser.getText());
						break;
					case 32:
						adminTraningDataById.setActualBudgetForVenueRent(parser.getText());
						break;
					case 33:
						adminTraningDataById.setActualBudgetForTravel(parser.getText());
						break;
					case 34:
						adminTraningDataById.setActualBudgetForHotel(parser.getText());
						break;
					case 35:
						adminTraningDataById.setActualBudgetForFood(parser.getText());
						break;
					case 36:
						adminTraningDataById.setActualBudgetForMisc(parser.getText());
						break;
					case 37:
						adminTraningDataById.setActualBudgetForHonorariumCharges(parser.getText());
						break;
					// Codes 38 and 39 mirror the Aprvd pair: 38 is Travel and 39 is VenueRent.
					case 38:
						adminTraningDataById.setAssignedBudgetForTravel(parser.getText());
						break;
					case 39:
						adminTraningDataById.setAssignedBudgetForVenueRent(parser.getText());
						break;
					case 40:
						adminTraningDataById.setAssignedBudgetForHotel(parser.getText());
						break;
					case 41:
						adminTraningDataById.setAssignedBudgetForFood(parser.getText());
						break;
					case 42:
						adminTraningDataById.setAssignedBudgetForMisc(parser.getText());
						break;
					case 43:
						adminTraningDataById.setAssignedBudgetForHonorariumCharges(parser.getText());
						break;
					}
				}
				// The model is added at its own end tag, after all of its field texts have been
				// read. This check and the reset below do not depend on each other.
				if (eventType == XmlPullParser.END_TAG && parser.getName().equals("Table")) {
					trainerTypeVector.addElement(adminTraningDataById);
				}
				// The reset runs on every end tag, including Table and any unlisted tags, so no
				// field stays selected across elements.
				if (eventType == XmlPullParser.END_TAG) {
					status = 0;
				}
				// next() throws on malformed input, which leaves the loop through the catch blocks
				// below.
				eventType = parser.next();
			}
		// The key is autoboxed to a Byte, so a lookup with the int 20 (an Integer) will not find
		// it.
		setModelData.put((byte) 20, trainerTypeVector);
		} catch (XmlPullParserException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		return setModelData;
	}

}
