/*
 * Asks the server for the branches of the state passed in the StateID extra and shows a loading
 * dialog while the request runs. When the reply arrives, it fills the list with one three-line row
 * per branch: name, address and contact number.
 */
package com.obvovik;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.obvovik.controller.MainController;
import com.obvovik.model.BranchModel;
import com.obvovik.utility.Constant;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Branch locator: the branches of the state that FilterScreen hands on as "StateID".
 */
public class BranchActivity extends SlidingPanelMapActivity {

	private ShowLoading dialog;
	private ListView branch_list;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState, R.layout.activity_branch);
		branch_list = (ListView) findViewById(R.id.branch_list);
		dialog = new ShowLoading();

		Hashtable<String, Object> ht = new Hashtable<String, Object>();
		String stateId = getIntent().getStringExtra("StateID");
		// A missing extra is sent as an empty StateID rather than left out of the request.
		ht.put("StateID", stateId == null ? "" : stateId);
		ht.put("BranchType", "");
		new MainController(getApplicationContext(), this, "GetBranchDetails_t",
				Constant.GET_BRANCHDETAILS).RequestService(ht);
		dialog.run();
	}

	@Override
	public void setScreenData(Hashtable controllerEvent, byte status) {
		dialog.dismis();
		Vector branches = (Vector) controllerEvent.get(BranchModel.TABLE);
		final ArrayList<String> rows = new ArrayList<String>();
		// A reply without the branch table gives no rows, so the not-found message shows and the
		// list is set to an empty adapter.
		for (int i = 0; branches != null && i < branches.size(); i++) {
			BranchModel branch = (BranchModel) branches.get(i);
			rows.add(branch.getNameText() + "\n" + branch.getAddressText() + "\n" + branch.getContactNumber());
		}
		// Rows are built on whatever thread calls setScreenData; only the message and the adapter
		// are set on the UI thread.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (rows.isEmpty()) {
					Constant.showMessage(getApplicationContext(), Constant.MSG_RECORD_NOT_FOUND);
				}
				branch_list.setAdapter(new ArrayAdapter<String>(BranchActivity.this,
						android.R.layout.simple_list_item_1, rows));
			}
		});
	}

	@Override
	public void setScreenData(String data) {
		// A plain string reply only closes the dialog and leaves the list as it was.
		dialog.dismis();
	}
}
