/*
 * Pairs a training type ID with its name as strings, starting as null.
 */
package com.obvovik.model;

public class TrainingTypeModel {

	
	/**
	 * These fields are public, so code can set them directly as well as through the setters, and
	 * both routes change the same value.
	 */
	public String  TrainingTypeId = null ;
	public String TrainingTypeName = null ; 

	public static final byte TABLE = 3;
	
	public static final int TRAININGID = 1; 
	public static final int TRAININGNAME = 2 ;

	
	public String getTrainingTypeId() {
		return TrainingTypeId;
	}
	public void setTrainingTypeId(String trainingTypeId) {
		TrainingTypeId = trainingTypeId;
	}
	public String getTrainingTypeName() {
		return TrainingTypeName;
	}
	public void setTrainingTypeName(String trainingTypeName) {
		TrainingTypeName = trainingTypeName;
	}
}
