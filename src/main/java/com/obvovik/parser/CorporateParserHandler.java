package com.obvovik.parser;

import com.obvovik.model.CorporateOfficeModel;

import java.io.IOException;
import java.io.StringReader;
import java.util.Hashtable;
import java.util.Vector;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * Parses a corporate office address response into one CorporateOfficeModel for each response
 * element.
 */
public class CorporateParserHandler {

	/**
	 * Always returns an empty table. The header argument is never read.
	 */
	public Hashtable<Object, Vector<String>> getParseData(String header) {

		Hashtable<Object, Vector<String>> hashtable = new Hashtable<>();


		return hashtable;

	}

	/**
	 * Returns Byte key 2 mapped to the models. It returns an empty table if parsing throws.
	 */
	public Hashtable<Object, Vector> getParseDataByModel(String header) {

		Hashtable<Object, Vector> hashtable = new Hashtable<>();
		Vector vector = new Vector();

		try {

			// Variables..
			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
			XmlPullParser parser = factory.newPullParser();
			parser.setInput(new StringReader(header));

			// Initializing Tag Holder
			int tag = 0;
			CorporateOfficeModel corporateOfficeModel = null;
			// Parsing XML Document..
			int eventType = parser.getEventType();

			// Do all the tasks until the Current Position of the parser is at
			// the End of the Document.
			while (eventType != XmlPullParser.END_DOCUMENT) {

				// When an start tags encounters..
				if (eventType == XmlPullParser.START_TAG) {

					{
						// The model exists only inside GetCorporateOfficeAddressResponse. A result
						// element outside it would find a null model.
						if (parser.getName().equals(
								"GetCorporateOfficeAddressResponse")) {
							corporateOfficeModel = new CorporateOfficeModel();

						} else if (parser
								.getName()
								.equals("GetCorporateOfficeAddressResult")) {
							// Setting To 1
							tag = 1;

						}

					}
				}

				// Tag is cleared after the first text event, so only the first text chunk inside
				// the result element is stored.
				if (eventType == XmlPullParser.TEXT) {

					switch (tag) {

					case 1: {

						// Set the CorporateOfficeModel
						corporateOfficeModel
								.setGetCorporateOfficeAddressResult(parser
										.getText());

					}
						break;

					}

					// Setting Tag to 0 as no data to be parsed.
					tag = 0;

				}

				// Condition : End Tag encountered when end tag is
				// GetCorporateOfficeAddressResponse.
				if (eventType == XmlPullParser.END_TAG
						&& parser.getName().equals(
								"GetCorporateOfficeAddressResponse")) {

					vector.addElement(corporateOfficeModel);

				}

				// Setting the next Position of the Parser on the Event Base.
				eventType = parser.next();
			} // <-- End loop

			// The key is a Byte 2, unlike the Integer 2 used by ContactNumberParserHandler.
			hashtable.put((byte) 2, vector);

		} catch (XmlPullParserException e) {
			e.printStackTrace();
		} catch (IOException e2) {
			e2.printStackTrace();
		}

		return hashtable;

	}
}
