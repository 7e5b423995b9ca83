package com.obvovik.parser;

import com.obvovik.model.CityModel;

import java.io.IOException;
import java.io.StringReader;
import java.util.Hashtable;
import java.util.Vector;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * Parses city XML into CityModel records, one for each Table element.
 */
public class CityParserHandler {

	/**
	 * Always returns an empty table. The header argument is never read.
	 */
	public Hashtable<Object, Vector<String>> getParseData(String header) {

		Hashtable<Object, Vector<String>> hashtable = new Hashtable<>();


		return hashtable;

	}

	/**
	 * Returns Byte key 4 mapped to the models in document order. If parsing throws before the put,
	 * the table is empty.
	 */
	public Hashtable<Object, Vector> getParseDataByModel(String header) {
		Hashtable<Object, Vector> hashtable = new Hashtable<>();
		Vector	vector=new Vector();
		
		
                 try{
                	 
               		//Variables..
                XmlPullParserFactory factory=XmlPullParserFactory.newInstance();
                XmlPullParser parser=factory.newPullParser();
         		parser.setInput(new StringReader(header));
         		
         		//Initializing Tag Holder
         		int tag=0;
         		CityModel cityModel=null;
         		//Parsing XML Document..
         		int eventType=parser.getEventType(); 
         		
         		//Do all the tasks until the Current Position of the parser is at the End of the Document.
         		while( eventType!= XmlPullParser.END_DOCUMENT)
         		{
         		
         		//When an start tags encounters..
         		if(eventType==XmlPullParser.START_TAG)
         		{
         			
					// If The Parser's Name is Table
					if (parser.getName().equals("Table")) {
						// Creating a CityModel Object
						cityModel = new CityModel();
					} else {
						// Only CityId and CityName set a tag. Any other element leaves tag at its
						// last value, 0 or -1, and both fall through the switch.
						if (parser.getName().equals("CityId")) {
							// Setting To 1
							tag = 1;

						} else if (parser.getName().equals("CityName")) {
							// Setting To 2
							tag = 2;

						}

					}
         		}

				// Condition : Text encountered
				if (eventType == XmlPullParser.TEXT) {

					switch (tag) {

					case 1: {

						// Set the cityId
						cityModel.setCityId(parser.getText());

					}
						break;

					case 2: {
						cityModel.setCityName(parser.getText());

					}
						break;
					}
					// Setting Tag to -1 as no data to be parsed.
					tag = -1;

				}

				// Condition : End Tag encountered when end tag is Table.
				if (eventType == XmlPullParser.END_TAG && parser.getName().equals("Table")) {

					// The model is added at the closing Table tag, so a Table without CityName
					// still yields a model with that field unset.
					vector.addElement(cityModel);
				}

				// Setting the next Position of the Parser on the Event Base.
				eventType = parser.next();
			}
         		//<-- End loop 
         		hashtable.put((byte)4, vector);
                	 
                 }catch(XmlPullParserException e)
     	            {
     	            e.printStackTrace();
     	            }catch(IOException e2)
     	            {
     	            e2.printStackTrace();
     	            }
		
		return hashtable;

	}

}
