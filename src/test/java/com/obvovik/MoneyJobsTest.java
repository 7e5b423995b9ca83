/*
 * Checks the money screens of a signed-in distributor: the bonus month picker and statement, the
 * PV summary, the car, house and travel fund tabs, the voucher tabs and the consistency screen.
 * 1001 has records, while 1007 drives the no-record and server-error paths. Expected months and
 * years come from the current month through java.time, so they shift with the clock. List contents
 * are read from rows each adapter builds at a position, and fragments are found by class in the
 * activity's support fragment manager.
 */
package com.obvovik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.obvovik.bonus.BonusDetailsActivity;
import com.obvovik.funds.CarFundFragment;
import com.obvovik.funds.FundsHomeActivity;
import com.obvovik.funds.HouseFundFragment;
import com.obvovik.funds.TravelFundFragment;
import com.obvovik.funds.ViewFundDetailsActivity;
import com.obvovik.point.PointDetailsActivity;
import com.obvovik.voucher.BonusPayOrderFragment;
import com.obvovik.voucher.ProductVoucherFragment;
import com.obvovik.voucher.VoucherHomeActivity;

import org.junit.Test;

import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

/** Bonus, points, funds, vouchers and consistency of a signed-in distributor (1001 has the records). */
public class MoneyJobsTest extends AppTestBase {


	/**
	 * Stores user type 1 with the given credentials and launches home directly, without the splash
	 * screen.
	 */
	private HomeActivity home(String id, String password) {
		session(id, password, "1");
		return launch(HomeActivity.class);
	}

	/** The text of a view inside the row that the list's adapter builds at a position. */
	private static String cell(ListView list, int position, int id) {
		// Inflates a fresh row for the position, so rows that are not on screen can be read too.
		return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
	}

	private static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	/**
	 * Same read as above, for a view looked up from an activity rather than a root view.
	 */
	private static String text(android.app.Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	@SuppressWarnings("unchecked")
	private static <T extends Fragment> T fragment(FragmentActivity screen, Class<T> type) {
		// Returns the first held fragment of the type. The AssertionError fails the test if no
		// such fragment has been added yet.
		for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
			if (type.isInstance(f)) {
				return (T) f;
			}
		}
		throw new AssertionError("no " + type.getSimpleName());
	}

	@Test
	public void bonusMonthShowsStatementAndTransferDetails() {
		HomeActivity home = home("1001", "dist1001");
		home.findViewById(R.id.bonus_btn).performClick();
		BonusActivity bonus = follow(home, BonusActivity.class);
		YearMonth now = YearMonth.now();
		DateTimeFormatter mmm = DateTimeFormatter.ofPattern("MMM", Locale.ENGLISH);
		// The date cannot go past the current month.
		bonus.findViewById(R.id.plusyear).performClick();
		assertEquals(now.format(mmm), text(bonus, R.id.monthtext));
		assertEquals(String.valueOf(now.getYear()), text(bonus, R.id.yeartext));
		// Last month (across the new year when it is January).
		YearMonth last = now.minusMonths(1);
		// The test steps the year back by itself. In January, minusyear and then minusmonth must
		// end on December of the previous year.
		if (last.getYear() < now.getYear()) {
			bonus.findViewById(R.id.minusyear).performClick();
		}
		bonus.findViewById(R.id.minusmonth).performClick();
		assertEquals(last.format(mmm), text(bonus, R.id.monthtext));
		assertEquals(String.valueOf(last.getYear()), text(bonus, R.id.yeartext));
		bonus.findViewById(R.id.generatebonus).performClick();

		BonusDetailsActivity details = follow(bonus, BonusDetailsActivity.class);
		final ListView list = (ListView) details.findViewById(R.id.company_details_list);
		await(() -> list.getAdapter() != null);
		assertEquals("Amit Sharma", text(details, R.id.first_name));
		// The details screen shows the chosen month as its short English name followed by the
		// year.
		assertEquals(last.format(mmm) + " " + last.getYear(), text(details, R.id.bonusdate));
		// Row 8 of the statement holds the total payable of 2055. Row 10 holds 1950, the figure
		// the transfer view then shows as net pay.
		assertEquals("TOTAL PAYABLE:", cell(list, 8, R.id.title_text));
		assertEquals("2055", cell(list, 8, R.id.description_text));
		assertEquals("1950", cell(list, 10, R.id.description_text));

		// The statement adapter is kept so the wait ends once company_details_btn replaces it with
		// the transfer details.
		final android.widget.ListAdapter statement = list.getAdapter();
		details.findViewById(R.id.company_details_btn).performClick();
		await(() -> list.getAdapter() != statement);
		assertEquals("NET PAY:", cell(list, 1, R.id.title_text));
		assertEquals("1950", cell(list, 1, R.id.description_text));
		assertEquals("NEFT", cell(list, 2, R.id.description_text));
		assertEquals("VCH-1001-1", cell(list, 3, R.id.description_text));
	}

	@Test
	public void bonusMonthWithoutStatementSaysSoAndCloses() {
		HomeActivity home = home("1001", "dist1001");
		home.findViewById(R.id.bonus_btn).performClick();
		BonusActivity bonus = follow(home, BonusActivity.class);
		// The picker starts on the current month. Generating there closes the details screen with
		// a no-record toast.
		bonus.findViewById(R.id.generatebonus).performClick();
		final BonusDetailsActivity details = follow(bonus, BonusDetailsActivity.class);
		await(details::isFinishing);
		assertEquals("No record found.", lastToast());
	}

	@Test
	public void pointsShowThePvSummary() {
		HomeActivity home = home("1001", "dist1001");
		home.findViewById(R.id.point_btn).performClick();
		PointDetailsActivity points = follow(home, PointDetailsActivity.class);
		final ListView current = (ListView) points.findViewById(R.id.point_details_list);
		final ListView previous = (ListView) points.findViewById(R.id.last_point_details_list);
		await(() -> previous.getAdapter() != null);
		// The current list has nine rows, and its figures are shown with two decimals.
		assertEquals(9, current.getAdapter().getCount());
		assertEquals("42000.00", cell(current, 0, R.id.description_text));
		assertEquals("Total PV:", cell(current, 5, R.id.title_text));
		assertEquals("3600.00", cell(current, 5, R.id.description_text));
		assertEquals("4400.00", cell(current, 8, R.id.description_text));
		assertEquals("Last Month Level:", cell(previous, 3, R.id.title_text));
		assertEquals("Gold Director", cell(previous, 3, R.id.description_text));
	}

	@Test
	public void pointsServerErrorShowsItsMessageAndCloses() {
		// Launching PointDetailsActivity directly for 1007 toasts the server's message and
		// finishes the screen.
		session("1007", "dist1007", "1");
		final PointDetailsActivity points = launch(PointDetailsActivity.class);
		await(points::isFinishing);
		assertEquals("No Record Found !", lastToast());
	}

	@Test
	public void fundTabsShowLatestRecordAndOpenAllOfThem() {
		HomeActivity home = home("1001", "dist1001");
		home.findViewById(R.id.funds_btn).performClick();
		FundsHomeActivity funds = follow(home, FundsHomeActivity.class);
		// YearMonth.toString gives the yyyy-MM form that txtBusinessDate is compared with.
		String lastMonth = YearMonth.now().minusMonths(1).toString();

		final View car = fragment(funds, CarFundFragment.class).getView();
		final View house = fragment(funds, HouseFundFragment.class).getView();
		// The car and house fragments exist from the start and are awaited together.
		await(() -> text(car, R.id.txtBusinessDate).equals(lastMonth) && text(house, R.id.txtBusinessDate).equals(lastMonth));
		assertEquals("5550", text(car, R.id.balanceText));
		assertEquals("Part payment", text(house, R.id.remarksText));
		((ViewPager) funds.findViewById(R.id.pager)).setCurrentItem(2);
		// Idling runs the page change, so the third page's fragment exists before fragment() looks
		// it up.
		shadowOf(android.os.Looper.getMainLooper()).idle();
		final View travel = fragment(funds, TravelFundFragment.class).getView();
		await(() -> text(travel, R.id.txtBusinessDate).equals(lastMonth));
		assertEquals("Trip paid", text(travel, R.id.remarksText));

		// The collapse header on the car tab opens all car fund records, and row 0 holds last
		// month.
		car.findViewById(R.id.layoutCollapseViewBudgetdetails).performClick();
		ViewFundDetailsActivity all = follow(funds, ViewFundDetailsActivity.class);
		ListView list = (ListView) all.findViewById(R.id.detailsList);
		assertEquals(2, list.getAdapter().getCount());
		assertEquals(lastMonth, cell(list, 0, R.id.tr_trainee_date));
		assertEquals("300", cell(list, 0, R.id.new_balance));
		assertEquals("250", cell(list, 1, R.id.new_balance));
	}

	@Test
	public void voucherTabsListPayOrdersAndProductVouchers() {
		HomeActivity home = home("1001", "dist1001");
		home.findViewById(R.id.voucher_btn).performClick();
		VoucherHomeActivity vouchers = follow(home, VoucherHomeActivity.class);
		// Both voucher fragments use the same list id, so each list is looked up inside its own
		// fragment's view.
		final ListView orders = (ListView) fragment(vouchers, BonusPayOrderFragment.class).getView().findViewById(R.id.tr_mytraning_list);
		final ListView products = (ListView) fragment(vouchers, ProductVoucherFragment.class).getView().findViewById(R.id.tr_mytraning_list);
		await(() -> orders.getAdapter() != null && products.getAdapter() != null);
		assertEquals(2, orders.getAdapter().getCount());
		assertEquals("BP-10011", cell(orders, 0, R.id.voucherNoText));
		assertEquals("2055", cell(orders, 0, R.id.amountValueText));
		assertEquals(2, products.getAdapter().getCount());
		assertEquals("PV-10012", cell(products, 1, R.id.voucherNoText));
		assertEquals("INV-7781", cell(products, 1, R.id.invoiceNoText));
		// In a product voucher row the amount layout is GONE.
		assertEquals(View.GONE, products.getAdapter().getView(1, null, products).findViewById(R.id.amountLayout).getVisibility());
	}

	@Test
	public void emptyVoucherListShowsNoRecordState() {
		HomeActivity home = home("1007", "dist1007");
		home.findViewById(R.id.voucher_btn).performClick();
		VoucherHomeActivity vouchers = follow(home, VoucherHomeActivity.class);
		// 1007 has no product vouchers, so the fragment shows NoRecordFound and a toast.
		final View noRecord = fragment(vouchers, ProductVoucherFragment.class).getView().findViewById(R.id.NoRecordFound);
		await(() -> noRecord.getVisibility() == View.VISIBLE);
		assertEquals("No Record Is available !", lastToast());
	}

	@Test
	public void consistencyShowsRowsAndThisMonthsInvoices() {
		HomeActivity home = home("1001", "dist1001");
		home.findViewById(R.id.consisbtn).performClick();
		ConsistencyActivity consistency = follow(home, ConsistencyActivity.class);
		final RecyclerView rows = (RecyclerView) consistency.findViewById(R.id.recycler_view);
		await(() -> rows.getAdapter() != null);
		// monthinvoice lists this month's invoices as numbered lines, each ending in a newline.
		assertEquals("1. INV-7781\n2. INV-7790\n3. INV-7801\n", text(consistency, R.id.monthinvoice));
		assertEquals(2, rows.getAdapter().getItemCount());
		// A holder of view type 0 is created and bound to position 1 directly, so the second row
		// is read without scrolling or layout.
		RecyclerView.ViewHolder row = rows.getAdapter().createViewHolder(rows, 0);
		rows.getAdapter().bindViewHolder(row, 1);
		assertEquals("Last (Feb25) month CNC count", text(row.itemView, R.id.textlastmonthinvoice));
		assertEquals("1", text(row.itemView, R.id.cnc33));
		// Three invoices this month raise the three highest counts.
		assertEquals("2", text(row.itemView, R.id.cnc3));
		assertEquals("0", text(row.itemView, R.id.cnc4));
		// When rows exist, the text view is either invisible or gone.
		assertTrue(consistency.findViewById(R.id.text).getVisibility() != View.VISIBLE);
	}
}
