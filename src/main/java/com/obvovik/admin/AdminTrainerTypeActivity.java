/*
 * Admin screen that lists trainer types and opens the add form from a button. Each row shows the
 * type's code, its name, the codes of its selected training types and a delete button. The list is
 * requested in onResume. A delete sends its own request, and when its answer comes the list is
 * requested again. Both replies arrive at setScreenData, which tells them apart by the request
 * type. A progress dialog is shown with each request and removed on each reply.
 */
package com.obvovik.admin;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.obvovik.R;
import com.obvovik.controller.MainController;
import com.obvovik.model.AdminDeleteTrainerModel;
import com.obvovik.model.AdminTrainerTypeModel;
import com.obvovik.model.AdminTraningType;
import com.obvovik.utility.Constant;
import com.obvovik.utility.CustomProgressDialog;
import com.obvovik.utility.Utility;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Admin screen that lists the trainer types with the codes of their training types, lets each row
 * delete its type and opens the add form.
 */
public class AdminTrainerTypeActivity extends SlidingPanelAdminActivity {

	private ListView admin_trainertype_list = null;
	/**
	 * The last list reply; the adapter holds this same Vector.
	 */
	Vector vectorData;

	public void onCreate(Bundle bundle) {
		// Value 4 marks Trainer Type as the selected slider entry; the panel highlights it.
		sliderCheck = 4;
		super.onCreate(bundle, R.layout.activity_trainer_type_admin);

		admin_trainertype_list = (ListView) findViewById(R.id.admin_trainertype_list);
		TextView trainer_header_text = (TextView) findViewById(R.id.trainer_header_text);
		trainer_header_text.setTypeface(Utility.setRobotoCondensed_Bold(getApplicationContext()));

		Button addTrainerTypeBtn = (Button) findViewById(R.id.addTrainerTypeBtn);
		addTrainerTypeBtn.setTypeface(Utility.setRobotoCondensed_Bold(getApplicationContext()));
		addTrainerTypeBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(getApplicationContext(), AdminAddTrainerTypeForm.class));
			}
		});
	}

	/**
	 * The list is asked for each time the screen shows, so a type added with the form is listed on
	 * coming back.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		if (Utility.isOnline(getApplicationContext())) {
			GetTrainersType();
		} else {
			Constant.showMessage(getApplicationContext(), "Network is not available.");
		}
	}

	/**
	 * Sends no parameters; the reply comes back through setScreenData.
	 */
	public void GetTrainersType() {
		Hashtable ht = new Hashtable();
		new MainController(this.getApplicationContext(), this, "GetTrainersType", Constant.GetTrainersType).RequestService(ht);
		CustomProgressDialog.showProgressDialog(this, "", true);
	}

	public void AdminDeleteTrainerType(String trainerTypeId) {
		Hashtable<String, String> ht = new Hashtable<String, String>();
		ht.put("TrainerTypeId", trainerTypeId);
		ht.put("UserId", "2");
		new MainController(this.getApplicationContext(), this, "AdminDeleteTrainerType", Constant.AdminDeleteTrainerType).RequestService(ht);
		CustomProgressDialog.showProgressDialog(this, "", true);
	}

	@Override
	public void setScreenData(final Hashtable hashResult, byte requestType) {
		// Any request type other than AdminDeleteTrainerType is read as the list reply further
		// down.
		if (requestType == Constant.AdminDeleteTrainerType) {
			// The delete's answer is shown and the list is asked for again.
			final Vector rows = (Vector) hashResult.get(AdminDeleteTrainerModel.NEWDATESET);
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					CustomProgressDialog.removeDialog();
					// Only the first row's result text is shown. An empty or missing table shows
					// nothing, but the list is still reloaded.
					if (rows != null && rows.size() > 0) {
						Constant.showMessage(getApplicationContext(), ((AdminDeleteTrainerModel) rows.get(0)).getResult());
					}
					// Reloading from here runs on the UI thread and does not check the network,
					// unlike the calls from onResume and the delete button.
					GetTrainersType();
				}
			});
			return;
		}
		vectorData = (Vector) hashResult.get(AdminTrainerTypeModel.TABLE);
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				CustomProgressDialog.removeDialog();
				admin_trainertype_list.setAdapter(new TrainerTypeAdapter(vectorData));
				// The adapter is set before the empty check, so an empty reply first clears the
				// list and then shows the toast.
				if (vectorData.size() == 0) {
					Toast.makeText(getApplicationContext(), "No Record Is available !", Toast.LENGTH_SHORT).show();
				}
			}
		});
	}

	/**
	 * One row a trainer type: its code, its name, the codes of its selected training types and a
	 * delete button.
	 */
	private class TrainerTypeAdapter extends BaseAdapter {

		/**
		 * The same Vector the activity keeps in vectorData, not a copy.
		 */
		Vector<AdminTrainerTypeModel> _list;

		public TrainerTypeAdapter(Vector<AdminTrainerTypeModel> vectorData) {
			_list = vectorData;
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
			View view = convertView;
			// A recycled row keeps its old views, so every text and the delete listener are set
			// again below and nothing from an earlier row stays.
			if (convertView == null) {
				view = getLayoutInflater().inflate(R.layout.trainer_type_cell, null);
			}
			final AdminTrainerTypeModel trainerType = _list.get(position);
			String trainings = "";
			// Joins the codes of the training types whose isSelected is "true" in any case. For
			// example, A "true", B "false" and C "TRUE" give "A, C".
			for (AdminTraningType type : trainerType.getTrainingData()) {
				if ("true".equalsIgnoreCase(type.getIsSelected())) {
					trainings += (trainings.length() == 0 ? "" : ", ") + type.getTrainingTypeCode();
				}
			}
			((TextView) view.findViewById(R.id.trainerType_code)).setText(trainerType.getTrainerTypeCode());
			((TextView) view.findViewById(R.id.trainerType_name)).setText(trainerType.getTrainerTypeName());
			((TextView) view.findViewById(R.id.trainerType_trainings)).setText(trainings);
			view.findViewById(R.id.trainerType_deleteBtn).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (Utility.isOnline(getApplicationContext())) {
						// The id is taken from this row's model when tapped, and the request goes
						// out only when online.
						AdminDeleteTrainerType(trainerType.getTrainerTypeId());
					} else {
						Constant.showMessage(getApplicationContext(), "Network is not available.");
					}
				}
			});
			return view;
		}
	}
}
