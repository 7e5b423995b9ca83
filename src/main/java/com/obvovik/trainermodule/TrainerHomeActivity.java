/*
 * Trainer home screen that dispatches button taps by view id to the trainer's screens. onCreate
 * binds the five buttons and their labels and applies the condensed Roboto typeface to every
 * label. The approved-trainings and my-trainings entries first check Utility.isOnline and show a
 * message when offline. Logout clears the saved credentials and returns to the login screen.
 */
package com.obvovik.trainermodule;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.obvovik.LoginActivity;
import com.obvovik.R;
import com.obvovik.SessionManager;
import com.obvovik.SlidingPanelActivity;
import com.obvovik.utility.Constant;
import com.obvovik.utility.Utility;

public class TrainerHomeActivity extends SlidingPanelActivity
{
	Button tr_ApprovedTrainings, tr_mytraning, tr_requestTraining, tr_profile, tr_logout;
	TextView home_header_text,tr_mytraningText,tr_requestTrainingText,tr_profileText,tr_logoutText,tr_ApprovedTrainingsText;
	private ShowLoading dialog;
	String Distributer_id ="11000008";

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tr_home);

		tr_ApprovedTrainings= (Button)findViewById(R.id.tr_ApprovedTrainings);
		tr_mytraning=(Button)findViewById(R.id.tr_mytraning);
		tr_requestTraining=(Button)findViewById(R.id.tr_requestTraining);
		tr_profile=(Button)findViewById(R.id.tr_profile);
		tr_logout=(Button)findViewById(R.id.tr_logout);
		home_header_text=(TextView)findViewById(R.id.home_header_text);
		tr_mytraningText=(TextView)findViewById(R.id.tr_mytraningText);
		tr_requestTrainingText=(TextView)findViewById(R.id.tr_requestTrainingText);
		tr_profileText=(TextView)findViewById(R.id.tr_profileText);
		tr_logoutText=(TextView)findViewById(R.id.tr_logoutText);
		tr_ApprovedTrainingsText=(TextView)findViewById(R.id.tr_ApprovedTrainingsText);

		
		home_header_text.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		tr_mytraningText.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		tr_requestTrainingText.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		tr_profileText.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		tr_logoutText.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		tr_ApprovedTrainingsText.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		
		Bundle b=getIntent().getExtras();
		// Prints the fixed Distributer_id field value; the intent extras read just above are not
		// used here.
		System.out.println("Distributer_id" + Distributer_id);
		

		
		dialog=new ShowLoading();
		
	}
	
	/**
	 * Unmatched ids fall through to default and do nothing.
	 */
	public void onClick(View v)
	{
		switch (v.getId())
		{
		case R.id.tr_ApprovedTrainings: 
			// Only these two destinations are gated on connectivity; request and profile open even
			// when offline.
			if(Utility.isOnline(getApplicationContext())){
				startActivity(new Intent(getApplicationContext(), TrainerFormActivity.class));
			}else{
				Constant.showMessage(getApplicationContext(), "Network is not available.");
			}
			break;
			
		case R.id.tr_mytraning: 
			if(Utility.isOnline(getApplicationContext())){
				startActivity(new Intent(getApplicationContext(), MyTrainingActivity.class));
			}else{
				Constant.showMessage(getApplicationContext(), "Network is not available.");
			}
			break;
		
		case R.id.tr_requestTraining:
			startActivity(new Intent(getApplicationContext(), EditPendingTrainingActivity.class));		
			break;	
			
		case R.id.tr_profile:
			startActivity(new Intent(getApplicationContext(), TrainerProfileActivity.class));
		
			
			break;

		case R.id.tr_logout:
			SessionManager sessionManager = new SessionManager(getApplicationContext());
			// Both stored values are cleared before navigating, so the session holds no password
			// or user id afterwards.
			sessionManager.SavePassword(null);
			sessionManager.SaveUserID(null);
			Intent login = new Intent(getApplicationContext(), LoginActivity.class);
			// With CLEAR_TOP, if LoginActivity is already in the task, the activities above it are
			// removed instead of stacking a new login screen.
			login.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(login);
			// Finishing also removes this screen, so Back from login does not return here.
			finish();
			break;

			

		default:
			break;
		}

	}
	

}
