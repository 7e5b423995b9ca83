/*
 * Parses Table records of an XML reply into BonusCompanyDetailModel objects and returns them in a
 * Vector under the Byte key 11. Each field start tag sets an int code, and the next text event
 * passes its text to the matching setter and then sets the code back to -1. Each closing Table
 * appends the current model. getParseData parses nothing and returns an empty Hashtable, and parse
 * or read errors are printed and leave the returned Hashtable empty.
 */
package com.obvovik.parser;

import com.obvovik.model.BonusCompanyDetailModel;

import java.io.IOException;
import java.io.StringReader;
import java.util.Hashtable;
import java.util.Vector;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class BonusCompanyDetailsParserHandler
{	
	
	public Hashtable<Object,Vector<String>> getParseData(String xmlData)
	{
		Hashtable<Object,Vector<String>> responseHash = new Hashtable<Object,Vector<String>>();
		
		return responseHash;
	}
	
	public Hashtable<Object,Vector> getParseDataByModel(String xmlData)
	{
		Hashtable<Object,Vector> responseHash = new Hashtable<Object,Vector>();
		BonusCompanyDetailModel bdModel = null;
		Vector<BonusCompanyDetailModel> bdVec=new Vector<BonusCompanyDetailModel>();
		
		try 
		{
			 XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
			 XmlPullParser parser = factory.newPullParser();
			 parser.setInput(new StringReader(xmlData));
			
			 int eventType = parser.getEventType();
			 // Starts at -1 rather than 0 because 0 is the DistributorId code here, so text before
			 // any field tag falls to the default case.
			 int switchCase = -1;
			
			 while (eventType != XmlPullParser.END_DOCUMENT)
			 {	
				 if(eventType == XmlPullParser.START_TAG)
				 {					 
					 if(parser.getName().equals("Table"))
					 {
						 bdModel = new BonusCompanyDetailModel();	
					 }
					 else if(parser.getName().equals("DistributorId"))
					 {
						 switchCase = 00;
					 }
					 else if(parser.getName().equals("bvm"))
					 {
						 switchCase = 01;
					 }
					 else if(parser.getName().equals("pybl"))
					 {
						 switchCase = 02;
					 }
					 else if(parser.getName().equals("tds"))
					 {
						 switchCase = 03;
					 }
					
					 else if(parser.getName().equals("paid"))
					 {
						 // Codes run 0 to 3 and then 6 to 10, with no tag given 4 or 5; each code
						 // must match its case in the switch below.
						 switchCase =06;
					 }
					 else if(parser.getName().equals("cqno"))
					 {
						 switchCase =  07;
					 }					 
					 else if(parser.getName().equals("chqdate"))
					 {
						 switchCase =  8;
					 }
					 else if(parser.getName().equals("MOP"))
					 {
						 switchCase =  9;
					 }
					 else if(parser.getName().equals("Vch_Chq_No"))
					 {
						 // Text of Vch_Chq_No is stored through setT_cvnumber.
						 switchCase =  10;
					 }
				 }
				 
				 if(eventType == XmlPullParser.TEXT)
				 {
					 switch (switchCase)
					 {
						case 00:
							bdModel.setDistributorId(parser.getText());
							break;
						
						case 01:
							bdModel.setT_bvm(parser.getText());
							break;
							
						case 02:
							bdModel.setT_pybl(parser.getText());
							break;
						
						case 03:
							bdModel.setT_tds(parser.getText());
							break;
							
						
						case 06:
							bdModel.setT_paid(parser.getText());
							break;
						case 07:
							bdModel.setT_cqno(parser.getText());
							break;
						case 8:
							bdModel.setT_chqdate(parser.getText());
							break;
						case 9:
							bdModel.setT_mop(parser.getText());
							break;
						case 10:
							bdModel.setT_cvnumber(parser.getText());
							break;
						default:
							break;
						}	
					// Because the code is cleared after one text event, the text of <tds>12</tds>
					// is stored once, and whitespace that follows cannot overwrite it.
					switchCase = -1;
				 }	 
				 
				 if(eventType == XmlPullParser.END_TAG)
				 {
					 // Each closing Table tag adds the model created at its start.
					 if(parser.getName().equals("Table"))
					 {
						 bdVec.addElement(bdModel);
					 }
				 }				 

				 eventType = parser.next();
			 }
			 responseHash.put((byte)11, bdVec);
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
