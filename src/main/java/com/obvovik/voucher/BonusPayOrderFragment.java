/*
 * Lists the distributor's bonus pay order vouchers. When the view is created and the device is
 * online, it sends a GetBonusPayOrder_t request through MainController with the distributor id and
 * shows the progress dialog; when offline, it only shows a toast. Results come back through the
 * DisplableInterface callbacks. A non-empty VoucherModel vector is bound to the list through
 * BonusPayAdapter with type "bonus_pay_boucher", while an empty vector or a string response ends
 * with a "No Record" toast.
 */
package com.obvovik.voucher;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.obvovik.DisplableInterface;
import com.obvovik.R;
import com.obvovik.SlidingPanelActivity;
import com.obvovik.controller.MainController;
import com.obvovik.library.ActionSlideExpandableListView;
import com.obvovik.model.VoucherModel;
import com.obvovik.utility.Constant;
import com.obvovik.utility.CustomProgressDialog;
import com.obvovik.utility.Utility;

import java.util.Hashtable;
import java.util.Vector;

public class BonusPayOrderFragment extends Fragment implements
		DisplableInterface {

	private ActionSlideExpandableListView boucher_list = null;
	private BonusPayAdapter adapter;
	Vector<VoucherModel> vectorData;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.expandable_list_layout,
				container, false);

		boucher_list = (ActionSlideExpandableListView) view
				.findViewById(R.id.tr_mytraning_list);

		if (Utility.isOnline(getActivity())) {
			getBoucherData(SlidingPanelActivity.Distributer_id);
		} else {
			Toast.makeText(getActivity(), "No Internet Connection",

			Toast.LENGTH_SHORT).show();
		}

		return view;
	}

	private void getBoucherData(String DistributorId) {
		Hashtable<String, String> objVoucher = new Hashtable<String, String>();
		objVoucher.put("DistributorId", DistributorId);
		MainController controller = new MainController(getActivity(), this,
				"GetBonusPayOrder_t", Constant.GET_BONUS_PAY_ORDER);
		// The request is sent before the dialog is shown, and both setScreenData callbacks remove
		// the dialog.
		controller.RequestService(objVoucher);
		CustomProgressDialog.showProgressDialog(getActivity(), "", true);

	}

	@Override
	public void setScreenData(final Hashtable hashtable, byte method) {
		// A null activity means the fragment is no longer attached. The dialog is still removed so
		// it does not stay on screen.
		if (getActivity() == null) {
			CustomProgressDialog.removeDialog();
			return;
		}

		// The get call autoboxes the key to Byte 8, so a result stored under Integer 8 would not
		// match.
		vectorData = (Vector<VoucherModel>) hashtable
				.get((byte) 8);

		if (vectorData.size() != 0) {
			getActivity().runOnUiThread(new Runnable() {

				@Override
				public void run() {
					adapter = new BonusPayAdapter(getActivity(), vectorData,
							"bonus_pay_boucher");
					boucher_list.setAdapter(adapter);
					adapter.notifyDataSetChanged();
					CustomProgressDialog.removeDialog();
				}
			});
		} else {
			getActivity().runOnUiThread(new Runnable() {

				@Override
				public void run() {

					// List Not Available

				}
			});
			CustomProgressDialog.removeDialog();
			Toast.makeText(getActivity(), "No Record Is available !",

			Toast.LENGTH_SHORT).show();
		}

	}

	@Override
	public void setScreenData(String requestString) {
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

	@Override
	public void setScreenMessage(String message) {

	}
}
