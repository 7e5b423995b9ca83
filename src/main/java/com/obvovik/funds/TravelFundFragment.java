/*
 * Inflates a layout of fund labels and values, sets their fonts and, when the device is online,
 * asks MainController for travel fund records for the distributor id held in SlidingPanelActivity
 * while a progress dialog shows. The records arrive in setScreenData(Hashtable, byte) as a Vector
 * under key 6 and are appended to fun_list. The first record fills the value views on the UI
 * thread; with no records, a toast appears instead. Tapping the collapsed details layout sends
 * fun_list to ViewFundDetailsActivity once it holds records. The String callback removes the
 * dialog and shows the same toast.
 */
package com.obvovik.funds;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obvovik.DisplableInterface;
import com.obvovik.R;
import com.obvovik.SlidingPanelActivity;
import com.obvovik.controller.MainController;
import com.obvovik.model.FundsModel;
import com.obvovik.utility.CustomProgressDialog;
import com.obvovik.utility.Utility;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Fragment in the Wallet container for getting Travel fund details
 * 
 */
public class TravelFundFragment extends Fragment implements DisplableInterface {
	/**
	 * Label and header views get the bold font and value views the regular one; the value views
	 * are filled from the first record.
	 */
	TextView headerBusinessDate, txtBalance, paidText, newText, remarksText,
			txtOpening, txtPaid, txtNew, txtRemarks, openingValueText,
			balanceText, buttonViewdetails;

	/**
	 * Keeps the last received records Vector, read from key 6 of the response table.
	 */
	private Vector vectorData;
	/**
	 * Holds every record received so far and is the list sent to the details screen.
	 */
	ArrayList<FundsModel> fun_list;
	private FundsFragmentAdapter adapter;
	private RelativeLayout layoutCollapseViewBudgetdetails;

	@Override
	public android.view.View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {

		/**
		 * Getting views referance of fragment_car_fund layout and setting
		 * their fonts
		 */

		View view = inflater.inflate(R.layout.fragment_car_fund, container,
				false);
		headerBusinessDate = (TextView) view
				.findViewById(R.id.txtBusinessDate);
		txtOpening = (TextView) view.findViewById(R.id.txtOpening);
		txtPaid = (TextView) view.findViewById(R.id.txtPaid);
		txtBalance = (TextView) view.findViewById(R.id.txtBalance);
		txtNew = (TextView) view.findViewById(R.id.txtNew);
		txtRemarks = (TextView) view.findViewById(R.id.txtRemarks);

		openingValueText = (TextView) view.findViewById(R.id.openingValueText);
		paidText = (TextView) view.findViewById(R.id.paidText);
		balanceText = (TextView) view.findViewById(R.id.balanceText);
		newText = (TextView) view.findViewById(R.id.newText);
		remarksText = (TextView) view.findViewById(R.id.remarksText);
		buttonViewdetails = (TextView) view.findViewById(R.id.buttonViewdetails);
		buttonViewdetails.setTypeface(Utility
				.setRobotoCondensed_Regular(getActivity()
						.getApplicationContext()));
		headerBusinessDate
				.setTypeface(Utility.setRobotoCondensed_Bold(getActivity()
						.getApplicationContext()));
		layoutCollapseViewBudgetdetails = (RelativeLayout) view
				.findViewById(R.id.layoutCollapseViewBudgetdetails);

		txtOpening.setTypeface(Utility.setRobotoCondensed_Bold(getActivity()
				.getApplicationContext()));
		txtPaid.setTypeface(Utility.setRobotoCondensed_Bold(getActivity()
				.getApplicationContext()));
		txtBalance.setTypeface(Utility.setRobotoCondensed_Bold(getActivity()
				.getApplicationContext()));
		txtNew.setTypeface(Utility.setRobotoCondensed_Bold(getActivity()
				.getApplicationContext()));
		txtRemarks.setTypeface(Utility.setRobotoCondensed_Bold(getActivity()
				.getApplicationContext()));
		openingValueText.setTypeface(Utility
				.setRobotoCondensed_Regular(getActivity()
						.getApplicationContext()));
		paidText.setTypeface(Utility.setRobotoCondensed_Regular(getActivity()
				.getApplicationContext()));
		balanceText.setTypeface(Utility.setRobotoCondensed_Regular(getActivity()
				.getApplicationContext()));
		newText.setTypeface(Utility.setRobotoCondensed_Regular(getActivity()
				.getApplicationContext()));
		remarksText.setTypeface(Utility.setRobotoCondensed_Regular(getActivity()
				.getApplicationContext()));

		// Created before the request starts, so the callback can append to it and the click
		// handler can test its size.
		fun_list = new ArrayList<FundsModel>();

		/**
		 * Request the funds only when a connection is available
		 */
		if (Utility.isOnline(getActivity())) {
			getCarFundData(SlidingPanelActivity.Distributer_id);
		} else {
			Toast.makeText(getActivity(), "No Internet Connection",
					Toast.LENGTH_SHORT).show();
		}

		layoutCollapseViewBudgetdetails.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View clickedView) {
				/**
				 * Get Fund list & Pass to ViewFundDetailsActivity
				 */

				if (fun_list.size() > 0) {

					Intent intent = new Intent(
							getActivity().getApplicationContext(),
							ViewFundDetailsActivity.class);
					// Sent as a Serializable extra under "data", the key ViewFundDetailsActivity
					// reads back.
					intent.putExtra("data", fun_list);
					startActivity(intent);
				}

			}

		});

		return view;
	}

	/*
	 * HTTP request for get Travel Funds
	 */

	private void getCarFundData(String distributerId) {
		// The only request parameter is the distributor id, keyed by the name "DistributorId".
		Hashtable hashtable = new Hashtable();

		hashtable.put("DistributorId", distributerId);

		// Passing this fragment lets results come back through its DisplableInterface methods.
		MainController controller = new MainController(getActivity(), this,
				"GetTravelFunds_t", (byte) 43);
		controller.RequestService(hashtable);
		// Every callback path below removes this dialog.
		CustomProgressDialog.showProgressDialog(getActivity(), "", true);

	}

	/*
	 * call back method for set Travel Funds
	 */
	@Override
	public void setScreenData(Hashtable table, byte requestFor) {
		// The table must hold a Vector of FundsModel under key (byte) 6.
		vectorData = (Vector) table.get((byte) 6);

		for (int i = 0; i < vectorData.size(); i++) {

			FundsModel object = (FundsModel) vectorData.get(i);

			// Records are appended, not replaced, so a second callback would grow the list.
			fun_list.add(object);

		}

		// If the fragment is detached, only the dialog is removed; the records have already been
		// appended.
		if (getActivity() == null) {
			CustomProgressDialog.removeDialog();
			return;
		}
		if (vectorData.size() != 0) {
			// Only the first record drives the summary: with three records, the views show index 0
			// and the other two appear only on the details screen.
			final FundsModel model = (FundsModel) vectorData.get(0);

			// runOnUiThread posts to the main thread, or runs at once when already on it, so the
			// views can be updated from any calling thread.
			getActivity().runOnUiThread(new Runnable() {

				@Override
				public void run() {
					openingValueText.setText(model.getOpening());
					headerBusinessDate.setText(model.getBusinessMonth());
					paidText.setText(model.getPaid());
					balanceText.setText(model.getBalance());
					newText.setText(model.getNewAmount());
					remarksText.setText(model.getRemarks());
					CustomProgressDialog.removeDialog();

				}
			});
		} else {
			getActivity().runOnUiThread(new Runnable() {
				@Override
				public void run() {
					CustomProgressDialog.removeDialog();
					Toast.makeText(getActivity(), "No Record Is available !",
							Toast.LENGTH_SHORT).show();
				}
			});
		}

	}

	@Override
	public void setScreenData(String errorMessage) {
		// The dialog is removed before the null check, so it is dismissed even when the fragment
		// is detached.
		CustomProgressDialog.removeDialog();
		if (getActivity() == null) {
			return;
		}
		getActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(getActivity(), "No Record Is available !",
						Toast.LENGTH_SHORT).show();
			}
		});

	}

	/**
	 * This callback shows nothing.
	 */
	@Override
	public void setScreenMessage(String emptyMsg) {

	}

}
