/*
 * Delivers a push message string to GCMIntentService and reads back what the Robolectric shadows
 * recorded: the application's broadcast intents and the NotificationManager's posted
 * notifications. A message of the form text##count is expected to become a DISPLAY_MESSAGE_ACTION
 * broadcast carrying the text, an unread count and one notification whose tap opens
 * NotificationActivity. A message without "##" is expected to produce neither a broadcast nor a
 * notification.
 */
package com.obvovik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.android.gcm.GCMBaseIntentService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** A push message from the GCM stand-in reaches GCMIntentService. */
public class PushJobsTest extends AppTestBase {

	private void deliver(String message) {
		// The text travels in the "message" extra of an ACTION_MESSAGE intent, which is the extra
		// the service reads.
		Intent intent = new Intent(GCMBaseIntentService.ACTION_MESSAGE).putExtra("message", message);
		// create() followed by handleIntent() runs the service's work directly on the test thread,
		// so the checks that follow see its results without waiting.
		Robolectric.buildIntentService(GCMIntentService.class, intent).create().handleIntent();
	}

	private List<Notification> notifications() {
		NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
		return shadowOf(nm).getAllNotifications();
	}

	private List<Intent> broadcasts() {
		return shadowOf((Application) RuntimeEnvironment.getApplication()).getBroadcastIntents();
	}

	@Test
	public void messageIsBroadcastAndShownAsANotificationThatOpensNotifications() {
		deliver("Order shipped##3");
		// Takes the latest broadcast; "Order shipped##3" should split at "##" into the message
		// text and an unread count of 3.
		Intent broadcast = broadcasts().get(broadcasts().size() - 1);
		assertEquals(CommonUtilities.DISPLAY_MESSAGE_ACTION, broadcast.getAction());
		assertEquals("Order shipped", broadcast.getStringExtra("message"));
		assertEquals(3, GCMIntentService.unreadCount);

		assertEquals(1, notifications().size());
		Notification shown = notifications().get(0);
		// The title is read from the notification extras as a CharSequence, so String.valueOf
		// turns it into a String before comparing; a missing title would compare as "null".
		assertEquals("Order shipped", String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TITLE)));
		assertEquals(NotificationActivity.class.getName(),
				shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());
	}

	@Test
	public void messageWithoutSeparatorIsDropped() {
		deliver("Order shipped");
		assertTrue(notifications().isEmpty());
		assertTrue(broadcasts().isEmpty());
	}
}
