/*
 * Holds one trainer record as sixteen nullable strings plus a table string, each exposed through a
 * getter and setter that neither check nor convert. Byte codes 1 to 16 line up in order with the
 * sixteen data fields, and TABLE is 18, so 17 is left unassigned. Dates, contact number and the
 * visibility flag are all kept as text, so any parsing or formatting falls to whoever reads them.
 */
package com.obvovik.model;

public class AdminTrainerListModel {


    /**
     * Each code is a byte, so any new code must stay at or below 127.
     */
    public static final byte  TrId=1;
    public static final byte  TrName=2;
    public static final byte  CrDateBy=3;
    public static final byte  DATEOFJOIN=4;
    public static final byte  COUNTRYNAME=5;
    public static final byte  STATENAME=6;
    public static final byte  CiName=7;
    public static final byte  CONTNUMBeR=8;
    public static final byte  IMAGEPATH=9;
    public static final byte  TRtYPE=10;
    public static final byte DESIGNATION =11;
    public static final byte TRDOB =12;
    public static final byte TRAININGTYPE =13;
    public static final byte PANNUMBER =14;
    public static final byte CREATEDDATE =15;
    public static final byte ISVISIBLEtARGETSALE =16;

    public static final byte TABLE=18;


    /**
     * All fields start null, so each getter returns null until its setter runs and readers must
     * check for it.
     */
    private String TrainerId=null;
    private String TrainerName=null;
    private String CreatedBy=null;
    private String DateOfJoining=null;
    private String CountryName=null;
    private String StateName=null;
    private String CityName=null;
    private String ContactNo=null;

    /**
     * ImagePath, TrainerType, Designation and DOB take codes 9 to 12.
     */
    private String ImagePath=null;
    private String TrainerType=null;
    private String Designation=null;
    private String DOB=null;
    private String TrainingType=null;
    private String Pan_Number=null;
    private String CreatedDate=null;
    private String IsVisibleTargetSale=null;

    /**
     * These accessors sit above the table field; declaration order has no effect on behavior.
     */
    public String getCreatedDate() {
        return CreatedDate;
    }

    public void setCreatedDate(String createdDate) {
        CreatedDate = createdDate;
    }

    /**
     * Kept apart from the trainer data and matched by the TABLE code, not by one of 1 to 16.
     */
    private String table=null;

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

    public String getCreatedBy() {
        return CreatedBy;
    }

    public void setCreatedBy(String createdBy) {
        CreatedBy = createdBy;
    }

    /**
     * The joining date is stored as given; no format is parsed or checked.
     */
    public String getDateOfJoining() {
        return DateOfJoining;
    }

    public void setDateOfJoining(String dateOfJoining) {
        DateOfJoining = dateOfJoining;
    }

    public String getCountryName() {
        return CountryName;
    }

    public void setCountryName(String countryName) {
        CountryName = countryName;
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

    public String getContactNo() {
        return ContactNo;
    }

    public void setContactNo(String contactNo) {
        ContactNo = contactNo;
    }

    public String getTable() {
        return table;
    }

    /**
     * this. is needed because the parameter shares the field's name; without it the value would be
     * assigned to itself.
     */
    public void setTable(String table) {
        this.table = table;
    }

    public String getImagePath() {
        return ImagePath;
    }

    public void setImagePath(String imagePath) {
        ImagePath = imagePath;
    }

    public String getTrainerType() {
        return TrainerType;
    }

    public void setTrainerType(String trainerType) {
        TrainerType = trainerType;
    }

    public String getDesignation() {
        return Designation;
    }

    public void setDesignation(String designation) {
        Designation = designation;
    }

    public String getDOB() {
        return DOB;
    }

    /**
     * Same this. rule as setTable, since the parameter is also named DOB.
     */
    public void setDOB(String DOB) {
        this.DOB = DOB;
    }

    public String getTrainingType() {
        return TrainingType;
    }

    public void setTrainingType(String trainingType) {
        TrainingType = trainingType;
    }

    public String getPan_Number() {
        return Pan_Number;
    }

    /**
     * Pan_Number is kept as raw text with no length or pattern check.
     */
    public void setPan_Number(String pan_number) {
        Pan_Number = pan_number;
    }

    public String getIsVisibleTargetSale() {
        return IsVisibleTargetSale;
    }

    /**
     * The flag is a String, not a boolean, so callers compare its text.
     */
    public void setIsVisibleTargetSale(String isVisibleTargetSale) {
        IsVisibleTargetSale = isVisibleTargetSale;
    }
}
