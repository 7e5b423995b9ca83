/*
 * Exercises HomeActivity for the three user types stored in the session. Tests either launch
 * HomeActivity directly or go through the splash screen, which is idled for four seconds and
 * followed once it is finishing. Button clicks are checked through the intents Robolectric
 * records, without following each started screen. Dialogs are found among those ShadowDialog has
 * shown, by matching their message.
 */
package com.obvovik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.obvovik.company.CompanyDetailActivity;
import com.obvovik.downline.DownlineListActivity;
import com.obvovik.funds.FundsHomeActivity;
import com.obvovik.point.PointDetailsActivity;
import com.obvovik.trainermodule.EditPendingTrainingActivity;
import com.obvovik.trainermodule.MyTrainingActivity;
import com.obvovik.voucher.VoucherHomeActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** HomeActivity by user type: sections, buttons, version check, double-PV notice, unread count. */
public class HomeJobsTest extends AppTestBase {

	/**
	 * Opens home the way the app starts it, through the splash screen; the wait ends once the
	 * splash activity is finishing.
	 */
	private HomeActivity startSignedIn(String id, String password, String type) {
		session(id, password, type);
		SplashActivity splash = launch(SplashActivity.class);
		ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
		await(() -> splash.isFinishing());
		return follow(splash, HomeActivity.class);
	}

	/**
	 * Returns the first showing AlertDialog whose message equals the text, or null. String.valueOf
	 * keeps a null message from throwing.
	 */
	private AlertDialog shown(String message) {
		for (Dialog d : ShadowDialog.getShownDialogs()) {
			if (d instanceof AlertDialog && d.isShowing() && message.equals(String.valueOf(shadowOf((AlertDialog) d).getMessage()))) {
				return (AlertDialog) d;
			}
		}
		return null;
	}

	private static boolean shows(HomeActivity home, int id) {
		return home.findViewById(id).getVisibility() == View.VISIBLE;
	}

	@Test
	public void sectionsFollowTheUserType() {
		// Type 1 shows only relativeLayout4. Type 2 shows only relativeLayout5 and hides the
		// voucher and consistency buttons. Type 3 shows both sections and the funds button.
		session("1001", "dist1001", "1");
		HomeActivity home = launch(HomeActivity.class);
		assertTrue(shows(home, R.id.relativeLayout4));
		assertFalse(shows(home, R.id.relativeLayout5));

		session("1002", "train1002", "2");
		home = launch(HomeActivity.class);
		assertFalse(shows(home, R.id.relativeLayout4));
		assertTrue(shows(home, R.id.relativeLayout5));
		assertFalse(shows(home, R.id.voucher_btn));
		assertFalse(shows(home, R.id.consisbtn));

		session("1003", "both1003", "3");
		home = launch(HomeActivity.class);
		assertTrue(shows(home, R.id.relativeLayout4));
		assertTrue(shows(home, R.id.relativeLayout5));
		assertTrue(shows(home, R.id.funds_btn));
	}

	@Test
	public void eachButtonOpensItsScreen() {
		session("1003", "both1003", "3");
		HomeActivity home = launch(HomeActivity.class);
		// Pairs of a button id and the activity class its click must start. getNextStartedActivity
		// removes each intent as it reads it, so every click is compared with its own intent.
		Object[][] buttons = { { R.id.bonus_btn, BonusActivity.class }, { R.id.branches_btn, FilterScreen.class },
				{ R.id.feedback_btn, HomeFeedbackActivity.class }, { R.id.company_btn, CompanyDetailActivity.class },
				{ R.id.products_btn, ProductSubActivity.class }, { R.id.contacts_btn, ContactActivity.class },
				{ R.id.training_btn, TrainingListActivity.class }, { R.id.news_btn, NewsActivity.class },
				{ R.id.downline_btn, DownlineListActivity.class }, { R.id.point_btn, PointDetailsActivity.class },
				{ R.id.requestnewtrainings_btn, EditPendingTrainingActivity.class }, { R.id.mytrainings_btn, MyTrainingActivity.class },
				{ R.id.voucher_btn, VoucherHomeActivity.class }, { R.id.notification_btn, NotificationActivity.class },
				{ R.id.funds_btn, FundsHomeActivity.class }, { R.id.consisbtn, ConsistencyActivity.class },
				{ R.id.button_vbd_store, VBDStoreActivity.class } };
		for (Object[] b : buttons) {
			home.findViewById((Integer) b[0]).performClick();
			Intent next = shadowOf(home).getNextStartedActivity();
			assertEquals(((Class<?>) b[1]).getName(), next.getComponent().getClassName());
		}
		// The branches button passes BRANCH in the SCREEN extra to FilterScreen.
		home.findViewById(R.id.branches_btn).performClick();
		assertEquals("BRANCH", shadowOf(home).getNextStartedActivity().getStringExtra("SCREEN"));

		// A distributor-trainer chooses which profile to open.
		home.findViewById(R.id.profile_btn).performClick();
		// For a type 3 user the profile button shows a choice dialog. btnTrainer picks the trainer
		// profile, passed as PROFILE_TYPE "2".
		ShadowDialog.getLatestDialog().findViewById(R.id.btnTrainer).performClick();
		Intent profile = shadowOf(home).getNextStartedActivity();
		assertEquals(ProfileActivity.class.getName(), profile.getComponent().getClassName());
		assertEquals("2", profile.getStringExtra("PROFILE_TYPE"));

		home.findViewById(R.id.button_vbd_facebook).performClick();
		assertEquals(HomeActivity.FACEBOOK_URL, shadowOf(home).getNextStartedActivity().getData().toString());
	}

	@Test
	public void versionCheckOffersTheUpdateOnlyWhenTheServerIsNewer() {
		session("1003", "both1003", "3");
		// Both launches carry the isfromsplash extra, and the version stored in the session is
		// awaited as the sign that the check has run.
		Intent fromLogin = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("isfromsplash", true);
		launch(HomeActivity.class, fromLogin);
		SessionManager session = new SessionManager(RuntimeEnvironment.getApplication());
		await(() -> session.getUpdateversion() != null);
		assertEquals("1.0", session.getUpdateversion());
		// On the first launch the installed version name is left unchanged, and no update dialog
		// must appear.
		assertEquals(null, shown("New version is available on Play Store, click ok to upgrade?"));

		// The installed app is older than the server's version.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
				.getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionName = "0.9";
		// With the package's versionName set to 0.9, below the server's 1.0, a fresh launch shows
		// the dialog, and OK starts a view intent for the store page.
		HomeActivity home = launch(HomeActivity.class, fromLogin);
		await(() -> shown("New version is available on Play Store, click ok to upgrade?") != null);
		shown("New version is available on Play Store, click ok to upgrade?").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Runs the work the click posted before the started intent is read.
		ShadowLooper.idleMainLooper();
		assertEquals("https://play.google.com/store/apps/details?id=com.obvovik",
				shadowOf(home).getNextStartedActivity().getData().toString());
	}

	@Test
	public void doublePvNoticeShowsWhenTheServerSaysNotApplicable() {
		// 1001 gets the eligibility notice and 1003 does not. ShadowDialog.reset clears the first
		// run's dialogs so that shown cannot find the earlier dialog.
		startSignedIn("1001", "dist1001", "1");
		assertNotNull(shown("You are eligible for the Double PV Scheme."));
		ShadowDialog.reset();
		startSignedIn("1003", "both1003", "3");
		assertEquals(null, shown("You are eligible for the Double PV Scheme."));
	}

	@Test
	public void unreadCountShowsTheServersCount() {
		HomeActivity home = startSignedIn("1003", "both1003", "3");
		TextView count = (TextView) home.findViewById(R.id.notiCount);
		// The count is awaited on screen, then also expected in the session as the string "3".
		await(() -> "3".equals(count.getText().toString()));
		assertEquals("3", new SessionManager(RuntimeEnvironment.getApplication()).getUnreadNotification());
	}
}
