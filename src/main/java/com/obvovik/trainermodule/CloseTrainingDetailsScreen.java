/*
 * Shows a read-only breakdown of one training's budget in four blocks (projected, approved,
 * assigned and actual), each with six cost rows: venue rent, travel, hotel, food, miscellaneous
 * and honorarium charges. onCreate reads a MyTrainingsModel and a layout-mode integer from the
 * launching intent. It gives every label and value a condensed Roboto face, shows or hides the
 * assigned and actual blocks according to that mode, and then copies each figure from the model
 * into its view. Three buttons lead on from there: back closes the screen, gallery opens
 * TrainingImagesGalleryActivity for the stored training id, and create-same hands the model with
 * its id set to "0" to EditPendingTrainingActivity. showTakePictureDialog separately offers a
 * three-way image-category choice that opens TrainerGalleryActivity.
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

public class CloseTrainingDetailsScreen extends SlidingPanelActivity  {
	
	/**
	 * Both buttons are fields because onCreate looks them up and attaches their listeners after
	 * the styling and visibility steps, and btnCreatesametraining is also the one view whose
	 * visibility depends on the mode.
	 */
	private Button btnBack, btnCreatesametraining;
	/**
	 * This is the model received under the "data" extra. onCreate reads every figure from it, and
	 * the create-same click changes its id in place before passing the same instance on, so both
	 * uses share one object.
	 */
	private MyTrainingsModel object;
	/**
	 * This starts empty and becomes "1", "2" or "3" only when a category button in
	 * showTakePictureDialog is pressed.
	 */
	private String imageType = "";
	RelativeLayout layoutCollapseViewBudgetdetails, layoutExpendViewBudgetdetails;
	/**
	 * This is the mode from the "hiddenlayout" extra, and it defaults to 0 when the extra is
	 * absent. Only the values 4 and 5 change which blocks are shown.
	 */
	private int _hidelayout;

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The layout resource goes to the parent's two-argument onCreate rather than to
		// setContentView here. Every findViewById below looks its id up in that layout.
		super.onCreate(savedInstanceState, R.layout.myclosedtraininglayout);
		// This runs once, before any of the setRobotoCondensed_* calls below.
		Utility.initFonts(CloseTrainingDetailsScreen.this.getApplicationContext());
		
		Intent intent = getIntent();
		// The caller must put a MyTrainingsModel under "data". Every figure below is read from
		// this object, and nothing checks whether the object itself is null.
		object = (MyTrainingsModel) intent.getSerializableExtra("data");
		_hidelayout = getIntent().getIntExtra("hiddenlayout",0);
		
		LinearLayout layoutFirst = (LinearLayout) findViewById(R.id.firstlayout);
		LinearLayout layoutBudget = (LinearLayout) findViewById(R.id.budgetlayout);
		LinearLayout layoutBudgetApproved = (LinearLayout) findViewById(R.id.approvedlayout);
		// The actual and assigned containers are the only blocks whose visibility onCreate
		// changes. Every other container keeps the setting given in the layout.
		LinearLayout layoutBudgetActual = (LinearLayout) findViewById(R.id.actuallayout);
		LinearLayout layoutBudgetAssigned = (LinearLayout) findViewById(R.id.assignedlayout);
		btnCreatesametraining = (Button)findViewById(R.id.btncreatesametraining);
		layoutCollapseViewBudgetdetails = (RelativeLayout) findViewById(R.id.layoutCollapseViewBudgetdetails);
		layoutExpendViewBudgetdetails = (RelativeLayout) findViewById(R.id.layoutExpendViewBudgetdetails);
		Button btnGallery = (Button) findViewById(R.id.btnViewgallery);
		
		// These are the four block headings. They use the regular face, while the row labels below
		// use the bold one.
		TextView txtHeaderBudget = (TextView) findViewById(R.id.headingprojectedbudget);
		TextView txtHeaderBudgetApproved = (TextView) findViewById(R.id.headingapprovedbudget);
		TextView txtHeaderBudgetAssigned = (TextView) findViewById(R.id.headingAssignedbudget);
		TextView txtHeaderBudgetActual = (TextView) findViewById(R.id.headingActualbudget);
		
		// The txt* views are the row labels of the projected block, and the ed* views that follow
		// hold its figures. The Approved, Actual and Assigned groups repeat the same six rows,
		// each with its own suffix on the ids.
		TextView txtVenueRent = (TextView) findViewById(R.id.txtvenuerent);
		TextView txttravel = (TextView) findViewById(R.id.txttravel);
		TextView txthotel = (TextView) findViewById(R.id.txthotel);
		TextView txtfood = (TextView) findViewById(R.id.txtfood);
		TextView txtMisc = (TextView) findViewById(R.id.txtMisc);
		TextView txtHonorariumCharges = (TextView) findViewById(R.id.txtHonorariumCharges);
		
		
		TextView edvenuerent = (TextView) findViewById(R.id.edvenuerent);
		TextView edtravel = (TextView) findViewById(R.id.edtravel);
		TextView edhotel = (TextView) findViewById(R.id.edhotel);
		TextView edfood = (TextView) findViewById(R.id.edfood);
		TextView edmisc = (TextView) findViewById(R.id.edmisc);
		TextView edHonorariumCharges = (TextView) findViewById(R.id.edHonorariumCharges);
		
		
		
		TextView txtVenueRentApproved = (TextView) findViewById(R.id.txtvenuerentApproved);
		TextView txttravelApproved = (TextView) findViewById(R.id.txttravelApproved);
		TextView txthotelApproved = (TextView) findViewById(R.id.txthotelApproved);
		TextView txtfoodApproved = (TextView) findViewById(R.id.txtfoodApproved);
		TextView txtMiscApproved = (TextView) findViewById(R.id.txtMiscApproved);
		TextView txtHonorariumChargesApproved = (TextView) findViewById(R.id.txtHonorariumChargesApproved);
		
		TextView edvenuerentApproved = (TextView) findViewById(R.id.edvenuerentApproved);
		TextView edtravelApproved = (TextView) findViewById(R.id.edtravelApproved);
		TextView edhotelApproved = (TextView) findViewById(R.id.edhotelApproved);
		TextView edfoodApproved = (TextView) findViewById(R.id.edfoodApproved);
		TextView edmiscApproved = (TextView) findViewById(R.id.edmiscApproved);
		TextView edHonorariumChargesApproved = (TextView) findViewById(R.id.edHonorariumChargesApproved);
		
		
		
		TextView txtVenueRentActual = (TextView) findViewById(R.id.txtvenuerentActual);
		TextView txttravelActual = (TextView) findViewById(R.id.txttravelActual);
		TextView txthotelActual = (TextView) findViewById(R.id.txthotelActual);
		TextView txtfoodActual = (TextView) findViewById(R.id.txtfoodActual);
		TextView txtMiscActual = (TextView) findViewById(R.id.txtMiscActual);
		TextView txtHonorariumChargesActual = (TextView) findViewById(R.id.txtHonorariumChargesActual);
		
		
		
		
		TextView edvenuerentActual = (TextView) findViewById(R.id.edvenuerentActual);
		TextView edtravelActual = (TextView) findViewById(R.id.edtravelActual);
		TextView edhotelActual= (TextView) findViewById(R.id.edhotelActual);
		TextView edfoodActual = (TextView) findViewById(R.id.edfoodActual);
		TextView edmiscActual = (TextView) findViewById(R.id.edmiscActual);
		TextView edHonorariumChargesActual = (TextView) findViewById(R.id.edHonorariumChargesActual);
		
		TextView txtVenueRentAssigned = (TextView) findViewById(R.id.txtvenuerentAssigned);
		TextView txttravelAssigned = (TextView) findViewById(R.id.txttravelAssigned);
		TextView txthotelAssigned = (TextView) findViewById(R.id.txthotelAssigned);
		TextView txtfoodAssigned = (TextView) findViewById(R.id.txtfoodAssigned);
		TextView txtMiscAssigned = (TextView) findViewById(R.id.txtMiscAssigned);
		TextView txtHonorariumChargesAssigned = (TextView) findViewById(R.id.txtHonorariumChargesAssigned);
		
		TextView edvenuerentAssigned = (TextView) findViewById(R.id.edvenuerentAssigned);
		TextView edtravelAssigned = (TextView) findViewById(R.id.edtravelAssigned);
		TextView edhotelAssigned = (TextView) findViewById(R.id.edhotelAssigned);
		TextView edfoodAssigned = (TextView) findViewById(R.id.edfoodAssigned);
		TextView edmiscAssigned = (TextView) findViewById(R.id.edmiscAssigned);
		TextView edHonorariumChargesAssigned = (TextView) findViewById(R.id.edHonorariumChargesAssigned);
		
		btnBack = (Button) findViewById(R.id.btnBack);
		
		// The styling follows one pattern throughout: headings regular, row labels bold, figures
		// regular. Each call passes the application context to the Utility lookup.
		txtHeaderBudget.setTypeface(Utility.setRobotoCondensed_Regular(CloseTrainingDetailsScreen.this.getApplicationContext()));
		txtHeaderBudgetApproved.setTypeface(Utility.setRobotoCondensed_Regular(CloseTrainingDetailsScreen.this.getApplicationContext()));
		txtHeaderBudgetAssigned.setTypeface(Utility.setRobotoCondensed_Regular(CloseTrainingDetailsScreen.this.getApplicationContext()));
		txtHeaderBudgetActual.setTypeface(Utility.setRobotoCondensed_Regular(CloseTrainingDetailsScreen.this.getApplicationContext()));
		
		// These are the projected block's row labels, in the bold face.
		txtVenueRent.setTypeface(Utility.setRobotoCondensed_Bold(CloseTrainingDetailsScreen.this.getApplicationContext()));
		txttravel.setTypeface(Utility.setRobotoCondensed_Bold(CloseTrainingDetailsScreen.this.getApplicationContext()));
		txthotel.setTypeface(Utility.setRobotoCondensed_Bold(CloseTrainingDetailsScreen.this.getApplicationContext()));
		txtfood.setTypeface(Utility.setRobotoCondensed_Bold(CloseTrainingDetailsScreen.this.getApplicationContext()));
		txtMisc.setTypeface(Utility.setRobotoCondensed_Bold(CloseTrainingDetailsScreen.this.getApplicationContext()));
		txtHonorariumCharges.setTypeface(Utility.setRobotoCondensed_Bold(CloseTrainingDetailsScreen.this.getApplicationContext()));
		
		
		edvenuerent.setTypeface(Utility.setRobotoCondensed_Regular(CloseTrainingDetailsScreen.this.getApplicationContext()));
		edtravel.setTypeface(Utility.setRobotoCondensed_Regular(CloseTrainingDetailsScreen.this.getApplicationContext()));
		edhotel.setTypeface(Utility.setRobotoCondensed_Regular(CloseTrainingDetailsScreen.this.getApplicationContext()));
		edfood.setTypeface(Utility.setRobotoCondensed_Regular(CloseTrainingDetailsScreen.this.getApplicationContext()));
		edmisc.setTypeface(Utility.setRobotoCondensed_Regular(CloseTrainingDetailsScreen.this.getApplicationContext()));
		edHonorariumCharges.setTypeface(Utility.setRobotoCondensed_Regular(CloseTrainingDetailsScreen.this.getApplicationContext()));
		
	
		
		
		// The approved block follows the same bold-label and regular-figure pairing as the
		// projected block above.
		txtVenueRentApproved.setTypeface(Utility.setRobotoCondensed_Bold(CloseTrainingDetailsScreen.this.getApplicationContext()));
		txttravelApproved.setTypeface(Utility.setRobotoCondensed_Bold(CloseTrainingDetailsScreen.this.getApplicationContext()));
		txthotelApproved.setTypeface(Utility.setRobotoCondensed_Bold(CloseTrainingDetailsScreen.this.getApplicationContext()));
		txtfoodApproved.setTypeface(Utility.setRobotoCondensed_Bold(CloseTrainingDetailsScreen.this.getApplicationContext()));
		txtMiscApproved.setTypeface(Utility.setRobotoCondensed_Bold(CloseTrainingDetailsScreen.this.getApplicationContext()));
		txtHonorariumChargesApproved.setTypeface(Utility.setRobotoCondensed_Bold(CloseTrainingDetailsScreen.this.getApplicationContext()));
		
		
		edvenuerentApproved.setTypeface(Utility.setRobotoCondensed_Regular(CloseTrainingDetailsScreen.this.getApplicationContext()));
		edtravelApproved.setTypeface(Utility.setRobotoCondensed_Regular(CloseTrainingDetailsScreen.this.getApplicationContext()));
		edhotelApproved.setTypeface(Utility.setRobotoCondensed_Regular(CloseTrainingDetailsScreen.this.getApplicationContext()));
		edfoodApproved.setTypeface(Utility.setRobotoCondensed_Regular(CloseTrainingDetailsScreen.this.getApplicationContext()));
		edmiscApproved.setTypeface(Utility.setRobotoCondensed_Regular(CloseTrainingDetailsScreen.this.getApplicationContext()));
		edHonorariumChargesApproved.setTypeface(Utility.setRobotoCondensed_Regular(CloseTrainingDetailsScreen.this.getApplicationContext()));
	
		
		
		// The assigned block gets the same styling even in mode 4, where its container is hidden.
		txtVenueRentAssigned.setTypeface(Utility.setRobotoCondensed_Bold(CloseTrainingDetailsScreen.this.getApplicationContext()));
		txttravelAssigned.setTypeface(Utility.setRobotoCondensed_Bold(CloseTrainingDetailsScreen.this.getApplicationContext()));
		txthotelAssigned.setTypeface(Utility.setRobotoCondensed_Bold(CloseTrainingDetailsScreen.this.getApplicationContext()));
		txtfoodAssigned.setTypeface(Utility.setRobotoCondensed_Bold(CloseTrainingDetailsScreen.this.getApplicationContext()));
		txtMiscAssigned.setTypeface(Utility.setRobotoCondensed_Bold(CloseTrainingDetailsScreen.this.getApplicationContext()));
		txtHonorariumChargesAssigned.setTypeface(Utility.setRobotoCondensed_Bold(CloseTrainingDetailsScreen.this.getApplicationContext()));
		
		
		edvenuerentAssigned.setTypeface(Utility.setRobotoCondensed_Regular(CloseTrainingDetailsScreen.this.getApplicationContext()));
		edtravelAssigned.setTypeface(Utility.setRobotoCondensed_Regular(CloseTrainingDetailsScreen.this.getApplicationContext()));
		edhotelAssigned.setTypeface(Utility.setRobotoCondensed_Regular(CloseTrainingDetailsScreen.this.getApplicationContext()));
		edfoodAssigned.setTypeface(Utility.setRobotoCondensed_Regular(CloseTrainingDetailsScreen.this.getApplicationContext()));
		edmiscAssigned.setTypeface(Utility.setRobotoCondensed_Regular(CloseTrainingDetailsScreen.this.getApplicationContext()));
		edHonorariumChargesAssigned.setTypeface(Utility.setRobotoCondensed_Regular(CloseTrainingDetailsScreen.this.getApplicationContext()));
		
		
		
		// These are the actual block's labels, styled just like the other three blocks.
		txtVenueRentActual.setTypeface(Utility.setRobotoCondensed_Bold(CloseTrainingDetailsScreen.this.getApplicationContext()));
		txttravelActual.setTypeface(Utility.setRobotoCondensed_Bold(CloseTrainingDetailsScreen.this.getApplicationContext()));
		txthotelActual.setTypeface(Utility.setRobotoCondensed_Bold(CloseTrainingDetailsScreen.this.getApplicationContext()));
		txtfoodActual.setTypeface(Utility.setRobotoCondensed_Bold(CloseTrainingDetailsScreen.this.getApplicationContext()));
		txtMiscActual.setTypeface(Utility.setRobotoCondensed_Bold(CloseTrainingDetailsScreen.this.getApplicationContext()));
		txtHonorariumChargesActual.setTypeface(Utility.setRobotoCondensed_Bold(CloseTrainingDetailsScreen.this.getApplicationContext()));
		
		
		
		
		edvenuerentActual.setTypeface(Utility.setRobotoCondensed_Regular(CloseTrainingDetailsScreen.this.getApplicationContext()));
		edtravelActual.setTypeface(Utility.setRobotoCondensed_Regular(CloseTrainingDetailsScreen.this.getApplicationContext()));
		edhotelActual.setTypeface(Utility.setRobotoCondensed_Regular(CloseTrainingDetailsScreen.this.getApplicationContext()));
		edfoodActual.setTypeface(Utility.setRobotoCondensed_Regular(CloseTrainingDetailsScreen.this.getApplicationContext()));
		edmiscActual.setTypeface(Utility.setRobotoCondensed_Regular(CloseTrainingDetailsScreen.this.getApplicationContext()));
		edHonorariumChargesActual.setTypeface(Utility.setRobotoCondensed_Regular(CloseTrainingDetailsScreen.this.getApplicationContext()));
		
		
		// The back button uses the bold face, the same as the row labels.
		btnBack.setTypeface(Utility
				.setRobotoCondensed_Bold(CloseTrainingDetailsScreen.this.getApplicationContext()));
		
		
		// In mode 4 the actual block is shown and the assigned block is hidden. For example, with
		// hiddenlayout=4 the actual block becomes VISIBLE, the assigned block becomes GONE, and
		// the create-same button keeps its layout setting.
		if(_hidelayout == 4){
			layoutBudgetActual.setVisibility(LinearLayout.VISIBLE);
			layoutBudgetAssigned.setVisibility(LinearLayout.GONE);
			
			
		}
		// In mode 5 the create-same button and both the actual and assigned blocks become visible.
		// Any other value, including the default 0, skips both branches and leaves the layout XML
		// in charge. Because both tests read the same int, at most one branch runs.
		if(_hidelayout == 5){
			btnCreatesametraining.setVisibility(Button.VISIBLE);
			layoutBudgetActual.setVisibility(LinearLayout.VISIBLE);
			layoutBudgetAssigned.setVisibility(LinearLayout.VISIBLE);
			
			
		}
		
		
		if (object.getBudgetForVenueRent() != null) {
			edvenuerentApproved.setText(object.getBudgetForVenueRent());
		} else {
			edvenuerentApproved.setText("");
		}

		// Every figure below follows the same rule. A null getter result becomes an empty string,
		// which clears the view instead of keeping any text from the layout. A non-null value is
		// shown exactly as returned.
		if (object.getBudgetForVenueRent() != null) {
			edvenuerent.setText(object.getBudgetForVenueRent());
		} else {
			edvenuerent.setText("");
		}
		
		// Travel, hotel, food, misc and honorarium fill the projected block in the same order as
		// its labels.
		if (object.getBudgetForTravel() != null) {
			edtravel.setText(object.getBudgetForTravel());
		} else {
			edtravel.setText("");
		}
		if (object.getBudgetForHotel() != null) {
			edhotel.setText(object.getBudgetForHotel());
		} else {
			edhotel.setText("");
		}
		
		if (object.getBudgetForFood() != null) {
			edfood.setText(object.getBudgetForFood());
		} else {
			edfood.setText("");
		}
		
		if (object.getBudgetForMisc() != null) {
			edmisc.setText(object.getBudgetForMisc());
		} else {
			edmisc.setText("");
		}
		
		if (object.getBudgetForHonorariumCharges() != null) {
			edHonorariumCharges.setText(object.getBudgetForHonorariumCharges());
		} else {
			edHonorariumCharges.setText("");
		}
		
		
		if (object.getAprvdBudgetForVenueRent() != null) {
			edvenuerentApproved.setText(object.getAprvdBudgetForVenueRent());
		} else {
			edvenuerentApproved.setText("");
		}
		
		if (object.getAprvdBudgetForTravel() != null) {
			edtravelApproved.setText(object.getAprvdBudgetForTravel());
		} else {
			edtravelApproved.setText("");
		}
		
		if (object.getAprvdBudgetForHotel() != null) {
			edhotelApproved.setText(object.getAprvdBudgetForHotel());
		} else {
			edhotelApproved.setText("");
		}
		
		
		if (object.getAprvdBudgetForFood() != null) {
			edfoodApproved.setText(object.getAprvdBudgetForFood());
		} else {
			edfoodApproved.setText("");
		}
		
		if (object.getAprvdBudgetForMisc() != null) {
			edmiscApproved.setText(object.getAprvdBudgetForMisc());
		} else {
			edmiscApproved.setText("");
		}
		

		if (object.getAprvBudgetForHonorariumCharges() != null) {
			edHonorariumChargesApproved.setText(object.getAprvBudgetForHonorariumCharges());
		} else {
			edHonorariumChargesApproved.setText("");
		}
		
		//Assigned Budget
		if (object.getAssignedBudgetForVenueRent() != null) {
			edvenuerentAssigned.setText(object.getAssignedBudgetForVenueRent());
		} else {
			edvenuerentAssigned.setText("");
		}
		
		if (object.getAssignedBudgetForTravel() != null) {
			edtravelAssigned.setText(object.getAssignedBudgetForTravel());
		} else {
			edtravelAssigned.setText("");
		}
		
		if (object.getAssignedBudgetForHotel() != null) {
			edhotelAssigned.setText(object.getAssignedBudgetForHotel());
		} else {
			edhotelAssigned.setText("");
		}
		
		
		if (object.getAssignedBudgetForFood() != null) {
			edfoodAssigned.setText(object.getAssignedBudgetForFood());
		} else {
			edfoodAssigned.setText("");
		}
		
		if (object.getAssignedBudgetForMisc() != null) {
			edmiscAssigned.setText(object.getAssignedBudgetForMisc());
		} else {
			edmiscAssigned.setText("");
		}
		

		if (object.getAssignedBudgetForHonorariumCharges() != null) {
			edHonorariumChargesAssigned.setText(object.getAssignedBudgetForHonorariumCharges());
		} else {
			edHonorariumChargesAssigned.setText("");
		}
		
		
		
		//ActualBudget
		
			if (object.getActualBudgetForVenueRent() != null) {
				edvenuerentActual.setText(object.getActualBudgetForVenueRent());
			} else {
				edvenuerentActual.setText("");
			}
			
			if (object.getActualBudgetForTravel() != null) {
				edtravelActual.setText(object.getActualBudgetForTravel());
			} else {
				edtravelActual.setText("");
			}
			
			if (object.getActualBudgetForHotel() != null) {
				edhotelActual.setText(object.getActualBudgetForHotel());
			} else {
				edhotelActual.setText("");
			}
			
			
			if (object.getActualBudgetForFood() != null) {
				edfoodActual.setText(object.getActualBudgetForFood());
			} else {
				edfoodActual.setText("");
			}
			
			if (object.getActualBudgetForMisc() != null) {
				edmiscActual.setText(object.getActualBudgetForMisc());
			} else {
				edmiscActual.setText("");
			}
			

			if (object.getActualBudgetForHonorariumCharges() != null) {
				edHonorariumChargesActual.setText(object.getActualBudgetForHonorariumCharges());
			} else {
				edHonorariumChargesActual.setText("");
			}
		
			
			// The closed training's id, kept before the create-same-training button resets it.
			final String trainingId = object.getTrainingId();
			// Each press sends KEY 0 and the captured id to TrainingImagesGalleryActivity. The
			// same KEY value is sent by the Audience choice in showTakePictureDialog, but to a
			// different activity.
			btnGallery.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
				      
					Intent intent = new Intent(CloseTrainingDetailsScreen.this.getApplicationContext(),
							TrainingImagesGalleryActivity.class);
					intent.putExtra("KEY", 0);
					intent.putExtra("trainingId", trainingId);
					startActivity(intent);
					
				}
			});
			
			// This finishes the screen without setting a result, so control returns to the
			// activity that started it.
			btnBack.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					finish();
				}
			});
			
			btnCreatesametraining.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
					// Resetting the id to "0" makes the form save a new training; the gallery
					// button keeps the id read above. EditPendingTrainingActivity receives every
					// other field of the training unchanged.
					object.setTrainingId("0");
					// Once this click has run, the model still holds id "0". Pressing again sends
					// the same reset id, and the figures already shown here stay as they are.
					Intent intent = new Intent(CloseTrainingDetailsScreen.this.getApplicationContext(),
							EditPendingTrainingActivity.class);
					// The whole model, with all four budget groups, is passed under the same
					// "data" key this screen read it from.
					intent.putExtra("data",object);
					startActivity(intent);
					
				}
			});



		
		
	}

	

	
	
	/**
	 * This builds and shows a title-less translucent dialog with three category buttons. Each
	 * press dismisses the dialog, stores a category code in imageType and opens
	 * TrainerGalleryActivity with a KEY one less than that code, along with the given trainingId.
	 * For example, Hall gives imageType "3" and KEY 2, while Audience gives "1" and 0. It returns
	 * the dialog already showing, so the caller can keep it or dismiss it.
	 */
	protected Dialog showTakePictureDialog(final String trainingId) {

		// The dialog is built on the activity rather than the application context, because a
		// dialog window needs an activity's window token.
		final Dialog alertDialog = new Dialog(CloseTrainingDetailsScreen.this,
				android.R.style.Theme_Translucent_NoTitleBar);
		// requestWindowFeature has to come before setContentView, which is why it comes before the
		// next line.
		alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		alertDialog.setContentView(R.layout.imagecategorypopup);

		// These three ids must exist in imagecategorypopup. They are looked up on the dialog, not
		// on the activity.
		Button btnAudience = (Button) alertDialog.findViewById(R.id.btnAudience);
		Button btnEvent = (Button) alertDialog.findViewById(R.id.btnEvent);
		Button btnHall = (Button) alertDialog.findViewById(R.id.btnHall);
		
		btnAudience.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Dismissing first closes the popup before the gallery starts, so it is gone when
				// the user comes back.
				alertDialog.dismiss();
				imageType = "1";
				
				Intent intent = new Intent(CloseTrainingDetailsScreen.this.getApplicationContext(),
						TrainerGalleryActivity.class);
				intent.putExtra("KEY", 0);
				intent.putExtra("trainingId", trainingId);
				startActivity(intent);
			}
		});
		// Event follows the same steps, with code "2" and KEY 1.
		btnEvent.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				alertDialog.dismiss();
				imageType = "2";
				
				Intent intent = new Intent(CloseTrainingDetailsScreen.this.getApplicationContext(),
						TrainerGalleryActivity.class);
				intent.putExtra("KEY", 1);
				intent.putExtra("trainingId", trainingId);
				startActivity(intent);
			}
		});
		// Hall follows the same steps, with code "3" and KEY 2.
		btnHall.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				alertDialog.dismiss();
				imageType = "3";
				
				Intent intent = new Intent(CloseTrainingDetailsScreen.this.getApplicationContext(),
						TrainerGalleryActivity.class);
				intent.putExtra("KEY", 2);
				intent.putExtra("trainingId", trainingId);
				startActivity(intent);
			}
		});

		// show returns at once. The listeners run later on the UI thread and use the final
		// trainingId and alertDialog captured here.
		alertDialog.show();

		return alertDialog;

	}

	
	

}
