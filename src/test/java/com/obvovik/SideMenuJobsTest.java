/*
 * Drives the sliding side menu of CompanyDetailActivity, reached by clicking HomeActivity's
 * company button, and reads which activity each click starts. Each test first calls session with a
 * user type of "1", "2" or "3", because the rows shown and the screens they open are expected to
 * depend on it. The tests check four things: the menu ignores taps until the slide button opens
 * it, each row starts its screen, each user type hides its rows, and logout asks for confirmation,
 * clears the stored session values and moves to LoginActivity.
 */
package com.obvovik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.obvovik.company.CompanyDetailActivity;
import com.obvovik.downline.DownlineListActivity;
import com.obvovik.funds.FundsHomeActivity;
import com.obvovik.point.PointDetailsActivity;
import com.obvovik.trainermodule.EditPendingTrainingActivity;
import com.obvovik.trainermodule.MyTrainingActivity;
import com.obvovik.voucher.VoucherHomeActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The side menu of SlidingPanelActivity, reached from HomeActivity's Company button. */
public class SideMenuJobsTest extends AppTestBase {

	private CompanyDetailActivity screenWithMenu() {
		// Reaches the company screen the way a user does: a click on the home screen's company
		// button, then follow to the CompanyDetailActivity that click started.
		HomeActivity home = launch(HomeActivity.class);
		home.findViewById(R.id.company_btn).performClick();
		return follow(home, CompanyDetailActivity.class);
	}

	private static int shown(SlidingPanelActivity screen, int id) {
		// Returns one of View.VISIBLE, INVISIBLE or GONE for the view with that id.
		return screen.findViewById(id).getVisibility();
	}

	@Test
	public void slideButtonOpensTheMenuAndEachRowOpensItsScreen() {
		session("1001", "dist1001", "1");
		CompanyDetailActivity screen = screenWithMenu();
		// Before BtnSlide is clicked the menu is INVISIBLE, so it keeps its space but is not
		// shown.
		assertEquals(View.INVISIBLE, shown(screen, R.id.menu));
		screen.findViewById(R.id.bonus_optionmenu).performClick();
		assertNull("a closed menu takes no taps", shadowOf(screen).getNextStartedActivity());
		screen.findViewById(R.id.BtnSlide).performClick();
		assertEquals(View.VISIBLE, shown(screen, R.id.menu));

		// Type "3" is used for the row table because rowsFollowTheUserType expects both the
		// trainer row group and the distributor rows such as bonus to be visible under it.
		session("1003", "both1003", "3");
		Object[][] rows = { { R.id.bonus_optionmenu, BonusActivity.class }, { R.id.branches_optionmenu, FilterScreen.class },
				{ R.id.vbd_stores_optionmenu, VBDStoreActivity.class }, { R.id.consistency_optionmenu, ConsistencyActivity.class },
				{ R.id.training_optionmenu, TrainingListActivity.class }, { R.id.news_optionmenu, NewsActivity.class },
				{ R.id.products_optionmenu, ProductSubActivity.class }, { R.id.company_optionmenu, CompanyDetailActivity.class },
				{ R.id.feedback_optionmenu, HomeFeedbackActivity.class }, { R.id.downline_optionmenu, DownlineListActivity.class },
				{ R.id.point_optionmenu, PointDetailsActivity.class }, { R.id.mytraining_optionmenu, MyTrainingActivity.class },
				{ R.id.requestNewtraining_optionmenu, EditPendingTrainingActivity.class },
				{ R.id.contacts_optionmenu, ContactActivity.class }, { R.id.notification_optionmenu, NotificationActivity.class },
				{ R.id.voucher_optionmenu, VoucherHomeActivity.class }, { R.id.funds_optionmenu, FundsHomeActivity.class },
				{ R.id.home_img, HomeActivity.class } };
		for (Object[] row : rows) {
			// Each row gets a new launch and a new click on BtnSlide, so every row click starts
			// from the same state with the menu open. Each getNextStartedActivity call then takes
			// the intent that this row's click produced.
			screen = launch(CompanyDetailActivity.class);
			screen.findViewById(R.id.BtnSlide).performClick();
			screen.findViewById((Integer) row[0]).performClick();
			Intent next = shadowOf(screen).getNextStartedActivity();
			assertEquals(((Class<?>) row[1]).getName(), next.getComponent().getClassName());
		}

		// Profile is checked apart from the table because its intent must also carry a
		// PROFILE_TYPE extra, expected to be "1", the same value as the session's third argument.
		session("1001", "dist1001", "1");
		screen = launch(CompanyDetailActivity.class);
		screen.findViewById(R.id.BtnSlide).performClick();
		screen.findViewById(R.id.profile_optionmenu).performClick();
		Intent profile = shadowOf(screen).getNextStartedActivity();
		assertEquals(ProfileActivity.class.getName(), profile.getComponent().getClassName());
		assertEquals("1", profile.getStringExtra("PROFILE_TYPE"));
	}

	@Test
	public void rowsFollowTheUserType() {
		session("1001", "dist1001", "1");
		CompanyDetailActivity screen = screenWithMenu();
		// Under type "1" the trainer row group is GONE and takes no space, while the bonus row
		// stays visible.
		assertEquals(View.GONE, shown(screen, R.id.tr_optionmenu_layout));
		assertEquals(View.VISIBLE, shown(screen, R.id.bonus_optionmenu));

		session("1002", "train1002", "2");
		// After each session change the screen is launched again, and the checks read that new
		// screen.
		screen = launch(CompanyDetailActivity.class);
		assertEquals(View.VISIBLE, shown(screen, R.id.tr_optionmenu_layout));
		// Under type "2" all six of these distributor rows are expected to be GONE.
		for (int id : new int[] { R.id.bonus_optionmenu, R.id.point_optionmenu, R.id.downline_optionmenu, R.id.funds_optionmenu,
				R.id.consistency_optionmenu, R.id.voucher_optionmenu }) {
			assertEquals(View.GONE, shown(screen, id));
		}

		session("1003", "both1003", "3");
		screen = launch(CompanyDetailActivity.class);
		assertEquals(View.VISIBLE, shown(screen, R.id.tr_optionmenu_layout));
		assertEquals(View.VISIBLE, shown(screen, R.id.bonus_optionmenu));
	}

	@Test
	public void logoutRowClearsTheSessionAndOpensLogin() {
		// The name set on the value session returns lets the end of the test check that logout
		// clears the name as well as the id and password.
		session("1001", "dist1001", "1").setDistributerName("Amit Sharma");
		CompanyDetailActivity screen = screenWithMenu();
		screen.findViewById(R.id.BtnSlide).performClick();
		screen.findViewById(R.id.logout).performClick();
		// The logout row opens a confirmation dialog instead of logging out at once; its positive
		// button is then pressed to accept.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Are you sure you want to logout?", shadowOf(dialog).getMessage().toString());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		follow(screen, LoginActivity.class);
		assertTrue(screen.isFinishing());
		// A new SessionManager on the application reads the stored values back after the screen
		// has gone, and all three are expected to be null.
		SessionManager session = new SessionManager(RuntimeEnvironment.getApplication());
		assertNull(session.GetUserID());
		assertNull(session.getPassword());
		assertNull(session.getDistributerName());
	}
}
