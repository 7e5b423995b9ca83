/*
 * Holds the details of one training record: schedule, trainer and co-trainers, feedback, location
 * ids and names, training type, targets and sales, and four sets of six budget amounts. The sets
 * are planned, approved, assigned and actual, each split into venue rent, travel, hotel, food,
 * misc and honorarium charges. Every value is a nullable String with a plain getter and setter,
 * with no parsing, checking or totals. Byte codes name the detail fields and each budget group.
 */
package com.obvovik.model;

import java.io.Serializable;

/**
 * Only the instance fields, all Strings, are written when serialized; the static byte codes are
 * not.
 */
public class AdminTraningDataById implements Serializable {

    /**
     * Codes 1 to 19 follow the declaration order of the nineteen detail fields from TrainingId to
     * CitySale, and a byte caps any code at 127.
     */
    public static final byte TRANINGID=1;
    public static final byte TRANINGDATE=2;
    public static final byte TIMEFROM=3;
    public static final byte TIMETO=4;
    public static final byte VENUE=5;
    public static final byte COTRAINERIDS=6;
    public static final byte COTRANERNAME=7;
    public static final byte TRAINERNAME=8;
    public static final byte FEEDBACK=9;
    public static final byte CITIID=10;
    public static final byte CITYNAME=11;
    public static final byte STATEID=12;
    public static final byte STATENAME=13;
    public static final byte COUNTRYID=14;
    public static final byte COUNTRYNAME=15;
    public static final byte TRANINGTYPENAME=16;
    public static final byte TARGATECITES=17;
    public static final byte TARGETSALE=18;
    public static final byte CITYSALE=19;
    /**
     * TABLE follows directly after CITYSALE.
     */
    public static final byte TABLE=20;

    //Budget
    public static final byte BDFORVENUE=20;
    public static final byte BDFORTRAVEL=21;
    public static final byte BDFORHOTAL=22;
    public static final byte BDFORFOOD=23;
    public static final byte BDFORMISC=24;
    public static final byte BDFORHONOCHARGES=25;

    //approved budget
    public static final byte APBDFORTRAVEL=26;
    public static final byte APBDFORVENUE=27;
    public static final byte APBDFORHOTAL=28;
    public static final byte APBDFORFOOD=29;
    public static final byte APBDFORMISC=30;
    public static final byte APBDFORHONOCHARGES=31;


    //Actual  budget
    public static final byte ACBDFORVENUE=32;
    public static final byte ACBDFORTRAVEL=33;
    public static final byte ACBDFORHOTAL=34;
    public static final byte ACBDFORFOOD=35;
    public static final byte ACBDFORMISC=36;
    public static final byte ACBDFORHONOCHARGES=37;


    /**
     * Codes 38 to 43 keep the travel-first order: 38 travel, 39 venue, then hotel, food, misc and
     * honorarium at 40 to 43.
     */
    public static final byte ASSAPBDFORTRAVEL=38;
    public static final byte ASSAPBDFORVENUE=39;
    public static final byte ASSAPBDFORHOTAL=40;
    public static final byte ASSAPBDFORFOOD=41;
    public static final byte ASSAPBDFORMISC=42;
    public static final byte ASSAPBDFORHONOCHARGES=43;


    /**
     * Each detail field starts null and stays so until its setter runs.
     */
    private String TrainingId=null;
    private String TrainingDate=null;
    /**
     * Both times are free text; nothing checks their format or that the start comes before the
     * end.
     */
    private String TimeFrom=null;
    private String TimeTo=null;
    private String Venue=null;
    /**
     * One string each covers all co-trainer ids and all names; splitting them is left to the
     * reader.
     */
    private String CoTrainerIDS=null;
    private String CoTrainersNames=null;
    private String TrainerName=null;
    private String Feedback=null;
    /**
     * Location is held as both ids and names, and the pairs are not linked: setting an id leaves
     * its name unchanged.
     */
    private String CityId=null;
    private String CityName=null;
    private String StateId=null;
    private String StateName=null;

    private String CountryId=null;
    private String CountryName=null;
    private String TrainingTypeName=null;
    /**
     * Targets and sales are text, so comparing them needs parsing first; if they hold "500" and
     * "450", the 50 gap only appears after Integer.parseInt on both.
     */
    private String TargetCities=null;
    private String TargetSale=null;
    private String CitySale=null;

    //Actual budgt of visit
    private String ActualBudgetForTravel=null;
    private String ActualBudgetForHotel=null;
    private String ActualBudgetForFood=null;
    private String ActualBudgetForMisc=null;
    private String ActualBudgetForHonorariumCharges=null;


    // assigned budget of visit
    private String AssignedBudgetForVenueRent=null;
    private String AssignedBudgetForTravel=null;
    private String AssignedBudgetForHotel=null;
    private String AssignedBudgetForFood=null;
    private String AssignedBudgetForMisc=null;
    private String AssignedBudgetForHonorariumCharges=null;

    //budget of visit
    private String BudgetForVenueRent=null;
    private String BudgetForTravel=null;
    private String BudgetForHotel=null;
    private String BudgetForFood=null;
    private String BudgetForMisc=null;
    private String BudgetForHonorariumCharges=null;


    //Approved budget of visit
    private String AprvdBudgetForVenueRent=null;
    private String AprvdBudgetForTravel=null;
    private String AprvdBudgetForHotel=null;
    private String AprvdBudgetForFood=null;
    private String AprvdBudgetForMisc=null;
    /**
     * Uses the Aprv prefix rather than Aprvd, and its getter and setter share that spelling, so a
     * search for Aprvd misses it.
     */
    private String AprvBudgetForHonorariumCharges=null;

    /**
     * Sixth actual amount, set apart from the others but read through the first accessor pair
     * below.
     */
    private String ActualBudgetForVenueRent=null;

    /**
     * Accessors run actual, assigned, planned, approved, then detail fields, which is not the
     * order of the field blocks.
     */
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

    public void setActualBudgetForHonorariumCharges(String actualBudgetForHonorariumCharges) {
        ActualBudgetForHonorariumCharges = actualBudgetForHonorariumCharges;
    }

    /**
     * Accessors for the assigned amounts.
     */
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

    public void setAssignedBudgetForHonorariumCharges(String assignedBudgetForHonorariumCharges) {
        AssignedBudgetForHonorariumCharges = assignedBudgetForHonorariumCharges;
    }

    public String getBudgetForVenueRent() {
        return BudgetForVenueRent;
    }

    public void setBudgetForVenueRent(String budgetForVenueRent) {
        BudgetForVenueRent = budgetForVenueRent;
    }

    /**
     * Integer.parseInt(getBudgetForTravel()) throws NumberFormatException while the field is still
     * null, so check before parsing.
     */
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

    /**
     * Approved-amount accessors; codes 26 to 31 cover these fields travel first.
     */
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

    public void setAprvBudgetForHonorariumCharges(String aprvBudgetForHonorariumCharges) {
        AprvBudgetForHonorariumCharges = aprvBudgetForHonorariumCharges;
    }

    /**
     * Accessors for the detail fields, in the same order as codes 1 to 19.
     */
    public String getTrainingId() {
        return TrainingId;
    }

    public void setTrainingId(String trainingId) {
        TrainingId = trainingId;
    }

    public String getTrainingDate() {
        return TrainingDate;
    }

    public void setTrainingDate(String trainingDate) {
        TrainingDate = trainingDate;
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

    /**
     * Returns the combined id string exactly as it was stored.
     */
    public String getCoTrainerIDS() {
        return CoTrainerIDS;
    }

    public void setCoTrainerIDS(String coTrainerIDS) {
        CoTrainerIDS = coTrainerIDS;
    }

    public String getCoTrainersNames() {
        return CoTrainersNames;
    }

    public void setCoTrainersNames(String coTrainersNames) {
        CoTrainersNames = coTrainersNames;
    }

    public String getTrainerName() {
        return TrainerName;
    }

    public void setTrainerName(String trainerName) {
        TrainerName = trainerName;
    }

    public String getFeedback() {
        return Feedback;
    }

    public void setFeedback(String feedback) {
        Feedback = feedback;
    }

    public String getCityId() {
        return CityId;
    }

    /**
     * Updates the id only; CityName keeps its old value until set on its own.
     */
    public void setCityId(String cityId) {
        CityId = cityId;
    }

    public String getCityName() {
        return CityName;
    }

    public void setCityName(String cityName) {
        CityName = cityName;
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

    public String getTrainingTypeName() {
        return TrainingTypeName;
    }

    public void setTrainingTypeName(String trainingTypeName) {
        TrainingTypeName = trainingTypeName;
    }

    public String getTargetCities() {
        return TargetCities;
    }

    public void setTargetCities(String targetCities) {
        TargetCities = targetCities;
    }

    public String getTargetSale() {
        return TargetSale;
    }

    public void setTargetSale(String targetSale) {
        TargetSale = targetSale;
    }

    public String getCitySale() {
        return CitySale;
    }

    /**
     * Last of the detail setters, covered by code 19.
     */
    public void setCitySale(String citySale) {
        CitySale = citySale;
    }
}
