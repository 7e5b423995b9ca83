// Stand-in for the legacy GCM client's GCMBaseIntentService: hands the push service's intents to the app's callbacks.
package com.google.android.gcm;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

/**
 * A registration (action ACTION_REGISTRATION, extra EXTRA_REGISTRATION_ID) goes to onRegistered; a message
 * (action ACTION_MESSAGE, the payload in the extras, e.g. "message") goes to onMessage with the intent.
 */
public abstract class GCMBaseIntentService extends IntentService {
	public static final String ACTION_REGISTRATION = "com.google.android.c2dm.intent.REGISTRATION";
	public static final String ACTION_MESSAGE = "com.google.android.c2dm.intent.RECEIVE";
	public static final String EXTRA_REGISTRATION_ID = "registration_id";

	protected GCMBaseIntentService(String senderId) {
		super("GCMIntentService-" + senderId);
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		Context context = getApplicationContext();
		if (ACTION_REGISTRATION.equals(intent.getAction())) {
			onRegistered(context, intent.getStringExtra(EXTRA_REGISTRATION_ID));
		} else if (ACTION_MESSAGE.equals(intent.getAction())) {
			onMessage(context, intent);
		}
	}

	protected abstract void onRegistered(Context context, String registrationId);

	protected abstract void onUnregistered(Context context, String registrationId);

	protected abstract void onMessage(Context context, Intent intent);

	protected abstract void onDeletedMessages(Context context, int total);

	protected abstract void onError(Context context, String errorId);

	/** true: the registration is to be tried again. */
	protected boolean onRecoverableError(Context context, String errorId) {
		return true;
	}
}
