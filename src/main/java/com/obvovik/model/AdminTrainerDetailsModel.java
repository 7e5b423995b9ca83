/*
 * Holds one trainer's details as strings, each null until its setter runs; nothing is parsed,
 * checked or converted, so dates, amounts and flags keep the reply's text. Country, state and city
 * each come as an id and a name, and the assigned locations as one string of ids and one of names.
 * The location ids, trainer type, designation, training type, creator, joining date, distributor
 * flag and assigned locations have setters only, so they can be stored but not read back here.
 */
package com.obvovik.model;

/**
 * One trainer's details as the admin sees them (the Table row of AdminGetTrainerDetail).
 */
public class AdminTrainerDetailsModel {

	/**
	 * The only id here with both a getter and a setter.
	 */
	private String trainerId = null;
	private String fName = null;
	private String lName = null;
	private String email = null;
	private String address = null;
	/**
	 * Country, state and city each keep an id and a display name; only the names have getters.
	 */
	private String countryId = null;
	private String countryName = null;
	private String stateId = null;
	private String stateName = null;
	private String cityId = null;
	private String cityName = null;
	private String contactNo = null;
	private String mobile = null;
	private String pan = null;
	private String imagePath = null;
	/**
	 * trainerType and designation keep the raw values while trainerTypeName and designationName
	 * keep the display text; only the names can be read back.
	 */
	private String trainerType = null;
	private String designation = null;
	/**
	 * Date of birth as given, with no date parsing or format check.
	 */
	private String dob = null;
	private String trainingType = null;
	/**
	 * A money value kept as text; any arithmetic on it needs the caller to parse it first.
	 */
	private String totalBonus = null;
	private String createdBy = null;
	private String dateOfJoining = null;
	private String isDistributor = null;
	private String trainerTypeName = null;
	private String designationName = null;
	/**
	 * Assigned locations as one string of ids and one of names, stored as given without splitting
	 * or matching them up.
	 */
	private String assignedCountryStateCityIDs = null;
	private String assignedCountryStateCitieNames = null;
	private String pwd = null;

	public String getTrainerId() {
		return trainerId;
	}

	public void setTrainerId(String trainerId) {
		this.trainerId = trainerId;
	}

	public String getFName() {
		return fName;
	}

	public void setFName(String fName) {
		this.fName = fName;
	}

	public String getLName() {
		return lName;
	}

	public void setLName(String lName) {
		this.lName = lName;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setCountryId(String countryId) {
		this.countryId = countryId;
	}

	public String getCountryName() {
		return countryName;
	}

	public void setCountryName(String countryName) {
		this.countryName = countryName;
	}

	public void setStateId(String stateId) {
		this.stateId = stateId;
	}

	public String getStateName() {
		return stateName;
	}

	public void setStateName(String stateName) {
		this.stateName = stateName;
	}

	public void setCityId(String cityId) {
		this.cityId = cityId;
	}

	public String getCityName() {
		return cityName;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public String getContactNo() {
		return contactNo;
	}

	public void setContactNo(String contactNo) {
		this.contactNo = contactNo;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	/**
	 * Getter and setter use the upper-case name PAN for the field pan.
	 */
	public String getPAN() {
		return pan;
	}

	public void setPAN(String pan) {
		this.pan = pan;
	}

	public String getImagePath() {
		return imagePath;
	}

	public void setImagePath(String imagePath) {
		this.imagePath = imagePath;
	}

	public void setTrainerType(String trainerType) {
		this.trainerType = trainerType;
	}

	public void setDesignation(String designation) {
		this.designation = designation;
	}

	public String getDOB() {
		return dob;
	}

	public void setDOB(String dob) {
		this.dob = dob;
	}

	public void setTrainingType(String trainingType) {
		this.trainingType = trainingType;
	}

	public String getTotalBonus() {
		return totalBonus;
	}

	public void setTotalBonus(String totalBonus) {
		this.totalBonus = totalBonus;
	}

	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}

	public void setDateOfJoining(String dateOfJoining) {
		this.dateOfJoining = dateOfJoining;
	}

	public void setIsDistributor(String isDistributor) {
		this.isDistributor = isDistributor;
	}

	public String getTrainerTypeName() {
		return trainerTypeName;
	}

	public void setTrainerTypeName(String trainerTypeName) {
		this.trainerTypeName = trainerTypeName;
	}

	public String getDesignationName() {
		return designationName;
	}

	public void setDesignationName(String designationName) {
		this.designationName = designationName;
	}

	public void setAssignedCountryStateCityIDs(String assignedCountryStateCityIDs) {
		this.assignedCountryStateCityIDs = assignedCountryStateCityIDs;
	}

	public void setAssignedCountryStateCitieNames(String assignedCountryStateCitieNames) {
		this.assignedCountryStateCitieNames = assignedCountryStateCitieNames;
	}

	public String getPwd() {
		return pwd;
	}

	public void setPwd(String pwd) {
		this.pwd = pwd;
	}

}
