package com.obvovik.parser;

import com.obvovik.model.ContactNumbersModel;

import java.io.IOException;
import java.io.StringReader;
import java.util.Hashtable;
import java.util.Vector;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * Parses a contact number response into one ContactNumbersModel for each GetContactNoResponse
 * element.
 */
public class ContactNumberParserHandler {

	/**
	 * Always returns an empty table. The header argument is never read.
	 */
	public Hashtable<Object, Vector<String>> getParseData(String header) {

		Hashtable<Object, Vector<String>> hashtable = new Hashtable<>();

		return hashtable;

	}

	/**
	 * Returns key 2 mapped to the models. It returns an empty table if parsing throws.
	 */
	public Hashtable<Object, Vector> getParseDataByModel(String header) {

		Hashtable<Object, Vector> hashtable = new Hashtable<>();
		Vector vactor = new Vector();

		 try{
        
          		//Variables..
	            XmlPullParserFactory factory=XmlPullParserFactory.newInstance();
	            XmlPullParser parser=factory.newPullParser();
	             	parser.setInput( new StringReader ( header ) );
	        	
	             	//Initializing Tag Holder
	             	int tag=0;
	             	ContactNumbersModel contactNumberModel=null;
	 	            //Parsing XML Document..
	            	int eventType=parser.getEventType(); 
	 	          	
	                //Do all the tasks until the Current Position of the parser is at the End of the Document.
	            	while( eventType!= XmlPullParser.END_DOCUMENT)
	            	{
	 	        		
	            	//When an start tags encounters..
	           		if(eventType==XmlPullParser.START_TAG)
	                {
	           			// The response element both creates the model and arms tag 1. The next
	           			// end tag clears it.
	           			if( parser.getName().equals("GetContactNoResponse"))
	           			{
	           				
	           				contactNumberModel=new ContactNumbersModel();
	           				tag = 1;
	           			
	           			}
	                }
	                
	            	
	            
            	 	// Every text after the response start tag, up to the next end tag, overwrites the result
            	 	if(eventType==XmlPullParser.TEXT)
                    {
                    	switch(tag)  
                   	    {
                         
       	          	        case 1:
       	          	        {
       	          	         
       	          	        	contactNumberModel.setGetContactNoResult(parser.getText());
       	          	        
       	          	        } break;
                    	    
                    	    }
                   }
	                
	                    if(eventType==XmlPullParser.END_TAG && parser.getName().equals("GetContactNoResponse"))
	                    {
	                    	// The model is added at the closing response tag, holding whatever
	                    	// text was set last.
	                    	vactor.addElement(contactNumberModel);
	                    	
	                    }
	                 	
             	 if(eventType==XmlPullParser.END_TAG)
             	 {
             	 	tag = 0;
             	 }
             	 eventType=parser.next();
	            } 
               
             	// The int 2 becomes an Integer key, not a Byte, so a lookup with (byte) 2 will not
             	// match.
             	hashtable.put(2, vactor);
             
		 }catch(XmlPullParserException e)
		 {
		 e.printStackTrace();} 
		 catch(IOException e2)
		 {
		 	e2.printStackTrace();}
         
		return hashtable;

	}
	
}
