/*
 * On each connectivity broadcast, opens a DatabaseManager, runs its pending-training-images query
 * with "1" and closes it. It then asks ConnectivityManager for the active network and the mobile
 * network, and starts ImageUploadService with trainingID "-1" when either one reports connected.
 */
package com.obvovik.utility;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.obvovik.database.DatabaseManager;
import com.obvovik.trainermodule.ImageUploadService;

/**
 * Reacts to connectivity broadcasts by starting ImageUploadService whenever the active or the
 * mobile network is connected.
 */
public class ConnectionChangeReceiver extends BroadcastReceiver {
	private DatabaseManager dbManager;

	@Override
	public void onReceive(Context context, Intent intent) {
		// A new manager is created for every broadcast and is closed before the network check, so
		// no database connection outlives onReceive.
		dbManager = new DatabaseManager(context);
		dbManager.open();
		dbManager.getPendingTrainingImages("1");
		dbManager.close();

		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

		NetworkInfo activeMobile = cm
				.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		if ((activeNetwork != null && activeNetwork.isConnected())
				|| (activeMobile != null && activeMobile.isConnected())) {
			Intent imageUploadService = new Intent(context,
					ImageUploadService.class);
			imageUploadService.putExtra("trainingID", "-1");

			context.startService(imageUploadService);
		}
	}

}
