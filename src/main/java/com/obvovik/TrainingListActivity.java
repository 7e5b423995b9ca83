/*
 * Lists the training types fetched from the server and opens the next screen for the type tapped.
 * onCreate marks the training entry in the side menu, sends "trGetAllTrainingTypesList" with
 * command 66 and no parameters, and shows a loading dialog. For command 66, setScreenData appends
 * each TrainingModel from the Vector under byte key 6 to Contact_list. Both the ContactAdapter and
 * the item-click handler read that list by position. A tap is routed by the model's isFilter flag,
 * either straight to TraningTabactivity or to FilterScreenForTraining.
 */
package com.obvovik;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.obvovik.controller.MainController;
import com.obvovik.model.ContactNumbersModel;
import com.obvovik.model.TrainingModel;
import com.obvovik.traning.TraningTabactivity;
import com.obvovik.utility.Utility;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Vector;

public class TrainingListActivity extends SlidingPanelActivity {
	ListView listview;
	ArrayAdapter<String> adapter1;

	/**
	 * Shared by reference with ContactAdapter, so a click position indexes the same model the row
	 * displays.
	 */
	public ArrayList<TrainingModel> Contact_list = new ArrayList<TrainingModel>();
	ContactAdapter adapter = null;
	String headofficenumber_text, tollfreenumber_text, headoff, tollfree;
	public ArrayList<ContactNumbersModel> CONTACTNUMBER_list = new ArrayList<ContactNumbersModel>();
	private ShowLoading dialog;
	private Vector vectorData;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState, R.layout.activity_traininglist);
		listview = (ListView) findViewById(R.id.contact_list);
		dialog = new ShowLoading();
		// The value is assigned just before the test, so the branch always runs. It highlights the
		// training row and resets the other menu rows to menu_bar.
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
			
			downline_menu_img.setBackgroundResource(R.drawable.smalldownline);
			point_menu_img .setBackgroundResource(R.drawable.smalpoint);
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
		// The loading dialog must exist before this call, because the request method calls
		// dialog.run().
		getTrainingListDetails();
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> myAdapter, View myView, int myItemInt, long mylng) {

				// The click position indexes Contact_list directly. This works because the adapter
				// is backed by that same list.
				getTrainingList(Contact_list.get(myItemInt).getIsFilter(), Contact_list.get(myItemInt));
			}
		});
	}

	/** Requests the list of training types **/
	private void getTrainingListDetails() {

		/* MainController authentication */
		Hashtable hashTable = new Hashtable<Object, Object>();
		// No parameters are sent. Command 66 is the value setScreenData checks before parsing.
		MainController authentication = new MainController(getApplicationContext(), this, "trGetAllTrainingTypesList", (byte) 66);
		authentication.RequestService(hashTable);
		dialog.run();
	}
	/**
	 * With isFilter 0 the details screen opens at once; with 1 the filter screen opens first. Any
	 * other value does nothing.
	 */
	private void getTrainingList(int isFilter, TrainingModel trModel) {
		if (isFilter == 0) {
			Intent traning_details_screen = new Intent(getApplicationContext(), TraningTabactivity.class);
			traning_details_screen.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			// State, country and city are passed empty, so no location is chosen; only the type
			// code and name identify the selection.
			traning_details_screen.putExtra("StateID", "");
			traning_details_screen.putExtra("countryName", "");
			traning_details_screen.putExtra("cityname", "");
			traning_details_screen.putExtra("trainingtype", trModel.getTrainingTypeCode());
			traning_details_screen.putExtra("trainingName", trModel.getTrainingTypeName());
			startActivity(traning_details_screen);

		} else if (isFilter == 1) {

			Intent traning_details_screen = new Intent(getApplicationContext(), FilterScreenForTraining.class);
			traning_details_screen.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			// SCREEN "TRAINING" and the int isCityShow 0 are the extras the filter screen
			// receives, along with the training type.
			traning_details_screen.putExtra("SCREEN", "TRAINING");
			traning_details_screen.putExtra("isCityShow", 0);
			traning_details_screen.putExtra("trainingtype", trModel.getTrainingTypeCode());
			traning_details_screen.putExtra("trainingName", trModel.getTrainingTypeName());
			startActivity(traning_details_screen);
		}
	}

	/**
	 * Adapter over the shared list of TrainingModel rows. Each row shows only the type name.
	 */
	class ContactAdapter extends BaseAdapter {
		private Context context;
		ArrayList<TrainingModel> contact_list;

		public ContactAdapter(Context context, ArrayList<TrainingModel> contact_list) {
			this.context = context;
			this.contact_list = contact_list;
		}

		@Override
		public int getCount() {
			return contact_list.size();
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

			LayoutInflater inflator = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			if (convertView == null) {
				// A recycled row is reused; a new one is inflated without a parent only when none
				// is passed in.
				convertView = inflator.inflate(R.layout.contact_single_item, null);
			}
			// set the values to layout
			TextView contact_tittle_text = (TextView) convertView.findViewById(R.id.contact_tittle_text);

			contact_tittle_text.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));

			contact_tittle_text.setText(contact_list.get(position).getTrainingTypeName());

			return convertView;
		}
	}
	@Override
	public void setScreenData(Hashtable data, byte command) {
		// Other commands skip parsing but still reach the dialog dismissal below.
		if (command == 66) {
			vectorData = new Vector();
			// The new Vector is replaced at once by the response value, read under the autoboxed
			// Byte key 6.
			vectorData = (Vector) data.get((byte) 6);
			// Rows are appended without clearing the list, so a second response adds its rows
			// after the existing ones.
			for (int i = 0; i < vectorData.size(); i++) {
				TrainingModel model = (TrainingModel) vectorData.get(i);
				Contact_list.add(model);
			}
			// An empty result leaves the list view as it was; only the dialog is dismissed.
			if (vectorData.size() != 0) {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// A new adapter is created for each response but wraps the same
						// Contact_list.
						adapter = new ContactAdapter(getApplicationContext(), Contact_list);
						listview.setAdapter(adapter);
					}
				});
			} 
		} 
		// Runs on the calling thread, possibly before the posted Runnable binds the adapter.
		dialog.dismis();
	}
	@Override
	public void setScreenData(String errorMsg) {
		dialog.dismis();
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
			}
		});
	}
	/**
	 * Progress messages are ignored on this screen.
	 */
	@Override
	public void setScreenMessage(String progressMSg) {
	}
}
