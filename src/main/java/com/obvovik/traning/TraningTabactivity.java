/*
 * Shows training event schedules filtered by the country, state, city and event type passed in the
 * launching Intent. onCreate cleans up those extras and calls getTraningDetails, which sends a
 * request through MainController and shows the loading dialog. The reply arrives in setScreenData,
 * which binds the records to the expandable list through CNTAdapter, or shows a toast when there
 * are none. The check field is shared between the country picker and setScreenData so that a
 * state-list reply is not read as training data. The two picker dialogs write the chosen country
 * name, state name and state id into fields, and latLongAddress saves a geocoded state and country
 * in the session.
 */
package com.obvovik.traning;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obvovik.R;
import com.obvovik.SessionManager;
import com.obvovik.SlidingPanelActivity;
import com.obvovik.SplashActivity;
import com.obvovik.controller.MainController;
import com.obvovik.library.ActionSlideExpandableListView;
import com.obvovik.model.CountryModel;
import com.obvovik.model.StateModel;
import com.obvovik.model.TraningModel;
import com.obvovik.utility.Utility;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

/**
 * Drives the layout, menu icon fields and sliderCheck inherited from SlidingPanelActivity; the
 * OnItemSelectedListener callbacks only print the position.
 */
public class TraningTabactivity extends SlidingPanelActivity implements
		AdapterView.OnItemSelectedListener {

	public ArrayList<CountryModel> country_list = new ArrayList<CountryModel>();
	CNTAdapter adapter, cn_adapter, ndes_adapter, des_adapter, mm_adapter,
			apt_adapter;
	CNTAdapter ac_adapter = null;
	String country_str, state_str;

	/**
	 * onCreate replaces this with the session's saved country, and latLongAddress can overwrite
	 * it.
	 */
	String defaultCountry = "India";
	 private TextView cityname,trainingtypename;
	 String EventType="";
 	 String EventName="";
 	 static String defaultCountryName;
	/**
	 * Index of the country last tapped in AlertDialogView. It stays -1 until a tap, and in that
	 * case Done takes countryName back from the text view.
	 */
	int country_position = -1;
	String CityName, StateName;
	public ArrayList<TraningModel> cn_list = new ArrayList<TraningModel>();
	public ArrayList<TraningModel> ndes_list = new ArrayList<TraningModel>();
	public ArrayList<TraningModel> des_list = new ArrayList<TraningModel>();
	public ArrayList<TraningModel> mm_list = new ArrayList<TraningModel>();
	public ArrayList<TraningModel> apt_list = new ArrayList<TraningModel>();
	public ArrayList<TraningModel> ac_list = new ArrayList<TraningModel>();
	public ArrayList<TraningModel> blank_list = new ArrayList<TraningModel>();
	public ArrayList<TraningModel> backuplist = new ArrayList<TraningModel>();
	public ArrayList<StateModel> State_list = new ArrayList<StateModel>();
	

	private Hashtable<String, ArrayList<StateModel>> ht_states;

	ActionSlideExpandableListView list = null;
	private ShowLoading dialog;
	SessionManager session;
	String blankCountryText, blankTap, blankData;
	/**
	 * Gates setScreenData. Starting at 1 means the first training reply is handled as a list.
	 */
	int check = 1;
	/**
	 * vctLogin holds the Vector from the last training reply; CNTAdapter stores this same
	 * reference as its _list.
	 */
	Vector vctLogin,vctLogin1,vctLogin2,vctLogin11;
	ArrayList<StateModel> vct_states = new ArrayList<StateModel>();
	TextView textvie1, textvie2, textvie3, textview4, textview5;
	LinearLayout traning_layout;
	LinearLayout filter_layout;
	int x = 0;
	/**
	 * onCreate overwrites this from the session. latLongAddress and the state picker assign it,
	 * and setScreenData saves it back to the session.
	 */
	String statesearch = "Delhi";
	private int index = -1;

	private boolean b = false;
	String defaultState = null;
	/**
	 * Passed to setSingleChoiceItems as the checked index, so reopening the picker preselects the
	 * last tapped country; -1 preselects nothing.
	 */
	private int tempCountryPosition = -1; // save position in dialog box
	private int tempStatePosition = -1; // save position in dialog box
	static String countryName;
	/**
	 * Index tapped in the state picker; -1 until a tap, and Done only looks up a state id when it
	 * is 0 or more.
	 */
	private int statePosition = -1;
	/**
	 * Comes from the "cityname" extra. When it is non-empty, list rows show the venue instead of
	 * the city.
	 */
	private String cityName = null;

	TextView norecordFound;
	RelativeLayout layout_list;
	ListView listview;
	TextView training_header_text;
	private LinearLayout rightlayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The two-argument super call hands this screen's layout id to SlidingPanelActivity before
		// the views below are looked up.
		super.onCreate(savedInstanceState, R.layout.single_expandable_list);

		filter_layout = (LinearLayout) findViewById(R.id.filter_layout);
		traning_layout = (LinearLayout) findViewById(R.id.traning_layout);
	
		cityname = (TextView) findViewById(R.id.cityname);
		trainingtypename = (TextView) findViewById(R.id.trainingtypename);
		cityname.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		trainingtypename.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		rightlayout = (LinearLayout) findViewById(R.id.rightlayout);

		dialog = new ShowLoading();

		norecordFound = (TextView) findViewById(R.id.norecord_found);
		ht_states = new Hashtable<String, ArrayList<StateModel>>();

		session = new SessionManager(getApplicationContext());
		// Session values replace the field defaults; latLongAddress writes both of these keys, and
		// setScreenData rewrites the state.
		statesearch = session.GetUserSTATE();
		defaultCountry = session.GetUserCountry();
		
		state_str = getIntent().getStringExtra("StateID") ;
		countryName = getIntent().getStringExtra("countryName") ;
		cityName = getIntent().getStringExtra("cityname") ;
		EventType = getIntent().getStringExtra("trainingtype");
		EventName = getIntent().getStringExtra("trainingName");
		// Hashtable rejects null values, so these filters become empty strings before
		// getTraningDetails puts them into its request table.
		if(countryName=="" || countryName==null){
			countryName="";
		}
		if(state_str=="" || state_str==null){
			state_str="";
		}
		if(cityName==null){
			cityName="";
		}
		
		// Starts the training request with the four filters; setScreenData receives the reply.
		getTraningDetails(countryName, EventType, state_str, cityName);
		 
		TextView trainee_date = (TextView) findViewById(R.id.trainee_date);
		TextView trainee_time = (TextView) findViewById(R.id.trainee_time);

		layout_list = (RelativeLayout) findViewById(R.id.list_1);
		training_header_text = (TextView) findViewById(R.id.training_header_text);
		training_header_text.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));

		list = (ActionSlideExpandableListView) findViewById(R.id.list);
		ImageView listexpend_btn = (ImageView) findViewById(R.id.listexpend_btn);
		ImageView listclose_expend_btn = (ImageView) findViewById(R.id.listclose_expend_btn);

		
		norecordFound.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		
		// sliderCheck 4 marks training as the current menu entry, so only its icon and bar get the
		// selected drawables while every other entry is reset.
		sliderCheck = 4;

		if (sliderCheck == 4) {
			profi_icon_img.setBackgroundResource(R.drawable.profi_icon);
			contact_icon_img.setBackgroundResource(R.drawable.contact_icon);
			bonus_icon_img.setBackgroundResource(R.drawable.bonus_icon);
			branch_icon_img.setBackgroundResource(R.drawable.branc_icon);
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

		
		
		
		
		// An empty city shows the "All Cities" label; otherwise the given city name is shown.
		if(cityName.equalsIgnoreCase("")){
			cityname.setText("All Cities");
		}else if(cityName!=null && cityName.length()>0){
			cityname.setText(cityName);
		}else{
			rightlayout.setVisibility(View.GONE);
		}
		trainingtypename.setText(EventName);

	
	}

	/**
	 * Cancels any pending controller request, then requests countries with an empty parameter
	 * table under code 13 and shows the loading dialog.
	 */
	private void CountryListDetails() {

		Hashtable ht = new Hashtable();

		MainController controller = new MainController(getApplicationContext(),
				this, "GetCountries_t", (byte) 13);
		controller.RequestCancle();

		controller.RequestService(ht);
		dialog.run();

	}

	/**
	 * Reverse-geocodes SplashActivity's coordinates into the session's state and country, and is
	 * skipped when either coordinate is 0. An IOException saves the Delhi/India defaults, and so
	 * does a geocoder value equal to the string "null". A null admin area or country saves nothing
	 * but leaves the null in the field.
	 */
	public void latLongAddress() {
		Hashtable ht = new Hashtable();

		String queryString = SplashActivity.queryString;

		if (SplashActivity.latitude != 0 && SplashActivity.longitude != 0) {

			double latitude = Double.parseDouble("" + SplashActivity.latitude);
			double longitude = Double.parseDouble("" + SplashActivity.longitude);

			Geocoder geocoder = new Geocoder(getApplicationContext(),
					Locale.getDefault());
			List<Address> addressList = null;
			try {
				// Asks for at most one address; an empty result leaves statesearch and
				// defaultCountry as they were.
				addressList = geocoder.getFromLocation(latitude, longitude, 1);
			} catch (IOException er) {
				er.printStackTrace();
				statesearch = "Delhi";
				defaultCountry = "India";
				session.SaveUserSTATE(statesearch);
				session.SaveUserCountry(defaultCountry);
			}
			System.out.println("Find city : " + statesearch);
			if (addressList != null && addressList.size() > 0) {
				statesearch = addressList.get(0).getAdminArea();
				defaultCountry = addressList.get(0).getCountryName();

				if (statesearch != null && defaultCountry != null) {
					if (!statesearch.equals("null")
							&& !defaultCountry.equals("null")) {
						session.SaveUserSTATE(statesearch);
						session.SaveUserCountry(defaultCountry);
					} else {
						defaultCountry = "India";
						statesearch = "Delhi";
						session.SaveUserSTATE(statesearch);
						session.SaveUserCountry(defaultCountry);
					}
				}

			}

		}

	}

	/**
	 * Cancels any pending request, then requests the states of one country id under code 14.
	 * setScreenData answers code 14 only by resetting check and closing the dialog.
	 */
	private void StateListDetails(String CountryId) {

		Hashtable ht = new Hashtable();

		ht.put("CountryId", CountryId);
		MainController controller = new MainController(getApplicationContext(),
				this, "GetStatesList_t", (byte) 14);

		controller.RequestCancle();
		controller.RequestService(ht);

		dialog.run();
	}

	
	/**
	 * This below function will call the Traning  Event API
	 */
	public void getTraningDetails(String countryname, String event_type, String stateid, String cityname) {
		// Puts the four filters under fixed keys and sends them under code 2. Unlike the country
		// and state calls, it does not cancel earlier requests first; dialog.run shows the loading
		// indicator that setScreenData dismisses.
		Hashtable ht = new Hashtable();
		ht.put("EventType", event_type);
		ht.put("CountryName", countryname);
		ht.put("StateName", stateid);
		ht.put("CityName", cityname);

		MainController controller = new MainController(getApplicationContext(), this, "traningEventSchedules_t", (byte) 2);

		controller.RequestService(ht);
		
		dialog.run();
	}
	
	

	@Override
	public void setScreenData(Hashtable results, byte requestCode) {
		// Only a response arriving while check is 1 is treated as a training list. AlertDialogView
		// sets check to 4 before fetching states; the state response (code 14) only sets check
		// back to 1 and dismisses the loading dialog.
		if (check == 1) {
			// Every reply handled in this branch re-saves the current state to the session.
			if (statesearch != null) {
				session.SaveUserSTATE(statesearch);
			}

			// Training records are read from the results table under the byte key 7 as a Vector of
			// TraningModel. The request code is not checked here, so any reply arriving while
			// check is 1 follows this path.
			vctLogin = (Vector) results.get((byte) 7);
			if (vctLogin.size() != 0) {
				TraningModel detailsModel = (TraningModel) vctLogin.get(0);

				// Posted with runOnUiThread so the adapter is created and attached to the list
				// view on the UI thread.
				runOnUiThread(new Runnable() {

					@Override
					public void run() {
						adapter = new CNTAdapter(getApplicationContext(),
								vctLogin);

						list.setAdapter(adapter);
					}

				});
			} else {
				// An empty Vector only shows a toast; the adapter from any earlier reply stays on
				// the list.
				runOnUiThread(new Runnable() {

					@Override
					public void run() {
						Toast.makeText(getApplicationContext(),
								"Records not availbale.", Toast.LENGTH_SHORT)
								.show();
					}

				});

			}

			dialog.dismis();
		} else if (requestCode == 14) {
			check = 1;
			dialog.dismis();
		}

	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {

		// The selected item is turned into a string, but only the position is printed.
		String selct_date = parent.getItemAtPosition(position).toString();

		System.out.println(position);

	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
	
	/**
	 * This adapter class is used to show the training list in collapsable form
	 * 
	 * 
	 */
	class CNTAdapter extends BaseAdapter {

		/**
		 * The same Vector object as the activity's vctLogin; rows read their models from it by
		 * position.
		 */
		Vector<TraningModel> _list;
		private Context context;

		public CNTAdapter(Context context, Vector<TraningModel> simplelist1) {
			this.context = context;
			_list = simplelist1;
		}

		@Override
		public int getCount() {
			// The row count follows the Vector's size. getItem and getItemId return fixed values,
			// so getView reads _list directly.
			return _list.size();
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			TraningModel detailsModel = (TraningModel) getItem(position);

			LayoutInflater inflateraa = (LayoutInflater) this.context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			if (convertView == null) {
				// Inflate a new row when there is none to reuse.
				convertView = inflateraa.inflate(
						R.layout.expandable_list_item, null);
			}
			TextView training_date_text = (TextView) convertView
					.findViewById(R.id.training_date_text);
			TextView location_text = (TextView) convertView
					.findViewById(R.id.location_text);

			ImageView listexpend_btn = (ImageView) convertView
					.findViewById(R.id.listexpend_btn);
			ImageView listclose_expend_btn = (ImageView) convertView
					.findViewById(R.id.listclose_expend_btn);

			LinearLayout expand = (LinearLayout) convertView
					.findViewById(R.id.expandable);

			RelativeLayout cnt_item = (RelativeLayout) convertView
					.findViewById(R.id.cnt_item);

			TextView trainee_date = (TextView) convertView
					.findViewById(R.id.trainee_date);
			TextView trainee_time = (TextView) convertView
					.findViewById(R.id.trainee_time);
			TextView trainee_venue = (TextView) convertView
					.findViewById(R.id.trainee_venue);
			TextView trainee_city = (TextView) convertView
					.findViewById(R.id.trainee_city);
			TextView trainee_state = (TextView) convertView
					.findViewById(R.id.trainee_state);
			TextView trainee_name = (TextView) convertView
					.findViewById(R.id.trainee_name);

			TextView date = (TextView) convertView.findViewById(R.id.date);
			TextView time = (TextView) convertView.findViewById(R.id.time);
			TextView venue = (TextView) convertView.findViewById(R.id.venue);
			TextView city = (TextView) convertView.findViewById(R.id.city);
			TextView state = (TextView) convertView.findViewById(R.id.state);
			TextView name = (TextView) convertView.findViewById(R.id.name);

			// setting fonts
			date.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
			time.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
			venue.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
			city.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
			state.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
			name.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));

			training_date_text.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
			location_text.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));

			trainee_date.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
			trainee_time.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
			trainee_venue.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
			trainee_city.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
			trainee_state.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
			trainee_name.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));

			// The collapsed row shows the date and one location line. With cityName set that line
			// is the venue; with cityName "" it is the city.
			training_date_text.setText(_list.get(position).getDateText());

			if (cityName != null && cityName.length() > 0) {
				location_text.setText(_list.get(position).getVenueText());
			} else {
				location_text.setText(_list.get(position).getCityTExt());
			}

			// The expandable section repeats the date and adds time, venue, city, state and
			// trainee name from the same model.
			trainee_date.setText(_list.get(position).getDateText());
			trainee_time.setText(_list.get(position).getTimeText());
			trainee_venue.setText(_list.get(position).getVenueText());
			trainee_city.setText(_list.get(position).getCityTExt());
			trainee_state.setText(_list.get(position).getStateTExt());
			trainee_name.setText(_list.get(position).getTraineeText());

			return convertView;
		}

		private class ViewHolder {

		}
	}
	
	/**
	 * Renders each CountryModel by its country name in both the closed spinner and the drop-down.
	 * Each call inflates a new spinner_raw view rather than reusing the view passed in.
	 */
	public class MySpinnerAdapter extends ArrayAdapter<CountryModel> {

		Vector<CountryModel> _list1;

		public MySpinnerAdapter(Context context, int textViewResourceId,
				Vector<CountryModel> objects) {
			super(context, textViewResourceId, objects);
			_list1 = objects;
		}

		@Override
		public View getDropDownView(int position, View cnvtView, ViewGroup prnt) {
			return getCustomView(position, cnvtView, prnt);
		}

		@Override
		public View getView(int pos, View cnvtView, ViewGroup prnt) {
			return getCustomView(pos, cnvtView, prnt);
		}

		public View getCustomView(int position, View convertView,
				ViewGroup parent) {
			LayoutInflater inflater = getLayoutInflater();
			View mySpinner = inflater.inflate(R.layout.spinner_raw, parent,
					false);
			TextView main_text = (TextView) mySpinner
					.findViewById(R.id.country_name);
			main_text.setText(_list1.get(position).getCountry_Name());
			return mySpinner;
		}

	}

	@Override
	public void setScreenData(String results) {
		// String replies only close the loading dialog; the Runnable posted afterwards has an
		// empty body.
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
	 * Country picker. A tap records the index in country_position and tempCountryPosition, and the
	 * name in countryName; Done then shows the name in country_spiner and either uses cached
	 * states or requests them.
	 */
	final void AlertDialogView(final ArrayList<CountryModel> list,
			final TextView country_spiner, String country_ids) {
		
		// itemNames keeps the order of list, so a dialog position maps straight back to its
		// CountryModel.
		final String itemNames[] = new String[list.size()];
		for (int i = 0; i < list.size(); i++) {
			itemNames[i] = list.get(i).getCountry_Name();
		}

		AlertDialog.Builder builder = new AlertDialog.Builder(
				new ContextThemeWrapper(this, R.style.AlertDialogCustom));
		builder.setSingleChoiceItems(itemNames,
				tempCountryPosition, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int position) {
						country_position = position;
						tempCountryPosition = position;
						countryName = itemNames[position];
						blankCountryText = "true";
					}
				});

		builder.setPositiveButton("Done",
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						if (country_position >= 0) {

							// ht_states caches state lists by country id. On a hit, State_list is
							// replaced by the cached list and no request is sent.
							if (ht_states.get(list.get(country_position)
									.getCountry_Id()) != null) {
								State_list.clear();

								String ss = list.get(country_position)
										.getCountry_Id();

								State_list = ht_states.get(ss);
								// On the cached path the text view shows the tapped country.
								country_spiner.setText(countryName);

							} else {
								check = 4;
								State_list.clear();

								country_spiner.setText(countryName);
								// States are requested by the country's id rather than its
								// displayed name.
								StateListDetails(list.get(country_position)
										.getCountry_Id());

							}

						} else {
							countryName = country_spiner.getText().toString();
						}

					}
				});
		AlertDialog alert = builder.create();
		alert.show();
	}

	/**
	 * State picker. A tap stores the state name and index. Done writes the name to txtview, copies
	 * it into statesearch and, for a valid index, stores that state's id in state_str.
	 */
	final void AlertDialogViewForState(final ArrayList<StateModel> list,
			final TextView txtview, int for_pin) {
		
		
		final String itemNames[] = new String[list.size()];
		for (int i = 0; i < list.size(); i++) {
			{
				itemNames[i] = list.get(i).getStateName();
			}
			
		}

		AlertDialog.Builder builder = new AlertDialog.Builder(
				new ContextThemeWrapper(this, R.style.AlertDialogCustom));
		// tempStatePosition changes only on Done, so a dismissed dialog reopens with the previous
		// preselection.
		builder.setSingleChoiceItems(itemNames, tempStatePosition,
		new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int position) {
				StateName=itemNames[position];
				statePosition = position;
				
		}
		}); 
		
		builder.setPositiveButton("Done", new DialogInterface.OnClickListener() 
		{

			@Override
			public void onClick(DialogInterface dialog, int which) {
				
				if (StateName != null) {
					txtview.setText(StateName);
				}
				// If Done is pressed before any tap and no state was picked earlier, statesearch
				// becomes null here.
				statesearch = StateName;

				/*
				 *  Saving this data in global variable
				 *  
				 */
				if (statePosition >= 0) {
					// The index is applied to State_list, not to the list argument, so both must
					// hold the same states in the same order.
					state_str= State_list.get(statePosition).getStateID();
					tempStatePosition = statePosition;
				}
				
			}
		});
		
		AlertDialog alert = builder.create();
		alert.show();

	}

}
