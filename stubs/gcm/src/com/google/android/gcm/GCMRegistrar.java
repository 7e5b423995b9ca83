// Stand-in for the legacy GCM client's GCMRegistrar: a local push service that hands out registration ids itself.
package com.google.android.gcm;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import java.util.UUID;

public final class GCMRegistrar {
	private static final String PREFERENCES = "com.google.android.gcm";
	private static final String PROPERTY_REG_ID = "regId";

	private GCMRegistrar() {
	}

	/** The local push service is always there. */
	public static void checkDevice(Context context) {
	}

	/** The app must declare the service that gets the registrations and messages. */
	public static void checkManifest(Context context) {
		try {
			context.getPackageManager().getServiceInfo(new ComponentName(context, serviceClassName(context)), 0);
		} catch (PackageManager.NameNotFoundException e) {
			throw new IllegalStateException("Service " + serviceClassName(context) + " is not declared in the manifest");
		}
	}

	/** Stores a new registration id and hands it to the app's service, which calls onRegistered. */
	public static void register(Context context, String senderId) {
		String regId = UUID.randomUUID().toString();
		prefs(context).edit().putString(PROPERTY_REG_ID, regId).commit();
		Intent intent = new Intent(GCMBaseIntentService.ACTION_REGISTRATION);
		intent.setClassName(context, serviceClassName(context));
		intent.putExtra(GCMBaseIntentService.EXTRA_REGISTRATION_ID, regId);
		context.startService(intent);
	}

	/** The stored registration id, or "" before registration. */
	public static String getRegistrationId(Context context) {
		return prefs(context).getString(PROPERTY_REG_ID, "");
	}

	/** Nothing is held for the caller between calls. */
	public static void onDestroy(Context context) {
	}

	private static String serviceClassName(Context context) {
		return context.getPackageName() + ".GCMIntentService";
	}

	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
	}
}
