/*
 * Shows one month's bonus statement for a distributor in a single ListView and switches it between
 * a bonus breakdown and company payment details. onCreate reads the month from the launching
 * Intent and fetches the bonus breakdown with Volley. parseJson fills the shared model objects and
 * swaps in the matching adapter, and later tab presses reuse that cached data instead of fetching
 * again. A camera button captures a thumbnail, which is scaled, JPEG-encoded and uploaded as
 * Base64 through MainController. On a successful reply, setScreenData starts ImageDownloadAsync to
 * fetch the new image and store it in the local database, and the check field tells setScreenData
 * which kind of reply to expect.
 */
package com.obvovik.bonus;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.obvovik.R;
import com.obvovik.SlidingPanelActivity;
import com.obvovik.controller.MainController;
import com.obvovik.database.DatabaseManager;
import com.obvovik.model.BONUSDetailModel;
import com.obvovik.model.BonusCompanyDetailModel;
import com.obvovik.model.ProfileImageModel;
import com.obvovik.model.UpdateContactDetails;
import com.obvovik.utility.Constant;
import com.obvovik.utility.Utility;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.kobjects.base64.Base64;

public class BonusDetailsActivity extends SlidingPanelActivity {
   
	ListView listview;
	TextView bonusdate;
	TextView firstName;
	TextView firstNametopbar;
	TextView bonus_header_text;
	TextView bonus_point;
	TextView bonus_point_text;
	Button company_detsil_btn;
	Button bonus_details_btn;
	Button view_Details;
	ProfileDetails adapter = null;
	BonusDetailAdapter Bonusadapter=null;
	/**
	 * Base query URLs that end at the DistributorId parameter; getAPIData appends the encoded
	 * distributor id, then "&bvm=" and the encoded month, so each must keep ending with "=".
	 */
	public static String TRANSFR = "https://ivr.example/wsBonus.asmx/getBonus?DistributorId=";
	public static String BONUSDETAIL = "https://ivr.example/wsBonus.asmx/getBonusInDetail?DistributorId=";
	TextView details_text;
	/**
	 * Selects how setScreenData reads a MainController reply: 0 and 1 each have a branch, while 2
	 * and 3 match neither, so any reply is ignored. It starts at 3, becomes 1 just before an image
	 * upload, and becomes 2 whenever bonus data is shown.
	 */
	private int check=3;
	/**
	 * Request code passed to startActivityForResult and matched in onActivityResult.
	 */
	private static final int CAMERA_RESULT = 0;
	/**
	 * Both adapters fill in row values only while this is false; otherwise rows show labels alone.
	 * The company tab resets it to false before it rebuilds the list.
	 */
	boolean flag = false;
	Button cemra_btn;
	Bitmap photo;
	File destination, camerapic_location;
	NumberFormat numberFormatter;
	private DatabaseManager dbManager;
	private SlidingPanelActivity.ShowLoading dialog;
	private RequestQueue requestQueue;
	private Uri mImageCaptureUri;
	/*** String For company list **/

	String[] Companylist_details = { "BONUS MONTH:", "NET PAY:", "TYPE:",
			"CHEQUE/VOUCHER NO.:", "CHEQUE DATE:" };

	/**
	 * Row labels for BonusDetailAdapter, which maps positions 0 to 10 to fixed model fields in
	 * this order, so inserting or reordering a label shifts every value after it.
	 */
	String[] Bonus_detail_list = { "PERFORMANCE BONUS:", "DIRECTOR BONUS:",
			"LEADERSHIP BONUS:", "TRAVEL FUND", "CAR FUND:", "HOUSE FUND:",
			"SCHEME FUND:", "Elite Bonus:", "TOTAL PAYABLE:", "TDS:",
			"NETPAY:", };
	/**
	 * YearMonth is sent to the server as the bvm query value, while mon and mYear are used only to
	 * build the curDate label.
	 */
	String YearMonth = "";
	String mon =  "";
	String curDate =  "";
	String Total_Bonus = "";
	int mYear;
	String x1, x2, x3, x4, x5, x6, x7, x8, x9;


	/**
	 * These lists act as caches: onClick fetches again only when the matching list is empty. Each
	 * parsed row adds the one shared model object, so every entry refers to bonusDetailObject or
	 * bonusCompanyObject.
	 */
	private ArrayList<BONUSDetailModel> bonusDetailsModal = new ArrayList<BONUSDetailModel>();
	private ArrayList<BonusCompanyDetailModel> bonusCompanyDetailsModal = new ArrayList<BonusCompanyDetailModel>();
	private ArrayList<Object> firstType = new ArrayList<Object>();
	/**
	 * Single model instances that parseJson overwrites for each row of a response, so after
	 * parsing they hold the last row's values; the adapters and the cached-tab methods read them.
	 */
	BonusCompanyDetailModel bonusCompanyObject = null;
	BONUSDetailModel bonusDetailObject = null;
	ArrayAdapter<String> adapter1;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		// The layout id goes to the base activity's onCreate overload instead of to setContentView
		// here.
		super.onCreate(savedInstanceState, R.layout.genratebonus);

		bonusCompanyObject = new BonusCompanyDetailModel();
		bonusDetailObject = new BONUSDetailModel();

		sliderCheck = 1;
		// Must be created before the first getAPIData call below, because that method calls
		// dialog.run().
		dialog = new ShowLoading();
		Utility.initFonts(getApplicationContext());
		numberFormatter = NumberFormat.getNumberInstance(new Locale("en", "IN"));
		dbManager =new DatabaseManager(getApplicationContext());

		if(sliderCheck==2)
		{
			flagMenu=1;
			profi_icon_img.setBackgroundResource(R.drawable.profi_icon);
			contact_icon_img.setBackgroundResource(R.drawable.contact_icon);
			bonus_icon_img.setBackgroundResource(R.drawable.select_bonus_icon);
			branch_icon_img.setBackgroundResource(R.drawable.branc_icon);
			traning_icon_img.setBackgroundResource(R.drawable.traning_icon);
			news_icon_img.setBackgroundResource(R.drawable.new_icon);
			company_icon_img.setBackgroundResource(R.drawable.company_icon);
			product_icon_img.setBackgroundResource(R.drawable.product_icon);
			feedback_icon_img.setBackgroundResource(R.drawable.feedback_icon);
			downline_menu_img.setBackgroundResource(R.drawable.smalldownline);
			point_menu_img.setBackgroundResource(R.drawable.smalpoint);
			tr_My_Trainings_img.setBackgroundResource(R.drawable.tr_mytrainings);
			tr_Request_New_Training_img.setBackgroundResource(R.drawable.tr_requestnewtrainings);
			notification_optionmenu_img.setBackgroundResource(R.drawable.noti_unselected);
			voucher_optionmenu_menu_img.setBackgroundResource(R.drawable.voucher_lefticon);
			funds_optionmenu_menu_img.setBackgroundResource(R.drawable.funds_icon);
			
			funds_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			profile_menu_layuot.setBackgroundResource(R.drawable.menu_bar);
			bonus_optionmenu.setBackgroundResource(R.drawable.select_bar);
			branches_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			traning_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			news_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			company_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			products_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			feedback_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			contacts_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			downline_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			point_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			tr_My_Trainings.setBackgroundResource(R.drawable.menu_bar);
			tr_Request_New_Training.setBackgroundResource(R.drawable.menu_bar);
			notification_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			voucher_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			
		}

		// The launching Intent must carry extras with YearMonth, mon and temYear; getExtras() is
		// dereferenced directly. curDate joins the month name and year with one space for the
		// bonusdate label.
		YearMonth = getIntent().getExtras().getString("YearMonth");
		mon = getIntent().getExtras().getString("mon");
		mYear = getIntent().getExtras().getInt("temYear");
		curDate = mon+ " "+ mYear;
		company_detsil_btn = (Button) findViewById(R.id.company_details_btn);
		bonus_details_btn = (Button) findViewById(R.id.bonus_detail_btn);
		view_Details = (Button) findViewById(R.id.view_bonus_statement);
		cemra_btn = (Button)findViewById(R.id.cemra_btn);
		company_detsil_btn.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		bonus_details_btn.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		view_Details.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		CaptionImageThumbnail	 = (ImageView) findViewById(R.id.CaptionimageThumbnail);
		bonusdate = (TextView) findViewById(R.id.bonusdate);
		firstName = (TextView) findViewById(R.id.first_name);
		firstNametopbar=(TextView) findViewById(R.id.Nametopbar);
		bonus_header_text=(TextView) findViewById(R.id.bonus_header_text);
		bonusdate.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		firstName.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		firstNametopbar.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		bonus_header_text.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		
		// The first fetch starts before listview is assigned further down. This works because
		// Volley delivers the response on the main thread after onCreate has returned, and by then
		// listview is set.
		if (isNetworkConnected()) {
			getAPIData(Distributer_id, YearMonth, "BONUS",BONUSDETAIL);
		} else {
			Toast.makeText(this, "Connect to internet please",Toast.LENGTH_LONG).show();
		}

		// The bonus tab is highlighted as the default because the first fetch requests BONUS data.
		bonus_details_btn.setBackgroundResource(R.drawable.bonusselect);
		listview = (ListView) findViewById(R.id.company_details_list);
		cemra_btn.setOnClickListener(Cameralistener);
		// This path is only written to the log when the camera starts. The capture Intent carries
		// no output location, so the camera returns just a small thumbnail in the "data" extra.
		camerapic_location=new File(Environment.getDownloadCacheDirectory() ,"CameraPic");
	}

	/**
	 * Starts the image capture only when flagMenu is 1 and the device reports a camera feature; if
	 * no camera is reported it shows a toast, and for any other flagMenu value it does nothing.
	 */
	private View.OnClickListener Cameralistener = new View.OnClickListener() {

		@Override
		public void onClick(View view) {
			if(flagMenu==1)
			{
				if(getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)){
					Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
					Log.d("++++++++++++++++++", "Path = " + camerapic_location.getAbsolutePath());
					startActivityForResult(cameraIntent, CAMERA_RESULT);			             	
				}else{
					Toast.makeText(getBaseContext(), "Camera is not available", Toast.LENGTH_LONG).show();
				}
			}
		}
	};

	/** Handle acquiring camera picture. If there is no problem collecting the data,
	 * it is decoded into a Bitmap and assigned to the view. */	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) 
	{
		// Reads the thumbnail Bitmap from the "data" extra and shows it in both the caption
		// thumbnail and the profile image. It then uploads a 200x200 JPEG copy of it. Any
		// exception in these steps is printed and dropped, and the screen keeps whatever it
		// already shows.
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) 
		{
		case CAMERA_RESULT:	        

			if (data != null) 
			{ 
				try
				{
					photo = (Bitmap) data.getExtras().get("data");
					CaptionImageThumbnail.setImageBitmap(photo);
					bitmapProfile = photo;
					if(bitmapProfile!=null)
						profileImage.setImageBitmap(bitmapProfile);

					// Must be set before ChangeProfileImages so that setScreenData reads the reply
					// as an image-upload result under key 1.
					check=1;
					// Only the uploaded copy is scaled, without filtering; bitmapProfile still
					// holds the full thumbnail shown on screen.
					photo = Bitmap.createScaledBitmap(photo, 200, 200, false);
					byte[] myByteArray = getImageUri(getApplicationContext(), photo);
					ChangeProfileImages(Distributer_id,myByteArray);
				}
				catch(Exception e)
				{
					e.printStackTrace();
				}


			}
			break;
		}
	}

	/**
	 * Compresses the bitmap to JPEG at quality 100 and returns the raw bytes; the context argument
	 * is not read.
	 */
	public byte[] getImageUri(Context inContext, Bitmap inImage) {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
		byte[] byteArray = bytes.toByteArray();
		return byteArray;
	}

	/**
	 * Resolves a content Uri to the DATA column of its first row. The query must return a non-null
	 * cursor with at least one row, or moveToFirst and getString fail.
	 */
	public String getRealPathFromURI(Uri contentUri) {
		Cursor cursor = getContentResolver().query(contentUri, null, null,
				null, null);
		cursor.moveToFirst();
		String s = cursor.getString(cursor
				.getColumnIndex(MediaStore.Images.Media.DATA));
		cursor.close();
		return s;
	}
	/**
	 * Only checks that an active network exists; it does not test whether the server can be
	 * reached.
	 */
	private boolean isNetworkConnected() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo ni = cm.getActiveNetworkInfo();
		if (ni == null) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * Dispatches clicks by view id. Both tabs fetch from the server only when their cached list is
	 * empty; otherwise they rebuild the adapter from the stored model object. The bonus tab first
	 * requires Utility.isOnline, and the company tab acts only when flagMenu is 1.
	 */
	public void onClick(View v) {
		int id = v.getId();
		switch (id) {

		case R.id.bonus_detail_btn:
			if(Utility.isOnline(getApplicationContext()))
			{
			company_detsil_btn
					.setBackgroundResource(R.drawable.companybon);
			bonus_details_btn.setBackgroundResource(R.drawable.bonusselect);
			// Setting 2 keeps setScreenData from treating a later controller reply as an upload
			// result.
			check=2;
			if (bonusDetailsModal.size() == 0) {
				if (isNetworkConnected()) {
					getAPIData(Distributer_id, YearMonth, "BONUS",BONUSDETAIL);
				} else {
					Toast.makeText(this, "Connect to internet please",
							Toast.LENGTH_LONG).show();
				}
			} else {
				getBonusDetail();
			}
		}
		else
		{
			Constant.showMessage(getApplicationContext(), "Network is not available.");
		}
			break;
		// Opens another instance of this activity with no extras.
		case R.id.view_detail_button:
			Intent intent= new Intent(getApplicationContext(), BonusDetailsActivity.class);
			startActivity(intent);
			break;
		case R.id.company_details_btn:
			if(flagMenu==1)
			{
				// Clears flag so the rebuilt company adapter fills in its values.
				flag = false;
				company_detsil_btn
				.setBackgroundResource(R.drawable.comselected);
				bonus_details_btn
				.setBackgroundResource(R.drawable.bonusdetail);
				if (bonusCompanyDetailsModal.size() == 0) {
					if (isNetworkConnected()) {
						// Any type other than "BONUS" makes parseJson fill the company model, so
						// "TRNSFR" selects that branch.
						getAPIData(Distributer_id, YearMonth, "TRNSFR",TRANSFR);
					} else {
						Toast.makeText(this,
								"Connect to internet please",
								Toast.LENGTH_LONG).show();
					}
				} else {
					getCompanyDetailsDetails();
				}
			}
			break;

		}

	}

	@Override
	public void onDestroy() {
		// Stops the queue so pending requests are not dispatched to a destroyed activity, and
		// clears it so getAPIData would create a fresh one.
		if (requestQueue != null) {
			requestQueue.stop();
			requestQueue = null;
		}
		super.onDestroy();
	}

	/**
	 * Shows the loading dialog, builds the query URL, and queues a GET; both the success and the
	 * error listener dismiss the dialog. The queue is created lazily on first use and reused for
	 * later calls.
	 */
	private void getAPIData(String distributor, String myear,
			final String type, String Url) {
		dialog.run();
		// Both query values are URL-encoded, so a distributor id "A 1" is sent as "A+1" and "a&b"
		// as "a%26b", which keeps them from breaking the query string.
		final String get_Bonus_url = Url + encodeQueryValue(distributor)
				+ "&bvm=" + encodeQueryValue(myear);

		StringRequest stringRequest = new StringRequest(com.android.volley.Request.Method.GET, Constant.url(get_Bonus_url), new Response.Listener<String>() {

			@Override
			public void onResponse(String response) {
				// Parsing happens before the dismiss, so the dialog stays up while the adapters
				// are built.
				parseJson(response, type);
				dialog.dismis();
			}

		}, new Response.ErrorListener() {

			@Override
			public void onErrorResponse(VolleyError error) {
				// Errors are only logged. The cached list stays empty, so the next press of the
				// matching tab tries the fetch again.
				Log.e("Error", "Server Error: " + error.getMessage());
				dialog.dismis();

			}
		});
		// Adding request to request queue
		if (requestQueue == null) {
			requestQueue = Volley.newRequestQueue(this);
		}
		requestQueue.add(stringRequest);
	}

	/**
	 * Encodes a query value as UTF-8 form data. A null value becomes the text "null". UTF-8 is
	 * always supported by Java, so the catch branch, which returns the value unencoded, is only a
	 * formal fallback.
	 */
	private static String encodeQueryValue(String value) {
		if (value == null) {
			return String.valueOf(value);
		}
		try {
			return URLEncoder.encode(value, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			return value;
		}
	}

	/**
	 * Expects a top-level JSON array. An empty array shows "No record found." and closes the
	 * screen. Entries that are not objects, or are empty objects, are skipped. optString returns
	 * an empty string for missing keys, so parsed fields are never null. Malformed JSON is printed
	 * and leaves the lists unchanged.
	 */
	private void parseJson(String response, final String type) {
		try {
			JSONArray jsonarry = new JSONArray(response);
			if (jsonarry.length() > 0) {
				for (int i = 0; i < jsonarry.length(); i++) {
					JSONObject json = jsonarry.optJSONObject(i);
					if (json != null && json.length() > 0) {
						// The type comparison ignores case, and every value other than "BONUS"
						// falls through to the company branch.
						if (type.equalsIgnoreCase("BONUS")) {
							bonusDetailObject
									.setDistributerName(json
											.optString("Distributor_name"));
							bonusDetailObject
									.setBonusMonth(json
											.optString("BonusMonth"));
							bonusDetailObject.setUpline(json
									.optString("Upline"));
							bonusDetailObject.setdStatus(json
									.optString("dStatus"));
							bonusDetailObject.setCumbp(json
									.optString("Cumbp"));
							bonusDetailObject.setCumBv(json
									.optString("CumBv"));
							bonusDetailObject.setSbp(json.optString("sbp"));
							bonusDetailObject.setSbv(json.optString("sbv"));
							bonusDetailObject
									.setPcent(json.optString("pcent"));
							bonusDetailObject.setGbp(json.optString("gbp"));
							bonusDetailObject.setGbv(json.optString("gbv"));
							bonusDetailObject.setTds(json.optString("tds"));
							bonusDetailObject
									.setNetpay(json.optString("netpay"));
							bonusDetailObject.setGb(json.optString("gb"));

							bonusDetailObject.setPb(json.optString("pb"));
							bonusDetailObject.setBvm(json.optString("bvm"));
							bonusDetailObject.setDb(json.optString("db"));
							bonusDetailObject
									.setLobpv(json.optString("lobpv"));
							bonusDetailObject.setTF(json.optString("TF"));
							bonusDetailObject.setCf(json.optString("cf"));
							bonusDetailObject.setCarfund(json
									.optString("Carfund"));
							bonusDetailObject.setHouseFund(json
									.optString("HouseFund"));
							bonusDetailObject.setSchemebonus(json
									.optString("Schemebonus"));
							bonusDetailObject
									.setTotPv(json.optString("TotPv"));
							bonusDetailObject
									.setTotBv(json.optString("TotBv"));
							bonusDetailObject.setBp(json.optString("bp"));
							bonusDetailObject.setNofa(json.optString("nofa"));
							bonusDetailObject.setEbp(json.optString("ebp"));
							bonusDetailObject.setPerPV(json.optString("perPV"));
							bonusDetailObject.setTotalPayable(json
									.optString("TotalPayable"));
							// The "Elitebonus" key is stored through setEliteClub and shown at row
							// 7 of BonusDetailAdapter.
							bonusDetailObject.setEliteClub(json
									.optString("Elitebonus"));
							bonusDetailsModal.add(bonusDetailObject);
							firstType.add(bonusDetailObject);
							// Posts an adapter rebuild for each row; because all rows write the
							// same object, the last row's values are the ones displayed.
							runOnUiThread(new Runnable() {

								@Override
								public void run() {
								check=2;
									if (bitmapProfile != null)
										CaptionImageThumbnail
												.setImageBitmap(bitmapProfile);
									firstName.setText(bonusDetailObject.getDistributerName());
									// The distributor name is also handed to the base activity's
									// session, alongside the two name labels.
									session.setDistributerName(bonusDetailObject.getDistributerName());
									firstNametopbar.setText(bonusDetailObject.getDistributerName());
									bonusdate.setText(curDate);
									Bonusadapter = new BonusDetailAdapter(getApplicationContext(), Bonus_detail_list, bonusDetailObject);
									listview.setAdapter(Bonusadapter);
									dialog.dismis();

								}

							});
						} else {
							bonusCompanyObject.setDistributorId(json
									.optString("DistributorId"));
							bonusCompanyObject
									.setT_bvm(json.optString("bvm"));
							bonusCompanyObject
									.setT_pybl(json.optString("pybl"));
							bonusCompanyObject.setT_tds(json.optString("tds"));
							bonusCompanyObject
									.setT_paid(json.optString("paid"));
							bonusCompanyObject.setT_chqdate(json
									.optString("chqdate"));
							bonusCompanyObject
									.setT_mop(json.optString("MOP"));
							bonusCompanyObject.setT_cvnumber(json
									.optString("Vch_Chq_No"));
							bonusCompanyObject.setT_cqno(json
									.optString("cqno"));
							bonusCompanyDetailsModal
									.add(bonusCompanyObject);
							// Adds the whole company list to firstType, unlike the bonus branch,
							// which adds the single object.
							firstType.add(bonusCompanyDetailsModal);
							runOnUiThread(new Runnable() {

								@Override
								public void run() {

									adapter = new ProfileDetails(
											getApplicationContext(),
											Companylist_details,
											bonusCompanyObject);
									listview.setAdapter(adapter);
									dialog.dismis();

								}
							});

						}
					}
				}
			} else {
				// Reached only when the array has no elements at all; a non-empty array whose
				// entries are all skipped leaves the screen open with no adapter change.
				Toast.makeText(this, "No record found.", Toast.LENGTH_LONG)
						.show();
				finish();
			}

		} catch (JSONException e) {
			e.printStackTrace();

		}

	}

	/**
	 * Sends DistributorId and YearMonth to the "GetBonusTransferDetails_t" service through
	 * MainController with code 18, then shows the dialog. Hashtable.put throws
	 * NullPointerException on a null value, so both arguments must be non-null.
	 */
	public void getBonusCompanyDetails(String distributorId, String yearmonth) {

		Hashtable hashtable = new Hashtable();
		hashtable.put("DistributorId", distributorId);
		hashtable.put("YearMonth", yearmonth);
		MainController objController = new MainController(
				getApplicationContext(), this,
				"GetBonusTransferDetails_t", (byte) 18);
		objController.RequestService(hashtable);
		dialog.run();

	}
	/**
	 * Sends the image bytes as a Base64 string with the distributor id to "ChangeProfileImages"
	 * through MainController with code 4. Any exception is swallowed, in which case the dialog is
	 * not shown and no reply arrives.
	 */
	public void ChangeProfileImages(String distributorId, byte[] image) {

		try {
			Hashtable hashtable = new Hashtable();
			hashtable.put("DistributorId", distributorId);
			hashtable.put("ImageByteArray", Base64.encode(image));
			MainController objController = new MainController(
					getApplicationContext(), this,
					"ChangeProfileImages", (byte) 4);
			objController.RequestService(hashtable);
			dialog.run();
		} catch (Exception e) {
		}
	}

	/**
	 * Same request shape as getBonusCompanyDetails, but for the "GetPERSONAL_BonusInfo_V1_t"
	 * service with code 19.
	 */
	public void getBonusDetails(String distributorId, String yearmonth) {

		Hashtable hashtable = new Hashtable();
		hashtable.put("DistributorId", distributorId);
		hashtable.put("YearMonth", yearmonth);
		MainController objController = new MainController(
				getApplicationContext(), this,
				"GetPERSONAL_BonusInfo_V1_t", (byte) 19);
		objController.RequestService(hashtable);
		dialog.run();

	}
	/**
	 * Controller messages sent through this callback are ignored.
	 */
	@Override
	public void setScreenMessage(String message) {

	}

	/**
	 * The responseCode argument is not read; the branch comes from check alone. Check 0 reads an
	 * UpdateContactDetails status under key 3, and check 1 reads the image-change result under key
	 * 1. Keys are boxed Byte values, so they must be stored as Byte, not Integer, to match.
	 */
	@Override
	public void setScreenData(Hashtable data, byte responseCode) {

		if(check==0)
		{


			Vector vector = (Vector) data.get((byte) 3);
			final String updateStatus=((UpdateContactDetails) vector.get(0)).getStatus();
			runOnUiThread(new Runnable() {

				@Override
				public void run() {
					Constant.showMessage(getApplicationContext(), updateStatus);
					dialog.dismis();
				}
			});
		}
		if(check==1)
		{



			Vector vector = (Vector) data.get((byte) 1);
			String Img_url = ((ProfileImageModel) vector.get(0)).getChangeProfileImagesResult();
			// StringTokenizer treats each character of "||" as its own delimiter and skips empty
			// tokens, so "path||Uploaded Successfully" yields "path" and then "Uploaded
			// Successfully". The result must contain at least two tokens, or nextToken throws.
			final StringTokenizer tokenizer = new StringTokenizer(Img_url, "||");
			final String _imgPath = tokenizer.nextToken();
			final String _status = tokenizer.nextToken();

			// Success is decided by finding "Successfully" anywhere in the raw result; on failure
			// the first token is shown as the toast text.
			if(Img_url.indexOf("Successfully")!=-1)
			{runOnUiThread(new Runnable() {

				@Override
				public void run() {
					new ImageDownloadAsync(_imgPath, _status).execute("Start");
				}
			});}
			else
			{
				runOnUiThread(new Runnable() {

					@Override
					public void run() {
						dialog.dismis();
						Toast.makeText(getApplicationContext(), _imgPath, Toast.LENGTH_LONG).show();
					}
				});

			}

		}

	}

	/**
	 * Dismisses the dialog, shows the message, and closes the activity.
	 */
	@Override
	public void setScreenData(final String message) {
		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				dialog.dismis();
				Constant.showMessage(getApplicationContext(), message);
				finish();
			}
		});
	}

	/**
	 * Each setter receives its own getter's value, so the fields stay as they are. The step that
	 * changes the screen is rebuilding the company adapter from the cached bonusCompanyObject.
	 */
	public void getCompanyDetailsDetails() {

		bonusDetailObject.setBonusMonth(bonusDetailObject.getBonusMonth());
		bonusDetailObject.setdStatus(bonusDetailObject.getdStatus());
		bonusDetailObject.setUpline(bonusDetailObject.getUpline());
		bonusCompanyObject.setT_pybl(bonusCompanyObject.getT_pybl());
		bonusCompanyObject.setT_tds(bonusCompanyObject.getT_tds());
		bonusCompanyObject.setT_paid(bonusCompanyObject.getT_paid());
		bonusCompanyObject.setT_cqno(bonusCompanyObject.getT_cqno());
		bonusCompanyObject.setT_cvnumber(bonusCompanyObject.getT_cvnumber());
		bonusCompanyObject.setT_chqdate(bonusCompanyObject.getT_chqdate());
		adapter = new ProfileDetails(getApplicationContext(),
				Companylist_details, bonusCompanyObject);
		listview.setAdapter(adapter);

	}

	/**
	 * As in getCompanyDetailsDetails, the setters write back unchanged values, and the bonus
	 * adapter is then rebuilt from the cached bonusDetailObject.
	 */
	public void getBonusDetail() {
		bonusDetailObject.setPb(bonusDetailObject.getPb());
		bonusDetailObject.setDb(bonusDetailObject.getDb());
		bonusDetailObject.setLobpv(bonusDetailObject.getLobpv());
		bonusDetailObject.setTF(bonusDetailObject.getTF());
		bonusDetailObject.setCarfund(bonusDetailObject
				.getCarfund());
		bonusDetailObject.setHouseFund(bonusDetailObject
				.getHouseFund());
		bonusDetailObject
				.setSchemebonus(bonusDetailObject
						.getSchemebonus());
		bonusDetailObject.setTotalPayable(bonusDetailObject
				.getTotalPayable());
		bonusDetailObject.setBonusMonth(bonusDetailObject.getBonusMonth());
		bonusDetailObject.setdStatus(bonusDetailObject.getdStatus());
		bonusDetailObject.setUpline(bonusDetailObject.getUpline());
		
		 Bonusadapter = new BonusDetailAdapter(
				getApplicationContext(), Bonus_detail_list,bonusDetailObject);
		listview.setAdapter(Bonusadapter);

	}

	// ***company profile adapter
	class ProfileDetails extends BaseAdapter {
		/**
		 * The list shows one row per label, five in all, and takes each row's value from the
		 * company model. Row 0 instead takes the bonus month from the first cached bonus entry.
		 */
		private Context context;
		String Companylist_details[];
		BonusCompanyDetailModel companyDetail;

		public ProfileDetails(Context context, String[] Companylist_details,
		               BonusCompanyDetailModel bonusCompanyObject) {
			this.context = context;
			this.Companylist_details = Companylist_details;
			this.companyDetail = bonusCompanyObject;
		}

		/**
		 * The row count comes from the label array, so the value mapping in getView must cover
		 * every label position.
		 */
		public int getCount() {
			return Companylist_details.length;
		}

		public Object getItem(int item) {
			return null;
		}

		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			LayoutInflater li = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);;

					// Reuses a recycled row view when the ListView offers one, and inflates a new
					// row only otherwise.
					if (convertView == null) {
						convertView = li.inflate(R.layout.profile_listrow, null);
					}
					TextView title = (TextView) convertView
							.findViewById(R.id.title_text);
					EditText descrption = (EditText) convertView
							.findViewById(R.id.description_text);

					title.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
					descrption.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));

					if (!flag) {
						// The bonus month comes from the bonus response, so row 0 stays blank
						// until bonus data has been parsed at least once.
						if (bonusDetailsModal != null && !bonusDetailsModal.isEmpty() && position == 0) {
							descrption
									.setText(bonusDetailsModal.get(0)
											.getBonusMonth());

						}
						if (position == 1) {
							descrption.setText(companyDetail.getT_paid());

						}
						if (position == 2) {
							descrption.setText(companyDetail.getT_mop());

						}
						if (position == 3) {
							descrption.setText(companyDetail.getT_cvnumber());

						}
						if (position == 4) {
							descrption.setText(companyDetail.getT_chqdate());

						}
					}

					// The label is set after the value, so it is applied even when flag is true.
					title.setText(Companylist_details[position]);
					Log.v("Companylist_details[position]", "" + Companylist_details[position]);
					return convertView;
		}
	}

	// ***BonusDetail adapter

	class BonusDetailAdapter extends BaseAdapter {
		/**
		 * Maps list positions 0 to 10 to pb, db, lobpv, TF, Carfund, HouseFund, Schemebonus,
		 * EliteClub, TotalPayable, tds and netpay, matching the order of Bonus_detail_list.
		 */
		private Context context;
		String Bonus_detail_list[];
		BONUSDetailModel bonusDetail;

		public BonusDetailAdapter(Context context, String Bonus_detail_list[], BONUSDetailModel bonusDetailObject) {
			this.context = context;
			this.Bonus_detail_list = Bonus_detail_list;
			this.bonusDetail = bonusDetailObject;
		}

		public int getCount() {
			return Bonus_detail_list.length;
		}

		public Object getItem(int item) {
			return null;
		}

		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			LayoutInflater li = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			if (convertView == null) {
				convertView = li.inflate(R.layout.bonus_listrow, null);
			}
			TextView title = (TextView) convertView
					.findViewById(R.id.title_text);
			EditText descrption = (EditText) convertView
					.findViewById(R.id.description_text);
			// The regular typeface is reset on each call, so a recycled row that was made bold for
			// rows 7, 8 or 10 does not stay bold.
			title.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
			descrption.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));

			if (!flag) {

				if (position == 0) {
					if (bonusDetail.getPb() != null) {
						descrption.setText(bonusDetail.getPb());
					}

				}
				if (position == 1) {
					if (bonusDetail.getDb() != null) {
						descrption.setText(bonusDetail.getDb());
					}

				}
				if (position == 2) {
					if (bonusDetail.getLobpv() != null) {
						descrption.setText(bonusDetail.getLobpv());
					}

				}
				if (position == 3) {
					if (bonusDetail.getTF() != null) {
						descrption.setText(bonusDetail.getTF());
					}

				}
				if (position == 4) {
					if (bonusDetail.getCarfund() != null) {
						descrption.setText(bonusDetail.getCarfund());
					}

				}
				if (position == 5) {
					if (bonusDetail.getHouseFund() != null) {
						descrption.setText(bonusDetail.getHouseFund());
					}
				}
				if (position == 6) {
					if (bonusDetail.getSchemebonus() != null) {
						descrption.setText(bonusDetail.getSchemebonus());
					}
				}
				if (position == 7) {
					if (bonusDetail.getEliteClub() != null) {
						// The elite value is shown in bold only when it is present and not exactly
						// "NA".
						if(!bonusDetail.getEliteClub().equals("NA"))
						{
						descrption.setText(bonusDetail.getEliteClub());
						descrption.setTypeface(Utility.setRobotoCondensed_Bold(getApplicationContext()));
						title.setTypeface(Utility.setRobotoCondensed_Bold(getApplicationContext()));}
					}

				}
				// Total payable and net pay rows are always shown in bold when a value exists.
				if (position == 8) {
					if (bonusDetail.getTotalPayable() != null) {
						descrption.setText(bonusDetail
								.getTotalPayable());
						descrption.setTypeface(Utility.setRobotoCondensed_Bold(getApplicationContext()));
						title.setTypeface(Utility.setRobotoCondensed_Bold(getApplicationContext()));

					}

				}
				if (position == 9) {
					if (bonusDetail.getTds() != null) {
						descrption.setText(bonusDetail.getTds());
					}

				}
				if (position == 10) {
					if (bonusDetail.getNetpay() != null) {
						descrption.setText(bonusDetail.getNetpay());
						descrption.setTypeface(Utility.setRobotoCondensed_Bold(getApplicationContext()));
						title.setTypeface(Utility.setRobotoCondensed_Bold(getApplicationContext()));
					}

				}

			}
			title.setText(Bonus_detail_list[position]);
			return convertView;
		}
	}
	/**
	 * An inner AsyncTask class, which will download the images
	 * */
	private class ImageDownloadAsync extends AsyncTask<String, Integer, String>
	{
		/** represents the downloading image path got from webservice */
		private String _imgPath = "";
		/**
		 * The status text from the upload reply, shown to the user once the download finishes.
		 */
		private String _status = "";
		/**
		 * Stays null if the image URL cannot be parsed, and is stored that way.
		 */
		byte[] imagebytes = null;

		/**
		 * Constructor of image downloading inner class
		 * */
		public ImageDownloadAsync(String imgPath, String status) {
			// Takes the image path and the status text from the upload reply split in
			// setScreenData.
			super();
			this._imgPath = imgPath;
			this._status = status;
		}


		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected String doInBackground(String... params) {

			Log.i("", params[0]);

			URL url;
			try {
				// Only spaces are escaped, because java.net.URL does not encode the path itself;
				// any other unsafe character passes through unchanged.
				_imgPath = _imgPath.replace(" ", "%20");
				url = new URL(_imgPath);
				imagebytes = Utility.getImageBytes(url);
			} catch (MalformedURLException e) {
				e.printStackTrace();
			}

			// publishProgress reaches onProgressUpdate, which only calls super, so the call causes
			// no visible change.
			publishProgress(0);//publish the progress
			System.gc();
			// The returned text is not used by onPostExecute beyond its super call.
			return "Done"; //returns Done , after finishing whole process
		}

        @Override
        protected void onProgressUpdate(Integer... values) {
                super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String result) {
                super.onPostExecute(result);
                // Runs on the UI thread. It dismisses the dialog, shows the status, and, if a
                // session exists, replaces the stored profile image: the old one is deleted first,
                // then the user id, path and bytes are inserted.
                dialog.dismis();
                Constant.showMessage(getApplicationContext(), _status);
                if(session!=null)
                {
                	dbManager.deleteProfileImage();
                	dbManager.insertProfileImages(session.GetUserID(), _imgPath, imagebytes);
                }

               
        }

	}
}
