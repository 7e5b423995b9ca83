/*
 * Requests the logged-in trainer's approved trainings when the screen opens. Once the controller
 * answers through one of the setScreenData methods, it shows them in the list or shows the
 * no-record text.
 */
package com.obvovik.trainermodule;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.obvovik.R;
import com.obvovik.SessionManager;
import com.obvovik.SlidingPanelActivity;
import com.obvovik.controller.MainController;
import com.obvovik.model.MyTrainingsModel;

import java.util.Hashtable;
import java.util.Vector;

/**
 * The trainer's approved trainings, requested as MyTrainingActivity requests a status tab and
 * shown with ApprovedTrainingsAdapter.
 */
public class TrainerFormActivity extends SlidingPanelActivity {

	private ShowLoading dialog;
	private ListView approved_training_list;
	private TextView no_record;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState, R.layout.tr_trainer_form);
		approved_training_list = (ListView) findViewById(R.id.approved_training_list);
		no_record = (TextView) findViewById(R.id.no_record);
		dialog = new ShowLoading();

		Hashtable<String, String> request = new Hashtable<String, String>();
		request.put("TrainerId", new SessionManager(getApplicationContext()).GetUserID());
		request.put("TrainingStatus", "Approved");
		// Only the trainer and the status narrow the search; the other filters go as empty
		// strings.
		request.put("CountryId", "");
		request.put("StateID", "");
		request.put("CityId", "");
		request.put("YearMonth", "");
		new MainController(getApplicationContext(), this,
				"trGetAllTrainingsDetails_t", (byte) 29).RequestService(request);
		// Shown after the request is sent; each setScreenData dismisses it.
		dialog.run();
	}

	@SuppressWarnings("unchecked")
	@Override
	public void setScreenData(Hashtable dataHash, byte requestCode) {
		dialog.dismis();
		// The key must be the Byte 0, because an Integer 0 would not match a Byte key in the
		// Hashtable.
		final Vector<MyTrainingsModel> approved = (Vector<MyTrainingsModel>) dataHash.get((byte) 0);
		// Views are changed only on the UI thread, whichever thread delivers the reply.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				boolean empty = approved == null || approved.size() == 0;
				no_record.setVisibility(empty ? View.VISIBLE : View.GONE);
				// On an empty reply the list keeps any adapter it already had.
				if (!empty) {
					approved_training_list.setAdapter(new ApprovedTrainingsAdapter(TrainerFormActivity.this, approved));
				}
			}
		});
	}

	@Override
	public void setScreenData(String data) {
		dialog.dismis();
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				no_record.setVisibility(View.VISIBLE);
			}
		});
	}
}
