/*
 * Turns an XML string of Table records into MyTrainingsModel objects in one pull-parser pass. Each
 * Table start tag creates a fresh model. Each listed child start tag records its field code in
 * tagNum, the next TEXT event goes to the matching setter, and every end tag clears tagNum. A
 * closing Table appends the model to a Vector, which is returned in a Hashtable under a Byte key,
 * and parseIntOrZero converts the three integer fields.
 */
package com.obvovik.parser;

import com.obvovik.model.MyTrainingsModel;

import java.io.IOException;
import java.io.StringReader;
import java.util.Hashtable;
import java.util.Vector;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * Declares no fields, so one instance can serve any number of calls.
 */
public class MyTrainingParserHandler {

	/**
	 * Expects non-null xml: the StringReader constructor throws NullPointerException on null, and
	 * that exception is not caught. All parsing state is local, so each call starts fresh with its
	 * own model, vector and parser.
	 */
	public Hashtable<Object, Vector> getParseDataByModel(String xml) {

		Hashtable<Object, Vector> hashAllMyBusiness = new Hashtable<Object, Vector>();
	    // Stays null until the first Table start tag. A listed field tag met before any Table
	    // reaches a setter on null, and that NullPointerException escapes, because only parser and
	    // I/O exceptions are caught.
	    MyTrainingsModel mModel=null;
		// Receives mModel each time a Table element closes, so entries follow the order of the
		// Table elements in the input.
		Vector<Object> vecAllMyTraining = new Vector<Object>();

		XmlPullParserFactory factory = null;
		// The field codes are local final ints with literal values, which makes them constant
		// expressions usable as case labels below. Each code must stay distinct and nonzero: 0 is
		// the tagNum value meaning no open field, and duplicate case labels do not compile.
		final int TRAINING_ID = 1;
		final int TRAINING_TYPE_NAME = 2;
		final int TRAINER_ID = 3;
		final int TARGET_CITIES = 4;
		final int TRAINER_NAME = 5;
		final int START_TIME= 6;
		final int END_TIME= 7;
		final int VENUE= 8;
		final int CITY_ID= 9;
		final int BUDGET_FOR_VENUE_RENT= 10;
		final int BUDGET_FOR_TRAVEL= 11;
		final int BUDGET_FOR_HOTEL= 12;
		final int BUDGET_FOR_FOOD= 13;
		final int BUDGET_FOR_MISC= 14;
		final int BUDGET_FOR_HONORARIUM_CHARGES= 15;
		final int APRVD_BUDGET_FOR_VENUE_RENT = 16;
		final int APRVD_BUDGET_FOR_TRAVEL = 17;
		final int APRVD_BUDGET_FOR_HOTEL = 18;
		final int APRVD_BUDGET_FOR_FOOD= 19;
		final int APRVD_BUDGET_FOR_MISC = 20;
		final int APRV_BUDGET_FOR_HONORARIUM_CHARGES= 21;
		final int ASSIGNED_BUDGET_FOR_VENUE_RENT= 22;
		final int ASSIGNED_BUDGET_FOR_TRAVEL= 23;
		final int ASSIGNED_BUDGET_FOR_HOTEL= 24;
		final int ASSIGNED_BUDGET_FOR_FOOD= 25;
		final int ASSIGNED_BUDGET_FOR_MISC= 26;
		final int ASSIGNED_BUDGET_FOR_HONORARIUM_CHARGES= 27;
		final int ACTUAL_BUDGET_FOR_VENUE_RENT = 28;
		final int ACTUAL_BUDGET_FOR_TRAVEL = 29;
		final int ACTUAL_BUDGET_FOR_HOTEL = 30;
		final int ACTUAL_BUDGET_FOR_FOOD= 31;
		final int ACTUAL_BUDGET_FOR_MISC = 32;
		final int ACTUAL_BUDGET_FOR_HONORARIUM_CHARGES= 33;
		final int TRAINING_DATE= 34;
		final int MODE_OF_TRANSPORT= 35;
		final int COUNTRY_ID= 36;
		final int COUNTRY_NAME= 37;
		final int STATE_ID= 38;
		final int STATE_NAME= 39;
		final int CITY_NAME= 40;
		final int APPROVED_BY= 41;
		final int IS_TAKE_PHOTO_VISIBLE= 42;
		final int TDATE= 43;
		final int TRAINING_TYPE_ID= 44;
		final int CO_TRAINER_ID= 45;
		final int TARGET_CITIESS_ID= 46;
		final int TRAVEL_FROM= 47;
		final int TRAVEL_TO= 48;
		final int CITY_SALES= 49;
		final int TARGET_SALES= 50;

		// tagNum is set when a listed tag opens and cleared when any element closes, so text
		// after a closing tag, such as whitespace between elements, goes to no setter.
		int tagNum = 0;

		// XmlPullParserFactory.newInstance and setInput can also throw XmlPullParserException,
		// which lands in the same catch as errors found while parsing.
		try {
			XmlPullParser parser;

			factory = XmlPullParserFactory.newInstance();
			parser = factory.newPullParser();
			parser.setInput(new StringReader(xml));
			int eventType;
			eventType = parser.getEventType();
			// The loop begins at the START_DOCUMENT event, which no branch handles, and each pass
			// handles exactly one event.
			while (eventType != XmlPullParser.END_DOCUMENT) {

				// Names are compared exactly and case-sensitively, so tdate and TrainingDate are
				// separate fields. A start tag missing from this chain leaves tagNum unchanged, so
				// text of an unlisted child placed directly inside a listed element still goes to
				// the listed field's setter.
				if (eventType == XmlPullParser.START_TAG) {
					if (parser.getName().equals("Table")) {
						// A new model per record keeps values from one Table out of the next;
						// fields whose tags are absent from this record keep whatever a new
						// MyTrainingsModel holds.
						mModel=new MyTrainingsModel();
					} else if (parser.getName().equals("TrainingId")) {
						tagNum = TRAINING_ID;
					} else if (parser.getName().equals("TrainerId")) {
						tagNum = TRAINER_ID;
					} else if (parser.getName().equals("TrainingTypeName")) {
						tagNum = TRAINING_TYPE_NAME;
					} else if (parser.getName().equals("TargetCities")) {
						tagNum = TARGET_CITIES;
					} else if (parser.getName().equals("TrainingDate")) {
						tagNum = TRAINING_DATE;
					}else if (parser.getName().equals("TrainerName")) {
						tagNum = TRAINER_NAME;
					}else if (parser.getName().equals("StartTime")) {
						tagNum = START_TIME;
					}else if (parser.getName().equals("EndTime")) {
						tagNum = END_TIME;
					}else if (parser.getName().equals("Venue")) {
						tagNum = VENUE;
					}else if (parser.getName().equals("CountryId")) {
						tagNum = COUNTRY_ID;
					}else if (parser.getName().equals("CountryName")) {
						tagNum = COUNTRY_NAME;
					}else if (parser.getName().equals("StateId")) {
						tagNum = STATE_ID;
					}else if (parser.getName().equals("StateName")) {
						tagNum = STATE_NAME;
					}else if (parser.getName().equals("CityId")) {
						tagNum = CITY_ID;
					}else if (parser.getName().equals("CityName")) {
						tagNum = CITY_NAME;
					}else if (parser.getName().equals("BudgetForVenueRent")) {
						tagNum = BUDGET_FOR_VENUE_RENT;
					}else if (parser.getName().equals("BudgetForTravel")) {
						tagNum = BUDGET_FOR_TRAVEL;
					}else if (parser.getName().equals("BudgetForHotel")) {
						tagNum = BUDGET_FOR_HOTEL;
					}else if (parser.getName().equals("BudgetForFood")) {
						tagNum = BUDGET_FOR_FOOD;
					}else if (parser.getName().equals("BudgetForMisc")) {
						tagNum = BUDGET_FOR_MISC;
					}else if (parser.getName().equals("BudgetForHonorariumCharges")) {
						tagNum = BUDGET_FOR_HONORARIUM_CHARGES;
					}else if (parser.getName().equals("AprvdBudgetForVenueRent")) {
						tagNum = APRVD_BUDGET_FOR_VENUE_RENT;
					}else if (parser.getName().equals("AprvdBudgetForTravel")) {
						tagNum = APRVD_BUDGET_FOR_TRAVEL;
					}else if (parser.getName().equals("AprvdBudgetForHotel")) {
						tagNum = APRVD_BUDGET_FOR_HOTEL;
					}else if (parser.getName().equals("AprvdBudgetForFood")) {
						tagNum = APRVD_BUDGET_FOR_FOOD;
					}else if (parser.getName().equals("AprvdBudgetForMisc")) {
						tagNum = APRVD_BUDGET_FOR_MISC;
					}else if (parser.getName().equals("AprvBudgetForHonorariumCharges")) {
						tagNum = APRV_BUDGET_FOR_HONORARIUM_CHARGES;
					}else if (parser.getName().equals("AssignedBudgetForVenueRent")) {
						tagNum = ASSIGNED_BUDGET_FOR_VENUE_RENT;
					}else if (parser.getName().equals("AssignedBudgetForTravel")) {
						tagNum = ASSIGNED_BUDGET_FOR_TRAVEL;
					}else if (parser.getName().equals("AssignedBudgetForHotel")) {
						tagNum = ASSIGNED_BUDGET_FOR_HOTEL;
					}else if (parser.getName().equals("AssignedBudgetForFood")) {
						tagNum = ASSIGNED_BUDGET_FOR_FOOD;
					}else if (parser.getName().equals("AssignedBudgetForMisc")) {
						tagNum = ASSIGNED_BUDGET_FOR_MISC;
					}else if (parser.getName().equals("AssignedBudgetForHonorariumCharges")) {
						tagNum = ASSIGNED_BUDGET_FOR_HONORARIUM_CHARGES;
					}else if (parser.getName().equals("ActualBudgetForVenueRent")) {
						tagNum = ACTUAL_BUDGET_FOR_VENUE_RENT;
					}else if (parser.getName().equals("ActualBudgetForTravel")) {
						tagNum = ACTUAL_BUDGET_FOR_TRAVEL;
					}else if (parser.getName().equals("ActualBudgetForHotel")) {
						tagNum = ACTUAL_BUDGET_FOR_HOTEL;
					}else if (parser.getName().equals("ActualBudgetForFood")) {
						tagNum = ACTUAL_BUDGET_FOR_FOOD;
					}else if (parser.getName().equals("ActualBudgetForMisc")) {
						tagNum = ACTUAL_BUDGET_FOR_MISC;
					}else if (parser.getName().equals("ActualBudgetForHonorariumCharges")) {
						tagNum = ACTUAL_BUDGET_FOR_HONORARIUM_CHARGES;
					}else if (parser.getName().equals("ModeOfTransport")) {
						tagNum = MODE_OF_TRANSPORT;
					}else if (parser.getName().equals("ApprovedBy")) {
						tagNum = APPROVED_BY;
					}else if (parser.getName().equals("IsTakePhotoVisible")) {
						tagNum = IS_TAKE_PHOTO_VISIBLE;
					}else if (parser.getName().equals("tdate")) {
						tagNum = TDATE;
					}else if (parser.getName().equals("TrainingTypeId")) {
						tagNum = TRAINING_TYPE_ID;
					}else if (parser.getName().equals("CoTrainerIDS")) {
						tagNum = CO_TRAINER_ID;
					}else if (parser.getName().equals("TargetCitiesIds")) {
						tagNum = TARGET_CITIESS_ID;
					}else if (parser.getName().equals("TravelFrom")) {
						tagNum = TRAVEL_FROM;
					}else if (parser.getName().equals("TravelTo")) {
						tagNum = TRAVEL_TO;
					}else if (parser.getName().equals("CitySales")) {
						tagNum = CITY_SALES;
					}else if (parser.getName().equals("TargetSale")) {
						tagNum = TARGET_SALES;
					}
				}

				// Only a TEXT event reaches the setters. An empty element such as <Venue/>
				// produces no TEXT, so that setter is not called for the record, and a field tag
				// repeated inside one Table calls its setter again with the later text.
				if (eventType == XmlPullParser.TEXT) {
					switch (tagNum) {
						case TRAINING_ID:
							// getText is passed as is, surrounding whitespace included; only the
							// three integer fields go through trimming.
							mModel.setTrainingId(parser.getText());
							break;
						case TRAINER_ID:
							mModel.setTrainerId(parser.getText());
							break;
						case TRAINING_TYPE_NAME:
							mModel.setTrainingTypeName(parser.getText());
							break;
						case TARGET_CITIES:
							mModel.setTargetCities(parser.getText());
							break;
						case TRAINING_DATE:
							mModel.setTrainingDate(parser.getText());
							break;
						case TRAINER_NAME:
							mModel.setTrainerName(parser.getText());
							break;
						case START_TIME:
							mModel.setStartTime(parser.getText());
							break;
						case END_TIME:
							mModel.setEndTime(parser.getText());
							break;
						case VENUE:
							mModel.setVenue(parser.getText());
							break;
						case COUNTRY_ID:
							mModel.setCountryId(parser.getText());
							break;
						case COUNTRY_NAME:
							mModel.setCountryName(parser.getText());
							break;
						case STATE_ID:
							mModel.setStateId(parser.getText());
							break;
						case STATE_NAME:
							mModel.setStateName(parser.getText());
							break;
						case CITY_ID:
							mModel.setCityId(parser.getText());
							break;
						case CITY_NAME:
							mModel.setCityName(parser.getText());
							break;
						case BUDGET_FOR_VENUE_RENT:
							mModel.setBudgetForVenueRent(parser.getText());
							break;
						case BUDGET_FOR_TRAVEL:
							mModel.setBudgetForTravel(parser.getText());
							break;
						case BUDGET_FOR_HOTEL:
							mModel.setBudgetForHotel(parser.getText());
							break;
						case BUDGET_FOR_FOOD:
							mModel.setBudgetForFood(parser.getText());
							break;
						case BUDGET_FOR_MISC:
							mModel.setBudgetForMisc(parser.getText());
							break;
						case BUDGET_FOR_HONORARIUM_CHARGES:
							mModel.setBudgetForHonorariumCharges(parser.getText());
							break;
						case APRVD_BUDGET_FOR_VENUE_RENT:
							mModel.setAprvdBudgetForVenueRent(parser.getText());
							break;
						case APRVD_BUDGET_FOR_TRAVEL:
							mModel.setAprvdBudgetForTravel(parser.getText());
							break;
						case APRVD_BUDGET_FOR_HOTEL:
							mModel.setAprvdBudgetForHotel(parser.getText());
							break;
						case APRVD_BUDGET_FOR_FOOD:
							mModel.setAprvdBudgetForFood(parser.getText());
							break;
						case APRVD_BUDGET_FOR_MISC:
							mModel.setAprvdBudgetForMisc(parser.getText());
							break;
						case APRV_BUDGET_FOR_HONORARIUM_CHARGES:
							mModel.setAprvBudgetForHonorariumCharges(parser.getText());
							break;
						case ASSIGNED_BUDGET_FOR_VENUE_RENT:
							mModel.setAssignedBudgetForVenueRent(parser.getText());
							break;
						case ASSIGNED_BUDGET_FOR_TRAVEL:
							mModel.setAssignedBudgetForTravel(parser.getText());
							break;
						case ASSIGNED_BUDGET_FOR_HOTEL:
							mModel.setAssignedBudgetForHotel(parser.getText());
							break;
						case ASSIGNED_BUDGET_FOR_FOOD:
							mModel.setAssignedBudgetForFood(parser.getText());
							break;
						case ASSIGNED_BUDGET_FOR_MISC:
							mModel.setAssignedBudgetForMisc(parser.getText());
							break;
						case ASSIGNED_BUDGET_FOR_HONORARIUM_CHARGES:
							mModel.setAssignedBudgetForHonorariumCharges(parser.getText());
							break;
						case ACTUAL_BUDGET_FOR_VENUE_RENT:
							mModel.setActualBudgetForVenueRent(parser.getText());
							break;
						case ACTUAL_BUDGET_FOR_TRAVEL:
							mModel.setActualBudgetForTravel(parser.getText());
							break;
						case ACTUAL_BUDGET_FOR_HOTEL:
							mModel.setActualBudgetForHotel(parser.getText());
							break;
						case ACTUAL_BUDGET_FOR_FOOD:
							mModel.setActualBudgetForFood(parser.getText());
							break;
						case ACTUAL_BUDGET_FOR_MISC:
							mModel.setActualBudgetForMisc(parser.getText());
							break;
						case ACTUAL_BUDGET_FOR_HONORARIUM_CHARGES:
							mModel.setActualBudgetForHonorariumCharges(parser.getText());
							break;
						case MODE_OF_TRANSPORT:
							mModel.setModeOfTransport(parser.getText());
							break;
						case APPROVED_BY:
							mModel.setApprovedBy(parser.getText());
							break;
						case IS_TAKE_PHOTO_VISIBLE:
							mModel.setIsTakePhotoVisible(parser.getText());
							break;
						case TDATE:
							mModel.settDate(parser.getText());
							break;
						case TRAINING_TYPE_ID:
							// Surrounding whitespace is trimmed. Text that is null, empty or not a
							// plain integer is stored as 0.
							mModel.setTrainingTypeId(parseIntOrZero(parser.getText()));
							break;
						case CO_TRAINER_ID:
							mModel.setCoTrainerIDS(parser.getText());
							break;
						case TARGET_CITIESS_ID:
							mModel.setTargetCitiesIds(parser.getText());
							break;
						case TRAVEL_FROM:
							mModel.setTravelFrom(parser.getText());
							break;
						case TRAVEL_TO:
							mModel.setTravelTo(parser.getText());
							break;
						case CITY_SALES:
							// Same integer rule as TrainingTypeId: "120" and " 120" are stored as
							// 120, while "" is stored as 0.
							mModel.setCitySales(parseIntOrZero(parser.getText()));
							break;
						case TARGET_SALES:
							mModel.setTargetSale(parseIntOrZero(parser.getText()));
							break;
					}
				}

				// Any end tag clears tagNum, listed or not. For <Venue><x>a</x>b</Venue>, "a" is
				// stored as the venue, while "b", which comes after </x>, is ignored.
				if (eventType == XmlPullParser.END_TAG) {
					tagNum = 0;
					if (parser.getName().equals("Table")) {
						vecAllMyTraining.addElement(mModel);
					}
				}
				eventType = parser.next();
			}
			// The cast makes the key a Byte when boxed, so callers must look it up with a Byte
			// such as Byte.valueOf((byte) 0); an Integer 0 does not match it.
			hashAllMyBusiness.put((byte) 0, vecAllMyTraining);
		} catch (XmlPullParserException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		return hashAllMyBusiness;
	}

	/**
	 * Returns 0 for null or for any text that Integer.parseInt rejects after trimming. For example
	 * "42" gives 42, " -7 " gives -7, "4.5" gives 0, and "3000000000" gives 0 because it is
	 * outside the int range.
	 */
	private static int parseIntOrZero(String text) {
		if (text == null) {
			return 0;
		}
		try {
			// trim strips leading and trailing whitespace, such as a newline around the number,
			// which parseInt would otherwise reject.
			return Integer.parseInt(text.trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}
}
