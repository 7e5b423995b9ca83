/*
 * Checks two of the project's own widgets on the screens that use them. On the downline list, a
 * tap opens or closes only the tapped row's details. On the funds screen, the tab strip holds one
 * titled tab per page. A tap on a tab moves the pager and the selection and shows that tab's
 * fragment.
 */
package com.obvovik;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.obvovik.downline.DownlineListActivity;
import com.obvovik.funds.FundsHomeActivity;
import com.obvovik.funds.TravelFundFragment;

import org.junit.Test;

/** The project's own list and tab widgets, on the screens that use them. */
public class WidgetsTest extends AppTestBase {

	@Test
	public void tappingADownlineRowOpensAndClosesItsDetails() {
		session("1001", "dist1001", "1");
		DownlineListActivity screen = launch(DownlineListActivity.class);
		ListView list = screen.findViewById(R.id.list);
		// Rows appear only after the downline has loaded, and both rows are needed to show that a
		// tap on one leaves the other alone.
		await(() -> list.getChildCount() >= 2);
		View first = list.getChildAt(0);
		View second = list.getChildAt(1);
		assertEquals(View.GONE, first.findViewById(R.id.expandable).getVisibility());

		first.performClick();
		assertEquals(View.VISIBLE, first.findViewById(R.id.expandable).getVisibility());
		assertEquals(View.GONE, second.findViewById(R.id.expandable).getVisibility());
		// A second tap on the same row closes it again.
		first.performClick();
		assertEquals(View.GONE, first.findViewById(R.id.expandable).getVisibility());
	}

	@Test
	public void fundTabsNameEachPageAndATapShowsIt() {
		session("1001", "dist1001", "1");
		FundsHomeActivity screen = launch(FundsHomeActivity.class);
		ViewGroup strip = (ViewGroup) ((ViewGroup) screen.findViewById(R.id.tabs)).getChildAt(0);
		ViewPager pager = screen.findViewById(R.id.pager);
		assertEquals(3, strip.getChildCount());
		assertEquals("Car Fund", ((TextView) strip.getChildAt(0)).getText().toString());
		assertEquals("House Fund", ((TextView) strip.getChildAt(1)).getText().toString());
		assertEquals("Travel Fund", ((TextView) strip.getChildAt(2)).getText().toString());
		// The first tab starts selected.
		assertEquals(true, strip.getChildAt(0).isSelected());

		strip.getChildAt(2).performClick();
		// The page change is posted to the main looper, so the looper is run until idle before the
		// pager is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(2, pager.getCurrentItem());
		assertEquals(false, strip.getChildAt(0).isSelected());
		assertEquals(true, strip.getChildAt(2).isSelected());
		Fragment shown = null;
		// The fragment on screen is the one whose user-visible hint is set. The loop keeps the
		// last one with the hint.
		for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
			if (f.getUserVisibleHint()) {
				shown = f;
			}
		}
		assertEquals(TravelFundFragment.class, shown.getClass());
	}
}
