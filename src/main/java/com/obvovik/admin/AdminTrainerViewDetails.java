/*
 * Shows one trainer's details as a read-only form. onCreate reads the TrainerId extra, binds
 * labels (bold font) and fields (regular font), and shows today's date in the date text. It then
 * calls AdminGetTrainerDetail, which sends the request through MainController and shows a progress
 * dialog. The reply arrives in setScreenData(Hashtable, byte). On the UI thread, that method
 * strips hints and backgrounds, disables every field, hides the update row and camera button,
 * fills the fields from the first model, loads the photo and closes the dialog. The date-picker
 * dialog shares the year, month and day fields with setCurrentDateOnView.
 */
package com.obvovik.admin;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.obvovik.DisplableInterface;
import com.obvovik.R;
import com.obvovik.controller.MainController;
import com.obvovik.model.AdminTrainerDetailsModel;
import com.obvovik.utility.CustomProgressDialog;
import com.obvovik.utility.Utility;

import java.util.Calendar;
import java.util.Hashtable;
import java.util.Vector;

public class AdminTrainerViewDetails extends Activity implements DisplableInterface{
	/**
	 * Date shown by the picker and the date text. The month is Calendar's 0-based value, so only
	 * monthText is 1-based.
	 */
	private int year;
	 private int month;
	 private int day;
	 private TextView trainers_header_text,first_name,Last_name,txtTrainerId,contact,dobText,
	               txtTrainerType,txtDesignation,txtAddress,txtCountry,
                   txtState,txtCity,txtPan,updatedetails,cancel,txtBonus,txtPassword,txtEmail,txtMobile;
	 
	 /**
	  * Id passed to showDialog and matched in onCreateDialog to build the date picker.
	  */
	 static final int DIALOG_DATE = 1;
	/**
	 * Gate read by setScreenData. Only a value of 0 lets a response fill the screen, and
	 * AdminGetTrainerDetail resets it to 0 before each request.
	 */
	private int check=0;
	private ImageView backBtn,CaptionimageThumbnail;
	private TextView admin_date_picker;
	
	 /**
	  * Captured once when the activity object is created. onCreateDialog uses its time as the
	  * earliest date the picker allows.
	  */
	 Calendar cal = Calendar.getInstance();
	 private EditText edit_FirstName;
	 private EditText Edit_address;
	 private EditText edit_LName,Edit_TrainerType,EditTrainerId,contactEditText,edit_mobile;
	 private EditText Edit_Designation,Edit_Country,Edit_State,Edit_City,edit_pan,edit_emailAddress,edit_password;
	 private TextView edit_bouns;
	private LinearLayout layoutUpdate;
	/**
	 * Holds the parsed reply from the last response. Only element 0 is ever read.
	 */
	private Vector vectorData;
	private Button cemra_btn;
	/**
	 * tr_id stays "" when the launching intent carries no TrainerId, and that empty id is what
	 * gets sent.
	 */
	private String monthText,tr_id="";
	 protected ImageLoader imageLoader = ImageLoader.getInstance();
	 private DisplayImageOptions options;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.trainer_edit_view_details);
		Bundle bn=getIntent().getExtras();
		// Only a non-null extra replaces the "" default.
		if(bn.getString("TrainerId")!=null){
			tr_id=bn.getString("TrainerId");
		}
		// Photo options: 0 for the loading, empty-URI and failure images, no memory or disc
		// caching, EXIF ignored, and a corner radius of 0.
		options = new DisplayImageOptions.Builder()
		.showImageOnLoading(0)
		.showImageForEmptyUri(0)
		.showImageOnFail(0)
		.cacheInMemory(false)
		.cacheOnDisc(false)
		.considerExifParams(false)
		.displayer(new RoundedBitmapDisplayer(0))
		.build();
		
		layoutUpdate=(LinearLayout)findViewById(R.id.layoutUpdate);
		cemra_btn = (Button)findViewById(R.id.cemra_btn);
		CaptionimageThumbnail =(ImageView)findViewById(R.id.CaptionimageThumbnail);
		backBtn =(ImageView)findViewById(R.id.backBtn);
		trainers_header_text=(TextView)findViewById(R.id.trainers_header_text);
		trainers_header_text.setTypeface(Utility.setRobotoCondensed_Bold(getApplicationContext()));
		first_name=(TextView)findViewById(R.id.first_name);
		first_name.setTypeface(Utility.setRobotoCondensed_Bold(getApplicationContext()));
		Last_name=(TextView)findViewById(R.id.Last_name);
		Last_name.setTypeface(Utility.setRobotoCondensed_Bold(getApplicationContext()));
		txtTrainerId=(TextView)findViewById(R.id.txtTrainerId);
		txtTrainerId.setTypeface(Utility.setRobotoCondensed_Bold(getApplicationContext()));
		contact=(TextView)findViewById(R.id.contact);
		contact.setTypeface(Utility.setRobotoCondensed_Bold(getApplicationContext()));
		dobText=(TextView)findViewById(R.id.dobText);
		dobText.setTypeface(Utility.setRobotoCondensed_Bold(getApplicationContext()));
		txtTrainerType=(TextView)findViewById(R.id.txtTrainerType);
		txtTrainerType.setTypeface(Utility.setRobotoCondensed_Bold(getApplicationContext()));
		txtDesignation=(TextView)findViewById(R.id.txtDesignation);
		txtDesignation.setTypeface(Utility.setRobotoCondensed_Bold(getApplicationContext()));
		txtAddress=(TextView)findViewById(R.id.txtAddress);
		txtAddress.setTypeface(Utility.setRobotoCondensed_Bold(getApplicationContext()));
		txtCountry=(TextView)findViewById(R.id.txtCountry);
		txtCountry.setTypeface(Utility.setRobotoCondensed_Bold(getApplicationContext()));
		txtState=(TextView)findViewById(R.id.txtState);
		txtState.setTypeface(Utility.setRobotoCondensed_Bold(getApplicationContext()));
		txtCity=(TextView)findViewById(R.id.txtCity);
		txtCity.setTypeface(Utility.setRobotoCondensed_Bold(getApplicationContext()));
		txtPan=(TextView)findViewById(R.id.txtPan);
		txtPan.setTypeface(Utility.setRobotoCondensed_Bold(getApplicationContext()));
		updatedetails=(TextView)findViewById(R.id.updatedetails);
		updatedetails.setTypeface(Utility.setRobotoCondensed_Bold(getApplicationContext()));
		cancel=(TextView)findViewById(R.id.cancel);
		cancel.setTypeface(Utility.setRobotoCondensed_Bold(getApplicationContext()));
		txtBonus=(TextView)findViewById(R.id.txtBonus);
		txtBonus.setTypeface(Utility.setRobotoCondensed_Bold(getApplicationContext()));
		txtPassword=(TextView)findViewById(R.id.txtPassword);
		txtPassword.setTypeface(Utility.setRobotoCondensed_Bold(getApplicationContext()));
		txtEmail=(TextView)findViewById(R.id.txtEmail);
		txtEmail.setTypeface(Utility.setRobotoCondensed_Bold(getApplicationContext()));
		txtMobile=(TextView)findViewById(R.id.txtMobile);
		txtMobile.setTypeface(Utility.setRobotoCondensed_Bold(getApplicationContext()));
		
		 // Value fields get the regular font, while the labels above use the bold one.
		 edit_FirstName=(EditText)findViewById(R.id.edit_FirstName);
		 edit_FirstName.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		 edit_LName=(EditText)findViewById(R.id.edit_LName);
		 edit_LName.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		 EditTrainerId=(EditText)findViewById(R.id.EditTrainerId);
		 EditTrainerId.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		 contactEditText=(EditText)findViewById(R.id.contactEditText);
		 contactEditText.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		 admin_date_picker=(TextView)findViewById(R.id.admin_date_picker);
		 admin_date_picker.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		 Edit_TrainerType=(EditText)findViewById(R.id.Edit_TrainerType);
		 Edit_TrainerType.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
	     Edit_Designation=(EditText)findViewById(R.id.Edit_Designation);
	     Edit_Designation.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		 Edit_address=(EditText)findViewById(R.id.Edit_address);
		 Edit_address.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		 Edit_Country=(EditText)findViewById(R.id.Edit_Country);
		 Edit_Country.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		 Edit_State=(EditText)findViewById(R.id.Edit_State);
		 Edit_State.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		 Edit_City=(EditText)findViewById(R.id.Edit_City);
		 Edit_City.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		 edit_pan=(EditText)findViewById(R.id.edit_pan);
		 edit_pan.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		 edit_mobile=(EditText)findViewById(R.id.edit_mobile);
		 edit_mobile.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		 edit_emailAddress=(EditText)findViewById(R.id.edit_emailAddress);
		 edit_emailAddress.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		 edit_password =(EditText)findViewById(R.id.edit_password);
		 edit_password.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		 edit_bouns=(TextView)findViewById(R.id.edit_bouns);
		 edit_bouns.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
	        // Fills the date text with today before the request. The response later overwrites it
	        // with the trainer's date of birth.
	        setCurrentDateOnView();
	         admin_date_picker.setOnClickListener(new View.OnClickListener() {
	        	
				@Override
				public void onClick(View arg0) {
					// With the Activity's managed dialogs, onCreateDialog builds the picker only
					// on first use. Later taps reuse that dialog, so it opens on the date it was
					// created with.
					showDialog(DIALOG_DATE);
				}
			});
	   
	        backBtn.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					// Closes the screen without sending anything back.
					finish();
				}
			});
	        // The request goes out last, after every view it will fill has been bound.
	        AdminGetTrainerDetail();
	}

	/**
	 * Resets the gate, then asks the controller for the "AdminGetTrainerDetail" service with
	 * request id 64 and the single TrainerId parameter. The progress dialog shown here stays up
	 * until setScreenData removes it in either branch.
	 */
	private void AdminGetTrainerDetail() {
		check=0;
		Hashtable<String, String> params=new Hashtable<String, String>();
		params.put("TrainerId",tr_id);
		MainController controller=new MainController(getApplicationContext(), this, "AdminGetTrainerDetail", (byte) 64);
		controller.RequestService(params);
		CustomProgressDialog.showProgressDialog(this, "",true);}
		
	


	// display current date on the text view when the screen starts
	public void setCurrentDateOnView() {
 
		// Reads today's date from a fresh Calendar and writes it as day, month name and year. For
		// example, DAY_OF_MONTH 5 and MONTH 2 give monthis(3), so the text reads "5 March "
		// followed by the year and a trailing space.
		final Calendar c = Calendar.getInstance();
		year = c.get(Calendar.YEAR);
		month = c.get(Calendar.MONTH);
		day = c.get(Calendar.DAY_OF_MONTH);
		// Month is 0 based, just add 1
		monthText = monthis(month+1);
		// set current date into textview
 
		admin_date_picker.setText(new StringBuilder()
				       .append(day).append(" ").append(monthText).append(" ")
		                 .append(year).append(" ")
		                 );
  
	}
	
	

    @Override
    protected Dialog onCreateDialog(int id) {
      // Only DIALOG_DATE builds a dialog. Any other id returns null, so nothing is shown.
      switch (id) {
        case DIALOG_DATE:
    	  DatePickerDialog datepicker = new DatePickerDialog(this, datePickerListener, 
	                         year, month,day);
	     // The earliest pickable day comes from the cal field, so days before this activity was
	     // created cannot be selected.
	     datepicker.getDatePicker().setMinDate(cal.getTimeInMillis());

	      return datepicker;
      }
        return null;
   }
    
    
   
    /**
     * Copies the chosen date into the shared year, month and day fields, so a later dialog build
     * would start there. It then rewrites the date text in the same "day Month year " format that
     * setCurrentDateOnView uses.
     */
    private DatePickerDialog.OnDateSetListener datePickerListener 
    = new DatePickerDialog.OnDateSetListener() {
 
	// called when the user sets a date in the dialog
		@Override
		public void onDateSet(DatePicker view, int selectedYear,
				int selectedMonth, int selectedDay) {
			year = selectedYear;
			month = selectedMonth;
			day = selectedDay;
			// Month is 0 based, just add 1
			monthText = monthis(month+1);
			// set selected date into textview
			admin_date_picker.setText(new StringBuilder()
			             .append(day).append(" ").append(monthText).append(" ")
			             .append(year).append(" "));
		}
 
    };
    /**
     * The requestId is not checked; only the check gate decides whether to act. The response must
     * map byte key 29 to a Vector. Every UI change is posted with runOnUiThread, so it runs on the
     * main thread whatever thread delivers the reply.
     */
    @Override
    public void setScreenData(Hashtable response, byte requestId) {
    	if(check==0){
    	vectorData=(Vector) response.get((byte) 29);
    	
    	   // An empty result only closes the progress dialog, and the fields keep their current
    	   // contents.
    	   if (vectorData.size() == 0) {
    		   runOnUiThread(new Runnable() {
    			   @Override
    			   public void run() {
    				   CustomProgressDialog.removeDialog();
    			   }
    		   });
    	   }
    	   if (vectorData.size() != 0) {
    		   // Only the first model in the Vector is used. Any further entries are ignored.
    		   final AdminTrainerDetailsModel model=(AdminTrainerDetailsModel)vectorData.get(0);
    		   runOnUiThread(new Runnable() {
				
				@Override
				public void run() {
					// Hints are cleared so that an empty value from the model leaves a blank field
					// instead of placeholder text.
					edit_FirstName.setHint("");
					edit_LName.setHint("");
					EditTrainerId.setHint("");
					contactEditText.setHint("");
					admin_date_picker.setHint("");
					Edit_TrainerType.setHint("");
					Edit_Designation.setHint("");
					Edit_address.setHint("");
					Edit_Country.setHint("");
					Edit_State.setHint("");
					Edit_City.setHint("");
					edit_pan.setHint("");
					edit_mobile.setHint("");
					edit_emailAddress.setHint("");
					edit_password.setHint("");
					edit_bouns.setHint("");
					// 8 is View.GONE, so the update and cancel row takes no space in this
					// view-only mode.
					layoutUpdate.setVisibility(8);
					
				
					// A background resource of 0 removes each field's box, so the values read as
					// plain text.
					edit_FirstName.setBackgroundResource(0);
					edit_LName.setBackgroundResource(0);
					EditTrainerId.setBackgroundResource(0);
					contactEditText.setBackgroundResource(0);
					admin_date_picker.setBackgroundResource(0);
					Edit_TrainerType.setBackgroundResource(0);
					Edit_Designation.setBackgroundResource(0);
					Edit_address.setBackgroundResource(0);
					Edit_Country.setBackgroundResource(0);
					Edit_State.setBackgroundResource(0);
					Edit_City.setBackgroundResource(0);
					edit_pan.setBackgroundResource(0);
					edit_mobile.setBackgroundResource(0);
					edit_emailAddress.setBackgroundResource(0);
					edit_password.setBackgroundResource(0);
					edit_bouns.setBackgroundResource(0);
					
					
	    			// Disabled fields cannot be edited or clicked. This also stops
	    			// admin_date_picker from opening the date dialog once data has loaded.
	    			edit_FirstName.setEnabled(false);
	    			edit_LName.setEnabled(false);
	    			EditTrainerId.setEnabled(false);
	    			contactEditText.setEnabled(false);
	    			admin_date_picker.setEnabled(false);
	    			Edit_TrainerType.setEnabled(false);
	    			Edit_Designation.setEnabled(false);
	    			Edit_address.setEnabled(false);
	    			Edit_Country.setEnabled(false);
	    			Edit_State.setEnabled(false);
	    			Edit_City.setEnabled(false);
	    			edit_pan.setEnabled(false);
	    			edit_mobile.setEnabled(false);
	    			edit_emailAddress.setEnabled(false);
	    			edit_bouns.setEnabled(false);
	    			edit_password.setEnabled(false);
	    			
	    			edit_FirstName.setText(model.getFName());
	    			edit_LName.setText(model.getLName());
	    			EditTrainerId.setText(model.getTrainerId());
	    			contactEditText.setText(model.getContactNo());
	    			// Replaces the today's-date text set in onCreate with the trainer's date of
	    			// birth, as the model gives it.
	    			admin_date_picker.setText(model.getDOB());
	    			Edit_TrainerType.setText(model.getTrainerTypeName());
	    			Edit_Designation.setText(model.getDesignationName());
	    			Edit_address.setText(model.getAddress());
	    			Edit_Country.setText(model.getCountryName());
	    			Edit_State.setText(model.getStateName());
	    			Edit_City.setText(model.getCityName());
	    			edit_pan.setText(model.getPAN());
	    			edit_mobile.setText(model.getMobile());
	    			edit_emailAddress.setText(model.getEmail());
	    			edit_password.setText(model.getPwd());
	    			edit_bouns.setText(model.getTotalBonus());
	    			// The camera button is hidden too, so the photo cannot be changed here.
	    			cemra_btn.setVisibility(8);
	    			// Loads the photo with the options built in onCreate. On success the bitmap is
	    			// set on the thumbnail again by hand. On failure nothing is done, so the view
	    			// keeps whatever it already showed.
	    			ImageLoader.getInstance().displayImage(model.getImagePath(),CaptionimageThumbnail, options,
							new SimpleImageLoadingListener() {
								@Override
								public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
									CaptionimageThumbnail.setImageBitmap(loadedImage);
								}
								@Override
								public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
								}
							});
	    			
	    			// Closed at the end of the runnable, after every field is filled, so the
	    			// dialog covers the whole update.
	    			CustomProgressDialog.removeDialog();
			   }
           });
    	   
    }
    	}
	}
    
   
    /**
     * Maps a 1-based month number to its English name. For example, 1 gives "January" and 12 gives
     * "December"; any other value, such as 0 or 13, returns "".
     */
    public String monthis(int mth){
             String month ="";

             switch (mth)

             {

             case 1: month = "January"; break;

             case 2: month = "February"; break;

             case 3: month = "March"; break;

             case 4: month = "April"; break;

             case 5: month = "May"; break;

             case 6: month = "June"; break;

             case 7: month = "July"; break;

             case 8: month = "August"; break;

             case 9: month = "September"; break;

             case 10: month = "October"; break;

             case 11: month = "November"; break;

             case 12: month = "December"; break;

             }
       
        return month;

     }

	/**
	 * This screen shows nothing for a message-only response.
	 */
	@Override
	public void setScreenMessage(String responseMessage) {
		
	}

	/**
	 * A plain-text response is ignored here. Only the Hashtable overload above fills the screen.
	 */
	@Override
	public void setScreenData(String responseText) {
		
	}

}
