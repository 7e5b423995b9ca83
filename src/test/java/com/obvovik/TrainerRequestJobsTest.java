/*
 * Drives a trainer's new-training request form, opened from the home screen, through the same
 * steps a user takes: date and time pickers, typed fields, choice dialogs through choose, and the
 * city popups ticked by tickCities. send waits for the form to finish and follows to the
 * my-trainings list it opens. The tests check three cases: a full request appears as a Pending
 * row, a missing field keeps the form open with a toast, and a Pending training reopened from its
 * budget details is saved in place.
 */
package com.obvovik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.obvovik.trainermodule.BudgetDetailsLayout;
import com.obvovik.trainermodule.EditPendingTrainingActivity;
import com.obvovik.trainermodule.MyTrainingActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;

public class TrainerRequestJobsTest extends TrainerJobsBase {

	/** Ticks the cities with these names in the latest city popup and presses its Done. */
	private static void tickCities(String... names) {
		// Works on the latest dialog, so the city popup must be the dialog shown last. Each row
		// whose bound name is listed gets one click, and names that match no row are ignored.
		Dialog d = ShadowDialog.getLatestDialog();
		ListView list = (ListView) d.findViewById(R.id.listView1);
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			String name = ((TextView) row(list, i).findViewById(R.id.citynametext)).getText().toString();
			if (Arrays.asList(names).contains(name)) {
				list.performItemClick(null, i, 0);
			}
		}
		// Done is pressed even when no name matched.
		d.findViewById(R.id.donebutton).performClick();
	}

	private EditPendingTrainingActivity requestForm() {
		session("1002", "train1002", "2");
		HomeActivity home = launch(HomeActivity.class);
		home.findViewById(R.id.requestnewtrainings_btn).performClick();
		return follow(home, EditPendingTrainingActivity.class);
	}

	/** Date, times, venue, country → state → city, target city, type, sales, budgets and travel, as the user fills them in. */
	private void fillRequest(final EditPendingTrainingActivity form) {
		// The date is set one week ahead, the date day(7) expects in the saved row.
		// DatePickerDialog months are zero-based, so April from LocalDate (4) is passed as 3.
		form.findViewById(R.id.tr_date_picker).performClick();
		LocalDate date = LocalDate.now().plusDays(7);
		DatePickerDialog datePicker = (DatePickerDialog) ShadowDialog.getLatestDialog();
		datePicker.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
		datePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Start hour 10 and end hour 13 with zero minutes; the saved row is expected to show them
		// as "10:00 - 13:00".
		int[][] times = { { R.id.tr_starttime_picker, 10 }, { R.id.tr_endtime_picker, 13 } };
		for (int[] t : times) {
			form.findViewById(t[0]).performClick();
			TimePickerDialog timePicker = (TimePickerDialog) ShadowDialog.getLatestDialog();
			timePicker.updateTime(t[1], 0);
			timePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		}
		// Runs whatever the picker buttons posted to the main looper before the next field is
		// touched.
		shadowOf(Looper.getMainLooper()).idle();
		type(form, R.id.tr_venue_fields, "Gandhi Maidan Hall, Patna");
		// Country comes before state, and the state before the cities. The wait on
		// target_city_list keeps the city popup closed until that list has entries.
		choose(form.findViewById(R.id.tr_country_fields), "India");
		choose(form.findViewById(R.id.tr_state_fields), "Bihar");
		await(() -> form.target_city_list.size() > 0);
		form.findViewById(R.id.tr_city_fields).performClick();
		tickCities("Patna");
		form.findViewById(R.id.tr_target_city_field).performClick();
		tickCities("Gaya");
		assertEquals("Gaya", text(form, R.id.tr_target_city_field));
		// This month's sale of the target and main cities arrives from the server into the city sale field.
		final EditText citySale = (EditText) form.findViewById(R.id.tr_citysale_fields);
		// The form fills the city sale field from the server after the cities are set. Waiting for
		// "65000" before typing "18000" keeps that late arrival from replacing the typed value.
		await(() -> "65000".equals(citySale.getText().toString()));
		choose(form.findViewById(R.id.tr_trainingtype_fields), "Initiation Program");
		type(form, R.id.tr_citysale_fields, "18000");
		type(form, R.id.tr_targetsale_fields, "40000");
		int[] budgets = { R.id.tr_budget_for_venue_rent_fields, R.id.tr_budget_for_travel_fields, R.id.tr_budget_for_hotel_fields,
				R.id.tr_budget_for_food_fields, R.id.tr_budget_for_misc_fields, R.id.tr_budget_for_Honorarium_fields };
		// Budgets are 1000 plus 100 per position: venue rent 1000, travel 1100, hotel 1200, food
		// 1300, misc 1400 and honorarium 1500. The 1200 is what the saved row's hotel column must
		// show.
		for (int i = 0; i < budgets.length; i++) {
			type(form, budgets[i], String.valueOf(1000 + 100 * i));
		}
		type(form, R.id.tr_travel_from_fields, "Gaya");
		type(form, R.id.tr_travel_to_fields, "Patna");
	}

	/** Sends the form and follows to the trainings list that it opens once the server has saved. */
	private MyTrainingActivity send(final EditPendingTrainingActivity form) {
		form.findViewById(R.id.tr_sendrequest_btn).performClick();
		// Waits for isFinishing before following, since the form finishes only once the save is
		// done.
		await(() -> form.isFinishing());
		return loaded(follow(form, MyTrainingActivity.class));
	}

	@Test
	public void aNewTrainingRequestIsSavedAndShowsAsPending() {
		EditPendingTrainingActivity form = requestForm();
		fillRequest(form);
		MyTrainingActivity screen = send(form);
		// The toast holds a number that the test does not control, so it is matched by pattern;
		// the edit test below expects the exact text for training 1.
		assertTrue(lastToast(), lastToast().matches("Training request \\d+ saved Successfully\\."));

		ListView list = (ListView) screen.findViewById(R.id.tr_mytraning_list);
		// The new row is found by its venue rather than by position; its date, time, city, type
		// and hotel budget come from fillRequest.
		int added = column(list, R.id.edvenue).indexOf("Gandhi Maidan Hall, Patna");
		List<String> row = Arrays.asList(column(list, R.id.eddate).get(added), column(list, R.id.edtime).get(added),
				column(list, R.id.edcity).get(added), column(list, R.id.edtrainingtype).get(added), column(list, R.id.edhotel).get(added));
		assertEquals(Arrays.asList(day(7), "10:00 - 13:00", "Patna", "Initiation Program", "1200"), row);
	}

	@Test
	public void aRequestWithAMissingFieldIsRefused() {
		EditPendingTrainingActivity form = requestForm();
		// With nothing filled in, the refusal toast names the venue.
		form.findViewById(R.id.tr_sendrequest_btn).performClick();
		assertEquals("Please enter venue.", lastToast());

		fillRequest(form);
		// After a full fill, only the hotel budget is emptied, so the refusal names that field;
		// the form stays open and starts nothing.
		type(form, R.id.tr_budget_for_hotel_fields, "");
		form.findViewById(R.id.tr_sendrequest_btn).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Please enter budget for hotel.", lastToast());
		assertFalse(form.isFinishing());
		assertNull(shadowOf(form).getNextStartedActivity());
	}

	@Test
	public void aPendingTrainingIsEditedFromItsBudgetDetails() {
		session("1002", "train1002", "2");
		MyTrainingActivity screen = myTrainings();
		ListView list = (ListView) screen.findViewById(R.id.tr_mytraning_list);
		// The Pending count before the edit must equal the count after saving, which shows the
		// edit replaced its row instead of adding one.
		int pending = list.getAdapter().getCount();
		int first = column(list, R.id.eddate).indexOf(day(10));
		row(list, first).findViewById(R.id.layoutCollapseViewBudgetdetails).performClick();
		BudgetDetailsLayout details = follow(screen, BudgetDetailsLayout.class);
		// For a Pending training, the budget details screen shows the edit layout; its edit button
		// opens the same form used for new requests, filled from that training.
		assertEquals(View.VISIBLE, details.findViewById(R.id.edittraininglayout).getVisibility());
		details.findViewById(R.id.edittraining).performClick();
		EditPendingTrainingActivity form = follow(details, EditPendingTrainingActivity.class);

		assertEquals(Arrays.asList("Hotel Maurya, Patna", "India", "Bihar", "Patna", "Gaya", "Initiation Program", "3000", "2000"),
				Arrays.asList(text(form, R.id.tr_venue_fields), text(form, R.id.tr_country_fields), text(form, R.id.tr_state_fields),
						text(form, R.id.tr_city_fields), text(form, R.id.tr_target_city_field), text(form, R.id.tr_trainingtype_fields),
						text(form, R.id.tr_budget_for_venue_rent_fields), text(form, R.id.tr_budget_for_hotel_fields)));
		type(form, R.id.tr_venue_fields, "Hotel Chanakya, Patna");
		type(form, R.id.tr_budget_for_hotel_fields, "2500");
		screen = send(form);
		// Saving an edit reports the training's own number, 1 here.
		assertEquals("Training request 1 saved Successfully.", lastToast());

		list = (ListView) screen.findViewById(R.id.tr_mytraning_list);
		assertEquals(pending, list.getAdapter().getCount());
		first = column(list, R.id.eddate).indexOf(day(10));
		assertEquals("Hotel Chanakya, Patna", column(list, R.id.edvenue).get(first));
		assertEquals("2500", column(list, R.id.edhotel).get(first));
	}
}
