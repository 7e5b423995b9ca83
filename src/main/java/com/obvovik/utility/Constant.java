/*
 * Holds app-wide values in static fields: service and store addresses, user-facing message
 * strings, a list of HTTP status codes, a shared six-slot bitmap array, and byte request codes
 * that callers pass to MainController along with a service method name. The url helper lets one
 * system property send any address to another server, and showMessage shows a short toast. Several
 * fields are public and not final, so any class can reassign them and every other reader sees the
 * change.
 */
package com.obvovik.utility;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.Toast;

import java.util.Arrays;
import java.util.List;

public class Constant {
	/**
	 * Kept final, so to reach another server, pass the address through url() instead of editing
	 * it.
	 */
	public final static String BASE_URL = "https://mobileapp.example/ws/Services/wsApp.asmx";
	public static final String LATLONG_URL = "https://maps.googleapis.com/maps/api/geocode/xml";
	public final static String VBD_STORE_BASE_URL = "https://store.example/";
	/**
	 * Prompt and status texts shown to the user, with no formatting placeholders.
	 */
	public static final String USER_NAME = "Please enter distributor id/username and password.";
	public static final String USER_NAME_FORGOT_PASSWORD = "Please enter distributor id/username.";
	public static final String USER_PASSWORD = "Enter password!";
	public static final String NETWORK_AVAILBILITY = "Network is not available.";
	public static final String NETWORK_FAILURE = "Network connection failed.";
	public static final String NUMERICVALUE = "Please enter numeric value!";
	public static final String SUCCESSFULL = "Distributor login successfull!";
	/**
	 * Arrays.asList gives a fixed-size list, so set works but add or remove throws
	 * UnsupportedOperationException. The field is not final, so the whole list can be replaced.
	 */
	public static List<Integer> RESPONSE_STATUS_CODES = Arrays.asList(
			408, 444, 410, 417, 404);
	/**
	 * Shared by the whole process and null until some caller stores a code, so readers must handle
	 * null before unboxing.
	 */
	public static Integer HTTP_RESPONSE_STATUS_CODE = null;
	public static String MSG_NO_NETWORK = "Network connection not available.";
	public static String MSG_TIME_OUT = "Time Out.";
	public static String MSG_CANCLE_REQUEST = "Cancel Request.";
	public static String MSG_RECORD_NOT_FOUND = "Sorry! No record Available.";
	public static String MSG_FILE_NOT_FOUND = "Server not responding.";
	public static String PAN_TYPE = "Pan";
	public static String BANK_TYPE = "Bank";

	public static String SUCCESS = "success";

	/**
	 * The one setting that points the app at another server: the system property "obvovik.server"
	 * (e.g. http://127.0.0.1:8080) replaces the scheme and host of every service address. Unset,
	 * addresses stay as written.
	 */
	public static String url(String address) {
		// The property is read on every call, so setting it later affects only addresses resolved
		// after that.
		String server = System.getProperty("obvovik.server");
		if (server == null || server.length() == 0 || address == null) {
			return address;
		}
		return address.trim().replaceFirst("^[a-zA-Z]+://[^/]+", server.replaceAll("/+$", ""));
	}

	public static String INTENT_STORE_DETAIL = "intent_store_detail";

	/**
	 * One array for the whole process with six slots that start as null, so a writer overwrites
	 * whatever another screen stored there.
	 */
	public static Bitmap[] imgArray = new Bitmap[6];

	/**
	 * Toast.makeText needs a thread with a Looper, so call this from the UI thread.
	 */
	public static void showMessage(Context context, String message) {
		Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
	}

	/**
	 * Request codes, as the voucher fragments pass them to MainController. Only the numeric value
	 * is carried, so declaration order has no effect.
	 */
	public final static byte GET_LOGIN = 0x00;
	public final static byte GET_PROFILE = 0x01;
	public final static byte GET_TRANING = 0x02;
	public final static byte GET_UPDATECONTACTDETAIL = 0x03;
	public final static byte GET_PROFILEIMAGE = 0x04;
	public final static byte GET_COMPANYDETAIL = 0x05;
	public final static byte GET_FEEDBACK = 0x06;
	public final static byte GET_VESTIGEURL = 0x07;
	public final static byte GET_INQUIRY = 0x08;
	public final static byte GET_PRODUCTDETAILS = 0x09;
	public final static byte GET_BONUS = 0x0A;
	public final static byte GET_CORPORATEADDRESS = 0x0B;
	public final static byte GET_MAPLATLONG = 0x0C;
	public final static byte GET_COUNTRY = 0x0D;
	public final static byte GET_STATE = 0x0E;
	public final static byte GET_BRANCHDETAILS = 0x0F;
	public final static byte GET_EVENTS = 0x10;
	public final static byte GET_NEWS = 0x0F;
	public final static byte GET_NOTIFICATION = 0x11;
	public final static byte GET_BONUSINFO = 0x12;
	public final static byte GET_BONUSDETAILS = 0x13;
	public final static byte GET_CONTACTNUMBER = 0x15;
	public final static byte GET_GOOGLELATLONG = 0x14;
	public final static byte GET_POINTDETAIL = 0x16;
	public final static byte GET_DOWNLINE = 0x17;
	public final static byte GET_TRAINING_REQUEST = 0x18;
	public final static byte GET_APPROVED_TRAININGS = 0x19;
	public final static byte GET_CITY = 0x1A;
	public final static byte GET_TRAINING_TYPE = 0x1B;
	public final static byte GET_CO_TRAINER = 0x1C;
	public final static byte GET_TRAININGS_BY_STATUS = 0x1D;
	public final static byte SEND_FEEDBACK = 0x1E;
	public final static byte GET_TRAINING_IMAGES = 0x1F;
	public final static byte GET_FORGOT_PASSWORD = 0x20;
	public final static byte GET_CITYWISE_SALES = 0x21;
	public final static byte GET_TARGET_SALE_VISIBLE = 0x22;
	public final static byte GET_CITY_LIST_BY_TRAINING_TYPE = 0x23;
	public final static byte GET_FEEDBACK_FORM = 0x24;
	public static final byte Get_OS_Version = 0x25;
	public static final byte GET_DOWNLINESEAARCH = 0x26;
	public static final byte GET_PRODUCT_VOUCHER = 0x27;
	public static final byte GET_BONUS_PAY_ORDER = 0x28;
	public static final byte GET_BANK_PAN_IMAGE = 0x29;
	public static final byte GET_NOTICOUNT = 0x2A;
	public static final byte GET_CAR_FUNDS = 0x2B;
	public static final byte GET_UPLINESEAARCH = 0x2C;
	public static final byte GETBANKLIST = 0x2D;
	public static final byte GetBRANCHLIST = 0x2E;
	public static final byte GETUPDATEBNKDETAILs = 0x2F;
	public static final byte GETUPDATEPANDETAILs = 0x30;
	public static final byte GETOTP = 0x31;
	public static final byte ADMINLANDINGDATA = 0x32;
	public static final byte ADMINTRANINGDATA = 0x33;
	public static final byte GETCATGRIES = 0x34;
	public static final byte GetTrainersType = 0x35;
	public static final byte AdminSaveTrainerType = 0x36;
	public static final byte trGetTrainingTypes = 0x38;
	public static final byte AdminDeleteTrainerType = 0x37;
	public static final byte AdminSaveTrainingType = 0x39;
	public static final byte AdminSaveApprovedBudget = 0x3A;
	public static final byte AdminSaveApprovedExpense = 0x3B;
	public static final byte AdminGetProfileDetails = 0x3C;
	public static final byte AdminUpdateUserDetails = 0x3D;
	public static final byte AdminUpdateUserPasswod = 0x3E;
	public static final byte AdminGetTrainersList = 0x3F;
	public static final byte AdminGetTrainerDetail = 0x40;
	public static final byte GetSytetiaAdminPwd = 0x41;
	public static final byte GetTrainingDetailList = 0x42;

	/**
	 * DEVELOPER_MODE is a compile-time constant set to false, so code guarded by it does not run.
	 */
	public static class Config {
		public static final boolean DEVELOPER_MODE = false;
	}

}
