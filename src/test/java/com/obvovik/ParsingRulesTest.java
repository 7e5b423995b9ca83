package com.obvovik;

import static org.junit.Assert.assertEquals;

import com.obvovik.model.EventNotificationModel;
import com.obvovik.model.StateModel;
import com.obvovik.model.TrainingRequestModel;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/** The parsing rules that the screens rest on, read from the stand-in server's real replies. */
public class ParsingRulesTest extends AppTestBase {

	@Test
	public void tableRowsComeBackInOrderUnderTheKeyTheirScreenReads() {
		session("1001", "dist1001", "1");
		// Byte key 4 (VBDStoreActivity): one model per Table, each with its own fields.
		Vector states = (Vector) ask("GetStatesList_t", (byte) 14, "CountryId", "1", "UserId", "").get((byte) 4);
		List<String> names = new ArrayList<String>();
		for (Object s : states) {
			names.add(((StateModel) s).getStateID() + " " + ((StateModel) s).getStateName());
		}
		assertEquals(List.of("10 Delhi", "11 Bihar", "12 Maharashtra"), names);
		// No rows: the key still holds a list, empty (the screens check its size).
		assertEquals(0, ((Vector) ask("GetStatesList_t", (byte) 14, "CountryId", "99", "UserId", "").get((byte) 4)).size());

		// Integer key 4 (NotificationActivity): the same number as an Integer is another key.
		Vector notes = (Vector) ask("GetEventNotificationV1_t", (byte) 17, "DistributorId", "1001").get(4);
		List<String> titles = new ArrayList<String>();
		for (Object n : notes) {
			titles.add(((EventNotificationModel) n).getTitle());
		}
		assertEquals(List.of("New products launched", "Training week", "Bonus credited"), titles);
	}

	@Test
	public void trainingSaveRepliesAreReadAsTheirText() {
		session("1002", "train1002", "2");
		// FeedbackFormActivity and EditPendingTrainingActivity read key (byte) 0: the reply text decides.
		TrainingRequestModel feedback = (TrainingRequestModel) ((Vector) ask("trSaveTrainingFeedback", (byte) 30,
				"TrainingId", "7", "Feedback", "Again").get((byte) 0)).get(0);
		assertEquals("Feedback can be given only after an approved training.", feedback.getSaveTrainingRequestsResponse());
		TrainingRequestModel request = (TrainingRequestModel) ((Vector) ask("trsaveTrainingRequests_t", (byte) 24,
				"TrainerId", "1002", "TrainingId", "3").get((byte) 0)).get(0);
		assertEquals("Only a pending training can be edited.", request.getSaveTrainingRequestsResponse());
	}
}
