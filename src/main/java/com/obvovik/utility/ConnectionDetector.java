package com.obvovik.utility;

import android.content.Context;

public class ConnectionDetector {

	/**
	 * Same test as Utility.isOnline: an active network that is connected.
	 */
	public static boolean isNetworkAvailable(Context context) {
		return Utility.isOnline(context);
	}
}
