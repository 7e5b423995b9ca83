/*
 * Shows one company page, requested with page id 4, as formatted HTML text under a row of six
 * section links. onCreate binds the rows and text views, applies bold fonts, requests the page
 * through MainController with "GetCompanyPageDetails_t" and highlights layout5 as the current row.
 * Each row's click clears the other five highlights and sets its own, and every row but layout5
 * also opens another activity. The page arrives in setScreenData, which dismisses the loading
 * indicator and sets the text on the UI thread. Back opens ContactActivity.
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

public class PrivacyPolicyActivity extends SlidingPanelActivity {

	RelativeLayout layout1,layout2,layout3,layout4,layout5,layout6;
	TextView contact_header_text,botam_text,privacy_text,privacy_header;
	/**
	 * Sent to the service as "PageId"; the text shown depends only on this value.
	 */
	int Page_id=4;
	private ShowLoading dialog;


	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState, R.layout.privacy_policy);
		dialog=new ShowLoading();

		layout1 = (RelativeLayout) findViewById(R.id.layout1);
		layout3= (RelativeLayout)findViewById(R.id.layout3);
		layout4= (RelativeLayout)findViewById(R.id.layout4);
		layout5= (RelativeLayout)findViewById(R.id.layout5);
		layout2= (RelativeLayout)findViewById(R.id.layout2);
		layout6= (RelativeLayout)findViewById(R.id.layout6);
		contact_header_text=(TextView) findViewById(R.id.contact_header_text);
		botam_text=(TextView) findViewById(R.id.botam_text);
		privacy_text=(TextView) findViewById(R.id.privacy_text);
		privacy_header=(TextView) findViewById(R.id.privacy_header);

		contact_header_text.setTypeface(Utility.setBoldFont(getApplicationContext()));
		privacy_header.setTypeface(Utility.setBoldFont(getApplicationContext()));
		privacy_text.setTypeface(Utility.setBoldFont(getApplicationContext()));
		botam_text.setTypeface(Utility.setBoldFont(getApplicationContext()));


		// The request is sent before the highlights and listeners are set. This order does not
		// affect the rows, because setScreenData touches only privacy_text.
		getCompanyDetails(Page_id);

		// Resource id 0 removes a row's background. Only layout5 gets the selector, which marks
		// this page's row as current.
		layout1.setBackgroundResource(0);
		layout2.setBackgroundResource(0);
		layout4.setBackgroundResource(0);
		layout3.setBackgroundResource(0);
		layout5.setBackgroundResource(R.drawable.selector);
		layout6.setBackgroundResource(0);
		layout1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				layout1.setBackgroundResource(R.drawable.selector);
				layout2.setBackgroundResource(0);
				layout3.setBackgroundResource(0);
				layout4.setBackgroundResource(0);
				layout5.setBackgroundResource(0);
				layout6.setBackgroundResource(0);
				Intent intent = new Intent(getApplicationContext(),
						ContactDetailActivity.class);
				startActivity(intent);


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
				Intent intent = new Intent(getApplicationContext(),
						CorporateOfficeActivity.class);
				startActivity(intent);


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
				Intent intent = new Intent(getApplicationContext(),
						GeneralInquiryActivity.class);
				startActivity(intent);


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
				Intent intent = new Intent(getApplicationContext(),
						FeedbackActivity.class);
				startActivity(intent);
				
				
			}
		});
		// layout5 is the row for this page, so a click only moves the highlight back to it and
		// starts nothing.
		layout5.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				layout1.setBackgroundResource(0);
				layout2.setBackgroundResource(0);
				layout3.setBackgroundResource(0);
				layout4.setBackgroundResource(0);
				layout6.setBackgroundResource(0);
				layout5.setBackgroundResource(R.drawable.selector);
										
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
				Intent intent = new Intent(getApplicationContext(),
						DisclaimerActivity.class);
				startActivity(intent);
				
				
			}
		});


	}


	/**
	 * Sends the page id with command byte 5 and shows the loading indicator, which stays up until
	 * a setScreenData callback dismisses it.
	 */
	public void getCompanyDetails (int pageid)
	{
		Hashtable ht = new Hashtable();
		ht.put("PageId",pageid);
		MainController taskcontroller = new MainController(getApplicationContext(), this,
				"GetCompanyPageDetails_t", (byte) 5);
		taskcontroller.RequestService(ht);
		dialog.run();

	}
	@Override
	public void setScreenMessage(String message) {

	}
	/**
	 * Takes the Vector under the Integer key 3 and uses the page content of its first CompanyModel
	 * only; an empty Vector throws at get(0). Page_Content is final so the Runnable can capture
	 * it. The deprecation suppression covers the one-argument Html.fromHtml, which the platform
	 * deprecated in favour of the variant that takes flags.
	 */
	@SuppressWarnings("rawtypes")
	@Override
	public void setScreenData(Hashtable ht, byte command) {
		dialog.dismis();


		Vector<CompanyModel> companyLIST=(Vector<CompanyModel>)ht.get(3);
		final	String	Page_Content=companyLIST.get(0).getPage_Content();
		System.out.println(Page_Content);


		runOnUiThread(new Runnable(){

			@SuppressWarnings("deprecation")
			@Override
			public void run() {

				privacy_text.setText(Html.fromHtml(Page_Content));
			}
		});


	}

	/**
	 * Only dismisses the indicator. The Runnable is empty, so no message is shown and privacy_text
	 * keeps the text it already had.
	 */
	@Override
	public void setScreenData(final String message) {
		dialog.dismis();
		runOnUiThread(new Runnable(){

			@Override
			public void run() {


			}
		});

	}

	/**
	 * super.onBackPressed is not called, so the press itself does not finish this activity. With
	 * FLAG_ACTIVITY_CLEAR_TOP this screen is closed only if an existing ContactActivity sits below
	 * it in the task.
	 */
	@Override
	public void onBackPressed() {
		Intent intent=new Intent(getApplicationContext(),ContactActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);

	}
}
