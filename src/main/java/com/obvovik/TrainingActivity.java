/*
 * Shows a schedule of training events in an expandable list. onCreate marks the training entry as
 * selected in the side menu inherited from SlidingPanelActivity, then getTraningDetails sends a
 * "traningEventSchedules_t" request through MainController with command byte 2 and shows a loading
 * dialog. setScreenData(Hashtable, byte) takes the Vector of TraningModel rows stored under byte
 * key 7, wraps it in a CNTAdapter on the UI thread and dismisses the dialog. The error callback
 * dismisses the dialog and shows the message as a toast. Back navigation returns to HomeActivity
 * instead of finishing normally.
 */
package com.obvovik;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obvovik.controller.MainController;
import com.obvovik.library.ActionSlideExpandableListView;
import com.obvovik.model.TraningModel;
import com.obvovik.utility.Utility;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Vector;

public class TrainingActivity extends SlidingPanelActivity {
	ListView listview;
	ArrayAdapter<String> adapter1;
	private ShowLoading dialog;
	TextView training_header_text;
	/**
	 * Holds the rows from the latest response; the adapter keeps this same Vector reference, not a
	 * copy.
	 */
	Vector vctLogin;
	CNTAdapter adapter = null;
	/**
	 * Default country sent by onCreate; setScreenData declares its own local of the same name, so
	 * this field is never updated.
	 */
	String countryName = "INDIA";

	private ArrayList<TraningModel> arr_trainingModel = new ArrayList<TraningModel>();
	ActionSlideExpandableListView list = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The layout id goes to the base class's two-argument onCreate, so every findViewById
		// below must come after this call.
		super.onCreate(savedInstanceState, R.layout.single_expandable_list);
		// Must exist before getTraningDetails runs, because that method calls dialog.run() and
		// both setScreenData overloads call dismis() on it.
		dialog = new ShowLoading();

		TextView date = (TextView) findViewById(R.id.trainee_date);
		TextView time = (TextView) findViewById(R.id.trainee_time);
		training_header_text = (TextView) findViewById(R.id.training_header_text);
		training_header_text.setTypeface(Utility.setRegularMedium(getApplicationContext()));
		ImageView listExpendBtn = (ImageView) findViewById(R.id.listexpend_btn);
		ImageView listCloseExpendBtn = (ImageView) findViewById(R.id.listclose_expend_btn);
		// sliderCheck is set to 4 just before the test, so this branch always runs. It gives the
		// training row select_bar and select_traning_icon, and every other menu row menu_bar.
		sliderCheck =4;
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
			downline_menu_img.setBackgroundResource(R.drawable.smalldownline);
			point_menu_img.setBackgroundResource(R.drawable.smalpoint);
			tr_My_Trainings_img.setBackgroundResource(R.drawable.tr_mytrainings);
			tr_Request_New_Training_img.setBackgroundResource(R.drawable.tr_requestnewtrainings);
			notification_optionmenu_img.setBackgroundResource(R.drawable.noti_unselected);
			voucher_optionmenu_menu_img.setBackgroundResource(R.drawable.voucher_lefticon);
			profile_menu_layuot.setBackgroundResource(R.drawable.menu_bar);
			bonus_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			branches_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			traning_optionmenu.setBackgroundResource(R.drawable.select_bar);
			news_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			company_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			products_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			feedback_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			contacts_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			downline_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			point_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			tr_My_Trainings.setBackgroundResource(R.drawable.menu_bar);
			tr_Request_New_Training.setBackgroundResource(R.drawable.menu_bar);
			notification_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			voucher_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			funds_optionmenu_menu_img.setBackgroundResource(R.drawable.funds_icon);
			funds_optionmenu.setBackgroundResource(R.drawable.menu_bar);
		}

		getTraningDetails(countryName);

		list = (ActionSlideExpandableListView) findViewById(R.id.list);
		// Clicks on a row's action views reach this listener but are ignored.
		list.setItemActionListener(new ActionSlideExpandableListView.OnActionClickListener() {
			@Override
			public void onClick(View itemView, View clickedView, int position) {
			}
		});
	}
	/**
	 * Builds the request with CountryName from the argument, StateName fixed to "BIHAR" and
	 * CityName empty. The dialog is shown after RequestService returns.
	 */
	public void getTraningDetails(String countryName) {

		/* MainController authentication */
		Hashtable hashTable = new Hashtable<Object, Object>();
		hashTable.put("CountryName", countryName);
		hashTable.put("StateName", "BIHAR");
		hashTable.put("CityName", "");
		MainController authentication = new MainController(getApplicationContext(), this, "traningEventSchedules_t", (byte) 2);
		authentication.RequestService(hashTable);
		dialog.run();
	}

	@Override
	public void setScreenData(Hashtable data, byte command) {
			// The (byte) 7 cast autoboxes to a Byte key, so the lookup matches only if the
			// response was stored under a Byte 7; an Integer 7 key would not match. The command
			// argument is not checked, so any response replaces the rows.
			vctLogin = (Vector) data.get((byte) 7);

		
		// Takes the country from the first row, or "" when the Vector is empty. The value is only
		// printed.
		String countryName = vctLogin.isEmpty() ? "" : ((TraningModel) vctLogin.get(0)).getCountryText();
		System.out.println("AAAAAAAAAAA....."+countryName);

		// The adapter is attached and the dialog dismissed inside a Runnable posted to the UI
		// thread, because views may only be changed there.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				adapter = new CNTAdapter(getApplicationContext(), vctLogin);
				list.setAdapter(adapter);
				dialog.dismis();
			}
		});
	}

	@Override
	public void setScreenData(final String errorMsg) {
		// The dialog is dismissed on the calling thread; only the toast is posted to the UI
		// thread.
		dialog.dismis();
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(TrainingActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
			}
		});
	}

	/**
	 * super.onBackPressed() is not called. Instead HomeActivity is started with
	 * FLAG_ACTIVITY_CLEAR_TOP, which removes the activities above HomeActivity if it is already in
	 * the task.
	 */
	@Override
	public void onBackPressed() {
		Intent homeIntent = new Intent(getApplicationContext(), HomeActivity.class);
		homeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(homeIntent);

	}
	/**
	 * Progress messages are ignored on this screen.
	 */
	@Override
	public void setScreenMessage(String progressMSg) {
	}

	/**
	 * Adapter over the Vector of TraningModel rows. getCount is the Vector's size, and getView
	 * reads each row straight from _list by position rather than through getItem.
	 */
	class CNTAdapter extends BaseAdapter {
		private Context context;
		Vector<TraningModel> _list;

		public CNTAdapter(Context context, Vector<TraningModel> list) {
			this.context = context;
			this._list = list;
		}

		@Override
		public int getCount() {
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
		public View getView(final int position, View convertView, ViewGroup parent) {
			final TraningModel model = (TraningModel) this.getItem(position);
			LayoutInflater inflator = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// A recycled convertView is reused as is; a new one is inflated without a parent only
			// when none is passed in.
			if (convertView == null) {
				convertView = inflator.inflate(R.layout.expandable_list_item, null);
			}
			TextView training_category = (TextView) convertView.findViewById(R.id.training_date_text);
			TextView training_date_text = (TextView) convertView.findViewById(R.id.location_text);
			ImageView list_expend_btn = (ImageView) convertView.findViewById(R.id.listexpend_btn);
			ImageView listclose_expend_btn = (ImageView) convertView.findViewById(R.id.listclose_expend_btn);
			LinearLayout expend_layout = (LinearLayout) convertView.findViewById(R.id.expandable);
			RelativeLayout layout1 = (RelativeLayout) convertView.findViewById(R.id.cnt_item);
			TextView trainee_date = (TextView) convertView.findViewById(R.id.trainee_date);
			TextView trainee_time = (TextView) convertView.findViewById(R.id.trainee_time);
			TextView trainee_venue = (TextView) convertView.findViewById(R.id.trainee_venue);
			TextView trainee_city = (TextView) convertView.findViewById(R.id.trainee_city);
			TextView trainee_state = (TextView) convertView.findViewById(R.id.trainee_state);
			TextView trainee_name = (TextView) convertView.findViewById(R.id.trainee_name);
			
			// The fonts are applied on every bind, because a recycled row may be reused for any
			// position.
			trainee_date.setTypeface(Utility.setRegularFont(getApplicationContext()));
			trainee_time.setTypeface(Utility.setRegularFont(getApplicationContext()));
			trainee_venue.setTypeface(Utility.setRegularFont(getApplicationContext()));
			trainee_city.setTypeface(Utility.setRegularFont(getApplicationContext()));
			trainee_state.setTypeface(Utility.setRegularFont(getApplicationContext()));
			trainee_name.setTypeface(Utility.setRegularFont(getApplicationContext()));


			// The row header shows the date and the city. The expandable part repeats the date and
			// city and adds time, venue, state and trainee.
			training_category.setText(_list.get(position).getDateText());
			
			training_date_text.setText(_list.get(position).getCityTExt());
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
}
