/*
 * Reads Table records holding BankId and BankName from an XML reply into CityModel objects,
 * putting the id in the city-id field and the name in the city-name field, and returns them in a
 * Vector under the Byte key 4. getParseData parses nothing and returns an empty Hashtable.
 */
package com.obvovik.parser;

import com.obvovik.model.CityModel;

import java.io.IOException;
import java.io.StringReader;
import java.util.Hashtable;
import java.util.Vector;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class BankListParser {

	public Hashtable<Object,Vector<String>> getParseData(String xmlData)
	{
		Hashtable<Object,Vector<String>> responseHash = new Hashtable<Object,Vector<String>>();
		
		return responseHash;
	}	
		public Hashtable<Object,Vector> getParseDataByModel(String xmlData)
		{
			Hashtable<Object,Vector> responseHash = new Hashtable<Object,Vector>();
			Vector<CityModel> cityVec=new Vector<CityModel>();
			
			try 
			{
				 XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
				 XmlPullParser parser = factory.newPullParser();
				 parser.setInput(new StringReader(xmlData));
				
				 int eventType = parser.getEventType();
				 int switchCase = 0;
				 CityModel cm = null;
				 
				 while (eventType != XmlPullParser.END_DOCUMENT)
				 {
					 if(eventType == XmlPullParser.START_TAG)
					 {
						 if(parser.getName().equals("Table"))
						 {
							 cm = new CityModel();			
						 }
						 else if(parser.getName().equals("BankId"))
						 {
							 switchCase = 01;
						 }
						 else if(parser.getName().equals("BankName"))
						 {
							 switchCase = 02;
						 }
					 }
					 
					 if(eventType == XmlPullParser.TEXT)
					 {
						 switch (switchCase)
						 {
							case 01:
								cm.setCityId(parser.getText());
								break;
							case 02:
								cm.setCityName(parser.getText());
								break;

							default:
								break;
							}	
						// Resetting to -1 after each text event stores only the first text after a
						// field start tag; any later text, such as whitespace before the next tag,
						// falls to the default case.
						switchCase = -1;
					 }
					 
					 if(eventType == XmlPullParser.END_TAG)
					 {
						 if(parser.getName().equals("Table"))
						 {
							 cityVec.addElement(cm);
						 }
					 }

					 eventType = parser.next();
				 }
				 
				// This is the same Byte key 4 that BranchListParser uses for its Vector.
				responseHash.put((byte)4, cityVec);
				
				} 
				
				catch (XmlPullParserException e) 
					{
						// On an error the put above is skipped and an empty Hashtable is returned.
						e.printStackTrace();
					} 
				
				catch (IOException e)
					{
						e.printStackTrace();
					}

			
			return responseHash;
		}
	
}
