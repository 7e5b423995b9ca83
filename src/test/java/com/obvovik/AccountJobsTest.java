/*
 * Drives the login, logout, splash, forgot-password and change-password screens through their real
 * views. It checks toasts, dialogs, started activities and the saved SessionManager values.
 * Replies that arrive later are waited for with await, while checks that fail before any request
 * are asserted right after the click. Helpers from AppTestBase launch screens, seed a session and
 * follow a started activity.
 */
package com.obvovik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.design.widget.TextInputLayout;
import android.widget.EditText;
import android.widget.TextView;

import com.obvovik.admin.AdminHomeActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Log in (each user type), log out, the offline start, the forgot-password page and the password change. */
public class AccountJobsTest extends AppTestBase {

	private Intent next(Activity from) {
		// A one-slot array, because the lambda can only capture effectively final locals yet must
		// hand back the intent it found.
		final Intent[] next = new Intent[1];
		// Polls until the screen has started another activity, since the next screen may start
		// only after a reply.
		await(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
		return next[0];
	}

	private LoginActivity logIn(String id, String password) {
		// A fresh login screen on each call, so earlier typing cannot carry over.
		LoginActivity login = launch(LoginActivity.class);
		((EditText) login.findViewById(R.id.user_field)).setText(id);
		((EditText) login.findViewById(R.id.password_field)).setText(password);
		login.findViewById(R.id.sign_in_button).performClick();
		return login;
	}

	@Test
	public void eachUserTypeLogsInToItsHomeWithTheSessionSaved() {
		// Each row holds an id, a password, the expected user type and the expected name. Type 100
		// must open the admin home, and the other types the common home.
		String[][] users = { { "1001", "dist1001", "1", "Amit Sharma" }, { "1002", "train1002", "2", "Priya Singh" },
				{ "1003", "both1003", "3", "Vikram Rao" }, { "admin@company.example", "admin123", "100", "Asha Menon" } };
		for (String[] u : users) {
			Intent home = next(logIn(u[0], u[1]));
			assertEquals((u[2].equals("100") ? AdminHomeActivity.class : HomeActivity.class).getName(),
					home.getComponent().getClassName());
			assertEquals("Login successfully", lastToast());
			SessionManager session = new SessionManager(RuntimeEnvironment.getApplication());
			assertEquals(u[0], session.GetUserID());
			assertEquals(u[1], session.getPassword());
			assertEquals(u[2], session.getUserType());
			assertEquals(u[3], session.getDistributerName());
		}
		// After the loop the session holds the last user's details, so these two values belong to
		// the admin row.
		SessionManager session = new SessionManager(RuntimeEnvironment.getApplication());
		assertEquals("asha.menon@company.example", session.getDistributorEmailId());
		assertEquals("9810000002", session.getDistributorMobileNumber());
		// The start intent from a new login is handed to launch, so the home screen reads what
		// login passed it.
		HomeActivity home = launch(HomeActivity.class, next(logIn("1001", "dist1001")));
		assertEquals("1001", ((TextView) home.findViewById(R.id.distId)).getText().toString());
	}

	@Test
	public void wrongPasswordAndEmptyFieldsShowTheirMessagesAndStay() {
		LoginActivity login = logIn("1001", "wrong");
		// Awaited because a wrong password is found only after the reply. By then no screen has
		// started and no user id has been saved.
		await(() -> "Invalid Distributor Id or Password.".equals(lastToast()));
		assertNull(shadowOf(login).getNextStartedActivity());
		assertNull(new SessionManager(RuntimeEnvironment.getApplication()).GetUserID());

		// The empty-field messages are read without waiting, so these checks must run on the click
		// itself.
		logIn("", "");
		assertEquals("Please enter distributor id/username and password.", lastToast());
		logIn("1001", "");
		assertEquals("Enter password!", lastToast());
		logIn("", "dist1001");
		assertEquals("Please enter distributor id/username.", lastToast());
	}

	@Test
	public void logoutFromHomeClearsSessionAndOpensLogin() {
		session("1001", "dist1001", "1");
		HomeActivity home = launch(HomeActivity.class);
		home.findViewById(R.id.logout).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Are you sure you want to logout?", shadowOf(dialog).getMessage().toString());
		// Only the positive button logs out here, and the home screen is expected to finish as
		// login opens.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		follow(home, LoginActivity.class);
		assertTrue(home.isFinishing());
		SessionManager session = new SessionManager(RuntimeEnvironment.getApplication());
		assertNull(session.GetUserID());
		assertNull(session.getPassword());
	}

	@Test
	public void offlineStartOpensLoginWithTheStoredUser() {
		session("1001", "dist1001", "1");
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network, the splash takes its offline branch.
		shadowOf(cm).setActiveNetworkInfo(null);
		SplashActivity splash = launch(SplashActivity.class);
		// Runs the splash's delayed work by advancing the main looper four seconds.
		ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
		LoginActivity login = follow(splash, LoginActivity.class);
		// The flag is the string "true", not a boolean extra.
		assertEquals("true", login.getIntent().getStringExtra("internet"));
		assertEquals("Network is not available.", lastToast());
		assertEquals("1001", ((EditText) login.findViewById(R.id.user_field)).getText().toString());
		assertEquals("dist1001", ((EditText) login.findViewById(R.id.password_field)).getText().toString());
	}

	@Test
	public void forgotPasswordPageLeadsToAPasswordChangeThatLogsIn() {
		LoginActivity login = launch(LoginActivity.class);
		login.findViewById(R.id.txtforgotpassword).performClick();
		ForgotPassword forgot = follow(login, ForgotPassword.class);
		forgot.findViewById(R.id.changepassword).performClick();
		ChangePassword change = follow(forgot, ChangePassword.class);
		fill(change, "1004", "dist1004", "newpass44", "newpass44");
		change.findViewById(R.id.changepwdbtn).performClick();
		// Waits until the latest dialog is no longer the progress dialog, meaning the reply's
		// message dialog has replaced it.
		await(() -> !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Password changed successfully.", shadowOf(dialog).getMessage().toString());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		follow(change, LoginActivity.class);

		// The new password must log in, and the old one must now be refused.
		assertEquals(HomeActivity.class.getName(), next(logIn("1004", "newpass44")).getComponent().getClassName());
		logIn("1004", "dist1004");
		await(() -> "Invalid Distributor Id or Password.".equals(lastToast()));
	}

	@Test
	public void passwordChangeChecksShowTheirMessages() {
		ChangePassword change = launch(ChangePassword.class);
		fill(change, "", "dist1004", "newpass44", "newpass44");
		assertError(change, R.id.input_layout_distid, R.string.dist_id_cant_be_empty);
		fill(change, "1004", "", "newpass44", "newpass44");
		assertError(change, R.id.input_layout_oldpassword, R.string.old_password_cant_be_empty);
		// Five characters, below the eight that the message asks for.
		fill(change, "1004", "dist1004", "short", "short");
		assertError(change, R.id.input_layout_newpassword, R.string.new_password_should_be_8_digit);
		fill(change, "1004", "dist1004", "newpass44", "newpass45");
		assertError(change, R.id.input_layout_renewpassword, R.string.it_should_match_same_as_new_password);
		// No dialog at all shows that no change request was sent for any of the invalid forms.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	private void fill(ChangePassword change, String id, String old, String fresh, String again) {
		((EditText) change.findViewById(R.id.distid)).setText(id);
		((EditText) change.findViewById(R.id.oldpassword)).setText(old);
		((EditText) change.findViewById(R.id.newpassword)).setText(fresh);
		((EditText) change.findViewById(R.id.renewpassword)).setText(again);
	}

	private void assertError(ChangePassword change, int layout, int message) {
		change.findViewById(R.id.changepwdbtn).performClick();
		// String.valueOf turns a missing error into the text "null", so the check fails on the
		// message instead of throwing.
		assertEquals(change.getString(message), String.valueOf(((TextInputLayout) change.findViewById(layout)).getError()));
	}
}
