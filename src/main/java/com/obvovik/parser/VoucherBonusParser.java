/*
 * Reads an XML response string with a pull parser and builds one VoucherModel per Table element.
 * Each model takes its distributor id, voucher number, amount, status, validity, order number,
 * invoice number and invoice date from the child elements. A start tag sets a code from 0 to 7,
 * and the following text event hands that text to the matching setter. The Table end tag appends
 * the model to the list returned under the Byte key 8.
 */
package com.obvovik.parser;

import com.obvovik.model.VoucherModel;

import java.io.IOException;
import java.io.StringReader;
import java.util.Hashtable;
import java.util.Vector;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * @desc Handels WebService XML Response and parses the value to be set in respected UI
 * 
 */
public class VoucherBonusParser {

	public Hashtable<Object, Vector<String>> getParseData(String soap_result) {
		Hashtable<Object, Vector<String>> h = new Hashtable<Object, Vector<String>>();

		return h;
	}

	public Hashtable<Object, Vector> getParseDataByModel(String str) {

		// The idle value is -1 since code 0 belongs to DistributorId.
		int flag = -1;
		Hashtable<Object, Vector> hashTable = new Hashtable<Object, Vector>();
		Vector<VoucherModel> newsVector = new Vector<VoucherModel>();

		try {
			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
			XmlPullParser xpp = factory.newPullParser();
			xpp.setInput(new StringReader(str));
			int eventType = xpp.getEventType();
			VoucherModel voucherModel = null;

			while (eventType != XmlPullParser.END_DOCUMENT) {
				if (eventType == XmlPullParser.START_TAG) {
					String tag = xpp.getName();

					// Each Table start replaces voucherModel, so fields go into the model of the
					// enclosing Table while the earlier model stays in the list.
					if (tag.equals("Table")) {
						voucherModel = new VoucherModel();
					}else if (tag.equals("DistributorId")) {
						flag = 0;
					}else if (tag.equals("VoucherNo")) {
						flag = 1;
					}else if (tag.equals("Amount")) {
						flag = 2;
					}else if (tag.equals("VoucherStatus")) {
						flag = 3;
					}else if (tag.equals("ValidTill")) {
						flag = 4;
					}else if (tag.equals("OrderNo")) {
						flag = 5;
					}else if (tag.equals("InvoiceNo")) {
						flag = 6;
					}else if (tag.equals("InvoiceDate")) {
						flag = 7;
					}

				}
				if (eventType == XmlPullParser.TEXT) {
					switch (flag) {
					case 0:
						voucherModel.setDistributorId(xpp.getText());
						break;
					case 1:
						voucherModel.setVoucherNo(xpp.getText());
						break;
					case 2:
						voucherModel.setAmount(xpp.getText());
						break;
					case 3:
						voucherModel.setVoucherStatus(xpp.getText());
						break;
					case 4:
						voucherModel.setValidTill(xpp.getText());
						break;
					case 5:
						voucherModel.setOrderNo(xpp.getText());
						break;
					case 6:
						voucherModel.setInvoiceNo(xpp.getText());
						break;
					case 7:
						voucherModel.setInvoiceDate(xpp.getText());
						break;
					
					}
					// Resetting after every text event means only the text directly after a field
					// tag is stored; whitespace that follows it is ignored.
					flag = -1;
				}
				if (eventType == XmlPullParser.END_TAG) {
					if (xpp.getName().equals("Table")) {
						newsVector.addElement(voucherModel);
					}
				}

				eventType = xpp.next();

			}

			hashTable.put((byte) 8, newsVector);

		} catch (XmlPullParserException e1) {
			e1.printStackTrace();
		} catch (IOException e1) {
			e1.printStackTrace();
		}

		return hashTable;
	}

}
