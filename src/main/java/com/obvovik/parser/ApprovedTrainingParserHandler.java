/*
 * Turns an XML reply of Table records into a Vector of ApprovedTrainingModel objects, stored in a
 * Hashtable under the Byte key 0. A single pull-parser pass keeps two pieces of state: the model
 * for the Table being read, and an int code chosen by the last recognised field start tag. Text
 * events hand their text to the setter picked by that code, end tags clear the code, and each
 * closing Table appends its model. Parse or read errors are printed and leave the returned
 * Hashtable empty.
 */
package com.obvovik.parser;

import com.obvovik.model.ApprovedTrainingModel;

import java.io.IOException;
import java.io.StringReader;
import java.util.Hashtable;
import java.util.Vector;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class ApprovedTrainingParserHandler
{

	/**
	 * Returns a Hashtable with one entry after a full parse, key (byte)0 boxed as a Byte, whose
	 * Vector lists one model per Table element in document order; callers must look it up with a
	 * Byte key, because an Integer 0 would not match.
	 */
	public Hashtable<Object, Vector> getParseDataByModel(String xmlData)
	{
		Hashtable<Object,Vector> responseHash = new Hashtable<Object,Vector>();
		Vector<ApprovedTrainingModel> attList=new Vector<ApprovedTrainingModel>();
		
		try 
		{
			 // A new factory and parser are made on each call, so separate calls share no parser
			 // state; newInstance can itself throw XmlPullParserException, which is caught below.
			 XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
			 XmlPullParser parser = factory.newPullParser();
			 parser.setInput(new StringReader(xmlData));
			
			 // Before any next() call the parser reports START_DOCUMENT, so the first loop pass
			 // matches none of the branches.
			 int eventType = parser.getEventType();
			 // Stays null until a Table start tag is seen, so field elements are expected to sit
			 // inside a Table for their text to have a model to go to.
			 ApprovedTrainingModel attModel = null;
			 
			 // 0 matches no case in the switch, so text seen before any field tag, or after an end
			 // tag, is dropped.
			 int switchCase = 0;
			 
			 while (eventType != XmlPullParser.END_DOCUMENT)
			 {	
				 if(eventType == XmlPullParser.START_TAG)
				 {					 
					 if(parser.getName().equals("Table"))
					 {
						 // A fresh model per Table keeps each record's fields apart; a Table start
						 // leaves switchCase unchanged.
						 attModel = new ApprovedTrainingModel();
					 }
					 else if(parser.getName().equals("TrainingId"))
					 {
						 // Codes 03 to 07 are octal literals that equal 3 to 7 only because each
						 // digit is below 8; 08 or 09 would not compile, and later codes are
						 // written without the leading zero.
						 switchCase = 03;
					 }
					 else if(parser.getName().equals("TrainerId"))
					 {
						 switchCase = 04;
					 }
					 else if(parser.getName().equals("TimeFrom"))
					 {
						 switchCase = 05;
					 }
					 else if(parser.getName().equals("TimeTo"))
					 {
						 switchCase = 06;
					 }
					 else if(parser.getName().equals("Venue"))
					 {
						 switchCase = 07;
					 }
					 else if(parser.getName().equals("CountryId"))
					 {
						 switchCase = 8;
					 }
					 else if(parser.getName().equals("CountryName"))
					 {
						 switchCase = 9;
					 }
					 else if(parser.getName().equals("StateId"))
					 {
						 switchCase = 10;
					 }
					 else if(parser.getName().equals("StateName"))
					 {
						 switchCase = 11;
					 }
					 else if(parser.getName().equals("CityId"))
					 {
						 switchCase = 12;
					 }
					 else if(parser.getName().equals("CityName"))
					 {
						 switchCase = 13;
					 }
					 else if(parser.getName().equals("BudgetForVenueRent"))
					 {
						 switchCase = 14;
					 }
					 else if(parser.getName().equals("BudgetForTravel"))
					 {
						 switchCase = 15;
					 }
					 else if(parser.getName().equals("BudgetForHotel"))
					 {
						 switchCase = 16;
					 }
					 else if(parser.getName().equals("BudgetForFood"))
					 {
						 switchCase = 17;
					 }
					 else if(parser.getName().equals("BudgetForMisc"))
					 {
						 switchCase = 18;
					 }
					 else if(parser.getName().equals("BudgetForHonorariumCharges"))
					 {
						 switchCase = 19;
					 }
					 else if(parser.getName().equals("AprvdBudgetForVenueRent"))
					 {
						 switchCase = 20;
					 }
					 else if(parser.getName().equals("AprvdBudgetForTravel"))
					 {
						 switchCase = 21;
					 }
					 else if(parser.getName().equals("AprvdBudgetForHotel"))
					 {
						 switchCase = 22;
					 }
					 else if(parser.getName().equals("AprvdBudgetForFood"))
					 {
						 switchCase = 23;
					 }
					 else if(parser.getName().equals("AprvdBudgetForMisc"))
					 {
						 switchCase = 24;
					 }
					 else if(parser.getName().equals("TrainingDate"))
					 {
						 // Codes do not follow tag order: TrainingTypeName maps to 28, ApprovedBy
						 // to 27 and AprvBudgetForHonorariumCharges to 25, so a new tag needs a
						 // number not used here and the same number as a case in the switch below.
						 switchCase = 26;
					 }
					 else if(parser.getName().equals("TrainingTypeName"))
					 {
						 switchCase = 28;
					 }
					 else if(parser.getName().equals("ApprovedBy"))
					 {
						 switchCase = 27;
					 }
					 else if(parser.getName().equals("ModeOfTransport"))
					 {
						 switchCase = 29;
					 }
					 else if(parser.getName().equals("AprvBudgetForHonorariumCharges"))
					 {
						 switchCase = 25;
					 }
				 }
				 
				 // switchCase is cleared at every end tag, so only text inside a field element
				 // reaches a setter and whitespace between tags is ignored.
				 if(eventType == XmlPullParser.TEXT)
				 {
					 // For <Table><Venue>Hall</Venue></Table>, the Table start creates the model,
					 // the Venue start sets 07, this text event calls setVenue("Hall"), the Venue
					 // end resets the code to 0, and the Table end adds the model.
					 switch (switchCase)
					 {
						
						case 03:
							attModel.setTrainingId(parser.getText());
							break;
						case 04:
							attModel.setTrainerId(parser.getText());
							break;
						case 05:
							attModel.setTimeFrom(parser.getText());
							break;
						case 06:
							attModel.setTimeTo(parser.getText());
							break;
						case 07:
							attModel.setVenue(parser.getText());
							break;
						case 8:
							attModel.setCountryId(parser.getText());
							break;
						case 9:
							attModel.setCountryName(parser.getText());
							break;
						case 10:
							attModel.setStateId(parser.getText());
							break;
						case 11:
							attModel.setStateName(parser.getText());
							break;
						case 12:
							attModel.setCityId(parser.getText());
							break;
						case 13:
							attModel.setCityName(parser.getText());
							break;
						case 14:
							attModel.setBudgetForVenueRent(parser.getText());
							break;
						case 15:
							attModel.setBudgetForTravel(parser.getText());
							break;
						case 16:
							attModel.setBudgetForHotel(parser.getText());
							break;
						case 17:
							attModel.setBudgetForFood(parser.getText());
							break;
						case 18:
							attModel.setBudgetForMisc(parser.getText());
							break;
						case 19:
							attModel.setBudgetForHonorariumCharges(parser.getText());
							break;
						case 20:
							attModel.setAprvdBudgetForVenueRent(parser.getText());
							break;
						case 21:
							attModel.setAprvdBudgetForTravel(parser.getText());
							break;
						case 22:
							attModel.setAprvdBudgetForHotel(parser.getText());
							break;
						case 23:
							attModel.setAprvdBudgetForFood(parser.getText());
							break;
						case 24:
							attModel.setAprvdBudgetForMisc(parser.getText());
							break;
						case 25:
							attModel.setAprvBudgetForHonorariumCharges(parser.getText());
							break;
						case 26:
							attModel.setTrainingDate(parser.getText());
							break;
						case 27:
							attModel.setApprovedBy(parser.getText());
							break;
						// Text of the TrainingTypeName element is stored through setTrainingType.
						case 28:
							attModel.setTrainingType(parser.getText());
							break;
						case 29:
							attModel.setModeOfTransport(parser.getText());
							break;
						default:
							break;
						}				
				 }
				 
				 if(eventType == XmlPullParser.END_TAG)
				 {
					 switchCase = 0;
					 if(parser.getName().equals("Table"))
					 {
						// The Vector holds the model object itself; the next Table start assigns a
						// new object to attModel, so entries already added keep their values.
						attList.addElement(attModel);
					 }
				 }
				 
				 // A malformed document throws from next(), which skips the put below.
				 eventType = parser.next();
			 }
			 
			// Reached only after the whole document has parsed; a reply with no Table still stores
			// an empty Vector under key 0.
			responseHash.put((byte)0, attList);
			
			} 
			
			catch (XmlPullParserException e) 
				{
					// Errors are only printed; the method then returns the Hashtable with no
					// entry, so a caller sees a failure as the absence of key 0.
					e.printStackTrace();
				} 
			
			catch (IOException e)
				{
					e.printStackTrace();
				}

		
		return responseHash;
	}

}
