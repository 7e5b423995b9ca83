/*
 * Holds twenty-seven public String fields, each null until assigned, with getters and setters that
 * only read and write them. Thirty numeric codes from 0 to 29 sit beside the fields; the class
 * never reads them, and by name most pair with one field. Because the fields are public, callers
 * may assign them directly as well as through the setters, and both routes change the same
 * storage.
 */
package com.obvovik.model;

public class ApprovedTrainingModel 
{
	/**
	 * This is the only int code; the rest are byte, so comparing them widens the byte to int, and
	 * its value 1 is not used by any byte code.
	 */
	public static final int APPROVED_TRAINING_RESULT= 1;
	/**
	 * No field in this class pairs by name with APPROVED_TRAINING_LIST (2).
	 */
	public static final byte APPROVED_TRAINING_LIST= 2;
	public static final byte APPROVED_TRAINING_ID= 3;
	public static final byte APPROVED_TRAINER_ID= 4;
	public static final byte APPROVED_TRAINING_TIME_FROM= 5;
	public static final byte APPROVED_TRAINING_TIME_TO= 6;
	public static final byte APPROVED_TRAINING_VENUE= 7;
	public static final byte APPROVED_TRAINING_COUNTRY_ID= 8;
	public static final byte APPROVED_TRAINING_COUNTRY_NAME= 9;
	public static final byte APPROVED_TRAINING_STATE_ID= 10;
	public static final byte APPROVED_TRAINING_STATE_NAME= 11;
	
	public static final byte APPROVED_TRAINING_CITY_ID= 12;
	public static final byte APPROVED_TRAINING_CITY_NAME= 13;
	/**
	 * Codes 14 to 19 cover the budget heads and 20 to 25 the approved heads in the same order, so
	 * each approved code is its budget code plus 6; for example, BUDGET_FOR_FOOD 17 maps to
	 * APPROVED_BUDGET_FOR_FOOD 23.
	 */
	public static final byte BUDGET_FOR_VENUE_RENT= 14;
	public static final byte BUDGET_FOR_TRAVEL= 15;
	
	public static final byte BUDGET_FOR_HOTEL= 16;
	public static final byte BUDGET_FOR_FOOD= 17;
	public static final byte BUDGET_FOR_MISC= 18;
	public static final byte BUDGET_FOR_HONORARIUM_CHARGES= 19;
	
	public static final byte APPROVED_BUDGET_FOR_VENUE_RENT= 20;
	public static final byte APPROVED_BUDGET_FOR_TRAVEL= 21;
	public static final byte APPROVED_BUDGET_FOR_HOTEL= 22;
	public static final byte APPROVED_BUDGET_FOR_FOOD= 23;
	public static final byte APPROVED_BUDGET_FOR_MISC= 24;
	public static final byte APPROVED_BUDGET_FOR_HONORARIUM_CHARGES= 25;
	
	/**
	 * TRAINING_DATE takes 26 although its field is declared third, so the codes do not follow
	 * field order.
	 */
	public static final byte TRAINING_DATE= 26;
	public static final byte TRAINING_APPROVED_BY= 27; 
	public static final byte TRAINING_TYPE= 28; 
	public static final byte MODE_OF_TRANSPORT= 29;
	/**
	 * TABLE takes 0, below all other codes, so the codes span 0 to 29 with no repeats.
	 */
	public static final byte TABLE= 0; 
	
	
	/**
	 * The accessors neither check nor convert, so times, dates and amounts stay as text and a null
	 * stays null.
	 */
	public String TrainingId=null;
	public String TrainerId=null;
	public String TrainingDate=null;
	public String TimeFrom =null;
	public String TimeTo =null;
	public String Venue =null;
	public String CountryId=null;
	public String CountryName=null;
	public String StateId=null;
	public String StateName=null;
	
	public String CityId=null;
	public String CityName=null;
	/**
	 * Six budget fields here line up one to one with the six approved fields below, in the same
	 * head order as their codes.
	 */
	public String BudgetForVenueRent=null;
	public String BudgetForTravel=null;
	public String BudgetForHotel=null;
	public String BudgetForFood = null;
	public String BudgetForMisc=null;
	public String BudgetForHonorariumCharges=null;
	
	/**
	 * The approved amounts are stored apart from the budget amounts, and nothing in this class
	 * compares them or keeps one within the other.
	 */
	public String AprvdBudgetForVenueRent=null;
	public String AprvdBudgetForTravel=null;
	public String AprvdBudgetForHotel=null;
	public String AprvdBudgetForFood=null;
	public String AprvdBudgetForMisc=null;
	/**
	 * This field uses the prefix Aprv rather than Aprvd, and its accessors keep that spelling, so
	 * code that builds names from the pattern of the other five approved fields does not reach it.
	 */
	public String AprvBudgetForHonorariumCharges=null;
	
	public String ApprovedBy=null;
	public String TrainingType=null;
	/**
	 * ModeOfTransport pairs with MODE_OF_TRANSPORT (29), the highest code.
	 */
	public String ModeOfTransport=null;
	
	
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
	public String getTimeFrom() {
		return TimeFrom;
	}
	public void setTimeFrom(String timeFrom) {
		TimeFrom = timeFrom;
	}
	public String getTimeTo() {
		return TimeTo;
	}
	public void setTimeTo(String timeTo) {
		TimeTo = timeTo;
	}
	public String getVenue() {
		return Venue;
	}
	public void setVenue(String venue) {
		Venue = venue;
	}
	public String getCountryId() {
		return CountryId;
	}
	public void setCountryId(String countryId) {
		CountryId = countryId;
	}
	public String getCountryName() {
		return CountryName;
	}
	public void setCountryName(String countryName) {
		CountryName = countryName;
	}
	public String getStateId() {
		return StateId;
	}
	public void setStateId(String stateId) {
		StateId = stateId;
	}
	public String getStateName() {
		return StateName;
	}
	public void setStateName(String stateName) {
		StateName = stateName;
	}
	public String getCityId() {
		return CityId;
	}
	public void setCityId(String cityId) {
		CityId = cityId;
	}
	public String getCityName() {
		return CityName;
	}
	public void setCityName(String cityName) {
		CityName = cityName;
	}
	public String getBudgetForVenueRent() {
		return BudgetForVenueRent;
	}
	public void setBudgetForVenueRent(String budgetForVenueRent) {
		BudgetForVenueRent = budgetForVenueRent;
	}
	public String getBudgetForTravel() {
		return BudgetForTravel;
	}
	public void setBudgetForTravel(String budgetForTravel) {
		BudgetForTravel = budgetForTravel;
	}
	public String getBudgetForHotel() {
		return BudgetForHotel;
	}
	public void setBudgetForHotel(String budgetForHotel) {
		BudgetForHotel = budgetForHotel;
	}
	public String getBudgetForFood() {
		return BudgetForFood;
	}
	public void setBudgetForFood(String budgetForFood) {
		BudgetForFood = budgetForFood;
	}
	public String getBudgetForMisc() {
		return BudgetForMisc;
	}
	public void setBudgetForMisc(String budgetForMisc) {
		BudgetForMisc = budgetForMisc;
	}
	public String getBudgetForHonorariumCharges() {
		return BudgetForHonorariumCharges;
	}
	public void setBudgetForHonorariumCharges(String budgetForHonorariumCharges) {
		BudgetForHonorariumCharges = budgetForHonorariumCharges;
	}
	public String getAprvdBudgetForVenueRent() {
		return AprvdBudgetForVenueRent;
	}
	public void setAprvdBudgetForVenueRent(String aprvdBudgetForVenueRent) {
		AprvdBudgetForVenueRent = aprvdBudgetForVenueRent;
	}
	public String getAprvdBudgetForTravel() {
		return AprvdBudgetForTravel;
	}
	public void setAprvdBudgetForTravel(String aprvdBudgetForTravel) {
		AprvdBudgetForTravel = aprvdBudgetForTravel;
	}
	public String getAprvdBudgetForHotel() {
		return AprvdBudgetForHotel;
	}
	public void setAprvdBudgetForHotel(String aprvdBudgetForHotel) {
		AprvdBudgetForHotel = aprvdBudgetForHotel;
	}
	public String getAprvdBudgetForFood() {
		return AprvdBudgetForFood;
	}
	public void setAprvdBudgetForFood(String aprvdBudgetForFood) {
		AprvdBudgetForFood = aprvdBudgetForFood;
	}
	public String getAprvdBudgetForMisc() {
		return AprvdBudgetForMisc;
	}
	public void setAprvdBudgetForMisc(String aprvdBudgetForMisc) {
		AprvdBudgetForMisc = aprvdBudgetForMisc;
	}
	public String getAprvBudgetForHonorariumCharges() {
		return AprvBudgetForHonorariumCharges;
	}
	public void setAprvBudgetForHonorariumCharges(
			String aprvBudgetForHonorariumCharges) {
		AprvBudgetForHonorariumCharges = aprvBudgetForHonorariumCharges;
	}
	public String getTrainingDate() {
		return TrainingDate;
	}
	public void setTrainingDate(String trainingDate) {
		TrainingDate = trainingDate;
	}
	public String getApprovedBy() {
		return ApprovedBy;
	}
	public void setApprovedBy(String approvedBy) {
		ApprovedBy = approvedBy;
	}
	public String getTrainingType() {
		return TrainingType;
	}
	public void setTrainingType(String trainingType) {
		TrainingType = trainingType;
	}
	public String getModeOfTransport() {
		return ModeOfTransport;
	}
	public void setModeOfTransport(String modeOfTransport) {
		ModeOfTransport = modeOfTransport;
	}
	
}
