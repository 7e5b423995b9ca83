/*
 * Shows the company disclaimer page as the sixth tab of the same six-row contact menu. onCreate
 * creates the loading dialog, binds views and bold typefaces, then requests the page through
 * getCompanyDetails, which also shows the dialog. setScreenData takes the page content from the
 * reply, renders its HTML into the disclaimer text on the UI thread and dismisses the dialog; the
 * string variant of setScreenData only dismisses it. Row six is this screen, so it starts
 * highlighted and its click opens nothing.
 */
package com.obvovik;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvovik.controller.MainController;
import com.obvovik.model.CompanyModel;
import com.obvovik.utility.Utility;

import java.util.Hashtable;
import java.util.Vector;

public class DisclaimerActivity extends SlidingPanelActivity{
	
	RelativeLayout layout1,layout2,layout3,layout4,layout5,layout6;
	/**
	 * Sent as the PageId parameter of this screen's content request.
	 */
	int Page_id=6;
	private ShowLoading dialog;
	TextView disclaimer_text,contact_header_text,disclaimer_header,botam_text;

	@Override
	protected void onCreate(Bundle state) {
		super.onCreate(state, R.layout.disclamer_activity);
		// The dialog must exist before getCompanyDetails is called, because that method calls
		// dialog.run() right after sending the request.
		dialog=new ShowLoading();
		layout1=(RelativeLayout)findViewById(R.id.layout1);
		layout3=(RelativeLayout)findViewById(R.id.layout3);
		layout4=(RelativeLayout)findViewById(R.id.layout4);
		layout5=(RelativeLayout)findViewById(R.id.layout5);
		layout2=(RelativeLayout)findViewById(R.id.layout2);
		layout6=(RelativeLayout)findViewById(R.id.layout6);
		contact_header_text=(TextView)findViewById(R.id.contact_header_text);
		
		botam_text=(TextView)findViewById(R.id.botam_text);
		disclaimer_text=(TextView)findViewById(R.id.disclaimer_text);
		disclaimer_header=(TextView)findViewById(R.id.disclaimer_header);
		
		contact_header_text.setTypeface(Utility.setBoldFont(getApplicationContext()));
		disclaimer_header.setTypeface(Utility.setBoldFont(getApplicationContext()));
		disclaimer_text.setTypeface(Utility.setBoldFont(getApplicationContext()));
		botam_text.setTypeface(Utility.setBoldFont(getApplicationContext()));
		
		getCompanyDetails(Page_id);
		layout1.setBackgroundResource(0);
		layout2.setBackgroundResource(0);
		layout4.setBackgroundResource(0);
		layout3.setBackgroundResource(0);
		layout5.setBackgroundResource(0);
		layout6.setBackgroundResource(R.drawable.selector);
		
		// Same highlight rule as the other contact screens: the clicked row gets the selector
		// drawable, the other five get 0, then the target screen starts.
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
		
		layout2.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				layout1.setBackgroundResource(0);
				layout2.setBackgroundResource(R.drawable.selector);
				layout3.setBackgroundResource(0);
				layout4.setBackgroundResource(0);
				layout5.setBackgroundResource(0);
				layout6.setBackgroundResource(0);
				
				Intent login_intent = new Intent (getApplicationContext(),CorporateOfficeActivity.class);
				startActivity(login_intent);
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
		
// Row six is this screen, so a click only moves the highlight back to it.
layout6.setOnClickListener(new View.OnClickListener() {
			
	@Override
	public void onClick(View v) {
		
		layout1.setBackgroundResource(0);
		layout2.setBackgroundResource(0);
		layout3.setBackgroundResource(0);
		layout4.setBackgroundResource(0);
		layout5.setBackgroundResource(0);
		layout6.setBackgroundResource(R.drawable.selector);
	}
});


	}
	
	
	public void getCompanyDetails(int pageid) {
		
        // The table is Integer-valued because its one parameter is the numeric page id; with
        // Page_id 6 it holds PageId=6.
        Hashtable<String, Integer> userParam = new Hashtable<String, Integer>();
        userParam.put("PageId",pageid);
        // Category byte 5 tags this request, and the activity is passed so its setScreenData
        // overrides can receive the reply.
        new MainController(getApplicationContext(), DisclaimerActivity.this, "GetCompanyPageDetails_t", (byte)5).RequestService(userParam);
        dialog.run();
	}
	
	

	/**
	 * Reads the first CompanyModel in the Vector stored under key 3; a missing entry or an empty
	 * Vector throws before the dialog is dismissed, leaving it showing.
	 */
	@Override
	public void setScreenData(Hashtable hashData, byte nServCat) {
	final String page_content = ((CompanyModel) (((Vector) hashData.get(3)).get(0))).getPage_Content();
	System.out.println(page_content);
	runOnUiThread(new Runnable() {
		
		@Override
		public void run() {
		    // Html.fromHtml turns the page's markup into styled text, so tags in the content are
		    // rendered rather than shown literally.
		    disclaimer_text.setText(Html.fromHtml(page_content));
		}
	});
	// Dismissal runs on the calling thread right after the text update is posted, so it can happen
	// before the posted Runnable executes.
	dialog.dismis();
	}

	

	@Override
	public void setScreenData(String strData) {

		// A plain string reply leaves the content view unchanged; only the loading dialog is
		// closed.
		dialog.dismis();
		runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				
			}
		});
		
	}

	/**
	 * Back works as on the corporate office screen: ContactActivity is started with
	 * FLAG_ACTIVITY_CLEAR_TOP instead of the default finish.
	 */
	@Override
	public void onBackPressed  (){
		Intent myIntent = new Intent(getApplicationContext(), ContactActivity.class);
        myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(myIntent);
	}

	@Override
	public void setScreenMessage(String strMsg) {
		
 
	}
}
