package com.obvovik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.obvovik.controller.MainController;
import com.obvovik.model.ProfileDetailModel;
import com.obvovik.model.UpdateContactDetails;
import com.obvovik.utility.Utility;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Hashtable;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicReference;

/** The password in each request's header, the form checks and the screen categories. */
public class RulesTest extends AppTestBase {

	/** Sends one request through MainController as a screen does and returns the first model under the key. */
	private Object ask(String op, byte type, Object key, String... fields) {
		Hashtable<String, String> params = new Hashtable<String, String>();
		for (int i = 0; i < fields.length; i += 2) {
			params.put(fields[i], fields[i + 1]);
		}
		final AtomicReference<Object> got = new AtomicReference<Object>();
		new MainController(RuntimeEnvironment.getApplication(), new DisplableInterface() {
			public void setScreenData(Hashtable hashData, byte nServCat) {
				got.set(hashData);
			}

			public void setScreenData(String strData) {
				got.set(strData);
			}

			public void setScreenMessage(String strMsg) {
				got.set(strMsg);
			}
		}, op, type).RequestService(params);
		await(() -> got.get() != null);
		assertTrue("not parsed: " + got.get(), got.get() instanceof Hashtable);
		return ((Vector) ((Hashtable) got.get()).get(key)).get(0);
	}

	private String saveContact(String phone) {
		return ((UpdateContactDetails) ask("UpdateDistributorContactDetails_v2_t", (byte) 3, (byte) 3, "DistributorId", "1001",
				"PhoneNo", phone, "UserEmail", "amit.sharma@mail.example", "MobileNo", "9810001001")).getStatus();
	}

	@Test
	public void ownDataSaveIsAcceptedOnlyWithTheSessionPassword() {
		session("1001", "dist1001", "1");
		assertEquals("Contact details updated successfully.", saveContact("01122223333"));
		session("1001", "dist1002", "1");
		assertEquals("Invalid user.", saveContact("01199990000"));

		session("1001", "dist1001", "1");
		ProfileDetailModel profile = (ProfileDetailModel) ask("getProfileDetails_V1_t", (byte) 1, (byte) 13, "DistributorId", "1001");
		assertEquals("01122223333", profile.getPhonenumText());
	}

	@Test
	public void feedbackFormMarksEachEmptyOrMalformedField() {
		session("1001", "dist1001", "1");
		HomeFeedbackActivity screen = launch(HomeFeedbackActivity.class);
		EditText name = screen.findViewById(R.id.feedback_name);
		EditText subject = screen.findViewById(R.id.feedback_subject);
		EditText email = screen.findViewById(R.id.feedback_email);
		EditText message = screen.findViewById(R.id.feedback_message);
		name.setText("   ");
		subject.setText("Stock");
		email.setText("amit@mail");
		message.setText("");
		screen.findViewById(R.id.submit_btn).performClick();
		assertEquals("Required", String.valueOf(name.getError()));
		assertNull(subject.getError());
		assertEquals("Invalid email", String.valueOf(email.getError()));
		assertEquals("Required", String.valueOf(message.getError()));

		name.setText("Amit");
		email.setText(" amit.sharma@mail.example ");
		message.setText("More stock, please.");
		screen.findViewById(R.id.submit_btn).performClick();
		assertNull(name.getError());
		assertNull(email.getError());
		assertNull(message.getError());
		await(() -> "Thank you for your feedback.".equals(lastToast()));
	}

	@Test
	public void contactFeedbackChecksTheEmailThenTheMobileNumber() {
		session("1001", "dist1001", "1");
		FeedbackActivity screen = launch(FeedbackActivity.class);
		EditText email = screen.findViewById(R.id.feedback_email);
		EditText mobile = screen.findViewById(R.id.feedback_mobile);
		String[][] cases = { { "amit@mail", "", "Please enter valid email." },
				{ "amit.sharma@mail.example", "", "Please enter mobile number." }, { "", "9810001001", "Please enter valid email." },
				{ "amit.sharma@mail.example", "98100", "Mobile number should be of 10 digit only." },
				{ "amit.sharma@mail.example", "6810001001", "Mobile number should be start with 7, 8 or 9." },
				{ "amit.sharma@mail.example", "9999999999", "Any mobile no having all the same digit not allowed." } };
		for (String[] c : cases) {
			email.setText(c[0]);
			mobile.setText(c[1]);
			screen.findViewById(R.id.submit_btn).performClick();
			assertEquals(c[0] + " / " + c[1], c[2], lastToast());
			assertNull(email.getError());
		}
	}

	@Test
	public void screenCategoriesFollowTheShorterSide() {
		int[][] cases = { { 240, 320, 2 }, { 480, 320, 2 }, { 321, 480, 3 }, { 480, 800, 3 }, { 481, 800, 4 }, { 1280, 720, 4 },
				{ 721, 1280, 5 }, { 1080, 1920, 5 }, { 1920, 1080, 5 }, { 1081, 1920, 6 }, { 1440, 2560, 6 } };
		for (int[] c : cases) {
			assertEquals(c[0] + "x" + c[1], c[2], Utility.returnScreen(c[0], c[1]));
		}
	}
}
