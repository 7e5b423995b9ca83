package com.obvovik;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.obvovik.admin.AdminAllTrainingActivity;
import com.obvovik.admin.AdminHomeActivity;
import com.obvovik.admin.ViewDetailsPageAdmin;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** What the admin's job tests share: the signed-in admin, the home screen, the inbox's tabs and rows. */
abstract class AdminJobsBase extends AppTestBase {

	static final int NEW = 0, APPROVED = 1, AWAITED = 2, RECEIVED = 3, REJECTED = 4, CLOSED = 5;

	AdminHomeActivity home() {
		session("admin@company.example", "admin123", "100");
		return launch(AdminHomeActivity.class);
	}

	/** The screen that a button of the home screen opens. */
	<T extends Activity> T fromHome(int button, Class<T> screen) {
		AdminHomeActivity home = home();
		home.findViewById(button).performClick();
		return follow(home, screen);
	}

	/** Waits for a server reply to start the next screen, then builds it. */
	<T extends Activity> T next(Activity from, Class<T> screen) {
		await(() -> shadowOf(from).peekNextStartedActivity() != null
				|| shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
		return follow(from, screen);
	}

	/** The list of one tab of the inbox, once the server's rows (or the no-record text) are in it. */
	ListView tab(AdminAllTrainingActivity inbox, int position) {
		((ViewPager) inbox.findViewById(R.id.pager)).setCurrentItem(position);
		shadowOf(Looper.getMainLooper()).idle();
		Fragment page = inbox.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + position);
		ListView list = (ListView) page.getView().findViewById(R.id.new_mytraning_list);
		View none = page.getView().findViewById(R.id.norecordText);
		await(() -> list.getAdapter() != null || none.getVisibility() == View.VISIBLE);
		return list;
	}

	/** Each row of an inbox tab as "trainer name, total budget". */
	static List<String> rows(ListView list) {
		List<String> out = new ArrayList<>();
		for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
			View row = list.getAdapter().getView(i, null, list);
			out.add(text(row, R.id.agentName_text) + ", " + text(row, R.id.totalBudgetsText));
		}
		return out;
	}

	/** Taps View details on the (first) row that reads so and waits for the training to load. */
	ViewDetailsPageAdmin details(AdminAllTrainingActivity inbox, int tab, String row) {
		ListView list = tab(inbox, tab);
		int i = rows(list).indexOf(row);
		assertTrue(row + " not in " + rows(list), i >= 0);
		list.getAdapter().getView(i, null, list).findViewById(R.id.layoutCollapseViewBudgetdetails).performClick();
		ViewDetailsPageAdmin details = follow(inbox, ViewDetailsPageAdmin.class);
		await(() -> text(details, R.id.TrainingIdText).length() > 0);
		return details;
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	static String text(View v, int id) {
		return ((TextView) v.findViewById(id)).getText().toString();
	}

	static void type(Activity a, int[] ids, String... values) {
		for (int i = 0; i < ids.length; i++) {
			((EditText) a.findViewById(ids[i])).setText(values[i]);
		}
	}
}
