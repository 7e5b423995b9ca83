/*
 * Shows five contact sections picked from a horizontal Gallery (corporate office address with a
 * map, general enquiry e-mails, a feedback form, privacy policy and disclaimer) by making one
 * layout visible and hiding the rest. The starting section comes from
 * SlidingPanelActivity.listselection and later ones from Gallery clicks, and each records its
 * number in viewCheck. Sections that need server data build a MainController with a service name
 * and a byte serviceId, and the reply returns through setScreenData. That method branches on the
 * id, parses the text, caches it in fields and lists, and updates views on the UI thread. Sections
 * with a cache list (general enquiry, privacy, disclaimer) are fetched only while that list is
 * empty, and most requests open the ShowLoading dialog that setScreenData closes.
 */
package com.obvovik;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.text.Html;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Gallery;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.model.LatLng;
import com.obvovik.controller.MainController;
import com.obvovik.model.CompanyModel;
import com.obvovik.model.ContactNumbersModel;
import com.obvovik.model.CorporateOfficeModel;
import com.obvovik.model.FeedbackModel;
import com.obvovik.model.GenralInquiryModel;
import com.obvovik.utility.Constant;
import com.obvovik.utility.MapFragmentD;
import com.obvovik.utility.Utility;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Uses several members it does not declare, which come from SlidingPanelActivity: session for the
 * prefill values, the static listselection and flagMenu, latdouble and lngdouble,
 * getSupportFragmentManager and a two-argument onCreate that takes the layout.
 */
public class ContactDetailActivity extends SlidingPanelActivity {

	TextView contact_header_text ;
	TextView corporate_address ;
	TextView office_text ;
	TextView locate_us ;
	TextView inquirymail_text;
	TextView salesmail_text ;
	TextView inqu_text;
	TextView sale_text;
	TextView botam_text;

	TextView privacy_text;
	TextView privacy_header;
	EditText nameText ;
	EditText addressText ;
	EditText messageText ;
	EditText emailText ;
	EditText mobileText ;
	TextView name_id;
	TextView address_id;
	TextView mobile_id;
	TextView email_id;
	TextView message_id;
	TextView disclaimer_text;
	TextView disclaimer_header;
	private WebView webView;
	TextView feedback_header_text;
	TextView link ;
	private TabAdapter adapter5;
	private Gallery gallery ;
	private ShowLoading dialog ; 
	Button reset_btn ;
	Button submit_btn ;
	ScrollView scroll_editlayout;
	String WebUrl;
	String corporate_add;
	String inquiry_mail;
	String sales_mail;
	String inquirytext;
	String salestext;
	String privacyData;
	String decleimerData;
	String FeedbackEmail;
	String Name;
	String Address;
	String MobileNumber;
	String Message;

	String headoff;
	TextView headoff_text;
	String headofficenumber_text;
	String tollfree;
	TextView tollfree_text;
	String tollfreenumber_text;
	TextView headofftext;
	TextView tollfreetext;
	/**
	 * Number of the section on screen, which is the gallery position plus one (1 corporate through
	 * 5 disclaimer). setScreenData reads it when a serviceId 5 reply arrives to choose between
	 * privacy and disclaimer.
	 */
	int viewCheck = 1;
	RelativeLayout maplayout;
	private LinearLayout  layout_genral ,layout_contactnumber,layout_declamier,layout_privacy,layout_feedback_editlayout;
	private RelativeLayout layout_web,layout_corporate;
	TextView textvie1  ;
	TextView textvie2;
	TextView textvie3;
	TextView textview4;
	TextView textview5;
	TextView textview6;
	/**
	 * PageId sent to GetCompanyPageDetails for the privacy page; dec_pageid on the next line is
	 * the disclaimer's. Both requests share serviceId 5.
	 */
	int Page_id = 4 ;
	int dec_pageid = 6 ;

	// Google Map
	private GoogleMap map;
	private final LatLng LOCATION_BURNABY = new LatLng(28.5968459,77.3452416);

	/**
	 * Map position of the office, assigned from the parsed corporate reply and overwritten by
	 * getLoc when geocoding finds an address.
	 */
	private LatLng LOCATION_SURRREY ;
	private static final int latitudeE6 = 37985339;
	private static final int longitudeE6 = 23716735;
	/**
	 * Gallery position that TabAdapter draws with the selector background; -1 until onCreate
	 * copies listselection into it.
	 */
	private int index = -1;

	/**
	 * Set once the first row view built by TabAdapter has received the selector background, so
	 * only that first view gets it regardless of position.
	 */
	private boolean selectorApplied = false;

	/**
	 * Tab titles in Gallery order. Click positions 0 to 4 and listselection values map onto these
	 * entries, so reordering them means reordering the branches too.
	 */
	ArrayList<String> titleList = new ArrayList<String>();
	/**
	 * These lists act as fetched markers: a non-empty list means the matching reply was parsed, so
	 * its cached strings can be shown again without a request. Each reply appends one model.
	 */
	public ArrayList<CompanyModel> privacy_list = new ArrayList<CompanyModel>();
	public ArrayList<CompanyModel> decleimer_list = new ArrayList<CompanyModel>();
	public ArrayList<GenralInquiryModel> genral_list = new ArrayList<GenralInquiryModel>();
	public ArrayList<ContactNumbersModel> CONTACTNUMBER_list = new ArrayList<ContactNumbersModel>();


	@Override
	protected void onCreate(Bundle savedInstanceState) {
	
		// The base class inflates the given layout, and every findViewById below depends on it.
		super.onCreate(savedInstanceState,R.layout.sytetia_onweb);
		// Keeps the keyboard hidden on start even though the feedback form holds text fields.
		this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);

		int height = metrics.heightPixels;
		int width = metrics.widthPixels;

		 gallery = (Gallery) findViewById(R.id.Gallery01);
		
		titleList.add("Corporate office address");
		titleList.add("General Enquiry");
		titleList.add("Feedback Form");
		titleList.add("Privacy Policy");
		titleList.add("Disclaimer");

		
		layout_web =(RelativeLayout) findViewById(R.id.layout_web);
		layout_corporate = (RelativeLayout) findViewById(R.id.layout_corporate);
		layout_genral = (LinearLayout) findViewById(R.id.layout_genral);
		layout_feedback_editlayout = (LinearLayout) findViewById(R.id.layout_feedback_editlayout);
		layout_privacy   = (LinearLayout)findViewById(R.id.layout_privacy);
		layout_declamier = (LinearLayout)findViewById(R.id.layout_declaimer);
		
		// The adapter reads titleList, which is why the titles are added above before the adapter
		// is attached.
		adapter5 = new TabAdapter();
		gallery.setAdapter(adapter5);
		// Posted so setSelection runs after onCreate returns. By then index, set just below,
		// already equals listselection, and notifyDataSetChanged redraws the highlight.
		gallery.post(new Runnable() {
			
			@Override
			public void run() {
				gallery.setSelection(listselection);
				adapter5.notifyDataSetChanged();
				
			}
		});
		index = SlidingPanelActivity.listselection;
	
		
		
		// Registered before the form EditTexts are looked up further down. That works because
		// clicks can only arrive after onCreate has finished assigning them.
		gallery.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int myItemInt, long mylng) {

				// Clicks are ignored unless flagMenu is 1.
				if(SlidingPanelActivity.flagMenu ==1)   {
					// Moves the highlight to the clicked tab; notifyDataSetChanged makes getView
					// redraw the rows.
					index = myItemInt;
					adapter5.notifyDataSetChanged();
				//	Corporate office address
					//General Enquiry
					//Feedback Form
					//Privacy Policy
					//Disclaimer	


					if(myItemInt == 0){
						// Every tab except feedback empties the form fields, so the next feedback
						// visit starts from placeholders and session data.
						nameText.setText("");
						addressText.setText("");
						emailText.setText("");
						mobileText.setText("");
						messageText.setText("");
						viewCheck = 1 ;
						layout_web.setVisibility(View.GONE);
						layout_corporate.setVisibility(View.VISIBLE);
						layout_genral.setVisibility(View.GONE);
						layout_feedback_editlayout.setVisibility(View.GONE);
						layout_privacy.setVisibility(View.GONE);
						layout_declamier.setVisibility(View.GONE);
						// Corporate address has no cache list, so every visit to this tab sends a
						// new request.
						getCorporateDetails();

					}else if(myItemInt == 1){
						nameText.setText("");
						addressText.setText("");
						emailText.setText("");
						mobileText.setText("");
						messageText.setText("");
						viewCheck = 2 ;
						layout_web.setVisibility(View.GONE);
						layout_corporate.setVisibility(View.GONE);
						layout_genral.setVisibility(View.VISIBLE);
						layout_feedback_editlayout.setVisibility(View.GONE);
						layout_privacy.setVisibility(View.GONE);
						layout_declamier.setVisibility(View.GONE);
						// Cached enquiry text is reused once a reply has been parsed; otherwise a
						// request is sent and the reply fills these same views.
						if(genral_list.size() !=0){
							// The whole address is underlined so it reads as a link; the click
							// listeners set later in onCreate pass it to sendEmail.
							SpannableString content = new SpannableString(inquiry_mail);
							content.setSpan(new UnderlineSpan(), 0, inquiry_mail.length(), 0);
							SpannableString content1 = new SpannableString(sales_mail);
							content1.setSpan(new UnderlineSpan(), 0, sales_mail.length(), 0);
							inquirymail_text.setText(content);
							salesmail_text.setText(content1);

							inqu_text.setText(inquirytext);
							sale_text.setText(salestext);
						}else{
							getGenralInquiry();
						}

					}else if(myItemInt == 2 ){

						viewCheck = 3;

						// Loads placeholder values so checkValidation can run on them. It checks
						// only emailText, and nameText is cleared only when that check passes;
						// otherwise nameText keeps "A" unless the session supplies a name below.
						Name = "A" ;
						Address = "A" ;
						FeedbackEmail = "A@A.com" ;
						MobileNumber = "A" ;
						Message = "A" ;
						nameText.setText(Name);
						addressText.setText(Address);
						emailText.setText(FeedbackEmail);
						mobileText.setText(MobileNumber);
						messageText.setText(Message);

						if(checkValidation()){
							nameText.setText("");
						}

						// The other fields are emptied, then filled from the session wherever it
						// holds a non-null value.
						addressText.setText("");
						emailText.setText("");
						mobileText.setText("");
						messageText.setText("");
						if(session.getDistributorAddress()!= null)
							addressText.setText(session.getDistributorAddress());
						if(session.getDistributorEmailId()!= null)
							emailText.setText(session.getDistributorEmailId());
						if(session.getDistributerName() != null)
							nameText.setText(session.getDistributerName());
						if(session.getDistributorMobileNumber()!= null)
							mobileText.setText(session.getDistributorMobileNumber());

						// Focus is chosen after the prefill, so where it lands depends on which
						// fields the session filled.
						setFocus();
						layout_web.setVisibility(View.GONE);
						layout_corporate.setVisibility(View.GONE);
						layout_privacy.setVisibility(View.GONE);
						layout_declamier.setVisibility(View.GONE);
						layout_genral.setVisibility(View.GONE);
						layout_feedback_editlayout.setVisibility(View.VISIBLE);

						
					}
					//Privacy 
					else if(myItemInt == 3  ){
						nameText.setText("");
						addressText.setText("");
						emailText.setText("");
						mobileText.setText("");
						messageText.setText("");
						viewCheck = 4;
						layout_web.setVisibility(View.GONE);
						layout_corporate.setVisibility(View.GONE);
						layout_privacy.setVisibility(View.VISIBLE);
						layout_genral.setVisibility(View.GONE);
						layout_declamier.setVisibility(View.GONE);
						layout_feedback_editlayout.setVisibility(View.GONE);
						// Html.fromHtml turns the stored page markup into styled text.
						if(privacy_list.size() !=0){
							privacy_text.setText(Html.fromHtml(privacyData));
						}else{
							// Page_id is 4. viewCheck was set to 4 above, so the serviceId 5 reply
							// reaches the privacy branch.
							getPrivacyDetails(Page_id);

						}
					}//Decleimer
					else if(myItemInt == 4  ){
						nameText.setText("");
						addressText.setText("");
						emailText.setText("");
						mobileText.setText("");
						messageText.setText("");
						viewCheck = 5 ;
						layout_web.setVisibility(View.GONE);
						layout_corporate.setVisibility(View.GONE);
						layout_privacy.setVisibility(View.GONE);
						layout_genral.setVisibility(View.GONE);
						layout_declamier.setVisibility(View.VISIBLE);
						layout_feedback_editlayout.setVisibility(View.GONE);
						if(decleimer_list.size() !=0){
							disclaimer_text.setText(Html.fromHtml(decleimerData));
						}else{
							// dec_pageid is 6, and viewCheck is 5 here, which routes the serviceId
							// 5 reply to the disclaimer branch.
							getDeclaimerDetails(dec_pageid);

						}
					}
				}
			}
		});


	
		contact_header_text = (TextView) findViewById(R.id.contact_header_text);
		contact_header_text.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));

		corporate_address = (TextView) findViewById(R.id.address_text);
		corporate_address.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		office_text = (TextView) findViewById(R.id.office_text);
		office_text.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		locate_us = (TextView) findViewById(R.id.locate);
		locate_us.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		webView    =(WebView) findViewById(R.id.webView1) ;
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setBuiltInZoomControls(true);

		inquirymail_text = (TextView) findViewById(R.id.inquirymail_text);
		salesmail_text = (TextView)      findViewById(R.id.salesmail_text);
		inqu_text      = (TextView)      findViewById(R.id.inquiry_text);
		sale_text      = (TextView)      findViewById(R.id.sale_text);
		botam_text     = (TextView)		 findViewById(R.id.botam_text);


		inquirymail_text.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		salesmail_text.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		inqu_text.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		sale_text.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		botam_text.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));

		TextView header = (TextView) findViewById(R.id.contact_header_text);
		header.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));



		// inquiry_mail and sales_mail stay null until the enquiry reply is parsed, so the chooser
		// only gets a real recipient after that.
		inquirymail_text.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				sendEmail(ContactDetailActivity.this, inquiry_mail);
			}
		});

		salesmail_text.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				sendEmail(ContactDetailActivity.this, sales_mail);

			}
		});
		privacy_text = (TextView)      findViewById(R.id.privacy_text);
		privacy_header = (TextView)      findViewById(R.id.privacy_header);
		privacy_header.setTypeface(Utility.setRegularMedium(getApplicationContext()));	
		privacy_text.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		botam_text.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));

		disclaimer_text = (TextView) findViewById(R.id.disclaimer_text);
		disclaimer_header = (TextView)      findViewById(R.id.disclaimer_header);
		disclaimer_header.setTypeface(Utility.setRegularMedium(getApplicationContext()));	
		disclaimer_text.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		name_id=(TextView)findViewById(R.id.name_id);
		address_id=(TextView)findViewById(R.id. address_id);
		mobile_id=(TextView)findViewById(R.id. mobile_id);
		email_id=(TextView)findViewById(R.id.email_id);
		message_id=(TextView)findViewById(R.id. message_id);
		botam_text = (TextView) findViewById(R.id.botam_text);
		botam_text.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		name_id.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		address_id.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		mobile_id.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		email_id.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		message_id.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));

		addressText = (EditText) findViewById(R.id.feedback_address);
		emailText = (EditText) findViewById(R.id.feedback_email);
		nameText = (EditText) findViewById(R.id.feedback_name);
		mobileText = (EditText) findViewById(R.id.feedback_mobile);
		messageText = (EditText) findViewById(R.id.feedback_message);
		submit_btn = (Button) findViewById(R.id.submit_btn);
		reset_btn = (Button) findViewById(R.id.reset_btn);
		addressText.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		emailText.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		nameText.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		mobileText.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		messageText.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		submit_btn.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		reset_btn.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));

		submit_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				
				// Ignored unless flagMenu is 1. Checks run in form order and stop at the first
				// failure with a toast naming it.
				if(SlidingPanelActivity.flagMenu ==1)   {
					Name =nameText.getText().toString() ;
					Address = addressText.getText().toString() ;
					FeedbackEmail = emailText.getText().toString() ;
					MobileNumber = mobileText.getText().toString() ;
					Message = messageText.getText().toString() ;

					if(Validation.isTextValid(nameText)){

						if( Validation.isTextValid(addressText)){

							// Mobile rules in order: non-empty, exactly 10 characters, first digit
							// 7, 8 or 9, and not all one digit. For example, 912345678 fails on
							// length, 6123456789 on the first digit and 9999999999 on repetition.
							if(MobileNumber!= null && MobileNumber.length() > 0){

								if(MobileNumber.length()==10){
									if(checkMobilenumber(MobileNumber)){

										if(checkMobilenumberforSameDigit(MobileNumber)){
											Toast.makeText(getApplicationContext(),"Any mobile no having all the same digit not allowed.", Toast.LENGTH_SHORT).show();
										}else{

											// Presence is checked before format so the two cases
											// get different messages.
											if(FeedbackEmail!=null && FeedbackEmail.length()>0){
												if( Validation.isEmailValid(emailText)){

													if(Validation.isTextValid(messageText)){

														nameText.setText(Name);
														addressText.setText(Address);
														emailText.setText(FeedbackEmail);
														mobileText.setText(MobileNumber);
														messageText.setText(Message);
														// The SubmitFeedBack response is routed to the
														// feedback branch of setScreenData by its
														// serviceId, 6.
														viewCheck = 3;
														getFeedbackDetails(Name,Address,MobileNumber,FeedbackEmail,Message);

													}else{
														Toast.makeText(getApplicationContext(), "Please enter message.", Toast.LENGTH_LONG).show();
													}
												}else{
													Toast.makeText(getApplicationContext(), "Please enter valid email.", Toast.LENGTH_LONG).show();
												}
											}else{
												Toast.makeText(getApplicationContext(), "Please enter email.", Toast.LENGTH_LONG).show();
											}

										}
									}else{
										Toast.makeText(getApplicationContext(), "Mobile number should be start with 7, 8 or 9.", Toast.LENGTH_SHORT).show();
									}
								}else{
									Toast.makeText(getApplicationContext(), "Mobile number should be of 10 digit only.", Toast.LENGTH_LONG).show();
								}
							}else{
								Toast.makeText(getApplicationContext(), "Please enter mobile number.", Toast.LENGTH_LONG).show();
							}

						}else{
							Toast.makeText(getApplicationContext(), "Please enter address.", Toast.LENGTH_LONG).show();
						}
					}else{
						Toast.makeText(getApplicationContext(), "Please enter name.", Toast.LENGTH_LONG).show();
					}
				}
			}
		});

		// Refills from the session where a value exists; fields whose session value is null keep
		// the text they had. Only the message is always cleared.
		reset_btn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				
				
				if(session.getDistributorAddress()!= null)
					addressText.setText(session.getDistributorAddress());
				if(session.getDistributorEmailId()!= null)
					emailText.setText(session.getDistributorEmailId());
				if(session.getDistributerName() != null)
					nameText.setText(session.getDistributerName());
				if(session.getDistributorMobileNumber()!= null)
					mobileText.setText(session.getDistributorMobileNumber());
				messageText.setText("");
				messageText.requestFocus();
			}
		});
		TextView textView = (TextView) findViewById(R.id.contact_header_text);
		textView.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));

		// Created here, before the initial-section requests below, because those request methods
		// call dialog.run().
		dialog = new ShowLoading();
		Log.d("++++++++++++++++","URL = "+WebUrl);

		// Picks the starting section from listselection, mirroring the click branches. The ifs are
		// separate, but at most one matches because they test one value, and unlike the click path
		// the fields are not cleared first.
		if(listselection == 0){
			viewCheck = 1 ;
			layout_web.setVisibility(View.GONE);
			layout_corporate.setVisibility(View.VISIBLE);
			layout_genral.setVisibility(View.GONE);
			layout_feedback_editlayout.setVisibility(View.GONE);
			layout_privacy.setVisibility(View.GONE);
			layout_declamier.setVisibility(View.GONE);

			getCorporateDetails();
		}
		if(listselection == 1){
			viewCheck = 2 ;
			layout_web.setVisibility(View.GONE);
			layout_corporate.setVisibility(View.GONE);
			layout_genral.setVisibility(View.VISIBLE);
			layout_feedback_editlayout.setVisibility(View.GONE);
			layout_privacy.setVisibility(View.GONE);
			layout_declamier.setVisibility(View.GONE);

			if(genral_list.size() !=0){
				SpannableString content = new SpannableString(inquiry_mail);
				content.setSpan(new UnderlineSpan(), 0, inquiry_mail.length(), 0);
				SpannableString content1 = new SpannableString(sales_mail);
				content1.setSpan(new UnderlineSpan(), 0, sales_mail.length(), 0);
				inquirymail_text.setText(content);
				salesmail_text.setText(content1);
				inqu_text.setText(inquirytext);
				sale_text.setText(salestext);

			}else{
				getGenralInquiry();
			}

		}if (listselection == 2 ){
			// On start the feedback section skips the placeholder check and prefills straight from
			// the session.
			viewCheck = 3 ;
			layout_web.setVisibility(View.GONE);
			layout_corporate.setVisibility(View.GONE);
			layout_privacy.setVisibility(View.GONE);
			layout_declamier.setVisibility(View.GONE);
			layout_genral.setVisibility(View.GONE);
			layout_feedback_editlayout.setVisibility(View.VISIBLE);

			if(session.getDistributorAddress()!= null)
				addressText.setText(session.getDistributorAddress());
			if(session.getDistributorEmailId()!= null)
				emailText.setText(session.getDistributorEmailId());
			if(session.getDistributerName() != null)
				nameText.setText(session.getDistributerName());
			if(session.getDistributorMobileNumber()!= null)
				mobileText.setText(session.getDistributorMobileNumber());

			setFocus();
		}
		if (listselection == 3 ){
			viewCheck = 4;
			layout_web.setVisibility(View.GONE);
			layout_corporate.setVisibility(View.GONE);
			layout_privacy.setVisibility(View.VISIBLE);
			layout_genral.setVisibility(View.GONE);
			layout_declamier.setVisibility(View.GONE);
			layout_feedback_editlayout.setVisibility(View.GONE);

			if(privacy_list.size() !=0){
				privacy_text.setText(Html.fromHtml(privacyData));
			}else{
				getPrivacyDetails(Page_id);

			}
		}
		if (listselection == 4 ){

			viewCheck = 5 ;
			layout_web.setVisibility(View.GONE);
			layout_corporate.setVisibility(View.GONE);
			layout_privacy.setVisibility(View.GONE);
			layout_genral.setVisibility(View.GONE);
			layout_declamier.setVisibility(View.VISIBLE);
			layout_feedback_editlayout.setVisibility(View.GONE);

			if(decleimer_list.size() !=0){
				disclaimer_text.setText(Html.fromHtml(decleimerData));
			}else{
				getDeclaimerDetails(dec_pageid);

			}
		}
	
	}
	/**
	 * Opens a chooser to send an e-mail to the given recipient.
	 */
	public static void sendEmail(Activity context, String recipient){
		// ACTION_SEND with the message/rfc822 MIME type limits the chooser to apps that handle
		// e-mail. Subject and body are left empty.
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("message/rfc822");
		intent.putExtra(Intent.EXTRA_EMAIL  , new String[]{recipient});
		intent.putExtra(Intent.EXTRA_SUBJECT, "");
		intent.putExtra(Intent.EXTRA_TEXT   , "");
		try {
			//start email intent
			context.startActivity(Intent.createChooser(intent, "Send mail..."));
		}
		catch (ActivityNotFoundException e){
			//if no email client
			Toast.makeText(context, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
		}
	}
	/**
	 * Sends an empty request to GetCorporateOfficeAddress with serviceId 11. Unlike the other
	 * request methods it does not call dialog.run(), though the serviceId 11 reply still reaches
	 * dialog.dismis().
	 */
	public void getCorporateDetails(){

		Hashtable<String, Serializable> hashtable = new Hashtable<String, Serializable>();
		MainController mc = new MainController(getApplicationContext(),this,"GetCorporateOfficeAddress",(byte)11);
		mc.RequestService(hashtable);
	}
	/**
	 * Each request builds a fresh MainController with this activity as callback; serviceId 8
	 * selects the enquiry branch of setScreenData.
	 */
	public void getGenralInquiry(){

		Hashtable<String, Serializable> hashtable = new Hashtable<String, Serializable>();
		MainController mc = new MainController(getApplicationContext(),this,"GetEnquery",(byte)8);
		mc.RequestService(hashtable);
		dialog.run();
	}
	/**
	 * The serviceId 21 reply matches no branch of setScreenData, so its only effect there is
	 * dismissing the dialog.
	 */
	public void GetContactNo(){

		Hashtable<String, Serializable> hashtable = new Hashtable<String, Serializable>();
		MainController mc = new MainController(getApplicationContext(),this,"GetContactNo",(byte)21);
		mc.RequestService(hashtable);
		dialog.run();
	}
	/**
	 * Parameters become the request keys Name, Address, PhoneNo, EmailId and FeedBackNotes, and
	 * the reply comes back as serviceId 6.
	 */
	public void getFeedbackDetails(String Name ,String Address ,String number,String email ,String Msg){

		Hashtable<String, Serializable> hashtable = new Hashtable<String, Serializable>();
		hashtable.put("Name",Name);
		hashtable.put("Address",Address);
		hashtable.put("PhoneNo",number);
		hashtable.put("EmailId",email);
		hashtable.put("FeedBackNotes",Msg);
		MainController mc = new MainController(getApplicationContext(),this,"SubmitFeedBack",(byte)6);
		mc.RequestService(hashtable);
		dialog.run();
	}


	/**
	 * Same service and serviceId as getPrivacyDetails; only PageId differs. setScreenData reads
	 * viewCheck when the reply arrives, not when it was sent, so the reply fills whichever of the
	 * two sections is selected at that moment.
	 */
	public void getDeclaimerDetails(int num){

		Hashtable<String, Serializable> hashtable = new Hashtable<String, Serializable>();
		hashtable.put("PageId",num);
		MainController mc = new MainController(getApplicationContext(),this,"GetCompanyPageDetails",(byte)5);
		mc.RequestService(hashtable);
		dialog.run();
	}
	public void getPrivacyDetails(int num){

		Hashtable<String, Serializable> hashtable = new Hashtable<String, Serializable>();
		hashtable.put("PageId",num);
		MainController mc = new MainController(getApplicationContext(),this,"GetCompanyPageDetails",(byte)5);
		mc.RequestService(hashtable);
		dialog.run();
	}
	/**
	 * This method only sends the request. Its response, serviceId 7, matches no branch in
	 * setScreenData.
	 */
	public void getSytetiaOnWebUrl(){
		Hashtable<String, Serializable> hashtable = new Hashtable<String, Serializable>();
		MainController mc = new MainController(getApplicationContext(),this,"SytetiaOnWeb",(byte)7);
		mc.RequestService(hashtable);
		dialog.run();
	}
	@Override
	public void setScreenData(Hashtable screenData, byte serviceId) {

		// The response branch is chosen by serviceId, so a reply that arrives after another tab
		// was selected still goes to its own section. Privacy and disclaimer share serviceId 5 and
		// are told apart by viewCheck.
		if (serviceId==11) {
			// Takes the first model of the reply's Vector; an empty Vector throws here.
			CorporateOfficeModel caorpModel = ((Vector<CorporateOfficeModel>) screenData.get((byte)2))
					.get(0);
			corporate_add = caorpModel.getGetCorporateOfficeAddressResult();

			// StringTokenizer treats each '|' as a delimiter and skips runs of them, so the
			// address part must not contain '|'. Trace: "Main
			// Road||<lat>12.5</lat><lng>45.25</lng>" gives first "Main Road" and second the tag
			// part. Splitting on "</lat><lng>" yields "<lat>12.5" and "45.25</lng>", and the inner
			// splits give "12.5" and "45.25".
			StringTokenizer tokenizer = new StringTokenizer(corporate_add, "||");
			final String first = tokenizer.nextToken();
			String second = tokenizer.nextToken();
			final String[] lalitudelong = second.split("</lat><lng>");
			final String latittt = lalitudelong[0].split("<lat>")[1];
			final String longtttt = lalitudelong[1].split("</lng>")[0];
			// trim drops surrounding spaces; Double.valueOf throws NumberFormatException if the
			// tag text is not a number.
			latdouble   = Double.valueOf(latittt.trim()) ;
			lngdouble   = Double.valueOf(longtttt.trim()) ;

			LOCATION_SURRREY = new LatLng(latdouble,lngdouble);

			// View and fragment work goes through runOnUiThread so it runs on the main thread,
			// whichever thread delivers the reply.
			runOnUiThread(new Runnable() {

				@Override
				public void run() {

					corporate_address.setText(first);

					// The fragment receives the activity and the parsed position before it is
					// added to maplayout and the transaction committed.
					final FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
					MapFragmentD frag = new MapFragmentD();
					frag.SetActivity(ContactDetailActivity.this, getApplicationContext());
					frag.setMapPosition(LOCATION_SURRREY);
					ft.add(R.id.maplayout,frag);
					ft.commit();
				}

			});
		}
		else if (serviceId==8) {
			GenralInquiryModel genralInquiryModel = ((Vector<GenralInquiryModel>)screenData.get(2)).get(0);
			genral_list.add(genralInquiryModel);
			String genral = genralInquiryModel.getGetEnqueryResult();
			// Trace with "<h1>Enquiries</h1>INQ<br/> <h1>Sales</h1>SALES": splitting on "</h1>"
			// gives "<h1>Enquiries", "INQ<br/> <h1>Sales" and "SALES". That makes inquirytext
			// "Enquiries", inquiry_mail "INQ", salestext "Sales" and sales_mail "SALES". Fewer
			// parts than this throws ArrayIndexOutOfBoundsException.
			final String[] text = genral.split("</h1>");
			sales_mail = text[2];
			inquirytext = text[0].split("<h1>")[1];
			String text11 = text[1];
			String[] text2 = text[1].split("<br/> <h1>");
			inquiry_mail = text2[0];
			salestext = text2[1];
			runOnUiThread(new Runnable() {
				public void run() {
					SpannableString content = new SpannableString(inquiry_mail);
					content.setSpan(new UnderlineSpan(), 0, inquiry_mail.length(), 0);
					SpannableString content1 = new SpannableString(sales_mail);
					content1.setSpan(new UnderlineSpan(), 0, sales_mail.length(), 0);

					inquirymail_text.setText(content);
					salesmail_text.setText(content1);
					inqu_text.setText(inquirytext);
					sale_text.setText(salestext);
				}
			});
		}else if (serviceId==6) {
			FeedbackModel baseModel = ((Vector<FeedbackModel>) screenData.get(1))
					.get(0);
			// The server's status text is shown unchanged. Only the message field is reset, so the
			// contact fields stay filled for another submission.
			final String	feedbackstatus = baseModel.getSubmitFeedBackResult();
			runOnUiThread(new Runnable() {
				public void run() {
					Constant.showMessage(getApplicationContext(), feedbackstatus);
					messageText.setText("");
					messageText.requestFocus();
				}
			});
		}
		else if (serviceId==5 && viewCheck==4) {
			// Content is kept in privacyData and privacy_list so later visits to this tab skip the
			// request.
			CompanyModel	compant = (CompanyModel)(((Vector<CompanyModel>)screenData.get(3)).get(0));

			privacy_list.add(compant);

			privacyData = compant.getPage_Content();
			System.out.println(privacyData);

			runOnUiThread(new Runnable() {
				public void run() {
					privacy_text.setText(Html.fromHtml(privacyData));
				}
			});
		}
		else if (serviceId==5 && viewCheck==5) {

			// Content is kept in decleimerData and decleimer_list so later visits to this tab skip
			// the request.
			CompanyModel	compant = (CompanyModel)(((Vector<CompanyModel>)screenData.get(3)).get(0));
			decleimer_list.add(compant);

			decleimerData = compant.getPage_Content();
			System.out.println(decleimerData) ;
			runOnUiThread(new Runnable() {
				public void run() {
					disclaimer_text.setText(Html.fromHtml(decleimerData));
				}
			});
		}


		// This runs after every branch, including when none of them matches.
		dialog.dismis();

	}
	@Override
	public void setScreenMessage(String message) {
	}
	@Override
	public void setScreenData(String msg) {
		// A string reply also closes the loading dialog.
		dialog.dismis();
		runOnUiThread(new Runnable() {
			public void run() {
			}
		});
	}

	/**
	 * True unless Validation.isEmailAddresswithoutmessage rejects emailText. It is called only for
	 * the placeholder check when the feedback tab is clicked.
	 */
	private boolean checkValidation() {
		boolean ret = true;
		if(!Validation.isEmailAddresswithoutmessage(emailText, true)) ret = false;
		return ret;
	}
	/**
	 * Only the first character is checked; the caller has already required exactly 10 characters.
	 */
	private boolean checkMobilenumber(String mobile){
		if(mobile.startsWith("7") || mobile.startsWith("8") || mobile.startsWith("9")){
			return true;

		} return false;
	}

	/**
	 * Maps each character to its offset from '0' and compares every entry with the first;
	 * non-digit characters are compared by that offset too. Empty input throws
	 * IllegalArgumentException, which the caller's 10-character check rules out. For example,
	 * "7777777777" returns true and "7777777778" false.
	 */
	private boolean checkMobilenumberforSameDigit(String mobile){

		int[] a = new int[mobile.length()];
		for(int i=0;i<mobile.length();i++) {  
			a[i]=(mobile.charAt(i)) - '0';  
		}
		if (a.length == 0)
			throw new IllegalArgumentException("Array is empty");
		int value = a[0];
		for (int i = 0; i < a.length; i++)
			if (a[i] != value)
				return false;
		return true;
	}
		/**
		 * Geocodes the title into at most one address and stores it in LOCATION_SURRREY. With no
		 * match, or on an IOException (only printed), the field keeps its earlier value, which is
		 * null if no corporate reply has been parsed. MapsInitializer.initialize runs before the
		 * value is returned.
		 */
		public LatLng getLoc(String title ) throws GooglePlayServicesNotAvailableException {

		
		Geocoder coder= new Geocoder(this);		
		ArrayList<Address> adresses;
		try {
			// getFromLocationName geocodes the title into at most one address
			adresses = (ArrayList<Address>) coder.getFromLocationName(title, 1);
			for(Address add : adresses){
				LOCATION_SURRREY = new LatLng (add.getLatitude(), add.getLongitude());
			}} 
			catch (IOException e) {
				e.printStackTrace();}
	
			MapsInitializer.initialize(this);
			return LOCATION_SURRREY;
	}	

	// ADAPTER
	class TabAdapter extends BaseAdapter {


		/**
		 * Row count follows titleList, which holds five entries.
		 */
		@Override
		public int getCount() {

			return titleList.size();
		}

		/**
		 * getItem and getItemId return fixed values; the click listener works only from the
		 * position.
		 */
		@Override
		public Object getItem(int position) {

			return null;
		}

		@Override
		public long getItemId(int position) {

			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {


			// A row layout is inflated only when the Gallery offers no view to reuse; a reused
			// view keeps the background it already had.
			if (convertView == null)	 {				
				convertView = getLayoutInflater().inflate(R.layout.listrow, null);				
			}				
			TextView hotelnametext = (TextView) convertView.findViewById(R.id.tabtext);
			hotelnametext.setTextColor(Color.WHITE);
			// The first row ever built gets the selector background regardless of position. After
			// that selectorApplied stays true for the life of the activity.
			if(!selectorApplied){
				hotelnametext.setBackgroundResource(R.drawable.selector);
				selectorApplied = true;
			}

			// An out-of-range position is caught and printed, leaving the row's previous text in
			// place.
			try {
				String text = titleList.get(position);
				hotelnametext.setText(text);

			} catch (Exception e) {
				e.printStackTrace();
			}			if(index == position){				
				// The row at index gets the selector background so the chosen tab stands out;
				// clicks refresh this through notifyDataSetChanged.
				hotelnametext.setBackgroundResource(R.drawable.selector);
			}
			return convertView;
		}



	}
	/**
	 * Focus goes one field past the first empty one in the order name, address, mobile: an empty
	 * name focuses address, an empty address focuses mobile, and an empty mobile focuses email.
	 * With all three filled it focuses message whether or not email is filled. A null field is
	 * handled the same as an empty one.
	 */
	private void setFocus() {

		if(nameText != null && nameText.getText().length()>0 )  {

			if(addressText != null && addressText.getText().length()>0)		{

				if(mobileText != null && mobileText.getText().length()>0){

					if(emailText != null && emailText.getText().length()>0)			{

						messageText.requestFocus();
					}else{
						messageText.requestFocus();

					}


				}else{
					emailText.requestFocus();

				}	
			}else{
				mobileText.requestFocus();
			}
		}else{
			addressText.requestFocus();
		}
	}



}
