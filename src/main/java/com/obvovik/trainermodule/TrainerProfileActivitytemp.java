/*
 * Runs a trainer profile screen with three tabs (personal details, contact address and editable
 * contact details), and sends profile loads, contact updates and camera-captured profile images
 * through MainController. Each request carries a service name and a byte code. The reply arrives
 * in setScreenData, which uses the shared check field, set before the request, to decide how to
 * read the reply. The profile reply replaces profileObject, which both list tabs then render
 * through the ProfileDetails adapter; the flag field tells the adapter whether to draw personal or
 * address values. The camera listener and the personal tab act only when the superclass's flagMenu
 * is 1.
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

import com.obvovik.R;
import com.obvovik.SlidingPanelActivity;
import com.obvovik.Validation;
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

public class TrainerProfileActivitytemp extends SlidingPanelActivity {

	boolean menuOut = false;
	Button personal_detsil_btn, contact_address_btn, contacts_details_btn,
			cross_btn, delete_btn, edit_btn, view_Details;
	LinearLayout contactdetail_editlayout;
	Button cemra_btn;

	TextView phone_number, email_id, bonus_point, bonus_point_text, firstName,
			lastName,tr_profile_header_text,mobilenuber,alteremail;
	EditText email_text, phone_numtext,mobile_numtext;
	RelativeLayout  edit_bar;

	ListView listview;

	/**
	 * The adapter currently attached to listview; it is replaced whenever a list tab is rebuilt
	 * from profileObject.
	 */
	ProfileDetails adapter = null;

	// 2 = profile load, 0 = contact update, 1 = profile image upload
	private int check = 2;

	/**
	 * Tells ProfileDetails.getView which values to draw: false means personal details and true
	 * means address. It is read each time rows are drawn, not when the adapter is built.
	 */
	boolean flag = false;

	/**
	 * Contact values copied from the edit fields when saving; they become the parameters of the
	 * update request.
	 */
	String phonenumber, email, altemail,mobilenumber;

	/**
	 * s1 and s2 hold the co-distributor first and last names from the profile reply, and
	 * CoDistbuterNmae holds them joined by a space, so "A" and "B" give "A B".
	 */
	String s1, s2, CoDistbuterNmae;

	/**
	 * Personal-tab labels. Their order must match positions 0 to 4 in getView: first name, last
	 * name, distributor id, co-distributor and upline.
	 */
	String[] Profiledetails_list = { "FIRST NAME :", "LAST NAME :",
			"DISTRIBUTER ID :", "CO-DISTRIBUTER :", "UPLINE :" };
	/**
	 * Address-tab labels, matched by position in getView to address, city, country, pin code and
	 * PAN number.
	 */
	String[] Contactaddress_list = { "ADDRESS :", "CITY :", "COUNTRY :",
			"PIN CODE :", "PAN NO. :" };

	/**
	 * Loading indicator shown after a request is sent and dismissed in the setScreenData
	 * callbacks.
	 */
	private SlidingPanelActivity.ShowLoading dialog;
	private ArrayList<ProfileDetailModel> arr_profiledetailsmodal = new ArrayList<ProfileDetailModel>();
	/**
	 * The model behind every tab. It is replaced by the first item of the profile reply and
	 * updated with the edited contact values before they are sent.
	 */
	ProfileDetailModel profileObject = null;

	/**
	 * Request code passed to startActivityForResult and matched in onActivityResult to recognise
	 * the camera result.
	 */
	private static final int CAMERA_RESULT = 0;
	Bitmap photo;
	private Uri mImageCaptureUri;
	/**
	 * Created in onCreate under the download cache directory but only written to the log; the
	 * capture intent is given no output location.
	 */
	File camerapic_location;
	File destination;

	ArrayAdapter<String> adapter1;

	/**
	 * Inflates the trainer layout through the superclass, marks this screen as slider entry 4 with
	 * its menu icons, looks up every view and applies the Roboto Condensed typeface, then starts
	 * on the personal-details tab.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState, R.layout.tr_trainerprofile_activity);
		profileObject = new ProfileDetailModel();
		sliderCheck = 4;
		// The dialog must exist before any request method runs, because each of them calls
		// dialog.run after sending.
		dialog = new ShowLoading();
		if (sliderCheck == 4) {

			tr_My_Trainings_img.setBackgroundResource(R.drawable.profi_icon);
			tr_Request_New_Training_img
					.setBackgroundResource(R.drawable.profi_icon);
			tr_My_Trainings
					.setBackgroundResource(R.drawable.menu_bar);
			tr_Request_New_Training
					.setBackgroundResource(R.drawable.menu_bar);
		}
		personal_detsil_btn = (Button) findViewById(R.id.tr_personal_details_btn);
		contact_address_btn = (Button) findViewById(R.id.tr_contact_address_btn);
		contacts_details_btn = (Button) findViewById(R.id.tr_contact_detail_btn);

		cross_btn = (Button) findViewById(R.id.tr_edit_cross_btn);
		view_Details = (Button) findViewById(R.id.tr_view_detail_button);
		delete_btn = (Button) findViewById(R.id.tr_edit_delete_btn);
		edit_btn = (Button) findViewById(R.id.tr_edit_detail_btn);
		cemra_btn = (Button) findViewById(R.id.tr_cemra_btn);

		personal_detsil_btn.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		contact_address_btn.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		contacts_details_btn.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));

		cross_btn.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		view_Details.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		delete_btn.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		edit_btn.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		
		edit_bar = (RelativeLayout) findViewById(R.id.tr_edit_bar);
		CaptionImageThumbnail = (ImageView) findViewById(R.id.tr_CaptionimageThumbnail);
		contactdetail_editlayout = (LinearLayout) findViewById(R.id.tr_contactdetail_editlayout);
		email_text = (EditText) findViewById(R.id.tr_email_idtext);
		phone_numtext = (EditText) findViewById(R.id.tr_phone_numtext);
		mobile_numtext=(EditText) findViewById(R.id.tr_mobile_numtext);
		bonus_point = (TextView) findViewById(R.id.tr_bonus_point_value);
		bonus_point_text = (TextView) findViewById(R.id.tr_bonus_point);
		firstName = (TextView) findViewById(R.id.tr_first_name);
		lastName = (TextView) findViewById(R.id.tr_last_name);
		tr_profile_header_text=(TextView)findViewById(R.id.tr_profile_header_text);
		email_id = (TextView) findViewById(R.id.tr_email_id);
		phone_number = (TextView) findViewById(R.id.tr_phone_num);
		mobilenuber=(TextView) findViewById(R.id.tr_mobile_num);
		
		email_text.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		phone_numtext.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		mobile_numtext.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		bonus_point.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		lastName.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		firstName.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		bonus_point_text.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		tr_profile_header_text.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		email_id.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		phone_number.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		mobilenuber.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		

		// The personal tab starts selected; its list has no adapter until a profile reply arrives
		// in setScreenData.
		personal_detsil_btn
				.setBackgroundResource(R.drawable.profilebg1_select);
		listview = (ListView) findViewById(R.id.tr_personal_details_list);
		
		
		cemra_btn.setOnClickListener(Cameralistener);
		camerapic_location = new File(
				Environment.getDownloadCacheDirectory(), "CameraPic");

		// bitmapProfile comes from the superclass; when it is already loaded, the thumbnail shows
		// it without waiting for a capture.
		if (bitmapProfile != null) {
			CaptionImageThumbnail.setImageBitmap(bitmapProfile);
		}

	}

	/**
	 * Handles only the camera request code. With no output location, the capture activity returns
	 * a small bitmap under the "data" extra. That bitmap is scaled, shown, compressed to JPEG and
	 * uploaded. A null intent leaves the screen unchanged.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == CAMERA_RESULT) {
			try {
				if (data != null) {
					Bundle extras = data.getExtras();
					photo = (Bitmap) extras.get("data");
					// Filtering is off, and any source aspect ratio is forced into an 80 by 80
					// square.
					photo = Bitmap.createScaledBitmap(photo, 80, 80, false);
					CaptionImageThumbnail.setImageBitmap(photo);
					if(bitmapProfile!=null)
						profileImage.setImageBitmap(bitmapProfile);

					// Set before the upload so that setScreenData reads the next reply as a
					// profile-image result.
					check = 1;
					byte[] myImg = getImageUri(getApplicationContext(), photo);
					System.out.println(myImg);
					ChangeProfileImages(Distributer_id, myImg);
				}
			} catch (Exception e) {

			}

		}

	}

	/**
	 * Compresses the bitmap to JPEG at quality 100 into an in-memory stream and returns the bytes,
	 * which ChangeProfileImages Base64-encodes for the request.
	 */
	public byte[] getImageUri(Context inContext, Bitmap inImage) {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
		return bytes.toByteArray();
	}

	/**
	 * Queries the content resolver for the given Uri, moves to the first row and returns the
	 * MediaStore DATA column as the file path, closing the cursor before returning.
	 */
	public String getRealPathFromURI(Uri contentUri) {
		Cursor cursor = this.getContentResolver().query(contentUri, null, null,
				null, null);
		cursor.moveToFirst();
		int idx = cursor
				.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
		String path = cursor.getString(idx);
		cursor.close();
		return path;

	}

	/**
	 * Acts only when flagMenu is 1. It first disables the three contact fields, then starts the
	 * system capture activity if the device reports a camera, and otherwise shows a toast.
	 */
	private View.OnClickListener Cameralistener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {

			if (flagMenu == 1) {
				email_text.setEnabled(false);
				phone_numtext.setEnabled(false);
				mobile_numtext.setEnabled(false);
				

				if (getPackageManager().hasSystemFeature(
						PackageManager.FEATURE_CAMERA)) {
					Intent intent = new Intent(
							MediaStore.ACTION_IMAGE_CAPTURE);
					Log.d("++++++++++++++++++",
							"Path = "
									+ camerapic_location.getAbsolutePath());
					startActivityForResult(intent, CAMERA_RESULT);
				} else {
					Toast toast = Toast.makeText(getBaseContext(),
							"Camera is not available", Toast.LENGTH_LONG);
					toast.show();
				}
			
				
			}

		}
	};

	/**
	 * Dispatches by view id. The three tab buttons swap their selected backgrounds and switch
	 * between the list and the contact edit layout. The edit, cross and delete buttons move the
	 * contact tab between view mode and edit mode, and the delete button also saves.
	 */
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tr_personal_details_btn:
			// Unlike the other tabs, this one reacts only when flagMenu is 1. It resets flag but
			// does not rebuild the adapter, so the change shows the next time rows are drawn.
			if (flagMenu == 1) {
				flag = false;
				personal_detsil_btn
						.setBackgroundResource(R.drawable.profilebg1_select);
				contact_address_btn
						.setBackgroundResource(R.drawable.profilebg2);
				contacts_details_btn
						.setBackgroundResource(R.drawable.profilebg3);
				edit_bar.setVisibility(View.GONE);
				cross_btn.setVisibility(View.GONE);
				delete_btn.setVisibility(View.GONE);
				edit_btn.setVisibility(View.GONE);
				listview.setVisibility(View.VISIBLE);
				contactdetail_editlayout.setVisibility(View.GONE);
				email_text.setEnabled(false);
				phone_numtext.setEnabled(false);
				mobile_numtext.setEnabled(false);
				listview = (ListView) findViewById(R.id.tr_personal_details_list);
			}
			break;

		case R.id.tr_contact_address_btn:
			// flag is set before getContactAddress builds the adapter, so the new rows draw
			// address values against the address labels.
			flag = true;
			personal_detsil_btn.setBackgroundResource(R.drawable.profilebg1);
			contact_address_btn
					.setBackgroundResource(R.drawable.profilebg2_select);
			contacts_details_btn.setBackgroundResource(R.drawable.profilebg3);
			
			edit_bar.setVisibility(View.GONE);
			cross_btn.setVisibility(View.GONE);
			delete_btn.setVisibility(View.GONE);
			edit_btn.setVisibility(View.GONE);
			listview.setVisibility(View.VISIBLE);
			contactdetail_editlayout.setVisibility(View.GONE);
			email_text.setEnabled(false);
			phone_numtext.setEnabled(false);
			mobile_numtext.setEnabled(false);
			listview = (ListView) findViewById(R.id.tr_personal_details_list);
			getContactAddress();
			break;

		case R.id.tr_contact_detail_btn:
			personal_detsil_btn.setBackgroundResource(R.drawable.profilebg1);

			contact_address_btn.setBackgroundResource(R.drawable.profilebg2);
			contacts_details_btn
					.setBackgroundResource(R.drawable.profilebg3_select);
			// Fills the edit fields from profileObject before the edit layout is shown. Background
			// 0 removes the edit-box look so the disabled fields read as plain text.
			getContactDetail();
			
			edit_bar.setVisibility(View.VISIBLE);
			edit_btn.setVisibility(View.VISIBLE);
			cross_btn.setVisibility(View.GONE);
			delete_btn.setVisibility(View.GONE);
			listview.setVisibility(View.GONE);
			contactdetail_editlayout.setVisibility(View.VISIBLE);
			email_text.setEnabled(false);
			phone_numtext.setEnabled(false);
			email_text.setBackgroundResource(0);
			phone_numtext.setBackgroundResource(0);
			mobile_numtext.setBackgroundResource(0);
			mobile_numtext.setEnabled(false);
			break;
			
		// Leaves edit mode without sending anything; the fields keep the typed text until
		// getContactDetail refills them from profileObject.
		case R.id.tr_edit_cross_btn:
			cross_btn.setBackgroundResource(R.drawable.cross_bg);
			delete_btn.setBackgroundResource(R.drawable.delete_bg);
			edit_btn.setBackgroundResource(R.drawable.edit_button);
			
			email_text.setBackgroundResource(0);
			phone_numtext.setBackgroundResource(0);
			mobile_numtext.setBackgroundResource(0);
			cross_btn.setVisibility(View.GONE);
			delete_btn.setVisibility(View.GONE);
			edit_btn.setVisibility(View.VISIBLE);
			edit_bar.setVisibility(View.VISIBLE);
			email_text.setEnabled(false);
			phone_numtext.setEnabled(false);
			mobile_numtext.setEnabled(false);
			
			break;

		// Ends edit mode, then saves. The typed values go into the fields and into profileObject
		// and are sent with upDateContactDetails, but only if the email passes checkValidation;
		// phone and mobile are not checked.
		case R.id.tr_edit_delete_btn:
			cross_btn.setBackgroundResource(R.drawable.cross_bg);
			delete_btn.setBackgroundResource(R.drawable.delete_bg);
			edit_btn.setBackgroundResource(R.drawable.edit_button);
			cross_btn.setVisibility(View.GONE);
			delete_btn.setVisibility(View.GONE);
			edit_btn.setVisibility(View.VISIBLE);
			edit_bar.setVisibility(View.VISIBLE);
			email_text.setBackgroundResource(0);
			phone_numtext.setBackgroundResource(0);
			mobile_numtext.setBackgroundResource(0);
			email_text.setEnabled(false);
			phone_numtext.setEnabled(false);
			mobile_numtext.setEnabled(false);

			email = email_text.getText().toString();
			phonenumber = phone_numtext.getText().toString();
			mobilenumber=mobile_numtext.getText().toString();
			
			// Set before validation runs, so check is 0 whatever the validation result.
			check = 0;
			if(checkValidation()){
			profileObject.setEmailText(email);
			profileObject.setAltemaiText(profileObject.getAltemaiText());
			profileObject.setPhonenumText(phonenumber);
			profileObject.setMobilenumTExt(mobilenumber);
			upDateContactDetails(Distributer_id, phonenumber, email, mobilenumber);
			}else{
				Toast.makeText(this, "Please enter valid email.", Toast.LENGTH_LONG).show();
			}
			

			break;

		// Enters edit mode: shows the cross and delete buttons, hides the edit button, gives the
		// three fields the edit-box background and enables them.
		case R.id.tr_edit_detail_btn:
			cross_btn.setBackgroundResource(R.drawable.cross_bg);
			delete_btn.setBackgroundResource(R.drawable.delete_bg);
			edit_btn.setBackgroundResource(R.drawable.edit_button);
			cross_btn.setVisibility(View.VISIBLE);
			delete_btn.setVisibility(View.VISIBLE);
			edit_btn.setVisibility(View.GONE);
			listview.setVisibility(View.GONE);
			contactdetail_editlayout.setVisibility(View.VISIBLE);
			email_text.setBackgroundResource(R.drawable.edittext_background);
			phone_numtext.setBackgroundResource(R.drawable.edittext_background);
			mobile_numtext.setBackgroundResource(R.drawable.edittext_background);
			email_text.setEnabled(true);
			phone_numtext.setEnabled(true);
			mobile_numtext.setEnabled(true);

			break;

		default:
			break;
		}
	}

	/**
	 * Sends the distributor id under getProfileDetails_t with code 1. The reply is handled in
	 * setScreenData when check is 2, which is the field's starting value.
	 */
	public void getProfileDetails(String Distributer_Id) {

		try {
			Hashtable input = new Hashtable();
			input.put("DistributorId", Distributer_Id);

			new MainController(getApplicationContext(), this, "getProfileDetails_t", (byte) 1).RequestService(input);
			// dialog.run comes after RequestService, so if building or sending the request throws,
			// the exception is reported with a message and no loading dialog appears; the same holds
			// for the image upload.
			dialog.run();
		} catch (Exception ex) {
			Toast.makeText(this, "Unable to load profile details.", Toast.LENGTH_LONG).show();

		}
	}

	/**
	 * Base64-encodes the JPEG bytes and sends them with the distributor id under
	 * ChangeProfileImages with code 4. An exception while building or sending shows a toast in
	 * place of the dialog.
	 */
	public void ChangeProfileImages(String Distributer_Id, byte[] bb) {

		try {
			Hashtable input = new Hashtable();
			input.put("DistributorId", Distributer_Id);
			String baseEncoded = Base64.encode(bb);

			input.put("ImageByteArray", baseEncoded);

			new MainController(getApplicationContext(), this, "ChangeProfileImages",
					(byte) 4).RequestService(input);
			dialog.run();
		} catch (Exception ex) {
			Toast.makeText(this, "Unable to upload profile image.", Toast.LENGTH_LONG).show();

		}
	}

	/**
	 * Sends phone, email and mobile for the distributor under UpdateDistributorContactDetails_t
	 * with code 3. Unlike the other two request methods it catches nothing, so an exception from
	 * the request reaches onClick.
	 */
	public void upDateContactDetails(String Distributer_Id, String phoneno,
			String email,String mobileno) {
		Hashtable input = new Hashtable();
		input.put("DistributorId", Distributer_Id);
		input.put("PhoneNo", phoneno);
		input.put("UserEmail", email);
		input.put("MobileNo",mobileno);
		new MainController(getApplicationContext(), this, "UpdateDistributorContactDetails_t",
				(byte) 3).RequestService(input);
		dialog.run();

	}

	/**
	 * Success callback from MainController. The branch is chosen by check, not by callBackCode,
	 * and each branch takes element 0 of the Vector stored under its key. View updates and dialog
	 * dismissal are posted with runOnUiThread, so they happen on the main thread whichever thread
	 * delivers the reply.
	 */
	@Override
	public void setScreenData(Hashtable data, byte callBackCode) {

		if (check == 2) {
			// Profile replies carry a Vector of ProfileDetailModel under byte key 13.
			// profileObject is replaced before the Runnable is posted, and the Runnable reads the
			// field when it runs.
			profileObject = ((Vector<ProfileDetailModel>) data.get((byte) 13))
					.get(0);
			
			runOnUiThread(new Runnable() {

				@Override
				public void run() {
					bonus_point.setText(profileObject.getTotal_bonus());
					firstName.setText(profileObject.getFirstName_Text());
					lastName.setText(profileObject.getLastName_Text());

					// Of the setters below, only the co-distributor call changes anything: it
					// stores the joined name, so "A" and "B" become "A B", and a null part becomes
					// the text "null". The other setters write each field's own value back.
					s1 = profileObject.getCo_distributer_Text();
					s2 = profileObject.getCo_distributer_lastname();
					CoDistbuterNmae = s1 + " " + s2;
					profileObject.setFirstName_Text(profileObject
							.getFirstName_Text());
					profileObject.setLastName_Text(profileObject
							.getLastName_Text());
					profileObject.setDistributerid_Text(profileObject
							.getDistributerid_Text());
					profileObject.setCo_distributer_Text(CoDistbuterNmae);
					profileObject.setUpline_Text(profileObject
							.getUpline_Text());
					// Built with the personal labels; the flag value at draw time decides which
					// values fill the rows.
					adapter = new ProfileDetails(getApplicationContext(),
							Profiledetails_list, profileObject);
					listview.setAdapter(adapter);
					dialog.dismis();
				}
			});
			
		}

		if (check == 0) {
			// Contact-update replies use byte key 3. The status is copied to a final local so the
			// Runnable can show it.
			UpdateContactDetails infoitem1 = ((Vector<UpdateContactDetails>) data
					.get((byte) 3)).get(0);
			final String updateStatus=infoitem1.getStatus();
			runOnUiThread(new Runnable() {
				
				@Override
				public void run() {
					Constant.showMessage(getApplicationContext(),
							updateStatus);
					dialog.dismis();
				}
			});
			
		}
		if (check == 1) {
			// Image-upload replies use byte key 1, and the result string is shown as a message.
			ProfileImageModel infoitem = ((Vector<ProfileImageModel>) data
					.get((byte) 1)).get(0);
			final String profileImagestatus=infoitem.getChangeProfileImagesResult();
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
	 * Error callback: dismisses the dialog directly, then posts the error text as a message on the
	 * UI thread.
	 */
	@Override
	public void setScreenData(String data) {
		dialog.dismis();
		final String error = data;
		runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				Constant.showMessage(getApplicationContext(), error);
			}
		});
		
		
	}

	/**
	 * List adapter over a label array and a single ProfileDetailModel. Each row shows the label at
	 * its position and a model value chosen by position and by the activity's flag.
	 */
	class ProfileDetails extends BaseAdapter {
		private Context context;
		String[] profiledetails_list;
		ProfileDetailModel obj1;

		public ProfileDetails(Context con,
				String[] profiledetails_list, ProfileDetailModel obj) {
			this.context = con;
			this.profiledetails_list = profiledetails_list;
			this.obj1=obj;
		}

		/**
		 * Reuses convertView when the list passes one and inflates profile_listrow otherwise. The
		 * description is set only for positions 0 to 4, under whichever field set flag selects,
		 * and the title always comes from the label array.
		 */
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			if (convertView == null) {
				convertView = inflater.inflate(R.layout.profile_listrow, null);
			}
			

			TextView title = (TextView) convertView
					.findViewById(R.id.title_text);
			EditText discription = (EditText) convertView
					.findViewById(R.id.description_text);

			title.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
			discription.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
			if (flag == false) {

				if (position == 0) {
					discription.setText(obj1
							.getFirstName_Text());
				}
				if (position == 1) {
					discription.setText(obj1
							.getLastName_Text());
				}
				if (position == 2) {
					discription.setText(obj1
							.getDistributerid_Text());
				}
				if (position == 3) {
					discription.setText(obj1
							.getCo_distributer_Text());
				}
				if (position == 4) {
					discription.setText(obj1
							.getUpline_Text());
				}

			}
			if (flag == true) {
				if (position == 0) {
					discription.setText(obj1.getAddress_Text());
				}
				if (position == 1) {
					discription.setText(obj1.getCity_Text());
				}
				if (position == 2) {
					discription.setText(obj1.getCountry_text());
				}
				if (position == 3) {
					discription.setText(obj1.getPincode_Text());
				}
				if (position == 4) {
					discription.setText(obj1.getPannumber_text());
				}

			}

			title.setText(profiledetails_list[position]);
			Log.v("profiledetails_list[position]", "" + profiledetails_list[position]);

			return convertView;

		}

		/**
		 * Both label arrays hold five entries, so the list always has five rows.
		 */
		@Override
		public int getCount() {
			return profiledetails_list.length;
		}

		/**
		 * This class never reads items or ids from the adapter, so these return null and 0.
		 */
		@Override
		public Object getItem(int position) {

			return null;
		}

		@Override
		public long getItemId(int position) {

			return 0;
		}

	}

	/**
	 * Rebuilds the personal-details adapter from profileObject. The co-distributor text is taken
	 * from CoDistbuterNmae, which holds the joined name only after a profile reply; the other
	 * setters keep their current values.
	 */
	public void getPersonalDetails() {

		profileObject.setFirstName_Text(profileObject
				.getFirstName_Text());
		profileObject.setLastName_Text(profileObject
				.getLastName_Text());
		profileObject.setDistributerid_Text(profileObject
				.getDistributerid_Text());
		profileObject.setCo_distributer_Text(CoDistbuterNmae);
		profileObject.setUpline_Text(profileObject
				.getUpline_Text());

		adapter = new ProfileDetails(getApplicationContext(),
				Profiledetails_list, profileObject);
		listview.setAdapter(adapter);
	}

	/**
	 * Builds an adapter with the address labels over profileObject; the setters write each address
	 * field back unchanged. flag must already be true for address values to be drawn, and the
	 * address tab sets it before calling this.
	 */
	public void getContactAddress() {
		profileObject.setAddress_Text(profileObject
				.getAddress_Text());
		profileObject.setCity_Text(profileObject.getCity_Text());
		profileObject.setCountry_text(profileObject
				.getCountry_text());
		profileObject
				.setPincode_Text(profileObject.getPincode_Text());
		profileObject.setPannumber_text(profileObject.getPannumber_text());
		adapter = new ProfileDetails(getApplicationContext(),
				Contactaddress_list, profileObject);
		listview.setAdapter(adapter);

	}

	/**
	 * Copies email, phone and mobile from profileObject into the three edit fields. The alternate
	 * email is written back unchanged and is not displayed.
	 */
	public void getContactDetail() {
		profileObject.setEmailText(profileObject.getEmailText());
		profileObject.setAltemaiText(profileObject.getAltemaiText());
		profileObject
				.setPhonenumText(profileObject.getPhonenumText());
		profileObject.setMobilenumTExt(profileObject.getMobilenumTExt());
		email_text.setText(profileObject.getEmailText());
		phone_numtext.setText(profileObject.getPhonenumText());
		mobile_numtext.setText(profileObject.getMobilenumTExt());

	}
	
	/**
	 * Passes the email field and true to Validation.isEmailAddresswithoutmessage and returns that
	 * result; no other field is validated.
	 */
	private boolean checkValidation() {
		boolean ret = true;
		if (!Validation.isEmailAddresswithoutmessage(email_text, true)){
			ret = false;
		}
		return ret;
	}

	@Override
	public void setScreenMessage(String msg) {
		
	}

}
