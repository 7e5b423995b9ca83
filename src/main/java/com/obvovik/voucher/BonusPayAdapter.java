/*
 * Supplies rows for a voucher list from a Vector of VoucherModel. Each getView call reuses or
 * inflates a voucher_row_layout, gives every label and value a bold condensed typeface, and copies
 * in the voucher number, status, validity, invoice number and invoice date of the item at that
 * position. The amount row is shown only when the voucher type is not "product_voucher". Two slide
 * animations are loaded with the adapter as their listener, and its listener callbacks are empty.
 */
package com.obvovik.voucher;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvovik.R;
import com.obvovik.model.VoucherModel;
import com.obvovik.utility.Utility;

import java.util.Vector;

public class BonusPayAdapter extends BaseAdapter implements Animation.AnimationListener {
	private Context context;

	private Vector<VoucherModel> _list;
	private Animation bottomUp, upbottom;
	private String voucherType;

	public BonusPayAdapter(Context context, Vector<VoucherModel> _list,
			String voucherType) {

		this.context = context;
		this._list = _list;
		this.voucherType = voucherType;

		bottomUp = AnimationUtils.loadAnimation(context, R.anim.bottom_to_top);
		upbottom = AnimationUtils.loadAnimation(context, R.anim.top_to_bottom);
		bottomUp.setAnimationListener(this);
		upbottom.setAnimationListener(this);

	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		View rowView;

		// Recycled rows are reused as they are, so every field below is set again on each call;
		// leaving one out would show data from another voucher.
		if (convertView == null) {

			rowView = inflater.inflate(R.layout.voucher_row_layout, null);
		} else {
			rowView = convertView;
		}

		RelativeLayout amountLayout = (RelativeLayout) rowView
				.findViewById(R.id.amountLayout);
		TextView txtVoucherNo = (TextView) rowView
				.findViewById(R.id.txtVoucherNo);
		TextView voucherNoText = (TextView) rowView
				.findViewById(R.id.voucherNoText);
		TextView txtAmount = (TextView) rowView.findViewById(R.id.txtAmount);
		TextView txtVoucherStatus = (TextView) rowView
				.findViewById(R.id.txtVoucherStatus);
		TextView txtValid = (TextView) rowView.findViewById(R.id.txtValid);
		TextView txtInvoiceNo = (TextView) rowView
				.findViewById(R.id.txtInvoiceNo);
		TextView txtInvoiceDate = (TextView) rowView
				.findViewById(R.id.txtInvoiceDate);
		TextView amountValueText = (TextView) rowView
				.findViewById(R.id.amountValueText);
		TextView voucherStatusText = (TextView) rowView
				.findViewById(R.id.voucherStatusText);
		TextView validText = (TextView) rowView.findViewById(R.id.validText);
		TextView invoiceNoText = (TextView) rowView
				.findViewById(R.id.invoiceNoText);
		TextView invoiceDateText = (TextView) rowView
				.findViewById(R.id.invoiceDateText);

		txtVoucherNo.setTypeface(Utility.setRobotoCondensed_Bold(context));
		voucherNoText.setTypeface(Utility.setRobotoCondensed_Bold(context));
		txtAmount.setTypeface(Utility.setRobotoCondensed_Bold(context));
		txtVoucherStatus.setTypeface(Utility.setRobotoCondensed_Bold(context));
		txtValid.setTypeface(Utility.setRobotoCondensed_Bold(context));
		txtInvoiceNo.setTypeface(Utility.setRobotoCondensed_Bold(context));
		txtInvoiceDate.setTypeface(Utility.setRobotoCondensed_Bold(context));
		amountValueText.setTypeface(Utility.setRobotoCondensed_Bold(context));
		voucherStatusText
				.setTypeface(Utility.setRobotoCondensed_Bold(context));
		validText.setTypeface(Utility.setRobotoCondensed_Bold(context));
		invoiceNoText.setTypeface(Utility.setRobotoCondensed_Bold(context));
		invoiceDateText.setTypeface(Utility.setRobotoCondensed_Bold(context));

		// Compared ignoring case, so "Product_Voucher" also hides the amount. Any other value,
		// such as "bonus_pay_boucher", shows the row with the item's amount.
		if (voucherType.equalsIgnoreCase("product_voucher")) {
			amountLayout.setVisibility(View.GONE);
		} else {
			amountLayout.setVisibility(View.VISIBLE);
			amountValueText.setText(_list.get(position).getAmount());
		}
		voucherNoText.setText(_list.get(position).getVoucherNo());
		voucherStatusText.setText(_list.get(position).getVoucherStatus());
		validText.setText(_list.get(position).getValidTill());
		invoiceNoText.setText(_list.get(position).getInvoiceNo());
		invoiceDateText.setText(_list.get(position).getInvoiceDate());
		return rowView;
	}

	@Override
	public int getCount() {

		// Reads the live Vector, so the row count follows changes to the list once
		// notifyDataSetChanged is called.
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
	public void onAnimationEnd(Animation animation) {

	}

	@Override
	public void onAnimationRepeat(Animation animation) {

	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

}
