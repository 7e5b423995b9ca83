/*
 * Describes one training type with an ID, code and name as strings and an int filter value, and is
 * Serializable so it can be passed whole.
 */
package com.obvovik.model;

import java.io.Serializable;

public class TrainingModel  implements Serializable{

	private String TrainingTypeId = null;
	private String TrainingTypeCode = null;
	private String TrainingTypeName = null;
	/**
	 * IsFilter is a primitive int, so it defaults to 0 rather than null and the getter never
	 * returns null.
	 */
	private int   IsFilter=0;
	
	/**
	 * TRAINING_ID is an int while the other codes are byte. The values are distinct, 1 to 6.
	 */
	public static final int TRAINING_ID = 1 ;
	public static final byte TRAINING_CODE = 2 ;
	public static final byte TRAINING_NAME = 3 ;
	public static final byte IS_FILTER = 4;
	public static final byte NEWDATASET = 5;
	public static final byte TABLE = 6;
	
	
	public String getTrainingTypeId() {
		return TrainingTypeId;
	}
	public void setTrainingTypeId(String trainingTypeId) {
		TrainingTypeId = trainingTypeId;
	}
	public String getTrainingTypeCode() {
		return TrainingTypeCode;
	}
	public void setTrainingTypeCode(String trainingTypeCode) {
		TrainingTypeCode = trainingTypeCode;
	}
	public String getTrainingTypeName() {
		return TrainingTypeName;
	}
	public void setTrainingTypeName(String trainingTypeName) {
		TrainingTypeName = trainingTypeName;
	}
	public int getIsFilter() {
		return IsFilter;
	}
	public void setIsFilter(int isFilter) {
		IsFilter = isFilter;
	}
	
}
