/*
 * Reads the text of each AdminSaveApprovedExpenseResult element into an AdminSaveApprovedBudget
 * model, the same model type the approved-budget parser fills. It returns the models in a Vector
 * under the Integer key 2. A start tag creates the model, setResult receives text while WHICH_DATA
 * is 1, and the end tag appends the model.
 */
package com.obvovik.parser;

import com.obvovik.model.AdminSaveApprovedBudget;

import java.io.IOException;
import java.io.StringReader;
import java.util.Hashtable;
import java.util.Vector;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class AdminSaveApprovedExpemseBudget {

	/**
	 * Ignores xmlSource and returns an empty table.
	 */
	public Hashtable<Object, Vector<String>> getParseData(String xmlSource) {
		Hashtable<Object, Vector<String>> hashTable = new Hashtable<Object, Vector<String>>();
		return hashTable;

	}

	public Hashtable<Object, Vector> getParseDataByModel(String xmlSource) {
		Hashtable<Object, Vector> hashTable = new Hashtable<Object, Vector>();
		Vector vData = new Vector();
		try {
			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
			XmlPullParser parser = factory.newPullParser();

			parser.setInput(new StringReader(xmlSource));
			int eventType = parser.getEventType();

			AdminSaveApprovedBudget adminSaveApprovedExpenseBudget = null;
			// which field the next text event fills
			int WHICH_DATA = 0;
			// Stops at END_DOCUMENT; a document with no result element still leaves an empty
			// Vector in the table.
			while (eventType != XmlPullParser.END_DOCUMENT) {
				switch (eventType) {
				case XmlPullParser.START_DOCUMENT:
					break;
				case XmlPullParser.START_TAG:
					String name = parser.getName();
					if (name.equals("AdminSaveApprovedExpenseResult")) {
						adminSaveApprovedExpenseBudget = new AdminSaveApprovedBudget();
						// WHICH_DATA stays 1 until the closing tag, so text inside the element
						// goes to setResult.
						WHICH_DATA = 1;
					}
					break;
				case XmlPullParser.TEXT:
					if (WHICH_DATA == 1)
					{
						adminSaveApprovedExpenseBudget.setResult(parser.getText());
					}
					break;
				case XmlPullParser.END_TAG:
					if (parser.getName().equals("AdminSaveApprovedExpenseResult")) 
					{
						vData.addElement(adminSaveApprovedExpenseBudget);
						WHICH_DATA = 0;
					}
					break;
				}
				eventType = parser.next();
			}
			// Uses the same Integer key as the approved-budget parser, so callers read either
			// result with get(2).
			hashTable.put(2, vData);
		} catch (XmlPullParserException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return hashTable;
	}
	
}
