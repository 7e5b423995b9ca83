/*
 * Shows the corporate office address as one tab of a six-row contact menu. onCreate binds the six
 * menu rows and the text views, applies typefaces, requests the address through
 * getCorporateDetails, and marks row two as selected. The parsed reply comes into setScreenData,
 * which takes the address string out of the result table and posts it to the address view on the
 * UI thread. Each of the other rows opens its own screen, and Back returns to ContactActivity.
 */
package com.obvovik;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.obvovik.controller.MainController;
import com.obvovik.model.CorporateOfficeModel;
import com.obvovik.utility.Utility;

import java.util.Hashtable;
import java.util.Vector;

public class CorporateOfficeActivity extends SlidingPanelActivity{

	/**
	 * Menu rows; each click handler keeps one row holding the selector drawable and clears the
	 * other five, since background resource id 0 removes the background.
	 */
	RelativeLayout layout1,layout2,layout3,layout4,layout5,layout6;
	private ShowLoading dialog;
	private GoogleMap map;
	private LatLng LOCATION_SURRREY;
	private final LatLng LOCATION_BURNABY = new LatLng(28.5968459,
			77.3452416);
	TextView corporate_address,contact_header_text,office_text,locate_us;
	private static final int latitudeE6 = 37985339;
	private static final int longitudeE6 = 23716735;
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState, R.layout.corporate_office);
		layout1=(RelativeLayout)findViewById(R.id.layout1);
		layout3=(RelativeLayout)findViewById(R.id.layout3);
		layout4=(RelativeLayout)findViewById(R.id.layout4);
		layout5=(RelativeLayout)findViewById(R.id.layout5);
		layout2=(RelativeLayout)findViewById(R.id.layout2);
		layout6=(RelativeLayout)findViewById(R.id.layout6);
		contact_header_text=(TextView)findViewById(R.id.contact_header_text);
		contact_header_text.setTypeface(Utility.setRegularMedium(getApplicationContext()));
		
		corporate_address=(TextView)findViewById(R.id.address_text);
		corporate_address.setTypeface(Utility.setRegularFont(getApplicationContext()));
		
		office_text=(TextView)findViewById(R.id.office_text);
		office_text.setTypeface(Utility.setRegularFont(getApplicationContext()));
		
		locate_us=(TextView)findViewById(R.id.locate);
		locate_us.setTypeface(Utility.setRegularFont(getApplicationContext()));
		// The request goes out before the listeners are attached, and the address view stays as
		// laid out until setScreenData runs.
		getCorporateDetails();
		layout1.setBackgroundResource(0);
		// Row two stands for this screen, so it starts highlighted.
		layout2.setBackgroundResource(R.drawable.selector);
		layout4.setBackgroundResource(0);
		layout3.setBackgroundResource(0);
		layout5.setBackgroundResource(0);
		layout6.setBackgroundResource(0);
		
		// Each row listener first moves the highlight to its own row, then starts the matching
		// screen with an Intent built on the application context.
		layout1.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				layout1.setBackgroundResource(R.drawable.selector);
				layout2.setBackgroundResource(0);
				layout3.setBackgroundResource(0);
				layout4.setBackgroundResource(0);
				layout5.setBackgroundResource(0);
				layout6.setBackgroundResource(0);
				Intent login_intent = new Intent (getApplicationContext(),ContactDetailActivity.class);
				startActivity(login_intent);
			}
		});
		
		// Clicking the row for this screen only re-highlights it and starts no activity, so no
		// second copy of this screen is pushed.
		layout2.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				layout1.setBackgroundResource(0);
				layout2.setBackgroundResource(R.drawable.selector);
				layout3.setBackgroundResource(0);
				layout4.setBackgroundResource(0);
				layout5.setBackgroundResource(0);
				layout6.setBackgroundResource(0);
			}
		});
		layout3.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				layout1.setBackgroundResource(0);
				layout2.setBackgroundResource(0);
				layout3.setBackgroundResource(R.drawable.selector);
				layout4.setBackgroundResource(0);
				layout5.setBackgroundResource(0);
				layout6.setBackgroundResource(0);
				Intent login_intent = new Intent (getApplicationContext(),GeneralInquiryActivity.class);
				startActivity(login_intent);
			}
		});
		
		layout4.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				layout1.setBackgroundResource(0);
				layout2.setBackgroundResource(0);
				layout3.setBackgroundResource(0);
				layout4.setBackgroundResource(R.drawable.selector);
				layout5.setBackgroundResource(0);
				layout6.setBackgroundResource(0);
				Intent login_intent = new Intent (getApplicationContext(),FeedbackActivity.class);
				startActivity(login_intent);
			}
		});
		layout5.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				layout1.setBackgroundResource(0);
				layout2.setBackgroundResource(0);
				layout3.setBackgroundResource(0);
				layout4.setBackgroundResource(0);
				layout6.setBackgroundResource(0);
				layout5.setBackgroundResource(R.drawable.selector);
				
				Intent login_intent = new Intent (getApplicationContext(),PrivacyPolicyActivity.class);
				startActivity(login_intent);
			}
		});
		
layout6.setOnClickListener(new View.OnClickListener() {
			
	@Override
	public void onClick(View v) {
		
		layout1.setBackgroundResource(0);
		layout2.setBackgroundResource(0);
		layout3.setBackgroundResource(0);
		layout4.setBackgroundResource(0);
		layout5.setBackgroundResource(0);
		layout6.setBackgroundResource(R.drawable.selector);
		
		Intent login_intent = new Intent (getApplicationContext(),DisclaimerActivity.class);
		startActivity(login_intent);
	}
});


	}
    
	/**
	 * Back does not call super, so the default handling that finishes this activity is skipped;
	 * ContactActivity is started with FLAG_ACTIVITY_CLEAR_TOP, which removes every activity above
	 * it when an instance already sits in the task.
	 */
	@Override
	public void onBackPressed  (){
		Intent myIntent = new Intent(getApplicationContext(), ContactActivity.class);
        myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(myIntent);
	}
	
	
	public void getCorporateDetails() {
		
        // The address service takes no parameters, so an empty table is sent.
        Hashtable<String, String> userParam = new Hashtable<String, String>();
        // Category byte 11 tags this request, and the activity is passed in so the reply can reach
        // its setScreenData overrides.
        new MainController(getApplicationContext(), CorporateOfficeActivity.this, "GetCorporateOfficeAddress", (byte)11).RequestService(userParam);
	}
	
	
	/**
	 * Uses the first model in that Vector as the address; a missing entry gives a
	 * NullPointerException and an empty Vector an ArrayIndexOutOfBoundsException, both before
	 * anything is posted.
	 */
	@Override
	public void setScreenData(Hashtable hashData, byte nServCat) {
	// parsed models are stored under the byte key 2
	final String corporate_add = ((CorporateOfficeModel) (((Vector) hashData.get((byte) 2)).get(0))).getGetCorporateOfficeAddressResult();
	
	LOCATION_SURRREY = new LatLng(37.98533960, 23.7167350);
	// Views may only be touched on the UI thread, so the update is posted; the string is held in a
	// final local so the Runnable can read it.
	runOnUiThread(new Runnable() {
		
		@Override
		public void run() {
			corporate_address.setText(corporate_add);
			
		}
	});
		
	    }
		
	

	@Override
	public void setScreenData(String strData) {
		if (dialog != null) {
			dialog.dismis();
		}
		runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				
			}
		});
	}

	@Override
	public void setScreenMessage(String strMsg) {
		
	}
	
}
