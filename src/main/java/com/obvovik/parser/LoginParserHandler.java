/*
 * Parses a LoginAuthenticityV3Result XML reply into LoginModel objects with a pull parser and
 * returns them in a Hashtable under a Byte key of 0. The result start tag creates a model, and
 * each known child tag sets a field code. The next text event goes to the matching setter, and the
 * result end tag appends the model. Only the model and the code persist between events.
 */
package com.obvovik.parser;

import com.obvovik.model.LoginModel;

import java.io.IOException;
import java.io.StringReader;
import java.util.Hashtable;
import java.util.Vector;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class LoginParserHandler {

	public Hashtable<Object, Vector<String>> getParseData(String parseString) {
		return new Hashtable<Object, Vector<String>>();
	}

	public Hashtable<Object, Vector> getParseDataByModel(String parseString) {
		Hashtable<Object, Vector> tab = new Hashtable<Object, Vector>();
		LoginModel model = null;
		Vector<LoginModel> vec = new Vector<LoginModel>();
		StringReader reader;
		XmlPullParser xppr;
		try {
			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
			xppr = factory.newPullParser();
			reader = new StringReader(parseString);
			xppr.setInput(reader);
			int eventType = xppr.getEventType();
			// -1 means no field is pending; it matches no case below.
			int code = -1;
			while (eventType != XmlPullParser.END_DOCUMENT) {
				if (eventType == XmlPullParser.START_TAG) {
					if (xppr.getName().equals("LoginAuthenticityV3Result")) {
						model = new LoginModel();
					} else if (xppr.getName().equals("DistributorName")) {
						code = 1;
					} else if (xppr.getName().equals("DistributorId")) {
						code = 2;
					} else if (xppr.getName().equals("ProfileImagePath")) {
						code = 4;
					} else if (xppr.getName().equals("Staus")) {
						// Staus maps to 3 and ProfileImagePath to 4, matching the switch cases
						// rather than tag order.
						code = 3;
					} else if (xppr.getName().equals("IsTrainer_Distributor")) {
						code = 5;
					} else if (xppr.getName().equals("DistributorEMailID")) {
						code = 6;
					} else if (xppr.getName()
							.equals("DistributorMobNumber")) {
						code = 7;
					} else if (xppr.getName().equals(
							"DistibutorAddress")) {
						code = 8;
					} else if (xppr.getName().equals("DistributorLevel")) {
						code = 9;
					} else if (xppr.getName().equals("IsApplicable")) {
						// IsApplicable uses 11, which the switch handles as its own case.
						code = 11;
					}
				}

				if (eventType == XmlPullParser.TEXT) {
					// No default: any code without a case, including -1, leaves the model
					// unchanged.
					switch (code) {
					case 1:
						model.setDistributorName(xppr.getText());
						break;
					case 2:
						model.setDistributorId(xppr.getText());
						break;
					case 3:
						model.setStatus(xppr.getText());
						break;
					case 4:
						model.setProfileImagePath(xppr.getText());
						break;
					case 5:
						model.setIsTrainer_Distributor(xppr.getText());
						break;
					case 6:
						model.setDistributorEmailId(xppr.getText());
						break;
					case 7:
						model.setDistributorMobileNumber(xppr.getText());
						break;
					case 8:
						model.setDistributorAddress(xppr.getText());
						break;
					case 9:
						model.setDistributorLevel(xppr.getText());
						break;
					case 11:
						model.setIsApplicable(xppr.getText());
						break;
					}
					// Reset after each text event, so indentation after a field cannot overwrite
					// it.
					code = -1;
				}

				if (eventType == XmlPullParser.END_TAG) {
					if (xppr.getName().equals("LoginAuthenticityV3Result")) {
						vec.addElement(model);
					}
				}
				eventType = xppr.next();
			}
			// The key is a Byte, so lookups must use a Byte 0, not an Integer. On an exception
			// this line is skipped and the table stays empty.
			tab.put((byte) 0, vec);
		} catch (XmlPullParserException e1) {
			e1.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return tab;
	}
}
