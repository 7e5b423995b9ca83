/*
 * Checks the downline screens of distributor 1001: the member list, search by distributor id, and
 * the row buttons that open a member's own downline or its upline. Each test opens the list from
 * HomeActivity and waits until the list has an adapter. Rows are built through the adapter and
 * clicked, and a search counts as finished when the list holds a different adapter instance.
 */
package com.obvovik;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.obvovik.downline.DownlineListActivity;
import com.obvovik.downline.NextDownlineListActivity;
import com.obvovik.downline.NextUpLineActivity;

import org.junit.Test;


/** The downline of distributor 1001: 1003 (with 1005 below) and 1004 (with 1006 below). */
public class DownlineJobsTest extends AppTestBase {


	/**
	 * Returns only after the adapter is set, so callers can read the row count at once.
	 */
	private DownlineListActivity downline() {
		session("1001", "dist1001", "1");
		HomeActivity home = launch(HomeActivity.class);
		home.findViewById(R.id.downline_btn).performClick();
		DownlineListActivity downline = follow(home, DownlineListActivity.class);
		final ListView list = (ListView) downline.findViewById(R.id.list);
		await(() -> list.getAdapter() != null);
		return downline;
	}

	/** The row that the list shows at a position, opened by a tap as the user opens it. */
	private static View row(ListView list, int position) {
		// The row is built by the adapter and is not attached to the list. Clicking it runs only
		// the click handling that the adapter set on the row itself, and its buttons can be
		// pressed afterwards.
		View row = list.getAdapter().getView(position, null, list);
		row.performClick();
		return row;
	}

	private static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	private void search(final DownlineListActivity downline, String id) {
		final ListView list = (ListView) downline.findViewById(R.id.list);
		// The current adapter is kept so the wait ends once the search installs a different
		// adapter instance. The wait relies on every search setting a new adapter.
		final ListAdapter before = list.getAdapter();
		((EditText) downline.findViewById(R.id.inputSearch)).setText(id);
		downline.findViewById(R.id.search_btn).performClick();
		await(() -> list.getAdapter() != before);
	}

	@Test
	public void downlineListsTheDistributorsMembers() {
		ListView list = (ListView) downline().findViewById(R.id.list);
		assertEquals(2, list.getAdapter().getCount());
		View first = row(list, 0);
		assertEquals("1003", text(first, R.id.dst_number_text));
		assertEquals("Vikram Rao", text(first, R.id.dst_name_text));
		// The total PV is shown with a thousands separator, as 1,550.
		assertEquals("1,550", text(first, R.id.totalpv_text_header));
		assertEquals("1004", text(row(list, 1), R.id.dst_number_text));
	}

	@Test
	public void searchFindsAMemberDeeperDownAndRefusesOthers() {
		DownlineListActivity downline = downline();
		ListView list = (ListView) downline.findViewById(R.id.list);
		// 1005 sits two levels down, under 1003, and is still found.
		search(downline, "1005");
		assertEquals(1, list.getAdapter().getCount());
		assertEquals("Rahul Verma", text(row(list, 0), R.id.dst_name_text));

		// 1002 sits beside 1001 under 1000, not below it.
		search(downline, "1002");
		// A refused id leaves an empty adapter, shows the no-record view and raises a toast.
		assertEquals(0, list.getAdapter().getCount());
		assertEquals(View.VISIBLE, downline.findViewById(R.id.norecord_found).getVisibility());
		assertEquals("This distributor does not exist or is not in your downline.", lastToast());
	}

	@Test
	public void memberOpensItsOwnDownline() {
		DownlineListActivity downline = downline();
		// btnDownline on the first row (1003) opens that member's downline, which has a header
		// name and a single member, 1005.
		row((ListView) downline.findViewById(R.id.list), 0).findViewById(R.id.btnDownline).performClick();
		NextDownlineListActivity next = follow(downline, NextDownlineListActivity.class);
		final ListView list = (ListView) next.findViewById(R.id.list);
		await(() -> list.getAdapter() != null);
		assertEquals("Vikram Rao", ((TextView) next.findViewById(R.id.txtnameofdownline)).getText().toString());
		assertEquals(1, list.getAdapter().getCount());
		assertEquals("1005", text(row(list, 0), R.id.dst_number_text));
	}

	@Test
	public void memberShowsItsUpline() {
		DownlineListActivity downline = downline();
		// btnUpline on the second row (1004) opens the upline screen, headed by the upline's name,
		// with 1004 itself as the listed row.
		row((ListView) downline.findViewById(R.id.list), 1).findViewById(R.id.btnUpline).performClick();
		final NextUpLineActivity upline = follow(downline, NextUpLineActivity.class);
		final ListView list = (ListView) upline.findViewById(R.id.list);
		await(() -> list.getAdapter() != null);
		assertEquals("Amit Sharma", ((TextView) upline.findViewById(R.id.txtnameofdownline)).getText().toString());
		assertEquals("1004", text(row(list, 0), R.id.dst_number_text));
	}
}
