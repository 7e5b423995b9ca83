/*
 * Shows the password-help screen: tapping the listed phone number opens the dialer with that
 * number, the change-password link starts ChangePassword in a new task, and the back key returns
 * to a fresh LoginActivity.
 */
package com.obvovik;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.obvovik.utility.Utility;

public class ForgotPassword extends Activity {
	TextView dialerPhone,changepasswordLbl,changepassword;
	TextView dialerText,resetPasswordPageText,home_header_text; 
	ActionBar actionBar;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_forgot_password);
		
		home_header_text = (TextView)findViewById(R.id.home_header_text);
		home_header_text.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		
		dialerPhone = (TextView) findViewById(R.id.phoneCallLink);
		resetPasswordPageText = (TextView) findViewById(R.id.resetPasswordPageText);
		dialerText = (TextView) findViewById(R.id.dialerText); 
		changepasswordLbl = (TextView) findViewById(R.id.changepasswordLbl);
		
		dialerPhone.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		resetPasswordPageText.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		dialerText.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		changepasswordLbl.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		
		//a touch release on the phone number is turned into a click
		dialerPhone.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent etChClPass) {
				// Returning true consumes the release; other actions return false, so they still
				// reach the view's own handling.
				if(MotionEvent.ACTION_UP == etChClPass.getAction()){
					dialerPhone.performClick();
					return true;
				}
				return false;
			}
		});
		
        changepassword = (TextView) findViewById(R.id.changepassword);
        changepassword.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
        changepassword.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intLoginChangPass = new Intent(getApplicationContext(), ChangePassword.class);
				intLoginChangPass.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(intLoginChangPass);
			}
		});

		
		
		//clicking the phone number opens the dialer with it
		dialerPhone.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent in = new Intent(Intent.ACTION_DIAL);
				TextView ChangePassContact = (TextView) findViewById(R.id.phoneCallLink);
				// The number is read from the view's current text; ACTION_DIAL only fills in the
				// dialer and places no call.
				in.setData(Uri.parse("tel:"+ChangePassContact.getText().toString()));
				startActivity(in);
			}
		});
		
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    // Back is consumed: LoginActivity starts in a new task with CLEAR_TASK, which removes
	    // every activity already in that task. NEW_TASK is also required because the start goes
	    // through the application context. Other keys return false without reaching the superclass
	    // handler.
	    if (keyCode == KeyEvent.KEYCODE_BACK) {
	    	Intent intent = new Intent(ForgotPassword.this, LoginActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
					| Intent.FLAG_ACTIVITY_CLEAR_TASK);
			getApplicationContext().startActivity(intent);
			return true;
	    }
	    return false;
	}

}
