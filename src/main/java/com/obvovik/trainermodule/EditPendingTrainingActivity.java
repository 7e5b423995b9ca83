/*
 * Lets a trainer edit a pending training request and send it back to the server: the form is
 * pre-filled from the MyTrainingsModel passed in the "data" intent extra, the user changes date,
 * times, places and budgets, and the send button checks the fields before posting them. Every
 * lookup (countries, states, cities, training types, co-trainers, city-wise sale, target-sale
 * visibility) and the final save goes through a MainController request, and each reply comes back
 * through setScreenData. Replies with response id 34 or 33 are read by that id; every other reply
 * is read according to the shared field check, which each caller sets before it fires its request.
 * Picker dialogs and city popups write the chosen ids into fields such as _countryId, _cityId,
 * TargetCityIds and TRAINING_TYPE_ID, and the send handler reads them from there.
 */
package com.obvovik.trainermodule;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.obvovik.R;
import com.obvovik.SessionManager;
import com.obvovik.SlidingPanelActivity;
import com.obvovik.controller.MainController;
import com.obvovik.model.CItyWiseSaleModel;
import com.obvovik.model.CityModel;
import com.obvovik.model.CoTrainerModel;
import com.obvovik.model.CountryModel;
import com.obvovik.model.MyTrainingsModel;
import com.obvovik.model.StateModel;
import com.obvovik.model.TargetSaleVisible;
import com.obvovik.model.TrainingRequestModel;
import com.obvovik.model.TrainingTypeModel;
import com.obvovik.utility.Constant;
import com.obvovik.utility.Utility;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Also implements OnItemSelectedListener with empty bodies; the view changes made inside
 * setScreenData are wrapped in runOnUiThread.
 */
public class EditPendingTrainingActivity extends SlidingPanelActivity implements
		AdapterView.OnItemSelectedListener {

	/**
	 * Filled by the country reply and reused afterwards; the country tap fetches from the server
	 * only while this list is still empty.
	 */
	public ArrayList<CountryModel> country_list = new ArrayList<>();
	/**
	 * Cleared whenever a new country is confirmed, so the next state tap fetches states for that
	 * country.
	 */
	public ArrayList<StateModel> State_list = new ArrayList<>();
	public ArrayList<CityModel> city_list = new ArrayList<>();
	/**
	 * Replaced on each city reply with copies of city_list, so that the checked flags for target
	 * cities stay apart from those of the main-city popup.
	 */
	public ArrayList<CityModel> target_city_list = new ArrayList<>();
	public ArrayList<TrainingTypeModel> trainingType_list = new ArrayList<>();
	public ArrayList<CoTrainerModel> coTrainer_list = new ArrayList<>();
	/**
	 * Slots line up with coTrainer_list by index; a slot holds the model while its row is checked
	 * and null otherwise.
	 */
	public ArrayList<CoTrainerModel> selected_coTrainer = new ArrayList<>();
	public ArrayList<Integer> selected_coTrainer_position = new ArrayList<>();
	

	private Button tr_sendrequest_btn;
	TextView tr_country_id, tr_country_fields, tr_state_id, tr_state_field,
			tr_city_id, tr_city_fields, tr_traningtype_id,
			tr_targetsale_id, tr_venue_id, tr_budget_for_venue_rent_id,
			 tr_budget_for_travel_id,
			tr_budget_for_hotel_id, tr_budget_for_food_id,
			tr_budget_for_misc_id, tr_date_id, tr_time_id, tr_trainingtype_id,
			tr_trainingtype_fields, tr_Request_training_text,
			tr_budget_for_Honorarium_id,tr_target_city_id,tr_target_city_field,
			tr_cotrainer_id;
	
	private EditText tr_venue_fields, tr_citysale_fields,
			tr_targetsale_fields,tr_cotrainer_fields,
			tr_budget_for_venue_rent_fields,tr_budget_for_Honorarium_fields,
			tr_budget_for_travel_fields, tr_budget_for_hotel_fields,
			tr_budget_for_food_fields, tr_budget_for_misc_fields,
			tr_travel_from_fields, tr_travel_to_fields;
	
	TextView tr_travel_from_id, tr_travel_to_id;

	/**
	 * Row index tapped in the country dialog; the Done button reads it to look up the country id.
	 */
	int country_position = -1;
	/**
	 * -1 means nothing chosen yet. When a higher level changes, the dialogs set the lower ids to
	 * 0, and the send check rejects 0.
	 */
	int _countryId = -1;
	int _stateId = -1;
	
	int _cityId = -1;
	Vector vctLogin;
	static final int DIALOG_DATE = 1;
	/**
	 * Shared by the country and state dialogs: an item tap sets it, and Done applies the choice
	 * only while it is true, then clears it.
	 */
	boolean mDoneButtonPressed;
	String countryName, trainingType;
	/**
	 * Chooses how setScreenData reads a reply that is not identified by its response id: 0
	 * countries, 1 states, 2 cities, 3 save result, 4 training types, 5 co-trainers. It must be
	 * set before the matching request is sent.
	 */
	int check = 0;
	private SessionManager session;
	private ArrayList<CityModel> valCity = new ArrayList<>();
	
	RelativeLayout layout_list;

	private String _targetDate; // date to set in request

	static final int TIME_DIALOG_ID = 999;
	static final int DATE_DIALOG_ID = 899;
	private String _startTime, _endTime;
	private int year, month, day, hour, minute;
	/**
	 * 1 routes the shared time dialog's result to the start time and 2 routes it to the end time;
	 * the click handlers set it before they show the dialog.
	 */
	int startEndCheck;
	String MonthName;
	String YearName;
	private String monthText;
	TextView tr_date_picker, tr_starttime_picker;
	TextView tr_endtime_picker;

	private String TRAINING_TYPE_ID = "";
	/**
	 * Comma-joined trainer ids built by the co-trainer dialog's Done button; it starts as "0".
	 */
	private String coTrainerIds="0";
	private String coTrainerNames="";
	/**
	 * Comma-joined target city ids, for example "3,7". Empty until chosen or autofilled, and
	 * cleared whenever the country or state changes, so the send check then asks for target cities
	 * again.
	 */
	private String TargetCityIds="";
	
	/**
	 * Slots line up by index with the city rows in the target-city dialog; unchecked rows hold
	 * null.
	 */
	public ArrayList<CityModel> selected_target_city;
	/**
	 * Last value from the city-wise sale reply; the reply handler replaces null with "0" before
	 * showing it.
	 */
	private String citySaleValue = "0.00";
	private boolean isShowCityPopup = false;
	
	private int current_position = 0;
	/**
	 * Each selectedX holds the committed index, which becomes the pre-checked row when the dialog
	 * reopens (-1 means none). Each selectedXPosition holds the pending tap, which Done copies
	 * over. trType and selectedtrType follow the same pattern.
	 */
	private int selectedCountry = -1;
	private int selectedCountryPosition = -1;
	private int selectedState = -1;
	private int selectedStatePosition = -1;
	private int selectedCity = -1;
	private int selectedCityPosition = -1;
	private int trType = -1;
	private int selectedtrType = -1;
	/**
	 * Checked flags handed to the multi-choice dialogs; they are rebuilt each time the matching
	 * list arrives.
	 */
	boolean[] itemBoolean,itemBoolean_coTrainer;
	String[] itemName_coTrainer;
	private Hashtable<String, ArrayList<StateModel>> ht_states;
	int month_position;
	/**
	 * Captured when the activity object is built; its time becomes the minimum date of the date
	 * picker, so days before then cannot be chosen.
	 */
	Calendar cal = Calendar.getInstance();
	
	/**
	 * Training to edit, read from the intent extra "data"; null when that extra is missing.
	 */
	private MyTrainingsModel object;
	/**
	 * Sent as the training id in the save request; stays "0" unless autoFillForm replaces it.
	 */
	private String TrainingId="0";
	private TimePicker timePicker1;
	
	private ShowLoading dialog;
	/**
	 * "1" from the visibility reply makes the city-sale row visible; any other value leaves that
	 * row's visibility as it was.
	 */
	private String isCitySaleVisible = "0";
	private ArrayList<CityModel> valTargetCity=new ArrayList<>();
	/**
	 * List shown after the last tap in the city popup; the popup's Done button reads the chosen
	 * city from it at current_position.
	 */
	private ArrayList<CityModel> templist=new ArrayList<>();
	LinearLayout filter_layout;
	private RelativeLayout tr_citysale_layout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The base class's two-argument onCreate receives this screen's layout, so findViewById
		// below can only run after it.
		super.onCreate(savedInstanceState, R.layout.tr_request_edittraning);
		filter_layout = (LinearLayout) findViewById(R.id.filter_layout);
		dialog = new ShowLoading();
		tr_citysale_layout = (RelativeLayout) findViewById(R.id.tr_citysale_layout);
		
		session = new SessionManager(getApplicationContext());
		country_position = -1;
		mDoneButtonPressed = false;
		selected_target_city=new ArrayList<>();
		// Read before any view is filled; autoFillForm at the end of onCreate relies on it.
		object=(MyTrainingsModel) getIntent().getSerializableExtra("data");
		ht_states = new Hashtable<>();
		tr_Request_training_text = (TextView) findViewById(R.id.tr_Request_training_text);
		tr_Request_training_text.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		tr_venue_id = (TextView) findViewById(R.id.tr_venue_id);
		tr_date_id = (TextView) findViewById(R.id.tr_date_id);
		tr_date_picker = (TextView) findViewById(R.id.tr_date_picker);
		tr_time_id = (TextView) findViewById(R.id.tr_time_id);
		tr_starttime_picker = (TextView) findViewById(R.id.tr_starttime_picker);
		tr_endtime_picker = (TextView) findViewById(R.id.tr_endtime_picker);
		tr_venue_fields = (EditText) findViewById(R.id.tr_venue_fields);
		tr_city_id = (TextView) findViewById(R.id.tr_city_id);
		tr_city_fields = (TextView) findViewById(R.id.tr_city_fields);
		tr_traningtype_id = (TextView) findViewById(R.id.tr_citysale_id);
		tr_citysale_fields = (EditText) findViewById(R.id.tr_citysale_fields);
		tr_targetsale_id = (TextView) findViewById(R.id.tr_targetsale_id);
		tr_targetsale_fields = (EditText) findViewById(R.id.tr_targetsale_fields);
		tr_budget_for_venue_rent_id = (TextView) findViewById(R.id.tr_budget_for_venue_rent_id);
		tr_budget_for_venue_rent_fields = (EditText) findViewById(R.id.tr_budget_for_venue_rent_fields);
		tr_country_id = (TextView) findViewById(R.id.tr_country_id);
		tr_country_fields = (TextView) findViewById(R.id.tr_country_fields);
		tr_state_id = (TextView) findViewById(R.id.tr_state_id);
		tr_state_field = (TextView) findViewById(R.id.tr_state_fields);
		tr_budget_for_travel_id = (TextView) findViewById(R.id.tr_budget_for_travel_id);
		tr_budget_for_travel_fields = (EditText) findViewById(R.id.tr_budget_for_travel_fields);
		tr_budget_for_hotel_id = (TextView) findViewById(R.id.tr_budget_for_hotel_id);
		tr_budget_for_hotel_fields = (EditText) findViewById(R.id.tr_budget_for_hotel_fields);
		tr_budget_for_food_id = (TextView) findViewById(R.id.tr_budget_for_food_id);
		tr_budget_for_food_fields = (EditText) findViewById(R.id.tr_budget_for_food_fields);
		tr_budget_for_misc_id = (TextView) findViewById(R.id.tr_budget_for_misc_id);
		tr_budget_for_misc_fields = (EditText) findViewById(R.id.tr_budget_for_misc_fields);
		
		tr_travel_from_id = (TextView) findViewById(R.id.tr_travel_from_id);
		tr_travel_from_fields = (EditText) findViewById(R.id.tr_travel_from_fields);
		tr_travel_to_id = (TextView) findViewById(R.id.tr_travel_to_id);
		tr_travel_to_fields = (EditText) findViewById(R.id.tr_travel_to_fields);
		
		tr_cotrainer_id = (TextView) findViewById(R.id.tr_cotrainer_id);
		tr_cotrainer_fields = (EditText) findViewById(R.id.tr_cotrainer_fields);
		tr_cotrainer_fields.setText("");
		tr_trainingtype_id = (TextView) findViewById(R.id.tr_trainingtype_id);
		tr_trainingtype_fields = (TextView) findViewById(R.id.tr_trainingtype_fields);
		
		tr_budget_for_Honorarium_id = (TextView) findViewById(R.id.tr_budget_for_Honorarium_id);
		tr_budget_for_Honorarium_fields = (EditText) findViewById(R.id.tr_budget_for_Honorarium_fields);
		
		tr_target_city_id = (TextView) findViewById(R.id.tr_target_city_id);
		tr_target_city_field = (TextView) findViewById(R.id.tr_target_city_field);
		
		tr_sendrequest_btn = (Button) findViewById(R.id.tr_sendrequest_btn);
		tr_sendrequest_btn.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		tr_date_picker.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		tr_date_id.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		tr_time_id.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		tr_starttime_picker.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		tr_endtime_picker.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		tr_venue_id.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		tr_venue_fields.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		tr_city_id.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		tr_city_fields.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		tr_traningtype_id.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		tr_citysale_fields.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		tr_targetsale_id.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		tr_targetsale_fields.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		tr_budget_for_venue_rent_id.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		tr_budget_for_venue_rent_fields.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		 
		tr_budget_for_travel_id.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		tr_budget_for_travel_fields.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		tr_budget_for_hotel_id.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		tr_budget_for_hotel_fields.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		tr_budget_for_food_id.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		tr_budget_for_food_fields.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		tr_budget_for_misc_id.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		tr_budget_for_misc_fields.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		
		tr_travel_from_id.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		tr_travel_from_fields.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		tr_travel_to_id.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		tr_travel_to_fields.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		
		tr_country_id.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		tr_country_fields.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		tr_state_id.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		tr_state_field.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		tr_trainingtype_id.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		tr_trainingtype_fields.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		tr_target_city_id.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		tr_target_city_field.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		tr_cotrainer_id.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		tr_cotrainer_fields.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		tr_budget_for_Honorarium_id.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		tr_budget_for_Honorarium_fields.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		 
		// Menu views inherited from SlidingPanelActivity get their backgrounds here; the
		// request-new-training entry gets the select drawables.
		tr_My_Trainings_img
				.setBackgroundResource(R.drawable.tr_mytrainings);
		tr_Request_New_Training_img
				.setBackgroundResource(R.drawable.select_tr_requestnewtrainings);
		tr_My_Trainings.setBackgroundResource(R.drawable.menu_bar);
		tr_Request_New_Training.setBackgroundResource(R.drawable.select_bar);
	
		// For user type "3", honorarium and venue rent are fixed at 500 and 2500 and locked.
		// autoFillForm runs later and can still overwrite the text of these disabled fields.
		if(session.getUserType().equals("3"))
		{
			tr_budget_for_Honorarium_fields.setText("500");
			tr_budget_for_venue_rent_fields.setText("2500");
			tr_budget_for_Honorarium_fields.setEnabled(false);
			tr_budget_for_venue_rent_fields.setEnabled(false);
		}

		/* Default date and time */
		setCurrentTimeOnView();
		// Puts today's date into the label and into _targetDate in yyyy-MM-dd form, so a form that
		// is not autofilled still has a date to send.
		setCurrentDateOnView();

		// check is set to 0 before the country request, so the reply is read as countries and the
		// dialog opens once they arrive.
		tr_country_fields.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				check = 0;
				// Once countries have been loaded they are reused, with no further request; a
				// missing network or a missing user id means no request is sent.
				if (country_list.size() != 0) {
					AlertDialogView(country_list, tr_country_fields,
							country_list.get(0).getCountry_Id());
				} else {
					if(Utility.isOnline(getApplicationContext()))
					{
					 
					if (session.GetUserID() != null) {
						CountryListDetails(session.GetUserID());
					}
					
					}else
					{
						Constant.showMessage(getApplicationContext(),
								"Network is not available.");
					}
				}
			}
		});

		// States need a chosen country, that is, any _countryId other than -1. The state list is
		// reused until a new country is confirmed, because confirming a country clears it.
		tr_state_field.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				check = 1;

				if (_countryId != -1) {

					if (State_list.size() != 0) {

						AlertDialogViewForState(State_list, tr_state_field, 0);

					} else {
						if(Utility.isOnline(getApplicationContext()))
						{
						 
						if (session.GetUserID() != null) {
							StateListDetails("" + _countryId,
									session.GetUserID());
						}
					}else
						{
							Constant.showMessage(getApplicationContext(),
									"Network is not available.");
						}
					}
				} else {
					Constant.showMessage(getApplicationContext(),
							"Please select country");

				}

			}
		});

		// isShowCityPopup tells the city reply handler to open the popup; without it the reply
		// only fills the lists.
		tr_city_fields.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				check = 2;

				if (_stateId != -1) {

					if (city_list.size() != 0) {
						showCityPopup(city_list, tr_city_fields);

					} else {
						if(Utility.isOnline(getApplicationContext()))
						{
						if (session.GetUserID() != null) {
							isShowCityPopup=true;
							CityListDetails("" + _stateId, session.GetUserID());
						}
					}else
						{
							Constant.showMessage(getApplicationContext(),
									"Network is not available.");
						}
					}
				} else {
					Constant.showMessage(getApplicationContext(),
							"Please select state");

				}

			}
		});

		// target_city_list is filled only by a city reply, so before any state or city lookup this
		// shows only the toast.
		tr_target_city_field.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				if (target_city_list.size() != 0) {
					showTargetCityPopup(target_city_list, tr_target_city_field);
				} 
				else 
				{
					Toast.makeText(getApplicationContext(), "City not available.",Toast.LENGTH_SHORT).show();
				}

			}
		});

		
		// The network is checked even when training types are already cached, so offline taps
		// always get the toast.
		tr_trainingtype_fields.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				check = 4;
				
				if(Utility.isOnline(getApplicationContext()))
				{
				if (trainingType_list.size() != 0) {
					AlertDialogTraningType(tr_trainingtype_fields, trainingType_list);
				} else {
					getTrainingType();
				}
				}else
				{
					Toast.makeText(getApplicationContext(),"Network is not available.",Toast.LENGTH_SHORT).show();
				}

			}
		});
		
		
		
		// Both time labels share one dialog id, so startEndCheck, set first, tells onTimeSet which
		// label to update.
		tr_starttime_picker.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startEndCheck = 1;
				showDialog(TIME_DIALOG_ID);

			}
		});

		tr_endtime_picker.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startEndCheck = 2;
				showDialog(TIME_DIALOG_ID);

			}
		});

		tr_date_picker.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Opens the managed date dialog that onCreateDialog builds for DIALOG_DATE.
				showDialog(DIALOG_DATE);
			}
		});
		
		
		
		// Collects the form and posts it only when every check below passes; the first failing
		// field shows its message and nothing is sent.
		tr_sendrequest_btn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				String trainerId = session.GetUserID();
				String trainingId = TrainingId;

				String scheduleDate = _targetDate;
				String scheduleTimeFrom = _startTime; // start
				String scheduleTimeTo = _endTime;// end time
				
				String venueAddress =tr_venue_fields.getText().toString();
				int countryId = _countryId;
				int stateId = _stateId;
				int cityId = _cityId;
				
				// Stays 0 when TRAINING_TYPE_ID is not numeric, for example the initial "", and
				// the training-type check then rejects it.
				int trainingTypeId =0;
				if(Utility.isNumeric(TRAINING_TYPE_ID))
				{
					trainingTypeId=Integer.parseInt(TRAINING_TYPE_ID);
				}

				String citySale=tr_citysale_fields.getText().toString();
				String targetSale=tr_targetsale_fields.getText().toString();

				String budgetForVenueRent =tr_budget_for_venue_rent_fields.getText().toString();
				String budgetForTravel =tr_budget_for_travel_fields.getText().toString();
				String budgetForHotel =tr_budget_for_hotel_fields.getText().toString();
				String budgetForFood =tr_budget_for_food_fields.getText().toString();
				String budgetForMisc =tr_budget_for_misc_fields.getText().toString();
				String honorarium =tr_budget_for_Honorarium_fields.getText().toString();
				
				String travelFrom=tr_travel_from_fields.getText().toString();
                String travelTo=tr_travel_to_fields.getText().toString();
					
				
				// Set before validation, so a save reply is read as the save result even though no
				// other request changes check here.
				check = 3;

				// Checks run in form order: date, start time, end time, venue, country, state,
				// city, target cities, training type, city sale, target, then each budget,
				// honorarium, travel from and travel to. Empty strings fail.
				if (scheduleDate.length() > 0) {
					if (scheduleTimeFrom.length() > 0) {
						if (scheduleTimeTo.length() > 0) {
							if (venueAddress.length() > 0) {
								// Country, state and city fail only when the id is 0. The dialogs
								// set 0 for the lower levels when a higher level changes, so a
								// country change forces state and city to be picked again.
								if(countryId!=0){
									if(stateId !=0){
										if(cityId!=0){
											if(TargetCityIds.length() > 0)
											{
											if(trainingTypeId!=0){
											if(citySale.length() > 0){
											if(targetSale.length() > 0){
											if(budgetForVenueRent.length() > 0){
											if(budgetForTravel.length() >0){
											if(budgetForHotel.length() > 0){
											if(budgetForFood.length() > 0){
											if(budgetForMisc.length() > 0){
											if(honorarium.length() > 0){
												
											
												if(travelFrom.length() >0){
												if(travelTo.length() > 0){
											
									// The co-trainer text field's content is sent as CotrainerIds;
									// autoFillForm fills it with the training's co-trainer ids.
									getTrainingRequest(trainerId, trainingId,
											scheduleDate, scheduleTimeFrom,
											scheduleTimeTo, tr_cotrainer_fields.getText().toString(),
											venueAddress, countryId, stateId, cityId, trainingTypeId, citySale,
											targetSale,	budgetForVenueRent,budgetForTravel,budgetForHotel,budgetForFood,
											budgetForMisc,honorarium,
											TargetCityIds,travelFrom,travelTo);
												}
												else
												{
													Constant.showMessage(getApplicationContext(), "Please select travel to");
												}
												}
												else
												{
													Constant.showMessage(getApplicationContext(), "Please select travel from");
												}
											}
											else
											{
												Constant.showMessage(getApplicationContext(), "Please enter budget for honorarium charges.");
											}
											}
											else
											{
												Constant.showMessage(getApplicationContext(), "Please enter budget for misc.");
											}
											}
											else
											{
												Constant.showMessage(getApplicationContext(), "Please enter budget for food.");
											}
											}
											else
											{
												Constant.showMessage(getApplicationContext(), "Please enter budget for hotel.");
											}
											}
											else
											{
												Constant.showMessage(getApplicationContext(), "Please enter budget for travel.");
											}
											}
											else
											{
												Constant.showMessage(getApplicationContext(), "Please enter budget for rent.");
											}	
											}
											else
											{
												Constant.showMessage(getApplicationContext(), "Please enter target.");
											}	
											}
											else
											{
												Constant.showMessage(getApplicationContext(), "Please enter city target sale.");
											}	
											}
											else
											{
												Constant.showMessage(getApplicationContext(), "Please select training type.");
											}
											}else
											{
												Constant.showMessage(getApplicationContext(), "Please select target city.");
											}
										}
										else
										{
											Constant.showMessage(getApplicationContext(), "Please select city.");
										}
									}
									else
									{
										Constant.showMessage(getApplicationContext(), "Please select state.");
									}
								}
								else
								{
									Constant.showMessage(getApplicationContext(), "Please select country.");
								}
							} else {
								Constant.showMessage(getApplicationContext(),
										"Please enter venue.");
							}
						} else {
							Constant.showMessage(getApplicationContext(),
									"Please select training end time.");
						}
					} else {
						Constant.showMessage(getApplicationContext(),
								"Please select training start time.");
					}
				} else {
					Constant.showMessage(getApplicationContext(),
							"Please select training date.");
				}
				int flagMenu = SlidingPanelActivity.flagMenu;
			

			}

			
		});
		
		// Asks whether the city-sale row should be shown; the reply with response id 34 makes it
		// visible when the value is "1".
		if(session.GetUserID()!=null)
		{
			getTargetSaleVisible(session.GetUserID());
		}
		
		// autoFillForm runs after the default date and times were set above, so its values replace
		// them. A missing extra leaves the defaults in place; a training id of "0" (a closed
		// training created again) is sent as "0", so it is saved as a new training.
		if(object!=null)
		{
			autoFillForm();
		}
	
		

	}// On create ends

	/**
	 * Copies the training passed in onto the form and into the fields the send handler reads
	 * (times, _targetDate, ids, TargetCityIds, TRAINING_TYPE_ID, TrainingId). It does not change
	 * year and month, which stay at today's values and are used by the city-wise sale lookup.
	 */
	private void autoFillForm() {
		_startTime=object.getStartTime();
		_endTime=object.getEndTime();
		
		SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd");
		String inputString1 = object.gettDate();
		Date date1;
		String output="";
		try 
		  {
			    // The stored date is expected as yyyy-MM-dd. It is shown as "dd MMMM yyyy" and
			    // written back to _targetDate in yyyy-MM-dd form.
			    date1    = s.parse(inputString1);
			    SimpleDateFormat s1 = new SimpleDateFormat("dd MMMM yyyy");
			     output = s1.format(date1);
			    SimpleDateFormat  s2 = new SimpleDateFormat("yyyy-mm-dd");			   
			    _targetDate = s.format(date1);
			    
		  } 
		  catch (ParseException e1) 
		  {
		    e1.printStackTrace();
		  }
		
		// On a parse failure output stays empty, so the date label goes blank while _targetDate
		// keeps the default set in onCreate.
		tr_date_picker.setText(output);
		tr_starttime_picker.setText(_startTime);
		tr_endtime_picker.setText(_endTime);
		

		
		TrainingId=object.getTrainingId();
		
		// Gets the co-trainer ids rather than names, and that text is what the send handler posts
		// as CotrainerIds.
		tr_cotrainer_fields.setText(object.getCoTrainerIDS());
		
		tr_venue_fields.setText(object.getVenue());
		
		tr_country_fields.setText(object.getCountryName());
		tr_state_field.setText(object.getStateName());
		tr_city_fields.setText(object.getCityName());
		tr_target_city_field.setText(object.getTargetCities());
		
		tr_trainingtype_fields.setText(object.getTrainingTypeName());	
		
		tr_citysale_fields.setText(""+object.getCitySales());
		tr_targetsale_fields .setText(""+object.getTargetSale());
		
		tr_budget_for_venue_rent_fields.setText(object.getBudgetForVenueRent());
		tr_budget_for_travel_fields.setText(object.getBudgetForTravel());
		tr_budget_for_hotel_fields.setText(object.getBudgetForHotel());
		tr_budget_for_food_fields.setText(object.getBudgetForFood());
		tr_budget_for_misc_fields.setText(object.getBudgetForMisc());
		tr_budget_for_Honorarium_fields.setText(object.getBudgetForHonorariumCharges());

		
		// Integer.parseInt throws NumberFormatException if any stored id is blank or not a whole
		// number.
		_countryId=Integer.parseInt(object.getCountryId());
		_stateId=Integer.parseInt(object.getStateId());
		_cityId=Integer.parseInt(object.getCityId());
		TargetCityIds=object.getTargetCitiesIds();
		

		// Prefixing "" turns the training type id into a string, which the send handler parses
		// back with Utility.isNumeric and parseInt.
		TRAINING_TYPE_ID=""+object.getTrainingTypeId();
		
		tr_travel_from_fields.setText(object.getTravelFrom());
		tr_travel_to_fields.setText(object.getTravelTo());
	}

	/* Target Sale Visibility */
	private void getTargetSaleVisible(String trainerDistId){
		// Like the other lookup helpers, this builds a payload, names the service and the byte
		// response id, cancels the controller's pending request, sends, and shows the loading
		// dialog. The reply with id 34 is read in setScreenData.
		Hashtable<String, Object> payload = new Hashtable<>();
		payload.put("TrainerDisId", trainerDistId);
		MainController controller = new MainController(getApplicationContext(),
				this, "IsTargetSaleVisbleForTrainer_t", (byte) 34);
		controller.RequestCancle();
		controller.RequestService(payload);
		// The loading indicator stays up until a setScreenData branch calls dismis.
		dialog.run();		
	}
	
	private void getCityWiseSale(String cityIds, String yearMonth){
		// cityIds holds the target ids followed by the main city, for example TargetCityIds "3,7"
		// and _cityId 12 give "3,7,12". yearMonth comes from the year and month fields, for
		// example month index 2 gives "-03".
		Hashtable<String, Object> payload = new Hashtable<>();
		payload.put("CityIds", cityIds);
		payload.put("YearMonth", yearMonth);
		
		MainController controller = new MainController(getApplicationContext(),
				this, "GetCityWiseSales_t", (byte) 33);
		controller.RequestCancle();
		controller.RequestService(payload);
		dialog.run();
		
	}
	/* Country List Details */
	private void CountryListDetails(String userId) {
		// The reply is read as countries only because the country tap sets check to 0 before
		// calling this.
		Hashtable<String, Object> payload = new Hashtable<>();

		payload.put("UserId", userId);
		MainController controller = new MainController(getApplicationContext(),
				this, "GetCountries_t", (byte) 13);
		controller.RequestCancle();
		controller.RequestService(payload);
		dialog.run();
	}

	/* State List Details */
	private void StateListDetails(String CountryId, String userId) {
		// The country id is sent as a string, for example "5" for _countryId 5.
		Hashtable<String, Object> payload = new Hashtable<>();

		payload.put("CountryId", CountryId);
		payload.put("UserId", userId);
		MainController controller = new MainController(getApplicationContext(),
				this, "GetStatesList_t", (byte) 14);
		controller.RequestCancle();
		controller.RequestService(payload);
		dialog.run();
	}

	/* City List Details */
	private void CityListDetails(String stateID, String userId) {
		// Called from the city tap and from the state dialog's Done button; both set check to 2
		// first, so the reply is read as cities.
		Hashtable<String, Object> payload = new Hashtable<>();

		payload.put("StateId", stateID);
		payload.put("UserId", userId);
		MainController controller = new MainController(getApplicationContext(),
				this, "GetCityList_t", (byte) 26);
		controller.RequestCancle();
		controller.RequestService(payload);
		dialog.run();
	}
	
	/* Training Types */
	private void getTrainingType() {
		// Sent with an empty payload; the reply is read under check 4 and appended to
		// trainingType_list.
		Hashtable<String, Object> payload = new Hashtable<>();
		
		MainController controller = new MainController(getApplicationContext(),
				this, "trGetTrainingTypes_t", (byte) 27);
		controller.RequestCancle();
		controller.RequestService(payload);
		dialog.run();
	}
	
	/* Co-Trainers */
	private void getCoTrainers(String trainerId) {
		// The reply is read as co-trainers only when check is 5.
		Hashtable<String, Object> payload = new Hashtable<>();
		
		MainController controller = new MainController(getApplicationContext(),
				this, "trGetCoTrainers_t", (byte) 28);
		payload.put("TrainerId", trainerId);
		controller.RequestCancle();
		controller.RequestService(payload);
		dialog.run();
	}
	
	
	
		/* Save Training Request */
		public void getTrainingRequest(String trainerId, String trainingId,
				String scheduleDate, String scheduleTimeFrom,
				String scheduleTimeTo, String coTrainerIds,
				String venueAddress, int countryId, int stateId, int cityId,
				int trainingTypeId, String citySale,
				String targetSale,String budgetForVenueRent,String budgetForTravel,
				String budgetForHotel,String budgetForFood,String budgetForMisc,
				String honorarium,String TargetCityIds,
				String travelFrom,String travelTo) {

			// Builds the save payload from the values the send handler has already checked. The
			// reply is read under check 3, which shows the server message and switches to
			// MyTrainingActivity.
			Hashtable<String, Object> payload = new Hashtable<>();
			payload.put("TrainerId", trainerId);
			payload.put("TrainingId", trainingId);
			payload.put("scheduleDate", scheduleDate);
			payload.put("scheduleTimeFrom", scheduleTimeFrom);
			payload.put("scheduleTimeTo", scheduleTimeTo);
			payload.put("CotrainerIds", coTrainerIds);
              
			payload.put("venueAddress", venueAddress);
			payload.put("CountryId", countryId);
			payload.put("StateId", stateId);
			payload.put("CityId", cityId);
			payload.put("TrainingTypeId", trainingTypeId);
			// The target sale and budget strings must be plain integers. Integer.parseInt throws
			// NumberFormatException on decimals such as "12.50", on blanks and on values above
			// Integer.MAX_VALUE. The city sale may carry decimals and is sent as its whole part.
			payload.put("CityTotalSale",(int) Double.parseDouble(citySale));
			payload.put("TargetSale", Integer.parseInt(targetSale));
			
			payload.put("BudgetForVenueRent", Integer.parseInt(budgetForVenueRent));
			payload.put("BudgetForTravel", Integer.parseInt(budgetForTravel));
			
			payload.put("BudgetForHotel", Integer.parseInt(budgetForHotel));
			payload.put("BudgetForFood", Integer.parseInt(budgetForFood));
			payload.put("BudgetForMisc", Integer.parseInt(budgetForMisc));
			payload.put("HonorariumCharge", Integer.parseInt(honorarium));
			// These two values are always sent fixed, whatever the form holds.
			payload.put("ModeOfTransport","0");
			payload.put("SelfDrivenCarApproval", Integer.parseInt("0"));
			payload.put("TargetCityIds", TargetCityIds);
			payload.put("TravelFrom", travelFrom);
			payload.put("TravelTo", travelTo);
			
			// Unlike the lookup helpers, this does not call RequestCancle before sending.
			MainController controller = new MainController(
					getApplicationContext(), this, "trsaveTrainingRequests_t",
					(byte) 24);
			controller.RequestService(payload);
			dialog.run();
		}
		
		

	final void AlertDialogView(final ArrayList<CountryModel> am_list,
			final TextView country_spiner,final String countryId) {

		// Dialog rows follow am_list by index, so the tapped position maps straight back to the
		// country model.
		final String[] itemNames = new String[am_list.size()];

		for (int i = 0; i < am_list.size(); i++)
			itemNames[i] = am_list.get(i).getCountry_Name();

		AlertDialog.Builder builder = new AlertDialog.Builder(
				new ContextThemeWrapper(this, R.style.AlertDialogCustom));
		// selectedCountry pre-checks the last confirmed country; -1 shows no row checked.
		builder.setSingleChoiceItems(itemNames, selectedCountry,
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog,
							int country_pos) {
						// The tap only records a pending choice; nothing outside the dialog
						// changes until Done is pressed.
						country_position = country_pos;
						selectedCountryPosition = country_pos;
						countryName = itemNames[country_pos];
						mDoneButtonPressed = true;

					}
				});
	
		builder.setPositiveButton("Done",
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Without a tap in this dialog, Done changes nothing, so reopening and
						// confirming the same selection keeps the state and city.
						if (mDoneButtonPressed) {
							check = 1;
							
							// A new country clears the state list, the state and city ids and the
							// target cities, so the dependent fields must be picked again before
							// sending.
							tr_state_field.setText("");
							State_list.clear();
							tr_city_fields.setText("");
							_stateId=0;
							_cityId=0;
							TargetCityIds="";
							tr_target_city_field.setText("");

							selectedCountry = selectedCountryPosition;
							// Integer.parseInt throws if the country id is not a whole number.
							_countryId = Integer.parseInt(am_list.get(
									country_position).getCountry_Id());

							if (countryName != null)
								country_spiner.setText(countryName);

							if (country_position < 0) {
								countryName = country_spiner.getText()
										.toString();
							}
							mDoneButtonPressed = false;
						}

					}
				});

		builder.create().show();
	}
	
	/**
	 * Single-choice city dialog: a tap shows the name at once, and Done converts the row at
	 * current_position into _cityId. current_position is shared with both city popups, so a tap
	 * there also moves it.
	 */
	final void AlertDialogViewForCity(final ArrayList<CityModel> am_list,
			final TextView txtview,int size) {

		final String[] itemNames = new String[am_list.size()];

		for (int i = 0; i < am_list.size(); i++)
		{
			itemNames[i] = am_list.get(i).getCityName();
		}

		AlertDialog.Builder builder = new AlertDialog.Builder(
				new ContextThemeWrapper(this, R.style.AlertDialogCustom));
		builder.setSingleChoiceItems(itemNames, selectedCity,
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int sel_position) {

						txtview.setText(itemNames[sel_position]);
						current_position = sel_position;
						selectedCityPosition=sel_position;
						

					}
				});

	
		builder.setPositiveButton("Done",
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {

						selectedCity=selectedCityPosition;
						// Reads current_position rather than the pending position, so the last tap
						// in any city list decides the id.
						_cityId =Integer.parseInt(am_list.get(current_position).getCityId());

					}
				});

		builder.create().show();
	}

	

	/**
	 * Unlike the country dialog, a tap sets _stateId immediately, so closing the dialog without
	 * Done still leaves the new id in place.
	 */
	final void AlertDialogViewForState(final ArrayList<StateModel> states,
			final TextView txtview,int selected_position) {

		final String[] itemNames = new String[states.size()];

		for (int i = 0; i < states.size(); i++) {
			itemNames[i] = states.get(i).getStateName();
		}

		AlertDialog.Builder builder = new AlertDialog.Builder(
				new ContextThemeWrapper(this, R.style.AlertDialogCustom));
		builder.setSingleChoiceItems(itemNames, selectedState,
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int sel_position) {

						txtview.setText(itemNames[sel_position]);
						selectedStatePosition=sel_position;
						// Integer.parseInt throws if the state id is not a whole number.
						_stateId =Integer.parseInt(states.get(sel_position).getStateID());
						mDoneButtonPressed=true;
						


					}
				});

	
		builder.setPositiveButton("Done",
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						// City and target cities are cleared whenever Done is pressed, even when
						// no new state was tapped.
						tr_city_fields.setText("");
						_cityId=0;
						TargetCityIds="";
						tr_target_city_field.setText("");
						// A tap is required before Done triggers a fetch; with one, check moves to
						// 2 so the city reply fills city_list and target_city_list.
						if(mDoneButtonPressed){
						check = 2;
						selectedState=selectedStatePosition;
						
						if(session.GetUserID()!=null)
						{
							CityListDetails("" + _stateId, session.GetUserID());
						}
						
						
	
						mDoneButtonPressed=false;
						}
					}
					
				});

		builder.create().show();
	}

	/* Set Current Date on view */
	public void setCurrentDateOnView() {
		// Calendar.MONTH counts from 0, so 1 is added for both the month name and the numeric
		// month; for example month index 2 gives "March" and "03".
		final Calendar c = Calendar.getInstance();
		year = c.get(Calendar.YEAR);
		month = c.get(Calendar.MONTH);
		day = c.get(Calendar.DAY_OF_MONTH);
		monthText=monthis(month+1);

		// set current date into textview
		tr_date_picker.setText(new StringBuilder().append(day).append(" ")
				.append(monthText).append(" ").append(year).append(" "));
		
		int monthz=month+1;
		// pad keeps two digits, so day 5 of month index 2 gives "…-03-05".
		_targetDate = Integer.toString(year)+"-"+pad(monthz)+"-"+pad(day);
	}
	
	
	/* Set Current Time on view */
	public void setCurrentTimeOnView() {
		// Start and end both default to the current time. The label keeps the 24-hour digits and
		// adds an a.m. or p.m. suffix, for example hour 14 and minute 5 show as "14:05 p.m." and
		// are stored as "14:05".
		final Calendar c = Calendar.getInstance();
		hour = c.get(Calendar.HOUR_OF_DAY);
		minute = c.get(Calendar.MINUTE);

		if (hour < 12) {
			// set current time into textview
			tr_starttime_picker.setText(new StringBuilder()
					.append(pad(hour)).append(":").append(pad(minute))
					.append(" ").append("a.m."));
			tr_endtime_picker.setText(new StringBuilder()
					.append(pad(hour)).append(":").append(pad(minute))
					.append(" ").append("a.m."));
			_startTime = pad(hour)+":"+pad(minute);
			_endTime=pad(hour)+":"+pad(minute);
		} else {
			// set current time into textview
			tr_starttime_picker.setText(new StringBuilder()
					.append(pad(hour)).append(":").append(pad(minute))
					.append(" ").append("p.m."));
			tr_endtime_picker.setText(new StringBuilder()
					.append(pad(hour)).append(":").append(pad(minute))
					.append(" ").append("p.m."));
			_startTime = pad(hour)+":"+pad(minute);
			_endTime=pad(hour)+":"+pad(minute);
		}

	}

	@Override
	protected Dialog onCreateDialog(int id) {
		// Managed dialogs are created once per id and then reused, so the time dialog opens at the
		// hour and minute known on its first creation.
		switch (id) {
		// The last argument false asks the time picker for 12-hour mode.
		case TIME_DIALOG_ID:
			// set time picker as current time
			return new TimePickerDialog(this, timePickerListener, hour, minute,
					false);

		case DIALOG_DATE:
			DatePickerDialog dialog = new DatePickerDialog(this,
					datePickerListener, year, month, day);
			// Days before cal cannot be picked.
			dialog.getDatePicker().setMinDate(cal.getTimeInMillis());

			return dialog;

		}
		return null;
	}

	/**
	 * Stores the chosen date in year, month and day, which getCityWiseSale also uses, and rebuilds
	 * the label and _targetDate the way setCurrentDateOnView does.
	 */
	private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {

		// when dialog box is closed, below method will be called.
		@Override
		public void onDateSet(DatePicker view, int selectedYear,
				int selectedMonth, int selectedDay) {
			year = selectedYear;
			month = selectedMonth;
			day = selectedDay;
			monthText=monthis(month+1);

			// set selected date into textview

		tr_date_picker.setText(new StringBuilder().append(day).append(" ")
					.append(monthText).append(" ").append(year).append(" ")
			);
		int monthz=month+1;
      // For example year Y, month index 0 and day 9 give "Y-01-09".
      _targetDate = Integer.toString(year)+"-"+pad(monthz)+"-"+pad(day);
		}
	};

	/**
	 * Writes only the field that startEndCheck chose; any other value of startEndCheck leaves both
	 * fields unchanged.
	 */
	private TimePickerDialog.OnTimeSetListener timePickerListener = new TimePickerDialog.OnTimeSetListener() {
		@Override
		public void onTimeSet(TimePicker view, int selectedHour,
				int selectedMinute) {

			Calendar datetime = Calendar.getInstance();

			// For start time
			if (startEndCheck == 1) {

				if (selectedHour < 12) {

					// The label uses unpadded numbers in 24-hour form, for example 9 and 5 show as
					// "9:5 a.m.", while _startTime stores "09:05".
					tr_starttime_picker.setText(new StringBuilder()
							.append(selectedHour).append(":")
							.append(selectedMinute).append(" ")
							.append("a.m."));

					// The value sent is always zero-padded HH:mm in 24-hour time, whichever suffix
					// the label shows.
					_startTime = pad(selectedHour) + ":"
							+ pad(selectedMinute);
				} else {

					tr_starttime_picker.setText(new StringBuilder()
							.append(selectedHour).append(":")
							.append(selectedMinute).append(" ")
							.append("p.m."));

					_startTime = pad(selectedHour) + ":"
							+ pad(selectedMinute);
				}
			}

			// for end time
			if (startEndCheck == 2) {

				if (selectedHour < 12) {

					tr_endtime_picker.setText(new StringBuilder()
							.append(selectedHour).append(":")
							.append(selectedMinute).append(" ")
							.append("a.m."));
					_endTime = pad(selectedHour) + ":"
							+ pad(selectedMinute);
				} else {

					tr_endtime_picker.setText(new StringBuilder()
							.append(selectedHour).append(":")
							.append(selectedMinute).append(" ")
							.append("p.m."));
					_endTime = pad(selectedHour) + ":"
							+ pad(selectedMinute);
				}

			}

		}
	};

	/**
	 * Zero-pads values below 10 to two characters, so 7 gives "07" and 12 gives "12".
	 */
	private static String pad(int c) {
		if (c >= 10)
			return String.valueOf(c);
		else
			return "0" + String.valueOf(c);
	}
	
	
	
	/**
	 * Multi-choice dialog that keeps checked cities in selected_target_city slots by row index;
	 * its Done builds TargetCityIds and asks for the city-wise sale.
	 */
	final void AlertDialogViewForTargetCity(final ArrayList<CityModel> am_list,final TextView txtview,int selected_position) {

		final String[] itemNames = new String[am_list.size()];

		for (int i = 0; i < am_list.size(); i++)
		{
			itemNames[i] = am_list.get(i).getCityName();
		}
		
		AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.AlertDialogCustom));
		
		// itemBoolean must be at least as long as am_list; the city reply sizes it to city_list.
		builder.setMultiChoiceItems(itemNames, itemBoolean, new DialogInterface.OnMultiChoiceClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int pos, boolean checked) {
		
				
				if (checked) {
					// set() needs a slot at pos, which the city reply adds as null placeholders.
					selected_target_city.set(pos, am_list.get(pos));
					itemBoolean[pos] = true;
					
				}
				else if (!checked) {
					selected_target_city.set(pos, null);
					itemBoolean[pos] = false;
				}
				
			}
		});
		
		
		builder.setPositiveButton("Done",
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						
						String text_id="";
						String text_names="";
						
						// Joins every non-null slot; for example [city 3, null, city 7] gives
						// "3,7," before the trailing comma is cut.
						for(int z=0;z<selected_target_city.size();z++)
						{
							if(selected_target_city.get(z)!=null)
							{
								text_id+= selected_target_city.get(z).getCityId()+",";
								text_names+= selected_target_city.get(z).getCityName()+",";
							}
						}
						
						// Cuts only the last character, which the loop always makes a comma when
						// anything was checked; with nothing checked the string stays empty.
						if(text_id.indexOf(",")!=-1)
						{
							text_id=text_id.substring(0,text_id.length()-1);
						}
						if(text_names.indexOf(",")!=-1)
						{
							text_names=text_names.substring(0,text_names.length()-1);
						}
						
						TargetCityIds=text_id;
						
						
						if(text_names!=null)
						{
							txtview.setText(text_names);
							// text_names is never null here, so the label and the city-sale
							// request always follow Done.
							getCityWiseSale(TargetCityIds+","+_cityId,year+"-"+pad(month+1));
						}
						
						System.out.println("target city ids = > "+TargetCityIds);
						System.out.println("targetCitynames = > "+text_names);

					}
				});

		builder.create().show();
	}
	
	
	
	/**
	 * Multi-choice co-trainer dialog that keeps the checked trainers in selected_coTrainer slots
	 * by row index; Done joins them into coTrainerIds and coTrainerNames.
	 */
	final void AlertDialogCoTrainer(final TextView txtview,final ArrayList<CoTrainerModel> coTrainer_list) {

		final String[] itemNames = new String[coTrainer_list.size()];

		for (int i = 0; i < coTrainer_list.size(); i++)
		{
			itemNames[i] = coTrainer_list.get(i).getTrainerName();
		}

		AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.AlertDialogCustom));
		
		builder.setMultiChoiceItems(itemNames, itemBoolean_coTrainer, new DialogInterface.OnMultiChoiceClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int pos, boolean checked) {
				
				if (checked) {
					// Each check appends the position again, so this list can hold the same index
					// more than once.
					selected_coTrainer_position.add(pos);
					selected_coTrainer.set(pos,coTrainer_list.get(pos));
					itemBoolean_coTrainer[pos] = true;
					itemName_coTrainer[pos] = coTrainer_list.get(pos).getTrainerName();
				}
				else if (!checked) {
					selected_coTrainer.set(pos,null);
					itemBoolean_coTrainer[pos] = false;
					// "-1" marks an unchecked row in itemName_coTrainer.
					itemName_coTrainer[pos] = "-1";
				}
				
			}
		});
		
		
		builder.setPositiveButton("Done",
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						
							coTrainerIds="";
							coTrainerNames="";
							
							// Slots are read in row order, so ids and names come out in list
							// order, not in the order they were checked.
							for(int z=0;z<selected_coTrainer.size();z++)
							{
								if(selected_coTrainer.get(z)!=null)
								{
									if(selected_coTrainer.get(z)!=null)
									{
										coTrainerIds+=selected_coTrainer.get(z).getTrainerId()+",";
										coTrainerNames+= selected_coTrainer.get(z).getTrainerName()+",";
									}
								}
							}
							
							if(coTrainerIds.indexOf(",")!=-1)
							{
								coTrainerIds=coTrainerIds.substring(0,coTrainerIds.length()-1);
							}
							
							if(coTrainerNames.indexOf(",")!=-1)
							{
								coTrainerNames=coTrainerNames.substring(0,coTrainerNames.length()-1);
							}
							
							
							 // The label receives the joined names, while the ids stay in
							 // coTrainerIds.
							 txtview.setText(coTrainerNames);
						
						
					}
				});

		builder.create().show();
	}
	
	
	/**
	 * Single-choice training-type dialog: a tap sets TRAINING_TYPE_ID at once, and Done copies the
	 * pending row into trType and shows the name.
	 */
	final void AlertDialogTraningType(final TextView txtview,
			final ArrayList<TrainingTypeModel> ml_list) {
		
		final String[] itemNames = new String[ml_list.size()];
		final String[] itemIds = new String[ml_list.size()];

		for (int i = 0; i < ml_list.size(); i++)
		{
			itemNames[i] = ml_list.get(i).getTrainingTypeName();
			itemIds[i]= ml_list.get(i).getTrainingTypeId();

		}

		AlertDialog.Builder builder = new AlertDialog.Builder(
				new ContextThemeWrapper(this, R.style.AlertDialogCustom));
		// trType pre-checks the last confirmed type; -1 shows none.
		builder.setSingleChoiceItems(itemNames, trType,
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int sel_position) {

						trainingType = itemNames[sel_position];
						// The id changes on the tap, before Done, so closing the dialog without
						// Done still sends the new type.
						TRAINING_TYPE_ID=itemIds[sel_position];
						selectedtrType=sel_position;
					}
				});

	
		builder.setPositiveButton("Done",
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {

						// If Done is pressed without any tap this session, trainingType may still
						// be null or an old name.
						trType=selectedtrType;
						txtview.setText(trainingType);

					}
				});

		builder.create().show();
	}
	

	/**
	 * Reply dispatcher. Ids 34 and 33 are matched directly; any other id falls through to the
	 * branches chosen by check, which hold whatever value the last caller set.
	 */
	@Override
	public void setScreenData(Hashtable ht, byte responseId) {
		if (responseId == 34) {
			// ht.get(1) looks up an Integer key, while the other branches use Byte keys such as
			// (byte) 5; in a Hashtable these are different keys.
			Vector<?> vctLogin = (Vector<?>) ht.get(1);

			TargetSaleVisible model = (TargetSaleVisible) vctLogin.get(0);
			isCitySaleVisible=model.isTargetSaleVisible();
			
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					if(isCitySaleVisible.equals("1")){
						tr_citysale_layout.setVisibility(View.VISIBLE);
					}
				  }
				});
			dialog.dismis();			
		}
		else if (responseId == 33) {
			// The loading dialog is closed before the reply is read.
			dialog.dismis();
			Vector<?> vctLogin = (Vector<?>) ht.get(1);

			CItyWiseSaleModel model = (CItyWiseSaleModel) vctLogin.get(0);
			citySaleValue=model.getAmtCityWiseSale();
			
			if(citySaleValue!=null){
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						tr_citysale_fields.setText(citySaleValue);	
						
					  }
			});
			
			}else
			{
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						
						// Turns a null sale into "0" so the field is never left showing a stale
						// value.
						if(citySaleValue==null){
							citySaleValue="0";
						}
						tr_citysale_fields.setText(citySaleValue);
						
					  }
			});
			}			
		}
		else {
			// Each country reply is appended to country_list, so repeated fetches would add
			// duplicates; the tap fetches only while the list is empty.
			if (check == 0) {
				String[] itemNames;
				Vector countries = (Vector) ht.get((byte) 5);

				// Countries sit under key (byte) 5.
				for (int i = 0; i < countries.size(); i++) {
					CountryModel model = (CountryModel) countries.get(i);
					country_list.add(model);
				}
				itemNames = new String[country_list.size()];
				for (int i = 0; i < country_list.size(); i++)
					itemNames[i] = country_list.get(i).getCountry_Name();

				if (country_list.size() != 0) {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							if (itemNames.length > 0) {
								AlertDialogView(
										country_list,
										tr_country_fields,
										country_list.get(0).getCountry_Id());
								dialog.dismis();
							}
						}
					});
				} else {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							Toast.makeText(getApplicationContext(),"Country not available.", Toast.LENGTH_SHORT).show();
							dialog.dismis();
						}
					});
				}
			}

			// States sit under key (byte) 4. The list is cleared first so a reply for a new
			// country replaces the old states.
			if (check == 1) {
				vctLogin = (Vector<?>) ht.get((byte) 4);

				
				State_list.clear();

				for (int i = 0; i < vctLogin.size(); i++) {
					StateModel model = (StateModel) vctLogin.get(i);
					State_list.add(model);
				}
				
		
				
				if (vctLogin.size() != 0) {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							check = 2;

							AlertDialogViewForState(State_list, tr_state_field,0);
							dialog.dismis();
						}
					});
				} else {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							dialog.dismis();
						}
					});
				}

			}
			
			// Cities also sit under key (byte) 4. They refresh both city_list and its target-city
			// copies.
			if (check == 2) {
				vctLogin = (Vector<?>) ht.get((byte) 4);

				
				city_list.clear();
				for (int i = 0; i < vctLogin.size(); i++) {
					CityModel model = (CityModel) vctLogin.get(i);
					city_list.add(model);
				}
				
				// The target-city choices are copies of the cities, so the main-city popup and the
				// target-city popup keep their own checked flags.
				target_city_list = CityModel.copies(city_list);
				if (vctLogin.size() != 0) {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {

							// Fresh unchecked flags per city, and one null placeholder per city
							// appended to selected_target_city.
							itemBoolean = new boolean[city_list.size()];
							
							for(int k=0;k<city_list.size();k++)
							{
								itemBoolean[k]=false;
								selected_target_city.add(null);
							}
							
							// The popup opens only when a tap on the city field set
							// isShowCityPopup; fetches from the state dialog leave that flag as it
							// was.
							if(isShowCityPopup && city_list.size()>0){
								showCityPopup(city_list, tr_city_fields);
							}
							dialog.dismis();
						}
					});
				} else {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							dialog.dismis();
						}
					});
				}

			}
			
			
			// for requesting training...
			if (check == 3) {
				
				// The save reply sits under key (byte) 0, and its first element is a
				// TrainingRequestModel.
				vctLogin = ( Vector<?>) ht.get((byte) 0);
				final TrainingRequestModel model = ( TrainingRequestModel) vctLogin.get(0);

				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						
						if(model.getSaveTrainingRequestsResponse()!=null)
						{
							Constant.showMessage(getApplicationContext(), model.getSaveTrainingRequestsResponse());
						}
						dialog.dismis();
						// The edit screen closes after any save reply and MyTrainingActivity
						// starts, even when the server sends no message.
						finish();
						Intent intent = new Intent(getApplicationContext(),MyTrainingActivity.class);
						startActivity(intent);
						
					}
				});

			}
			
			
			/* For Training Type Id , Name list*/
			if (check == 4) {
				

				// Training types sit under key (byte) 3 and are appended to the cached list.
				vctLogin = (Vector<?>) ht.get((byte) 3);
				
				for (int i = 0; i < vctLogin.size(); i++) {
					TrainingTypeModel model = (TrainingTypeModel) vctLogin.get(i);
					trainingType_list.add(model);
				}
				
			
				
				if (vctLogin.size() == 0) {
					
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							Toast.makeText(getApplicationContext(),"Training type not available.", Toast.LENGTH_SHORT).show();
							dialog.dismis();
						}
					});
					
				} else {
					
					dialog.dismis();
					
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							
							AlertDialogTraningType(tr_trainingtype_fields, trainingType_list);
						}
					});
					
					

				}

			}
			
			
			/* For Co-Trainer*/
			if (check == 5) {
				

				// Co-trainers also sit under key (byte) 3 and are appended to coTrainer_list.
				vctLogin = (Vector<?>) ht.get((byte) 3);
				
				for (int i = 0; i < vctLogin.size(); i++) {
					CoTrainerModel model = (CoTrainerModel) vctLogin.get(i);
					coTrainer_list.add(model);
				}
				
			
				
				if (vctLogin.size() == 0) {
					
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							Toast.makeText(getApplicationContext(),"Co Trainer not available.", Toast.LENGTH_SHORT).show();
							dialog.dismis();
						}
					});
					
				} else {
					
					dialog.dismis();
					
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							
							// Flags and names are rebuilt to the full list size, and one null slot
							// per trainer is appended to selected_coTrainer before the dialog
							// opens.
							itemBoolean_coTrainer = new boolean[coTrainer_list.size()];
							itemName_coTrainer = new String[coTrainer_list.size()];
							
							for(int k=0;k<coTrainer_list.size();k++)
							{
								itemBoolean_coTrainer[k]=false;
								itemName_coTrainer[k]="-1";
								selected_coTrainer.add(null);
							 
							}
							
							AlertDialogCoTrainer(tr_cotrainer_fields, coTrainer_list);
						}
					});
					
					

				}

			}
			
	
		}
	}
	
	
	
	/**
	 * Searchable multi-select popup for target cities. Taps toggle each CityModel's checked flag,
	 * and Done builds TargetCityIds from the flags.
	 */
	private void showTargetCityPopup(final ArrayList<CityModel> list,final TextView txtview){
		// valTargetCity starts as the full list and is replaced by the filtered list on each
		// keystroke. Clicks read from it.
		valTargetCity=list;
		// This local Dialog shadows the loading field named dialog, so dialog.dismiss below closes
		// the popup; getCityWiseSale still uses the field.
		final Dialog dialog =new Dialog(EditPendingTrainingActivity.this, android.R.style.Theme_Translucent_NoTitleBar);
		dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		dialog.setContentView(R.layout.citylistwithsearch);
		final ListView listview = (ListView) dialog.findViewById(R.id.listView1);
		final EditText edSearch=(EditText)dialog.findViewById(R.id.edsearch);
		Button btn_done=(Button)dialog.findViewById(R.id.donebutton);
	
		final CityListAdapter adapter=new CityListAdapter(EditPendingTrainingActivity.this,list,"");
				
		
		listview.setAdapter(adapter);
		
		edSearch.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
			
			@Override
			public void afterTextChanged(Editable s) {
				String text = edSearch.getText().toString();
									
				valTargetCity = performSearch(list,text);
				
				adapter.swap_array(valTargetCity);
			}
		});
		
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// position indexes the filtered list valTargetCity, not list.
				current_position = position;
				
				// performSearch keeps the same objects, so toggling the filtered entry also marks
				// it in the full list that Done reads.
				CityModel model=valTargetCity.get(position);
				if(model.isChecked()){
					model.setChecked(false);
				}else{
					model.setChecked(true);
				}
				valTargetCity.set(position, model);
				
				adapter.swap_array(valTargetCity);
				
			}
		});
		btn_done.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				String text_id="";
				String text_names="";
				
				// Entries are collected from the full list, so a city checked earlier but hidden
				// by the present search text is still added to TargetCityIds.
				for(int z=0;z<list.size();z++)
				{
					if(list.get(z)!=null && list.get(z).isChecked())
					{
						
						text_id+= list.get(z).getCityId()+",";
						text_names+= list.get(z).getCityName()+",";
					}
				}
				
				if(text_id.indexOf(",")!=-1)
				{
					text_id=text_id.substring(0,text_id.length()-1);
				}
				if(text_names.indexOf(",")!=-1)
				{
					text_names=text_names.substring(0,text_names.length()-1);
				}
				
				TargetCityIds=text_id;
				
				
				if(text_names!=null)
				{
					txtview.setText(text_names);
					 getCityWiseSale(TargetCityIds+","+_cityId,year+"-"+pad(month+1));
				}
				
				System.out.println("target city ids = > "+TargetCityIds);
				System.out.println("targetCitynames = > "+text_names);
				
				// Closes this popup only; the city-sale request started above shows and closes its
				// own loading dialog.
				dialog.dismiss();
			}
			});
		dialog.setCancelable(true);
		dialog.show();
	}
	
	
	/**
	 * Searchable single-select popup for the main city: a tap clears one checked entry and checks
	 * the tapped one, and Done sets _cityId and the label from templist.
	 */
	private void showCityPopup(final ArrayList<CityModel> list,final TextView txtview){
		// valCity starts as the full list and each keystroke replaces it with the filtered list,
		// so taps index what is shown.
		valCity=list;
		final Dialog dialog =new Dialog(EditPendingTrainingActivity.this, android.R.style.Theme_Translucent_NoTitleBar);
		dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		dialog.setContentView(R.layout.citylistwithsearch);
		final ListView listview = (ListView) dialog.findViewById(R.id.listView1);
		final EditText edSearch=(EditText)dialog.findViewById(R.id.edsearch);
		Button btn_done=(Button)dialog.findViewById(R.id.donebutton);
	
		final CityListAdapter adapter=new CityListAdapter(EditPendingTrainingActivity.this,list,"");		
		
		listview.setAdapter(adapter);
		
		edSearch.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
			
			@Override
			public void afterTextChanged(Editable s) {
				String text = edSearch.getText().toString();
									
				valCity = performSearch(list,text);
									
				adapter.swap_array(valCity);
			}
		});
		
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				current_position = position;
				// refreshList clears the first checked entry of the visible list before the new
				// one is checked, leaving one tick among the visible rows.
				templist=refreshList(valCity);
				 
				CityModel model=templist.get(position);
				
				// The model is the shared object from list, so the tick also holds in the full
				// list.
				model.setChecked(true);
			
				templist.set(position, model);
				
				adapter.swap_array(templist);
				
			}
		});
		btn_done.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// selectedCity takes a position that only AlertDialogViewForCity sets; taps in
				// this popup do not change it.
				selectedCity=selectedCityPosition;
				// templist is empty until some tap has filled it; without one, Done only closes
				// the popup and the city stays as it was.
				if(templist.size()>0)
				{
				_cityId =Integer.parseInt(templist.get(current_position).getCityId());
				txtview.setText(templist.get(current_position).getCityName());
				}
				
				dialog.dismiss();
			}
		});
		dialog.setCancelable(true);
		dialog.show();
	}
	
	
	/**
	 * Returns the same list it was given. setChecked(false) runs only on entries already
	 * unchecked, so the flags stay as they were.
	 */
	private ArrayList<CityModel> refreshListForMultipleSelection(ArrayList<CityModel> list){
		for(int i=0;i<list.size();i++){
			CityModel m=list.get(i);
		if(!m.isChecked()){
			m.setChecked(false);
		}
		}
		return list;
	}

	
	/**
	 * Unchecks only the first checked entry it finds and stops there, changing the passed list in
	 * place; for example flags [false, true, true] become [false, false, true].
	 */
	private ArrayList<CityModel> refreshList(ArrayList<CityModel> list){
		for(int i=0;i<list.size();i++){
			CityModel m=list.get(i);
		if(m.isChecked()){
			m.setChecked(false);
			list.set(i, m);
			break;
		}
		}
		return list;
	}
	
	/**
	 * Case-insensitive substring filter that returns a new list holding the same objects; empty
	 * text keeps every city, and no match gives an empty list.
	 */
	public ArrayList<CityModel> performSearch(ArrayList<CityModel> city_list_Search,String text) {
		
		ArrayList<CityModel> search_cityList = new ArrayList<>();
		for(int i=0;i<city_list_Search.size();i++){
			if(city_list_Search.get(i).getCityName().toString().toLowerCase().contains(text.toLowerCase())){
				search_cityList.add(city_list_Search.get(i));
			}
		}
		
		return search_cityList;
		
	}
	
	
	/**
	 * Maps 1 to 12 onto English month names and anything else to ""; callers add 1 to Calendar's
	 * zero-based month first.
	 */
	public String monthis(int month) {
	     String month_Name;
	    switch (month) {
	     case 1: month_Name = "January";break;
	     case 2: month_Name = "February";break;
	     case 3: month_Name = "March";break;
	     case 4: month_Name = "April";break;
	     case 5: month_Name = "May";break;
	     case 6: month_Name = "June";break;
	     case 7: month_Name = "July";break;
	     case 8: month_Name = "August";break;
	     case 9: month_Name = "September";break;
	     case 10: month_Name = "October";break;
	     case 11: month_Name = "November";break;
	     case 12: month_Name = "December";break;
	     default: month_Name = "";break;
	     }
	    return month_Name;
	 }

	/**
	 * Required by OnItemSelectedListener; this screen attaches no spinner, so both callbacks are
	 * empty.
	 */
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		
	}

	/**
	 * The text reply only closes the loading dialog; the posted runnable does nothing.
	 */
	@Override
	public void setScreenData(String text) {
		dialog.dismis();
		runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
			}
		});
		
	}

	/**
	 * Messages from the controller are ignored on this screen.
	 */
	@Override
	public void setScreenMessage(String text) {
		
	}

}
