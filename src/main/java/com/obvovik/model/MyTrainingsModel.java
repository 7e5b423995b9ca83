package com.obvovik.model;

import java.io.Serializable;

/**
 * Plain, serializable holder for one training event. No serialVersionUID is declared, so Java
 * computes one from the class shape. Adding, removing or retyping a field makes earlier serialized
 * copies fail to read back. The key constants run from 0 (TABLE) to 50 (TARGET_SALE), and each
 * value is used once. They are not declared in order: MODE_OF_TRANSPORT is 35 but sits after
 * CITY_NAME at 40. A new key would take 51. All keys fit in a byte, so byte and int keys compare
 * equal after widening.
 */
public class MyTrainingsModel implements Serializable {

	private String TrainingId = null;
	private String TrainingTypeName = null;
	private String TrainerId = null;
	private String TargetCities = null;
	private String TrainerName = null;
	/**
	 * StartTime and EndTime are plain Strings, and this class never checks that the end follows
	 * the start.
	 */
	private String StartTime = null;
	private String EndTime = null;
	private String Venue = null;
	private String CityId = null;
	/**
	 * These seven fields are public and also have accessors, so code can write them directly
	 * without going through the setters.
	 */
	public String TrainingDate = null;
	public String CountryId = null;
	public String CountryName = null;
	public String StateId = null;
	public String StateName = null;
	public String CityName = null;
	public String ModeOfTransport = null;
	public String ApprovedBy = null;
	/**
	 * Budgets come in four stages: requested, approved (Aprvd), assigned and actual. Each stage
	 * covers the same six heads in the same order: venue rent, travel, hotel, food, misc and
	 * honorarium. Their keys follow that layout, with the stages starting at 10, 16, 22 and 28. A
	 * head's key in a later stage is its first-stage key plus 6 per stage. For example,
	 * ACTUAL_BUDGET_FOR_HOTEL is 12 + 3 × 6 = 30. All amounts are Strings, so they must be parsed
	 * before summing or comparing.
	 */
	private String BudgetForVenueRent = null;
	private String BudgetForTravel = null;
	private String BudgetForHotel = null;
	private String BudgetForFood = null;
	private String BudgetForMisc = null;
	private String BudgetForHonorariumCharges = null;
	private String AprvdBudgetForVenueRent = null;
	private String AprvdBudgetForTravel = null;
	private String AprvdBudgetForHotel = null;
	private String AprvdBudgetForFood = null;
	private String AprvdBudgetForMisc = null;
	/**
	 * This honorarium field is spelled Aprv, not Aprvd like the five above it, and its getter and
	 * setter keep that spelling.
	 */
	private String AprvBudgetForHonorariumCharges = null;
	private String AssignedBudgetForVenueRent = null;
	private String AssignedBudgetForTravel = null;
	private String AssignedBudgetForHotel = null;
	private String AssignedBudgetForFood = null;
	private String AssignedBudgetForMisc = null;
	private String AssignedBudgetForHonorariumCharges = null;
	private String ActualBudgetForVenueRent = null;
	private String ActualBudgetForTravel = null;
	private String ActualBudgetForHotel = null;
	private String ActualBudgetForFood = null;
	private String ActualBudgetForMisc = null;
	private String ActualBudgetForHonorariumCharges = null;
	/**
	 * Held as a String, not a boolean, so callers test its text.
	 */
	private String IsTakePhotoVisible = null;
	/**
	 * 
	 * @return is take photo visible
	 */
	public static final byte IS_TAKE_PHOTO_VISIBLE = (byte) 42;
	
	/**
	 * Kept apart from TrainingDate, and this class does no conversion between the two. Its
	 * accessors are gettDate and settDate, with a lowercase t.
	 */
	private String tDate = null;
	/**
	 * 
	 * @return Date Format-1
	 */
	public static final byte T_DATE = (byte) 43;

	/**
	 * Zero is both the default and a possible value, so an unset type id cannot be told apart from
	 * a type id of 0.
	 */
	private int TrainingTypeId = 0;
	
	/**
	 * 
	 * @return Coma(',') separated co-Trainer IDs 
	 */
	public static final byte CO_TRAINER_IDS = (byte) 45;
	
	
	public int getTrainingTypeId() {
		return TrainingTypeId;
	}

	public void setTrainingTypeId(int trainingTypeId) {
		TrainingTypeId = trainingTypeId;
	}

	/**
	 * A comma-separated list of ids held in one String. Splitting is left to callers, and null
	 * means it was never set.
	 */
	private String CoTrainerIDS = null;

	/**
	 * 
	 * @return Coma separated Target City IDS
	 */
	public static final byte TARGET_CITY_IDS = (byte) 46;
	
	/**
	 * Same form as CoTrainerIDS. It is separate from TargetCities, and setting one does not change
	 * the other.
	 */
	private String TargetCitiesIds = null;
	
	/**
	 * 
	 * @return Name of city location from where you will be travelling 
	 */
	public static final byte TRAVEL_FROM = (byte) 47;
	
	/**
	 * 
	 * @return Name of city Location to where you will be travelling 
	 */
	public static final byte TRAVEL_TO = (byte) 48;

	private String TravelFrom = null;
	private String TravelTo = null;

	/**
	 * Both default to 0, so an unset sale figure reads the same as zero sales.
	 */
	private int CitySales = 0;
	private int TargetSale = 0;

	public String getCoTrainerIDS() {
		return CoTrainerIDS;
	}

	public void setCoTrainerIDS(String coTrainerIDS) {
		CoTrainerIDS = coTrainerIDS;
	}

	public String getTargetCitiesIds() {
		return TargetCitiesIds;
	}

	public void setTargetCitiesIds(String targetCitiesIds) {
		TargetCitiesIds = targetCitiesIds;
	}

	public String getTravelFrom() {
		return TravelFrom;
	}

	public void setTravelFrom(String travelFrom) {
		TravelFrom = travelFrom;
	}

	public String getTravelTo() {
		return TravelTo;
	}

	public void setTravelTo(String travelTo) {
		TravelTo = travelTo;
	}

	public int getCitySales() {
		return CitySales;
	}

	public void setCitySales(int citySales) {
		CitySales = citySales;
	}

	public int getTargetSale() {
		return TargetSale;
	}

	public void setTargetSale(int targetSale) {
		TargetSale = targetSale;
	}

	public String gettDate() {
		return tDate;
	}

	public void settDate(String tDate) {
		this.tDate = tDate;
	}

	public String getTrainingId() {
		return TrainingId;
	}

	public void setTrainingId(String trainingId) {
		TrainingId = trainingId;
	}

	public String getTrainingTypeName() {
		return TrainingTypeName;
	}

	public void setTrainingTypeName(String trainingTypeName) {
		TrainingTypeName = trainingTypeName;
	}

	public String getTrainerId() {
		return TrainerId;
	}

	public void setTrainerId(String trainerId) {
		TrainerId = trainerId;
	}

	public String getTargetCities() {
		return TargetCities;
	}

	public void setTargetCities(String targetCities) {
		TargetCities = targetCities;
	}

	public String getTrainerName() {
		return TrainerName;
	}

	public void setTrainerName(String trainerName) {
		TrainerName = trainerName;
	}

	public String getStartTime() {
		return StartTime;
	}

	public void setStartTime(String startTime) {
		StartTime = startTime;
	}

	public String getEndTime() {
		return EndTime;
	}

	public void setEndTime(String endTime) {
		EndTime = endTime;
	}

	public String getVenue() {
		return Venue;
	}

	public void setVenue(String venue) {
		Venue = venue;
	}

	public String getCityId() {
		return CityId;
	}

	public void setCityId(String cityId) {
		CityId = cityId;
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

	public String getAssignedBudgetForVenueRent() {
		return AssignedBudgetForVenueRent;
	}

	public void setAssignedBudgetForVenueRent(String assignedBudgetForVenueRent) {
		AssignedBudgetForVenueRent = assignedBudgetForVenueRent;
	}

	public String getAssignedBudgetForTravel() {
		return AssignedBudgetForTravel;
	}

	public void setAssignedBudgetForTravel(String assignedBudgetForTravel) {
		AssignedBudgetForTravel = assignedBudgetForTravel;
	}

	public String getAssignedBudgetForHotel() {
		return AssignedBudgetForHotel;
	}

	public void setAssignedBudgetForHotel(String assignedBudgetForHotel) {
		AssignedBudgetForHotel = assignedBudgetForHotel;
	}

	public String getAssignedBudgetForFood() {
		return AssignedBudgetForFood;
	}

	public void setAssignedBudgetForFood(String assignedBudgetForFood) {
		AssignedBudgetForFood = assignedBudgetForFood;
	}

	public String getAssignedBudgetForMisc() {
		return AssignedBudgetForMisc;
	}

	public void setAssignedBudgetForMisc(String assignedBudgetForMisc) {
		AssignedBudgetForMisc = assignedBudgetForMisc;
	}

	public String getAssignedBudgetForHonorariumCharges() {
		return AssignedBudgetForHonorariumCharges;
	}

	public void setAssignedBudgetForHonorariumCharges(
			String assignedBudgetForHonorariumCharges) {
		AssignedBudgetForHonorariumCharges = assignedBudgetForHonorariumCharges;
	}

	public String getActualBudgetForVenueRent() {
		return ActualBudgetForVenueRent;
	}

	public void setActualBudgetForVenueRent(String actualBudgetForVenueRent) {
		ActualBudgetForVenueRent = actualBudgetForVenueRent;
	}

	public String getActualBudgetForTravel() {
		return ActualBudgetForTravel;
	}

	public void setActualBudgetForTravel(String actualBudgetForTravel) {
		ActualBudgetForTravel = actualBudgetForTravel;
	}

	public String getActualBudgetForHotel() {
		return ActualBudgetForHotel;
	}

	public void setActualBudgetForHotel(String actualBudgetForHotel) {
		ActualBudgetForHotel = actualBudgetForHotel;
	}

	public String getActualBudgetForFood() {
		return ActualBudgetForFood;
	}

	public void setActualBudgetForFood(String actualBudgetForFood) {
		ActualBudgetForFood = actualBudgetForFood;
	}

	public String getActualBudgetForMisc() {
		return ActualBudgetForMisc;
	}

	public void setActualBudgetForMisc(String actualBudgetForMisc) {
		ActualBudgetForMisc = actualBudgetForMisc;
	}

	public String getActualBudgetForHonorariumCharges() {
		return ActualBudgetForHonorariumCharges;
	}

	public void setActualBudgetForHonorariumCharges(
			String actualBudgetForHonorariumCharges) {
		ActualBudgetForHonorariumCharges = actualBudgetForHonorariumCharges;
	}

	public String getTrainingDate() {
		return TrainingDate;
	}

	public void setTrainingDate(String trainingDate) {
		TrainingDate = trainingDate;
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

	public String getCityName() {
		return CityName;
	}

	public void setCityName(String cityName) {
		CityName = cityName;
	}

	public String getModeOfTransport() {
		return ModeOfTransport;
	}

	public void setModeOfTransport(String modeOfTransport) {
		ModeOfTransport = modeOfTransport;
	}

	public String getApprovedBy() {
		return ApprovedBy;
	}

	public void setApprovedBy(String approvedBy) {
		ApprovedBy = approvedBy;
	}

	/**
	 * TABLE takes 0, and the field keys start at 1.
	 */
	public static final byte TABLE = 0;
	/**
	 * 
	 * @return TrainingId of a particular training.
	 */
	public static final int TRAINING_ID = 1;
	/**
	 * 
	 * @return The name of a training program.
	 */
	public static final int TRAINING_TYPE_NAME = 2;
	/**
	 * 
	 * @return Trainer ID
	 */
	public static final int TRAINER_ID = 3;
	/**
	 * 
	 * @return The Target Cities where the training is planned.
	 */
	public static final int TARGET_CITIES = 4;
	/**
	 * 
	 * @return Trainer Name
	 */
	public static final int TRAINER_NAME = 5;
	/**
	 * 
	 * @return Start time of training event.
	 */
	public static final int START_TIME = 6;
	/**
	 * 
	 * @return End time of training event.
	 */
	public static final int END_TIME = 7;
	/**
	 * 
	 * @return Venue location of the event.
	 */
	public static final int VENUE = 8;
	/**
	 * 
	 * @return CityId of a Venue City. 
	 */
	public static final int CITY_ID = 9;
	/**
	 * 
	 * @return Budget for venue rent. 
	 */
	public static final int BUDGET_FOR_VENUE_RENT = 10;
	/**
	 * 
	 * @return Budget for travel. 
	 */
	public static final int BUDGET_FOR_TRAVEL = 11;
	/**
	 * 
	 * @return Budget for hotel accommodation 
	 */
	public static final int BUDGET_FOR_HOTEL = 12;
	/**
	 * 
	 * @return Budget for food
	 */
	public static final int BUDGET_FOR_FOOD = 13;
	/**
	 * 
	 * @return Budget for miscellaneous purposes
	 */
	public static final int BUDGET_FOR_MISC = 14;
	/**
	 * 
	 * @return Budget for Honorarium Charges
	 */
	public static final int BUDGET_FOR_HONORARIUM_CHARGES = 15;
	/**
	 * 
	 * @return Approved budget for venue rent
	 */
	public static final int APRVD_BUDGET_FOR_VENUE_RENT = 16;
	/**
	 * 
	 * @return Approved budget for travel.
	 */
	public static final int APRVD_BUDGET_FOR_TRAVEL = 17;
	/**
	 * 
	 * @return Approved budget for hotel accommodation
	 */
	public static final int APRVD_BUDGET_FOR_HOTEL = 18;

	/**
	 * 
	 * @return Approved budget For Food
	 */
	public static final int APRVD_BUDGET_FOR_FOOD = 19;

	/**
	 * 
	 * @return Approved budget for miscellaneous purposes
	 */
	public static final int APRVD_BUDGET_FOR_MISC = 20;
	/**
	 * 
	 * @return Approved budget for Honorarium Charges.
	 */
	public static final int APRVD_BUDGET_FOR_HONORARIUM_CHARGES = 21;
	/**
	 * 
	 * @return Assigned budget for venue rent 
	 */
	public static final int ASSIGNED_BUDGET_FOR_VENUE_RENT = 22;

	/**
	 * 
	 * @return Assigned budget for travel.
	 */
	public static final int ASSIGNED_BUDGET_FOR_TRAVEL = 23;

	/**
	 * 
	 * @return Assigned budget for Hotel accomodation 
	 */
	public static final int ASSIGNED_BUDGET_FOR_HOTEL = 24;
	/**
	 * 
	 * @return Assigned budget for Food
	 */
	public static final int ASSIGNED_BUDGET_FOR_FOOD = 25;
	/**
	 * 
	 * @return Assigned budget for Miscellaneous purposes.
	 */
	public static final int ASSIGNED_BUDGET_FOR_MISC = 26;
	/**
	 * 
	 * @return Assigned budget for Honorarium Charges.
	 */
	public static final int ASSIGNED_BUDGET_FOR_HONORARIUM_CHARGES = 27;
	/**
	 * 
	 * @return Actual budget spent for Venue Rent.
	 */
	public static final int ACTUAL_BUDGET_FOR_VENUE_RENT = 28;
	/**
	 * 
	 * @return Actual budget spent for Travel.
	 */
	public static final int ACTUAL_BUDGET_FOR_TRAVEL = 29;
	/**
	 * 
	 * @return Actual budget spent for Hotel accomodation.
	 */
	public static final int ACTUAL_BUDGET_FOR_HOTEL = 30;
	/**
	 * 
	 * @return Actual budget spent for Food.
	 */
	public static final int ACTUAL_BUDGET_FOR_FOOD = 31;
	/**
	 * 
	 * @return Actual budget spent for Miscellaneous purposes 
	 */
	public static final int ACTUAL_BUDGET_FOR_MISC = 32;
	/**
	 * 
	 * @return Actual budget for Honorarium Charges.
	 */
	public static final int ACTUAL_BUDGET_FOR_HONORARIUM_CHARGES = 33;
	/**
	 * 
	 * @return Date of training
	 */
	public static final byte TRAINING_DATE = 34;
	/**
	 * 
	 * @return Country In which trainning is going to happen
	 */
	public static final byte COUNTRY_ID = 36;
	/**
	 * 
	 * @return Name of the Country In which trainning is going to happen
	 */
	
	public static final byte COUNTRY_NAME = 37;
	/**
	 * 
	 * @return State In which trainning is going to happen
	 */
	public static final byte STATE_ID = 38;
	/**
	 * 
	 * @return Name of the State In which trainning is going to happen
	 */
	public static final byte STATE_NAME = 39;
	/**
	 * 
	 * @return name of a city from a list of cities In which trainning is going to happen
	 */
	public static final byte CITY_NAME = 40;
	/**
	 * 
	 * @return Mode or type of Transport
	 */
	public static final byte MODE_OF_TRANSPORT = 35;
	/**
	 * 
	 * @return the name of a person who has approved particular training event.
	 */
	public static final byte TRAINING_APPROVED_BY = 41;
	/**
	 * 
	 * @return city sale for a cirtain region
	 */
	public static final byte CITY_SALES = 49;
	/**
	 * 
	 * @return target sale for a certain city
	 */
	public static final byte TARGET_SALE = 50;
	/**
	 * 
	 * @return Type Id of a certain training type.
	 */
	public static final byte TRAINING_TYPE_ID = 44;

	public String getIsTakePhotoVisible() {
		return IsTakePhotoVisible;
	}

	public void setIsTakePhotoVisible(String isTakePhotoVisible) {
		IsTakePhotoVisible = isTakePhotoVisible;
	}
}
