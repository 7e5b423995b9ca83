/*
 * Android screen for sending feedback: it shows name, email, subject and message fields, fills
 * name and email from the session, and sends the form to the server. Submitting checks the
 * connection and then the fields, then hands the form to MainController and shows a loading
 * dialog. The reply comes back through a setScreenData callback, which closes the dialog, shows
 * the result text and clears subject and message. The views, the dialog and the inherited session,
 * menu and flag fields are shared between onCreate and these callbacks.
 */
package com.obvovik;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.obvovik.controller.MainController;
import com.obvovik.model.FeedbackModel;
import com.obvovik.utility.Constant;
import com.obvovik.utility.Utility;

import java.util.Hashtable;
import java.util.Vector;

public class HomeFeedbackActivity extends SlidingPanelActivity {

	EditText nameText, emailText, subjectText, messageText;
	String Name, Subject, FeedbackEmail, Message,MobileNumber;
	TextView name_id,subject_id,email_id,message_id,feedback_header_text,botam_text;
	/**
	 * Created in onCreate, shown by getFeedbackDetails after the request is sent, and closed by
	 * either setScreenData overload.
	 */
	private ShowLoading dialog;
	Button submit_btn,reset_btn;
	TextView distributer_id, distributer_idText, profile_name, profile_nameText;
	
	@Override
	protected void onCreate(Bundle savedInstance) {
		// The layout is passed to the superclass before any findViewById call below, so the views
		// exist when they are looked up.
		super.onCreate(savedInstance, R.layout.home_feedbackactivity);
		dialog=new ShowLoading();
		// Keeps the soft keyboard hidden when the screen opens, even though focus is requested on
		// a text field further down.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		distributer_id = (TextView) findViewById(R.id.dis_id);
		distributer_idText = (TextView) findViewById(R.id.dis_idTExt);
		profile_name = (TextView) findViewById(R.id.dis_name);
		profile_nameText = (TextView) findViewById(R.id.dis_nameTExt);
		distributer_id.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		distributer_idText.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		profile_name.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		profile_nameText.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		// Distributer_id and ProfileName are inherited from the superclass and shown in the
		// header.
		distributer_idText.setText(Distributer_id);
		profile_nameText.setText(ProfileName);
		name_id=(TextView)findViewById(R.id.name_id);
		subject_id=(TextView)findViewById(R.id.subject_id);
		email_id=(TextView)findViewById(R.id.email_id);
		message_id=(TextView)findViewById(R.id.message_id);
		feedback_header_text=(TextView)findViewById(R.id.feedback_header_text);
		botam_text=(TextView)findViewById(R.id.botam_text);
		botam_text.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		name_id.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		subject_id.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		email_id.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		message_id.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		feedback_header_text.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		subjectText = (EditText)findViewById(R.id.feedback_subject);
		emailText = (EditText)findViewById(R.id.feedback_email);
		nameText = (EditText)findViewById(R.id.feedback_name);
		messageText = (EditText)findViewById(R.id.feedback_message);
		submit_btn =  (Button) findViewById(R.id.submit_btn);
		reset_btn =  (Button) findViewById(R.id.reset_btn);
		subjectText.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		emailText.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		nameText.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		messageText.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		submit_btn.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		reset_btn.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		// Highlight the feedback entry in the side menu
		sliderCheck=8;
		if(sliderCheck == 8){
			// Only the feedback icon and bar get the selected drawables; every other menu entry is
			// reset to its normal drawable, so the previous selection is cleared.
			profi_icon_img.setBackgroundResource(R.drawable.profi_icon);
			contact_icon_img.setBackgroundResource(R.drawable.contact_icon);
			bonus_icon_img.setBackgroundResource(R.drawable.bonus_icon);
			branch_icon_img.setBackgroundResource(R.drawable.branc_icon);
			traning_icon_img.setBackgroundResource(R.drawable.traning_icon);
			news_icon_img.setBackgroundResource(R.drawable.new_icon);
			company_icon_img.setBackgroundResource(R.drawable.company_icon);
			product_icon_img.setBackgroundResource(R.drawable.product_icon);
			feedback_icon_img.setBackgroundResource(R.drawable.select_feedback_icon);
			profile_menu_layuot.setBackgroundResource(R.drawable.menu_bar);
			bonus_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			branches_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			traning_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			news_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			company_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			products_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			feedback_optionmenu.setBackgroundResource(R.drawable.select_bar);
			contacts_optionmenu.setBackgroundResource(R.drawable.menu_bar);
		}
		submit_btn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Submit does nothing unless the inherited flagMenu equals 1.
				if(flagMenu==1){
					Name = nameText.getText().toString();
					Subject = subjectText.getText().toString();
					FeedbackEmail = emailText.getText().toString();
					Message = messageText.getText().toString();
					nameText.setText(Name);
					subjectText.setText(Subject);
					emailText.setText(FeedbackEmail);
					messageText.setText(Message);
					// Connectivity is checked before validation, so when offline only the network
					// message appears and the fields are not checked.
					if (Utility.isOnline(getApplicationContext())) {
						if (checkValidation()) {
							getFeedbackDetails(Name, Subject, FeedbackEmail, Message);
						}
					} else {
						Constant.showMessage(getApplicationContext(), "Network is not available.");
					}
				}
			}
		});
		reset_btn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Reset puts back the session name and email instead of blanking them, and clears
				// only subject and message. The last focus request wins, so focus ends on the
				// subject field.
				if (session.getDistributorEmailId() != null){
					emailText.setText(session.getDistributorEmailId());
				}
				if (session.getDistributerName() != null){
					nameText.setText(session.getDistributerName());
				}
				subjectText.setText("");
				messageText.setText("");
				nameText.requestFocus();
				subjectText.requestFocus();
			}
		});
		// Fills the form from the session at start-up. Focus goes to subject, or to message if
		// subject already has text.
		if (session.getDistributerName() != null) {
			nameText.setText(session.getDistributerName());
			subjectText.requestFocus();
		}
		if (session.getDistributorEmailId() != null) {
			emailText.setText(session.getDistributorEmailId());
			if (subjectText != null && subjectText.getText().length()>0) {
				messageText.requestFocus();
			} else {
				subjectText.requestFocus();
			}
		}
	}
	
	
	/**
	 * Builds the request with the keys the service expects. The controller is given this activity,
	 * the service name and screen id 36, and the reply comes back through setScreenData. The
	 * dialog is shown after the request is started.
	 */
	public void getFeedbackDetails(String uName, String subject, String uemaill, String message){
		Hashtable<String, String> hashtable = new Hashtable<String, String>();
		hashtable.put("Name", uName);
		hashtable.put("Subject", subject);
		hashtable.put("EmailId", uemaill);
		hashtable.put("FeedBackNotes", message);
		MainController controller = new MainController(getApplicationContext(),HomeFeedbackActivity.this, "SendFeedBackform_t",
				(byte) 36);
		controller.RequestService(hashtable);
		dialog.run();
		
	}
	
	@Override
	public void setScreenData(Hashtable data, byte ScreenId) {
		dialog.dismis();
		// Expects key 1 to hold a vector of FeedbackModel with at least one element; only the
		// first element's result text is used.
		Vector<FeedbackModel> listFeedBackInfo = (Vector<FeedbackModel>) data.get(1);
		FeedbackModel fmodel = listFeedBackInfo.get(0);
		final String str = fmodel.getSubmitFeedBackResult();
		
		// The UI work is posted with runOnUiThread so it runs on the main thread, whichever thread
		// delivers the callback.
		runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				Constant.showMessage(getApplicationContext(), str);
				// Name and email are left in place so the same sender can send more feedback;
				// subject and message are cleared for the next entry.
				subjectText.setText("");
				messageText.setText("");
				subjectText.requestFocus();
			}
		});
		
		
	}

	@Override
	public void setScreenMessage(String message) {
	
	}

	@Override
	public void setScreenData(String str) {
		// This overload only closes the loading dialog; the posted runnable does nothing.
		dialog.dismis();
		runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
			}
		});
	}
	
	/**
	 * Each check runs even after an earlier one fails, instead of returning at the first failure.
	 * The result is true only when name, subject and message have text and the email passes
	 * isEmailAddress.
	 */
	private boolean checkValidation() {
		boolean ret = true;
		if (!Validation.hasText(nameText))
			ret = false;
		if (!Validation.hasText(subjectText))
			ret = false;
		if (!Validation.hasText(messageText))
			ret = false;
		if (!Validation.isEmailAddress(emailText, true))
			ret = false;
		return ret;
	}

}
