/*
 * Launches SplashActivity, lets the main looper run past its delay, then polls until it has
 * started another activity. It checks which activity starts with no stored user, with a stored
 * distributor and with a stored admin.
 */
package com.obvovik;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.obvovik.admin.AdminHomeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;


public class StartTest extends AppTestBase {

	/** The permissions are granted, so Dexter answers at once; the splash screen then waits 3 s. */
	private Intent startFromSplash() {
		SplashActivity splash = launch(SplashActivity.class);
		// Idling the main looper for 4 seconds moves the clock past the 3 s splash wait, so
		// delayed posts run. waitForNext still polls, because the next start can depend on further
		// work.
		ShadowLooper.idleMainLooper(4, java.util.concurrent.TimeUnit.SECONDS);
		return waitForNext(splash);
	}

	private Intent waitForNext(Activity from) {
		// The one-element array lets the lambda keep the intent it found, since a lambda can only
		// capture effectively final locals. Each poll takes the intent from the queue, so only a
		// non-null one is stored and returned.
		final Intent[] next = new Intent[1];
		await(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
		return next[0];
	}

	@Test
	public void withoutStoredUserOpensLogin() {
		assertEquals(LoginActivity.class.getName(), startFromSplash().getComponent().getClassName());
	}

	@Test
	public void storedDistributorSignsInAgainAndOpensHome() {
		session("1001", "dist1001", "1");
		assertEquals(HomeActivity.class.getName(), startFromSplash().getComponent().getClassName());
	}

	@Test
	public void storedAdminOpensAdminHome() {
		session("admin@company.example", "admin123", "100");
		assertEquals(AdminHomeActivity.class.getName(), startFromSplash().getComponent().getClassName());
	}
}
