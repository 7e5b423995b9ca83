/*
 * Parses a distributor profile XML reply into one ProfileDetailModel for each NewDataSet element.
 * Each known start tag sets a field code, and the next text event goes to the setter for that
 * code. The code is then reset to -1, so later text is ignored until another known tag appears.
 * The models are returned in a Vector under the key (byte) 13, while getParseData returns an empty
 * table without parsing.
 */
package com.obvovik.parser;

import com.obvovik.model.ProfileDetailModel;

import java.io.IOException;
import java.io.StringReader;
import java.util.Hashtable;
import java.util.Vector;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class ProfileParserHandler {

	public Hashtable<Object, Vector<String>> getParseData(String xmlData) {
		Hashtable<Object, Vector<String>> hTableData = new Hashtable<Object, Vector<String>>();
		return hTableData;
	}

	public Hashtable<Object, Vector> getParseDataByModel(String xmlData) {
		Hashtable<Object, Vector> hTableData = new Hashtable<Object, Vector>();
		Vector arrayList = new Vector();
		// Starts at -1, not 0, because 0 is the code for DistributorId. Starting at 0 would send
		// any text before the first known tag into setDistributerid_Text.
		int switchCase = -1;
		boolean isProcess = false;
		// Created at each NewDataSet start tag. Field tags are expected inside that element, since
		// the setters are called on this reference.
		ProfileDetailModel profileDetailModel = null;

		XmlPullParserFactory xmlPullParserFactory;
		try {
			xmlPullParserFactory = XmlPullParserFactory.newInstance();
			XmlPullParser xmlPullParser = xmlPullParserFactory.newPullParser();

			xmlPullParser.setInput(new StringReader(xmlData));

			int event = xmlPullParser.getEventType();

			while (event != XmlPullParser.END_DOCUMENT) {

				if (event == XmlPullParser.START_TAG) {
					// Set on the first start tag and stays true for the rest of the parse.
					isProcess = true;
					// Codes are not numbered in tag order: DistributorId is 0,
					// Co_DistributorLastName 15, TotalBonus 14, and the branch and bank id tags 26
					// to 28. Each case below must therefore be matched to its tag by number, not
					// by position.
					if (xmlPullParser.getName().equals("NewDataSet")) {
						profileDetailModel = new ProfileDetailModel();

					} else if (xmlPullParser.getName().equals(
							"DistributorFirstName")) {
						switchCase = 1;
					} else if (xmlPullParser.getName().equals(
							"DistributorLastName")) {
						switchCase = 2;
					} else if (xmlPullParser.getName().equals("DistributorId")) {
						switchCase = 0;
					} else if (xmlPullParser.getName().equals(
							"Co_DistributorFirstName")) {
						switchCase = 3;
					} 
					else if (xmlPullParser.getName().equals(
							"Co_DistributorLastName")) {
						switchCase = 15;
					} 
					else if (xmlPullParser.getName().equals(
							"UplineDistributorId")) {
						switchCase = 4;
					} else if (xmlPullParser.getName().equals(
							"DistributorAddress1")) {
						switchCase = 5;
					} else if (xmlPullParser.getName().equals("CityName")) {
						switchCase = 6;
					} else if (xmlPullParser.getName().equals("CountryName")) {
						switchCase = 7;
					} else if (xmlPullParser.getName().equals(
							"DistributorPinCode")) {
						switchCase = 8;
					} else if (xmlPullParser.getName().equals(
							"DistributorPANNumber")) {
						switchCase = 9;
					} else if (xmlPullParser.getName().equals(
							"DistributorEMailID")) {
						switchCase = 10;
					}

					else if (xmlPullParser.getName().equals(
							"DistributorTeleNumber")) {
						switchCase = 11;
					}
					else if (xmlPullParser.getName().equals(
							"DistributorMobNumber")) {
						switchCase = 12;
					}
					
					else if (xmlPullParser.getName().equals(
							"TotalBonus")) {
						switchCase = 14;
					}
					
					else if (xmlPullParser.getName().equals(
							"ProfileImagePath")) {
						switchCase = 16;
					}
					
					else if (xmlPullParser.getName().equals(
							"DistributorBankName")) {
						switchCase = 17;
					}
					else if (xmlPullParser.getName().equals(
							"DistributorBranchName")) {
						// Bank fields use codes 17 to 19 and 26 to 28. BranchName 26, BranchCode
						// 27 and BankId 28 reach setDistributorBranchName,
						// setDistributorBranchCode and setDistributorBankId respectively.
						switchCase = 26;
					}
					else if (xmlPullParser.getName().equals(
							"DistributorBankId")) {
						switchCase = 28;
					}
					else if (xmlPullParser.getName().equals(
							"DistributorBranchCode")) {
						switchCase = 27;
					}
					else if (xmlPullParser.getName().equals(
							"BankAcNumber")) {
						switchCase = 18;
					}
					else if (xmlPullParser.getName().equals(
							"IFSCCode")) {
						switchCase = 19;
					}
					
					else if (xmlPullParser.getName().equals(
							"DistributorTitle")) {
						switchCase = 20;
					}
					else if (xmlPullParser.getName().equals(
							"DOB")) {
						switchCase = 21;
					}
					else if (xmlPullParser.getName().equals(
							"Co_DistributorTitle")) {
						switchCase = 22;
					}
					else if (xmlPullParser.getName().equals(
							"Co_DistributorDOB")) {
						switchCase = 23;
					}
					else if (xmlPullParser.getName().equals(
							"IsVerifyBankDoc")) {
						// The verification flags are numbered against tag order: IsVerifyBankDoc
						// is 25 and IsVerifyPanDoc is 24. The cases below call setIsVerifyBankDoc
						// for 25 and setIsVerifyPanDoc for 24, so each flag still reaches its own
						// setter.
						switchCase = 25;
					}
					else if (xmlPullParser.getName().equals(
							"IsVerifyPanDoc")) {
						switchCase = 24;
					}
					
					else if (xmlPullParser.getName().equals(
							"Designation")) {
						switchCase = 29;
					}
					
					else if (xmlPullParser.getName().equals(
							"Bank Verification Status")) {
						switchCase = 30;
					}
					
					else if (xmlPullParser.getName().equals(
							"Pan Verification Status")) {
						switchCase = 31;
					}
									
					
				}
				if (isProcess) {
					if (event == XmlPullParser.TEXT) {
						// For example, <TotalBonus>150</TotalBonus> sets the code to 14, so
						// setTotal_bonus receives "150", and the code then drops back to -1.
						switch (switchCase) {
						// Reached only right after a DistributorId start tag, because the code
						// otherwise rests at -1.
						case 0:
							profileDetailModel.setDistributerid_Text(xmlPullParser.getText());
							break;
							
						case 1:
							profileDetailModel.setFirstName_Text(xmlPullParser
									.getText());
							break;
						case 2:
							profileDetailModel.setLastName_Text(xmlPullParser
									.getText());
							break;
						case 3:
							profileDetailModel
									.setCo_distributer_Text(xmlPullParser
											.getText());
							break;
						case 4:
							profileDetailModel.setUpline_Text(xmlPullParser
									.getText());
							break;
						case 5:
							profileDetailModel.setAddress_Text(xmlPullParser
									.getText());
							break;
						case 6:
							profileDetailModel.setCity_Text(xmlPullParser
									.getText());
							break;
						case 7:
							profileDetailModel.setCountry_text(xmlPullParser
									.getText());

							break;
						case 8:
							profileDetailModel.setPincode_Text(xmlPullParser
									.getText());
							break;
						case 9:
							profileDetailModel.setPannumber_text(xmlPullParser
									.getText());
							break;
						case 10:
							profileDetailModel.setEmailText(xmlPullParser
									.getText());
							break;

						case 11:
							profileDetailModel.setPhonenumText(xmlPullParser
									.getText());
							break;
						case 12:
							profileDetailModel.setMobilenumTExt(xmlPullParser
									.getText());
							break;
						case 14:
							profileDetailModel.setTotal_bonus(xmlPullParser
									.getText());
							break;
						case 15:
							profileDetailModel.setCo_distributer_lastname(xmlPullParser
									.getText());
							break;
						case 16:
							profileDetailModel.setProfileImagePath(xmlPullParser
									.getText());
							break;
						case 17:
							profileDetailModel.setDistributorBankName(xmlPullParser
									.getText());
							break;
						case 18:
							profileDetailModel.setBankAcNumber(xmlPullParser
									.getText());
							break;
						case 19:
							profileDetailModel.setIFSCCode(xmlPullParser
									.getText());
							break;
						case 20:
							profileDetailModel.setDistributorTitle(xmlPullParser
									.getText());
							break;
						case 21:
							profileDetailModel.setDistributorDOB(xmlPullParser
									.getText());
							break;
						case 22:
							profileDetailModel.setCoDistributorTitle(xmlPullParser
									.getText());
							break;
						case 23:
							profileDetailModel.setCoDistributorDOB(xmlPullParser
									.getText());
							break;
						case 24:
							profileDetailModel.setIsVerifyPanDoc(xmlPullParser
									.getText());
							break;
						case 25:
							profileDetailModel.setIsVerifyBankDoc(xmlPullParser
									.getText());
							break;
						case 26:
							profileDetailModel.setDistributorBranchName(xmlPullParser
									.getText());
							break;
							
						case 27:
							profileDetailModel.setDistributorBranchCode(xmlPullParser
									.getText());
							break;
							
						case 28:
							profileDetailModel.setDistributorBankId(xmlPullParser
									.getText());
							break;
							
						case 29:
							profileDetailModel.setDesignation(xmlPullParser.getText());
							break;
							
						case 30:
							profileDetailModel.setBankVerificationStatus(xmlPullParser.getText());
							break;
							
						case 31:
							profileDetailModel.setPanVerificationStatus(xmlPullParser.getText());
							break;

						// Codes with no case, including -1, land here and the text is dropped.
						default:
							break;
						}

						// Reset after every text event, matched or not, so whitespace between tags
						// is not given to the previous field. An element with no text keeps its
						// code until the next text event arrives.
						switchCase = -1;
					}
				}

				// Unlike the product parser, this one does not reset the code on end tags; the
				// reset after each text event does that job.
				if (event == XmlPullParser.END_TAG) {
					if (xmlPullParser.getName().equals("NewDataSet")) {
						// One model is added for each NewDataSet, so a reply with a single data
						// set yields a one-element list.
						arrayList.addElement(profileDetailModel);
					}

				}
				event = xmlPullParser.next();
			}
			// Byte key 13. The put happens only after the loop completes, so when an exception is
			// caught the returned table has no entries.
			hTableData.put((byte) 13, arrayList);
		} catch (XmlPullParserException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return hTableData;
	}
}
