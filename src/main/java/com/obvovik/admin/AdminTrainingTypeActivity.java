/*
 * Shows the admin's list of training types and lets each row's code and name be edited and saved
 * in place. onCreate marks the training-type menu entry as selected and, when online, requests the
 * list through MainController. Replies are handled in setScreenData, which uses the shared check
 * field to tell a list reply (0) from a save reply (1). A save reply sets frstChk and fetches the
 * list again, so the rebuilt list shows a success toast. Each row's update button checks its two
 * fields and then calls AdminSaveTrainingType.
 */
package com.obvovik.admin;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.obvovik.R;
import com.obvovik.controller.MainController;
import com.obvovik.library.ActionSlideExpandableListView;
import com.obvovik.model.AdminTraningType;
import com.obvovik.utility.Constant;
import com.obvovik.utility.CustomProgressDialog;
import com.obvovik.utility.Utility;

import java.util.Hashtable;
import java.util.Vector;

public class AdminTrainingTypeActivity extends SlidingPanelAdminActivity {

	private ActionSlideExpandableListView admin_traningtype_traning_list = null;
	private AdminTrainingAdapter adminTrainingAdapter = null;
	private TextView traType,traning_header_text;
	Vector vectorData;
	/**
	 * Picks how the next reply is read: 0 means a training-type list, 1 means a save result.
	 * trGetTrainingTypes sets it to 0, and both the update click and AdminSaveTrainingType set it
	 * to 1.
	 */
	private int check = 0;
	/**
	 * Set to true by the first save reply and never cleared, so from then on every list load shows
	 * the update toast.
	 */
	private boolean frstChk = false;

	public void onCreate(Bundle bundle) {
		super.onCreate(bundle, R.layout.activity_training_type_admin);

		// The value 5 stands for the training-type entry; the block below gives that entry its
		// selected icon and bar and gives every other entry its unselected look.
		sliderCheck = 5;

		if (sliderCheck == 5) {
			admin_profile_menu_img
					.setBackgroundResource(R.drawable.adminprofile_icon);
			alltranings_menu_img
					.setBackgroundResource(R.drawable.alltraininf_unsselect);
			createtrainer_menu_img
					.setBackgroundResource(R.drawable.trainer_unselected);
			trainerType_menu_img
					.setBackgroundResource(R.drawable.trainertype_unselectedd);
			trainingType_menu_img
					.setBackgroundResource(R.drawable.trainingtype_selected);
			requestNewtraning_menu_img
					.setBackgroundResource(R.drawable.admin_requestnewtrainings);

			admin_profile_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			alltranings_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			createtrainer_optionmenu
					.setBackgroundResource(R.drawable.menu_bar);
			trainerType_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			trainingType_optionmenu
					.setBackgroundResource(R.drawable.select_bar);
			requestNewtraining_optionmenu
					.setBackgroundResource(R.drawable.menu_bar);

		}

		admin_traningtype_traning_list = (ActionSlideExpandableListView) findViewById(R.id.admin_traningtype_traning_list);
		traType = (TextView)findViewById(R.id.traType);

		traning_header_text = (TextView) findViewById(R.id.traning_header_text);
		traning_header_text.setTypeface(Utility.setRobotoCondensed_Bold(getApplicationContext()));

		// The list is requested only when a connection is available; otherwise only a message is
		// shown and the list stays without an adapter.
		if (Utility.isOnline(getApplicationContext())){
			trGetTrainingTypes();
		}else{
			Constant.showMessage(getApplicationContext(),"Network is not available.");
		}

	}

	/*Training Type*/
	public void trGetTrainingTypes() {
		// Reset before sending so the reply is read as a list, even when this call follows a save.
		check = 0;
		Hashtable ht = new Hashtable();
		// Sent with an empty parameter table under request code 56; the result comes back in
		// setScreenData, which also closes the progress dialog shown below.
		new MainController(this.getApplicationContext(), this,"trGetTrainingTypes_t", (byte) 56).RequestService(ht);
		CustomProgressDialog.showProgressDialog(this, "", true);
	}

	@Override
	public void setScreenData(Hashtable hashResult, byte requestType) {
		if (check==0){
			// The rows are read from key (byte) 5 of the result table and kept in vectorData,
			// which the adapter then uses directly.
			vectorData = (Vector) hashResult.get((byte) 5);
			if (vectorData.size() != 0) {
				// All view and toast work is posted with runOnUiThread.
				this.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if (frstChk==true){
							Toast.makeText(getApplicationContext(),"Successfully updated!", Toast.LENGTH_SHORT).show();
						}
						// A new adapter replaces the old one on every load, so any unsaved text
						// typed in the rows is dropped when the list refreshes.
						adminTrainingAdapter = new AdminTrainingAdapter(
								getApplicationContext(), vectorData);
						admin_traningtype_traning_list.setAdapter(adminTrainingAdapter);
						CustomProgressDialog.removeDialog();
					}
				});
			} else {
				this.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						Toast.makeText(getApplicationContext(),
								"No Record Is available !", Toast.LENGTH_SHORT).show();
						CustomProgressDialog.removeDialog();
					}
				});
			}
		}else if (check==1){
			// Save reply: the list is fetched again, and trGetTrainingTypes sets check back to 0,
			// so the next reply rebuilds the rows.
			frstChk = true;
			trGetTrainingTypes();
			CustomProgressDialog.removeDialog();
		}

	}

	private class AdminTrainingAdapter extends BaseAdapter {

		Vector<AdminTraningType> _list;
		private Context context = null;

		public AdminTrainingAdapter(Context context,
				Vector<AdminTraningType> vectorData) {
			this.context = context;
			_list = vectorData;
		}

		@Override
		public int getCount() {
			return _list.size();
		}

		/**
		 * getItem and getItemId return placeholders; getView reads rows straight from _list by
		 * position instead.
		 */
		@Override
		public Object getItem(int position) {

			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			View view = convertView;
			final EditText tracode_Text,trafull_NameText;
			// A recycled row is reused without inflating, and every child is bound again below, so
			// the row shows the item at its current position.
			if (convertView==null){
				view = getLayoutInflater().inflate(R.layout.option_training_cell, null);
			}
			TextView trainerName, trainerCode;
			ImageView listexpend_btn, listclose_expend_btn;
			LinearLayout mainlayout;
			Button traUpdateBtn;

			listexpend_btn = (ImageView) view.findViewById(R.id.listexpend_btn);
			listclose_expend_btn = (ImageView) view.findViewById(R.id.listclose_expend_btn);

			mainlayout = (LinearLayout) view.findViewById(R.id.expandable);

			trainerCode = (TextView) view.findViewById(R.id.TrainerType_Code);
			trainerName = (TextView) view.findViewById(R.id.TrainerType_Name);
			TextView tracode_Type = (TextView)view.findViewById(R.id.tracode_Type);
			TextView trafull_Name = (TextView)view.findViewById(R.id.trafull_Name);
			tracode_Text = (EditText)view.findViewById(R.id.tracode_Text);
			trafull_NameText = (EditText)view.findViewById(R.id.trafull_NameText);

			ListView trainingoption_first_list = (ListView) view.findViewById(R.id.training_optionfirst_list);
			traUpdateBtn = (Button) view.findViewById(R.id.traUpdateBtn);

			trainerName.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
			trafull_Name.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
			trafull_NameText.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
			traUpdateBtn.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));

			// Cap-words input means each new word typed in the name starts with a capital letter.
			trafull_NameText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
			trainerName.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);


			trainerCode.setText(_list.get(position).getTrainingTypeCode()
					.toUpperCase());
			trainerName.setText(_list.get(position).getTrainingTypeName());

			// The edit field is filled with the uppercased code, so a save sends the uppercase
			// form unless the user changes it.
			tracode_Text.setText(_list.get(position).getTrainingTypeCode().toUpperCase());
			trafull_NameText.setText(_list.get(position).getTrainingTypeName());

			// The listener captures this row's position and its two EditTexts, so a tap saves the
			// values typed in that row.
			traUpdateBtn.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View view) {
					if (Utility.isOnline(getApplicationContext())){
						check = 1;
						String trainingTypeId = _list.get(position).getTrainingTypeId();
						String tracode = tracode_Text.getText().toString();
						String trafullName = trafull_NameText.getText().toString();
						// Both fields must be non-empty. The code is checked first, so if both are
						// empty only the code message appears.
						if (tracode!=null && !tracode.equalsIgnoreCase("")){
							if (trafullName!=null && !trafullName.equalsIgnoreCase("")){
								// The fourth argument is sent as the UserId value.
								AdminSaveTrainingType(trainingTypeId, tracode, trafullName, "2");
							}else {
								Toast.makeText(getApplicationContext(),"Please enter full trainer name! "
										, Toast.LENGTH_SHORT).show();
							}
						}else {
							Toast.makeText(getApplicationContext(),"Please enter trainer code!"
									, Toast.LENGTH_SHORT).show();
						} 
					}else {
						Constant.showMessage(getApplicationContext(),"Network is not available.");
					}
				}
			});


			return view;
		}

	}

	/**
	 * Builds a four-key request (id, code, name, UserId) and sends it under request code 57. It
	 * sets check to 1 so that setScreenData treats the reply as a save and reloads the list.
	 */
	public void AdminSaveTrainingType(String trainingTypeId,String trainingTypeCode,String trainingName,String 	userId) {
		check = 1;
		Hashtable<String, String> ht = new Hashtable<String, String>();
		ht.put("TrainingTypeID", trainingTypeId);
		ht.put("TrainingTypeCode", trainingTypeCode);
		ht.put("TrainingTypeName", trainingName);
		ht.put("UserId", userId);
		new MainController(this.getApplicationContext(), this,"AdminSaveTrainingType", (byte) 57).RequestService(ht);
		CustomProgressDialog.showProgressDialog(this, "",true);
	}
}
