/*
 * Holds an enquiry result string and a Newdateset string, both null until set, with int codes 1
 * and 2 and plain accessors and no other logic.
 */
package com.obvovik.model;

public class GenralInquiryModel {
private String GetEnqueryResult=null;
private String Newdateset=null;

public static final int GENRALENQUIRYRESULT=1;
public static final int NEWDATESET=2;

public String getGetEnqueryResult() {
	return GetEnqueryResult;
}

public void setGetEnqueryResult(String getEnqueryResult) {
	GetEnqueryResult = getEnqueryResult;
}

public String getNewdateset() {
	return Newdateset;
}

public void setNewdateset(String newdateset) {
	Newdateset = newdateset;
}
}
