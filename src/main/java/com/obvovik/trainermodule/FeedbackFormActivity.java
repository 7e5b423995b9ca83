/*
 * Android screen for entering actual figures and feedback for one training, which is picked by the
 * extras on the launching intent. onCreate binds the views and shows the training's details
 * read-only. The send button checks the required fields in a fixed order, and getTrainingRequest
 * posts them through MainController under the service name "trSaveTrainingFeedback". The result
 * comes back through one of the two setScreenData overloads, which dismiss the shared loading
 * dialog. On a successful save, the result handler marks the training in the local database,
 * starts ImageUploadService with the same trTrainingId, and returns to MyTrainingActivity.
 */
package com.obvovik.trainermodule;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import com.obvovik.R;
import com.obvovik.SessionManager;
import com.obvovik.SlidingPanelActivity;
import com.obvovik.controller.MainController;
import com.obvovik.database.DatabaseManager;
import com.obvovik.model.CityModel;
import com.obvovik.model.CoTrainerModel;
import com.obvovik.model.CountryModel;
import com.obvovik.model.StateModel;
import com.obvovik.model.TrainingRequestModel;
import com.obvovik.model.TrainingTypeModel;
import com.obvovik.utility.Constant;
import com.obvovik.utility.Utility;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Vector;

public class FeedbackFormActivity extends SlidingPanelActivity implements
		AdapterView.OnItemSelectedListener {

	/**
	 * Inputs whose text is read on each send; their values go into the request table unchanged,
	 * with no numeric parsing.
	 */
	private EditText tr_citysale_fields, tr_NoOfAttendees_fields,
			tr_budget_for_venue_rent_fields,
			tr_ExpectedCitySale_fields, tr_budget_for_travel_fields,
			tr_budget_for_hotel_fields, tr_budget_for_food_fields,
			tr_budget_for_misc_fields, tr_budget_for_Honorarium_fields,tr_feedback_fields;

	private Button tr_sendrequest_btn;

	LinearLayout filter_layout;

	RelativeLayout layout_list;

	TextView tr_city_fields, tr_date_picker, tr_country_fields,
			tr_starttime_picker, tr_state_field, tr_trainingtype_fields,
			tr_target_city_field, tr_venue_fields;

	private SessionManager session;
	private DatabaseManager dbManager;
	/**
	 * Label views; in this file they only get the Roboto Condensed typeface.
	 */
	TextView tr_Request_training_text, tr_trainingtype_id, tr_target_city_id,
			tr_traningtype_id, tr_budget_for_venue_rent_id,
			tr_venue_id, tr_country_id, tr_state_id, tr_city_id, tr_date_id,
			tr_time_id, tr_budget_for_travel_id, tr_budget_for_hotel_id,
			tr_budget_for_food_id, tr_budget_for_misc_id,
			tr_budget_for_Honorarium_id,tr_feedback_id, tr_NoOfAttendees_id,
			tr_ExpectedCitySale_id;

	String YearName, MonthName;

	/**
	 * Shown by getTrainingRequest after the request is dispatched, and dismissed by either
	 * setScreenData overload, so every response path closes it.
	 */
	private ShowLoading dialog;
	/**
	 * Holds the result vector from the last setScreenData call; only its first element is read.
	 */
	Vector vctLogin;

	static final int DATE_DIALOG_ID = 899;
	static final int TIME_DIALOG_ID = 999;
	private int day;

	private int month;
	private int year;
	int month_position;
	boolean[] itemBoolean,itemBoolean_coTrainer;
	String[] itemName_coTrainer;

	public ArrayList<CountryModel> country_list = new ArrayList<CountryModel>();
	public ArrayList<StateModel> State_list = new ArrayList<StateModel>();
	public ArrayList<CityModel> city_list = new ArrayList<CityModel>();
	public ArrayList<TrainingTypeModel> trainingType_list = new ArrayList<TrainingTypeModel>();
	public ArrayList<CoTrainerModel> coTrainer_list = new ArrayList<CoTrainerModel>();
	public ArrayList<CoTrainerModel> selected_coTrainer = new ArrayList<CoTrainerModel>();
	public ArrayList<Integer> selected_coTrainer_position = new ArrayList<Integer>();
	private Hashtable<String, ArrayList<StateModel>> ht_states;
	int country_position = -1;
	int check = 0;
	String trainingType;

	private String coTrainerNames = "";

	private String trCountry;
	private String trState;
	private String trCity;
	private String trTrainingType;
	private String trTargetCity;
	/**
	 * Read from the "trainingid" extra. A null value makes the send button do nothing, and the
	 * value keys the local status update and the upload service on success.
	 */
	private String trTrainingId;
	private String _targetDate;
	private String _startTime;

	private String trDate;
	private String trTime;
	private String trVenue;
	private int hour;
	private int minute;

	private TimePicker timePicker1;
	private String _endTime;
	private String monthText;

	private String TRAINING_TYPE_ID = "";
	private String coTrainerId,coTrainerIds = "0";
	private String coTrainerName;
	private String TargetCityIds = "";
	private int current_position = 0;
	int _countryId, _stateId, _cityId;
	static String countryName;
	public ArrayList<CityModel> selected_target_city;
	int startEndCheck;

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		// The layout id goes to the parent's two-argument onCreate instead of a setContentView
		// call here; every findViewById below depends on that layout.
		super.onCreate(savedInstanceState, R.layout.feedbackform);
		filter_layout = (LinearLayout) findViewById(R.id.filter_layout);

		dialog = new ShowLoading();

		session = new SessionManager(getApplicationContext());
		selected_target_city = new ArrayList<CityModel>();

		dbManager = new DatabaseManager(getApplicationContext());
		// Opened once here so setScreenData can call updateStatus on it later without reopening.
		dbManager.open();

		ht_states = new Hashtable<String, ArrayList<StateModel>>();

		tr_Request_training_text = (TextView) findViewById(R.id.tr_Request_training_text);
		tr_Request_training_text.setTypeface(Utility
				.setRobotoCondensed_Regular(getApplicationContext()));

		tr_venue_id = (TextView) findViewById(R.id.tr_venue_id);
		tr_date_id = (TextView) findViewById(R.id.tr_date_id);
		tr_date_picker = (TextView) findViewById(R.id.tr_date_picker);

		tr_time_id = (TextView) findViewById(R.id.tr_time_id);
		tr_starttime_picker = (TextView) findViewById(R.id.tr_starttime_picker);

		tr_venue_fields = (TextView) findViewById(R.id.tr_venue_fields);
		tr_city_id = (TextView) findViewById(R.id.tr_city_id);
		tr_city_fields = (TextView) findViewById(R.id.tr_city_fields);

		// Despite its name, this label is bound to the city-sale label id, so it styles the
		// city-sale caption.
		tr_traningtype_id = (TextView) findViewById(R.id.tr_citysale_id);

		tr_citysale_fields = (EditText) findViewById(R.id.tr_citysale_fields);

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

		tr_trainingtype_id = (TextView) findViewById(R.id.tr_trainingtype_id);
		tr_trainingtype_fields = (TextView) findViewById(R.id.tr_trainingtype_fields);

		tr_budget_for_Honorarium_id = (TextView) findViewById(R.id.tr_budget_for_Honorarium_id);
		tr_budget_for_Honorarium_fields = (EditText) findViewById(R.id.tr_budget_for_Honorarium_fields);

		tr_target_city_id = (TextView) findViewById(R.id.tr_target_city_id);
		tr_target_city_field = (TextView) findViewById(R.id.tr_target_city_field);

		tr_feedback_id = (TextView) findViewById(R.id.tr_feedback_id);
		tr_feedback_fields = (EditText) findViewById(R.id.tr_feedback_fields);
		
		tr_NoOfAttendees_id = (TextView) findViewById(R.id.tr_NoOfAttendees_id);
		tr_NoOfAttendees_fields = (EditText) findViewById(R.id.tr_NoOfAttendees_fields);

		tr_ExpectedCitySale_id = (TextView) findViewById(R.id.tr_ExpectedCitySale_id);
		tr_ExpectedCitySale_fields = (EditText) findViewById(R.id.tr_ExpectedCitySale_fields);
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

		tr_feedback_id.setTypeface(Utility
				.setRobotoCondensed_Regular(getApplicationContext()));
		tr_feedback_fields.setTypeface(Utility
				.setRobotoCondensed_Regular(getApplicationContext()));
		
		tr_NoOfAttendees_id.setTypeface(Utility
				.setRobotoCondensed_Regular(getApplicationContext()));
		tr_NoOfAttendees_fields.setTypeface(Utility
				.setRobotoCondensed_Regular(getApplicationContext()));

		tr_ExpectedCitySale_id.setTypeface(Utility
				.setRobotoCondensed_Regular(getApplicationContext()));
		tr_ExpectedCitySale_fields.setTypeface(Utility
				.setRobotoCondensed_Regular(getApplicationContext()));

		tr_budget_for_Honorarium_id.setTypeface(Utility
				.setRobotoCondensed_Regular(getApplicationContext()));
		tr_budget_for_Honorarium_fields.setTypeface(Utility
				.setRobotoCondensed_Regular(getApplicationContext()));

		// These menu views are inherited from SlidingPanelActivity. The request entry gets the
		// selected drawables and My Trainings gets the plain bar.
		tr_My_Trainings_img.setBackgroundResource(R.drawable.tr_mytrainings);
		tr_Request_New_Training_img
				.setBackgroundResource(R.drawable.select_tr_requestnewtrainings);

		tr_My_Trainings.setBackgroundResource(R.drawable.menu_bar);
		tr_Request_New_Training.setBackgroundResource(R.drawable.select_bar);

		Intent intent_main = getIntent();

		// Any extra the caller did not supply comes back null; TextView.setText treats null as
		// empty, so the matching field just shows blank.
		trTrainingId = intent_main.getStringExtra("trainingid");
		trDate = intent_main.getStringExtra("date");
		trTime = intent_main.getStringExtra("time");
		trVenue = intent_main.getStringExtra("venue");
		trCountry = intent_main.getStringExtra("country");
		
		trState = intent_main.getStringExtra("state");
		trCity = intent_main.getStringExtra("city");
		trTrainingType = intent_main.getStringExtra("trainingtype");
		trTargetCity = intent_main.getStringExtra("targetcities");
		

		tr_country_fields.setText(trCountry);
		tr_state_field.setText(trState);
		tr_city_fields.setText(trCity);
		tr_target_city_field.setText(trTargetCity);
		tr_trainingtype_fields.setText(trTrainingType);
		tr_starttime_picker.setText(trTime);
		tr_date_picker.setText(trDate);
		tr_venue_fields.setText(trVenue);
		// These user types get fixed, non-editable honorarium and venue rent values
		if ((session.getUserType().equals("3")) || (session.getUserType().equals("2"))) {
			// Fixed amounts that are still sent with the request, because the send handler reads
			// these fields like any other.
			tr_budget_for_Honorarium_fields.setText("500");
			tr_budget_for_venue_rent_fields.setText("2500");
			tr_budget_for_Honorarium_fields.setEnabled(false);
			tr_budget_for_venue_rent_fields.setEnabled(false);
		}


		// Checks the required inputs in this order: attendees, city sale, rent, travel, hotel,
		// food, misc, honorarium. The first empty one shows a message and stops the send. Feedback
		// and expected city sale are never checked, so they may be sent empty.
		tr_sendrequest_btn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				session.GetUserID();

				// Each value is whatever text the field holds; the checks below only test length,
				// so a single space passes as filled.
				String trCity_Sales = tr_citysale_fields.getText().toString();
				String trBudgetForRent = tr_budget_for_venue_rent_fields.getText().toString();
				String trBudgetForTravel = tr_budget_for_travel_fields.getText().toString();
				String trBudgetForHotle = tr_budget_for_hotel_fields.getText().toString();
				// The misc-named local takes the food field and the food-named local takes the
				// misc field. getTrainingRequest reverses this when it fills the table, so food
				// text ends up under BudgetForFood and misc text under BudgetForMisc.
				String trBudgetForMisc = tr_budget_for_food_fields.getText().toString();
				String trBudgetForFood = tr_budget_for_misc_fields.getText().toString();
				String trBudgetForHonarium = tr_budget_for_Honorarium_fields.getText().toString();
				String trTotalAttende = tr_NoOfAttendees_fields.getText().toString();
				String trFeedback = tr_feedback_fields.getText().toString();
				String trBudgetForCitySales = tr_ExpectedCitySale_fields.getText().toString();
				
				// With no training id the click ends here silently, with no message and no
				// request.
				if (trTrainingId != null) {
					if (trTotalAttende != null && trTotalAttende.length() > 0) {
						if (trCity_Sales.length() > 0) {
							if (trBudgetForRent.length() > 0) {
								if (trBudgetForTravel.length() > 0) {
									if (trBudgetForHotle.length() > 0) {
										// This local holds the food field, so an empty food field
										// falls to the food message and focuses the food input.
										if (trBudgetForMisc.length() > 0) {
											// This local holds the misc field, so an empty misc
											// field gets the misc message and focus on the misc
											// input.
											if (trBudgetForFood.length() > 0) {
												if (trBudgetForHonarium
														.length() > 0) {
													getTrainingRequest(
															trTrainingId,
															trCity_Sales,
															trTotalAttende,
															trBudgetForRent,
															trBudgetForTravel,
															trBudgetForHotle,
															trBudgetForMisc,
															trBudgetForFood,
															trBudgetForHonarium,
															trFeedback,
															trBudgetForCitySales);
												} else {
													Constant.showMessage(
															getApplicationContext(),
															"Please enter budget for honorarium charges.");
												}
											} else {
												Constant.showMessage(
														getApplicationContext(),
														"Please enter atuals for misc.");
												
												tr_budget_for_misc_fields.requestFocus();
											}
										} else {
											Constant.showMessage(
													getApplicationContext(),
													"Please enter atuals for food.");
											
											tr_budget_for_food_fields.requestFocus();
										}
									} else {
										Constant.showMessage(
												getApplicationContext(),
												"Please enter atuals for hotel.");
										tr_budget_for_hotel_fields.requestFocus();
									}
								} else {
									Constant.showMessage(
											getApplicationContext(),
											"Please enter atuals for travel.");
									
									tr_budget_for_travel_fields.requestFocus();
								}
							} else {
								Constant.showMessage(getApplicationContext(),
										"Please enter atuals for rent.");
							}
						} else {
							Constant.showMessage(getApplicationContext(),
									"Please enter city sale.");
							tr_citysale_fields.requestFocus();
						}
					} else {
						Constant.showMessage(getApplicationContext(),
								"Please enter total attendees.");
						
						tr_NoOfAttendees_fields.requestFocus();
					}
				}

			}
		});
	}
	
	/**
	 * Packs the already-checked strings into a key/value table under server field names and hands
	 * it to MainController. Control then returns at once; the outcome arrives later through
	 * setScreenData.
	 */
	public void getTrainingRequest(String trTrainingId, String trCity_Sales,
			String trTotalAttende, String trBudgetForRent,
			String trBudgetForTravel, String trBudgetForHotle,
			String trBudgetForMisc, String trBudgetForFood,
			String trBudgetForHonarium, String trFeedback,
			String trBudgetForCitySales) {

		
		// Hashtable throws NullPointerException on a null value. That cannot happen here, because
		// every value is EditText text or the training id, which the click handler has already
		// checked for null.
		Hashtable<String, String> ht_request = new Hashtable<String, String>();

		ht_request.put("TrainingId", trTrainingId);
		ht_request.put("CitySale", trCity_Sales);
		ht_request.put("NoOfAttendees", trTotalAttende);
		ht_request.put("BudgetForVenueRen", trBudgetForRent);
		ht_request.put("BudgetForTravel", trBudgetForTravel);

		ht_request.put("BudgetForHotel", trBudgetForHotle);
		// The parameter names are swapped against the keys, which cancels the swap made in the
		// click handler. For example, food text "300" arrives as trBudgetForMisc and is stored
		// under BudgetForFood.
		ht_request.put("BudgetForFood", trBudgetForMisc);
		ht_request.put("BudgetForMisc", trBudgetForFood);
		ht_request.put("BudgetHonorariumCharge", trBudgetForHonarium);
		ht_request.put("Feedback", trFeedback);
		ht_request.put("ExpectedCitySale", trBudgetForCitySales);
	

		// Passing this activity lets the controller call back into setScreenData. The string names
		// the remote operation and the byte 30 is the request code passed to it.
		MainController controller = new MainController(getApplicationContext(),
				this, "trSaveTrainingFeedback",
				(byte) 30);
		controller.RequestService(ht_request);
		// The loading dialog starts after the request is handed off and stays up until a
		// setScreenData overload dismisses it.
		dialog.run();
	}
	

	/**
	 * The selection listener interface is implemented, but a selection has no effect on this
	 * screen.
	 */
	@SuppressWarnings("deprecation")
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {

		
	}

	

	@Override
	public void onNothingSelected(AdapterView<?> parent) {

	}

		
	/**
	 * Success callback. The result vector is stored under the byte key 0, and its first element is
	 * cast to TrainingRequestModel. A missing key or an empty vector would throw before the UI
	 * work is posted.
	 */
	@Override
	public void setScreenData(Hashtable hTable, byte requestCode) {

		vctLogin = (Vector) hTable.get((byte) 0);

		final TrainingRequestModel model = (TrainingRequestModel) vctLogin
				.get(0);

		// Message, dialog and navigation changes are posted with runOnUiThread, so they run on the
		// main thread whichever thread delivers the result.
		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				
				// A null response skips the toast but still reaches the dialog dismissal and is
				// treated as a failure below.
				if(model.getSaveTrainingRequestsResponse()!=null){
				Constant.showMessage(getApplicationContext(), 
						model.getSaveTrainingRequestsResponse());	
				}
				dialog.dismis();
		
	
				// Success is detected by a case-sensitive search for "Successfully" anywhere in
				// the response text. For example, "Feedback Saved Successfully" gives index 15 and
				// takes the success path, while "Error saving" gives -1.
				int index = model.getSaveTrainingRequestsResponse() != null
						? model.getSaveTrainingRequestsResponse().indexOf("Successfully")
						: -1;
				if(index!=-1)
				{
					// The local record is updated before the service starts. The service receives
					// the same id under the extra key "trainingID", which differs in case from the
					// "trainingid" extra this screen reads.
					dbManager.updateStatus(trTrainingId);
					Intent intent = new Intent(getApplicationContext(),
							ImageUploadService.class);
					intent.putExtra("trainingID", trTrainingId);
					startService(intent);
				}
				// This runs only after a successful save; a failed save keeps the form open with
				// the typed values.
				if (index == -1) {
					return;
				}
				// The form closes before navigating. FLAG_ACTIVITY_CLEAR_TOP means that if
				// MyTrainingActivity is already in the task, the activities above it are removed
				// instead of adding another copy.
				finish();
				Intent intent = new Intent(getApplicationContext(),
						MyTrainingActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			}
		});

	}

	/**
	 * Message-only callback: it closes the loading dialog and shows the text, but does not
	 * navigate, so the form and its typed values stay open.
	 */
	@Override
	public void setScreenData(final String msg) {
		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				dialog.dismis();
				Constant.showMessage(getApplicationContext(), msg);
			}

		});
	}

	/**
	 * Messages delivered through this callback are ignored, and the loading dialog stays as it is.
	 */
	@Override
	public void setScreenMessage(String msg) {

	}
}
