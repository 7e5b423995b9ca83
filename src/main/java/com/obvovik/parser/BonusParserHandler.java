/*
 * Reads one bonus response from XML. The GetDistributorBonusResponse start creates a BonusModel,
 * the text of its GetDistributorBonusResult element is stored as one string, and the response end
 * adds the model to a Vector kept under the Byte key 2. getParseData parses nothing and returns an
 * empty Hashtable.
 */
package com.obvovik.parser;

import com.obvovik.model.BonusModel;

import java.io.IOException;
import java.io.StringReader;
import java.util.Hashtable;
import java.util.Vector;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class BonusParserHandler 
{

	public Hashtable<Object, Vector<String>> getParseData(String xmlData)
	{
		Hashtable<Object,Vector<String>> responseHash = new Hashtable<Object,Vector<String>>();
		return responseHash;
	}
	
	public Hashtable<Object, Vector> getParseDataByModel(String xmlData)
	{
		Hashtable<Object,Vector> responseHash = new Hashtable<Object,Vector>();
		BonusModel bonusModel = null;
		Vector<BonusModel> bonusVec=new Vector<BonusModel>();
		
		try 
		{
			 XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
			 XmlPullParser parser = factory.newPullParser();
			 parser.setInput(new StringReader(xmlData));
			
			 int eventType = parser.getEventType();
			 // 0 is not a case in the switch, so text is stored only right after a
			 // GetDistributorBonusResult start tag.
			 int switchCase = 0;
			 
			 while (eventType != XmlPullParser.END_DOCUMENT)
			 {	
				 if(eventType == XmlPullParser.START_TAG)
				 {					 
					 if(parser.getName().equals("GetDistributorBonusResponse"))
					 {
						 bonusModel = new BonusModel();	
					 }
					 else if(parser.getName().equals("GetDistributorBonusResult"))
					 {
						 switchCase = 01;
					 }
				 }
				 
				 if(eventType == XmlPullParser.TEXT)
				 {
					 switch (switchCase)
					 {
						 case 01:
							bonusModel.setGetDistributorBonusResult(parser.getText());
							break;
							
						default:
							break;
						}		
					// Resetting to 0 after one text event keeps whitespace that follows the result
					// from replacing it, since end tags do not clear the code here.
					switchCase = 00;
				 }	 
				 
				 if(eventType == XmlPullParser.END_TAG)
				 {
					 if(parser.getName().equals("GetDistributorBonusResponse"))
					 {
						 bonusVec.addElement(bonusModel);
					 }
				 }				 

				 eventType = parser.next();
			 }
			 responseHash.put((byte)2, bonusVec);
			 
			} 
			
			catch (XmlPullParserException e) 
				{
					// On an error nothing is put, so the returned Hashtable is empty.
					e.printStackTrace();
				} 
			
			catch (IOException e)
				{
					e.printStackTrace();
				}

		return responseHash;
	}	
	

}
