/*
 * Checks the admin's navigation and account screens against the test server. Every home button and
 * side-menu row must open its screen, and logout must clear the stored user. The version check
 * must offer an upgrade only to an older install, and profile and password changes must persist.
 * Robolectric does not start launched intents, so each step reads the next intent from the
 * activity's shadow and builds that screen explicitly.
 */
package com.obvovik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.obvovik.admin.AdminAddTrainerTypeForm;
import com.obvovik.admin.AdminAllTrainingActivity;
import com.obvovik.admin.AdminHomeActivity;
import com.obvovik.admin.AdminProfileActivity;
import com.obvovik.admin.AdminRequestNewTrainerActivity;
import com.obvovik.admin.AdminTrainerActivity;
import com.obvovik.admin.AdminTrainerTypeActivity;
import com.obvovik.admin.AdminTrainingTypeActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The admin's home, side menu, version check and profile. */
public class AdminJobsTest extends AdminJobsBase {

	/**
	 * The same id that home() stores, so logIn signs in as that admin.
	 */
	private static final String ADMIN = "admin@company.example";

	/**
	 * Returns the manager so that a test can check afterwards that logout cleared the user id.
	 */
	private SessionManager admin() {
		return session(ADMIN, "admin123", "100");
	}

	/**
	 * getNextStartedActivity removes the intent as it reads it, so each call sees only what the
	 * last tap started.
	 */
	private String opened(Activity from) {
		Intent next = shadowOf(from).getNextStartedActivity();
		assertNotNull(next);
		return next.getComponent().getClassName();
	}

	/**
	 * An overload of the base's array form, for a single field.
	 */
	private static void type(Activity a, int id, String value) {
		((EditText) a.findViewById(id)).setText(value);
	}

	@Test
	public void homeButtonsOpenTheirScreensAndLogoutReturnsToLogin() {
		AdminHomeActivity home = home();
		// This is a separate manager, read after the loop, so it shows what the logout tap stored.
		SessionManager session = new SessionManager(home);
		int[] buttons = { R.id.adminprofile_btn, R.id.alltranings_btn, R.id.createtrainer_btn, R.id.trainerType_btn,
				R.id.trainingType_btn, R.id.requestnewtrainings_btn, R.id.logout };
		Class<?>[] screens = { AdminProfileActivity.class, AdminAllTrainingActivity.class, AdminTrainerActivity.class,
				AdminTrainerTypeActivity.class, AdminTrainingTypeActivity.class, AdminRequestNewTrainerActivity.class,
				LoginActivity.class };
		// Buttons and screens pair by index, and logout comes last because it finishes the home
		// screen.
		for (int i = 0; i < buttons.length; i++) {
			home.findViewById(buttons[i]).performClick();
			assertEquals(screens[i].getName(), opened(home));
		}
		assertTrue(home.isFinishing());
		assertNull(session.GetUserID());
	}

	@Test
	public void menuRowsOpenTheirScreensAndLogoutReturnsToLogin() {
		SessionManager session = admin();
		int[] rows = { R.id.admin_profile_optionmenu, R.id.alltranings_optionmenu, R.id.createtrainer_optionmenu,
				R.id.trainerType_optionmenu, R.id.trainingType_optionmenu, R.id.requestNewtraining_optionmenu, R.id.logout };
		Class<?>[] screens = { AdminProfileActivity.class, AdminAllTrainingActivity.class, AdminTrainerActivity.class,
				AdminTrainerTypeActivity.class, AdminTrainingTypeActivity.class, AdminRequestNewTrainerActivity.class,
				LoginActivity.class };
		for (int i = 0; i < rows.length; i++) {
			// Each row gets a freshly launched screen, so no row inherits the panel or activity
			// state of the one before.
			Activity screen = launch(AdminAddTrainerTypeForm.class);
			// The side panel must be opened before its rows can be tapped, and the base's setup
			// starts every test with the menu flag closed.
			screen.findViewById(R.id.BtnSlide).performClick();
			screen.findViewById(rows[i]).performClick();
			assertEquals(screens[i].getName(), opened(screen));
		}
		assertNull(session.GetUserID());
	}

	/**
	 * offer() matches shown dialogs against this exact message.
	 */
	private static final String OFFER = "New version is available on Play Store, click ok to upgrade?";

	/**
	 * Opens the home screen as signing in does (LoginActivity sets "isfromsplash") with this version
	 * installed, and waits for the version check's reply.
	 */
	private AdminHomeActivity homeWithInstalled(String version) {
		admin();
		// Setting versionName on Robolectric's stored package info sets the installed version that
		// the app reads.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
				.getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionName = version;
		// The stored server version is emptied so that the await below can see this launch's reply
		// turn it non-empty again.
		new SessionManager(RuntimeEnvironment.getApplication()).setUpdateversion("");
		// Earlier dialogs are forgotten, so offer() finds only a dialog shown by this launch.
		ShadowDialog.reset();
		AdminHomeActivity home = launch(AdminHomeActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), AdminHomeActivity.class).putExtra("isfromsplash", true));
		await(() -> !new SessionManager(home).getUpdateversion().isEmpty());
		return home;
	}

	/** The update offer on show, if any. */
	private static AlertDialog offer() {
		for (Dialog d : ShadowDialog.getShownDialogs()) {
			// The match is made on the message text, which leaves out the progress dialog and any
			// other alert; String.valueOf turns a null message into "null", which never matches.
			if (d instanceof AlertDialog && d.isShowing() && OFFER.equals(String.valueOf(shadowOf((AlertDialog) d).getMessage()))) {
				return (AlertDialog) d;
			}
		}
		return null;
	}

	@Test
	public void versionCheckOffersTheUpdateOnlyWhenTheServerHasANewerVersion() {
		AdminHomeActivity home = homeWithInstalled("0.9");
		await(() -> offer() != null);
		offer().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Idling lets the click handler run before its view intent is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("https://play.google.com/store/apps/details?id=com.obvovik",
				shadowOf(home).getNextStartedActivity().getData().toString());

		homeWithInstalled("1.0");
		// homeWithInstalled has already waited for the check's reply, so a missing offer here is a
		// real answer and not just a slow one.
		assertNull(offer());
	}

	@Test
	public void profileShowsNameAndEmailAndSavesANewName() {
		AdminProfileActivity profile = fromHome(R.id.adminprofile_btn, AdminProfileActivity.class);
		await(() -> text(profile, R.id.fNameText).length() > 0);
		assertEquals("Asha", text(profile, R.id.fNameText));
		assertEquals("Menon", text(profile, R.id.lastnameText));
		assertEquals("asha.menon@company.example", text(profile, R.id.regis_emailText));

		profile.findViewById(R.id.editProfileBtn).performClick();
		type(profile, R.id.fNameText, "Asha Rani");
		profile.findViewById(R.id.saveBtn).performClick();
		// The toast confirms the save, and a second launch then reads the name back from the
		// server.
		await(() -> "Profile updated successfully!".equals(lastToast()));

		AdminProfileActivity again = launch(AdminProfileActivity.class);
		await(() -> text(again, R.id.fNameText).length() > 0);
		assertEquals("Asha Rani", text(again, R.id.fNameText));
	}

	/**
	 * The new password goes into both the new and the confirm fields, so only the old password
	 * decides the outcome.
	 */
	private void changePassword(AdminProfileActivity profile, String old, String changed) {
		profile.findViewById(R.id.ResetPassBtn).performClick();
		type(profile, R.id.oldpassText, old);
		type(profile, R.id.newpassText, changed);
		type(profile, R.id.confirmPassText, changed);
		profile.findViewById(R.id.saveBtn).performClick();
	}

	/** Signs in on the login screen; the admin's home is the next screen. */
	private AdminHomeActivity logIn(String password) {
		LoginActivity login = launch(LoginActivity.class);
		type(login, R.id.user_field, ADMIN);
		type(login, R.id.password_field, password);
		login.findViewById(R.id.sign_in_button).performClick();
		// next waits for the sign-in reply, so reaching the home screen shows that the new
		// password was accepted.
		return next(login, AdminHomeActivity.class);
	}

	@Test
	public void passwordChangesOnlyWithTheRightOldPassword() {
		AdminProfileActivity profile = fromHome(R.id.adminprofile_btn, AdminProfileActivity.class);
		await(() -> text(profile, R.id.fNameText).length() > 0);

		// The toast is reset before each attempt so that the await sees this attempt's reply and
		// not the last one.
		ShadowToast.reset();
		changePassword(profile, "wrong1", "newpass1");
		await(() -> lastToast() != null);
		assertEquals("Old password is not correct.", lastToast());

		ShadowToast.reset();
		changePassword(profile, "admin123", "newpass1");
		await(() -> lastToast() != null);
		assertEquals("Password updated successfully.", lastToast());

		// The server starts once per test class, so the changed password stays in place for the
		// later tests of this class.
		logIn("newpass1");
	}
}
