/*
 * Shows the admin's list of trainers in an expandable list. onCreate marks the trainer entry of
 * the inherited sliding menu as selected, looks up the views and calls AdminGetTrainersList. That
 * method sends the request through MainController and shows a loading dialog. setScreenData
 * consumes the reply: it takes the trainer Vector from the response table and, on the UI thread,
 * either binds it to AdminTrainierAdapter or shows a toast, dismissing the dialog in both cases.
 * Each row's details button opens AdminTrainerViewDetails for that row's trainer id.
 */
package com.obvovik.admin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obvovik.R;
import com.obvovik.controller.MainController;
import com.obvovik.library.ActionSlideExpandableListView;
import com.obvovik.model.AdminTrainerListModel;
import com.obvovik.utility.Utility;

import java.util.Hashtable;
import java.util.Vector;

public class AdminTrainerActivity extends SlidingPanelAdminActivity {
	private ActionSlideExpandableListView admin_trainer_list = null;
	private AdminTrainierAdapter aAdminTrainierAdapter = null;
	private ShowLoading dialog;
	private Vector vectorData;
	/**
	 * Gate for setScreenData. AdminGetTrainersList sets it to 0 before each request, and the reply
	 * is only handled while it is 0.
	 */
	private int check=0;
	private TextView traniner_header_text;

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState, R.layout.activity_trainer_admin);
		// With sliderCheck set to 3, the branch below shows the trainer entry's icon and bar as
		// selected and every other menu entry as unselected.
		sliderCheck=3;
		if(sliderCheck==3){
			admin_profile_menu_img.setBackgroundResource(R.drawable.adminprofile_icon);
			alltranings_menu_img.setBackgroundResource(R.drawable.alltraininf_unsselect);
			createtrainer_menu_img.setBackgroundResource(R.drawable.trainer_selected);
			trainerType_menu_img.setBackgroundResource(R.drawable.trainertype_unselectedd);
			trainingType_menu_img.setBackgroundResource(R.drawable.trainingtype_unselected);
			requestNewtraning_menu_img.setBackgroundResource(R.drawable.admin_requestnewtrainings);

			admin_profile_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			alltranings_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			createtrainer_optionmenu.setBackgroundResource(R.drawable.select_bar);
			trainerType_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			trainingType_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			requestNewtraining_optionmenu.setBackgroundResource(R.drawable.menu_bar);
		}
		// The dialog must exist before AdminGetTrainersList runs, because that method calls
		// dialog.run() right after sending the request.
		dialog=new ShowLoading();	
		admin_trainer_list = (ActionSlideExpandableListView) findViewById(R.id.admin_trainer_list);		
		traniner_header_text = (TextView)findViewById(R.id.traning_header_text);
		traniner_header_text.setTypeface(Utility.setRobotoCondensed_Bold(getApplicationContext()));
		// The request is sent last, once the list view and dialog it will use are in place.
		AdminGetTrainersList();
	}


	@Override
	public void setScreenData(Hashtable hs, byte message_type) {
		if(check == 0){
			// The key is cast to byte, so it autoboxes to Byte 18 and only matches keys stored as
			// Byte, not Integer. If nothing is stored under that key, vectorData is null.
			vectorData = (Vector) hs.get((byte) 18);
			if(vectorData.size() != 0)
			{
				runOnUiThread(new Runnable() {
					public void run() {
						aAdminTrainierAdapter = new AdminTrainierAdapter(getApplicationContext(), vectorData);
						admin_trainer_list.setAdapter(aAdminTrainierAdapter);
						dialog.dismis();	
						
					}
				});
			}

			else
			{
				runOnUiThread(new Runnable() {
					public void run() {
						dialog.dismis();
						Toast.makeText(getApplicationContext(), "No Record Is available !", Toast.LENGTH_SHORT).show();
					}
				});

			}
		}		
	}
	/**
	 * Rows are read only by position from _list, since getItem and getItemId return constants.
	 */
	private class AdminTrainierAdapter extends BaseAdapter{
		private Context context;
		Vector<AdminTrainerListModel> _list;

		public AdminTrainierAdapter(Context context, Vector<AdminTrainerListModel> _list) {
			super();
			this.context = context;
			this._list = _list;
		}

		@Override
		public int getCount() {
			
			return _list.size();
		}
		/**
		 * A recycled view is reused, but every child is looked up and every field is rebound on
		 * each call. A reused row therefore shows only this position's data, and its listeners
		 * capture the current position.
		 */
		public View getView(final int position, View view, ViewGroup arg2) {
			if (view == null)
				view = getLayoutInflater().inflate(R.layout.trainer_single_item, null);
			ImageView listexpend_btn = ((ImageView) view.findViewById(R.id.listexpend_btn));
			ImageView listclose_expend_btn = ((ImageView) view.findViewById(R.id.listclose_expend_btn));
			LinearLayout expandable = (LinearLayout) view.findViewById(R.id.expandable);

			TextView tra_id_text= ((TextView) view.findViewById(R.id.tra_id_text));
			TextView tra_Name_text= ((TextView) view.findViewById(R.id.trainerName_text));
			TextView txtTraningtype= ((TextView) view.findViewById(R.id.txttraningtype));
			TextView txtTraningtypeText= ((TextView) view.findViewById(R.id.txttraningtypeText));
			TextView trainer_cityName= ((TextView) view.findViewById(R.id.trainer_cityName));
			TextView trainer_cityNameText= ((TextView) view.findViewById(R.id.trainer_cityNameText));
			TextView dateofJoining= ((TextView) view.findViewById(R.id.dateofJoining));
			TextView dateofJoiningText= ((TextView) view.findViewById(R.id.dateofJoiningText));
			TextView buttonViewdetails= ((TextView) view.findViewById(R.id.buttonViewdetails));
			TextView editdetails= ((TextView) view.findViewById(R.id.editdetails));

			tra_id_text.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
			txtTraningtype.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
			tra_Name_text.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
			txtTraningtypeText.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
			trainer_cityName.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
			trainer_cityNameText.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
			dateofJoining.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
			dateofJoiningText.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
			buttonViewdetails.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
			editdetails.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));

			tra_id_text.setText(_list.get(position).getTrainerId());
			tra_Name_text.setText(_list.get(position).getTrainerName());
			txtTraningtypeText.setText(_list.get(position).getTrainingType());
			trainer_cityNameText.setText(_list.get(position).getCityName());
			dateofJoiningText.setText(_list.get(position).getDateOfJoining());
			buttonViewdetails.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// FLAG_ACTIVITY_CLEAR_TOP: if an AdminTrainerViewDetails is already in the
					// task, the activities above it are cleared and that instance is brought
					// forward instead of a new one being stacked.
					Intent intent = new Intent(getApplicationContext(),AdminTrainerViewDetails.class);
					// The id comes from the row at the position captured when this view was last
					// bound.
					intent.putExtra("TrainerId",_list.get(position).getTrainerId());
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent);
				}
			});
			editdetails.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

				}
			});
			return view;
		}
		@Override
		public Object getItem(int arg0) {
			return null;
		}

		@Override
		public long getItemId(int arg0) {
			return 0;
		}
	}
	/**
	 * Builds a request table whose "trainerText" is a single space and passes it, with the service
	 * name and code 63, to a MainController that is given this activity; setScreenData is the
	 * override that consumes the reply.
	 */
	private void AdminGetTrainersList() {
		check=0;
		Hashtable ht = new Hashtable();
		ht.put("trainerText",(Object)(" "));
		MainController mCont = new MainController(getApplicationContext(), this, "AdminGetTrainersList", (byte) 63);
		mCont.RequestService(ht);
		// Shown after the request goes out. Both branches of setScreenData dismiss it, whether the
		// list has rows or is empty.
		dialog.run();
	}
}
