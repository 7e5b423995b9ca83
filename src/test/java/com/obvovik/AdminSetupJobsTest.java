/*
 * Exercises the admin's setup screens against the test server. The tests cover the trainers list
 * and one trainer's details, adding and deleting a trainer type with its training types, and
 * editing a training type in place. They also fill the training-request form through its pickers.
 * Lists are read by inflating each adapter row with getView and taking the bound text, with a wait
 * on the main looper between each tap and its reply. All tests in the class share one server's
 * records, so changes made by one test stay in place for the later ones.
 */
package com.obvovik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.obvovik.admin.AdminAddTrainerTypeForm;
import com.obvovik.admin.AdminAllTrainingActivity;
import com.obvovik.admin.AdminRequestNewTrainerActivity;
import com.obvovik.admin.AdminTrainerActivity;
import com.obvovik.admin.AdminTrainerTypeActivity;
import com.obvovik.admin.AdminTrainerViewDetails;
import com.obvovik.admin.AdminTrainingTypeActivity;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The admin's trainers, trainer types, training types and a training requested for a trainer. */
public class AdminSetupJobsTest extends AdminJobsBase {

	/** One column of every row of a list, as the list's adapter binds it. */
	private static List<String> column(ListView list, int id) {
		List<String> out = new ArrayList<>();
		// The loop stops at once while the adapter is null, so a list that has not loaded yet
		// reads as empty instead of throwing.
		for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
			out.add(text(list.getAdapter().getView(i, null, list), id));
		}
		return out;
	}

	private static View row(ListView list, int i) {
		// Each call inflates a new view that is never attached to the list, so taps on it act only
		// through the listeners that getView sets.
		return list.getAdapter().getView(i, null, list);
	}

	@Test
	public void trainersListOpensATrainersDetails() {
		AdminTrainerActivity trainers = fromHome(R.id.createtrainer_btn, AdminTrainerActivity.class);
		ListView list = (ListView) trainers.findViewById(R.id.admin_trainer_list);
		await(() -> list.getAdapter() != null);
		assertEquals(Arrays.asList("Priya Singh", "Vikram Rao", "Meera Nair"), column(list, R.id.trainerName_text));
		assertEquals(Arrays.asList("1002", "1003", "1006"), column(list, R.id.tra_id_text));

		// Index 1 is the second trainer, whose details the assertions below expect.
		row(list, 1).findViewById(R.id.buttonViewdetails).performClick();
		AdminTrainerViewDetails details = follow(trainers, AdminTrainerViewDetails.class);
		await(() -> text(details, R.id.edit_FirstName).length() > 0);
		assertEquals("Vikram", text(details, R.id.edit_FirstName));
		assertEquals("Rao", text(details, R.id.edit_LName));
		assertEquals("1003", text(details, R.id.EditTrainerId));
		assertEquals("Field Trainer", text(details, R.id.Edit_TrainerType));
		assertEquals("Mumbai", text(details, R.id.Edit_City));
		assertEquals("vikram.rao@mail.example", text(details, R.id.edit_emailAddress));
	}

	@Test
	public void trainerTypeIsAddedWithItsTrainingTypesListedAndDeleted() {
		AdminTrainerTypeActivity types = fromHome(R.id.trainerType_btn, AdminTrainerTypeActivity.class);
		ListView list = (ListView) types.findViewById(R.id.admin_trainertype_list);
		await(() -> list.getAdapter() != null);
		assertEquals(Arrays.asList("MT", "FT"), column(list, R.id.trainerType_code));
		// A type's training types are shown joined by a comma and a space.
		assertEquals("NDES, APT, DES", text(row(list, 0), R.id.trainerType_trainings));

		types.findViewById(R.id.addTrainerTypeBtn).performClick();
		AdminAddTrainerTypeForm form = follow(types, AdminAddTrainerTypeForm.class);
		ListView options = (ListView) form.findViewById(R.id.training_options_list);
		// The options come in a fixed order, and the taps below pick them by position.
		assertEquals(Arrays.asList("CNTES", "NDES", "DES", "MTM", "APT", "AC"), column(options, R.id.opt_code));
		((EditText) form.findViewById(R.id.codeText)).setText("GT");
		((EditText) form.findViewById(R.id.fullnameText)).setText("Guest Trainer");
		row(options, 0).findViewById(R.id.opt_layout).performClick();
		row(options, 3).findViewById(R.id.opt_layout).performClick();
		row(options, 4).findViewById(R.id.opt_layout).performClick();
		// Tapping row 4 twice toggles it off again, so only positions 0 and 3 stay ticked, which
		// are CNTES and MTM.
		row(options, 4).findViewById(R.id.opt_layout).performClick();
		form.findViewById(R.id.AssignBtn).performClick();
		await(() -> lastToast() != null);
		// The toast joins the chosen codes with a bare comma, while the list's column joins them
		// with a comma and a space.
		assertEquals("Trainer type Guest Trainer (CNTES,MTM) saved successfully.", lastToast());

		// Back on the list, it is asked for again.
		InstrumentationRegistry.getInstrumentation().callActivityOnResume(types);
		await(() -> column(list, R.id.trainerType_code).size() == 3);
		assertEquals("Guest Trainer", text(row(list, 2), R.id.trainerType_name));
		assertEquals("CNTES, MTM", text(row(list, 2), R.id.trainerType_trainings));

		// Row 0 is MT, so after the delete the codes shift down to FT and GT, and the toast names
		// the type by its full name.
		row(list, 0).findViewById(R.id.trainerType_deleteBtn).performClick();
		await(() -> column(list, R.id.trainerType_code).size() == 2);
		assertEquals("Trainer type Master Trainer deleted successfully.", lastToast());
		assertEquals(Arrays.asList("FT", "GT"), column(list, R.id.trainerType_code));
	}

	private ListView trainingTypes(AdminTrainingTypeActivity screen) {
		ListView list = (ListView) screen.findViewById(R.id.admin_traningtype_traning_list);
		await(() -> list.getAdapter() != null);
		return list;
	}

	@Test
	public void trainingTypeCodeAndNameAreSavedAndShownOnReload() {
		AdminTrainingTypeActivity screen = fromHome(R.id.trainingType_btn, AdminTrainingTypeActivity.class);
		ListView list = trainingTypes(screen);
		assertEquals(Arrays.asList("NDES", "APT", "DES", "CNTES", "MTM", "AC"), column(list, R.id.TrainerType_Code));

		// The same inflated row is edited and tapped twice, so both update taps act on one view.
		View lt = row(list, 2);
		((EditText) lt.findViewById(R.id.tracode_Text)).setText("");
		lt.findViewById(R.id.traUpdateBtn).performClick();
		// An empty code is refused with a toast straight away, so no wait is needed.
		assertEquals("Please enter trainer code!", lastToast());

		((EditText) lt.findViewById(R.id.tracode_Text)).setText("LDT");
		((EditText) lt.findViewById(R.id.trafull_NameText)).setText("Leadership Development");
		lt.findViewById(R.id.traUpdateBtn).performClick();
		await(() -> "Successfully updated!".equals(lastToast()));
		// A row inflated again from the current adapter already shows the new code.
		assertEquals("LDT", text(row(trainingTypes(screen), 2), R.id.TrainerType_Code));

		// A new launch reads the list from the server again, which shows the change was saved and
		// not only kept on screen.
		ListView reloaded = trainingTypes(launch(AdminTrainingTypeActivity.class));
		assertEquals(Arrays.asList("NDES", "APT", "LDT", "CNTES", "MTM", "AC"), column(reloaded, R.id.TrainerType_Code));
		assertEquals("Leadership Development", text(row(reloaded, 2), R.id.TrainerType_Name));
	}

	/** The list dialog on show (not the progress dialog, which is an AlertDialog too). */
	private static AlertDialog picker() {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// While a request is running, the latest alert can be the progress dialog, so that dialog,
		// like a closed one, counts as no picker.
		return dialog != null && !(dialog instanceof ProgressDialog) && dialog.isShowing() ? dialog : null;
	}

	/** Picks an item of the single-choice dialog that the last tap opened (after its server reply) and taps Done. */
	private void choose(String item) {
		await(() -> picker() != null);
		AlertDialog dialog = picker();
		List<CharSequence> items = Arrays.asList(shadowOf(dialog).getItems());
		// clickOnItem takes an index, so the item must be among the dialog's entries.
		shadowOf(dialog).clickOnItem(items.indexOf(item));
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Idling lets the Done handler run, including any request it starts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void trainingRequestedForATrainerShowsInTheInboxNewTab() {
		AdminRequestNewTrainerActivity form = fromHome(R.id.requestnewtrainings_btn, AdminRequestNewTrainerActivity.class);
		form.findViewById(R.id.tr_sendrequest_btn).performClick();
		// The venue is still empty, so the refusal names the venue.
		assertEquals("Please enter venue.", lastToast());

		type(form, new int[] { R.id.tr_venue_fields }, "Gandhi Maidan Hall, Patna");
		form.findViewById(R.id.tr_country_fields).performClick();
		choose("India");
		form.findViewById(R.id.tr_state_fields).performClick();
		choose("Bihar");
		// Done asks for the state's cities; the target cities are those.
		await(() -> !ShadowDialog.getLatestDialog().isShowing());
		form.findViewById(R.id.tr_target_city_field).performClick();
		// The city picker is read through getLatestDialog and driven through its own list and Done
		// button, not through an AlertDialog's items.
		Dialog cities = ShadowDialog.getLatestDialog();
		ListView cityList = (ListView) cities.findViewById(R.id.listView1);
		cityList.performItemClick(null, column(cityList, R.id.citynametext).indexOf("Gaya"), 0);
		cities.findViewById(R.id.donebutton).performClick();
		assertEquals("Gaya", text(form, R.id.tr_target_city_field));
		// This month's sale of Gaya and Patna, the state's first city.
		await(() -> "65000".equals(text(form, R.id.tr_citysale_fields)));
		// Choosing the main city leaves the target cities as ticked.
		form.findViewById(R.id.tr_city_fields).performClick();
		cities = ShadowDialog.getLatestDialog();
		cityList = (ListView) cities.findViewById(R.id.listView1);
		// Patna becomes the main city; the target picker is then reopened and closed with Done and
		// nothing changed, and Gaya must still be the target city.
		cityList.performItemClick(null, column(cityList, R.id.citynametext).indexOf("Patna"), 0);
		cities.findViewById(R.id.donebutton).performClick();
		form.findViewById(R.id.tr_target_city_field).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.donebutton).performClick();
		assertEquals("Gaya", text(form, R.id.tr_target_city_field));

		form.findViewById(R.id.tr_trainingtype_fields).performClick();
		choose("Product Training");
		// Fields and values pair by position: the target sale of 55000, then six budgets, then the
		// travel from and to places.
		type(form, new int[] { R.id.tr_targetsale_fields, R.id.tr_budget_for_venue_rent_fields, R.id.tr_budget_for_travel_fields,
				R.id.tr_budget_for_hotel_fields, R.id.tr_budget_for_food_fields, R.id.tr_budget_for_misc_fields,
				R.id.tr_budget_for_Honorarium_fields, R.id.tr_travel_from_fields, R.id.tr_travel_to_fields }, "55000", "2000", "700",
				"0", "1200", "300", "900", "Patna", "Patna");
		// The toast is reset so that the toast read after sending comes from the save and not from
		// the earlier venue refusal.
		ShadowToast.reset();
		form.findViewById(R.id.tr_sendrequest_btn).performClick();
		AdminAllTrainingActivity inbox = next(form, AdminAllTrainingActivity.class);
		// The request number is not fixed, so the toast is matched against \d+.
		assertTrue(lastToast(), lastToast().matches("Training request \\d+ saved Successfully."));
		// The new row's total is the sum of the six budgets, 2000 + 700 + 0 + 1200 + 300 + 900 =
		// 5100, and the row is listed under the admin's own name.
		assertTrue(rows(tab(inbox, NEW)).contains("Asha Menon, 5100"));
	}
}
