/*
 * Wraps CustomProgressDialog for one activity: run shows a progress dialog with an empty message,
 * and dismis removes it.
 */
package com.obvovik.utility;

import android.app.Activity;
import android.app.ProgressDialog;

public class ShowLoading {
	private Activity _activity;

	ProgressDialog dialog = null;

	public ShowLoading(Activity activit) {
		_activity = activit;

	}

	public void run() {
		CustomProgressDialog.showProgressDialog(_activity, "", true);

	}

	public void dismis() {

		CustomProgressDialog.removeDialog();
	}

}
