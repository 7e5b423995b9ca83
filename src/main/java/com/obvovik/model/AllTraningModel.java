/*
 * Carries twelve String values between callers, each starting as null and changed only through its
 * plain setter, next to twelve byte codes numbered 1 to 12. The class never reads its own codes;
 * by name each code pairs with one field, so any lookup from a code to a field is done by whoever
 * uses them. The accessors do no checking, so null and empty text pass through unchanged.
 */
package com.obvovik.model;

import java.io.Serializable;

public class AllTraningModel implements Serializable
{
	/**
	 * The codes are distinct and run without gaps from 1 to 12, and none is 0, so a new code needs
	 * 13 or above to stay unique.
	 */
	public static final byte TRANINGDATE=1;
	public static final byte TRANINGID=2;
	public static final byte TRANERID=3;
	public static final byte TRANERNAME=4;
	public static final byte TRANINTYPE=5;
	public static final byte TARGETSCITY=6;
	public static final byte CITY=7;
	public static final byte TOTALBUDGET=8;
	public static final byte TABLE=9;
	/**
	 * Value 10 comes after TABLE in the numbering yet pairs by name with TrainingDate2, so numeric
	 * order does not follow field order.
	 */
	public static final byte TRANINGDATE2=10;
	public static final byte ISTAKE=11;
	public static final byte SN=12;
	
	
	/**
	 * Every field is a String, dates and budget included, so each keeps whatever text its setter
	 * got, and numeric or date use needs parsing by the caller.
	 */
	private String TrainingDate=null;
	private String TrainingDate2=null;
	private String TrainingId=null;
	private String TrainerId=null;
	private String TrainerName=null;
	private String TrainingType=null;
	private String TargetCities=null;
	private String City=null;
	private String TotalBudget=null;
	/**
	 * IsTakePhotoVisible pairs by name with ISTAKE (11) and SNo with SN (12), although the words
	 * differ.
	 */
	private String IsTakePhotoVisible=null;
	private String SNo=null;
	
	/**
	 * The field table pairs by name with TABLE (9); its setter needs this. because the parameter
	 * has the same name.
	 */
	private String table=null;
	
	
	public String getTrainingDate() {
		return TrainingDate;
	}
	public void setTrainingDate(String trainingDate) {
		TrainingDate = trainingDate;
	}
	public String getTrainingId() {
		return TrainingId;
	}
	public void setTrainingId(String trainingId) {
		TrainingId = trainingId;
	}
	
	public String getTrainerId() {
		return TrainerId;
	}
	public void setTrainerId(String trainerId) {
		TrainerId = trainerId;
	}
	public String getTrainerName() {
		return TrainerName;
	}
	public void setTrainerName(String trainerName) {
		TrainerName = trainerName;
	}
	public String getTrainingType() {
		return TrainingType;
	}
	public void setTrainingType(String trainingType) {
		TrainingType = trainingType;
	}
	public String getTargetCities() {
		return TargetCities;
	}
	public void setTargetCities(String targetCities) {
		TargetCities = targetCities;
	}
	public String getCity() {
		return City;
	}
	public void setCity(String city) {
		City = city;
	}
	public String getTotalBudget() {
		return TotalBudget;
	}
	public void setTotalBudget(String totalBudget) {
		TotalBudget = totalBudget;
	}
	public String getTable() {
		return table;
	}
	public void setTable(String table) {
		this.table = table;
	}
	
	public String getTrainingDate2() {
		return TrainingDate2;
	}
	public void setTrainingDate2(String trainingDate2) {
		TrainingDate2 = trainingDate2;
	}
	
	public String getIsTakePhotoVisible() {
		return IsTakePhotoVisible;
	}
	public void setIsTakePhotoVisible(String isTakePhotoVisible) {
		IsTakePhotoVisible = isTakePhotoVisible;
	}
	public String getSNo() {
		return SNo;
	}
	public void setSNo(String sNo) {
		SNo = sNo;
	}

}
