/*
 * Checks two rules through the app's own code: a contact-details save followed by a profile read,
 * both sent through ask under the credentials given to session, and the screen category that
 * Utility.returnScreen derives from a width and a height.
 */
package com.obvovik;

import static org.junit.Assert.assertEquals;

import com.obvovik.model.ProfileDetailModel;
import com.obvovik.model.UpdateContactDetails;
import com.obvovik.utility.Utility;

import org.junit.Test;

import java.util.Vector;

/** The password in each request's header and the screen categories. */
public class RulesTest extends AppTestBase {

	/** The first model that the op's parser hands back under the key. */
	private Object first(String op, byte type, Object key, String... fields) {
		// The result of ask is looked up by key and its first element taken after a cast to
		// Vector; a missing key or an empty vector makes this throw instead of returning null.
		return ((Vector) ask(op, type, fields).get(key)).get(0);
	}

	private String saveContact(String phone) {
		return ((UpdateContactDetails) first("UpdateDistributorContactDetails_v2_t", (byte) 3, (byte) 3, "DistributorId", "1001",
				"PhoneNo", phone, "UserEmail", "amit.sharma@mail.example", "MobileNo", "9810001001")).getStatus();
	}

	@Test
	public void ownDataSaveIsAcceptedOnlyWithTheSessionPassword() {
		session("1001", "dist1001", "1");
		assertEquals("Contact details updated successfully.", saveContact("01122223333"));
		// Same distributor id, different second session value: the save is refused, so the profile
		// read below must still return the phone number from the first save.
		session("1001", "dist1002", "1");
		assertEquals("Invalid user.", saveContact("01199990000"));

		session("1001", "dist1001", "1");
		ProfileDetailModel profile = (ProfileDetailModel) first("getProfileDetails_V1_t", (byte) 1, (byte) 13, "DistributorId", "1001");
		assertEquals("01122223333", profile.getPhonenumText());
	}

	@Test
	public void screenCategoriesFollowTheShorterSide() {
		// Each case is width, height and expected category. 480x320 and 240x320 both give 2
		// because their shorter side is 320, 321x480 gives 3, and 1920x1080 gives the same 5 as
		// 1080x1920.
		int[][] cases = { { 240, 320, 2 }, { 480, 320, 2 }, { 321, 480, 3 }, { 480, 800, 3 }, { 481, 800, 4 }, { 1280, 720, 4 },
				{ 721, 1280, 5 }, { 1080, 1920, 5 }, { 1920, 1080, 5 }, { 1081, 1920, 6 }, { 1440, 2560, 6 } };
		for (int[] c : cases) {
			assertEquals(c[0] + "x" + c[1], c[2], Utility.returnScreen(c[0], c[1]));
		}
	}
}
