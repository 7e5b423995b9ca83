/*
 * Shows the projected and approved budget of one training passed in by the launching intent, and
 * routes the user onward from it. onCreate reads the training and two int flags from the intent,
 * sets fonts, decides which sections are visible, fills both budget columns, then wires four
 * buttons: photo, feedback, back and edit. The photo button opens showTakePictureDialog, whose
 * three choices each start the gallery screen with a different category key. The feedback and edit
 * buttons start their own screens with data from the same training.
 */
package com.obvovik.trainermodule;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvovik.R;
import com.obvovik.SlidingPanelActivity;
import com.obvovik.model.MyTrainingsModel;
import com.obvovik.utility.Utility;

public class BudgetDetailsLayout extends SlidingPanelActivity{

	RelativeLayout layoutCollapseViewBudgetdetails,layoutExpendViewBudgetdetails;
	/**
	 * Kept in a field so the click listeners created in onCreate can still read the training after
	 * onCreate returns.
	 */
	private MyTrainingsModel training;
	private Button btnBack,edittraininglayout=null;
	/**
	 * Visibility mode from the "hiddenlayout" extra; it is 0 when the extra is absent, and only 1,
	 * 2 and 3 change the approved section.
	 */
	private int _hidelayout;
	private String imageType="";
	private RelativeLayout layout_edittraininglayout;
	/**
	 * Stays -1 when the "editcheck" extra is absent; only the value 1 reveals the edit-training
	 * row.
	 */
	private int editcheck=-1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The layout resource goes to the base class's two-argument onCreate rather than to
		// setContentView here, and the lookups below rely on it being in place.
		super.onCreate(savedInstanceState,R.layout.budgetdatailslayout);
		// Font setup runs before any of the setRobotoCondensed_* typeface calls below.
		Utility.initFonts(getApplicationContext());
		Intent intent=getIntent();
		// The "data" extra must hold a MyTrainingsModel, because the budget fields and every
		// listener use training without a null check.
		training=(MyTrainingsModel) intent.getSerializableExtra("data");
		_hidelayout=intent.getIntExtra("hiddenlayout",0);
		editcheck=intent.getIntExtra("editcheck",-1);

		LinearLayout firstlayout=(LinearLayout)findViewById(R.id.firstlayout);
		LinearLayout budgetlayout=(LinearLayout)findViewById(R.id.budgetlayout);
		LinearLayout approvedlayout=(LinearLayout)findViewById(R.id.approvedlayout);
		
		edittraininglayout=(Button)findViewById(R.id.edittraining);
		layout_edittraininglayout=(RelativeLayout)findViewById(R.id.edittraininglayout);
		
		Button btn_takephoto=(Button)findViewById(R.id.btntakephoto);
		Button btn_feedback=(Button)findViewById(R.id.btnfeedback);

		layoutCollapseViewBudgetdetails=(RelativeLayout) findViewById(R.id.layoutCollapseViewBudgetdetails);
		layoutExpendViewBudgetdetails=(RelativeLayout) findViewById(R.id.layoutExpendViewBudgetdetails);
		
		final RelativeLayout takephotolayout=(RelativeLayout)findViewById(R.id.takephotolayout);
		
		TextView headingprojectedbudget=(TextView) findViewById(R.id.headingprojectedbudget);
		TextView headingapprovedbudget=(TextView) findViewById(R.id.headingapprovedbudget);
		TextView txtvenuerent=(TextView)findViewById(R.id.txtvenuerent);
		TextView txttravel=(TextView)findViewById(R.id.txttravel);
		TextView txthotel=(TextView)findViewById(R.id.txthotel);
		TextView txtfood=(TextView)findViewById(R.id.txtfood);
		TextView txtMisc=(TextView)findViewById(R.id.txtMisc);
		TextView txtHonorariumCharges=(TextView)findViewById(R.id.txtHonorariumCharges);
		
		TextView venurent=(TextView)findViewById(R.id.edvenuerent);
		TextView edtravel=(TextView)findViewById(R.id.edtravel);
		TextView edhotel=(TextView)findViewById(R.id.edhotel);
		TextView edfood=(TextView)findViewById(R.id.edfood);
		TextView edmisc=(TextView)findViewById(R.id.edmisc);
		TextView edHonorariumCharges=(TextView)findViewById(R.id.edHonorariumCharges);

		TextView txtvenuerentApproved=(TextView)findViewById(R.id.txtvenuerentApproved);
		TextView txttravelApproved=(TextView)findViewById(R.id.txttravelApproved);
		TextView txthotelApproved=(TextView)findViewById(R.id.txthotelApproved);
		TextView txtfoodApproved=(TextView)findViewById(R.id.txtfoodApproved);
		TextView txtMiscApproved=(TextView)findViewById(R.id.txtMiscApproved);
		TextView txtHonorariumChargesApproved=(TextView)findViewById(R.id.txtHonorariumChargesApproved);
		
		TextView venurentApproved=(TextView)findViewById(R.id.edvenuerentApproved);
		TextView edtravelApproved=(TextView)findViewById(R.id.edtravelApproved);
		TextView edhotelApproved=(TextView)findViewById(R.id.edhotelApproved);
		TextView edfoodApproved=(TextView)findViewById(R.id.edfoodApproved);
		TextView edmiscApproved=(TextView)findViewById(R.id.edmiscApproved);
		TextView edHonorariumChargesApproved=(TextView)findViewById(R.id.edHonorariumChargesApproved);
		btnBack=(Button)findViewById(R.id.btnBack);
		// Headings and the value views get the regular face, while the field labels and the back
		// button get bold.
		headingprojectedbudget.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		headingapprovedbudget.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		txtvenuerent.setTypeface(Utility.setRobotoCondensed_Bold(getApplicationContext()));
		txttravel.setTypeface(Utility.setRobotoCondensed_Bold(getApplicationContext()));
		txthotel.setTypeface(Utility.setRobotoCondensed_Bold(getApplicationContext()));
		txtfood.setTypeface(Utility.setRobotoCondensed_Bold(getApplicationContext()));
		txtMisc.setTypeface(Utility.setRobotoCondensed_Bold(getApplicationContext()));
		txtHonorariumCharges.setTypeface(Utility.setRobotoCondensed_Bold(getApplicationContext()));
		venurent.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		edtravel.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		edhotel.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		edfood.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		edmisc.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		edHonorariumCharges.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));

		
		txtvenuerentApproved.setTypeface(Utility.setRobotoCondensed_Bold(getApplicationContext()));
		txttravelApproved.setTypeface(Utility.setRobotoCondensed_Bold(getApplicationContext()));
		txthotelApproved.setTypeface(Utility.setRobotoCondensed_Bold(getApplicationContext()));
		txtfoodApproved.setTypeface(Utility.setRobotoCondensed_Bold(getApplicationContext()));
		txtMiscApproved.setTypeface(Utility.setRobotoCondensed_Bold(getApplicationContext()));
		txtHonorariumChargesApproved.setTypeface(Utility.setRobotoCondensed_Bold(getApplicationContext()));
		venurentApproved.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		edtravelApproved.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		edhotelApproved.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		edfoodApproved.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		edmiscApproved.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		edHonorariumChargesApproved.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		btnBack.setTypeface(Utility.setRobotoCondensed_Bold(getApplicationContext()));
		

		// Any editcheck other than 1 leaves the edit row with whatever visibility the layout file
		// gives it.
		if(editcheck==1)
		{
			layout_edittraininglayout.setVisibility(View.VISIBLE);
		}
		
		// Mode 1 hides the approved column and mode 2 shows it; with mode 0 or any unlisted value
		// its visibility stays as inflated.
		if(_hidelayout==1){
			approvedlayout.setVisibility(View.GONE);
		}
		if(_hidelayout==2){
			approvedlayout.setVisibility(View.VISIBLE);
		}
		// Mode 3 always shows the approved column, and it shows the photo row only when the flag
		// is the string "1"; a null or "0" flag leaves the photo row as inflated.
		if(_hidelayout==3){
			if(training.getIsTakePhotoVisible()!=null){
				if(training.getIsTakePhotoVisible().equals("1")){
					
					approvedlayout.setVisibility(View.VISIBLE);
					takephotolayout.setVisibility(View.VISIBLE);
					
				}else{
					approvedlayout.setVisibility(View.VISIBLE);
				}
			}else{
				approvedlayout.setVisibility(View.VISIBLE);
			}
		}
		
		
		//budget
		
		if(training.getBudgetForVenueRent()!=null)
			venurentApproved.setText(training.getBudgetForVenueRent());
		else
			venurentApproved.setText("");
		
		// Each budget getter may return null, and a null is shown as an empty string, so the view
		// never keeps text from the layout file.
		if(training.getBudgetForVenueRent()!=null)
			venurent.setText(training.getBudgetForVenueRent());
		else
			venurent.setText("");
			
		if(training.getBudgetForTravel()!=null)
			edtravel.setText(training.getBudgetForTravel());
		else
			edtravel.setText("");
		
		if(training.getBudgetForHotel()!=null)
			edhotel.setText(training.getBudgetForHotel());
		else
			edhotel.setText("");
		
		if(training.getBudgetForFood()!=null)
			edfood.setText(training.getBudgetForFood());
		else
			edfood.setText("");
		
		if(training.getBudgetForMisc()!=null)
			edmisc.setText(training.getBudgetForMisc());
		else
			edmisc.setText("");
		
		if(training.getBudgetForHonorariumCharges()!=null)
			edHonorariumCharges.setText(training.getBudgetForHonorariumCharges());
		else
			edHonorariumCharges.setText("");
		
		
//approved budget
		if(training.getAprvdBudgetForVenueRent()!=null)
			venurentApproved.setText(training.getAprvdBudgetForVenueRent());
		else
			venurentApproved.setText("");
			
		// Approved amounts follow the same null-to-empty rule, using the approved getters of the
		// same training.
		if(training.getAprvdBudgetForTravel()!=null)
			edtravelApproved.setText(training.getAprvdBudgetForTravel());
		else
			edtravelApproved.setText("");
		
		if(training.getAprvdBudgetForHotel()!=null)
			edhotelApproved.setText(training.getAprvdBudgetForHotel());
		else
			edhotelApproved.setText("");
		
		if(training.getAprvdBudgetForFood()!=null)
			edfoodApproved.setText(training.getAprvdBudgetForFood());
		else
			edfoodApproved.setText("");
		
		if(training.getAprvdBudgetForMisc()!=null)
			edmiscApproved.setText(training.getAprvdBudgetForMisc());
		else
			edmiscApproved.setText("");
		
		if(training.getAprvBudgetForHonorariumCharges()!=null)
			edHonorariumChargesApproved.setText(training.getAprvBudgetForHonorariumCharges());
		else
			edHonorariumChargesApproved.setText("");
		
		
		// The training id is read at tap time from the training field set above.
		btn_takephoto.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				showTakePictureDialog(training.getTrainingId());
			}
		});

		btn_feedback.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// The time extra joins start and end with a spaced dash, so a start of 10:00 and
				// an end of 12:00 give "10:00 - 12:00". The other extras are passed exactly as the
				// training returns them.
				Intent intent =new Intent(getApplicationContext(), FeedbackFormActivity.class);
				intent.putExtra("trainingid", training.getTrainingId());
				intent.putExtra("date",training.getTrainingDate());
				intent.putExtra("time", training.getStartTime()+" - "+training.getEndTime());
				intent.putExtra("venue", training.getVenue());
				intent.putExtra("country", training.getCountryName());
				intent.putExtra("state",training.getStateName());
				intent.putExtra("city", training.getCityName());
				intent.putExtra("trainingtype", training.getTrainingTypeName());
				intent.putExtra("targetcities", training.getTargetCities());
				startActivity(intent);
			}
		});
		
		btnBack.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Closes this screen without starting another one.
				finish();
			}
		});
		
		edittraininglayout.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// When Utility.isOnline reports no connection, the tap does nothing and shows no
				// message.
				if(Utility.isOnline(getApplicationContext())){
					Intent intenta=new Intent(getApplicationContext(),EditPendingTrainingActivity.class);
					// The whole training goes along under the same "data" key this screen read it
					// from.
					intenta.putExtra("data", training);
					startActivity(intenta);				
				}
			}
		});

	}
	
	/**
	 * Builds a full-screen, translucent, title-less dialog offering three photo categories, and
	 * returns it already showing; the call in onCreate ignores the returned dialog. Each button
	 * dismisses the dialog, records its category in imageType, then starts TrainerGalleryActivity
	 * with the training id and a zero-based KEY: audience 0, event 1, hall 2. So imageType runs
	 * from "1" to "3" while KEY runs from 0 to 2.
	 */
	protected Dialog showTakePictureDialog(final String trainingId) {
		final Dialog dialog = new Dialog(BudgetDetailsLayout.this,
				android.R.style.Theme_Translucent_NoTitleBar);
		// The title feature is requested before setContentView, which Android requires for
		// requestWindowFeature to take effect.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.imagecategorypopup);

		Button btnAudience = (Button) dialog.findViewById(R.id.btnAudience);
		Button btnEvent = (Button) dialog.findViewById(R.id.btnEvent);
		Button btnHall = (Button) dialog.findViewById(R.id.btnHall);

		btnAudience.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The dialog is dismissed before the gallery starts, so it is not still open over
				// this screen when the user comes back.
				dialog.dismiss();
				imageType="1";
				Intent intent=new Intent(getApplicationContext(),TrainerGalleryActivity.class);
				intent.putExtra("KEY", 0);
				intent.putExtra("trainingId", trainingId);
				startActivity(intent);
				
			}
		});
		btnEvent.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				imageType="2";
				Intent intent=new Intent(getApplicationContext(),TrainerGalleryActivity.class);
				intent.putExtra("KEY", 1);
				intent.putExtra("trainingId", trainingId);
				startActivity(intent);
				
			}
		});
		btnHall.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				imageType="3";
				Intent intent=new Intent(getApplicationContext(),TrainerGalleryActivity.class);
				intent.putExtra("KEY", 2);
				intent.putExtra("trainingId", trainingId);
				startActivity(intent);
				
			}
		});

		dialog.show();
		return dialog;
	}

}
