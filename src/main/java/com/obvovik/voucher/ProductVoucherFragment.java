/*
 * Lists the distributor's product vouchers with the same request and callback flow as the bonus
 * pay screen. It calls GetProductVoucher_t instead and binds BonusPayAdapter with type
 * "product_voucher", which hides the amount row. A NoRecordFound view takes turns with the list: a
 * non-empty result shows the list and hides the view, and an empty one shows the view along with a
 * toast. A string response only removes the progress dialog.
 */
package com.obvovik.voucher;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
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

public class ProductVoucherFragment extends Fragment implements
		DisplableInterface {

	private ActionSlideExpandableListView boucher_list = null;
	private BonusPayAdapter adapter;
	private TextView NoRecordFound;
	Vector<VoucherModel> vectorData;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.product_voucher_fragment,
				container, false);

		NoRecordFound = (TextView) view.findViewById(R.id.NoRecordFound);

		boucher_list = (ActionSlideExpandableListView) view
				.findViewById(R.id.tr_mytraning_list);

		// When offline, no request is sent, so the progress dialog is never shown and the list
		// stays empty.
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
				"GetProductVoucher_t", Constant.GET_PRODUCT_VOUCHER);
		controller.RequestService(objVoucher);
		CustomProgressDialog.showProgressDialog(getActivity(), "", true);

	}

	@Override
	public void setScreenData(final Hashtable hashtable, byte method) {
		// Checked first because a detached fragment has no activity to run UI work on; the dialog
		// is still removed.
		if (getActivity() == null) {
			CustomProgressDialog.removeDialog();
			return;
		}

		// The result vector is read under the Byte key 8, the same key the bonus pay screen uses.
		vectorData = (Vector<VoucherModel>) hashtable
				.get((byte) 8);

		if (vectorData.size() != 0) {
			getActivity().runOnUiThread(new Runnable() {

				@Override
				public void run() {

					// Visibility is set both ways on each result, so a list that follows an
					// earlier empty result hides the message again.
					boucher_list.setVisibility(View.VISIBLE);
					NoRecordFound.setVisibility(View.GONE);
					adapter = new BonusPayAdapter(getActivity(), vectorData,
							"product_voucher");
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
			NoRecordFound.setVisibility(View.VISIBLE);
			CustomProgressDialog.removeDialog();
			Toast.makeText(getActivity(), "No Record Is available !",

			Toast.LENGTH_SHORT).show();
		}

	}

	@Override
	public void setScreenData(String requestString) {
		CustomProgressDialog.removeDialog();
	}

	@Override
	public void setScreenMessage(String message) {

	}
}
