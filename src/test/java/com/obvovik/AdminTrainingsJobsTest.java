/*
 * Walks trainings through the admin's decisions on the details screen: approving or rejecting a
 * new training, updating an approved budget, and approving received expenses. The details screen
 * is opened from an inbox tab's row. Each decision returns to the inbox open on a chosen tab, and
 * the tab lists are read again to see that the training moved. A last test checks that the request
 * form's amount fields drop a decimal point.
 */
package com.obvovik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.widget.EditText;

import com.obvovik.admin.AdminAllTrainingActivity;
import com.obvovik.admin.AdminRequestNewTrainerActivity;
import com.obvovik.admin.ViewDetailsPageAdmin;

import org.junit.Test;

/** The admin's decisions on a training: approve or reject a new one, update an approved budget, approve expenses; a request's amounts. */
public class AdminTrainingsJobsTest extends AdminJobsBase {

	/**
	 * These are the six approved-budget fields, paired with typed values by index.
	 */
	private static final int[] APPROVED_BUDGET = { R.id.venueRentEditPrice, R.id.travelEditPrice, R.id.hotelEditPrice,
			R.id.foodEditPrice, R.id.miscEditPrice, R.id.HonorariumEditPrice };
	/**
	 * These are the approved-expense fields, in the same order as the budget fields.
	 */
	private static final int[] APPROVED_EXPENSES = { R.id.venueRentEditPriceSec, R.id.travelEditPriceSec, R.id.hotelEditPriceSec,
			R.id.foodEditPriceSec, R.id.miscEditPriceSec, R.id.HonorariumEditPriceSec };
	private static final int[] REQUESTED_AMOUNTS = { R.id.tr_citysale_fields, R.id.tr_targetsale_fields,
			R.id.tr_budget_for_venue_rent_fields, R.id.tr_budget_for_travel_fields, R.id.tr_budget_for_hotel_fields,
			R.id.tr_budget_for_food_fields, R.id.tr_budget_for_misc_fields, R.id.tr_budget_for_Honorarium_fields };

	private AdminAllTrainingActivity inbox() {
		return fromHome(R.id.alltranings_btn, AdminAllTrainingActivity.class);
	}

	/** The inbox that a decision returns to, open on the tab that it chose. */
	private AdminAllTrainingActivity back(ViewDetailsPageAdmin details, int expectedTab) {
		// next waits for the reply that restarts the inbox, and the details screen that made the
		// decision must then be finishing.
		AdminAllTrainingActivity inbox = next(details, AdminAllTrainingActivity.class);
		assertTrue(details.isFinishing());
		assertEquals(expectedTab, ((ViewPager) inbox.findViewById(R.id.pager)).getCurrentItem());
		return inbox;
	}

	@Test
	public void approvingANewTrainingWithBudgetsMovesItToApproved() {
		ViewDetailsPageAdmin details = details(inbox(), NEW, "Priya Singh, 9000");
		assertEquals("Hotel Maurya, Patna", text(details, R.id.venueText));
		details.findViewById(R.id.ApproveBtn).performClick();
		assertEquals("Please re-check the approved budget amount!", lastToast());
		// Approving with empty budget fields is refused with a toast, and no screen is started.
		assertNull(shadowOf(details).getNextStartedActivity());

		// These add up to 9000, the same total the row shows before and after the approval.
		type(details, APPROVED_BUDGET, "3000", "1000", "2000", "1500", "500", "1000");
		details.findViewById(R.id.ApproveBtn).performClick();
		AdminAllTrainingActivity inbox = back(details, APPROVED);
		assertTrue(rows(tab(inbox, APPROVED)).contains("Priya Singh, 9000"));
		assertFalse(rows(tab(inbox, NEW)).contains("Priya Singh, 9000"));
	}

	@Test
	public void rejectingANewTrainingMovesItToRejected() {
		ViewDetailsPageAdmin details = details(inbox(), NEW, "Priya Singh, 4900");
		// Only the venue rent is typed before rejecting, and the other fields are left empty.
		type(details, APPROVED_BUDGET, "1000", "", "", "", "", "");
		details.findViewById(R.id.RejectBtn).performClick();
		AdminAllTrainingActivity inbox = back(details, REJECTED);
		assertTrue(rows(tab(inbox, REJECTED)).contains("Priya Singh, 4900"));
		assertFalse(rows(tab(inbox, NEW)).contains("Priya Singh, 4900"));
	}

	@Test
	public void anApprovedBudgetIsUpdated() {
		ViewDetailsPageAdmin details = details(inbox(), APPROVED, "Priya Singh, 8500");
		assertEquals("\u20b9 3000", text(details, R.id.venueRentEditPrice));
		details.findViewById(R.id.ApproveBtn).performClick();
		// The first tap switches the button to Update, and the second tap sends the change.
		assertEquals("Update", text(details, R.id.ApproveBtn));
		type(details, new int[] { R.id.venueRentEditPrice }, "4000");
		details.findViewById(R.id.ApproveBtn).performClick();
		AdminAllTrainingActivity inbox = back(details, APPROVED);
		// Venue rent rises from 3000 to 4000, which takes the row's total from 8500 to 9500.
		assertTrue(rows(tab(inbox, APPROVED)).contains("Priya Singh, 9500"));

		ViewDetailsPageAdmin again = details(inbox, APPROVED, "Priya Singh, 9500");
		// The reloaded amount comes back with a decimal part, unlike the 3000 shown on the first
		// load.
		assertEquals("\u20b9 4000.0", text(again, R.id.venueRentEditPrice));
	}

	@Test
	public void approvingTheExpensesOfATrainingWithFeedbackClosesIt() {
		ViewDetailsPageAdmin details = details(inbox(), RECEIVED, "Vikram Rao, 5300");
		assertEquals("\u20b9 1400", text(details, R.id.foodPriceSec));
		// Food is typed as the same 1400 that the submitted expenses show.
		type(details, APPROVED_EXPENSES, "2500", "0", "0", "1400", "300", "1000");
		details.findViewById(R.id.ApproveBtn).performClick();
		AdminAllTrainingActivity inbox = back(details, CLOSED);
		assertTrue(rows(tab(inbox, CLOSED)).contains("Vikram Rao, 5300"));
		assertFalse(rows(tab(inbox, RECEIVED)).contains("Vikram Rao, 5300"));

		ViewDetailsPageAdmin closed = details(inbox, CLOSED, "Vikram Rao, 5300");
		// After closing, the approved food expense reads back as 1400.0.
		assertEquals("\u20b9 1400.0", text(closed, R.id.foodEditPriceSec));
	}

	@Test
	public void theRequestFormsAmountsTakeWholeRupees() {
		AdminRequestNewTrainerActivity form = fromHome(R.id.requestnewtrainings_btn, AdminRequestNewTrainerActivity.class);
		for (int id : REQUESTED_AMOUNTS) {
			// Typed as on the keyboard: the dot is refused, as the form reads whole numbers.
			((EditText) form.findViewById(id)).getText().append("1200.");
			assertEquals("1200", text(form, id));
		}
	}
}
