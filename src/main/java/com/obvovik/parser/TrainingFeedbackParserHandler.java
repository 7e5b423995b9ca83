package com.obvovik.parser;

/**
 * Reads the trSaveTrainingFeedbackResult text (a trainer's feedback after a training) into a
 * TrainingRequestModel, under the Byte key TrainingRequestModel.TABLE (0).
 */
public class TrainingFeedbackParserHandler extends TrainngRequestParserHandler {

	public TrainingFeedbackParserHandler() {
		super("trSaveTrainingFeedback");
	}
}
