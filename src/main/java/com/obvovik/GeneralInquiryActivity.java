/*
 * Shows the general-inquiry contact screen. onCreate binds and styles the views, highlights the
 * third of six menu rows and starts a server request whose reply fills in the inquiry and sales
 * texts and addresses. getGenralInquiry sends request "GetEnquery" with code 8 through
 * MainController and shows a ShowLoading dialog, which either setScreenData overload dismisses.
 * The Hashtable overload splits the returned markup into four strings held in fields; the two
 * address views' click handlers later pass those addresses to sendEmail. A menu row click moves
 * the selector background to that row and, except for the third, opens another screen.
 */
package com.obvovik;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obvovik.controller.MainController;
import com.obvovik.model.GenralInquiryModel;
import com.obvovik.utility.Utility;

import java.util.Hashtable;
import java.util.Vector;

public class GeneralInquiryActivity extends SlidingPanelActivity
{
	TextView inquirymail_text, salesmail_text, inqu_text, sale_text, link, botam_text;
	String[] pattens;
	String pettern1[];
	String inquirytext, salestext, inquiry_mail, sales_mail;
	RelativeLayout layout1, layout2, layout3, layout4, layout5, layout6;
	private ShowLoading dialog;
	boolean check = true;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState, R.layout.genral_inquiry);

		// Initialize RelativeLayouts
		layout1 = (RelativeLayout) findViewById(R.id.layout1);
		layout3 = (RelativeLayout) findViewById(R.id.layout3);
		layout4 = (RelativeLayout) findViewById(R.id.layout4);
		layout5 = (RelativeLayout) findViewById(R.id.layout5);
		layout2 = (RelativeLayout) findViewById(R.id.layout2);
		layout6 = (RelativeLayout) findViewById(R.id.layout6);
		// Must exist before getGenralInquiry below, which calls dialog.run().
		dialog = new ShowLoading();
		inquirymail_text = (TextView) findViewById(R.id.inquirymail_text);
		salesmail_text = (TextView) findViewById(R.id.salesmail_text);
		inqu_text = (TextView) findViewById(R.id.inquiry_text);
		sale_text = (TextView) findViewById(R.id.sale_text);
		
		botam_text = (TextView) findViewById(R.id.botam_text);
		inquirymail_text.setTypeface(Utility.setBoldFont(getApplicationContext()));
		salesmail_text.setTypeface(Utility.setBoldFont(getApplicationContext()));
		inqu_text.setTypeface(Utility.setBoldFont(getApplicationContext()));
		sale_text.setTypeface(Utility.setBoldFont(getApplicationContext()));
		
		botam_text.setTypeface(Utility.setBoldFont(getApplicationContext()));
		// Called after the text views are bound, because setScreenData writes into them.
		getGenralInquiry();
		TextView contact_header = (TextView) findViewById(R.id.contact_header_text);
		contact_header.setTypeface(Utility.setBoldFont(getApplicationContext()));
		
		inquirymail_text.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// inquiry_mail stays null until setScreenData has parsed the reply, so a tap
				// before then passes a null address.
				sendEmail(GeneralInquiryActivity.this, inquiry_mail);
			}
		});
		salesmail_text.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				sendEmail(GeneralInquiryActivity.this, sales_mail);
			}
		});
		
		// layout3, the row for this screen, starts highlighted and the other rows have their
		// background cleared.
		layout1.setBackgroundResource(0);
		layout2.setBackgroundResource(0);
		layout4.setBackgroundResource(0);
		layout3.setBackgroundResource(R.drawable.selector);
		layout5.setBackgroundResource(0);
		layout6.setBackgroundResource(0);

		// OnClickListener on layout1
		layout1.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v1)
			{

				// Each row handler clears the other five backgrounds and gives the selector to its
				// own row, so one row is highlighted at a time while the started activity opens on
				// top.
				layout1.setBackgroundResource(R.drawable.selector);
				layout2.setBackgroundResource(0);
				layout3.setBackgroundResource(0);
				layout4.setBackgroundResource(0);
				layout5.setBackgroundResource(0);
				layout6.setBackgroundResource(0);

				Intent callHome = new Intent(getApplicationContext(), ContactDetailActivity.class);
				startActivity(callHome);
			}
		});

		// OnClickListener on layout2
		layout2.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				layout1.setBackgroundResource(0);
				layout2.setBackgroundResource(R.drawable.selector);
				layout3.setBackgroundResource(0);
				layout4.setBackgroundResource(0);
				layout5.setBackgroundResource(0);
				layout6.setBackgroundResource(0);

				Intent callHome = new Intent(getApplicationContext(), CorporateOfficeActivity.class);
				startActivity(callHome);
			}
		});

		// OnClickListener on layout3
		layout3.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{

				// layout3 stands for this screen, so its click only restores the highlight and
				// starts nothing.
				layout1.setBackgroundResource(0);
				layout2.setBackgroundResource(0);
				layout3.setBackgroundResource(R.drawable.selector);
				layout4.setBackgroundResource(0);
				layout5.setBackgroundResource(0);
				layout6.setBackgroundResource(0);

			}
		});
		// OnClickListener on layout4
		layout4.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				layout1.setBackgroundResource(0);
				layout2.setBackgroundResource(0);
				layout3.setBackgroundResource(0);
				layout4.setBackgroundResource(R.drawable.selector);
				layout5.setBackgroundResource(0);
				layout6.setBackgroundResource(0);

				Intent callHome = new Intent(getApplicationContext(), FeedbackActivity.class);
				startActivity(callHome);
			}
		});

		// OnClickListener on layout5
		layout5.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				layout1.setBackgroundResource(0);
				layout2.setBackgroundResource(0);
				layout3.setBackgroundResource(0);
				layout4.setBackgroundResource(0);
				layout6.setBackgroundResource(0);
				layout5.setBackgroundResource(R.drawable.selector);

				Intent callHome = new Intent(getApplicationContext(), PrivacyPolicyActivity.class);
				startActivity(callHome);
			}
		});

		// OnClickListener on layout6
		layout6.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				layout1.setBackgroundResource(0);
				layout2.setBackgroundResource(0);
				layout3.setBackgroundResource(0);
				layout4.setBackgroundResource(0);
				layout5.setBackgroundResource(0);
				layout6.setBackgroundResource(R.drawable.selector);

				Intent callHome = new Intent(getApplicationContext(), DisclaimerActivity.class);
				startActivity(callHome);
			}
		});

	}

	public static void sendEmail(Activity activity, String email)
	{
		// The message/rfc822 type limits the chooser to apps that handle mail. The address goes in
		// EXTRA_EMAIL as a one-element array, and the subject and body are empty.
		Intent emailIntent = new Intent(Intent.ACTION_SEND);
		emailIntent.setType("message/rfc822");
		emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]
		{ email });
		emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "");
		emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "");
		try
		{
			activity.startActivity(Intent.createChooser(emailIntent, "Send mail..."));
		}
		catch (ActivityNotFoundException ex)
		{
			// If no app can take the intent, a toast is shown instead of the exception
			// propagating.
			Toast.makeText(activity, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onBackPressed()
	{
		// super.onBackPressed is not called. ContactActivity is started with
		// FLAG_ACTIVITY_CLEAR_TOP, so if it is already in the task, every activity above it, this
		// one included, is finished.
		Intent callHome = new Intent(getApplicationContext(), ContactActivity.class);
		callHome.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(callHome);
	}

	public void getGenralInquiry()
	{
		// No parameters are sent; the request is identified only by its name and code 8.
		Hashtable parameters = new Hashtable();
		MainController mController = new MainController(getApplicationContext(), this, "GetEnquery", (byte) 8);
		mController.RequestService(parameters);

		// The dialog is shown after the request is issued; both setScreenData overloads dismiss
		// it.
		dialog.run();
	}

	@Override
	public void setScreenData(Hashtable obj, byte requestCode)
	{
		dialog.dismis();
		// Results sit under Integer key 2, and the first element of that Vector is the model.
		Vector data = (Vector) obj.get(2);

		GenralInquiryModel mModel = (GenralInquiryModel) data.get(0);

		// Result layout: <h1>inquiry text</h1>inquiry mail<br/> <h1>sales text</h1>sales mail
		String inquiery = mModel.getGetEnqueryResult();
		// For "<h1>Ask</h1>M1<br/> <h1>Buy</h1>M2" texts is ["<h1>Ask", "M1<br/> <h1>Buy", "M2"];
		// texts[2] gives sales_mail "M2".
		String texts[] = inquiery.split("</h1>");
		sales_mail = texts[2];

		String inquiry_temp = texts[0];
		// "<h1>Ask" splits into ["", "Ask"], so index 1 is the inquiry heading.
		String inqury_split[] = inquiry_temp.split("<h1>");
		inquirytext = inqury_split[1];

		String inquriy_temp2 = texts[1];
		// "M1<br/> <h1>Buy" splits into ["M1", "Buy"]: the inquiry address and the sales heading.
		// If any of these tags is missing, an array comes out too short and indexing it throws.
		String inqury2_split[] = inquriy_temp2.split("<br/> <h1>");
		inquiry_mail = inqury2_split[0];
		salestext = inqury2_split[1];
		// View changes are posted with runOnUiThread because Android views may only be changed on
		// the UI thread.
		runOnUiThread(new Runnable()
				{
					@Override
					public void run()
					{
						SpannableString content = new SpannableString(inquiry_mail);
						// Each address is underlined over its full length; tapping it opens the
						// mail chooser through sendEmail.
						content.setSpan(new UnderlineSpan(), 0, inquiry_mail.length(), 0);

						SpannableString content2 = new SpannableString(sales_mail);
						content2.setSpan(new UnderlineSpan(), 0, sales_mail.length(), 0);

						inquirymail_text.setText(content);
						salesmail_text.setText(content2);
						inqu_text.setText(inquirytext);
						sale_text.setText(salestext);
					}
				});

	}

	@Override
	public void setScreenMessage(String msg)
	{

	}

	@Override
	public void setScreenData(String error)
	{
		// On failure only the loading dialog is closed; the text views keep whatever the layout
		// set.
		dialog.dismis();
		runOnUiThread(new Runnable()
				{
					@Override
					public void run()
					{					
					}
				});

	}
}
