/*
 * Drives the contact and feedback screens through clicks, against the server that AppTestBase
 * provides. Each test stores a session, launches HomeActivity and clicks a button, then uses
 * follow to pick up the activity the click started before reading its views. Replies arrive
 * asynchronously, so each check first awaits the text or fragment it reads and then asserts exact
 * strings. The contact list, the detail pages with their Gallery01 tab strip, the contact feedback
 * form and the home feedback form are covered, and every test signs in as distributor 1001.
 */
package com.obvovik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.MarkerOptions;
import com.obvovik.utility.MapFragmentD;

import org.junit.Test;

public class ContactJobsTest extends AppTestBase {

	/**
	 * Reads a view's text as a String. The cast fails with ClassCastException if the id names a
	 * view that is not a TextView, and a missing id gives a NullPointerException.
	 */
	private static String text(View screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	/** What LoginActivity also stores of the user from the login reply. */
	private void signedInWithContactDetails() {
		// session returns the SessionManager it stored, and the extra fields are set on that same
		// object. The feedback tests below assert that both forms show these stored values.
		SessionManager session = session("1001", "dist1001", "1");
		session.setDistributerName("Amit Sharma");
		session.setDistributorEmailId("amit.sharma@mail.example");
		session.setDistributorMobileNumber("9810001001");
		session.setDistributorAddress("45 Lake Road");
	}

	/** The home screen's contacts button; the numbers have arrived. */
	private ContactActivity contacts() {
		// Signs in as distributor 1001 with user type 1; the returned manager is not needed here.
		session("1001", "dist1001", "1");
		HomeActivity home = launch(HomeActivity.class);
		home.findViewById(R.id.contacts_btn).performClick();
		final ContactActivity contacts = follow(home, ContactActivity.class);
		// The toll-free text is empty until the numbers arrive, so a non-empty value is the sign
		// that the screen is loaded.
		await(() -> !TextUtils.isEmpty(text(contacts.getWindow().getDecorView(), R.id.tollfree_text)));
		return contacts;
	}

	/** Opens the contact page of the row with this title. */
	private ContactDetailActivity open(ContactActivity contacts, String title) {
		ListView list = (ListView) contacts.findViewById(R.id.contact_list);
		// Each row is built through the adapter rather than taken from the ListView's children, so
		// rows not laid out on screen are matched too. performItemClick fires the list's item
		// listener for that position, and every row whose title matches is clicked.
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			if (title.equals(text(list.getAdapter().getView(i, null, list), R.id.contact_tittle_text))) {
				list.performItemClick(null, i, 0);
			}
		}
		// If no title matched, no activity was started, and there is nothing for follow to find.
		return follow(contacts, ContactDetailActivity.class);
	}

	@Test
	public void contactsShowTheNumbersAndTheCorporateOfficeWithItsMarker() {
		ContactActivity contacts = contacts();
		View screen = contacts.getWindow().getDecorView();
		assertEquals("1800-100-2000", text(screen, R.id.tollfree_text));
		assertEquals("011-4000-5000", text(screen, R.id.headoff_text));

		final ContactDetailActivity office = open(contacts, "Corporate office address");
		// findFragmentById returns null until the map fragment has been added, so the test waits
		// for it before reading the address or the map.
		await(() -> office.getSupportFragmentManager().findFragmentById(R.id.maplayout) != null);
		assertEquals("Corporate Office, Plot 5, Okhla Industrial Area Phase 3, New Delhi 110020",
				text(office.getWindow().getDecorView(), R.id.address_text));
		// Exactly one marker is expected, placed at the office's coordinates, with the camera
		// centred on it. The 1e-9 delta lets the double comparisons allow for rounding only.
		GoogleMap map = ((MapFragmentD) office.getSupportFragmentManager().findFragmentById(R.id.maplayout)).getMap();
		assertEquals(1, map.getMarkers().size());
		MarkerOptions marker = map.getMarkers().get(0);
		assertEquals(28.5494, marker.getPosition().latitude, 1e-9);
		assertEquals(77.2736, marker.getPosition().longitude, 1e-9);
		// Only the latitude of the camera target is compared.
		assertEquals(28.5494, map.getCameraPosition().target.latitude, 1e-9);

		// The feedback tab is chosen before the address arrives (the server answers once it is); the address still lands.
		final ContactDetailActivity again;
		// Position 2 of the Gallery01 strip is the feedback tab named in the comment above. The
		// address is awaited after the block ends and the lock on server is released.
		synchronized (server) {
			again = open(contacts, "Corporate office address");
			((AdapterView<?>) again.findViewById(R.id.Gallery01)).performItemClick(null, 2, 0);
		}
		await(() -> !TextUtils.isEmpty(text(again.getWindow().getDecorView(), R.id.address_text)));
	}

	@Test
	public void contactPagesShowTheEnquiryAddressesPrivacyPolicyAndDisclaimer() {
		// The sales mail is awaited before any of the four enquiry texts is read.
		final ContactDetailActivity pages = open(contacts(), "General Enquiry");
		final View screen = pages.getWindow().getDecorView();
		await(() -> !TextUtils.isEmpty(text(screen, R.id.salesmail_text)));
		assertEquals("For general enquiries write to", text(screen, R.id.inquiry_text));
		assertEquals("info@company.example", text(screen, R.id.inquirymail_text));
		assertEquals("For sales enquiries write to", text(screen, R.id.sale_text));
		assertEquals("sales@company.example", text(screen, R.id.salesmail_text));

		AdapterView<?> tabs = (AdapterView<?>) pages.findViewById(R.id.Gallery01);
		// Tab positions 3 and 4 switch to the privacy policy and the disclaimer. Each text is
		// awaited before it is read, and trim() drops any surrounding whitespace.
		tabs.performItemClick(null, 3, 0);
		await(() -> !TextUtils.isEmpty(text(screen, R.id.privacy_text)));
		assertEquals("Your personal data is used only to run your distributor account and is never sold.",
				text(screen, R.id.privacy_text).trim());
		tabs.performItemClick(null, 4, 0);
		await(() -> !TextUtils.isEmpty(text(screen, R.id.disclaimer_text)));
		assertEquals("Figures shown in the app are for information; statements issued by the company prevail.",
				text(screen, R.id.disclaimer_text).trim());
		// After the disclaimer tab is chosen, the disclaimer layout is visible and the privacy
		// layout is GONE.
		assertEquals(View.VISIBLE, pages.findViewById(R.id.layout_declaimer).getVisibility());
		assertEquals(View.GONE, pages.findViewById(R.id.layout_privacy).getVisibility());
	}

	@Test
	public void contactFeedbackFormIsSentAndRefusesABadMobileNumberOrEmail() {
		// The contact details are stored first. contacts() then stores the same id, password and
		// type again, and the form is still expected to show the stored name and mobile.
		signedInWithContactDetails();
		final ContactDetailActivity form = open(contacts(), "Feedback Form");
		View screen = form.getWindow().getDecorView();
		assertEquals("Amit Sharma", text(screen, R.id.feedback_name));
		assertEquals("9810001001", text(screen, R.id.feedback_mobile));
		TextView mobile = (TextView) form.findViewById(R.id.feedback_mobile);
		TextView email = (TextView) form.findViewById(R.id.feedback_email);
		((TextView) form.findViewById(R.id.feedback_message)).setText("Please open a store in Gaya.");
		View submit = form.findViewById(R.id.submit_btn);

		// Each row holds a mobile number, an email and the toast expected on submit. The cases
		// are: five digits, a number starting with 5, ten identical digits, and an email with no
		// dot in its domain part.
		String[][] refused = { { "98100", "amit.sharma@mail.example", "Mobile number should be of 10 digit only." },
				{ "5810001001", "amit.sharma@mail.example", "Mobile number should be start with 7, 8 or 9." },
				{ "9999999999", "amit.sharma@mail.example", "Any mobile no having all the same digit not allowed." },
				{ "9810001001", "amit.sharma@mail", "Please enter valid email." } };
		for (String[] bad : refused) {
			mobile.setText(bad[0]);
			email.setText(bad[1]);
			submit.performClick();
			// lastToast is read straight after the click with no await, so each refusal must be
			// shown synchronously, before any request is sent.
			assertEquals(bad[2], lastToast());
		}
		// The last refused row left a valid mobile in place, so only the email needs resetting.
		// After a successful send the message field is cleared.
		email.setText("amit.sharma@mail.example");
		submit.performClick();
		await(() -> "Thank you for your feedback.".equals(lastToast()));
		assertEquals("", text(screen, R.id.feedback_message));
	}

	/**
	 * Stores the contact details before opening the home feedback screen, so the form starts
	 * prefilled with the stored name and email.
	 */
	private HomeFeedbackActivity homeFeedback() {
		signedInWithContactDetails();
		HomeActivity home = launch(HomeActivity.class);
		home.findViewById(R.id.feedback_btn).performClick();
		return follow(home, HomeFeedbackActivity.class);
	}

	@Test
	public void feedbackIsSentWithTheSignedInUsersNameAndEmail() {
		HomeFeedbackActivity feedback = homeFeedback();
		View screen = feedback.getWindow().getDecorView();
		assertEquals("Amit Sharma", text(screen, R.id.feedback_name));
		assertEquals("amit.sharma@mail.example", text(screen, R.id.feedback_email));
		((TextView) feedback.findViewById(R.id.feedback_subject)).setText("Delivery");
		((TextView) feedback.findViewById(R.id.feedback_message)).setText("My order arrived late.");
		feedback.findViewById(R.id.submit_btn).performClick();
		await(() -> "Thank you for your feedback.".equals(lastToast()));
		// After a successful send the subject is cleared, while the prefilled name is kept.
		assertEquals("", text(screen, R.id.feedback_subject));
		assertEquals("Amit Sharma", text(screen, R.id.feedback_name));
	}

	@Test
	public void feedbackRefusesEmptyFieldsAndABadEmail() {
		HomeFeedbackActivity feedback = homeFeedback();
		TextView subject = (TextView) feedback.findViewById(R.id.feedback_subject);
		TextView message = (TextView) feedback.findViewById(R.id.feedback_message);
		TextView email = (TextView) feedback.findViewById(R.id.feedback_email);
		// Subject and message are left empty and the email has no @. A single click sets an error
		// on every invalid field. String.valueOf turns the CharSequence error, or null, into a
		// string that can be compared.
		email.setText("amit.sharma");
		feedback.findViewById(R.id.submit_btn).performClick();
		assertEquals("Required", String.valueOf(subject.getError()));
		assertEquals("Required", String.valueOf(message.getError()));
		assertEquals("Invalid email", String.valueOf(email.getError()));
		assertNull(((TextView) feedback.findViewById(R.id.feedback_name)).getError());
	}
}
