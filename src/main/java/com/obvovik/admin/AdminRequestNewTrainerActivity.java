/*
 * Runs the admin screen for requesting a new training: the user picks a date and times, a venue, a
 * country, state and city, target cities and a training type, and enters sales, budgets and travel
 * details. Choice lists come from MainController requests, whose results return through
 * setScreenData. There they are routed by apiId (34, 33) or, for every other id, by the shared
 * field check, which each click handler sets before it fetches. The send button checks the fields
 * in a fixed order and posts them through getTrainingRequest. The reply then closes this screen
 * and opens AdminAllTrainingActivity.
 */
package com.obvovik.admin;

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
import com.obvovik.trainermodule.CityListAdapter;
import com.obvovik.utility.Constant;
import com.obvovik.utility.Utility;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Hashtable;
import java.util.Vector;

/**
 * The menu image views, sliderCheck and flagMenu are not declared here, so they come from
 * SlidingPanelAdminActivity. The setScreenData and setScreenMessage overrides below are how
 * MainController results reach this screen.
 */
public class AdminRequestNewTrainerActivity extends SlidingPanelAdminActivity implements
		AdapterView.OnItemSelectedListener {

	/**
	 * Passed to showDialog by both time fields; onCreateDialog builds the one TimePickerDialog,
	 * and startEndCheck decides which field its result fills.
	 */
	static final int TIME_DIALOG_ID = 999;
	/**
	 * Passed to showDialog by the date field; onCreateDialog maps it to a DatePickerDialog limited
	 * to dates from cal onward.
	 */
	static final int DIALOG_DATE = 1;

	/**
	 * Index the user last tapped in the country dialog; Done reads the country id at this
	 * position.
	 */
	int country_position = -1;
	/**
	 * Set by an item tap and cleared by Done. It is shared by the country and state dialogs, so
	 * Done acts only after a tap in the same opening.
	 */
	boolean mDoneButtonPressed = false;
	/**
	 * Routes the generic branch of setScreenData: 0 countries, 1 states, 2 cities, 3 the send
	 * reply, 4 training types, 5 co-trainers. It must be set before the matching request is sent.
	 */
	int check = 0;
	/**
	 * Filled once by the first country response; later country clicks reuse it and do not fetch
	 * again.
	 */
	public ArrayList<CountryModel> country_list = new ArrayList<CountryModel>();
	/**
	 * Emptied when a new country is confirmed, so the next state click fetches states for that
	 * country.
	 */
	public ArrayList<StateModel> State_list = new ArrayList<StateModel>();
	public ArrayList<CityModel> city_list = new ArrayList<CityModel>();
	/**
	 * Independent copies of city_list, so checks made in the target-city popup do not show up in
	 * the main-city popup.
	 */
	public ArrayList<CityModel> target_city_list = new ArrayList<CityModel>();
	public ArrayList<TrainingTypeModel> trainingType_list = new ArrayList<TrainingTypeModel>();
	public ArrayList<CoTrainerModel> coTrainer_list = new ArrayList<CoTrainerModel>();
	/**
	 * Position-indexed: slot i holds the co-trainer at position i while checked and null
	 * otherwise, so it needs one slot per co-trainer before the dialog is used.
	 */
	public ArrayList<CoTrainerModel> selected_coTrainer = new ArrayList<CoTrainerModel>();
	public ArrayList<Integer> selected_coTrainer_position = new ArrayList<Integer>();

	Vector vctLogin;

	LinearLayout filter_layout;
	RelativeLayout layout_list;

	TextView tr_Request_training_text;
	TextView tr_venue_id;
	TextView tr_date_id;
	TextView tr_time_id;
	TextView tr_city_id;
	TextView tr_traningtype_id;
	TextView tr_targetsale_id;
	TextView tr_budget_for_venue_rent_id;
	TextView tr_country_id;
	TextView tr_state_id;
	TextView tr_budget_for_travel_id;
	TextView tr_budget_for_hotel_id;
	TextView tr_budget_for_food_id;
	TextView tr_budget_for_misc_id;
	TextView tr_budget_for_Honorarium_id;
	TextView tr_target_city_id;
	TextView tr_country_fields;
	TextView tr_state_field;
	TextView tr_city_fields;
	private EditText tr_venue_fields;
	private EditText tr_citysale_fields, tr_targetsale_fields;
	private RelativeLayout tr_citysale_layout;
	private EditText tr_budget_for_venue_rent_fields;
	private EditText tr_budget_for_travel_fields;
	private EditText tr_budget_for_hotel_fields;
	private EditText tr_budget_for_food_fields;
	private EditText tr_budget_for_misc_fields;
	private EditText tr_budget_for_Honorarium_fields;
	TextView tr_trainingtype_id;
	TextView tr_cotrainer_id;
	TextView tr_travel_from_id;
	TextView tr_travel_to_id;
	private EditText tr_cotrainer_fields;
	private EditText tr_travel_from_fields;
	private EditText tr_travel_to_fields;
	TextView tr_trainingtype_fields;
	TextView tr_target_city_field;
	TextView tr_starttime_picker;
	TextView tr_endtime_picker;
	TextView tr_date_picker;
	private Button tr_sendrequest_btn;

	/**
	 * Current time captured by setCurrentTimeOnView; the TimePickerDialog opens at these values.
	 */
	private int hour, minute;

	static final int DATE_DIALOG_ID = 899;
	private SessionManager session;
	/**
	 * Created in onCreate and not read anywhere in this class.
	 */
	private Hashtable<String, ArrayList<StateModel>> ht_states;
	/**
	 * month is zero-based as Calendar gives it, so every display or request value adds 1 first.
	 */
	private int month, year, day;
	String MonthName, YearName;
	private String monthText;
	private TimePicker timePicker1;
	private ShowLoading dialog;
	/**
	 * Request-format strings: times as "HH:mm" and the date as "yyyy-MM-dd". The send handler
	 * calls length() on them, so onCreate must set them before the button can be used.
	 */
	private String _startTime, _endTime, _targetDate;
	/**
	 * 1 means the start-time field opened the picker, 2 the end-time field; timePickerListener
	 * reads it to choose its target.
	 */
	int startEndCheck;

	private String coTrainerId, coTrainerName;

	/**
	 * Checked flags for the multi-choice dialogs, indexed like the lists they show; the city
	 * branch of setScreenData and the co-trainer branch rebuild them.
	 */
	boolean[] itemBoolean_coTrainer;
	boolean[] itemBoolean;
	String[] itemName_coTrainer;

	String countryName, trainingType;

	/**
	 * -1 means nothing chosen; the send handler rejects -1 for each of them, and the state and
	 * city clicks refuse to open until the level above is set.
	 */
	int _countryId = -1, _stateId = -1, _cityId = -1;
	/**
	 * Kept as text; the send handler converts it to a number only when Utility.isNumeric accepts
	 * it, and the empty default becomes 0, which is rejected as "no training type".
	 */
	private String TRAINING_TYPE_ID = "";
	private String coTrainerIds = "0";
	private String coTrainerNames = "";
	/**
	 * Comma-joined ids of the checked target cities, e.g. "4,9"; empty means none, which the send
	 * handler rejects.
	 */
	private String TargetCityIds = "";
	/**
	 * Last tapped row index, written by AlertDialogViewForCity and both city popups, so the
	 * main-city popup's Done can read a value set by another picker.
	 */
	private int current_position = 0;
	public ArrayList<CityModel> selected_target_city;

	/**
	 * Pairs of confirmed and pending selections: the dialog preselects the confirmed index (-1 =
	 * none), item taps update the pending one, and Done copies pending into confirmed.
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
	 * Captured when the activity is built; the date picker uses it as its minimum date, so earlier
	 * days cannot be picked.
	 */
	Calendar cal = Calendar.getInstance();
	private String citySaleValue = "0.00";

	/**
	 * The lists each popup is currently showing (the full list or a search result); row positions
	 * from taps index into these, not into the full list.
	 */
	private ArrayList<CityModel> valCity = new ArrayList<CityModel>();
	private ArrayList<CityModel> valTargetCity = new ArrayList<CityModel>();

	/**
	 * Result of refreshList in the main-city popup; it refers to the same list as valCity and
	 * persists across popup openings.
	 */
	private ArrayList<CityModel> templist = new ArrayList<CityModel>();
	/**
	 * Sent as TrainingId; it stays "0" unless autoFillForm copies the id from the passed training.
	 */
	private String TrainingId = "0";
	/**
	 * Training passed in the "data" intent extra, or null when the screen is opened without one.
	 */
	private MyTrainingsModel object = null;
	
	/**
	 * "1" from the visibility lookup makes the city-sale row visible; any other value leaves the
	 * layout as inflated.
	 */
	private String isCitySaleVisible = "0";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState, R.layout.admin_requestnew_traning);
		// The city-sale row is held here so the visibility response can show it later.
		filter_layout = (LinearLayout) findViewById(R.id.filter_layout);
		tr_citysale_layout = (RelativeLayout) findViewById(R.id.tr_citysale_layout);
		dialog = new ShowLoading();
		// sliderCheck is set to 6 just above, so the block below runs on every create. It marks
		// this menu entry as selected and every other entry as unselected, for both the icons and
		// the bars.
		sliderCheck = 6;
		if (sliderCheck == 6) {
			admin_profile_menu_img
					.setBackgroundResource(R.drawable.adminprofile_icon);
			alltranings_menu_img
					.setBackgroundResource(R.drawable.alltraininf_unsselect);
			createtrainer_menu_img
					.setBackgroundResource(R.drawable.trainer_unselected);
			trainerType_menu_img
					.setBackgroundResource(R.drawable.trainertype_unselectedd);
			trainingType_menu_img
					.setBackgroundResource(R.drawable.trainingtype_unselected);
			requestNewtraning_menu_img
					.setBackgroundResource(R.drawable.adminsel_requestnewtrainings);

			admin_profile_optionmenu
					.setBackgroundResource(R.drawable.menu_bar);
			alltranings_optionmenu
					.setBackgroundResource(R.drawable.menu_bar);
			createtrainer_optionmenu
					.setBackgroundResource(R.drawable.menu_bar);
			trainerType_optionmenu
					.setBackgroundResource(R.drawable.menu_bar);
			trainingType_optionmenu
					.setBackgroundResource(R.drawable.menu_bar);
			requestNewtraining_optionmenu
					.setBackgroundResource(R.drawable.select_bar);
		}
		
		// Created before any request because every fetch and the send read the user id and user
		// type from it.
		session = new SessionManager(getApplicationContext());
		selected_target_city =  new ArrayList<CityModel>();
		// getSerializableExtra returns null when the extra is missing; the prefill step later
		// tests for that.
		object = (MyTrainingsModel) getIntent().getSerializableExtra("data");
		ht_states = new Hashtable<String, ArrayList<StateModel>>();
		tr_Request_training_text = (TextView) findViewById(R.id.tr_Request_training_text);
		tr_Request_training_text.setTypeface(Utility
				.setRobotoCondensed_Regular(getApplicationContext()));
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
		tr_sendrequest_btn.setTypeface(Utility
				.setRobotoCondensed_Regular(getApplicationContext()));
		tr_date_picker.setTypeface(Utility
				.setRobotoCondensed_Regular(getApplicationContext()));
		tr_date_id.setTypeface(Utility
				.setRobotoCondensed_Regular(getApplicationContext()));
		tr_time_id.setTypeface(Utility
				.setRobotoCondensed_Regular(getApplicationContext()));
		tr_starttime_picker.setTypeface(Utility
				.setRobotoCondensed_Regular(getApplicationContext()));
		tr_endtime_picker.setTypeface(Utility
				.setRobotoCondensed_Regular(getApplicationContext()));
		tr_venue_id.setTypeface(Utility
				.setRobotoCondensed_Regular(getApplicationContext()));
		tr_venue_fields.setTypeface(Utility
				.setRobotoCondensed_Regular(getApplicationContext()));
		tr_city_id.setTypeface(Utility
				.setRobotoCondensed_Regular(getApplicationContext()));
		tr_city_fields.setTypeface(Utility
				.setRobotoCondensed_Regular(getApplicationContext()));
		tr_traningtype_id.setTypeface(Utility
				.setRobotoCondensed_Regular(getApplicationContext()));
		tr_citysale_fields.setTypeface(Utility
				.setRobotoCondensed_Regular(getApplicationContext()));
		tr_targetsale_id.setTypeface(Utility
				.setRobotoCondensed_Regular(getApplicationContext()));
		tr_targetsale_fields.setTypeface(Utility
				.setRobotoCondensed_Regular(getApplicationContext()));
		tr_budget_for_venue_rent_id.setTypeface(Utility
				.setRobotoCondensed_Regular(getApplicationContext()));
		tr_budget_for_venue_rent_fields.setTypeface(Utility
				.setRobotoCondensed_Regular(getApplicationContext()));
		tr_budget_for_travel_id.setTypeface(Utility
				.setRobotoCondensed_Regular(getApplicationContext()));
		tr_budget_for_travel_fields.setTypeface(Utility
				.setRobotoCondensed_Regular(getApplicationContext()));
		tr_budget_for_hotel_id.setTypeface(Utility
				.setRobotoCondensed_Regular(getApplicationContext()));
		tr_budget_for_hotel_fields.setTypeface(Utility
				.setRobotoCondensed_Regular(getApplicationContext()));
		tr_budget_for_food_id.setTypeface(Utility
				.setRobotoCondensed_Regular(getApplicationContext()));
		tr_budget_for_food_fields.setTypeface(Utility
				.setRobotoCondensed_Regular(getApplicationContext()));

		tr_budget_for_misc_id.setTypeface(Utility
				.setRobotoCondensed_Regular(getApplicationContext()));
		tr_budget_for_misc_fields.setTypeface(Utility
				.setRobotoCondensed_Regular(getApplicationContext()));
		tr_travel_from_id.setTypeface(Utility
				.setRobotoCondensed_Regular(getApplicationContext()));
		tr_travel_from_fields.setTypeface(Utility
				.setRobotoCondensed_Regular(getApplicationContext()));
		tr_travel_to_id.setTypeface(Utility
				.setRobotoCondensed_Regular(getApplicationContext()));
		tr_travel_to_fields.setTypeface(Utility
				.setRobotoCondensed_Regular(getApplicationContext()));

		tr_country_id.setTypeface(Utility
				.setRobotoCondensed_Regular(getApplicationContext()));
		tr_country_fields.setTypeface(Utility
				.setRobotoCondensed_Regular(getApplicationContext()));
		tr_state_id.setTypeface(Utility
				.setRobotoCondensed_Regular(getApplicationContext()));
		tr_state_field.setTypeface(Utility
				.setRobotoCondensed_Regular(getApplicationContext()));
		tr_trainingtype_id.setTypeface(Utility
				.setRobotoCondensed_Regular(getApplicationContext()));
		tr_trainingtype_fields.setTypeface(Utility
				.setRobotoCondensed_Regular(getApplicationContext()));

		tr_target_city_id.setTypeface(Utility
				.setRobotoCondensed_Regular(getApplicationContext()));
		tr_target_city_field.setTypeface(Utility
				.setRobotoCondensed_Regular(getApplicationContext()));

		tr_cotrainer_id.setTypeface(Utility
				.setRobotoCondensed_Regular(getApplicationContext()));
		tr_cotrainer_fields.setTypeface(Utility
				.setRobotoCondensed_Regular(getApplicationContext()));
		tr_budget_for_Honorarium_id.setTypeface(Utility
				.setRobotoCondensed_Regular(getApplicationContext()));
		tr_budget_for_Honorarium_fields.setTypeface(Utility
				.setRobotoCondensed_Regular(getApplicationContext()));

		// For user types "2" and "3", honorarium and venue rent are fixed at 500 and 2500 and
		// their fields are disabled, so the user cannot change them.
		if (session.getUserType().equals("3")
				|| session.getUserType().equals("2")) {
			tr_budget_for_Honorarium_fields.setText("500");
			tr_budget_for_venue_rent_fields.setText("2500");
			tr_budget_for_Honorarium_fields.setEnabled(false);
			tr_budget_for_venue_rent_fields.setEnabled(false);
		}

		// Both calls run before any listener is attached, so date and time always hold today's
		// values even if the user never opens a picker.
		setCurrentTimeOnView();
		setCurrentDateOnView();

		// Shows the country dialog from the cached list. When that list is empty it fetches
		// countries instead, and the response opens the dialog.
		tr_country_fields.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 0 sends the next generic response into the country branch of setScreenData.
				check = 0;
				if (country_list.size() != 0) {
					AlertDialogView(country_list, tr_country_fields, country_list.get(0).getCountry_Id());
				} else {
					if (Utility.isOnline(getApplicationContext())) {
						if (session.GetUserID() != null) {
							CountryListDetails(session.GetUserID());
						}

					} else {
						Constant.showMessage(getApplicationContext(),
								"Network is not available.");
					}
				}
			}
		});

		tr_state_field.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 1 routes the state response. A country must have been confirmed first, since its
				// id is sent with the request.
				check = 1;
				if (country_list.size() != 0 && _countryId != -1) {
					if (State_list.size() != 0) {
						AlertDialogViewForState(State_list, tr_state_field, 0);
					} else {
						if (Utility.isOnline(getApplicationContext())) {
							if (session.GetUserID() != null) {
								StateListDetails("" + _countryId,
										session.GetUserID());
							}

						} else {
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

		// Cities are usually already loaded by the state dialog's Done; the fetch here covers an
		// empty list.
		tr_city_fields.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				check = 2;
				if (State_list.size() != 0 && _stateId != -1) {
					if (city_list.size() != 0) {
						showCityPopup(city_list, tr_city_fields);
					} else {
						if (Utility.isOnline(getApplicationContext())) {
							if (session.GetUserID() != null) {
								CityListDetails("" + _stateId,
										session.GetUserID());
							}

						} else {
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

		// target_city_list is filled only with the city response, so this shows a toast until a
		// state's cities have arrived.
		tr_target_city_field.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (target_city_list.size() != 0) {
					showTargetCityPopup(target_city_list, tr_target_city_field);
				} else {
					Toast.makeText(getApplicationContext(),
							"City not available.", Toast.LENGTH_SHORT).show();
				}
			}
		});

		// Both branches require a network connection, even when the training types are already
		// cached.
		tr_trainingtype_fields.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				check = 4;
				if (Utility.isOnline(getApplicationContext())) {

					if (trainingType_list.size() != 0) {
						AlertDialogTraningType(tr_trainingtype_fields,
								trainingType_list);
					} else {
						getTrainingType();
					}
				} else {
					Toast.makeText(getApplicationContext(),
							"Network is not available.", Toast.LENGTH_SHORT)
							.show();
				}
			}
		});

		// Both time fields share TIME_DIALOG_ID, so startEndCheck is what tells the one listener
		// which field to fill.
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

		// Activity.showDialog keeps the dialog built by onCreateDialog for an id, so the date
		// picker is created on the first click and reused afterwards.
		tr_date_picker.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				showDialog(DIALOG_DATE);

			}
		});

		// Collects every field, then walks a nested check in form order: date, start time, end
		// time, venue, country, state, city, target cities, training type, city sale, target sale,
		// rent, travel, hotel, food, misc, honorarium, travel from and travel to. The first
		// failure shows a message and, for most fields, moves focus there; only when all pass is
		// the request posted.
		tr_sendrequest_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String trainerId = session.GetUserID();
				String dateValue = _targetDate;
				String timeFromValue = _startTime;
				String timeToValue = _endTime;
				String venueValue = tr_venue_fields.getText().toString();
				int cntryValue = _countryId;
				int stateValue = _stateId;
				int cityValue = _cityId;

				// 0 doubles as "not chosen": TRAINING_TYPE_ID stays "" until a type is picked, and
				// isNumeric must accept it before parsing.
				int tTypeValue = 0;
				if (Utility.isNumeric(TRAINING_TYPE_ID)) {
					tTypeValue = Integer.parseInt(TRAINING_TYPE_ID);
				}

				String cSaleValue = tr_citysale_fields.getText().toString();
				String tSaleValue = tr_targetsale_fields.getText().toString();
				String rentValue = tr_budget_for_venue_rent_fields.getText()
						.toString();
				String trvelBudget = tr_budget_for_travel_fields.getText()
						.toString();
				String htBudget = tr_budget_for_hotel_fields.getText()
						.toString();
				String fodBudget = tr_budget_for_food_fields.getText()
						.toString();
				String mischrg = tr_budget_for_misc_fields.getText().toString();
				String honorarium = tr_budget_for_Honorarium_fields.getText()
						.toString();
				String trvelFrom = tr_travel_from_fields.getText().toString();
				String trvelTo = tr_travel_to_fields.getText().toString();

				// Set before the checks so that the reply to the posted request reaches the send
				// branch (check == 3) of setScreenData.
				check = 3;
				if (dateValue.length() > 0) {
					if (timeFromValue.length() > 0) {
						if (timeToValue.length() > 0) {
							if (venueValue.length() > 0) {
								if (cntryValue != -1) {
									if (stateValue != -1) {
										if (cityValue != -1) {
											if (TargetCityIds.length() > 0) {
												if (tTypeValue != 0) {
													if (cSaleValue.length() > 0) {
														if (tSaleValue.length() > 0) {
															if (rentValue
																	.length() > 0) {
																if (trvelBudget
																		.length() > 0) {
																	if (htBudget
																			.length() > 0) {
																		if (fodBudget
																				.length() > 0) {
																			if (mischrg
																					.length() > 0) {
																				if (honorarium
																						.length() > 0) {
																					if (trvelFrom
																							.length() > 0) {
																						if (trvelTo
																								.length() > 0) {
																							// The co-trainer field's current text is passed in
																							// the CotrainerIds position; the other values are
																							// the strings and ids gathered above.
																							getTrainingRequest(
																									trainerId,
																									TrainingId,
																									dateValue,
																									timeFromValue,
																									timeToValue,
																									tr_cotrainer_fields
																											.getText()
																											.toString(),
																									venueValue,
																									cntryValue,
																									stateValue,
																									cityValue,
																									tTypeValue,
																									cSaleValue,
																									tSaleValue,
																									rentValue,
																									trvelBudget,
																									htBudget,
																									fodBudget,
																									mischrg,
																									honorarium,
																									TargetCityIds,
																									trvelFrom,
																									trvelTo);

																						} else {
																							Constant.showMessage(
																									getApplicationContext(),
																									"Please select travel to");
																							tr_travel_to_fields
																									.requestFocus();
																						}
																					} else {
																						Constant.showMessage(
																								getApplicationContext(),
																								"Please select travel from");
																						tr_travel_from_fields
																								.requestFocus();
																					}

																				} else {
																					Constant.showMessage(
																							getApplicationContext(),
																							"Please enter budget for honorarium charges.");
																					tr_budget_for_Honorarium_fields
																							.requestFocus();
																				}
																			} else {
																				Constant.showMessage(
																						getApplicationContext(),
																						"Please enter budget for misc.");
																				tr_budget_for_misc_fields
																						.requestFocus();
																			}
																		} else {
																			Constant.showMessage(
																					getApplicationContext(),
																					"Please enter budget for food.");
																			tr_budget_for_food_fields
																					.requestFocus();
																		}
																	} else {
																		Constant.showMessage(
																				getApplicationContext(),
																				"Please enter budget for hotel.");
																		tr_budget_for_hotel_fields
																				.requestFocus();
																	}
																} else {
																	Constant.showMessage(
																			getApplicationContext(),
																			"Please enter budget for travel.");
																	tr_budget_for_travel_fields
																			.requestFocus();
																}
															} else {
																Constant.showMessage(
																		getApplicationContext(),
																		"Please enter budget for rent.");
																tr_budget_for_venue_rent_fields
																		.requestFocus();
															}
														} else {
															Constant.showMessage(
																	getApplicationContext(),
																	"Please enter target.");
															tr_targetsale_fields
																	.requestFocus();
														}
													} else {
														Constant.showMessage(
																getApplicationContext(),
																"Please enter city target sale.");
														tr_citysale_fields
																.requestFocus();
													}
												} else {
													Constant.showMessage(
															getApplicationContext(),
															"Please select training type.");
												}
											} else {
												Constant.showMessage(
														getApplicationContext(),
														"Please select target city.");
												tr_target_city_field
														.requestFocus();
											}
										} else {
											Constant.showMessage(
													getApplicationContext(),
													"Please select city.");
											tr_city_fields.requestFocus();
										}
									} else {
										Constant.showMessage(
												getApplicationContext(),
												"Please select state.");
										tr_state_field.requestFocus();
									}
								} else {
									Constant.showMessage(
											getApplicationContext(),
											"Please select country.");
									tr_country_fields.requestFocus();
								}
							} else {
								Constant.showMessage(getApplicationContext(),
										"Please enter venue.");
								tr_venue_fields.requestFocus();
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
				if (flagMenu != 0) {
					return;
				}
			}
		});
		
		// Prefill happens only when a training was passed and its id is "0"; a missing extra
		// leaves the form at its defaults.
		if(object!=null){
			if(object.getTrainingId().equals("0")){
			autoFillForm();
			}
		}
		// The visibility lookup runs on every create that has a user id; until it answers, the
		// city-sale row keeps its layout visibility.
		if (session.GetUserID() != null) {
			getTargetSaleVisible(session.GetUserID());
		}

	}

	/**
	 * Copies the passed training into the form and also sets the hidden ids (_countryId, _stateId,
	 * _cityId, TargetCityIds, TRAINING_TYPE_ID), so the send checks pass without reopening any
	 * picker. The date and times are not copied and keep the current values set in onCreate. The
	 * country, state and city ids go through Integer.parseInt, so non-numeric ids throw
	 * NumberFormatException here.
	 */
	private void autoFillForm() {
		TrainingId = object.getTrainingId();
		tr_cotrainer_fields.setText(object.getCoTrainerIDS());
		tr_venue_fields.setText(object.getVenue());
		tr_country_fields.setText(object.getCountryName());
		tr_state_field.setText(object.getStateName());
		tr_city_fields.setText(object.getCityName());
		tr_target_city_field.setText(object.getTargetCities());
		tr_trainingtype_fields.setText(object.getTrainingTypeName());
		tr_citysale_fields.setText(""+object.getCitySales());
		tr_targetsale_fields.setText(""+object.getTargetSale());
		tr_budget_for_venue_rent_fields.setText(object.getBudgetForVenueRent());
		tr_budget_for_travel_fields.setText(object.getBudgetForTravel());
		tr_budget_for_hotel_fields.setText(object.getBudgetForHotel());
		tr_budget_for_food_fields.setText(object.getBudgetForFood());
		tr_budget_for_misc_fields.setText(object.getBudgetForMisc());
		tr_budget_for_Honorarium_fields.setText(object.getBudgetForHonorariumCharges());
		// These ids decide whether the state and city clicks are allowed, just as if the user had
		// picked them in the dialogs.
		_countryId = Integer.parseInt(object.getCountryId());
		_stateId = Integer.parseInt(object.getStateId());
		_cityId= Integer.parseInt(object.getCityId());
		TargetCityIds = object.getTargetCitiesIds();
		TRAINING_TYPE_ID = object.getTrainingTypeId()+"";
		tr_travel_from_fields.setText(object.getTravelFrom());
		tr_travel_to_fields.setText(object.getTravelTo());
	}

	/**
	 * Asks whether the city-sale figure may be shown for this trainer; setScreenData handles the
	 * reply under apiId 34 and reveals tr_citysale_layout when the value is "1".
	 */
	private void getTargetSaleVisible(String dist_id) {
		Hashtable param = new Hashtable();
		param.put("TrainerDisId", dist_id);

		MainController controller = new MainController(getApplicationContext(),
				this, "IsTargetSaleVisbleForTrainer", (byte) 34);
		controller.RequestCancle();
		controller.RequestService(param);
		dialog.run();
	}

	/**
	 * param1 is a comma-joined city id list and param2 a "year-MM" string. setScreenData handles
	 * the reply under apiId 33 and writes the amount into the city-sale field, or "0" when it is
	 * null.
	 */
	private void getCityWiseSale(String param1, String param2) {
		Hashtable param = new Hashtable();
		param.put("CityIds", param1);
		param.put("YearMonth", param2);

		MainController controller = new MainController(getApplicationContext(),
				this, "GetCityWiseSales_t", (byte) 33);
		controller.RequestCancle();
		controller.RequestService(param);
		dialog.run();
	}

	/**
	 * Each fetch below follows the same steps: fill a Hashtable of parameters, build a
	 * MainController with a service name and byte id, call RequestCancle and then RequestService,
	 * and start the loading indicator. The matching setScreenData branch dismisses that indicator.
	 */
	private void CountryListDetails(String trainerId) {
		Hashtable param = new Hashtable();
		param.put("UserId", trainerId);

		MainController controller = new MainController(getApplicationContext(),
				this, "GetCountries_t", (byte) 13);
		controller.RequestCancle();
		controller.RequestService(param);
		dialog.run();
	}

	/**
	 * The state click sets check to 1 before calling this, so the reply fills State_list.
	 */
	private void StateListDetails(String countryId, String trainerId) {
		Hashtable param = new Hashtable();
		param.put("CountryId", countryId);
		param.put("UserId", trainerId);

		MainController controller = new MainController(getApplicationContext(),
				this, "GetStatesList_t", (byte) 14);
		controller.RequestCancle();
		controller.RequestService(param);
		dialog.run();
	}

	/**
	 * Called from the city click and from the state dialog's Done, both after check is 2, so the
	 * reply fills city_list and target_city_list.
	 */
	private void CityListDetails(String sateId, String trainerId) {
		Hashtable param = new Hashtable();
		param.put("StateId", sateId);
		param.put("UserId", trainerId);

		MainController controller = new MainController(getApplicationContext(),
				this, "GetCityList_t", (byte) 26);
		controller.RequestCancle();
		controller.RequestService(param);
		dialog.run();
	}

	/**
	 * Focus moves to the target-sale field first, before the fetch; the reply (check == 4) opens
	 * the training-type dialog.
	 */
	private void getTrainingType() {
		tr_targetsale_fields.requestFocus();
		tr_targetsale_fields.requestFocusFromTouch();
		Hashtable param = new Hashtable();
		MainController controller = new MainController(getApplicationContext(),
				this, "trGetTrainingTypes_t", (byte) 27);
		controller.RequestCancle();
		controller.RequestService(param);
		dialog.run();
	}

	/**
	 * The reply is routed by check == 5, which fills coTrainer_list and opens the co-trainer
	 * dialog.
	 */
	private void getCoTrainers(String trainerId) {
		Hashtable param = new Hashtable();
		MainController controller = new MainController(getApplicationContext(),
				this, "trGetCoTrainers_t", (byte) 28);
		param.put("TrainerId", trainerId);
		controller.RequestCancle();
		controller.RequestService(param);
		dialog.run();
	}

	/**
	 * Packs the validated form into the request parameters. The ids and numeric fields go in as
	 * Integer objects, and ModeOfTransport ("0") and SelfDrivenCarApproval (0) are fixed. The
	 * reply arrives in setScreenData with check == 3.
	 */
	public void getTrainingRequest(String trainerId, String trainingId,
			String scheduleDate, String timeFrom, String timeTo,
			String coTrainerIds, String venueValue, int cntryValue,
			int stateValue, int cityValue, int tTypeValue, String cSaleValue,
			String tSaleValue, String rentValue, String trvelBudget,
			String htBudget, String fodBudget, String mischrg,
			String honorarium, String TargetCityIds, String trvelFrom,
			String trvelTo) {
		Hashtable param = new Hashtable();
		param.put("TrainerId", trainerId);
		param.put("TrainingId", trainingId);
		param.put("scheduleDate", scheduleDate);
		param.put("scheduleTimeFrom", timeFrom);
		param.put("scheduleTimeTo", timeTo);
		param.put("CotrainerIds", coTrainerIds);
		param.put("venueAddress", venueValue);
		param.put("CountryId", cntryValue);
		param.put("StateId", stateValue);
		param.put("CityId", cityValue);
		param.put("TrainingTypeId", tTypeValue);
		// Integer.parseInt throws NumberFormatException on empty, decimal, signed-overflow or
		// grouped text such as "2500.00" or "2,500". These budget and sale fields must hold plain
		// whole numbers, e.g. "2500". The city sale may carry decimals and is sent as its whole part.
		param.put("CityTotalSale", (int) Double.parseDouble(cSaleValue));
		param.put("TargetSale", Integer.parseInt(tSaleValue));
		param.put("BudgetForVenueRent", Integer.parseInt(rentValue));
		param.put("BudgetForTravel", Integer.parseInt(trvelBudget));
		param.put("BudgetForHotel", Integer.parseInt(htBudget));
		param.put("BudgetForFood", Integer.parseInt(fodBudget));
		param.put("BudgetForMisc", Integer.parseInt(mischrg));
		param.put("HonorariumCharge", Integer.parseInt(honorarium));
		param.put("ModeOfTransport", "0");
		param.put("SelfDrivenCarApproval", Integer.parseInt("0"));
		param.put("TargetCityIds", TargetCityIds);
		param.put("TravelFrom", trvelFrom);
		param.put("TravelTo", trvelTo);

		MainController controller = new MainController(getApplicationContext(),
				this, "trsaveTrainingRequests_t", (byte) 24);
		controller.RequestService(param);
		dialog.run();
	}

	/**
	 * Single-choice country dialog preselected at selectedCountry. A tap stores the index and
	 * name; Done turns the index into _countryId and resets the state and city ids to -1, so both
	 * must be picked again. The value argument is not read.
	 */
	final void AlertDialogView(final ArrayList<CountryModel> my_model,
			final TextView country, String value) {
		final String[] myStr = new String[my_model.size()];
		for (int p = 0; p < my_model.size(); p++) {
			myStr[p] = my_model.get(p).getCountry_Name();
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(
				AdminRequestNewTrainerActivity.this,
				R.style.AlertDialogCustom));
		builder.setSingleChoiceItems(myStr, selectedCountry,
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int position) {
						country_position = position;

						selectedCountryPosition = position;
						countryName = myStr[position];
						mDoneButtonPressed = true;
					}
				});

		builder.setPositiveButton("Done", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				if (mDoneButtonPressed) {
					check = 1;
					// Only Done makes the tapped row the preselected one for the next opening;
					// dismissing without Done keeps the old one.
					selectedCountry = selectedCountryPosition;
					_countryId = Integer.parseInt(my_model
							.get(country_position).getCountry_Id());
					// Emptying the cached states forces the next state click to fetch the list for
					// the new country.
					State_list.clear();
					selectedState = -1;
					_stateId = -1;
					_cityId = -1;
					if (countryName != null) {
						country.setText(countryName);
					}
					if (country_position < 0) {
						countryName = country.getText().toString();
					}
					mDoneButtonPressed = false;
					tr_state_field.requestFocus();
				}
			}
		});
		AlertDialog alert = builder.create();
		alert.show();
	}

	/**
	 * Single-choice city dialog. A tap writes the city name into the field at once, and Done turns
	 * current_position into _cityId.
	 */
	final void AlertDialogViewForCity(final ArrayList<CityModel> my_model,
			final TextView txtview, int value) {
		final String[] myStr = new String[my_model.size()];
		for (int p = 0; p < my_model.size(); p++) {
			myStr[p] = my_model.get(p).getCityName();
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(
				AdminRequestNewTrainerActivity.this,
				R.style.AlertDialogCustom));
		builder.setSingleChoiceItems(myStr, selectedCity,
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int position) {

						txtview.setText(myStr[position]);
						current_position = position;
						selectedCityPosition = position;
					}
				});

		builder.setPositiveButton("Done", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {

				selectedCity = selectedCityPosition;
				// current_position is also written by the city popups, so the index used here is
				// the latest tap in any of them.
				_cityId = Integer.parseInt(my_model.get(current_position)
						.getCityId());

			}

		});

		AlertDialog alert = builder.create();
		alert.show();

	}

	/**
	 * Single-choice state dialog. A tap sets the field text and _stateId at once; Done confirms
	 * the row and fetches that state's cities. _stateId therefore changes on the tap even if the
	 * dialog is dismissed without Done.
	 */
	final void AlertDialogViewForState(final ArrayList<StateModel> my_model,
			final TextView txtview, int value) {

		final String[] myStr = new String[my_model.size()];
		for (int p = 0; p < my_model.size(); p++) {
			myStr[p] = my_model.get(p).getStateName();
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(
				AdminRequestNewTrainerActivity.this,
				R.style.AlertDialogCustom));
		builder.setSingleChoiceItems(myStr, selectedState,
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int position) {
						txtview.setText(myStr[position]);
						selectedStatePosition = position;

						_stateId = Integer.parseInt(my_model.get(position)
								.getStateID());
						mDoneButtonPressed = true;
					}
				});

		builder.setPositiveButton("Done", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				if (mDoneButtonPressed) {
					// 2 routes the city-list reply into the city branch of setScreenData, which
					// also sets a default _cityId.
					check = 2;
					selectedState = selectedStatePosition;

					if (session.GetUserID() != null) {
						CityListDetails("" + _stateId, session.GetUserID());
					}
					mDoneButtonPressed = false;
					tr_city_fields.requestFocus();
				}

			}

		});
		AlertDialog alert = builder.create();
		alert.show();

	}

	/**
	 * Multi-choice target-city dialog over itemBoolean. selected_target_city holds the checked
	 * CityModel at each checked index and null elsewhere, so it must already have a slot for every
	 * index, or set() throws IndexOutOfBoundsException. Done joins the checked ids and names with
	 * commas and asks for the city-wise sale.
	 */
	final void AlertDialogViewForTargetCity(
			final ArrayList<CityModel> my_model, final TextView txtview,
			int value) {
		String[] myStr = new String[my_model.size()];
		for (int p = 0; p < my_model.size(); p++) {
			myStr[p] = my_model.get(p).getCityName();
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(
				AdminRequestNewTrainerActivity.this,
				R.style.AlertDialogCustom));
		builder.setMultiChoiceItems(myStr, itemBoolean,
				new DialogInterface.OnMultiChoiceClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which,
							boolean isChecked) {
						if (isChecked) {

							selected_target_city.set(which,
									my_model.get(which));
							itemBoolean[which] = true;
						} else if (!isChecked) {
							selected_target_city.set(which, null);
							itemBoolean[which] = false;
						}
					}
				});
		builder.setPositiveButton("Done", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				String cityId = "", cityValue = "";

				// Joins in list order. For example, checking the cities with ids 4 and 9 gives
				// "4,9," and the trim below turns it into "4,9".
				for (int i = 0; i < selected_target_city.size(); i++) {

					if (selected_target_city.get(i) != null) {
						cityId = cityId
								+ selected_target_city.get(i).getCityId() + ",";
						cityValue = cityValue
								+ selected_target_city.get(i).getCityName()
								+ ",";
					}

				}
				if (cityId.indexOf(",") != -1) {
					cityId = cityId.substring(0, cityId.length() - 1);
				}
				if (cityValue.indexOf(",") != -1) {
					cityValue = cityValue.substring(0, cityValue.length() - 1);
				}
				TargetCityIds = cityId;

				if (cityValue != null) {
					txtview.setText(cityValue);
					// The main city id is added after the target ids, and the month is 1-based and
					// padded. With targets "4,9", _cityId 12 and month index 2, it sends "4,9,12"
					// and a year followed by "-03".
					getCityWiseSale(TargetCityIds + "," + _cityId, year + "-"
							+ pad(month + 1));
				}
				System.out.println("target city ids = > " + TargetCityIds);
				System.out.println("targetCitynames = > " + cityValue);
			}
		});
		AlertDialog alert = builder.create();
		alert.show();

	}

	/**
	 * Multi-choice co-trainer dialog that keeps itemBoolean_coTrainer, itemName_coTrainer ("-1"
	 * when unchecked) and the position-indexed selected_coTrainer in step. Done rebuilds
	 * coTrainerIds and coTrainerNames as comma-joined lists from the non-null slots and shows the
	 * names.
	 */
	final void AlertDialogCoTrainer(final TextView txtview,
			final ArrayList<CoTrainerModel> coTrainerList) {
		String[] myStr = new String[coTrainerList.size()];
		for (int p = 0; p < coTrainerList.size(); p++) {
			myStr[p] = coTrainerList.get(p).getTrainerName();
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(
				AdminRequestNewTrainerActivity.this,
				R.style.AlertDialogCustom));
		builder.setMultiChoiceItems(myStr, itemBoolean_coTrainer,
				new DialogInterface.OnMultiChoiceClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which,
							boolean isChecked) {
						if (isChecked) {
							// Positions are only added, never removed, so an index can appear more
							// than once after repeated checks.
							selected_coTrainer_position.add(which);
							selected_coTrainer.set(which,
									coTrainerList.get(which));
							itemBoolean_coTrainer[which] = true;
							itemName_coTrainer[which] = coTrainerList.get(
									which).getTrainerName();
						} else if (!isChecked) {
							selected_coTrainer.set(which, null);
							itemBoolean_coTrainer[which] = false;
							itemName_coTrainer[which] = "-1";
						}
					}
				});
		builder.setPositiveButton("Done", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Both strings are rebuilt from scratch on each Done, so unchecking a co-trainer
				// removes it from the result.
				coTrainerIds = "";
				coTrainerNames = "";

				for (int i = 0; i < selected_coTrainer.size(); i++) {

					if (selected_coTrainer.get(i) != null
							&& selected_coTrainer.get(i) != null) {
						coTrainerIds = coTrainerIds
								+ selected_coTrainer.get(i).getTrainerId()
								+ ",";
						coTrainerNames = coTrainerNames
								+ selected_coTrainer.get(i).getTrainerName()
								+ ",";
					}

				}
				if (coTrainerIds.indexOf(",") != -1) {
					coTrainerIds = coTrainerIds.substring(0,
							coTrainerIds.length() - 1);
				}
				if (coTrainerNames.indexOf(",") != -1) {
					coTrainerNames = coTrainerNames.substring(0,
							coTrainerNames.length() - 1);
				}
				txtview.setText(coTrainerNames);
			}
		});
		AlertDialog alert = builder.create();
		alert.show();
	}

	/**
	 * Single-choice training-type dialog preselected at trType. A tap stores the name and
	 * TRAINING_TYPE_ID at once, while trType and the field text change only on Done.
	 */
	final void AlertDialogTraningType(final TextView txtview,
			ArrayList<TrainingTypeModel> trainingTypeList) {

		final String[] myStr = new String[trainingTypeList.size()];
		final String[] myValue = new String[trainingTypeList.size()];
		for (int p = 0; p < trainingTypeList.size(); p++) {
			myStr[p] = trainingTypeList.get(p).getTrainingTypeName();
			myValue[p] = trainingTypeList.get(p).getTrainingTypeId();
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(
				AdminRequestNewTrainerActivity.this,
				R.style.AlertDialogCustom));
		// myValue keeps the type ids at the same indexes as the names, so a row index maps
		// straight to its id.
		builder.setSingleChoiceItems(myStr, trType,
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int position) {
						trainingType = myStr[position];
						TRAINING_TYPE_ID = myValue[position];
						selectedtrType = position;
					}
				});
		builder.setPositiveButton("Done", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				trType = selectedtrType;
				txtview.setText(trainingType);
				tr_targetsale_fields.requestFocus();
			}
		});
		AlertDialog alert = builder.create();
		alert.show();

	}

	@Override
	public void setScreenData(final Hashtable hashData, byte apiId) {
		// target-visibility and city-wise-sale results are keyed by Integer 1
		if (apiId == 34) {

			TargetSaleVisible targetModel = (TargetSaleVisible) ((Vector) hashData
					.get(1)).get(0);
			isCitySaleVisible = targetModel.isTargetSaleVisible();
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					// Any value other than "1" leaves the row as the layout declared it; the row
					// is never hidden here.
					if(isCitySaleVisible.equals("1")){
						tr_citysale_layout.setVisibility(View.VISIBLE);
					}
				}
			});
			dialog.dismis();
		} else if (apiId == 33) {
			dialog.dismis();
			CItyWiseSaleModel citySale = (CItyWiseSaleModel) ((Vector) hashData
					.get(1)).get(0);
			citySaleValue = citySale.getAmtCityWiseSale();
			// A null amount is shown as "0", so the city-sale field is never left empty after a
			// lookup and the send check for it passes.
			if (citySaleValue != null) {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						tr_citysale_fields.setText(citySaleValue);
						tr_trainingtype_fields.requestFocus();
					}
				});
			} else {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						tr_citysale_fields.setText("0");
						tr_trainingtype_fields.requestFocus();
					}
				});
			}
		} else {

			// These results are keyed by Byte values such as (byte) 5. Hashtable.get compares with
			// equals, so a Byte key does not match Integer 1 and each branch must use the key type
			// the reply was stored under.
			if (check == 0) {
				Vector myServices = (Vector) hashData.get((byte) 5);
				for (int i = 0; i < myServices.size(); i++) {
					CountryModel objParam = (CountryModel) myServices.get(i);
					// Appends without clearing; the country click fetches only when the list is
					// empty, so this runs once per screen.
					country_list.add(objParam);
				}
				final String[] get_country = new String[country_list.size()];
				for (int i = 0; i < country_list.size(); i++) {
					get_country[i] = country_list.get(i).getCountry_Name();
				}

				if (country_list.size() != 0) {

					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							if (get_country.length > 0) {
								AlertDialogView(country_list, tr_country_fields,
										country_list.get(0).getCountry_Id());
								dialog.dismis();
							}
						}
					});
				} else {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							Toast.makeText(getApplicationContext(),
									"Country not available.", Toast.LENGTH_SHORT)
									.show();
							dialog.dismis();
						}
					});
				}
			}
			// A plain if, separate from the country block above, so check is compared again after
			// that block; the state and city cases form an if/else-if pair.
			if (check == 1) {
				vctLogin = (Vector) hashData.get((byte) 4);
				State_list.clear();
				for (int i = 0; i < vctLogin.size(); i++) {
					StateModel objComp = (StateModel) vctLogin.get(i);
					State_list.add(objComp);
				}

				if (vctLogin.size() != 0) {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							// Runs later on the UI thread, so check is already 2 for the city
							// request that the state dialog's Done sends.
							check = 2;
							AlertDialogViewForState(State_list, tr_state_field,
									0);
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

			} else if (check == 2) {
				vctLogin = (Vector) hashData.get((byte) 4);
				city_list.clear();
				for (int i = 0; i < vctLogin.size(); i++) {
					CityModel objComp = (CityModel) vctLogin.get(i);
					city_list.add(objComp);
				}
				
				// The target-city choices are copies of the cities, so the main-city popup and the
				// target-city popup keep their own checked flags.
				target_city_list = CityModel.copies(city_list);
				if (vctLogin.size() != 0) {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							// Defaults the city to the first one loaded, so _cityId is no longer
							// -1 once cities arrive, even before the user picks one.
							_cityId = Integer.parseInt(city_list.get(0)
									.getCityId());
							// Gives every city position an unchecked flag and a null slot in
							// selected_target_city, the index layout that
							// AlertDialogViewForTargetCity relies on.
							itemBoolean = new boolean[city_list.size()];
							for (int val = 0; val < city_list.size(); val++) {
								itemBoolean[val] = false;
								selected_target_city.add(null);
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

			// The send reply: show the server message when present, then close this screen and
			// open the all-trainings list.
			if (check == 3) {
				vctLogin = (Vector) hashData.get((byte) 0);
				final TrainingRequestModel trRequest = (TrainingRequestModel) vctLogin
						.get(0);
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if (trRequest.getSaveTrainingRequestsResponse() != null) {
							Constant.showMessage(getApplicationContext(),
									trRequest.getSaveTrainingRequestsResponse());
						}
						dialog.dismis();

						finish();
						Intent intent = new Intent(getApplicationContext(),
								AdminAllTrainingActivity.class);
						startActivity(intent);
					}
				});
			}

			if (check == 4) {
				// Training types and co-trainers are both read from key (byte) 3; which model they
				// are cast to depends only on check.
				vctLogin = (Vector) hashData.get((byte) 3);
				for (int i = 0; i < vctLogin.size(); i++) {
					TrainingTypeModel objComp = (TrainingTypeModel) vctLogin
							.get(i);
					// Appends to the cached list; the training-type click fetches only while this
					// list is empty.
					trainingType_list.add(objComp);
				}
				if (vctLogin.size() == 0) {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							Toast.makeText(getApplicationContext(),
									"Training type not available.",
									Toast.LENGTH_SHORT).show();
							dialog.dismis();
						}
					});
				} else {
					dialog.dismis();
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							AlertDialogTraningType(tr_trainingtype_fields,
									trainingType_list);
						}
					});
				}
			}

			if (check == 5) {
				vctLogin = (Vector) hashData.get((byte) 3);
				for (int i = 0; i < vctLogin.size(); i++) {
					CoTrainerModel objComp = (CoTrainerModel) vctLogin.get(i);
					coTrainer_list.add(objComp);
				}
				if (vctLogin.size() == 0) {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							Toast.makeText(getApplicationContext(),
									"Co Trainer not available.",
									Toast.LENGTH_SHORT).show();
							dialog.dismis();
						}
					});
				} else {
					dialog.dismis();
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							// Builds the per-row arrays with one entry per co-trainer ("-1" marks
							// an unselected name) before the dialog opens, because its listeners
							// index them by row.
							itemBoolean_coTrainer = new boolean[coTrainer_list
									.size()];
							itemName_coTrainer = new String[coTrainer_list
									.size()];
							for (int val = 0; val < coTrainer_list.size(); val++) {
								itemBoolean_coTrainer[val] = false;
								itemName_coTrainer[val] = "-1";
								selected_coTrainer.add(null);
							}
							AlertDialogCoTrainer(tr_cotrainer_fields,
									coTrainer_list);
						}
					});
				}
			}
		}

	}

	@Override
	public void setScreenData(String apiResponce) {
		dialog.dismis();
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
			}
		});
	}

	@Override
	public void setScreenMessage(String message) {

	}

	/**
	 * For example, day 5 and month index 2 show "5 March" and the year with a trailing space, and
	 * give _targetDate as the year followed by "-03-05".
	 */
	public void setCurrentDateOnView() {
		final Calendar c = Calendar.getInstance();
		year = c.get(Calendar.YEAR);
		month = c.get(Calendar.MONTH);
		day = c.get(Calendar.DAY_OF_MONTH);

		monthText = monthis(month + 1);
		tr_date_picker.setText(new StringBuilder().append(day).append(" ")
				.append(monthText).append(" ").append(year).append(" "));
		int monthint = month + 1;

		_targetDate = Integer.toString(year) + "-" + pad(monthint) + "-"
				+ pad(day);
	}

	/**
	 * The hour stays in 24-hour form and only the suffix follows hour < 12. For example, 14:05
	 * shows "14:05 p.m." and stores "14:05". Start and end both begin at the current time.
	 */
	public void setCurrentTimeOnView() {
		final Calendar c = Calendar.getInstance();
		hour = c.get(Calendar.HOUR_OF_DAY);
		minute = c.get(Calendar.MINUTE);

		if (hour < 12) {
			tr_starttime_picker.setText(new StringBuilder().append(pad(hour))
					.append(":").append(pad(minute)).append(" ").append("a.m."));
			tr_endtime_picker.setText(new StringBuilder().append(pad(hour))
					.append(":").append(pad(minute)).append(" ").append("a.m."));
			_startTime = pad(hour) + ":" + pad(minute);
			_endTime = pad(hour) + ":" + pad(minute);
		} else {
			tr_starttime_picker.setText(new StringBuilder().append(pad(hour))
					.append(":").append(pad(minute)).append(" ").append("p.m."));
			tr_endtime_picker.setText(new StringBuilder().append(pad(hour))
					.append(":").append(pad(minute)).append(" ").append("p.m."));
			_startTime = pad(hour) + ":" + pad(minute);
			_endTime = pad(hour) + ":" + pad(minute);
		}
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		switch (id) {
		case TIME_DIALOG_ID:
			// set time picker as current time
			return new TimePickerDialog(this, timePickerListener, hour, minute,
					false);
		case DIALOG_DATE:
			DatePickerDialog dpicker = new DatePickerDialog(this,
					datePickerListener, year, month, day);
			// cal was captured when the activity was built, so days before that moment cannot be
			// picked.
			dpicker.getDatePicker().setMinDate(cal.getTimeInMillis());
			return dpicker;
		}
		return null;
	}

	private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {
		// Stores the picked date in year, month and day. getCityWiseSale also reads these for its
		// "year-MM" value, so the date affects the sale lookup.
		public void onDateSet(DatePicker view, int selectedYear,
				int selectedMonth, int selectedDay) {
			year = selectedYear;
			month = selectedMonth;
			day = selectedDay;

			monthText = monthis(month + 1);

			// set selected date into textview
			tr_date_picker.setText(new StringBuilder().append(day).append(" ")
					.append(monthText).append(" ").append(year).append(" "));

			int monthint = month + 1;

			_targetDate = Integer.toString(year) + "-" + pad(monthint) + "-"
					+ pad(day);

		}
	};

	private TimePickerDialog.OnTimeSetListener timePickerListener = new TimePickerDialog.OnTimeSetListener() {
		@Override
		public void onTimeSet(TimePicker view, int selectedHour,
				int selectedMinute) {

			Calendar.getInstance();

			if (startEndCheck == 1) {
				if (selectedHour < 12) {
					tr_starttime_picker.setText(new StringBuilder()
							.append(selectedHour).append(":")
							.append(selectedMinute).append(" ").append("a.m."));
					_startTime = pad(selectedHour) + ":"
							+ pad(selectedMinute);
				} else {
					tr_starttime_picker.setText(new StringBuilder()
							.append(selectedHour).append(":")
							.append(selectedMinute).append(" ").append("p.m."));
					_startTime = pad(selectedHour) + ":"
							+ pad(selectedMinute);
				}
			} if (startEndCheck == 2) {

				if (selectedHour < 12) {
					tr_endtime_picker.setText(new StringBuilder()
							.append(selectedHour).append(":")
							.append(selectedMinute).append(" ").append("a.m."));
					_endTime = pad(selectedHour) + ":" + pad(selectedMinute);
				} else {
					tr_endtime_picker.setText(new StringBuilder()
							.append(selectedHour).append(":")
							.append(selectedMinute).append(" ").append("p.m."));
					_endTime = pad(selectedHour) + ":" + pad(selectedMinute);
				}
			}
		}

	};

	/**
	 * Left-pads to two digits for times and dates: 7 gives "07", and 12 is returned unchanged.
	 */
	private static String pad(int c) {
		if (c >= 10)
			return String.valueOf(c);
		else
			return "0" + String.valueOf(c);
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
	}

	@Override
	public void onNothingSelected(AdapterView<?> arg0) {
	}
	
	/**
	 * Full-screen search list for target cities, with the soft keyboard hidden on open. Taps
	 * toggle isChecked on the CityModel objects themselves. performSearch returns those same
	 * objects, so checks made in a filtered view are still seen when Done walks the full list.
	 * Checks persist on target_city_list between openings.
	 */
	private void showTargetCityPopup(final ArrayList<CityModel> list,
			final TextView txtview) {
		valTargetCity = list;
		final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
		dialog.getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		dialog.setContentView(R.layout.citylistwithsearch);
		ListView listView = (ListView) dialog.findViewById(R.id.listView1);
		final EditText edSearch = (EditText) dialog.findViewById(R.id.edsearch);
		final Button button = (Button) dialog.findViewById(R.id.donebutton);
		final CityListAdapter adapter = new CityListAdapter(this, list, "");

		listView.setAdapter(adapter);
		edSearch.addTextChangedListener(new TextWatcher() {
			public void afterTextChanged(Editable s) {

				String searchText = edSearch.getText().toString();
				// Rows are tapped by their position in the filtered list, so valTargetCity must be
				// the list the adapter shows.
				valTargetCity = performSearch(list, searchText);

				adapter.swap_array(valTargetCity);

			}

			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}
		});
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
					current_position = position;
					CityModel model = valTargetCity.get(position);
					if (model.isChecked()) {
						model.setChecked(false);
					} else {
						model.setChecked(true);
					}
					valTargetCity.set(position, model);
					adapter.swap_array(valTargetCity);
			}
		});

		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String cityId = "", cityValue = "";

				// Walks the full list rather than the filtered one, so cities checked before a
				// search narrowed the view are still included.
				for (int i = 0; i < list.size(); i++) {
					if (list.get(i) != null && list.get(i).isChecked()) {
						cityId = cityId + list.get(i).getCityId() + ",";
						cityValue = cityValue
								+ list.get(i).getCityName() + ",";
					}
				}

				if (cityId.indexOf(",") != -1) {
					cityId = cityId.substring(0, cityId.length() - 1);
				}
				if (cityValue.indexOf(",") != -1) {
					cityValue = cityValue.substring(0, cityValue.length() - 1);
				}
				// With nothing checked, TargetCityIds becomes empty and the lookup sends ","
				// followed by the main city id, e.g. ",12". The send check then asks for a target
				// city.
				TargetCityIds = cityId;
				if (cityValue != null) {
					txtview.setText(cityValue);
					getCityWiseSale(TargetCityIds + "," + _cityId, year + "-"
							+ pad(month + 1));
				}
				tr_trainingtype_fields.requestFocus();
				
				dialog.dismiss();
			}
		});
		dialog.setCancelable(true);
		
		dialog.show();
	}

	/**
	 * Full-screen search list for the main city with single selection. A tap clears the first
	 * checked row in the shown list and checks the tapped one. Done reads _cityId and the name
	 * from templist at current_position.
	 */
	private void showCityPopup(final ArrayList<CityModel> list,
			final TextView txtview) {
		valCity = list;
		final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
		dialog.getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		dialog.setContentView(R.layout.citylistwithsearch);
		ListView listView = (ListView) dialog.findViewById(R.id.listView1);
		final EditText edSearch = (EditText) dialog.findViewById(R.id.edsearch);
		final Button button = (Button) dialog.findViewById(R.id.donebutton);
		final CityListAdapter adapter = new CityListAdapter(this, list, "");

		listView.setAdapter(adapter);
		edSearch.addTextChangedListener(new TextWatcher() {
			public void afterTextChanged(Editable s) {

				String searchText = edSearch.getText().toString();
				valCity = performSearch(list, searchText);

				adapter.swap_array(valCity);

			}

			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}
		});
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
					current_position = position;
					// single selection: clear the previous check first
					templist = refreshList(valCity);
					CityModel model = templist.get(position);
					model.setChecked(true);
					templist.set(position, model);
					adapter.swap_array(templist);
			}
		});

		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				selectedCity = selectedCityPosition;
				// templist starts empty, so pressing Done before any tap leaves _cityId and the
				// field as they were.
				if (templist.size() > 0) {
					_cityId = Integer.parseInt(templist.get(current_position)
							.getCityId());
					txtview.setText(templist.get(current_position)
							.getCityName());
				}
				tr_target_city_field.requestFocus();
				dialog.dismiss();
			}
		});
		dialog.setCancelable(true);
		dialog.show();
	}

	private ArrayList<CityModel> refreshListForMultipleSelection(ArrayList<CityModel> list) {

		for (int i = 0; i < list.size(); i++) {
			CityModel citymodel = list.get(i);
			if (!citymodel.isChecked()) {
				citymodel.setChecked(false);
			}
		}
		return list;
	}
	/**
	 * Clears only the first checked row it finds, then stops. For example, flags [false, true,
	 * true] become [false, false, true]. It changes the list in place and returns the same list.
	 */
	private ArrayList<CityModel> refreshList(ArrayList<CityModel> list) {

		for (int i = 0; i < list.size(); i++) {
			CityModel citymodel = list.get(i);
			if (citymodel.isChecked()) {
				citymodel.setChecked(false);
				list.set(i, citymodel);
				break;
			}
		}
		return list;
	}
	
	/**
	 * Case-insensitive substring match on city names; empty text matches every city. The returned
	 * list is new, but it holds the same CityModel objects as the input.
	 */
	public ArrayList<CityModel> performSearch(ArrayList<CityModel> list,
			String text) {
		ArrayList<CityModel> filteredValues = new ArrayList<CityModel>();
		for (int i = 0; i < list.size(); i++) {
			if (list.get(i).getCityName().toString().toLowerCase().contains(text.toLowerCase())) {
				filteredValues.add(list.get(i));
			}
		}
		return filteredValues;
	}
	
	/**
	 * Maps 1–12 to English month names and any other number to ""; callers pass the zero-based
	 * Calendar month plus 1.
	 */
	public String monthis(int no) {
		String month = "";
		switch (no) {
		case 1:
			month = "January";
			break;

		case 2:
			month = "February";
			break;

		case 3:
			month = "March";
			break;

		case 4:
			month = "April";
			break;

		case 5:
			month = "May";
			break;

		case 6:
			month = "June";
			break;

		case 7:
			month = "July";
			break;

		case 8:
			month = "August";
			break;

		case 9:
			month = "September";
			break;

		case 10:
			month = "October";
			break;

		case 11:
			month = "November";
			break;

		case 12:
			month = "December";
			break;
		}
		return month;
	}
	
}
