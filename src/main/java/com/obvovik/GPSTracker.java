package com.obvovik;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;

/**
 * The device's position when it is made, from the last fix of the network or the GPS provider.
 * The callers ask for the location permissions first.
 */
public class GPSTracker {

	private final Context mContext;
	private boolean canGetLocation = false;
	private double latitude;
	private double longitude;

	public GPSTracker(Context context) {
		mContext = context;
		LocationManager locationManager = (LocationManager) context
				.getSystemService(Context.LOCATION_SERVICE);
		boolean isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
		boolean isNetworkEnabled = locationManager
				.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
		if (isGPSEnabled || isNetworkEnabled) {
			canGetLocation = true;
			Location location = null;
			if (isNetworkEnabled) {
				location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
			}
			if (location == null && isGPSEnabled) {
				location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
			}
			if (location != null) {
				latitude = location.getLatitude();
				longitude = location.getLongitude();
			}
		}
	}

	/**
	 * True when GPS or the network location provider is switched on.
	 */
	public boolean canGetLocation() {
		return canGetLocation;
	}

	/**
	 * 0 when no fix is known yet.
	 */
	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	/**
	 * Asks the user to switch location on, with a button to the location settings.
	 */
	public void showSettingsAlert() {
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext);
		alertDialog.setTitle("GPS settings");
		alertDialog.setMessage("GPS is not enabled. Do you want to go to settings menu?");
		alertDialog.setPositiveButton("Settings", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				mContext.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
			}
		});
		alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.cancel();
			}
		});
		alertDialog.show();
	}
}
