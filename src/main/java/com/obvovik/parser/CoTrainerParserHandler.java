package com.obvovik.parser;

import com.obvovik.model.CoTrainerModel;

import java.io.IOException;
import java.io.StringReader;
import java.util.Hashtable;
import java.util.Vector;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * Parses trainer XML into CoTrainerModel records, one for each Table element.
 */
public class CoTrainerParserHandler {

	/**
	 * Always returns an empty table. The header argument is never read.
	 */
	public Hashtable<Object, Vector<String>> getParseData(String header) {

		Hashtable<Object, Vector<String>> hashtable = new Hashtable<>();

		return hashtable;

	}

	/**
	 * Returns Byte key 3 mapped to the trainer models in document order. It returns an empty table
	 * if parsing throws.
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

			CoTrainerModel coTrainerModel = null;

			// Parsing XML Document..
			int eventType = parser.getEventType();

			// Do all the tasks until the Current Position of the parser is at
			// the End of the Document.
			while (eventType != XmlPullParser.END_DOCUMENT) {

				// When an start tags encounters..
				if (eventType == XmlPullParser.START_TAG) {

					// A new model is started for each Table. TrainerId or TrainerName text before
					// any Table would find a null model.
					if (parser.getName().equals("Table")) {
						coTrainerModel = new CoTrainerModel();

					} else if (parser.getName().equals("TrainerId")) {

						// Storing TAG On Trainer Id
						tag = 1;
					}

					else if (parser.getName().equals("TrainerName")) {

						// Storing TAG On TrainerName
						tag = 2;

					}

				} // << - End if start tag.

				// When TEXT is passable..
				if (eventType == XmlPullParser.TEXT) {

					// Which To Set
					switch (tag) {

					case 1: {

						// Set the TrainerId
						coTrainerModel.setTrainerId(parser.getText());

					}
						break;

					case 2: {

						// Set the TrainerName
						coTrainerModel.setTrainerName(parser.getText());

					}
						break;

					}

					// Setting No One To Be Parsed..
					tag = -1;

				} // End if TEXT

				// When a end tag appears the followings are the instructions
				// given :
				if (eventType == XmlPullParser.END_TAG
						&& parser.getName().equals("Table")) {

					// Added on the closing Table tag, even if neither field was present.
					vactor.addElement(coTrainerModel);

				}

				// Setting the next Position of the Parser on the Event Base.
				eventType = parser.next();
			} // <-- End loop


			// The key is a Byte 3, unlike the Integer 3 key used in CompanyParserHandler.
			hashtable.put((byte) 3, vactor);

		} catch (XmlPullParserException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		return hashtable;

	}
}
