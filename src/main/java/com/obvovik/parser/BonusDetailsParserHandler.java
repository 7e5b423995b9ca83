/*
 * Parses Table records of a bonus XML reply into BONUSDetailModel objects, one per Table, returned
 * in a Vector under the Byte key 23. A single pull-parser pass keeps the current model and an int
 * code set by the last recognised field start tag. The next text event passes its text to the
 * setter for that code and resets the code to -1. getParseData parses nothing and returns an empty
 * Hashtable, and parse or read errors are printed and leave the returned Hashtable empty.
 */
package com.obvovik.parser;

import com.obvovik.model.BONUSDetailModel;

import java.io.IOException;
import java.io.StringReader;
import java.util.Hashtable;
import java.util.Vector;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class BonusDetailsParserHandler
{
	public Hashtable<Object,Vector<String>> getParseData(String xmlData)
	{
		Hashtable<Object,Vector<String>> responseHash = new Hashtable<Object,Vector<String>>();
		
		return responseHash;
	}
	
	/**
	 * Returns the Hashtable with one entry under Byte 23 after a full parse; callers must use a
	 * Byte key to find it.
	 */
	public Hashtable<Object,Vector> getParseDataByModel(String xmlData)
	{
		Hashtable<Object,Vector> responseHash = new Hashtable<Object,Vector>();
		BONUSDetailModel bdModel = null;
		Vector<BONUSDetailModel> bdVec=new Vector<BONUSDetailModel>();
		
		try 
		{
			 XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
			 XmlPullParser parser = factory.newPullParser();
			 parser.setInput(new StringReader(xmlData));
			
			 int eventType = parser.getEventType();
			 // Starts at -1 because code 0 belongs to the arn tag, so no text before the first
			 // field tag is stored.
			 int switchCase = -1;
			
			 while (eventType != XmlPullParser.END_DOCUMENT)
			 {	
				 if(eventType == XmlPullParser.START_TAG)
				 {					 
					 // Each Table start assigns a new object to bdModel, so records already added
					 // to bdVec keep their own values.
					 if(parser.getName().equals("Table"))
					 {
						 bdModel = new BONUSDetailModel();	
					 }
					 else if(parser.getName().equals("arn"))
					 {
						 // Codes 00 to 07 are octal literals equal to 0 to 7; 8 and 9 are written
						 // without a leading zero because 08 and 09 would not compile.
						 switchCase = 00;
					 }
					 else if(parser.getName().equals("Cumbp"))
					 {
						 // Tag matching is case-sensitive, so names such as Cumbp, CumBv, TotPv
						 // and perPV must match the reply's spelling exactly.
						 switchCase = 01;
					 }
					 else if(parser.getName().equals("CumBv"))
					 {
						 switchCase = 02;
					 }
					 else if(parser.getName().equals("sbp"))
					 {
						 switchCase = 03;
					 }
					
					 else if(parser.getName().equals("pcent"))
					 {
						 switchCase =04;
					 }
					 else if(parser.getName().equals("gbp"))
					 {
						 switchCase =  05;
					 }
					 else if(parser.getName().equals("gbv"))
					 {
						 switchCase =  06;
					 }
					 else if(parser.getName().equals("gb"))
					 {
						 switchCase =  07;
					 }
					 else if(parser.getName().equals("pb"))
					 {
						 switchCase =  8;
					 }
					 else if(parser.getName().equals("bvm"))
					 {
						 switchCase =  9;
					 }
					 else if(parser.getName().equals("db"))
					 {
						 switchCase =  10;
					 }
					 else if(parser.getName().equals("lobpv"))
					 {
						 switchCase =  11;
					 }		
					 else if(parser.getName().equals("TF"))
					 {
						 switchCase =  12;
					 }
					 else if(parser.getName().equals("cf"))
					 {
						 switchCase =  13;
					 }
					 else if(parser.getName().equals("Carfund"))
					 {
						 switchCase =  14;
					 }
					 else if(parser.getName().equals("HouseFund"))
					 {
						 switchCase =  15;
					 }
					 else if(parser.getName().equals("Schemebonus"))
					 {
						 switchCase =  16;
					 }
					 else if(parser.getName().equals("TotPv"))
					 {
						 switchCase =  17;
					 }
					 else if(parser.getName().equals("TotBv"))
					 {
						 switchCase =  18;
					 }
					 else if(parser.getName().equals("bp"))
					 {
						 switchCase =  19;
					 }
					 else if(parser.getName().equals("nofa"))
					 {
						 switchCase =  20;
					 }
					 else if(parser.getName().equals("ebp"))
					 {
						 switchCase =  21;
					 }
					 else if(parser.getName().equals("perPV"))
					 {
						 switchCase =  22;
					 }
					 
					 else if(parser.getName().equals("sbv"))
					 {
						 switchCase =  24;
					 }
					 else if(parser.getName().equals("tds"))
					 {
						 switchCase =25;
					 }
					 else if(parser.getName().equals("netpay"))
					 {
						 switchCase = 26;
					 }
					 else if(parser.getName().equals("TotalPayable"))
					 {
						 switchCase =  27;
					 }
					 else if(parser.getName().equals("BonusMonth"))
					 {
						 switchCase =  28;
					 }
					 else if(parser.getName().equals("Upline"))
					 {
						 switchCase =  29;
					 }
					 
					 else if(parser.getName().equals("dStatus"))
					 {
						 switchCase = 30;
					 }
					 else if(parser.getName().equals("Distributor_name"))
					 {
						 // Text of Distributor_name is stored through setDistributerName.
						 switchCase = 31;
					 }
				 }
				 
				 if(eventType == XmlPullParser.TEXT)
				 {
					 // For <Table><arn>A1</arn><gb>50</gb></Table>, arn sets 0 and its text calls
					 // setArn("A1"); the code then returns to -1, gb sets 07, and setGb("50") runs
					 // before the next reset.
					 switch (switchCase)
					 {
						case 00:
							bdModel.setArn(parser.getText());
							break;
						
						case 01:
							bdModel.setCumbp(parser.getText());
							break;
							
						case 02:
							bdModel.setCumBv(parser.getText());
							break;
						
						case 03:
							bdModel.setSbp(parser.getText());
							break;
							
						
						case 04:
							bdModel.setPcent(parser.getText());
							break;
						case 05:
							bdModel.setGbp(parser.getText());
							break;
						case 06:
							bdModel.setGbv(parser.getText());
							break;
						case 07:
							bdModel.setGb(parser.getText());
							break;
						case 8:
							bdModel.setPb(parser.getText());
							break;	
							
						case 9:
							bdModel.setBvm(parser.getText());
							break;
						case 10:
							bdModel.setDb(parser.getText());
							break;
						case 11:
							bdModel.setLobpv(parser.getText());
							break;											
						case 12:
							bdModel.setTF(parser.getText());
							break;
						case 13:
							bdModel.setCf(parser.getText());
							break;
						case 14:
							bdModel.setCarfund(parser.getText());
							break;
						case 15:
							bdModel.setHouseFund(parser.getText());
							break;
						case 16:
							bdModel.setSchemebonus(parser.getText());
							break;
						case 17:
							bdModel.setTotPv(parser.getText());
							break;
						case 18:
							bdModel.setTotBv(parser.getText());
							break;
						case 19:
							bdModel.setBp(parser.getText());
							break;
						case 20:
							bdModel.setNofa(parser.getText());
							break;	
						case 21:
							bdModel.setEbp(parser.getText());
							break;
						case 22:
							bdModel.setPerPV(parser.getText());
							break;
						case 23:
							bdModel.setTable(parser.getText());
							break;
						case 24:
							bdModel.setSbv(parser.getText());
							break;
						case 25:
							bdModel.setTds(parser.getText());
							break;

						case 26:
							bdModel.setNetpay(parser.getText());
							break;
						case 27:
							bdModel.setTotalPayable(parser.getText());
							break;
						case 28:
							bdModel.setBonusMonth(parser.getText());
							break;
						case 29:
							bdModel.setUpline(parser.getText());
							break;
							
						case 30:
							bdModel.setdStatus(parser.getText());
							break;
						
						case 31:
							bdModel.setDistributerName(parser.getText());
							break;
						default:
							break;
						}	
					// Only the first text event after a field start reaches a setter; whitespace
					// between later tags falls to the default case.
					switchCase = -1;
				 }	 
				 
				 if(eventType == XmlPullParser.END_TAG)
				 {
					 // Each model is added when its Table closes, so every Table record is kept.
					 if(parser.getName().equals("Table"))
					 {
						 bdVec.addElement(bdModel);
					 }
				 }				 

				 eventType = parser.next();
			 }
			 // Reached only when the document parses to its end; a reply with no Table still
			 // stores an empty Vector.
			 responseHash.put((byte)23, bdVec);
			 
			} 
			
			catch (XmlPullParserException e) 
				{
					// After an error the method returns a Hashtable without the 23 entry, which is
					// how a caller can detect the failure.
					e.printStackTrace();
				} 
			
			catch (IOException e)
				{
					e.printStackTrace();
				}

		return responseHash;
	}
	
	

}
