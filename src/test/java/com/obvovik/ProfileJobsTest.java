/*
 * Exercises the profile screen opened from the home screen. Tests read a distributor's and a
 * trainer's data, then save titles and dates of birth, contact details, a profile photo, PAN and
 * bank details, and document photos. Each save test edits the screen's views, presses save, waits
 * for the success toast, and opens the profile again through nextRead to check that the values
 * come back. The photo tests play the camera or gallery's part: openPicker starts the picker from
 * the photo dialog, photo writes a one-colour JPEG to external storage, and receiveResult hands
 * the result back to the screen.
 */
package com.obvovik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.obvovik.database.DatabaseManager;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The profile as the home screen's Profile button opens it: saves go to distributor 1001 (whose PAN and bank
 * documents are pending), 1004 and trainer 1002 are only read.
 */
public class ProfileJobsTest extends AppTestBase {


	/** The device has a camera and a media store. */
	@Before
	public void camera() {
		// The camera feature is set before any screen starts, so a screen that queries the package
		// manager sees a camera.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
		mediaStore();
	}

	private ProfileActivity profile(String id, String password, String type) {
		session(id, password, type);
		HomeActivity home = launch(HomeActivity.class);
		home.findViewById(R.id.profile_btn).performClick();
		final ProfileActivity profile = follow(home, ProfileActivity.class);
		// The profile counts as loaded once first_name has text, because the fields are filled
		// only after the reply.
		await(() -> text(profile, R.id.first_name).length() > 0);
		return profile;
	}

	/** The screen read again, as the next visit shows it. */
	private ProfileActivity nextRead() {
		// Always reopens as distributor 1001, the account the save tests write to.
		return profile("1001", "dist1001", "1");
	}

	private static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	private static void type(Activity screen, int id, String value) {
		((TextView) screen.findViewById(id)).setText(value);
	}

	private static void click(Activity screen, int id) {
		screen.findViewById(id).performClick();
		// Idling the main looper runs what the click posted, such as dialogs or toasts, before the
		// test reads them.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Picks an item of the latest list dialog (pressing Done when it has one). */
	private static void choose(String item) {
		// Unlike a plain pick-and-Done, Done is pressed only when the dialog has that button and
		// is still showing, since a list dialog without it closes on the item click.
		AlertDialog d = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		ListView list = d.getListView();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			if (item.equals(String.valueOf(list.getAdapter().getItem(i)))) {
				shadowOf(d).clickOnItem(i);
			}
		}
		if (d.getButton(DialogInterface.BUTTON_POSITIVE) != null && d.isShowing()) {
			d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void awaitToast(final String text) {
		// Compares only the most recent toast. An earlier toast with the same text would satisfy
		// it at once, which is why ShadowToast is reset between two waits for the same message.
		await(() -> text.equals(lastToast()));
	}

	/** Writes a photo of one colour to this file in the device's storage. */
	private static void photo(String file, int colour) throws Exception {
		// A 90 by 60 bitmap of one colour, so a later check can tell which photo is shown by
		// sampling one pixel. JPEG at quality 90 keeps the colour close, not exact.
		Bitmap photo = Bitmap.createBitmap(90, 60, Bitmap.Config.ARGB_8888);
		photo.eraseColor(colour);
		try (FileOutputStream out = new FileOutputStream(new File(Environment.getExternalStorageDirectory(), file))) {
			photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
		}
	}

	/** Opens the camera or the gallery (the item of the photo dialog) and returns the request. */
	private static Intent openPicker(ProfileActivity profile, int button, int item) {
		click(profile, button);
		// Item 0 of the photo dialog is the camera and item 1 the gallery, as the callers use
		// them.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
		// The intent started for a result is returned because receiveResult needs it to route the
		// reply back to this screen.
		return shadowOf(profile).getNextStartedActivityForResult().intent;
	}

	/** The camera app's side: it writes a photo to the file the screen named, then the result comes back. */
	private void takePhoto(ProfileActivity profile, int button, String file, int colour) throws Exception {
		Intent camera = openPicker(profile, button, 0);
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
		// The screen must name a content URI as the camera's output.
		assertEquals("content", ((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getScheme());
		// The file is written before the result arrives, so it exists when the screen reads the
		// output.
		photo(file, colour);
		shadowOf(profile).receiveResult(camera, Activity.RESULT_OK, null);
	}

	private static boolean showsImage(ImageView view) {
		Drawable d = view.getDrawable();
		// Any other kind of drawable, or one without a bitmap, counts as no image.
		return d instanceof BitmapDrawable && ((BitmapDrawable) d).getBitmap() != null;
	}

	@Test
	public void distributorProfileShowsTheServersDataInItsTabs() {
		ProfileActivity profile = profile("1004", "dist1004", "1");
		assertEquals("Joshi", text(profile, R.id.last_name));
		assertEquals("Ms.", text(profile, R.id.txtdistributorspinner));
		assertEquals("11 Nov 1990", text(profile, R.id.eddistributordob));
		assertEquals("1001", text(profile, R.id.edupline));
		// The contact tab's fields are checked only after its button has been pressed.
		click(profile, R.id.contact_address_btn);
		assertEquals("kavita.joshi@mail.example", text(profile, R.id.email_idtext));
		assertEquals("9810001004", text(profile, R.id.mobile_numtext));
		assertEquals("Pune", text(profile, R.id.city_textValue));
		click(profile, R.id.contact_detail_btn);
		assertEquals("ABCDE1004F", text(profile, R.id.pan_valueText));
		assertEquals("Acme Bank", text(profile, R.id.bank_valueText));
		assertEquals("Connaught Place", text(profile, R.id.bank_BarncHText));
		assertEquals("100010001004", text(profile, R.id.acn_valueText));
		assertEquals("Pending", text(profile, R.id.bankVerification_valueText));
	}

	@Test
	public void trainerProfileListsTrainerDetailsWithoutBank() {
		ProfileActivity profile = profile("1002", "train1002", "2");
		ListView list = (ListView) profile.findViewById(R.id.personal_details_list);
		// Row 2 of the trainer's personal list is the trainer id row.
		View id = list.getAdapter().getView(2, null, list);
		assertEquals("TRAINER ID :", ((TextView) id.findViewById(R.id.title_text)).getText().toString());
		assertEquals("1002", ((TextView) id.findViewById(R.id.description_text)).getText().toString());
		click(profile, R.id.contact_detail_btn);
		assertEquals("ABCDE1002F", text(profile, R.id.pan_valueText));
		// For a trainer the bank section is hidden entirely.
		assertEquals(View.GONE, profile.findViewById(R.id.bank_layout).getVisibility());
	}

	@Test
	public void titlesAndDatesOfBirthAreSaved() {
		ProfileActivity profile = profile("1001", "dist1001", "1");
		click(profile, R.id.distributoredit_detail_btn);
		click(profile, R.id.txtdistributorspinner);
		choose("Dr.");
		click(profile, R.id.eddistributordob);
		DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
		// DatePicker months start at zero, so month 7 is August, which the next read shows as 20
		// Aug 1980.
		date.updateDate(1980, 7, 20);
		date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		click(profile, R.id.txtcodistributorspinner);
		choose("Dr.");
		click(profile, R.id.distributoredit_delete_btn);
		awaitToast("Personal details updated successfully.");

		profile = nextRead();
		assertEquals("Dr.", text(profile, R.id.txtdistributorspinner));
		assertEquals("20 Aug 1980", text(profile, R.id.eddistributordob));
		assertEquals("Dr.", text(profile, R.id.txtcodistributorspinner));
		// The co-distributor's date was left alone, so 20 Feb 1982 is the value account 1001
		// already holds.
		assertEquals("20 Feb 1982", text(profile, R.id.edcodistdob));
	}

	@Test
	public void contactDetailsKeepTheMobileNumberRule() {
		ProfileActivity profile = profile("1001", "dist1001", "1");
		click(profile, R.id.contact_address_btn);
		click(profile, R.id.edit_detail_btn);
		// Each number breaks one rule: the first digit, all digits the same, or the length. Each
		// gets its own toast.
		String[][] refused = { { "6812345678", "Mobile number should be start with 7, 8 or 9." },
				{ "8888888888", "Any mobile no having all the same digit not allowed." },
				{ "98765", "Mobile number should be of 10 digit only." } };
		for (String[] r : refused) {
			type(profile, R.id.mobile_numtext, r[0]);
			click(profile, R.id.edit_delete_btn);
			// The toast is read right after the click and idle with no await, so the refusal must
			// show before any reply is awaited.
			assertEquals(r[1], lastToast());
		}
		type(profile, R.id.mobile_numtext, "9876543210");
		type(profile, R.id.email_idtext, "amit.s@mail.example");
		click(profile, R.id.edit_delete_btn);
		awaitToast("Contact details updated successfully.");

		profile = nextRead();
		click(profile, R.id.contact_address_btn);
		assertEquals("9876543210", text(profile, R.id.mobile_numtext));
		assertEquals("amit.s@mail.example", text(profile, R.id.email_idtext));
	}

	@Test
	public void photoIsSentAndSeenOnTheNextRead() throws Exception {
		ProfileActivity profile = profile("1001", "dist1001", "1");
		// A photo chosen from the gallery is sent too.
		photo("gallery.jpg", Color.BLUE);
		Intent gallery = openPicker(profile, R.id.cemra_btn, 1);
		// The gallery result names the media-store entry for the file written just above.
		shadowOf(profile).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "gallery.jpg")));
		awaitToast("Profile image updated Successfully");
		// Cleared so that the next wait for the same text needs a new toast.
		ShadowToast.reset();
		// A cancelled camera sends nothing and leaves the thumbnail as it was.
		ImageView thumbnail = (ImageView) profile.findViewById(R.id.CaptionimageThumbnail);
		// A cancelled camera comes back with no data and must not leave a progress dialog as the
		// latest dialog.
		shadowOf(profile).receiveResult(openPicker(profile, R.id.cemra_btn, 0), Activity.RESULT_CANCELED, null);
		assertFalse(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
		// The thumbnail must not have been swapped for a bitmap drawable with no bitmap.
		assertFalse(thumbnail.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) thumbnail.getDrawable()).getBitmap() == null);

		takePhoto(profile, R.id.cemra_btn, "myvestigeProfile.jpg", Color.RED);
		awaitToast("Profile image updated Successfully");

		final ProfileActivity next = nextRead();
		// The path the next read reports ends in the account id. The image reaches DatabaseManager
		// some time after the screen opens, hence the two separate waits.
		await(() -> next.profileObject.getProfileImagePath().endsWith("/Uploads/Profile/1001.jpg"));
		await(() -> new DatabaseManager(next).getProfileImage("1001") != null);
		Bitmap shown = new DatabaseManager(next).getProfileImage("1001");
		// The centre pixel must be strongly red with little green, matching the red camera photo
		// and not the earlier blue gallery one.
		int pixel = shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
		assertTrue(Color.red(pixel) > 200 && Color.green(pixel) < 60);
	}

	@Test
	public void bankDetailsThroughIfscBankAndBranchAndPanAreSaved() {
		ProfileActivity profile = profile("1001", "dist1001", "1");
		click(profile, R.id.contact_detail_btn);
		click(profile, R.id.pan_edit_btn);
		// Pressing edit makes the save button visible and enables the IFSC field for typing.
		assertTrue(profile.findViewById(R.id.pan_Save_btn).isShown() && profile.findViewById(R.id.ifsc_valueText).isEnabled());
		// Done without a choice keeps the branch shown; another bank of the same IFSC brings its own branches.
		type(profile, R.id.ifsc_valueText, "ABCD0001234");
		click(profile, R.id.go_ifsc_text);
		await(() -> text(profile, R.id.bank_valueText).equals("Acme Bank"));
		click(profile, R.id.bank_valueText);
		// Picking the other bank under the same IFSC loads its branches and sets branchIdCode to
		// 21.
		choose("Union Trust Bank");
		await(() -> "21".equals(profile.branchIdCode));
		click(profile, R.id.bank_BarncHText);
		// No item is named none, so Done closes the dialog without a pick and the branch code
		// stays 21.
		choose("none");
		assertEquals("21", profile.branchIdCode);
		click(profile, R.id.bank_valueText);
		choose("Acme Bank");
		// Switching back to the first bank brings its own branch, with code 11.
		await(() -> "11".equals(profile.branchIdCode));
		type(profile, R.id.pan_valueText, "ABCDE9999Z");
		type(profile, R.id.ifsc_valueText, "UNTB0005678");
		click(profile, R.id.go_ifsc_text);
		await(() -> text(profile, R.id.bank_valueText).equals("Union Trust Bank"));
		click(profile, R.id.bank_valueText);
		choose("Union Trust Bank");
		// After the second IFSC lookup and bank pick, the branch field first shows Andheri East,
		// and then Marol is chosen over it.
		await(() -> text(profile, R.id.bank_BarncHText).equals("Andheri East"));
		click(profile, R.id.bank_BarncHText);
		choose("Marol");
		type(profile, R.id.acn_valueText, "200020009999");
		click(profile, R.id.pan_Save_btn);
		// PAN and bank each report their own toast. showedToast checks all toasts shown so far, so
		// the order of the two does not matter.
		await(() -> ShadowToast.showedToast("Pan details updated successfully.")
				&& ShadowToast.showedToast("Bank details updated successfully."));

		ProfileActivity next = nextRead();
		click(next, R.id.contact_detail_btn);
		assertEquals("ABCDE9999Z", text(next, R.id.pan_valueText));
		assertEquals("UNTB0005678", text(next, R.id.ifsc_valueText));
		assertEquals("Union Trust Bank", text(next, R.id.bank_valueText));
		assertEquals("Marol", text(next, R.id.bank_BarncHText));
		assertEquals("200020009999", text(next, R.id.acn_valueText));
		// The saved branch code 23 belongs to the last chosen branch, not to the 21 or 11 seen
		// while switching banks.
		assertEquals("23", next.profileObject.getDistributorBranchCode());
	}

	@Test
	public void panAndBankDocumentPhotosAreUploadedAndShownBack() throws Exception {
		ProfileActivity profile = profile("1001", "dist1001", "1");
		click(profile, R.id.contact_detail_btn);
		// Document photos are taken from the contact_detail tab, the one that holds the PAN and
		// bank fields.
		takePhoto(profile, R.id.pan_cemra_btn, "myvestigePanImage.jpg", Color.BLUE);
		awaitToast("Pan image uploaded successfully.");
		takePhoto(profile, R.id.bank_cemra_btn, "myvestigeBankImage.jpg", Color.GREEN);
		awaitToast("Bank image uploaded successfully.");

		final ProfileActivity next = nextRead();
		// The thumbnails load the server's copies (none were there before the upload).
		await(() -> showsImage((ImageView) next.findViewById(R.id.panCaptionimageThumbnail))
				&& showsImage((ImageView) next.findViewById(R.id.bankCaptionimageThumbnail)));
	}
}
