/*
 * Drives the place-based screens end to end under Robolectric: the branch locator, the store
 * finder and the training schedule, each opened from a home screen button after a session is set.
 * Each test clicks a view, waits with await until the list or choice the screen fills later is
 * present, and then picks values from the latest dialog with choose or tap. A pick made before its
 * wait would find an empty dialog. The helpers rows, text and tap read adapter rows, and
 * trainingTypes is the shared start of the two training tests.
 */
package com.obvovik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.obvovik.http.DataManager;
import com.obvovik.traning.TraningTabactivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

public class PlacesJobsTest extends AppTestBase {

	/** Picks the item with this text in the latest choice dialog and presses Done. */
	private void choose(String text) {
		// Matches on String.valueOf of each adapter item, so items must print as the shown text.
		// Every match is clicked, not only the first. With no match, Done is still pressed with
		// nothing newly picked.
		AlertDialog d = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		ListView list = d.getListView();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			if (text.equals(String.valueOf(list.getAdapter().getItem(i)))) {
				shadowOf(d).clickOnItem(i);
			}
		}
		// Done comes after the item click. Idling the main looper then runs the dialog's listener
		// and whatever it posts before the test goes on.
		d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(android.os.Looper.getMainLooper()).idle();
	}

	private static List<String> rows(ListView list) {
		List<String> out = new ArrayList<String>();
		// An absent adapter reads as no rows instead of throwing. Rows are the items' string
		// forms, which for a branch is its name, address and phone joined by newlines.
		for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
			out.add(String.valueOf(list.getAdapter().getItem(i)));
		}
		return out;
	}

	@Test
	public void branchLocatorListsTheChosenStatesBranches() {
		session("1001", "dist1001", "1");
		HomeActivity home = launch(HomeActivity.class);
		home.findViewById(R.id.branches_btn).performClick();
		final FilterScreen filter = follow(home, FilterScreen.class);
		// The country choices arrive after the screen opens, so choose has to wait for
		// country_list.
		await(() -> filter.country_list.size() > 0);
		filter.findViewById(R.id.mapcountry_fields).performClick();
		choose("India");
		// Choosing a country fills State_list, and the state pick must wait for it.
		await(() -> filter.State_list.size() > 0);
		filter.findViewById(R.id.mapstate_fields).performClick();
		choose("Bihar");
		filter.findViewById(R.id.mapsubmit_btn).performClick();
		BranchActivity branches = follow(filter, BranchActivity.class);
		final ListView list = (ListView) branches.findViewById(R.id.branch_list);
		// The branch list gets its adapter only when the reply arrives, so the row checks come
		// after this wait.
		await(() -> list.getAdapter() != null);
		List<String> shown = rows(list);
		assertEquals(2, shown.size());
		assertEquals("Patna Branch\nFraser Road, Patna\n06123410001", shown.get(0));
	}

	/**
	 * On a device Retrofit hands its replies to the main thread; it tells a device by the VM's name,
	 * which it reads once, when the store finder's client is first built.
	 */
	private static void retrofitAsOnDevice() {
		// The real name is saved and restored in finally, so later tests in the same JVM see it
		// even if building the client throws.
		String vm = System.getProperty("java.vm.name");
		System.setProperty("java.vm.name", "Dalvik");
		try {
			DataManager.getInstance().getDataManager();
		} finally {
			System.setProperty("java.vm.name", vm);
		}
	}

	@Test
	public void storeFinderListsTheChosenStatesStoresAndSaysWhenThereAreNone() {
		// This runs first, because the name is read only once, when the finder's client is first
		// built.
		retrofitAsOnDevice();
		session("1001", "dist1001", "1");
		HomeActivity home = launch(HomeActivity.class);
		home.findViewById(R.id.button_vbd_store).performClick();
		final VBDStoreActivity finder = follow(home, VBDStoreActivity.class);
		await(() -> finder.State_list.size() > 0);
		finder.findViewById(R.id.mapstate_fields).performClick();
		choose("Bihar");
		finder.findViewById(R.id.button_submit).performClick();
		// The finder starts the detail screen only after its reply arrives, so the wait is for a
		// started activity and not for an adapter.
		await(() -> shadowOf(finder).peekNextStartedActivity() != null);
		VbdDetailActivity stores = follow(finder, VbdDetailActivity.class);
		ListView list = (ListView) stores.findViewById(R.id.list);
		assertEquals(2, list.getAdapter().getCount());
		// getView builds row 1, the second of the two stores, so its text views can be read.
		View gaya = list.getAdapter().getView(1, null, list);
		assertEquals("Gaya Store", text(gaya, R.id.text_store_title));
		assertEquals("Station Road, Gaya, Bihar, 823001", text(gaya, R.id.text_address));
		assertEquals("06313210002", text(gaya, R.id.text_contact_no));

		// A second search on the same finder, for a state with no stores: the reply ends in a
		// toast and no further screen is started.
		finder.findViewById(R.id.mapstate_fields).performClick();
		choose("Maharashtra");
		finder.findViewById(R.id.button_submit).performClick();
		await(() -> "The store list could not be loaded.".equals(lastToast()));
		assertNull(shadowOf(finder).getNextStartedActivity());
	}

	/**
	 * Casts to TextView, so the id must name a TextView inside the given view.
	 */
	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	/** The home screen's training button: the training types have arrived. */
	private TrainingListActivity trainingTypes() {
		session("1001", "dist1001", "1");
		HomeActivity home = launch(HomeActivity.class);
		home.findViewById(R.id.training_btn).performClick();
		final TrainingListActivity types = follow(home, TrainingListActivity.class);
		// Returns only after the type list has an adapter, so callers can count and tap rows right
		// away.
		await(() -> ((ListView) types.findViewById(R.id.contact_list)).getAdapter() != null);
		return types;
	}

	/**
	 * Renders each row and compares the TextView with the given id. It clicks the first match and
	 * fails naming the text when no row matches.
	 */
	private static void tap(ListView list, int row, String text) {
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			if (text.equals(text(list.getAdapter().getView(i, null, list), row))) {
				list.performItemClick(null, i, 0);
				return;
			}
		}
		throw new AssertionError("no row " + text);
	}

	@Test
	public void trainingScheduleOfATypeForTheChosenPlace() {
		TrainingListActivity types = trainingTypes();
		ListView typeList = (ListView) types.findViewById(R.id.contact_list);
		assertEquals(6, typeList.getAdapter().getCount());
		// This type leads to the place filter. The type tapped in the last test opens its schedule
		// directly.
		tap(typeList, R.id.contact_tittle_text, "Initiation Program");
		final FilterScreenForTraining filter = follow(types, FilterScreenForTraining.class);
		await(() -> filter.country_list.size() > 0);
		filter.findViewById(R.id.mapcountry_fields).performClick();
		choose("India");
		await(() -> filter.State_list.size() > 0);
		filter.findViewById(R.id.mapstate_fields).performClick();
		choose("Bihar");
		filter.findViewById(R.id.city_fields).performClick();
		// The city chooser is a custom dialog holding listView1, not a list AlertDialog, so choose
		// cannot pick from it and the wait is for that list to exist.
		await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.listView1) != null);
		ListView cities = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.listView1);
		assertEquals(3, cities.getAdapter().getCount());
		tap(cities, R.id.citynametext, "Gaya");
		// The tapped city is written into the filter's city_fields view.
		assertEquals("Gaya", text(filter.getWindow().getDecorView(), R.id.city_fields));
		filter.findViewById(R.id.mapsubmit_btn).performClick();

		TraningTabactivity schedule = follow(filter, TraningTabactivity.class);
		View screen = schedule.getWindow().getDecorView();
		assertEquals("Initiation Program", text(screen, R.id.trainingtypename));
		assertEquals("Gaya", text(screen, R.id.cityname));
		final ListView list = (ListView) schedule.findViewById(R.id.list);
		await(() -> list.getAdapter() != null);
		// Exactly one scheduled training matches this type and city.
		assertEquals(1, list.getAdapter().getCount());
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("Town Hall, Gaya", text(row, R.id.location_text));
		assertEquals("Priya Singh", text(row, R.id.trainee_name));
	}

	@Test
	public void trainingTypeWithoutPlaceFilterOpensItsScheduleForAllPlaces() {
		TrainingListActivity types = trainingTypes();
		tap((ListView) types.findViewById(R.id.contact_list), R.id.contact_tittle_text, "Leadership Conclave");
		TraningTabactivity schedule = follow(types, TraningTabactivity.class);
		// With no place chosen, the schedule's city label reads All Cities.
		assertEquals("All Cities", text(schedule.getWindow().getDecorView(), R.id.cityname));
		// no approved leadership training lies ahead
		await(() -> "Records not availbale.".equals(lastToast()));
	}
}
