/*
 * Shows a trainer's profile in three tabs (personal details, contact address and contact details)
 * and lets the user edit the contact fields and replace the profile photo with a camera shot.
 * onCreate binds the views and, when the inherited Distributer_id is set, requests the profile
 * through MainController. Replies arrive in setScreenData, which reads the field check to decide
 * which response shape to expect, then fills profileObject and rebuilds the list. The tab handlers
 * reuse that cached profileObject rather than refetching. The inner adapter reads the shared flag
 * at render time to choose between personal and address values.
 */
package com.obvovik.trainermodule;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obvovik.BonusActivity;
import com.obvovik.R;
import com.obvovik.SlidingPanelActivity;
import com.obvovik.Validation;
import com.obvovik.ViewUtils;
import com.obvovik.controller.MainController;
import com.obvovik.model.ProfileDetailModel;
import com.obvovik.model.ProfileImageModel;
import com.obvovik.model.UpdateContactDetails;
import com.obvovik.utility.Constant;
import com.obvovik.utility.Utility;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Vector;

import org.kobjects.base64.Base64;

/**
 * Also acts as the response sink for its own requests: each request passes this activity to
 * MainController, and the reply is routed back through the setScreenData overloads.
 */
public class TrainerProfileActivity extends SlidingPanelActivity {
	Button tr_personal_detsil_btn, tr_contact_address_btn,
			tr_contacts_details_btn, tr_view_Details;
	boolean menuOut = false;
	Button tr_cross_btn, tr_delete_btn, tr_edit_btn, tr_cemra_btn;
	LinearLayout tr_contactdetail_editlayout;
	RelativeLayout tr_edit_bar;
	/**
	 * Replaced each time a tab or a profile reply rebuilds the list, so it always reflects the
	 * model instance at the moment it was built.
	 */
	ProfileDetails adapter = null;
	// Which response setScreenData expects: 2 profile details, 0 contact update, 1 profile image
	private int check = 2;
	ListView listview;
	/**
	 * Selects which values ProfileDetails.getView shows: false shows personal fields and true
	 * shows address fields. It is read when rows are drawn, so it must be set before the adapter
	 * is attached.
	 */
	boolean flag = false;
	/**
	 * Five labels whose indexes match getView's personal branch; getCount returns this length, so
	 * the personal tab always has exactly five rows.
	 */
	String Profiledetails_list[] = { "FIRST NAME :", "LAST NAME :",
			"DISTRIBUTER ID :", "CO-DISTRIBUTER :", "UPLINE :" };

	/**
	 * Address labels in the order getView's address branch fills positions 0 to 4: address, city,
	 * country, pin code and PAN.
	 */
	String[] Contactaddress_list = { "ADDRESS :", "CITY :", "COUNTRY :",
			"PIN CODE :", "PAN NO. :" };
	private ArrayList<ProfileDetailModel> arr_profiledetailsmodal = new ArrayList<ProfileDetailModel>();

	TextView tr_first_name, tr_last_name, tr_profile_header_text,
			tr_email_id, tr_phone_num, tr_mobile_num, tr_bonus_point,
			tr_bonus_point_text;
	/**
	 * Cached profile shared by every tab. setScreenData replaces it when details arrive, and the
	 * contact update writes the edited values back into it.
	 */
	ProfileDetailModel profileObject = null;
	EditText tr_email_text, tr_phone_numtext, tr_mobile_numtext;
	ArrayAdapter<String> adapter1;
	/**
	 * s1 and s2 hold the co-distributor's first and last names, and CoDistbuterNmae joins them
	 * with one space, so "Ravi" and "Kumar" become "Ravi Kumar". getPersonalDetails reuses that
	 * joined value.
	 */
	String s1, s2, CoDistbuterNmae, tr_email, tr_phonenumber,
			tr_mobilenumber,altemail;
	TextView tr_altemail_text;
	/**
	 * Request code passed to startActivityForResult; onActivityResult handles only results
	 * carrying this same code.
	 */
	private static final int CAMERA_RESULT = 0;
	/**
	 * Holds the captured photo after it has been scaled to 80 by 80 pixels.
	 */
	Bitmap photo;
	/**
	 * Shown after each request is sent and dismissed in the reply callbacks.
	 */
	private ShowLoading dialog;
	private Uri mImageCaptureUri;
	File destination;
	View tr_menu;
	View tr_app;
	/**
	 * Only logged by the camera listener. The capture intent carries no output location, so the
	 * camera returns a small bitmap in the result extras instead.
	 */
	File camerapic_location;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The layout is handed to the base class, which inflates it before any findViewById call
		// below.
		super.onCreate(savedInstanceState, R.layout.tr_trainerprofile_activity);
		profileObject = new ProfileDetailModel();
		// sliderCheck is assigned 1 just above, so the block that follows never runs while this
		// value stands.
		sliderCheck = 1;
		dialog = new ShowLoading();
		if (sliderCheck == 4) {
			tr_My_Trainings_img.setBackgroundResource(R.drawable.profi_icon);
			tr_Request_New_Training_img.setBackgroundResource(R.drawable.profi_icon);
			tr_My_Trainings.setBackgroundResource(R.drawable.menu_bar);
			tr_Request_New_Training.setBackgroundResource(R.drawable.menu_bar);
		}
		tr_menu = findViewById(R.id.menu);
		tr_app = findViewById(R.id.app);
		ViewUtils.printView("menu", tr_menu);
		ViewUtils.printView("app", tr_app);

		tr_personal_detsil_btn = (Button) findViewById(R.id.tr_personal_details_btn);
		tr_contact_address_btn = (Button) findViewById(R.id.tr_contact_address_btn);
		tr_contacts_details_btn = (Button) findViewById(R.id.tr_contact_detail_btn);
		tr_cross_btn = (Button) findViewById(R.id.tr_edit_cross_btn);
		tr_view_Details = (Button) findViewById(R.id.tr_view_detail_button);
		tr_delete_btn = (Button) findViewById(R.id.tr_edit_delete_btn);
		tr_edit_btn = (Button) findViewById(R.id.tr_edit_detail_btn);
		tr_cemra_btn = (Button) findViewById(R.id.tr_cemra_btn);

		tr_personal_detsil_btn.setTypeface(Utility
				.setRobotoCondensed_Regular(getApplicationContext()));
		tr_contact_address_btn.setTypeface(Utility
				.setRobotoCondensed_Regular(getApplicationContext()));
		tr_contacts_details_btn.setTypeface(Utility
				.setRobotoCondensed_Regular(getApplicationContext()));
		tr_cross_btn.setTypeface(Utility
				.setRobotoCondensed_Regular(getApplicationContext()));
		tr_view_Details.setTypeface(Utility
				.setRobotoCondensed_Regular(getApplicationContext()));
		tr_delete_btn.setTypeface(Utility
				.setRobotoCondensed_Regular(getApplicationContext()));
		tr_edit_btn.setTypeface(Utility
				.setRobotoCondensed_Regular(getApplicationContext()));

		tr_edit_bar = (RelativeLayout) findViewById(R.id.tr_edit_bar);
		CaptionImageThumbnail = (ImageView) findViewById(R.id.tr_CaptionimageThumbnail);
		tr_contactdetail_editlayout = (LinearLayout) findViewById(R.id.tr_contactdetail_editlayout);
		tr_email_text = (EditText) findViewById(R.id.tr_email_idtext);
		tr_phone_numtext = (EditText) findViewById(R.id.tr_phone_numtext);
		tr_mobile_numtext = (EditText) findViewById(R.id.tr_mobile_numtext);
		tr_first_name = (TextView) findViewById(R.id.tr_first_name);
		tr_last_name = (TextView) findViewById(R.id.tr_last_name);
		tr_profile_header_text = (TextView) findViewById(R.id.tr_profile_header_text);
		tr_email_id = (TextView) findViewById(R.id.tr_email_id);
		tr_phone_num = (TextView) findViewById(R.id.tr_phone_num);
		tr_mobile_num = (TextView) findViewById(R.id.tr_mobile_num);

		tr_email_text.setTypeface(Utility
				.setRobotoCondensed_Regular(getApplicationContext()));
		tr_phone_numtext.setTypeface(Utility
				.setRobotoCondensed_Regular(getApplicationContext()));
		tr_mobile_numtext.setTypeface(Utility
				.setRobotoCondensed_Regular(getApplicationContext()));
		tr_last_name.setTypeface(Utility
				.setRobotoCondensed_Regular(getApplicationContext()));
		tr_first_name.setTypeface(Utility
				.setRobotoCondensed_Regular(getApplicationContext()));

		tr_profile_header_text.setTypeface(Utility
				.setRobotoCondensed_Regular(getApplicationContext()));
		tr_email_id.setTypeface(Utility
				.setRobotoCondensed_Regular(getApplicationContext()));
		tr_phone_num.setTypeface(Utility
				.setRobotoCondensed_Regular(getApplicationContext()));
		tr_mobile_num.setTypeface(Utility
				.setRobotoCondensed_Regular(getApplicationContext()));

		// The personal tab starts highlighted, which matches flag starting false.
		tr_personal_detsil_btn.setBackgroundResource(R.drawable.profilebg1_select);

		listview = (ListView) findViewById(R.id.tr_personal_details_list);
		// Details are fetched only when an id is known. Without one, the list never gets an
		// adapter and shows nothing.
		if (Distributer_id != null) {
			getProfileDetails(Distributer_id);
		}
		tr_cemra_btn.setOnClickListener(Cameralistener);
		camerapic_location = new File(Environment.getDownloadCacheDirectory(),
				"CameraPic");
		// Reuses a photo already held in the inherited bitmapProfile, so the thumbnail survives
		// re-entering this screen.
		if (bitmapProfile != null)
			CaptionImageThumbnail.setImageBitmap(bitmapProfile);

	}

	/**
	 * Acts only while SlidingPanelActivity.flagMenu is 1. It locks the contact fields before
	 * leaving for the camera, so a half-done edit is not left open.
	 */
	private View.OnClickListener Cameralistener = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			if (SlidingPanelActivity.flagMenu == 1) {
				tr_email_text.setEnabled(false);
				tr_phone_numtext.setEnabled(false);
				tr_mobile_numtext.setEnabled(false);
				
				// Devices without a camera feature get a toast instead of an intent that no app
				// could handle.
				if (getPackageManager().hasSystemFeature(
						PackageManager.FEATURE_CAMERA)) {
					Intent intent = new Intent(
							MediaStore.ACTION_IMAGE_CAPTURE);

					Log.d("++++++++++++++++++",
							"Path = " + camerapic_location.getAbsolutePath());

					// The result comes back in onActivityResult under CAMERA_RESULT.
					startActivityForResult(intent, CAMERA_RESULT);
				} else {
					Toast.makeText(getBaseContext(),
							"Camera is not available", Toast.LENGTH_LONG).show();
				}
			}
		}
	};

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent imageReturnedIntent) {
		super.onActivityResult(requestCode, resultCode, imageReturnedIntent);
		// Results whose intent is null are ignored, because the thumbnail is read from the
		// intent's extras.
		if (requestCode == CAMERA_RESULT && imageReturnedIntent != null) {
			try {
				// Without an output location, the camera puts its thumbnail under the "data"
				// extra. A null extras bundle or bitmap throws here and reaches the catch below.
				photo = (Bitmap) imageReturnedIntent.getExtras().get("data");
				// Scales to exactly 80 by 80 without keeping the aspect ratio, and with filtering
				// off.
				photo = Bitmap.createScaledBitmap(photo, 80, 80, false);
				CaptionImageThumbnail.setImageBitmap(photo);
				// Stores the photo in the inherited bitmapProfile and profileImage, so the base
				// activity's image shows the new photo too.
				bitmapProfile = photo;
				if (bitmapProfile != null) {
					profileImage.setImageBitmap(bitmapProfile);
				}
				// Set before the upload so that setScreenData reads the reply as a
				// ProfileImageModel stored under key 1.
				check = 1;
				byte imageBytes[] = getImageUri(getApplicationContext(), photo);
				System.out.println(imageBytes);
				ChangeProfileImages(Distributer_id, imageBytes);

			} catch (Exception e) {
				Toast.makeText(getBaseContext(),
						"Unable to use the captured photo", Toast.LENGTH_LONG).show();
			}

		}

	}

	/**
	 * Returns the bitmap as full-quality JPEG bytes, not a URI; the context argument is not used.
	 */
	public byte[] getImageUri(Context inContext, Bitmap inImage) {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
		byte[] b = bytes.toByteArray();

		return b;
	}

	/**
	 * Reads the MediaStore DATA column from the first row the resolver returns for the URI. It
	 * assumes the query yields a cursor with at least one row.
	 */
	public String getRealPathFromURI(Uri contentUri) {
		Cursor cursor = getContentResolver().query(contentUri, null, null,
				null, null);
		cursor.moveToFirst();
		String path = cursor.getString(cursor
				.getColumnIndex(MediaStore.Images.Media.DATA));
		cursor.close();

		return path;

	}

	/**
	 * Dispatches on the clicked view's id. Tab cases swap button highlights and toggle between the
	 * list and the contact edit layout.
	 */
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tr_contact_address_btn:
			// Set before getContactAddress attaches the adapter, so the rows render address
			// values.
			flag = true;
			tr_personal_detsil_btn
					.setBackgroundResource(R.drawable.profilebg1);
			tr_contact_address_btn
					.setBackgroundResource(R.drawable.profilebg2_select);
			tr_contacts_details_btn
					.setBackgroundResource(R.drawable.profilebg3);
			tr_edit_bar.setVisibility(View.GONE);
			tr_cross_btn.setVisibility(View.GONE);
			tr_delete_btn.setVisibility(View.GONE);
			tr_edit_btn.setVisibility(View.GONE);
			listview.setVisibility(View.VISIBLE);
			tr_contactdetail_editlayout.setVisibility(View.GONE);
			tr_email_text.setEnabled(false);
			tr_phone_numtext.setEnabled(false);
			tr_mobile_numtext.setEnabled(false);
			getContactAddress();
			listview = (ListView) findViewById(R.id.tr_personal_details_list);
			break;
		// Shows the contact fields read-only, with their edit backgrounds cleared (resource 0),
		// until the edit button is pressed.
		case R.id.tr_contact_detail_btn:

			tr_personal_detsil_btn
					.setBackgroundResource(R.drawable.profilebg1);
			tr_contact_address_btn.setBackgroundResource(R.drawable.profilebg2);
			tr_contacts_details_btn
					.setBackgroundResource(R.drawable.profilebg3_select);
			tr_edit_bar.setVisibility(View.VISIBLE);
			tr_edit_btn.setVisibility(View.VISIBLE);
			tr_cross_btn.setVisibility(View.GONE);
			tr_delete_btn.setVisibility(View.GONE);
			listview.setVisibility(View.GONE);
			tr_contactdetail_editlayout.setVisibility(View.VISIBLE);
			getContactDetail();
			tr_email_text.setEnabled(false);
			tr_phone_numtext.setEnabled(false);
			tr_email_text.setBackgroundResource(0);
			tr_phone_numtext.setBackgroundResource(0);
			tr_mobile_numtext.setBackgroundResource(0);
			tr_mobile_numtext.setEnabled(false);

			break;
		case R.id.tr_view_detail_button:

			startActivity(new Intent(getApplicationContext(),BonusActivity.class));

			break;
		// Cancels editing by returning the fields to read-only. Any typed text stays in the fields
		// until getContactDetail reloads them.
		case R.id.tr_edit_cross_btn:
			tr_cross_btn.setBackgroundResource(R.drawable.cross_bg);
			tr_delete_btn.setBackgroundResource(R.drawable.delete_bg);
			tr_edit_btn.setBackgroundResource(R.drawable.edit_button);
			tr_email_text.setBackgroundResource(0);
			tr_phone_numtext.setBackgroundResource(0);
			tr_mobile_numtext.setBackgroundResource(0);
			tr_cross_btn.setVisibility(View.GONE);
			tr_delete_btn.setVisibility(View.GONE);
			tr_edit_btn.setVisibility(View.VISIBLE);
			tr_edit_bar.setVisibility(View.VISIBLE);
			tr_email_text.setEnabled(false);
			tr_phone_numtext.setEnabled(false);
			tr_mobile_numtext.setEnabled(false);
			break;
		// Submits the edit: it reads the three fields and sets check to 0 before validating, so
		// the next reply is parsed as a contact update.
		case R.id.tr_edit_delete_btn:
			tr_cross_btn.setBackgroundResource(R.drawable.cross_bg);
			tr_delete_btn.setBackgroundResource(R.drawable.delete_bg);
			tr_edit_btn.setBackgroundResource(R.drawable.edit_button);
			tr_cross_btn.setVisibility(View.GONE);
			tr_delete_btn.setVisibility(View.GONE);
			tr_edit_btn.setVisibility(View.VISIBLE);
			tr_edit_bar.setVisibility(View.VISIBLE);
			tr_email_text.setBackgroundResource(0);
			tr_phone_numtext.setBackgroundResource(0);
			tr_mobile_numtext.setBackgroundResource(0);
			tr_email_text.setEnabled(false);
			tr_phone_numtext.setEnabled(false);
			tr_mobile_numtext.setEnabled(false);

			tr_email = tr_email_text.getText().toString();
			tr_phonenumber = tr_phone_numtext.getText().toString();
			tr_mobilenumber = tr_mobile_numtext.getText().toString();
			check = 0;
			if (checkValidation()) {
				// Arguments go in the order phone, email, mobile, matching the keys
				// upDateContactDetails actually fills.
				upDateContactDetails(Distributer_id, tr_phonenumber, tr_email,
						tr_mobilenumber);
				// The cached model is updated as soon as the request is sent, without waiting for
				// the reply, so the tab shows the new values either way.
				profileObject.setEmailText(tr_email);
				profileObject.setAltemaiText(profileObject.getAltemaiText());
				profileObject.setPhonenumText(tr_phonenumber);
				profileObject.setMobilenumTExt(tr_mobilenumber);
			} else
				Toast.makeText(TrainerProfileActivity.this,
						"Please enter valid email.", Toast.LENGTH_LONG).show();

			break;
		// Enters edit mode: shows the cross and delete buttons, hides edit, and enables the three
		// fields with an edit background.
		case R.id.tr_edit_detail_btn:
			tr_cross_btn.setBackgroundResource(R.drawable.cross_bg);
			tr_delete_btn.setBackgroundResource(R.drawable.delete_bg);
			tr_edit_btn.setBackgroundResource(R.drawable.edit_button);
			tr_cross_btn.setVisibility(View.VISIBLE);
			tr_delete_btn.setVisibility(View.VISIBLE);
			tr_edit_btn.setVisibility(View.GONE);
			listview.setVisibility(View.GONE);
			tr_contactdetail_editlayout.setVisibility(View.VISIBLE);
			tr_email_text.setBackgroundResource(R.drawable.edittext_background);
			tr_phone_numtext
					.setBackgroundResource(R.drawable.edittext_background);
			tr_mobile_numtext
					.setBackgroundResource(R.drawable.edittext_background);
			tr_email_text.setEnabled(true);
			tr_phone_numtext.setEnabled(true);
			tr_mobile_numtext.setEnabled(true);

			break;
		case R.id.tr_personal_details_btn:
			// Switching back to personal details happens only while flagMenu is 1. Clearing flag
			// makes the adapter render personal values.
			if (flagMenu == 1) {
				flag = false;
				tr_personal_detsil_btn
						.setBackgroundResource(R.drawable.profilebg1_select);
				tr_contact_address_btn
						.setBackgroundResource(R.drawable.profilebg2);
				tr_contacts_details_btn
						.setBackgroundResource(R.drawable.profilebg3);
				tr_edit_bar.setVisibility(View.GONE);
				tr_cross_btn.setVisibility(View.GONE);
				tr_delete_btn.setVisibility(View.GONE);
				tr_edit_btn.setVisibility(View.GONE);
				listview.setVisibility(View.VISIBLE);
				tr_contactdetail_editlayout.setVisibility(View.GONE);
				tr_email_text.setEnabled(false);
				tr_phone_numtext.setEnabled(false);
				tr_mobile_numtext.setEnabled(false);
				listview = (ListView) findViewById(R.id.tr_personal_details_list);
				getPersonalDetails();
			}
			break;
		default:
			break;

		}
	}

	/**
	 * Sends DistributorId under the command "getProfileDetails_t" with id 1, and the reply is read
	 * in setScreenData while check is 2. Exceptions are dropped, so a failure before dialog.run
	 * shows no loader.
	 */
	public void getProfileDetails(String Distributer_id) {
		try {

			Hashtable<String, String> data = new Hashtable<String, String>();
			data.put("DistributorId", Distributer_id);
			MainController net = new MainController(getApplicationContext(),
					this, "getProfileDetails_t", (byte) 1);
			net.RequestService(data);

			dialog.run();
		} catch (Exception e) {
		}

	}

	/**
	 * The image is sent as a Base64 string under ImageByteArray with command id 4. check must
	 * already be 1 so the reply is read correctly.
	 */
	public void ChangeProfileImages(String dis_Id, byte imageBytes[]) {
		try {
			Hashtable<String, String> data = new Hashtable<String, String>();
			data.put("DistributorId", dis_Id);
			data.put("ImageByteArray", Base64.encode(imageBytes));

			MainController net = new MainController(getApplicationContext(),
					this, "ChangeProfileImages", (byte) 4);
			net.RequestService(data);
			dialog.run();
		} catch (Exception e) {
		}
	}

	/**
	 * The parameter names do not match their contents: the second argument is sent as PhoneNo, the
	 * third as UserEmail and the fourth as MobileNo.
	 */
	public void upDateContactDetails(String Dis_Id, String email,
			String editText, String phonenumber) {
		Hashtable<String, String> data = new Hashtable<String, String>();

		data.put("DistributorId", Dis_Id);
		data.put("PhoneNo", email);
		data.put("UserEmail", editText);
		data.put("MobileNo", phonenumber);

		MainController net = new MainController(getApplicationContext(), this,
				"UpdateDistributorContactDetails_t", (byte) 3);
		net.RequestService(data);
		dialog.run();

	}

	/**
	 * Reply handler for the requests above; the value of check picks the key read from the table.
	 * Each branch takes element 0 of a Vector: key 13 for profile details, 3 for the contact
	 * update and 1 for the image. UI work is posted with runOnUiThread, so it runs on the main
	 * thread whatever thread delivers the reply.
	 */
	@Override
	public void setScreenData(Hashtable fromServer, byte cmdId) {
		if (check == 2) {
			// check keeps its start value 2 only until the first contact update or photo upload
			// changes it, so this branch runs only before then.
			profileObject = ((Vector<ProfileDetailModel>) fromServer
					.get((byte) 13)).get(0);

			runOnUiThread(new Runnable() {

				@Override
				public void run() {

					tr_first_name.setText(profileObject.getFirstName_Text());
					tr_last_name.setText(profileObject.getLastName_Text());
					s1 = profileObject.getCo_distributer_Text();
					s2 = profileObject.getCo_distributer_lastname();
					CoDistbuterNmae = s1 + " " + s2;
					// Of these setters, only the co-distributor one changes anything; the rest
					// write back the value just read.
					profileObject
							.setFirstName_Text(profileObject.getFirstName_Text());
					profileObject
							.setLastName_Text(profileObject.getLastName_Text());
					profileObject
							.setDistributerid_Text(profileObject.getDistributerid_Text());
					profileObject.setCo_distributer_Text(CoDistbuterNmae);
					profileObject.setUpline_Text(profileObject.getUpline_Text());
					adapter = new ProfileDetails(getApplicationContext(),
							Profiledetails_list, profileObject);
					listview.setAdapter(adapter);
					dialog.dismis();

				}
			});
		}
		if (check == 0) {
			final String updateStatus = ((Vector<UpdateContactDetails>) fromServer
					.get((byte) 3)).get(0).getStatus();
			runOnUiThread(new Runnable() {

				@Override
				public void run() {

					Constant.showMessage(getApplicationContext(), updateStatus);
					dialog.dismis();

				}
			});
		}
		if (check == 1) {
			final String profileImagestatus = ((Vector<ProfileImageModel>) fromServer
					.get((byte) 1))
					.get(0)
					.getChangeProfileImagesResult();
			runOnUiThread(new Runnable() {

				@Override
				public void run() {

					Constant.showMessage(getApplicationContext(),
							profileImagestatus);
					dialog.dismis();
				}
			});
		}

	}

	/**
	 * Plain-text reply path: it hides the loader and shows the server's text as a message.
	 */
	@Override
	public void setScreenData(String fromServer) {
		dialog.dismis();
		final String fromServerTemp = fromServer;
		runOnUiThread(new Runnable() {

			@Override
			public void run() {

				Constant.showMessage(getApplicationContext(), fromServerTemp);
			}
		});

	}

	/**
	 * Messages arriving through this callback are ignored.
	 */
	@Override
	public void setScreenMessage(String msg) {

	}

	/**
	 * Rebinds the list from the cached model. CoDistbuterNmae stays null until the first profile
	 * reply, so the co-distributor row is set to null before then.
	 */
	public void getPersonalDetails() {

		profileObject.setFirstName_Text(profileObject.getFirstName_Text());
		profileObject.setLastName_Text(profileObject.getLastName_Text());
		profileObject
				.setDistributerid_Text(profileObject.getDistributerid_Text());
		profileObject.setCo_distributer_Text(CoDistbuterNmae);
		profileObject.setUpline_Text(profileObject.getUpline_Text());
		adapter = new ProfileDetails(getApplicationContext(),
				Profiledetails_list, profileObject);
		listview.setAdapter(adapter);

	}

	/**
	 * Callers must set flag to true first, or the rows show personal values under address labels.
	 */
	public void getContactAddress() {

		profileObject.setAddress_Text(profileObject.getAddress_Text());
		profileObject.setCity_Text(profileObject.getCity_Text());
		profileObject.setCountry_text(profileObject.getCountry_text());
		profileObject.setPincode_Text(profileObject.getPincode_Text());
		profileObject.setPannumber_text(profileObject.getPannumber_text());
		adapter = new ProfileDetails(getApplicationContext(),
				Contactaddress_list, profileObject);
		listview.setAdapter(adapter);
	}

	/**
	 * Copies email, phone and mobile from the cache into the edit fields; the alternate email is
	 * not shown.
	 */
	public void getContactDetail() {

		profileObject.setEmailText(profileObject.getEmailText());
		profileObject.setAltemaiText(profileObject.getAltemaiText());
		profileObject.setPhonenumText(profileObject.getPhonenumText());
		profileObject.setMobilenumTExt(profileObject.getMobilenumTExt());
		tr_email_text.setText(profileObject.getEmailText());

		tr_phone_numtext.setText(profileObject.getPhonenumText());
		tr_mobile_numtext.setText(profileObject.getMobilenumTExt());

	}

	/**
	 * Renders one row per label and fills each value from the model. The outer flag is read at
	 * draw time, so which values appear depends on flag when each row is drawn.
	 */
	class ProfileDetails extends BaseAdapter {

		private Context context;
		String[] profiledetails_list;
		ProfileDetailModel obj1;

		public ProfileDetails(Context context, String[] profiledetails_list,
				ProfileDetailModel profileObject) {
			this.context = context;
			this.profiledetails_list = profiledetails_list;
			this.obj1 = profileObject;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup arg2) {
			TextView textview;
			EditText textview_desc;
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// Recycled rows are reused and rebound. Every position from 0 to 4 sets its text in
			// both branches, so no stale value survives.
			if (convertView == null)
				convertView = inflater.inflate(R.layout.profile_listrow, null);

			textview = (TextView) convertView.findViewById(R.id.title_text);
			textview_desc = (EditText) convertView
					.findViewById(R.id.description_text);

			textview.setTypeface(Utility
					.setRobotoCondensed_Regular(getApplicationContext()));
			textview_desc.setTypeface(Utility
					.setRobotoCondensed_Regular(getApplicationContext()));

			if (!flag) {
				if (position == 0)
					textview_desc.setText(obj1.getFirstName_Text());
				if (position == 1)
					textview_desc.setText(obj1.getLastName_Text());
				if (position == 2)
					textview_desc.setText(obj1.getDistributerid_Text());
				if (position == 3)
					textview_desc.setText(obj1.getCo_distributer_Text());
				if (position == 4)
					textview_desc.setText(obj1.getUpline_Text());
			}

			if (flag) {
				if (position == 0)
					textview_desc.setText(obj1.getAddress_Text());
				if (position == 1)
					textview_desc.setText(obj1.getCity_Text());
				if (position == 2)
					textview_desc.setText(obj1.getCountry_text());
				if (position == 3)
					textview_desc.setText(obj1.getPincode_Text());
				if (position == 4)
					textview_desc.setText(obj1.getPannumber_text());
			}
			textview.setText(profiledetails_list[position]);
			Log.v("profiledetails_list[position]", ""
					+ profiledetails_list[position]);
			return convertView;
		}

		@Override
		public int getCount() {

			return profiledetails_list.length;
		}

		@Override
		public Object getItem(int position) {
			// Items cannot be looked up through the adapter: getItem returns null, and getItemId
			// returns 0 for every row.
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

	}

	/**
	 * Passes only when the Validation helper accepts the email field; the phone and mobile fields
	 * are not checked here.
	 */
	private boolean checkValidation() {
		boolean ret = true;
		if (!Validation.isEmailAddresswithoutmessage(tr_email_text, true))
			ret = false;

		return ret;
	}
}
