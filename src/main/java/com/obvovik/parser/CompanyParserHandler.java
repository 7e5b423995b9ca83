package com.obvovik.parser;

import com.obvovik.model.CompanyModel;

import java.io.IOException;
import java.io.StringReader;
import java.util.Hashtable;
import java.util.Vector;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * Parses company page XML. NewDataSet, not Table, bounds the record, so each NewDataSet yields one
 * CompanyModel.
 */
public class CompanyParserHandler {

	/**
	 * Always returns an empty table. The header argument is never read.
	 */
	public Hashtable<Object, Vector<String>> getParseData(String header) {

		Hashtable<Object, Vector<String>> hashtable = new Hashtable<>();

		return hashtable;

	}

	/**
	 * Returns key 3 mapped to the models. It returns an empty table if parsing throws.
	 */
	public Hashtable<Object, Vector> getParseDataByModel(String header) {

		Hashtable<Object, Vector> hashtable = new Hashtable<>();
		Vector vactor = new Vector();

		try {

			// Variables..
			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
			XmlPullParser parser = factory.newPullParser();
			parser.setInput(new StringReader(header));

			// Initializing Tag Holder
			int tag = 0;
			CompanyModel companyModel = null;
			// Parsing XML Document..
			int eventType = parser.getEventType();

			// Do all the tasks until the Current Position of the parser is at
			// the End of the Document.
			while (eventType != XmlPullParser.END_DOCUMENT) {

				// When an start tags encounters..
				if (eventType == XmlPullParser.START_TAG) {

					{
						if (parser.getName().equals("NewDataSet")) {

							companyModel = new CompanyModel();
						} else if (parser.getName().equals("PageTitle")) {
							tag = 1;

						} else if (parser.getName().equals("PageContent")) {
							// Setting To 2
							tag = 2;

						}

					}
				}

				// Condition : Text encountered
				if (eventType == XmlPullParser.TEXT) {

					switch (tag) {

					case 1: {

						// Set the CompanyModel
						companyModel.setPage_Title(parser.getText());

					}
						break;

					case 2: {
						companyModel.setPage_Content(parser.getText());

					}
						break;

					}

					// Setting Tag to 0 as no data to be parsed.
					tag = 0;

				}

				// Condition : End Tag encountered when end tag is
				// NewDataSet.
				if (eventType == XmlPullParser.END_TAG
						&& parser.getName().equals("NewDataSet")) {

					vactor.addElement(companyModel);

				}

				// Setting the next Position of the Parser on the Event Base.
				eventType = parser.next();
			} // <-- End loop

			// The int 3 is autoboxed to an Integer key, so a lookup with (byte) 3 will not find
			// it.
			hashtable.put(3, vactor);

		} catch (XmlPullParserException e) {
			e.printStackTrace();
		} catch (IOException e2) {
			e2.printStackTrace();
		}

		return hashtable;

	}

}
