/*
 * Lets the user pick a country, a state and, unless the isCityShow extra is 1, a city, then starts
 * TraningTabactivity with those choices plus the training type and name from the launching intent.
 * On create it takes the saved country and state from the session, or reverse-geocodes the splash
 * location when both are missing, then requests the country list and chains a state request for
 * the matching country. The check field decides whether a non-city response in setScreenData is
 * read as countries (0) or states (4). Country and state are chosen in single-choice AlertDialogs,
 * and cities, fetched per training type with a leading "All" entry, in a searchable list dialog.
 * The dialogs, the reset button and both submit methods read and write the same fields:
 * countryName, StateName, cityName, State_list and city_list.
 */
package com.obvovik;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.obvovik.controller.MainController;
import com.obvovik.model.CityModel;
import com.obvovik.model.CountryModel;
import com.obvovik.model.StateModel;
import com.obvovik.trainermodule.CityListSingleAdapter;
import com.obvovik.traning.TraningTabactivity;
import com.obvovik.utility.Constant;
import com.obvovik.utility.Utility;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

public class FilterScreenForTraining extends SlidingPanelActivity {
	LinearLayout select_map_layout;
	private Button sub_btn, reset_btn;
	private GoogleMap map;
	private LatLng LOCATION_SURRREY;
	EditText country_name, city_name;
	LinearLayout map_layout;
	RelativeLayout layout_list, map1_layout;
	private RelativeLayout citylayout;
	TextView country_spiner, state_spiner,
			countyr_id, state_id, name_id, map_header_text,city_id, city_fields;
	/**
	 * Routes responses in setScreenData: 0 reads the next response as countries, 4 as states, and
	 * the submit methods set it to 1. City responses are matched by api code instead.
	 */
	int check = 0;

	LinearLayout filter_layout;
	Vector vctLogin, vctLogin1, vctLogin2;
	public ArrayList<CountryModel> country_list = new ArrayList<CountryModel>();
	public ArrayList<StateModel> State_list = new ArrayList<StateModel>();
	ArrayList<StateModel> vct_states = new ArrayList<StateModel>();
	String country_str, state_str, cntry_id;
	private ShowLoading dialog;
	String blankData,blankCountryText,countryName,StateName;
	/**
	 * Index of the last country tapped in the country dialog, or -1 before any tap; the Done
	 * handler uses it to pick the country whose states to load.
	 */
	int country_position = -1;
	/**
	 * State name used to preselect a state once states arrive; onCreate replaces this initial
	 * value with the session value.
	 */
	private String statesearch = "Delhi";
	private int index = -1;

	String location_type = "MB";
	private boolean b = false;
	String cityName = "All";
	/**
	 * Per-country-id store of state lists that the country dialog checks before requesting states
	 * again.
	 */
	private Hashtable<String, ArrayList<StateModel>> ht_states;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Passes the layout to SlidingPanelActivity's two-argument onCreate, so the views looked
		// up below come from that layout.
		super.onCreate(savedInstanceState, R.layout.filterlayoutfortraining);
		filter_layout = (LinearLayout) findViewById(R.id.mapfilter_layout);
		layout_list = (RelativeLayout) findViewById(R.id.maplist_1);
		map1_layout = (RelativeLayout) findViewById(R.id.map1_layout);
		citylayout = (RelativeLayout) findViewById(R.id.citylayout);

		country_spiner = (TextView) findViewById(R.id.mapcountry_fields);
		state_spiner = (TextView) findViewById(R.id.mapstate_fields);
		countyr_id = (TextView) findViewById(R.id.countyr_id);
		state_id = (TextView) findViewById(R.id.state_id);
		 name_id = (TextView) findViewById(R.id.name_id);
		 city_id=(TextView) findViewById(R.id.city_id);
		 city_fields = (TextView) findViewById(R.id.city_fields);
		 
		 SCREEN=getIntent().getStringExtra("SCREEN");
		 
		 trainingType=getIntent().getStringExtra("trainingtype");
		 trainingName=getIntent().getStringExtra("trainingName");
		 
		 // Defaults to 0 when the extra is absent; 1 hides the city row, adds an "All State"
		 // choice to the state dialog and makes submit skip the city.
		 isCityShow=getIntent().getIntExtra("isCityShow", 0);
		 if(isCityShow==1)
		 {
			 citylayout.setVisibility(View.GONE);
		 }
		 
		 
		
		statesearch = session.GetUserSTATE();
		defaultCountry = session.GetUserCountry();
		
		// Reverse geocoding runs only when neither value was ever saved; when only one is saved,
		// the other stays null.
		if(statesearch == null && defaultCountry==null){
			latLongAddress();
		}
		
		ht_states = new Hashtable<String, ArrayList<StateModel>>();
		sub_btn = (Button) findViewById(R.id.mapsubmit_btn);
		reset_btn = (Button) findViewById(R.id.mapreset_btn);
		map_header_text = (TextView) findViewById(R.id.map_header_text);
		dialog = new ShowLoading();

		map_header_text.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		filter_layout.setVisibility(View.VISIBLE);
		map_header_text.setText("Training");

		// set the icons
		profi_icon_img.setBackgroundResource(R.drawable.profi_icon);
		contact_icon_img.setBackgroundResource(R.drawable.contact_icon);
		bonus_icon_img.setBackgroundResource(R.drawable.bonus_icon);
		branch_icon_img.setBackgroundResource(R.drawable.branches_icon);
		// The training entry uses its selected drawable while the other entries keep their normal
		// icons.
		traning_icon_img.setBackgroundResource(R.drawable.select_traning_icon);
		news_icon_img.setBackgroundResource(R.drawable.new_icon);
		company_icon_img.setBackgroundResource(R.drawable.company_icon);
		product_icon_img.setBackgroundResource(R.drawable.product_icon);
		feedback_icon_img.setBackgroundResource(R.drawable.feedback_icon);

		profile_menu_layuot.setBackgroundResource(R.drawable.menu_bar);
		bonus_optionmenu.setBackgroundResource(R.drawable.menu_bar);
		branches_optionmenu.setBackgroundResource(R.drawable.select_bar);
		traning_optionmenu.setBackgroundResource(R.drawable.menu_bar);
		news_optionmenu.setBackgroundResource(R.drawable.menu_bar);
		company_optionmenu.setBackgroundResource(R.drawable.menu_bar);
		products_optionmenu.setBackgroundResource(R.drawable.menu_bar);
		feedback_optionmenu.setBackgroundResource(R.drawable.menu_bar);
		contacts_optionmenu.setBackgroundResource(R.drawable.menu_bar);
		// Starts the country request before the listeners are attached; the reply is handled in
		// setScreenData while check is still 0.
		CountryListDetails();

		// setting typefaces to the views
		sub_btn.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		reset_btn.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		country_spiner.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		state_spiner.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		
		countyr_id.setTypeface(Utility.setRobotoCondensed_Italic(getApplicationContext()));
		state_id.setTypeface(Utility.setRobotoCondensed_Italic(getApplicationContext()));
		city_id.setTypeface(Utility.setRobotoCondensed_Italic(getApplicationContext()));
		name_id.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		city_fields.setText("All");

		country_spiner.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// The third argument is not used by AlertDialogView, which builds its rows from
				// the whole list.
				if (country_list.size() != 0) {
					AlertDialogView(
							country_list,
							country_spiner,
							country_list.get(0).getCountry_Id());
				} else {
					Toast.makeText(getApplicationContext(),
							"Country not available.", Toast.LENGTH_SHORT)
							.show();
				}

			}
		});

		state_spiner.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(country_spiner.getText().length() != 0){
					// blankData is set only when a state response contained at least one state, so
					// this stays closed until states have been loaded once.
					if(blankData !=null){
						if(State_list.size() >0){
							AlertDialogViewForState(State_list, state_spiner,0);
							}else {
							Toast.makeText(getApplicationContext(),
									"State not available.", Toast.LENGTH_SHORT)
									.show();
						}
					}else {
						Toast.makeText(getApplicationContext(),
								"State not available.", Toast.LENGTH_SHORT)
								.show();
					}
				} else {
					Toast.makeText(getApplicationContext(),
							"Select Country First.", Toast.LENGTH_SHORT)
							.show();
					state_spiner.setText("");
				}
				
			}
		});

		city_fields.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				if(state_spiner.getText().length() != 0){
					// A cached city list is reused; it is cleared whenever a new state is chosen
					// or the form is reset, forcing a fresh request for the new state.
					if(city_list.size() >0){
						showCityPopup(city_list, city_fields);
					}else {
						getCityList();						
					}
				} else {
					Toast.makeText(getApplicationContext(),
							"Select State First.", Toast.LENGTH_SHORT)
							.show();
					// Clearing both fields keeps the form consistent when the city row is tapped
					// before a state is chosen.
					state_spiner.setText("");
					city_fields.setText("");
				}
			}
		});

		sub_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Any other isCityShow value makes the button do nothing.
				if(isCityShow==0){
					 submitDataWithCity();
				}else if(isCityShow==1){
					 submitDataWithoutCity();
				}
				
			}
		});

		reset_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				country_spiner.setText("");
				state_spiner.setText("");
				city_fields.setText("All");
				// Emptying State_list makes the state picker report "State not available." until a
				// country is picked and its states are loaded again.
				State_list.clear();
				city_list.clear();
				countryName = null;
				StateName=null;
				cityName = "All";
		
			}
		});

		sliderCheck = 3;
	}
	private void submitDataWithCity() {
		// Once check is 1, later non-city responses match neither the country branch nor the state
		// branch of setScreenData.
		check = 1;
		
		// Validation reads the visible field texts, while the values sent come from the
		// countryName, StateName and cityName fields.
		if (country_spiner.getText().toString().length() <= 0) {
			Constant.showMessage(getApplicationContext(),
					"Please select country.");

		} 
		else if(state_spiner.getText().toString().length() <=0){
			Constant.showMessage(getApplicationContext(),
					"Please select state.");
		}
			
		else if(city_fields.getText().length() <=0){
			Constant.showMessage(getApplicationContext(),
					"Please select city.");
		}
		else {
			Intent i = null;
			
			
				i = new Intent(getApplicationContext(), TraningTabactivity.class);
				// StateID carries StateName, the chosen state's name, not a state id.
				i.putExtra("StateID", StateName);
				i.putExtra("countryName", countryName);
				// The "All" city becomes an empty string. Example: cityName "All" sends "", and
				// "Pune" sends "Pune".
				i.putExtra("cityname", cityName.equalsIgnoreCase("All") ? "" : cityName);
				i.putExtra("trainingtype", trainingType);
			    i.putExtra("trainingName", trainingName);
				
				startActivity(i);
		}
	}
	private void submitDataWithoutCity() {
		check = 1;
		
		// The "All State" row maps to a null StateName, so the StateID extra is null. The state
		// field still shows "All State", so the check below passes.
		if("All State".equalsIgnoreCase(StateName)){
			StateName=null;
		}
		if (country_spiner.getText().toString().length() <= 0) {
			Constant.showMessage(getApplicationContext(),
					"Please select country.");

		}
		else if(state_spiner.getText().toString().length() <=0){
			Constant.showMessage(getApplicationContext(),
					"Please select state.");
		}
			
		
		else {
			Intent i = null;
			
			i = new Intent(getApplicationContext(), TraningTabactivity.class);
			i.putExtra("StateID", StateName);
			i.putExtra("countryName", countryName);
			// The city row is hidden in this mode, so no city is ever sent.
			i.putExtra("cityname", "");
			i.putExtra("trainingtype", trainingType);
		    i.putExtra("trainingName", trainingName);
			
			startActivity(i);
		}
	}
	
	 private void getCityList() {
		 // Uses the names chosen so far, not ids; countryName and StateName may be null after a
		 // reset.
		 getCityListByTrainingType(countryName, StateName, trainingType);
	}
	 
	 /**
	  * Empty by default, but onCreate overwrites it with getStringExtra, which gives null when the
	  * extra is missing.
	  */
	 private String trainingType="";
	 private String trainingName="";
		public void getCityListByTrainingType(String countryName,String stateName,String eventType)
		{
			Hashtable<String,String> dataList=new Hashtable<String, String>();
			dataList.put("CountryName", countryName);
			dataList.put("StateName", stateName);
			dataList.put("EventType", eventType);
			
			// Api code 35 is the value that the cityList branch of setScreenData compares against.
			// The loading dialog shown by run is dismissed in that branch.
			final MainController conobj=new MainController(getApplicationContext(), this,"trGetAllCitiesByEventType_t",(byte)35);
			conobj.RequestService(dataList);
			dialog.run();
			
		}

	public void latLongAddress() {

		Hashtable<String, String> hashTable = new Hashtable<String, String>();
		String pin = SplashActivity.queryString;

		// Runs only when both splash coordinates are nonzero; otherwise nothing is resolved or
		// saved and both values stay null.
		if (SplashActivity.latitude != 0 && SplashActivity.longitude != 0) {
			double lat = Double.parseDouble("" + SplashActivity.latitude);
			double lng = Double.parseDouble("" + SplashActivity.longitude);

			Geocoder gc = new Geocoder(getApplicationContext(), Locale.getDefault());
			List<Address> addresses = null;
			try {
				// Asks for at most one address. On IOException, addresses stays null and the fixed
				// fallback below is what gets saved.
				addresses = gc.getFromLocation(lat, lng, 1);
			} catch (IOException e) {
				e.printStackTrace();
				statesearch="Delhi";
				defaultCountry="India";
				session.SaveUserSTATE(statesearch);
				session.SaveUserCountry(defaultCountry);
			}
			if (addresses != null) {
				if (addresses.size() > 0) {
					statesearch = addresses.get(0).getAdminArea();
					defaultCountry = addresses.get(0).getCountryName();

					// When the admin area or country name is null, nothing is saved, and the null
					// value replaces the field.
					if (statesearch == null || defaultCountry == null) {

					} else {
						// A literal "null" text in either part counts as missing, and both fall
						// back to the fixed pair.
						if (statesearch.equals("null")
								|| defaultCountry.equals("null")) {
							defaultCountry = "India";
							statesearch = "Delhi";
						
							session.SaveUserSTATE(statesearch);
							session.SaveUserCountry(defaultCountry);
						}else {
							
							session.SaveUserSTATE(statesearch);
							session.SaveUserCountry(defaultCountry);
						}

					}

				}

			}

		}

	}

	public void onClick(View view) {
		int vID = view.getId();

	}

	public void getMapLatlongy() {

		Hashtable<String, String> hashTable = new Hashtable<String, String>();

		MainController conobj = new MainController(getApplicationContext(),
				this, "Getlatlng", (byte) 12);
		conobj.RequestService(hashTable);
		dialog.run();
	}
	private void StateListDetails(String countryId) {
		
		// A null id sends nothing and shows no loading dialog. This happens when the default
		// country was not found in the country list.
		if(countryId != null){
			Hashtable<String, String> htgetStateList = new Hashtable<String, String>();
			htgetStateList.put("CountryId", countryId);
			htgetStateList.put("UserId", "");
			MainController conobj = new MainController(getApplicationContext(),
					this, "GetStatesList_t",(byte)14);
			conobj.RequestCancle();
			conobj.RequestService(htgetStateList);
			dialog.run();
		}
		
	}
	private void CountryListDetails() {
		
		Hashtable<String, String> htgetCountList = new Hashtable<String, String>();
		htgetCountList.put("UserId", "");
		MainController conobj = new MainController(getApplicationContext(),this, "GetCountries_t",(byte)13);
		conobj.RequestCancle();
		conobj.RequestService(htgetCountList);
		dialog.run();
	}
	
	@Override
	public void setScreenData(Hashtable hashTable, byte apicode) {
		// The same byte values are boxed to Byte keys and compared with apicode; the city and
		// state payloads both sit under key 4, and countries under key 5.
		byte cityList = (byte) 35;
		byte countryList = (byte) 5;
		byte stateList = (byte) 4;
		
		if(cityList == apicode){
			Vector vctLogin3 = (Vector) hashTable.get((byte) 4);
			// The list is rebuilt on every response, and the "All" entry is always put at index 0.
			// showCityPopup and its identity check depend on that position.
			city_list.clear();
			for(int i=0;i<vctLogin3.size();i++){
				CityModel cityModel = (CityModel) vctLogin3.get(i);
				city_list.add(cityModel);
			}
			CityModel cityModel=new CityModel();
			cityModel.setCityName("All");
			city_list.add(0, cityModel);
			
			// View work is posted with runOnUiThread so it runs on the UI thread whatever thread
			// delivers the response.
			runOnUiThread(new Runnable() {
				
				@Override
				public void run() {
					
					
					if(city_list.size() >0){
						showCityPopup(city_list, city_fields);
					}else {
						Constant.showMessage(getApplicationContext(),
								"City not available for selected training.");
					}
						
					
				}
			});
			 
			 dialog.dismis();
		}
		
		else if(check == 0){
		vctLogin1 = (Vector) hashTable.get(countryList);
		// Responses are appended without clearing country_list first.
		for(int i=0;i<vctLogin1.size();i++){
			CountryModel countryModel = (CountryModel) vctLogin1.get(i);
			country_list.add(countryModel);
		}
		
		
		String[] countryArray = new String[country_list.size()];
		for (int i = 0; i < country_list.size(); i++) {
			
			countryArray[i] = country_list.get(i).getCountry_Name();
			// Matches the saved country case-insensitively and adopts the list's spelling and id.
			// Example: a saved "india" becomes the list's "India" and sets cntry_id. With no
			// match, cntry_id stays null and no state request follows.
			if(defaultCountry!=null){
				
				if(defaultCountry.equalsIgnoreCase(country_list.get(i).getCountry_Name())){
					cntry_id = (country_list.get(i).getCountry_Id());
					defaultCountry=country_list.get(i).getCountry_Name();
				}
				
			}
		}	
		
		
		
		runOnUiThread(new Runnable() {
			
			public void run() {
				if (defaultCountry != null) {
					country_spiner.setText(defaultCountry);
					countryName=defaultCountry;
					
				}
				
				blankCountryText="true";
				
				if(country_list.size() >0){
					
					// check must be 4 before the state request so that the reply is read as
					// states.
					check=4;
			            
						State_list.clear();
						
						countryName=country_spiner.getText().toString();
						
						// The country loading dialog is closed first because StateListDetails
						// opens it again for its own request.
						dialog.dismis();
						StateListDetails(cntry_id);
				}
				else {
					countryName=country_spiner.getText().toString();
					dialog.dismis();
				}
			}
		});
		
		}
		
		else if(check == 4){
			vctLogin2 = (Vector) hashTable.get(stateList);
			for(int i=0;i<vctLogin2.size();i++){
				StateModel stateModel = (StateModel) vctLogin2.get(i);
				State_list.add(stateModel);
				// After the loop, blankData and state_str hold the id of the last state received;
				// blankData being non-null is what enables the state picker.
				blankData = State_list.get(i).getStateID();
				state_str = State_list.get(i).getStateID();
				
				
			}
			   
			runOnUiThread(new Runnable() {

				@Override
				public void run() {
					// Preselects the state whose name equals statesearch, ignoring case. The field
					// then shows the statesearch spelling, while state_str gets that state's id.
					if (State_list.size() > 0) {
								for (int i = 0; i < State_list.size(); i++) {
								defaultState = State_list.get(i).getStateName();
								if (defaultState != null
										&& statesearch != null) {
									defaultState.toLowerCase()
											.trim();
									statesearch.toLowerCase()
											.trim();
									if (defaultState
											.equalsIgnoreCase(statesearch)) {
										state_spiner.setText(statesearch);
										StateName = statesearch;
										state_str = State_list.get(i)
												.getStateID();
									}
								}

							}
									}
					dialog.dismis();
					

				}
			});
							
			
		}
		
	}
	
	@Override
	public void setScreenData(String result) {

		// result for background class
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

	String defaultState = null;
	private String defaultCountry = "India";
	private int tempCountryPosition = -1, tempStatePosition = -1;
	
	final void AlertDialogView(final ArrayList<CountryModel> list,
			final TextView country_spiner,String countryId) {

		// Rows follow country_list order, so the tapped index maps straight back into the list.
		final String[] itemNames = new String[list.size()];
		for (int i = 0; i < list.size(); i++) {
			itemNames[i] = list.get(i).getCountry_Name();
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(
				new ContextThemeWrapper(FilterScreenForTraining.this,
						R.style.AlertDialogCustom));
		// tempCountryPosition keeps the last tapped country checked when the dialog opens again;
		// -1 leaves no row checked.
		builder.setSingleChoiceItems(itemNames, tempCountryPosition,
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int item) {
						country_position = item;
						tempCountryPosition = item;
						// countryName changes on tap, even if the dialog is dismissed without
						// Done; the field text changes only when states are requested.
						countryName = itemNames[item];
						blankCountryText="true";
						state_spiner.setText("");
					}
				});

		builder.setPositiveButton("Done", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {

				if (country_position >= 0) {
					
					// Stored states are reused without a request. countryName is then read back
					// from the field, which this branch does not update.
					if (ht_states.get(list.get(country_position)
							.getCountry_Id()) != null) {
						State_list.clear();
						String countryId = list.get(country_position).getCountry_Id();
						State_list = ht_states.get(countryId);
						countryName = country_spiner.getText().toString();
						
					} else {
						check = 4;
						State_list.clear();
						country_spiner.setText(countryName);
						// Saves the chosen country to the session so that later launches preselect
						// it.
						session.SaveUserCountry(countryName);
						StateListDetails(list.get(country_position).getCountry_Id());
					}
				
				}else {
					countryName = country_spiner.getText().toString();
				}

			}

		});
		builder.create().show();

	}

	private int statePosition = -1;
	private String SCREEN = "";
	final void AlertDialogViewForState(final ArrayList<StateModel> list,
			final TextView txtview, int checkedItem) {
		final String[] itemNames;
		
		if(isCityShow==1){
			
			// One extra row holds "All State", so row i+1 shows State_list[i]. Example: with 3
			// states, the dialog has 4 rows.
			itemNames=new String[list.size()+1];
			itemNames[0]="All State";
			
			for (int i = 0; i < itemNames.length-1; i++) {
				itemNames[i+1] = list.get(i).getStateName();
			}	
		}else {
			itemNames=new String[list.size()];
			for (int i = 0; i < itemNames.length; i++) {
				itemNames[i] = list.get(i).getStateName();
			}
		}
		
		AlertDialog.Builder builder = new AlertDialog.Builder(
				new ContextThemeWrapper(FilterScreenForTraining.this,
						R.style.AlertDialogCustom));
		// tempStatePosition keeps the last confirmed row checked; it is a row index, so it
		// includes the "All State" offset.
		builder.setSingleChoiceItems(itemNames, tempStatePosition,
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int item) {

						StateName = itemNames[item];
						statePosition = item;

					}
				});
		builder.setPositiveButton("Done", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				// statePosition stays -1 until a row is tapped, so pressing Done first changes
				// nothing. It keeps its value across openings, so a later Done without a tap
				// reapplies the last StateName.
				if (statePosition != -1) {
					if (StateName != null && statePosition != -1) {
						txtview.setText(StateName);
					}
					statesearch = StateName;
					session.SaveUserSTATE(statesearch);
					// the "All State" entry shifts the list by one
					int stateIndex = isCityShow == 1 ? statePosition - 1 : statePosition;
					if (stateIndex >= 0) {
						state_str = State_list.get(stateIndex).getStateID();
					}

					tempStatePosition = statePosition;
					// A new state clears the cached cities and resets the choice to "All"; the
					// next city tap then fetches cities for the new state.
					city_list.clear();
					city_fields.setText("All");
					cityName = "All";
				}

			}
		});
		builder.create().show();
	}
	
	private int isCityShow=0;
	public ArrayList<CityModel> city_list = new ArrayList<CityModel>();
	private void showCityPopup(ArrayList<CityModel> city_list2,final TextView cityField) {
		
		// allcheck is true at first and after "All" was picked, so index 0, the "All" entry, is
		// shown checked. It requires a non-empty list, which the inserted "All" entry guarantees.
		if(allcheck){
			city_list2.get(0).setChecked(true);
		}else {
			city_list2.get(0).setChecked(false);
		}
			
		
		
		// valCity is the list currently shown (full or filtered); tapped positions index into it.
		valCity = city_list2;
		final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
		dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		dialog.setContentView(R.layout.citylistwithsearch);
		
		ListView listView = (ListView) dialog.findViewById(R.id.listView1);
		final EditText edSearch = (EditText) dialog.findViewById(R.id.edsearch);
		final Button donebutton = (Button) dialog.findViewById(R.id.donebutton);
		// The done button is hidden; a tap on a row confirms the choice by calling performClick.
		donebutton.setVisibility(View.GONE);
		
		
		final ArrayList<CityModel> list = city_list2;
		final CityListSingleAdapter adapter = new CityListSingleAdapter(this, city_list2, "");
		listView.setAdapter(adapter);

		edSearch.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start,
					int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// filter your list from your input
				String str = edSearch.getText().toString();
				// Each edit filters the full list again, not the previous result, so deleting
				// characters brings rows back.
				valCity = performSearch(list, str);

				adapter.swap_array(valCity);

			}
		});

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int pos,
					long id) {
				// refreshList unchecks the first checked entry in the shown list in place and
				// returns that same list, so templist is valCity. The entries are shared CityModel
				// objects, so the check marks also change in city_list.
				templist = refreshList(valCity);
				current_position = pos;
				// Example: filtered rows [Pune, Puri] and a tap on position 1 select Puri, which
				// becomes checked and current_position 1.
				CityModel selected_country = templist.get(pos);
				selected_country.setChecked(true);
				templist.set(pos, selected_country);
				adapter.swap_array(templist);
				// performClick runs the done handler right away: it stores the city and dismisses
				// the dialog before allcheck is updated below.
				donebutton.performClick();
				allcheck=false;
				
					// Only the added "All" entry, index 0 of the full list, sets allcheck.
					if(templist.get(pos) == list.get(0)){
						allcheck=true;
					}
					else {
						allcheck=false;
					}
						
				
			}
		});
		donebutton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (templist.size() > 0) {
					// current_position indexes templist, which is the filtered list that was
					// tapped, so the name matches the row the user saw.
					String Val_city = templist.get(current_position)
							.getCityName();
					cityName = Val_city;
					city_fields.setText(cityName);
				}

				dialog.dismiss();
			}
		});
		// Back or an outside tap closes the dialog without changing cityName or the field.
		dialog.setCancelable(true);
		dialog.show();
	}
	private boolean allcheck=true;
	private ArrayList<CityModel> valCity = new ArrayList<CityModel>();
	private ArrayList<CityModel> templist = new ArrayList<CityModel>();

	private int current_position = -1;

	// filtering the listData

	public ArrayList<CityModel> performSearch(ArrayList<CityModel> valCountry2,
			String searchKey) {
		ArrayList<CityModel> myList = new ArrayList<CityModel>();
		for (int i = 0; i < valCountry2.size(); i++) {
			// Case-insensitive substring match in list order. Example: key "pu" on [All, Pune,
			// Puri] gives [Pune, Puri]; an empty key keeps every entry.
			if (valCountry2.get(i).getCityName().toString().toLowerCase()
					.contains(searchKey.toLowerCase())) {
				myList.add(valCountry2.get(i));
			}
		}
		return myList;
	}

	// Refresh the list items
	private ArrayList<CityModel> refreshList(ArrayList<CityModel> templist) {
		// Stops at the first checked entry, relying on single selection to keep at most one entry
		// checked.
		for (int i = 0; i < templist.size(); i++) {
			CityModel objCountry = templist.get(i);
			if (objCountry.isChecked()) {
				objCountry.setChecked(false);
				templist.set(i, objCountry);
				break;
			}
		}
		return templist;
	}
	
}
