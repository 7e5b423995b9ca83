package com.obvovik.funds;

import android.os.Bundle;
import android.widget.ListView;

import com.obvovik.R;
import com.obvovik.SlidingPanelActivity;
import com.obvovik.model.FundsModel;

import java.util.ArrayList;

/**
 * Activity launched from TravelFundFragment class for showing details of
 * wallet amount
 * 
 */

public class ViewFundDetailsActivity extends SlidingPanelActivity {
	private ListView fundList;
	private FundsFragmentAdapter adapter;
	private FundsModel object;
	private ArrayList<FundsModel> funList;

	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle, R.layout.fund_details);

		/**
		 * Getting views referance of fund_details
		 */

		fundList = (ListView) findViewById(R.id.detailsList);

		/**
		 * getting Fund list in Arraylist
		 */

		funList = (ArrayList<FundsModel>) getIntent().getSerializableExtra(
				"data");

		/**
		 * attaching fund list to the list view through the adapter
		 */

		adapter = new FundsFragmentAdapter(getApplicationContext(), funList,
				"bonus_pay_boucher");
		// The list comes from the "data" extra that TravelFundFragment puts in the Intent. The
		// adapter gets the key "bonus_pay_boucher" as it stands.
		fundList.setAdapter(adapter);

	}

}
