package com.obvovik.utility;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The one shared "please wait" dialog: showProgressDialog replaces any dialog still showing, and
 * removeDialog dismisses the current one (nothing happens when none is showing). Replies call
 * removeDialog from other threads, so each call works on its own reference.
 */
public class CustomProgressDialog {

	private static ProgressDialog progressDialog;

	public static void showProgressDialog(Context context, String message, boolean cancelable) {
		removeDialog();
		ProgressDialog dialog = new ProgressDialog(context);
		dialog.setMessage(message);
		dialog.setIndeterminate(true);
		dialog.setCancelable(cancelable);
		progressDialog = dialog;
		dialog.show();
	}

	public static void removeDialog() {
		ProgressDialog dialog = progressDialog;
		progressDialog = null;
		if (dialog != null && dialog.isShowing()) {
			try {
				dialog.dismiss();
			} catch (IllegalArgumentException e) {
				// The screen that showed it is gone, and its window with it.
			}
		}
	}
}
