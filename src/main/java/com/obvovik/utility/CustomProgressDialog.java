package com.obvovik.utility;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The one shared "please wait" dialog: showProgressDialog replaces any dialog still showing, and
 * removeDialog dismisses the current one (nothing happens when none is showing).
 */
public class CustomProgressDialog {

	private static ProgressDialog progressDialog;

	public static void showProgressDialog(Context context, String message, boolean cancelable) {
		removeDialog();
		progressDialog = new ProgressDialog(context);
		progressDialog.setMessage(message);
		progressDialog.setIndeterminate(true);
		progressDialog.setCancelable(cancelable);
		progressDialog.show();
	}

	public static void removeDialog() {
		if (progressDialog != null) {
			if (progressDialog.isShowing()) {
				progressDialog.dismiss();
			}
			progressDialog = null;
		}
	}
}
