/*
 * Drives a feedback form screen built on the sliding-panel base class. On creation it binds the
 * views, prefills address, email and mobile from the session, and marks the feedback entry as
 * selected in the side menu. Submit checks the email first and then the mobile number, and sends
 * the five fields to MainController under "SubmitFeedBack_t" while a loading dialog shows. The
 * controller reports back through the two setScreenData overrides, which close that dialog and
 * show the reply on the main thread. Six header rows highlight themselves when tapped, and most of
 * them open another screen.
 */
package com.obvovik;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obvovik.controller.MainController;
import com.obvovik.model.FeedbackModel;
import com.obvovik.utility.Constant;
import com.obvovik.utility.Utility;

import java.util.Hashtable;
import java.util.Vector;

public class FeedbackActivity extends SlidingPanelActivity {

	EditText addressText, emailText, nameText, mobileText, messageText;
	Button submit_btn, reset_btn;
	/**
	 * Copies of the field text taken when Submit is tapped; they are passed on to
	 * getFeedbackDetails.
	 */
	String Address, FeedbackEmail, Name, MobileNumber, Message;
	private ShowLoading dialog;
	private SessionManager session;
	/**
	 * Six tappable rows; each click handler clears every row's background and then puts the
	 * selector drawable on the tapped one, so at most one row looks selected.
	 */
	RelativeLayout layout1,layout2,layout3,layout4,layout5,layout6;
	TextView name_id,address_id,mobile_id, email_id,message_id,feedback_header_text,botam_text;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The base class is given the layout id here, so the findViewById calls below depend on
		// that content being in place.
		super.onCreate(savedInstanceState,R.layout.activity_feedback);
		
		// session Manager
		session = new SessionManager(getApplicationContext());
		dialog = new ShowLoading();
	    layout1=(RelativeLayout)findViewById(R.id.layout1);
	    layout3=(RelativeLayout)findViewById(R.id.layout3);
	    layout4=(RelativeLayout)findViewById(R.id.layout4);
	    layout5=(RelativeLayout)findViewById(R.id.layout5);
	    	 
	    layout2=(RelativeLayout)findViewById(R.id.layout2);
	    layout6=(RelativeLayout)findViewById(R.id.layout6);
	    
	    name_id=(TextView)findViewById(R.id.name_id);
	    address_id=(TextView)findViewById(R.id.address_id);
	    mobile_id=(TextView)findViewById(R.id.mobile_id);
	    email_id=(TextView)findViewById(R.id.email_id);
	    message_id=(TextView)findViewById(R.id.message_id);
	    feedback_header_text=(TextView)findViewById(R.id.feedback_header_text);
	    botam_text=(TextView)findViewById(R.id.botam_text);
	    botam_text.setTypeface(Utility.setBoldFont(getApplicationContext()));
	    name_id.setTypeface(Utility.setBoldFont(getApplicationContext()));
	    address_id.setTypeface(Utility.setBoldFont(getApplicationContext()));
	    mobile_id.setTypeface(Utility.setBoldFont(getApplicationContext()));
	    email_id.setTypeface(Utility.setBoldFont(getApplicationContext()));
	    message_id.setTypeface(Utility.setBoldFont(getApplicationContext()));
	    feedback_header_text.setTypeface(Utility.setBoldFont(getApplicationContext()));
	     
	    
		
		
		addressText = (EditText) findViewById(R.id.feedback_address);
		emailText = (EditText) findViewById(R.id.feedback_email);
		nameText = (EditText) findViewById(R.id.feedback_name);
		mobileText = (EditText) findViewById(R.id.feedback_mobile);
		messageText = (EditText) findViewById(R.id.feedback_message);

		submit_btn = (Button) findViewById(R.id.submit_btn);
		reset_btn = (Button) findViewById(R.id.reset_btn);
		
		addressText.setTypeface(Utility.setRegularFont(getApplicationContext()));
		emailText.setTypeface(Utility.setRegularFont(getApplicationContext()));
		nameText.setTypeface(Utility.setRegularFont(getApplicationContext()));
		mobileText.setTypeface(Utility.setRegularFont(getApplicationContext()));
		messageText.setTypeface(Utility.setRegularFont(getApplicationContext()));
		submit_btn.setTypeface(Utility.setRegularFont(getApplicationContext()));
		reset_btn.setTypeface(Utility.setRegularFont(getApplicationContext()));
		// layout4 starts highlighted; its click handler only moves the highlight and starts no
		// activity, unlike the other five rows.
		layout1.setBackgroundResource(0);
		layout2.setBackgroundResource(0);
		layout4.setBackgroundResource(R.drawable.selector);
		layout3.setBackgroundResource(0);
		layout5.setBackgroundResource(0);
		layout6.setBackgroundResource(0);
		
		// read session to get saved address and other details of distributor
		if (session.getDistributorAddress() != null) {
			addressText.setText(session.getDistributorAddress());
		}
		if (session.getDistributorEmailId() != null) {
			emailText.setText(session.getDistributorEmailId());
		}
		if (session.getDistributorMobileNumber() != null) {
			mobileText.setText(session.getDistributorMobileNumber());
		}
		
		
		// Each row handler sets the highlight before starting its target screen, so the highlight
		// is already in place if the user comes back here.
		layout1.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				
				layout1.setBackgroundResource(R.drawable.selector);
				layout2.setBackgroundResource(0);
				layout3.setBackgroundResource(0);
				layout4.setBackgroundResource(0);
				layout5.setBackgroundResource(0);
				layout6.setBackgroundResource(0);
				
				Intent i = new Intent(getApplicationContext(),ContactDetailActivity.class);
				startActivity(i);
			}
		});
		
		
		layout2.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				
				
				layout1.setBackgroundResource(0);
				layout2.setBackgroundResource(R.drawable.selector);
				layout3.setBackgroundResource(0);
				layout4.setBackgroundResource(0);
				layout5.setBackgroundResource(0);
				layout6.setBackgroundResource(0);
				Intent i = new Intent(getApplicationContext(),CorporateOfficeActivity.class);
				startActivity(i);
			}
		});
		
		
		layout3.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				
				
				layout1.setBackgroundResource(0);
				layout2.setBackgroundResource(0);
				layout3.setBackgroundResource(R.drawable.selector);
				layout4.setBackgroundResource(0);
				layout5.setBackgroundResource(0);
				layout6.setBackgroundResource(0);
				Intent i = new Intent(getApplicationContext(),GeneralInquiryActivity.class);
				startActivity(i);
			}
		});
		
		
		layout4.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				
				
				layout1.setBackgroundResource(0);
				layout2.setBackgroundResource(0);
				layout3.setBackgroundResource(0);
				layout4.setBackgroundResource(R.drawable.selector);
				layout5.setBackgroundResource(0);
				layout6.setBackgroundResource(0);
			}
		});
		
		
		layout5.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				
				
				layout1.setBackgroundResource(0);
				layout2.setBackgroundResource(0);
				layout3.setBackgroundResource(0);
				layout4.setBackgroundResource(0);
				layout6.setBackgroundResource(0);
				layout5.setBackgroundResource(R.drawable.selector);
				Intent i = new Intent(getApplicationContext(),PrivacyPolicyActivity.class);
				startActivity(i);
			}
		});
		
		
		layout6.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				
				
				layout1.setBackgroundResource(0);
				layout2.setBackgroundResource(0);
				layout3.setBackgroundResource(0);
				layout4.setBackgroundResource(0);
				layout5.setBackgroundResource(0);
				layout6.setBackgroundResource(R.drawable.selector);
				Intent i = new Intent(getApplicationContext(),DisclaimerActivity.class);
				startActivity(i);
			}
		});
		
		
		
		
		
		
		// The value is set to 7 and tested at once, so the block below always runs; it gives the
		// feedback icon and bar their selected drawables and every other side-menu entry its
		// normal one.
		sliderCheck=7;
		
		if(sliderCheck==7)
		{
			profi_icon_img.setBackgroundResource(R.drawable.profi_icon);
			contact_icon_img.setBackgroundResource(R.drawable.contact_icon);
			bonus_icon_img.setBackgroundResource(R.drawable.bonus_icon);
			branch_icon_img.setBackgroundResource(R.drawable.branc_icon);
		    traning_icon_img.setBackgroundResource(R.drawable.traning_icon);
		    news_icon_img.setBackgroundResource(R.drawable.new_icon);
		    company_icon_img.setBackgroundResource(R.drawable.company_icon);
		    product_icon_img.setBackgroundResource(R.drawable.product_icon);
		    feedback_icon_img.setBackgroundResource(R.drawable.select_feedback_icon);
		 
		    
		    downline_menu_img.setBackgroundResource(R.drawable.smalldownline);
			point_menu_img.setBackgroundResource(R.drawable.smalpoint);
			tr_My_Trainings_img.setBackgroundResource(R.drawable.tr_mytrainings);
			tr_Request_New_Training_img.setBackgroundResource(R.drawable.tr_requestnewtrainings);
			
			notification_optionmenu_img.setBackgroundResource(R.drawable.noti_unselected);
			voucher_optionmenu_menu_img.setBackgroundResource(R.drawable.voucher_lefticon);
			
			funds_optionmenu_menu_img.setBackgroundResource(R.drawable.funds_icon);
			
			funds_optionmenu.setBackgroundResource(R.drawable.menu_bar);
		    profile_menu_layuot.setBackgroundResource(R.drawable.menu_bar);
		    bonus_optionmenu.setBackgroundResource(R.drawable.menu_bar);
		    branches_optionmenu.setBackgroundResource(R.drawable.menu_bar);
		    traning_optionmenu.setBackgroundResource(R.drawable.menu_bar);
		    news_optionmenu.setBackgroundResource(R.drawable.menu_bar);
		    company_optionmenu.setBackgroundResource(R.drawable.menu_bar);
		    products_optionmenu.setBackgroundResource(R.drawable.menu_bar);
		    feedback_optionmenu.setBackgroundResource(R.drawable.select_bar);
		 
		    contacts_optionmenu.setBackgroundResource(R.drawable.menu_bar);
		 
		    downline_optionmenu.setBackgroundResource(R.drawable.menu_bar);
		    point_optionmenu.setBackgroundResource(R.drawable.menu_bar);
		    tr_My_Trainings.setBackgroundResource(R.drawable.menu_bar);
		    tr_Request_New_Training.setBackgroundResource(R.drawable.menu_bar);
		    notification_optionmenu.setBackgroundResource(R.drawable.menu_bar); 
		    
		    
		    voucher_optionmenu.setBackgroundResource(R.drawable.menu_bar); 
			
		}
		
		submit_btn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Submit does nothing at all unless the inherited flagMenu equals 1; no message is
				// shown in that case.
				if (flagMenu == 1) {

					// get entered field value

					Name = nameText.getText().toString();
					Address = addressText.getText().toString();
					FeedbackEmail = emailText.getText().toString();
					MobileNumber = mobileText.getText().toString();
					Message = messageText.getText().toString();

					// validation check
					if (checkValidation()) {

						// reject the mobile number if it is not 10 digits long,
						// does not start with 7, 8 or 9, or has all the same digit
						if (!(MobileNumber == null || MobileNumber
								.length() <= 0)) {

							// Checks run in this order and stop at the first failure: length, then
							// first digit, then repeated digit. For example "612345678" fails on
							// length (9), "6123456789" fails on its first digit, and "9999999999"
							// passes both but is rejected as all one digit.
							if (MobileNumber.length() != 10) {
								Toast.makeText(getApplicationContext(),
										"Mobile number should be of 10 digit only.",
										Toast.LENGTH_LONG).show();

							} else if (!checkMobilenumber(MobileNumber)) {

								Toast.makeText(getApplicationContext(),
										"Mobile number should be start with 7, 8 or 9.",
										Toast.LENGTH_SHORT).show();

							} else if (checkMobilenumberforSameDigit(MobileNumber)) {

								Toast.makeText(
										getApplicationContext(),
										"Any mobile no having all the same digit not allowed.",
										Toast.LENGTH_SHORT).show();

							} else {

								// The request is only sent once the email and all three mobile
								// checks have passed.
								nameText.setText(Name);
								addressText.setText(Address);
								emailText.setText(FeedbackEmail);
								mobileText.setText(MobileNumber);
								messageText.setText(Message);

								getFeedbackDetails(Name, Address,
										MobileNumber, FeedbackEmail, Message);

							}

						} else {
							// An empty mobile number is reported only after the email has passed,
							// because this branch sits inside the email check.
							Toast.makeText(getApplicationContext(),
									"Please enter mobile number.",
									Toast.LENGTH_LONG).show();

						}

					} else {
						// Reached when checkValidation fails; the mobile number is not examined in
						// that case.
						Toast.makeText(getApplicationContext(),
								"Please enter valid email.", Toast.LENGTH_LONG)
								.show();
					}
				} // end of menu item check
			}
		});

		// Reset clears all five fields, including the values that were prefilled from the session.
		reset_btn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				nameText.setText("");
				addressText.setText("");
				emailText.setText("");
				mobileText.setText("");
				messageText.setText("");
			}
		});
	}

	/**
	 * Packs the values under the keys the service call reads, then starts the request and shows
	 * the loading dialog. Hashtable throws NullPointerException on a null value; the submit path
	 * always passes toString() results, which are not null.
	 */
	public void getFeedbackDetails(String Name, String Address,
			String MobileNumber, String FeedbackEmail, String Message) {
		Hashtable<String, String> hs = new Hashtable<String, String>();
		hs.put("Name", Name);
		hs.put("Address", Address);
		hs.put("PhoneNo", MobileNumber);
		hs.put("EmailId", FeedbackEmail);
		hs.put("FeedBackNotes", Message);
		// The service name and the byte 6 go to the controller, which later calls back into this
		// activity through setScreenData.
		MainController mainController = new MainController(
				getApplicationContext(), FeedbackActivity.this,
				"SubmitFeedBack_t", (byte) 6);
		mainController.RequestService(hs);
		dialog.run();
	}

	@Override
	public void setScreenData(Hashtable result, byte methodName) {
		// Assumes the result maps the Integer key 1 to a Vector whose first element is a
		// FeedbackModel. A missing key gives a NullPointerException, and an empty Vector makes
		// get(0) throw.
		dialog.dismis();
		Vector v = (Vector) result.get(1);
		FeedbackModel feedbackModel = (FeedbackModel) v.get(0);

		// getting feedback status of user
		final String feedbackStatus = feedbackModel.getSubmitFeedBackResult();

		// The message is posted through runOnUiThread so that it is shown on the main thread
		// whichever thread delivers the result.
		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				Constant.showMessage(getApplicationContext(),feedbackStatus);
			}
		});
	}

	@Override
	public void setScreenData(final String error) {
		// Closes the loading dialog and shows the error text to the user.
		dialog.dismis();
		// This error path also dismisses the dialog, so a failed request does not leave the
		// loading indicator on screen.
		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				Constant.showMessage(getApplicationContext(), error);
			}
		});
	}

	@Override
	public void setScreenMessage(String messages) {

	}

	

	/**
	 * super.onBackPressed is not called, so back never simply finishes this screen. If
	 * activity_Selection is neither 0 nor 1, pressing back does nothing.
	 */
	@Override
	public void onBackPressed() {
		/* go back to the screen the user came from */
		
		if (activity_Selection == 0) {

			Intent i;
			i = new Intent(getApplicationContext(), ContactActivity.class);
			// FLAG_ACTIVITY_CLEAR_TOP makes Android remove the activities above the target when
			// the target is already in the task, which takes this screen off the stack.
			i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(i);
			
		}
	
		if (activity_Selection == 1) {

			Intent i;
			i = new Intent(getApplicationContext(), HomeActivity.class);
			i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(i);
			
		}

	}

	/**
	 * Only the email field is validated here; name, address and message may be empty when the
	 * request is sent.
	 */
	private boolean checkValidation() {

		boolean ret = true;
		if (!Validation.isEmailAddresswithoutmessage(emailText, true))
			ret = false;
		return ret;

	}

	// check if mobile number is started with 7 or 8 or 9 digit.
	private boolean checkMobilenumber(String mobileNumber) {

		// Only the first character is tested. For example "7000000000" returns true and
		// "5123456789" returns false; the characters after it are not checked here.
		if (mobileNumber.startsWith("7") || mobileNumber.startsWith("8")
				|| mobileNumber.startsWith("9")) {

			return true;
		} else {

			return false;
		}

	}

	// true if every digit of the mobile number is the same
	private boolean checkMobilenumberforSameDigit(String mobileNumber) {

		// Each character is turned into a number by subtracting '0', so "98" gives {9, 8}. The
		// array is only compared with itself, so a non-digit character still takes part in the
		// comparison.
		int[] digits = new int[mobileNumber.length()];

		for (int i = 0; i < mobileNumber.length(); i++) {
			digits[i] = mobileNumber.charAt(i) - '0';
		}

		// An empty string throws here instead of returning; the submit path only calls this after
		// the length has been checked as 10.
		if (digits.length == 0)
			throw new IllegalArgumentException("Array is empty");
		int first = digits[0];
		// Every digit is compared with the first one. For "7777777778" the loop returns false at
		// the last index, and "7777777777" reaches the final return true.
		for (int i = 0; i < digits.length; i++) {
			if (digits[i] != first)
				return false;
		}
		return true;
	}

}
