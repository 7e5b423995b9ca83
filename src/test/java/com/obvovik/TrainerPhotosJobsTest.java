/*
 * Follows a trainer's photo and feedback jobs through the my-trainings screen. A photo taken from
 * a Feedback Pending row is kept in the local database with its type and location, and saving that
 * training's feedback starts ImageUploadService. Running the service empties the local store,
 * after which the photo appears in the training's gallery under its category. Taken carries the
 * photo, the service intent and the trainings screen from photoThenFeedback to the checks that
 * follow. The other tests cover the move to Feedback Sent with the actual expenses, an upload held
 * back until connectivity returns, and the gallery's category tabs.
 */
package com.obvovik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Gallery;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.obvovik.database.DatabaseManager;
import com.obvovik.model.EventImagesModel;
import com.obvovik.trainermodule.CloseTrainingDetailsScreen;
import com.obvovik.trainermodule.FeedbackFormActivity;
import com.obvovik.trainermodule.ImageUploadService;
import com.obvovik.trainermodule.MyTrainingActivity;
import com.obvovik.trainermodule.TrainerGalleryActivity;
import com.obvovik.trainermodule.TrainingImagesGalleryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TrainerPhotosJobsTest extends TrainerJobsBase {

	/** A photo as kept locally, the service start that the saved feedback made, and the trainings list then shown. */
	private static class Taken {
		/**
		 * The first stored image row for the training, read before the upload removes it, so its
		 * time can still be compared afterwards.
		 */
		EventImagesModel photo;
		/**
		 * The service start recorded after the feedback was sent; photoThenFeedback only captures
		 * it and does not run it.
		 */
		Intent upload;
		/**
		 * The MyTrainingActivity that sendFeedback followed to, used later to reach the Feedback
		 * Sent tab.
		 */
		MyTrainingActivity screen;
	}

	private static Application app() {
		return RuntimeEnvironment.getApplication();
	}

	private static ArrayList<EventImagesModel> stored(String trainingId) {
		// A new DatabaseManager is opened on each call; runUpload polls this until it returns an
		// empty list.
		DatabaseManager db = new DatabaseManager(app());
		db.open();
		return db.getTrainingImages(trainingId);
	}

	/** The Feedback Pending tab's row of the training with this date. */
	private View feedbackPendingRow(MyTrainingActivity screen, int day) {
		// Finds the row by its shown date, formatted the way day does, instead of by position. If
		// no row has that date, indexOf gives -1 and row is asked for position -1.
		ListView list = tab(screen, FEEDBACK_PENDING);
		return row(list, column(list, R.id.eddate).indexOf(day(day)));
	}

	/** Fills the feedback form and sends it; returns the trainings list it opens. */
	private MyTrainingActivity sendFeedback(final FeedbackFormActivity form) {
		// Fills every field before sending; hotel is "0", not left empty. Travel 450, food 1100
		// and misc 350 are the values the Feedback Sent details are expected to show as actual
		// expenses.
		type(form, R.id.tr_NoOfAttendees_fields, "75");
		type(form, R.id.tr_citysale_fields, "41000");
		type(form, R.id.tr_budget_for_travel_fields, "450");
		type(form, R.id.tr_budget_for_hotel_fields, "0");
		type(form, R.id.tr_budget_for_food_fields, "1100");
		type(form, R.id.tr_budget_for_misc_fields, "350");
		type(form, R.id.tr_feedback_fields, "Hall was full.");
		form.findViewById(R.id.tr_sendrequest_btn).performClick();
		// Waiting for isFinishing gives the save time to complete before following to the screen
		// the form opened.
		await(() -> form.isFinishing());
		return loaded(follow(form, MyTrainingActivity.class));
	}

	/** Runs the upload service as the system would for this start intent, until the local photos are gone. */
	private void runUpload(Intent start, final String trainingId) {
		// create() then startCommand with flags 0 and start id 1 runs the service for this intent.
		// The local image rows for the training are then polled until none remain, which marks the
		// upload as done.
		Robolectric.buildService(ImageUploadService.class, start).create().startCommand(0, 1);
		await(() -> stored(trainingId).isEmpty());
	}

	/** Acts as the camera: writes a picture where the capture intent asks, and returns RESULT_OK. */
	private void takePicture(TrainerGalleryActivity gallery) throws Exception {
		mediaStore();
		gallery.findViewById(R.id.tr_camera).performClick();
		// The camera button must start an ACTION_IMAGE_CAPTURE intent whose EXTRA_OUTPUT holds the
		// Uri the activity wants the picture written to.
		Intent capture = shadowOf(gallery).getNextStartedActivity();
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
		Uri out = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
		Bitmap picture = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
		// A 64x48 JPEG at quality 90 is written to the Uri's path, so a real file exists there
		// before the result comes back.
		try (FileOutputStream file = new FileOutputStream(out.getPath())) {
			picture.compress(Bitmap.CompressFormat.JPEG, 90, file);
		}
		// The result data is null, so the activity can only find the picture at the output path it
		// chose itself.
		shadowOf(gallery).receiveResult(capture, Activity.RESULT_OK, null);
	}

	@Test
	public void feedbackIsSavedAndTheTrainingMovesToFeedbackSent() {
		session("1002", "train1002", "2");
		MyTrainingActivity screen = myTrainings();
		// Day -3 is three days before today; that Feedback Pending row's feedback button opens the
		// form with the training's venue already filled in.
		feedbackPendingRow(screen, -3).findViewById(R.id.btnfeedback).performClick();
		FeedbackFormActivity form = follow(screen, FeedbackFormActivity.class);
		assertEquals("Lions Hall, Patna", text(form, R.id.tr_venue_fields));
		screen = sendFeedback(form);
		assertEquals("Feedback saved Successfully.", lastToast());

		// After the save, that date must be gone from Feedback Pending and present under Feedback
		// Sent, where the row's budget details open CloseTrainingDetailsScreen.
		assertFalse(column(tab(screen, FEEDBACK_PENDING), R.id.eddate).contains(day(-3)));
		ListView sent = tab(screen, FEEDBACK_SENT);
		int row = column(sent, R.id.eddate).indexOf(day(-3));
		row(sent, row).findViewById(R.id.layoutCollapseViewBudgetdetails).performClick();
		CloseTrainingDetailsScreen details = follow(screen, CloseTrainingDetailsScreen.class);
		// The actual expenses as entered: travel, food and misc each under its own name.
		assertEquals("450", text(details, R.id.edtravelActual));
		assertEquals("1100", text(details, R.id.edfoodActual));
		assertEquals("350", text(details, R.id.edmiscActual));
	}

	/**
	 * Takes an Event photo for the Feedback Pending training of that date (camera result and location), then saves its
	 * feedback.
	 */
	private Taken photoThenFeedback(int date, String trainingId) throws Exception {
		// Turns on the camera feature and the GPS provider and gives the location manager a fixed
		// position of 25.61, 85.14. The stored photo must carry these as its latitude and
		// longitude strings.
		shadowOf(app().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
		LocationManager locations = (LocationManager) app().getSystemService(android.content.Context.LOCATION_SERVICE);
		shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
		Location here = new Location(LocationManager.GPS_PROVIDER);
		here.setLatitude(25.61);
		here.setLongitude(85.14);
		shadowOf(locations).simulateLocation(here);

		MyTrainingActivity screen = myTrainings();
		// The take-photo button opens a dialog whose Event button leads to TrainerGalleryActivity.
		// A photo taken this way is expected to be stored with image type "2".
		feedbackPendingRow(screen, date).findViewById(R.id.btntakephoto2).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.btnEvent).performClick();
		TrainerGalleryActivity gallery = follow(screen, TrainerGalleryActivity.class);
		takePicture(gallery);
		final GridView grid = (GridView) gallery.findViewById(R.id.tr_gridView1);
		// Once the grid shows one item, the photo is in the local store; only the first stored row
		// is read.
		await(() -> grid.getAdapter().getCount() == 1);
		Taken taken = new Taken();
		taken.photo = stored(trainingId).get(0);
		assertEquals(Arrays.asList("2", "25.61", "85.14"),
				Arrays.asList(taken.photo.getImagetype(), taken.photo.getLatitude(), taken.photo.getLongitude()));
		gallery.findViewById(R.id.tr_send).performClick();

		feedbackPendingRow(screen, date).findViewById(R.id.btnfeedback).performClick();
		taken.screen = sendFeedback(follow(screen, FeedbackFormActivity.class));
		// Takes the earliest recorded service start not yet consumed, expected to be the upload
		// that saving the feedback started.
		taken.upload = shadowOf(app()).getNextStartedService();
		return taken;
	}

	/** The training's gallery (Feedback Sent row), on its Event tab, shows the uploaded photo with its time. */
	private void assertShownUnderEvent(Taken taken, int date) {
		MyTrainingActivity screen = taken.screen;
		ListView sent = tab(screen, FEEDBACK_SENT);
		// The Feedback Sent row for that date opens TrainingImagesGalleryActivity through its
		// view-gallery button.
		row(sent, column(sent, R.id.eddate).indexOf(day(date))).findViewById(R.id.btnViewgallery).performClick();
		TrainingImagesGalleryActivity gallery = follow(screen, TrainingImagesGalleryActivity.class);
		final GridView grid = (GridView) gallery.findViewById(R.id.tr_gridView1);
		await(() -> grid.getAdapter() != null);
		((Gallery) gallery.findViewById(R.id.Gallery01)).performItemClick(null, 1, 0);
		// Position 1 of the category strip is the Event tab, and exactly one label is expected
		// there: the stored photo's time.
		assertEquals(Arrays.asList(taken.photo.getTime()), labels(grid));
	}

	/** The time label of each photo in the grid. */
	private static List<String> labels(GridView grid) {
		List<String> out = new ArrayList<String>();
		for (int i = 0; i < grid.getAdapter().getCount(); i++) {
			// Each item view is built by the adapter with no view to reuse, so the label reads as
			// the grid would bind it, even before layout.
			out.add(((TextView) grid.getAdapter().getView(i, null, grid).findViewById(R.id.tr_grid_item_label)).getText().toString());
		}
		return out;
	}

	@Test
	public void aPhotoIsKeptLocallyAndUploadedOnceTheFeedbackIsSaved() throws Exception {
		session("1002", "train1002", "2");
		Taken taken = photoThenFeedback(-6, "15");
		assertEquals(ImageUploadService.class.getName(), taken.upload.getComponent().getClassName());
		// The upload intent carries the training id "15" in its trainingID extra.
		assertEquals("15", taken.upload.getStringExtra("trainingID"));
		// runUpload returns only once training "15" has no local images left, so the gallery check
		// runs after the upload.
		runUpload(taken.upload, "15");
		assertShownUnderEvent(taken, -6);
	}

	@Test
	public void pendingPhotosAreUploadedWhenTheConnectionReturns() throws Exception {
		session("1003", "both1003", "3");
		// The upload started with the feedback does not get through (this service start is not run).
		Taken taken = photoThenFeedback(-5, "6");
		// No upload starts while the device has no connection, though the phone has a mobile radio.
		ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
		// The current active network and mobile info are saved so they can be put back. Until then
		// there is no active network, and mobile is reported disconnected though available.
		NetworkInfo active = cm.getActiveNetworkInfo();
		NetworkInfo mobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		shadowOf(cm).setActiveNetworkInfo(null);
		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
				ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.DISCONNECTED));
		// The CONNECTIVITY_ACTION broadcast plus an idle looper lets any registered receiver
		// react; while offline, no service start may be recorded.
		app().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(shadowOf(app()).getNextStartedService());
		// Restoring the saved info and broadcasting again is expected to start the upload, this
		// time with trainingID "-1". Running that start must still empty the local store for
		// training "6".
		shadowOf(cm).setActiveNetworkInfo(active);
		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, mobile);
		app().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		shadowOf(Looper.getMainLooper()).idle();
		Intent upload = shadowOf(app()).getNextStartedService();
		assertEquals("-1", upload.getStringExtra("trainingID"));
		runUpload(upload, "6");
		assertShownUnderEvent(taken, -5);
	}

	@Test
	public void theGalleryShowsATrainingsPhotosByCategory() {
		session("1002", "train1002", "2");
		MyTrainingActivity screen = myTrainings();
		ListView sent = tab(screen, FEEDBACK_SENT);
		// The Feedback Sent training from fifteen days ago is expected to show one photo under
		// each of the first three category tabs, told apart by their time labels.
		row(sent, column(sent, R.id.eddate).indexOf(day(-15))).findViewById(R.id.btnViewgallery).performClick();
		TrainingImagesGalleryActivity gallery = follow(screen, TrainingImagesGalleryActivity.class);
		final GridView grid = (GridView) gallery.findViewById(R.id.tr_gridView1);
		await(() -> grid.getAdapter() != null);
		assertEquals(Arrays.asList("10:30 AM"), labels(grid));
		Gallery tabs = (Gallery) gallery.findViewById(R.id.Gallery01);
		tabs.performItemClick(null, 1, 0);
		assertEquals(Arrays.asList("11:00 AM"), labels(grid));
		tabs.performItemClick(null, 2, 0);
		assertEquals(Arrays.asList("11:15 AM"), labels(grid));
	}
}
