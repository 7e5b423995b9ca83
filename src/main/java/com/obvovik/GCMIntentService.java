/*
 * Handles Google Cloud Messaging callbacks. Each callback stores its Context in the static
 * contextGlobal, logs the event and passes a status string to CommonUtilities.displayMessage. A
 * message of the form text##count sets the shared static unreadCount and ends in
 * generateNotification, as does a deleted-messages notice. generateNotification records the text
 * in messageGlobal and posts a system notification through showPopUpNotication. Unregistration
 * also forwards the registration id to ServerUtilities.unregister.
 */
package com.obvovik;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.google.android.gcm.GCMBaseIntentService;

public class GCMIntentService extends GCMBaseIntentService 
{
	@SuppressWarnings("hiding")
	private static final String				TAG						= "GCMIntentService";

	public static String prefrencesIds;

	/**
	 * Count taken from the part after ## in the last accepted message; being public static, it is
	 * shared with any code that reads GCMIntentService.unreadCount.
	 */
	public static int	unreadCount = 0;
	public static String version = "1";
	/**
	 * Text part of the last accepted message, also used as the notification text.
	 */
	private String displayMessage = null;
	public static final int BUFFER_SIZE = 2000;
	public static String notificationUrl = "";

	public GCMIntentService()
	{
		super("YOUR_GCM_SENDER_ID");
	}

	/**
	 * Method called on device registered
	 **/
	@Override
	protected void onRegistered(Context context, String registrationId)
	{
		contextGlobal = context;
		Log.i(TAG, "Device registered: regId = " + registrationId);
		CommonUtilities.displayMessage(context, "Your device registred with GCM");
	}

	/**
	 * Method called on device un registred
	 * */
	@Override
	protected void onUnregistered(Context context, String registrationId)
	{
		contextGlobal = context;
		Log.i(TAG, "Device unregistered");
		CommonUtilities.displayMessage(context, "error");
		ServerUtilities.unregister(context, registrationId);

	}

	/**
	 * Method called on Receiving a new message
	 * */
	@Override
	protected void onMessage(Context context, Intent intent)
	{
		contextGlobal = context;
		Log.i(TAG, "Received message" + intent.getExtras().toString());

		String  message = intent.getExtras().getString("message");
		// Only messages containing ## are handled; a missing message extra or one without ## shows
		// nothing. For "Hello##3" msgDetails is ["Hello", "3"], so "Hello" is displayed and
		// unreadCount becomes 3; a count part that is not an integer makes parseInt throw before
		// anything is displayed.
		if(message!= null && message.contains("##"))
		{
			String[] msgDetails= message.split("##");
			displayMessage = msgDetails[0];
			unreadCount=Integer.parseInt(msgDetails[1]);
			CommonUtilities.displayMessage(context, displayMessage);
			// notifies user
			generateNotification(context, displayMessage);
		}
		
	}

	/**
	 * Method called on Receiving a deleted message
	 * */
	@Override
	protected void onDeletedMessages(Context context, int total)
	{
		contextGlobal = context;
		Log.i(TAG, "Received deleted messages notification");
		// Deleted-message notices use fixed text; the total passed in is only received, not shown.
		String message = "gcm deleted";
		CommonUtilities.displayMessage(context, "gcm deleted");
		// notifies user
		generateNotification(context, message);
	}

	/**
	 * Method called on Error
	 * */
	@Override
	public void onError(Context context, String errorId)
	{
		contextGlobal = context;
		Log.i(TAG, "Received error: " + errorId);
		CommonUtilities.displayMessage(context, "error");
	}

	@Override
	protected boolean onRecoverableError(Context context, String errorId)
	{
		contextGlobal = context;
		// log message
		Log.i(TAG, "Received recoverable error: " + errorId);
		CommonUtilities.displayMessage(context, "RecoverableError");
		// Returns the base class's answer, which GCMBaseIntentService uses to decide whether to
		// retry.
		return super.onRecoverableError(context, errorId);
	}

	/**
	 * Last Context handed to any callback, overwritten by each one; static, so it is shared across
	 * service instances.
	 */
	static Context contextGlobal;

	/**
	 * Text of the most recent notification, set by generateNotification.
	 */
	static String messageGlobal = "";

	/**
	 * Issues a notification to inform the user that server has sent a message.
	 */
	private static void generateNotification(Context context, String message)
	{
		contextGlobal = context;
		messageGlobal = message;

		
		showPopUpNotication(context, message);

	}

	// Builds the notification and posts it; a tap opens NotificationActivity
	private static void showPopUpNotication(Context context, String message)
	{
		long when = System.currentTimeMillis();

		NotificationCompat.Builder mBuilder =
	    new NotificationCompat.Builder(context)
	    .setSmallIcon(R.drawable.app_icon)
	    .setTicker(message)
	    .setWhen(0)
	    .setAutoCancel(true)
	    .setContentTitle(message)				    
	    .setStyle(new NotificationCompat.BigTextStyle()
        .bigText(message))
	    .setContentText(message);
		Notification notification = mBuilder.build();
		NotificationManager notificationManager =
			    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

		Intent notificationIntent = new Intent(context,NotificationActivity.class);
		// The PendingIntent carries no extras and is immutable, so a tap only opens
		// NotificationActivity.
		notification.contentIntent = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE);
		// Every notification uses id 0, so a new one replaces the previous one instead of
		// stacking.
		notificationManager.notify(0, notification);
	}

}
