/*
 * Extracts text between literal tag strings with indexOf and substring rather than an XML parser.
 * getParseDataByModel cuts out the first result block and passes it to parseData, which walks its
 * address_component blocks one by one. Both of them use getValueBetween to take the text between
 * two tags.
 */
package com.obvovik.parser;

import java.util.Hashtable;
import java.util.Vector;

public class GoogleAddressParserHandler {

	public Hashtable<Object, Vector<String>> getParseData(String parseString) {
		
		return new Hashtable<Object, Vector<String>>();
	}

	public Hashtable<Object, Vector> getParseDataByModel(String parseString) {
		Hashtable<Object, Vector> tab = new Hashtable<Object, Vector>();
		
		// Uses the first <result> and the first </result>; null if either is absent.
		String results = getValueBetween(parseString, "<result>", "</result>");
		if (results != null) {
			parseData(results);
		}
		
		return tab;
	}
	
	// Walks through each address_component block and reads its type.
	public void parseData(String results) {
		boolean hasInitialTag = true;
		int intFirst=0;
		int intEnd=0;
		do {
			intFirst = results.indexOf("<address_component>");
			intEnd = results.indexOf("</address_component>");
			
			// The loop stops as soon as either tag is missing from the remaining text.
			if(intFirst!=-1 && intEnd!=-1) {
				String temp = results.substring(intFirst, intEnd);
				getValueBetween(temp, "<type>", "</type>");
				
				// Drops everything through the end tag. For example, with 14 characters of body
				// between tags, the end tag is at 33 and the next pass starts at 33 + 20 = 53.
				results = results.substring(intEnd + "</address_component>".length(), results.length());
				hasInitialTag = true;
			} else {
				hasInitialTag = false;
			}
		} while( hasInitialTag && (intFirst!=-1 || intEnd!=-1) );
	}
	
	/**
	 * Returns the text between the first startTag and the first endTag, or null if either is
	 * missing. For example, in "<type>route</type>" the start is 0 and the end is 11, so it
	 * returns substring(6, 11), "route".
	 */
	public String getValueBetween(String parseString, String startTag, String endTag) {
		String value = null;
		int intFirst = parseString.indexOf(startTag);
		int intEnd = parseString.indexOf(endTag);
		if(intFirst!=-1 && intEnd!=-1) {
			value = parseString.substring((intFirst + startTag.length()), intEnd);
		}
		return value;
	}
}
