/*
 * Drives trainer 1002's training screens against the seeded records and checks what each screen
 * shows and where its taps lead. Each test opens a session first, then launches a screen, taps a
 * view and uses follow to get the activity that the tap started. My Trainings is checked tab by
 * tab with dates from day(n). Budget bars open one detail screen for an approved training and
 * another for a closed one. The closed training's copy is then sent and shows up as a new pending
 * training.
 */
package com.obvovik;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;

import com.obvovik.trainermodule.BudgetDetailsLayout;
import com.obvovik.trainermodule.CloseTrainingDetailsScreen;
import com.obvovik.model.MyTrainingsModel;
import com.obvovik.trainermodule.EditPendingTrainingActivity;
import com.obvovik.trainermodule.MyTrainingActivity;
import com.obvovik.trainermodule.TrainerFormActivity;
import com.obvovik.trainermodule.TrainerHomeActivity;
import com.obvovik.trainermodule.TrainingImagesGalleryActivity;

import org.junit.Test;

import java.util.Arrays;

public class TrainerTrainingsJobsTest extends TrainerJobsBase {

	@Test
	public void myTrainingsListsEachStatusAndTheBudgetBarOpensTheBudgets() {
		session("1002", "train1002", "2");
		MyTrainingActivity screen = myTrainings();
		ListView list = (ListView) screen.findViewById(R.id.tr_mytraning_list);
		// The default tab holds the trainer's two trainings in date order, with each venue in the
		// same row as its date.
		assertEquals(Arrays.asList(day(10), day(12)), column(list, R.id.eddate));
		assertEquals(Arrays.asList("Hotel Maurya, Patna", "Town Hall, Gaya"), column(list, R.id.edvenue));
		// The other tabs, each with the trainer's two trainings of that status.
		int[][] days = { { 5, 9 }, { -3, -6 }, { -15, -25 }, { -40, -60 }, { 20, 30 } };
		// days[i - 1] pairs each tab constant from APPROVED to REJECTED with one row of the table,
		// in order. A tab added in that range needs its own row in the same place.
		for (int i = APPROVED; i <= REJECTED; i++) {
			assertEquals("tab " + i, Arrays.asList(day(days[i - 1][0]), day(days[i - 1][1])), column(tab(screen, i), R.id.eddate));
		}

		// The approved tab's budget bar: projected and approved amounts of the training, not editable.
		list = tab(screen, APPROVED);
		// The budget bar of the first approved row opens BudgetDetailsLayout, and follow returns
		// that screen.
		row(list, 0).findViewById(R.id.layoutCollapseViewBudgetdetails).performClick();
		BudgetDetailsLayout details = follow(screen, BudgetDetailsLayout.class);
		// The order is projected venue rent and hotel, then approved venue rent and hotel. The
		// approved amounts (3000, 1500) differ from the projected ones (3500, 2000), so swapping
		// the two sets of columns fails here.
		assertEquals(Arrays.asList("3500", "2000", "3000", "1500"), Arrays.asList(text(details, R.id.edvenuerent),
				text(details, R.id.edhotel), text(details, R.id.edvenuerentApproved), text(details, R.id.edhotelApproved)));
		// An approved training shows its approved amounts and hides the edit controls.
		assertEquals(View.VISIBLE, details.findViewById(R.id.approvedlayout).getVisibility());
		assertEquals(View.GONE, details.findViewById(R.id.edittraininglayout).getVisibility());
	}

	@Test
	public void trainerHomeListsTheApprovedTrainings() {
		session("1002", "train1002", "2");
		TrainerHomeActivity home = launch(TrainerHomeActivity.class);
		home.findViewById(R.id.tr_ApprovedTrainings).performClick();
		TrainerFormActivity screen = follow(home, TrainerFormActivity.class);
		final ListView list = (ListView) screen.findViewById(R.id.approved_training_list);
		// The adapter is set only once the trainings have arrived, so reading the rows before that
		// would find none.
		await(() -> list.getAdapter() != null);
		assertEquals(Arrays.asList(day(5), day(9)), column(list, R.id.eddate));
		assertEquals(Arrays.asList("Community Centre, Patna", "Town Hall, Gaya"), column(list, R.id.edvenue));
		// The time column joins the start and end times with " - ".
		assertEquals("10:00 AM - 01:00 PM", column(list, R.id.edtime).get(0));
		assertEquals("3000", column(list, R.id.edvenuerentApproved).get(0));
	}

	@Test
	public void aClosedTrainingShowsItsFourBudgetsAndCanBeRequestedAgain() {
		session("1002", "train1002", "2");
		MyTrainingActivity screen = myTrainings();
		ListView list = tab(screen, CLOSED);
		row(list, 0).findViewById(R.id.layoutCollapseViewBudgetdetails).performClick();
		CloseTrainingDetailsScreen closed = follow(screen, CloseTrainingDetailsScreen.class);
		// Projected, approved, assigned and actual venue rent and misc.
		assertEquals(Arrays.asList("2000", "2000", "1900", "1900", "300", "300", "250", "250"),
				Arrays.asList(text(closed, R.id.edvenuerent), text(closed, R.id.edvenuerentApproved),
						text(closed, R.id.edvenuerentAssigned), text(closed, R.id.edvenuerentActual), text(closed, R.id.edmisc),
						text(closed, R.id.edmiscApproved), text(closed, R.id.edmiscAssigned), text(closed, R.id.edmiscActual)));
		// Unlike the approved budget screen, a closed training also shows its assigned and actual
		// amounts.
		assertEquals(View.VISIBLE, closed.findViewById(R.id.assignedlayout).getVisibility());
		assertEquals(View.VISIBLE, closed.findViewById(R.id.actuallayout).getVisibility());

		// The form opens filled from the closed training; Send saves it as a new pending one.
		String id = ((MyTrainingsModel) closed.getIntent().getSerializableExtra("data")).getTrainingId();
		// This tap opens the request form prefilled from the closed training, with its venue
		// carried over.
		closed.findViewById(R.id.btncreatesametraining).performClick();
		EditPendingTrainingActivity form = follow(closed, EditPendingTrainingActivity.class);
		assertEquals("Town Hall, Gaya", text(form, R.id.tr_venue_fields));
		form.findViewById(R.id.tr_sendrequest_btn).performClick();
		// Send closes the form once the request is saved, so the list is only read after that.
		await(() -> form.isFinishing());
		MyTrainingActivity again = loaded(follow(form, MyTrainingActivity.class));
		list = (ListView) again.findViewById(R.id.tr_mytraning_list);
		// The copy is listed in the default tab after the two existing trainings and keeps the
		// closed training's date, day(-40). The closed tab still holds both of its trainings.
		assertEquals(Arrays.asList(day(10), day(12), day(-40)), column(list, R.id.eddate));
		assertEquals(Arrays.asList(day(-40), day(-60)), column(tab(again, CLOSED), R.id.eddate));

		// The closed training's gallery still opens that training's photos.
		closed.findViewById(R.id.btnViewgallery).performClick();
		// The id was read from the closed screen's intent before the form flow. The gallery must
		// get that same training id.
		assertEquals(id, follow(closed, TrainingImagesGalleryActivity.class).getIntent().getStringExtra("trainingId"));
	}
}
