/*
 * Reads Table records holding BranchCode and Branchname from an XML reply into CityModel objects,
 * with the code as the city id and the name as the city name, and returns them in a Vector under
 * the Byte key 4. getParseData parses nothing and returns an empty Hashtable.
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

public class BranchListParser {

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
						 else if(parser.getName().equals("BranchCode"))
						 {
							 switchCase = 01;
						 }
						 
						 else if(parser.getName().equals("Branchname"))
						 {
							 // The match is case-sensitive, so the tag must be spelled Branchname
							 // with a lower-case n.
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
						// Only the first text event after BranchCode or Branchname is stored; the
						// -1 reset sends later text to the default case.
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
				 
				// BankListParser stores its Vector under the same Byte key 4, so the key alone
				// does not tell the two lists apart.
				responseHash.put((byte)4, cityVec);
				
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
