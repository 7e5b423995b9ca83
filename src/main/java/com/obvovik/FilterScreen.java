/*
 * Lets the user pick a country and a state from lists sent by the server, then opens either the
 * branch screen or the training screen for that choice, depending on the SCREEN extra. The
 * starting country and state come from the session. When both are missing, they come from
 * reverse-geocoding the coordinates held in SplashActivity on a background thread. Requests go out
 * through MainController with a numeric code while a loading dialog shows, and replies come back
 * through setScreenData, where the field check decides whether a payload is read as countries (0)
 * or states (4). Choices made in the two pick dialogs are written to the session and to the fields
 * the submit button reads.
 */
package com.obvovik;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.model.LatLng;
import com.obvovik.controller.MainController;
import com.obvovik.model.BranchModel;
import com.obvovik.model.CountryModel;
import com.obvovik.model.StateModel;
import com.obvovik.traning.TraningTabactivity;
import com.obvovik.utility.Utility;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

public class FilterScreen extends SlidingPanelActivity {
	RelativeLayout layout_list;
	LinearLayout select_map_layout, filter_layout;
	private Button sub_btn, reset_btn;
	TextView map_header_text;
	LinearLayout map_layout;
	RelativeLayout map1_layout;
	String location_type = "MB";
	/**
	 * Response phase read by setScreenData: 0 expects the country list and 4 expects the state
	 * list; submit sets it to 1, so both branches of setScreenData skip any later response.
	 */
	int check = 0;
	/**
	 * state_str is the StateID handed to BranchActivity; cntry_id is the ID of the country whose
	 * name matched defaultCountry and drives the first state request.
	 */
	String country_str, state_str, cntry_id;
	TextView country_spiner, state_spiner, countyr_id,state_id,name_id;
	EditText country_name, city_name;
	private int index = -1;
	private boolean b = false;
	public ArrayList<CountryModel> country_list = new ArrayList<CountryModel>();
	/**
	 * States of the shown country, in the same order as the rows of the state dialog, whose row
	 * indices are looked up in it.
	 */
	public ArrayList<StateModel> State_list = new ArrayList<StateModel>();
	ArrayList<StateModel> vct_states = new ArrayList<StateModel>();

	int country_position = -1;
	Vector vctLogin, vctLogin1, vctLogin2;
	private GoogleMap map;
	private ShowLoading dialog;
	private LatLng LOCATION_SURRREY;
	/**
	 * State lists keyed by country ID, checked before the server is asked for a country's states.
	 */
	private Hashtable<String, ArrayList<StateModel>> ht_states;
	/**
	 * Replaced in onCreate by the session value, which can be null; it names the state to
	 * preselect once states arrive.
	 */
	private String statesearch = "Delhi";
	String defaultState = null;
	private String defaultCountry = "India";
	/**
	 * Rows checked when the pick dialogs reopen; -1 means no row is checked.
	 */
	private int tempCountryPosition = -1;
	private int tempStatePosition = -1;
	/**
	 * Row tapped in the open state dialog; while it is -1, Done changes nothing.
	 */
	private int statePosition = -1; 
	private String SCREEN = "";
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState, R.layout.filterlayout);

		filter_layout = (LinearLayout) findViewById(R.id.mapfilter_layout);
		layout_list = (RelativeLayout) findViewById(R.id.maplist_1);
		map1_layout = (RelativeLayout) findViewById(R.id.map1_layout);

		country_spiner = (TextView) findViewById(R.id.mapcountry_fields);
		state_spiner = (TextView) findViewById(R.id.mapstate_fields);
		countyr_id= (TextView)findViewById(R.id.countyr_id);
		state_id= (TextView)findViewById(R.id.state_id);
		name_id= (TextView)findViewById(R.id.name_id);
		// Picks the header, the highlighted menu item and the screen submit opens; BRANCH and
		// TRAINING are the values handled.
		SCREEN = getIntent().getStringExtra("SCREEN"); 
		statesearch = session.GetUserSTATE();
		defaultCountry = session.GetUserCountry();
		
		// The geocoder blocks on the network, so the lookup runs off the UI thread. The country
		// request is chained after it, back on the UI thread, so defaultCountry is settled before
		// country names are matched.
		final boolean lookupLocation = statesearch == null && defaultCountry == null;
		if (lookupLocation) {
			new Thread(new Runnable() {
				@Override
				public void run() {
					latLongAddress();
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							CountryListDetails();
						}
					});
				}
			}).start();
		}
		ht_states = new Hashtable<String, ArrayList<StateModel>>();
		sub_btn = (Button) findViewById(R.id.mapsubmit_btn);
		reset_btn = (Button) findViewById(R.id.mapreset_btn);
		map_header_text = (TextView) findViewById(R.id.map_header_text);
		dialog = new ShowLoading();
		map_header_text.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		
		filter_layout.setVisibility(View.VISIBLE);

		// Each branch sets the header and highlights its own menu icon and bar, while every other
		// item gets the plain drawable.
		if (SCREEN.equals("BRANCH")) {
			map_header_text.setText("Branches");
			profi_icon_img.setBackgroundResource(R.drawable.profi_icon);
			contact_icon_img.setBackgroundResource(R.drawable.contact_icon);
			bonus_icon_img.setBackgroundResource(R.drawable.bonus_icon);
			branch_icon_img.setBackgroundResource(R.drawable.select_branches_icon);
			traning_icon_img.setBackgroundResource(R.drawable.traning_icon);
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
		} else if (SCREEN.equals("TRAINING")) {
			map_header_text.setText("Training");
			profi_icon_img.setBackgroundResource(R.drawable.profi_icon);
			contact_icon_img.setBackgroundResource(R.drawable.contact_icon);
			bonus_icon_img.setBackgroundResource(R.drawable.bonus_icon);
			branch_icon_img.setBackgroundResource(R.drawable.branches_icon);
			traning_icon_img.setBackgroundResource(R.drawable.select_traning_icon);
			news_icon_img.setBackgroundResource(R.drawable.new_icon);
			company_icon_img.setBackgroundResource(R.drawable.company_icon);
			product_icon_img.setBackgroundResource(R.drawable.product_icon);
			feedback_icon_img.setBackgroundResource(R.drawable.feedback_icon);
			profile_menu_layuot.setBackgroundResource(R.drawable.menu_bar);
			bonus_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			branches_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			traning_optionmenu.setBackgroundResource(R.drawable.select_bar);
			news_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			company_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			products_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			feedback_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			contacts_optionmenu.setBackgroundResource(R.drawable.menu_bar);
		}

		// Without a lookup, the country request starts at once, using the session values read
		// above.
		if (!lookupLocation) {
			CountryListDetails();
		}

		sub_btn.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		reset_btn.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		country_spiner.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		state_spiner.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		countyr_id.setTypeface(Utility.setRobotoCondensed_Italic(getApplicationContext()));
		state_id.setTypeface(Utility.setRobotoCondensed_Italic(getApplicationContext()));
		name_id.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		
		country_spiner.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				// The country picker opens only after the country response has added entries.
				if (country_list.size() != 0) {
					AlertDialogView(country_list, country_spiner,
							country_list.get(0).getCountry_Id());
				} else {
					Toast.makeText(getApplicationContext(),
							 "Country not available."  , Toast.LENGTH_SHORT).show();
				}
			}
		});

		state_spiner.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				// The state picker needs a shown country and a non-null blankData; blankData only
				// gets a value when a state response holds at least one state, so it marks that
				// states have arrived.
				if (country_spiner.getText().length() != 0) {

					if (blankData != null) {
						
						if (State_list.size() > 0) {
							
							AlertDialogViewForState(State_list, state_spiner, 0);
						} else {
							Toast.makeText(getApplicationContext(),
									"State not available." ,
									Toast.LENGTH_SHORT).show();
						}

					} else {
						Toast.makeText(getApplicationContext(),
								"State not available." ,
								Toast.LENGTH_SHORT).show();
					}

				} else {
					Toast.makeText(getApplicationContext(),
							"Select Country First." ,
							Toast.LENGTH_SHORT).show();
					state_spiner.setText("");
				}

			}
		});

		sub_btn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				
				check = 1;
				if(SCREEN.equalsIgnoreCase("BRANCH")){
					
					// The branch screen receives a state ID, while the training screen receives
					// state and country names; any of these is null if nothing was chosen or
					// matched.
					Intent intent = new Intent(FilterScreen.this, BranchActivity.class);
					intent.putExtra("StateID", state_str);
					startActivity(intent);
				}else if(SCREEN.equalsIgnoreCase("TRAINING")){
					
					Intent intent = new Intent(FilterScreen.this, TraningTabactivity.class);
					intent.putExtra("StateID", StateName);
					intent.putExtra("countryName", countryName);
					startActivity(intent);
					
				}
			}
		});

		reset_btn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Clears the shown choice and what submit sends, but keeps country_list, blankData
				// and the dialog positions, so the pickers reopen with the old rows checked.
				country_spiner.setText("");
				state_spiner.setText("");
				State_list.clear();
				countryName = null;
				StateName = null;
				state_str = null;
			}
		}); 
		sliderCheck=3;
	}

	/**
	 * Reverse-geocodes SplashActivity's coordinates into statesearch and defaultCountry and saves
	 * them to the session, falling back to Delhi and India when the geocoder throws or returns the
	 * text "null". If either coordinate is exactly 0, nothing is set: both stay null, no country
	 * name matches in setScreenData, and cntry_id stays null, so no state request is sent.
	 */
	public void latLongAddress() {
		Hashtable<String, Object> ht = new Hashtable<String, Object>();
		String queryString = SplashActivity.queryString;
		if (SplashActivity.latitude != 0 && SplashActivity.longitude != 0) {
			double lat = Double.parseDouble(""+SplashActivity.latitude),
					lng = Double.parseDouble(""+SplashActivity.longitude)    ;
			Geocoder gcd = new Geocoder(getApplicationContext(),
					Locale.getDefault());
			List<Address> addresses = null;
			try {
				// Blocking call asking for at most one address.
				addresses = gcd.getFromLocation(lat, lng, 1);
			} catch (IOException e) {
				e.printStackTrace();
				statesearch = "Delhi" ;
				defaultCountry = "India" ;
				session.SaveUserSTATE(statesearch);
				session.SaveUserCountry(defaultCountry);
			}
			if (addresses != null && addresses.size() > 0) {
				statesearch = addresses.get(0).getAdminArea();
				defaultCountry = addresses.get(0).getCountryName();
				// A null admin area or country name saves nothing and leaves the fields as the
				// geocoder returned them.
				if(statesearch!=null &&  defaultCountry!=null){
					if(!statesearch.equals("null") && !defaultCountry.equals("null") ){
						 session.SaveUserSTATE(statesearch);
						 session.SaveUserCountry(defaultCountry);
					 }else{
						 defaultCountry = "India" ;
						 statesearch = "Delhi" ;
						 session.SaveUserSTATE(statesearch);
						 session.SaveUserCountry(defaultCountry);
					 }
				 }
			 
			}
		}
	}

	public void onClick(View v) {
		switch (v.getId()) {
		}
	}

	/**
	 * Sends an empty request under code 12 and shows the loading dialog; setScreenData reads the
	 * reply as countries or states according to check.
	 */
	public void getMapLatlongy() {

		Hashtable<String, Object> ht = new Hashtable<String, Object>();
		MainController mainController_getlatlng = new MainController(
				getApplicationContext(), this, "Getlatlng", (byte) 12);
		mainController_getlatlng.RequestService(ht);
		dialog.run();
	}

	/**
	 * Requests the states of one country under code 14; a null ID, as when no country matched
	 * defaultCountry, sends nothing and shows no loading dialog.
	 */
	private void StateListDetails(String ID) {
		if (ID != null) {
			Hashtable<String, Object> ht = new Hashtable<String, Object>();
			ht.put("CountryId", ID);
			ht.put("UserId", "");
			MainController mainController_countrylist = new MainController(
					getApplicationContext(), this, "GetStatesList_t",
					(byte) 14);
			mainController_countrylist.RequestCancle();
			mainController_countrylist.RequestService(ht);
			dialog.run();
		}
	}

	/**
	 * Requests the country list under code 13 with an empty UserId; the reply is parsed while
	 * check is 0.
	 */
	private void CountryListDetails() {
		Hashtable<String, Object> ht = new Hashtable<String, Object>();
		ht.put("UserId", "");
		MainController mainController_countrylist = new MainController(
				getApplicationContext(), this, "GetCountries_t",
				(byte) 13);
		mainController_countrylist.RequestCancle();
		mainController_countrylist.RequestService(ht);
		dialog.run();
	}

	/**
	 * Requests the branches of one state and branch type under code 15.
	 */
	public void getBranchDetails(String StateID, String BranchType) {
		Hashtable<String, Object> ht = new Hashtable<String, Object>();
		ht.put("StateID", StateID);
		ht.put("BranchType", BranchType);

		MainController mainController_BranchList = new MainController(
				getApplicationContext(), this, "GetBranchDetails_t",
				(byte) 15);
		mainController_BranchList.RequestService(ht);
		dialog.run();
	}

	String blankCountryText, blankData;
	String countryName,StateName;

	/**
	 * Handles server replies, using check rather than requestCode to decide what they hold:
	 * countries are read from key (byte) 5 and states from key (byte) 4.
	 */
	@Override
	public void setScreenData(Hashtable arrData, byte requestCode) {

		// check 0: country list response, check 4: state list response
		if (check == 0) {
			// Countries are appended, not replaced, so a second country response would list every
			// country twice.
			vctLogin1 = (Vector) arrData.get((byte) 5);
			for (int i = 0; i < vctLogin1.size(); i++) {
				CountryModel m = (CountryModel) vctLogin1.get(i);
				country_list.add(m);
			}
			String[] country_name = new String[country_list.size()];

			for (int i = 0; i < country_list.size(); i++) {
				country_name[i] = country_list.get(i).getCountry_Name();
				// The match ignores case, and defaultCountry then takes the server's spelling: a
				// session value of india becomes India if the list holds India, and cntry_id takes
				// that entry's ID. Without a match, cntry_id stays null.
				if(defaultCountry != null){
					if(defaultCountry.equalsIgnoreCase(country_list.get(i).getCountry_Name())){
						cntry_id =country_list.get(i).getCountry_Id();
						defaultCountry = country_list.get(i).getCountry_Name();
					}
				}
				
			}
			
			runOnUiThread(new Runnable() {

				@Override
				public void run() {
					// Only a matched or session country is shown; the state request that follows
					// uses cntry_id.
					if(defaultCountry != null){
						country_spiner.setText(defaultCountry);
						countryName = defaultCountry;
					}
					blankCountryText = "true";
					if (country_list.size() > 0) {
						// Setting 4 before the request makes the next reply parse as states; the
						// loading dialog is dismissed here and shown again by StateListDetails.
						check = 4;
						State_list.clear();
						countryName = country_spiner.getText().toString();
						dialog.dismis();
						StateListDetails(cntry_id);
						
					} else {
						countryName = country_spiner.getText().toString();
						dialog.dismis();
					}

				}
			});

		}
		if (check == 4) {
			vctLogin2 = (Vector) arrData.get((byte) 4);
			// States are appended, and blankData and state_str end as the ID of the last state, so
			// submitting without a matched state sends that last ID.
			for (int i = 0; i < vctLogin2.size(); i++) {
				StateModel s = (StateModel) vctLogin2.get(i);
				State_list.add(s);
				blankData = State_list.get(i).getStateID();
				state_str = State_list.get(i).getStateID();

			}

			runOnUiThread(new Runnable() {

				@Override
				public void run() {
						// Looks for the state whose name equals statesearch ignoring case; on a
						// match, the spinner, StateName and state_str take it. For example,
						// statesearch Delhi against an entry DELHI shows Delhi. With several
						// matches, the last one wins.
						for(int j=0;j<State_list.size();j++){
							
							defaultState = State_list.get(j).getStateName();
							if(defaultState != null && statesearch != null){
								defaultState.toLowerCase().trim();
								statesearch.toLowerCase().trim();
								if(defaultState.equalsIgnoreCase(statesearch)){
									state_spiner.setText(statesearch);
									StateName = statesearch;
									state_str = State_list.get(j).getStateID();
								}
							}
						}	
				
					dialog.dismis();

				}
			});
		}
	}

	@Override
	public void setScreenMessage(String String) {

	}

	@Override
	public void setScreenData(String arrData) {

		// Plain-string replies only close the loading dialog.
		dialog.dismis();

		runOnUiThread(new Runnable() {

			@Override
			public void run() {

			}
		});

	}

	/**
	 * Shows the countries as a single-choice list with the last choice checked. Tapping a row only
	 * records it and blanks the state field. Done applies it, taking the state list from ht_states
	 * when that country is cached; otherwise it saves the country to the session and requests its
	 * states with check set to 4.
	 */
	final void AlertDialogView(ArrayList<CountryModel> countryList,
			final TextView textEditText, String textstr) {
		final ArrayList<CountryModel> list_Country = countryList;
		final String[] items = new String[countryList.size()];

		for (int i = 0; i < countryList.size(); i++) {
			items[i] = countryList.get(i).getCountry_Name();
		}

		AlertDialog.Builder builder = new AlertDialog.Builder(
				new ContextThemeWrapper(FilterScreen.this,
						R.style.AlertDialogCustom));

		builder.setSingleChoiceItems(items, tempCountryPosition,
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int item) {
						// Tapping the third row, for example, sets both positions to 2 and
						// countryName to that row's name; the state positions reset because the
						// old state rows no longer apply.
						country_position = item;
						tempCountryPosition = item;
						countryName = items[item]; 
						blankCountryText = "true";
						state_spiner.setText("");
						statePosition = -1;
						tempStatePosition = -1;
					}
				})
		
				.setPositiveButton("Done",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								if (country_position >= 0) {
									ArrayList<StateModel> ht_Countries = ht_states.get(list_Country.get(
											country_position).getCountry_Id());
									if (ht_Countries != null) {
										State_list.clear();
										String key = list_Country.get(
												country_position)
												.getCountry_Id();
										// State_list now refers to the cached list object itself.
										State_list = ht_states
												.get(key);
										
										countryName = textEditText.getText().toString();
									} else { 

										check = 4;
										State_list.clear();
										// The chosen name reaches the field only on Done, not when
										// the row is tapped.
										textEditText.setText(countryName);
										session.SaveUserCountry(countryName);
										StateListDetails(list_Country.get(
												country_position)
												.getCountry_Id());
									}
								} else {

									// Done without a tap keeps the field's current text as
									// countryName.
									countryName = textEditText.getText().toString();
								}
							}
						});
		AlertDialog alert = builder.create();
		alert.show();
	}
	
	/**
	 * Same pattern for states: a tap records the row, and Done with a row picked shows it, saves
	 * it to the session as statesearch and sets state_str to that row's ID. This relies on
	 * State_list still being the list the dialog was built from, so the index points at the same
	 * state.
	 */
	final void AlertDialogViewForState(final ArrayList<StateModel> stateList,
			final TextView textEditText, final int countryPosition) {
		final String[] items = new String[stateList.size()];

		for (int i = 0; i < stateList.size(); i++) {
			items[i] = stateList.get(i).getStateName();
		}

		AlertDialog.Builder builder = new AlertDialog.Builder(
				new ContextThemeWrapper(FilterScreen.this,
						R.style.AlertDialogCustom));
		builder.setSingleChoiceItems(items, tempStatePosition,
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int item) {
						StateName = items[item];
						statePosition = item;
					}
				})
				.setPositiveButton("Done", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {

						if (statePosition != -1) {
							if (StateName != null && statePosition != -1) {
								textEditText.setText(StateName);
							}

							statesearch = StateName;
							session.SaveUserSTATE(statesearch);
							state_str = State_list.get(statePosition)
									.getStateID();

							// Remembered so the next opening checks the same row.
							tempStatePosition = statePosition;
						}
					}
				});
		AlertDialog alert = builder.create();
		alert.show();
	}
	
	/**
	 * Forward-geocodes the address text of each BranchModel into at most one point and returns the
	 * points in branch order. Null models, empty text, no geocoder result or an IOException add
	 * nothing, so the result can be shorter than the vector. The vector is also kept in vctLogin.
	 */
	public ArrayList<LatLng> getLoc(Vector v) throws GooglePlayServicesNotAvailableException {
	      ArrayList<LatLng> address = new ArrayList<LatLng>();
	      vctLogin = v;
	      
	      for(int z=0;z<vctLogin.size();z++){
	    	  
	    	  BranchModel m=(BranchModel) vctLogin.get(z);
	    	  if(m != null && m.getAddressText().length()>0){
		    	  String zipCode =m.getAddressText(); 
		        
		                 Geocoder geocoder=new Geocoder(this);
		                 try {
		                          ArrayList<Address> listAddresses=(ArrayList<Address>) geocoder.getFromLocationName(zipCode, 1);
		                          
		                          for( Address a : listAddresses ){
		                               double lati=a.getLatitude();
		                               double longi=a.getLongitude();
		                               LOCATION_SURRREY = new LatLng(lati,longi);
		                               address.add(LOCATION_SURRREY);
		                               }
		                 }
		                           catch (IOException e) {
		                                  e.printStackTrace();      
		                 }
		        MapsInitializer.initialize(this);
	    	  }
	      }
	      return address;
	 }

}
