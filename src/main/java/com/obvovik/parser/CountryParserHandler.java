/*
 * Builds a list of CountryModel objects from an XML string, one per Table element, using a
 * start-tag, text, end-tag scheme. Four element names map to tag values 1 to 4, each routed to its
 * own setter. Tag is cleared to -1 after every text event, so only the first text after a field's
 * start tag is stored. getParseData returns an empty table without reading header.
 */
package com.obvovik.parser;

import com.obvovik.model.CountryModel;

import java.io.IOException;
import java.io.StringReader;
import java.util.Hashtable;
import java.util.Vector;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class CountryParserHandler {

	public Hashtable<Object, Vector<String>> getParseData(String header) {

		Hashtable<Object, Vector<String>> hashtable = new Hashtable<>();


		return hashtable;

	}

	public Hashtable<Object, Vector> getParseDataByModel(String header) {
		Hashtable<Object, Vector> hashtable = new Hashtable<>();
		Vector	vector=new Vector();
		
		
                 try{
                	 
             		XmlPullParserFactory factory=XmlPullParserFactory.newInstance();
                 XmlPullParser parser=factory.newPullParser();
          		 parser.setInput(new StringReader(header));
          		
          		int tag=0;
          		CountryModel countryModel=null;

          		int eventType=parser.getEventType(); 

          		// The end-tag test near the bottom of this loop runs on the event that next() has
          		// just returned, before the while condition sees it; the top of the loop handles
          		// only start tags and text, so each Table end tag adds its model exactly once.
          		while( eventType!= XmlPullParser.END_DOCUMENT)
          		{
          		
          			if(eventType==XmlPullParser.START_TAG)
                     {
          				if( parser.getName().equals("Table"))
              			{
              				countryModel=new CountryModel();
              				
              			
              			}
              			
          				else
               			{
              				
              				// Example: <CountryId>7</CountryId> inside a Table sets tag to 3, the
              				// text "7" goes to setCountry_Id, and tag drops to -1, so the
              				// whitespace text before the next element matches no case.
              				if( parser.getName().equals("CountryName") )
              				{
              					tag = 4;
              	
              				}
              				else if( parser.getName().equals("CountryId") )
              				{
              					tag = 3;
              	
              				}
              				else if( parser.getName().equals("Cunt_id")  )
              				{
              					tag = 2;
              				
              				}
              				else if( parser.getName().equals("Cunt_Name")  )
              				{
              					tag = 1;
              				
              				}
              				
             			}
          				
                     }
            	 	if(eventType==XmlPullParser.TEXT)
                    {
                    	switch(tag)
                   	    {
       	          	        case 1: {
       	          	       
       	          	        	countryModel.setCoun_name(parser.getText());
       	          	        }
       	          	       
       	          	        	break; 
       	          	        	
                            case 2:{
                          	     
                            		countryModel.setCoun_Id(parser.getText());
                            	
                            }
                            	break;
                            case 3:{
                           	     
                        		countryModel.setCountry_Id(parser.getText());
                        	
                        }
                        	break;
                        	
                            case 4:{
                         	     
                            		countryModel.setCountry_Name(parser.getText());
                            	
                            }
                            	break;
                    	   
                    	    }
                    	tag=-1;
                   }
               
          	eventType=parser.next();
         	
          		if(eventType==XmlPullParser.END_TAG && parser.getName().equals("Table"))
                 {
              	  vector.addElement(countryModel);
                 }
          	
          		}
          		// The Byte key 5 must be looked up with a Byte; an Integer 5 key does not equal
          		// it. When the parser throws, this line is skipped and the empty table is returned
          		// after the stack trace is printed.
          		hashtable.put((byte)5, vector);
                	 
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
