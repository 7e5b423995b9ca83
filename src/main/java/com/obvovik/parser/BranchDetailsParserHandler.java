/*
 * Parses Table records of a branch XML reply into BranchModel objects and returns them in a Vector
 * under the Byte key 12. Each recognised start tag sets an int code, and the next text event sends
 * its text to that code's setter and resets the code to -1. Each closing Table appends the current
 * model. getParseData parses nothing and returns an empty Hashtable, and parse or read errors are
 * printed and leave the returned Hashtable empty.
 */
package com.obvovik.parser;

import com.obvovik.model.BranchModel;

import java.io.IOException;
import java.io.StringReader;
import java.util.Hashtable;
import java.util.Vector;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class BranchDetailsParserHandler 
{

	public Hashtable<Object,Vector<String>> getParseData(String xmlData)
	{
		Hashtable<Object,Vector<String>> responseHash = new Hashtable<Object,Vector<String>>();
		return responseHash;
	}

	public Hashtable<Object,Vector> getParseDataByModel(String xmlData)
	{
		Hashtable<Object,Vector> responseHash = new Hashtable<Object,Vector>();
		BranchModel branchModel=null;
		Vector<BranchModel> branchVec=new Vector<BranchModel>();
		
		try 
		{
			 XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
			 XmlPullParser parser = factory.newPullParser();
			 parser.setInput(new StringReader(xmlData));
			
			 int eventType = parser.getEventType();
			 // Starts at -1 so that text before any field tag matches no case.
			 int switchCase = -1;
			 
			 while (eventType != XmlPullParser.END_DOCUMENT)
			 {	
				 if(eventType == XmlPullParser.START_TAG)
				 {					 
					 if(parser.getName().equals("Table"))
					 {
						 branchModel =new BranchModel();
					 }
					 else if(parser.getName().equals("LocationCode"))
					 {
						 // Codes do not follow tag order and no tag is given 6: LocationCode is 5,
						 // LocationType is 9 and PName is 1, and each code must match its case
						 // below.
						 switchCase = 05;
					 }
					 else if(parser.getName().equals("LocationType"))
					 {
						 switchCase = 9;
					 }
					
					 else if(parser.getName().equals("PName"))
					 {
						 // Text of PName is stored through setStateText.
						 switchCase = 01;
					 }
					 else if(parser.getName().equals("Name"))
					 {
						 switchCase = 02;
					 }
					 else if(parser.getName().equals("Contact_No"))
					 {
						 switchCase = 03;
					 }
					 else if(parser.getName().equals("Address"))
					 {
						 switchCase = 04;
					 }
					 else if(parser.getName().equals("lat"))
					 {
						 switchCase = 7;
					 }
					 else if(parser.getName().equals("lng"))
					 {
						 switchCase = 8;
					 }
					 else if(parser.getName().equals("Email"))
					 {
						 switchCase = 10;
					 }
					 else if(parser.getName().equals("WeeklyOff"))
					 {
						 switchCase = 11;
					 }
				 }
				 
				 if(eventType == XmlPullParser.TEXT)
				 {
					 switch (switchCase)
					 {
						case 01:
							branchModel.setStateText(parser.getText());
							break;
						case 02:
							branchModel.setNameText(parser.getText());
							break;
						case 03:
							branchModel.setContactNumber(parser.getText());
							break;
						case 04:
							branchModel.setAddressText(parser.getText());
							break;
						case 05:
							branchModel.setLocationCode(parser.getText());
							break;
						// lat and lng are kept as the raw text strings, with no number parsing
						// here.
						case 7:
							branchModel.setLat(parser.getText());
							break;

						case 8:
							branchModel.setLng(parser.getText());
							break;
						
						case 9:
							branchModel.setLocationType(parser.getText());
							break;
						case 10:
							branchModel.setEmail(parser.getText());
							break;
						case 11:
							branchModel.setWeeklyOff(parser.getText());
							break;
						default:
							break;
						}
					// One text event per field start: after this reset, whitespace between tags
					// cannot overwrite a stored value.
					switchCase=-1;
				 }
				 
				 if(eventType == XmlPullParser.END_TAG)
				 {
					 if(parser.getName().equals("Table"))
					 {
						 branchVec.addElement(branchModel);
					 }
				 }

				 eventType = parser.next();
			 }
			
			// Stored only when the whole document has parsed; with no Table elements the Vector is
			// empty.
			responseHash.put((byte)12, branchVec);
			} 
			
			catch (XmlPullParserException e) 
				{
					e.printStackTrace();
				} 
			
			catch (IOException e)
				{
					e.printStackTrace();
				}

		return responseHash;
	}	
	

}
