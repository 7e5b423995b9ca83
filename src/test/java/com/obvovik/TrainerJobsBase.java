package com.obvovik;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Gallery;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.obvovik.trainermodule.MyTrainingActivity;

import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** What the trainer's job tests share: the my-trainings screen, its tabs and rows, and the pick dialogs. */
abstract class TrainerJobsBase extends AppTestBase {

	static final int PENDING = 0, APPROVED = 1, FEEDBACK_PENDING = 2, FEEDBACK_SENT = 3, CLOSED = 4, REJECTED = 5;

	/** A training date as the lists show it: today plus some days. */
	static String day(int plus) {
		return LocalDate.now().plusDays(plus).format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH));
	}

	/** The text of one view in each row of the list. */
	static List<String> column(ListView list, int id) {
		List<String> out = new ArrayList<String>();
		ListAdapter adapter = list.getAdapter();
		for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
			out.add(((TextView) row(list, i).findViewById(id)).getText().toString());
		}
		return out;
	}

	/** One row of the list, bound by its adapter as the list would show it. */
	static View row(ListView list, int position) {
		return list.getAdapter().getView(position, null, list);
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	static void type(Activity a, int id, String value) {
		((EditText) a.findViewById(id)).setText(value);
	}

	/** The home screen's my-trainings button, with the first tab's (Pending) list loaded. */
	MyTrainingActivity myTrainings() {
		HomeActivity home = launch(HomeActivity.class);
		home.findViewById(R.id.mytrainings_btn).performClick();
		return loaded(follow(home, MyTrainingActivity.class));
	}

	MyTrainingActivity loaded(MyTrainingActivity screen) {
		final ListView list = (ListView) screen.findViewById(R.id.tr_mytraning_list);
		await(() -> list.getAdapter() != null);
		return screen;
	}

	/** Picks a status tab and waits for its list. */
	ListView tab(MyTrainingActivity screen, int position) {
		final ListView list = (ListView) screen.findViewById(R.id.tr_mytraning_list);
		final ListAdapter before = list.getAdapter();
		((Gallery) screen.findViewById(R.id.Gallery01)).performItemClick(null, position, 0);
		await(() -> list.getAdapter() != before);
		return list;
	}

	/** Taps the view, waits for the choice dialog that it opens, picks the item with this text and presses Done. */
	void choose(View field, String text) {
		final Dialog before = ShadowDialog.getLatestDialog();
		field.performClick();
		// The "please wait" dialog shows first; the choice dialog is the next one with a list.
		await(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing()
				&& ShadowDialog.getLatestDialog() instanceof AlertDialog && ((AlertDialog) ShadowDialog.getLatestDialog()).getListView() != null);
		AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
		ListView list = d.getListView();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			if (text.equals(String.valueOf(list.getAdapter().getItem(i)))) {
				shadowOf(d).clickOnItem(i);
			}
		}
		d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}
}
