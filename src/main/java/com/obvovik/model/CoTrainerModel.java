package com.obvovik.model;

/**
 * One trainer that can be picked as co-trainer (a Table row of the trainers reply).
 */
public class CoTrainerModel {

	private String trainerId = null;
	private String trainerName = null;

	public String getTrainerId() {
		return trainerId;
	}

	public void setTrainerId(String trainerId) {
		this.trainerId = trainerId;
	}

	public String getTrainerName() {
		return trainerName;
	}

	public void setTrainerName(String trainerName) {
		this.trainerName = trainerName;
	}

}
