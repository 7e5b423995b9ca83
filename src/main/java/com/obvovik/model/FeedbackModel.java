/*
 * Holds a feedback email id and note alongside a SubmitFeedBackResult string and a Newdateset
 * string, all null until set, behind plain accessors with no other logic.
 */
package com.obvovik.model;

public class FeedbackModel {
	private String SubmitFeedBackResult=null;
	private String Newdateset=null;
	private String feedbackemail_id=null;
	private String Feedback_note=null;
	
	/**
	 * The constant order differs from the declaration order: NEWDATESET is 1 and
	 * SUBMITFEEDBACKRESULT is 4, even though the result field is declared first.
	 */
	public static final int NEWDATESET=1;
	public static final int NOTE=2;
	public static final int FEEDBACKEMAIL_ID=3;
	public static final int SUBMITFEEDBACKRESULT=4;

	
	public String getSubmitFeedBackResult() {
		return SubmitFeedBackResult;
	}

	public void setSubmitFeedBackResult(String submitFeedBackResult) {
		SubmitFeedBackResult = submitFeedBackResult;
	}

	public String getFeedbackemail_id() {
		return feedbackemail_id;
	}

	public void setFeedbackemail_id(String feedbackemail_id) {
		this.feedbackemail_id = feedbackemail_id;
	}

	public String getNewdateset() {
		return Newdateset;
	}

	public void setNewdateset(String newdateset) {
		Newdateset = newdateset;
	}

	public String getFeedback_note() {
		return Feedback_note;
	}

	public void setFeedback_note(String feedback_note) {
		Feedback_note = feedback_note;
	}
	
}
