/*
 * Holds a distributor's profile as plain text fields: identity and co-distributor names, upline,
 * address, contact numbers and emails, PAN number, bank details, titles, dates of birth,
 * designation, bonus total and verification flags and statuses. Each field is reached only through
 * a getter and setter that assign or return it directly, with no parsing or validation. The class
 * is Serializable, so a whole profile can be written as one object. A set of byte constants from 0
 * to 31 gives codes named after the fields, but nothing in this class reads them.
 */
package com.obvovik.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure, and adding,
 * removing or renaming fields changes it for any stored or passed serialized copy.
 */
public class ProfileDetailModel implements Serializable {
	/**
	 * Every field starts as null, so each getter returns null until its setter runs.
	 */
	private String distributerid_Text = null;
	private String firstName_Text = null;
	private String lastName_Text = null;
	private String co_distributer_Text = null;
	private String co_distributer_lastname = null;
	private String address_Text = null;
	private String upline_Text = null;
	private String city_Text = null;
	private String pincode_Text = null;
	private String country_text = null;
	private String pannumber_text = null;
	private String emailText = null;
	private String altemaiText = null;
	private String phonenumText = null;
	private String mobilenumTExt = null;
	private String profileImagePath = null;
	/**
	 * NewDataSet and total_bonus are plain strings, and any bonus arithmetic needs the caller to
	 * parse the text first.
	 */
	private String NewDataSet = null;
	private String total_bonus = null;
	/**
	 * The bank fields, from bank name through the IFSC code, are independent strings, and setting
	 * one never fills or clears another.
	 */
	private String DistributorBankName = null;
	private String DistributorBranchName = null;
	private String DistributorBranchCode = null;
	private String DistributorBankId = null;
	private String BankAcNumber = null;
	private String IFSCCode = null;
	private String distributorTitle= null;
	private String distributorDOB= null;
	private String coDistributorTitle= null;
	private String coDistributorDOB= null;
	/**
	 * The verification fields are strings, not booleans, so callers compare text values and must
	 * handle null when a flag has not been set.
	 */
	private String IsVerifyBankDoc= null;
	private String IsVerifyPanDoc= null;
	private String Designation= null;
	/**
	 * These two fields have no initializer, but object fields default to null, so they behave the
	 * same as the fields above.
	 */
	private String BankVerificationStatus;
	private String PanVerificationStatus;
	
	/**
	 * The codes are declared as byte, and every value used, 0 to 31, fits well inside the byte
	 * range.
	 */
	public static final byte DISTRIBUTER_ID =0 ; 
	public static final byte DISTRIBUTER_FIRSTNAME =1; 
	public static final byte CODISTRIBUTER_LASTNAME =2; 
	public static final byte CODISTRIBUTER_FIRSTNAME=3 ; 
	public static final byte UPLINEDISTRIBUTER_ID=4; 
	public static final byte DISTRIBUTER_ADDRESS =5; 
	public static final byte CITYNAME=6; 
	public static final byte COUNTRYNAME=7; 
	public static final byte DISTRIBUTER_PINCODE =8;
	public static final byte DISTRIBUTER_PANNUMBER= 9;
	public static final byte DISTRIBUTER_EMAILID=10; 
	public static final byte DISTRIBUTER_PHONENUMBER=11; 
	public static final byte DISTRIBUTER_MOBILENUM=12;
	public static final byte NEWDATASET=13;
	public static final byte TOTALBONUS= 14;
	/**
	 * CODISTRIBUTER_LASTTNAME1 and ALERTNATE_EMAIL both hold 15, so a code of 15 cannot tell them
	 * apart, and both cannot be case labels in one switch.
	 */
	public static final byte CODISTRIBUTER_LASTTNAME1=15 ;
	public static final byte ALERTNATE_EMAIL =15;
	public static final byte PROFILE_IMAGE =16 ;
	public static final byte DISTRIBUTOR_BANK_NAME =17 ;
	public static final byte BANK_AC_NUMBER =18 ;
	public static final byte IFSC_CODE =19 ;
	public static final byte DISTRIBUTOR_TITLE =20;
	public static final byte DISTRIBUTOR_DOB =21;
	public static final byte CO_DISTRIBUTOR_TITLE =22;
	public static final byte CO_DISTRIBUTOR_DOB =23;
	/**
	 * ISVERYFIPAN is 24 and ISVERYFIbANK is 25, while PROFILE_IMAGE, at 16, falls between the
	 * other codes rather than after them.
	 */
	public static final byte ISVERYFIPAN =24;
	public static final byte ISVERYFIbANK =25;
	public static final byte DISTRIBUTOR_BRANCH_NAME =26 ;
	public static final byte DISTRIBUTOR_BRANCH_CODE =27 ;
	public static final byte DISTRIBUTOR_BANK_ID =28 ;
	public static final byte DESIGNATION =29;
	public static final byte BANK_VERIFICATION_STATUS =30 ;
	public static final byte PAN_VERIFICATION_STATUS = 31 ;
	
	
	
	public String getDesignation() {
		return Designation;
	}

	public void setDesignation(String designation) {
		Designation = designation;
	}

	public String getDistributorBranchCode() {
		return DistributorBranchCode;
	}

	public void setDistributorBranchCode(String distributorBranchCode) {
		DistributorBranchCode = distributorBranchCode;
	}

	public String getDistributorBankId() {
		return DistributorBankId;
	}

	public void setDistributorBankId(String distributorBankId) {
		DistributorBankId = distributorBankId;
	}

	public String getIsVerifyBankDoc() {
		return IsVerifyBankDoc;
	}

	public void setIsVerifyBankDoc(String isVerifyBankDoc) {
		IsVerifyBankDoc = isVerifyBankDoc;
	}

	public String getIsVerifyPanDoc() {
		return IsVerifyPanDoc;
	}

	public void setIsVerifyPanDoc(String isVerifyPanDoc) {
		IsVerifyPanDoc = isVerifyPanDoc;
	}

	public String getDistributorBranchName() {
		return DistributorBranchName;
	}

	public void setDistributorBranchName(String distributorBranchName) {
		DistributorBranchName = distributorBranchName;
	}

	public String getDistributorTitle() {
		return distributorTitle;
	}

	public void setDistributorTitle(String distributorTitle) {
		this.distributorTitle = distributorTitle;
	}

	public String getDistributorDOB() {
		return distributorDOB;
	}

	public void setDistributorDOB(String distributorDOB) {
		this.distributorDOB = distributorDOB;
	}

	public String getCoDistributorTitle() {
		return coDistributorTitle;
	}

	public void setCoDistributorTitle(String coDistributorTitle) {
		this.coDistributorTitle = coDistributorTitle;
	}

	public String getCoDistributorDOB() {
		return coDistributorDOB;
	}

	public void setCoDistributorDOB(String coDistributorDOB) {
		this.coDistributorDOB = coDistributorDOB;
	}

	public String getCo_distributer_lastname() {
		return co_distributer_lastname;
	}

	public void setCo_distributer_lastname(String co_distributer_lastname) {
		this.co_distributer_lastname = co_distributer_lastname;
	}

	/**
	 * Returns the stored text unchanged, so a caller expecting a number must parse it and handle
	 * null or non-numeric text.
	 */
	public String  getTotal_bonus() {
		return total_bonus;
	}

	public void setTotal_bonus(String total_bonus) {
		this.total_bonus = total_bonus;
	}

	public String getNewDataSet() {
		return NewDataSet;
	}

	public void setNewDataSet(String newDataSet) {
		NewDataSet = newDataSet;
	}

	public String getCountry_text() {
		return country_text;
	}

	public void setCountry_text(String country_text) {
		this.country_text = country_text;
	}

	public String getFirstName_Text() {
		return firstName_Text;
	}

	public void setFirstName_Text(String firstName_Text) {
		this.firstName_Text = firstName_Text;
	}

	public String getLastName_Text() {
		return lastName_Text;
	}

	public void setLastName_Text(String lastName_Text) {
		this.lastName_Text = lastName_Text;
	}

	public String getDistributerid_Text() {
		return distributerid_Text;
	}

	public void setDistributerid_Text(String distributerid_Text) {
		this.distributerid_Text = distributerid_Text;
	}

	public String getCo_distributer_Text() {
		return co_distributer_Text;
	}

	public void setCo_distributer_Text(String co_distributer_Text) {
		this.co_distributer_Text = co_distributer_Text;
	}

	public String getUpline_Text() {
		return upline_Text;
	}

	public void setUpline_Text(String upline_Text) {
		this.upline_Text = upline_Text;
	}

	public String getAddress_Text() {
		return address_Text;
	}

	public void setAddress_Text(String address_Text) {
		this.address_Text = address_Text;
	}

	public String getCity_Text() {
		return city_Text;
	}

	public void setCity_Text(String city_Text) {
		this.city_Text = city_Text;
	}

	public String getPincode_Text() {
		return pincode_Text;
	}

	public void setPincode_Text(String pincode_Text) {
		this.pincode_Text = pincode_Text;
	}

	public String getPannumber_text() {
		return pannumber_text;
	}

	public void setPannumber_text(String pannumber_text) {
		this.pannumber_text = pannumber_text;
	}

	public String getEmailText() {
		return emailText;
	}

	public void setEmailText(String emailText) {
		this.emailText = emailText;
	}

	public String getAltemaiText() {
		return altemaiText;
	}

	public void setAltemaiText(String altemaiText) {
		this.altemaiText = altemaiText;
	}

	public String getPhonenumText() {
		return phonenumText;
	}

	public void setPhonenumText(String phonenumText) {
		this.phonenumText = phonenumText;
	}


	public String getMobilenumTExt() {
		return mobilenumTExt;
	}

	public void setMobilenumTExt(String mobilenumTExt) {
		this.mobilenumTExt = mobilenumTExt;
	}

	public String getProfileImagePath() {
		return profileImagePath;
	}

	/**
	 * Stores only the path string, and nothing here loads or checks the image it names.
	 */
	public void setProfileImagePath(String profileImagePath) {
		this.profileImagePath = profileImagePath;
	}

	public String getDistributorBankName() {
		return DistributorBankName;
	}

	public void setDistributorBankName(String distributorBankName) {
		DistributorBankName = distributorBankName;
	}

	public String getBankAcNumber() {
		return BankAcNumber;
	}

	public void setBankAcNumber(String bankAcNumber) {
		BankAcNumber = bankAcNumber;
	}

	public String getIFSCCode() {
		return IFSCCode;
	}

	public void setIFSCCode(String iFSCCode) {
		IFSCCode = iFSCCode;
	}

	public String getBankVerificationStatus() {
		return BankVerificationStatus;
	}

	public void setBankVerificationStatus(String bankVerificationStatus) {
		BankVerificationStatus = bankVerificationStatus;
	}

	public String getPanVerificationStatus() {
		return PanVerificationStatus;
	}

	public void setPanVerificationStatus(String panVerificationStatus) {
		PanVerificationStatus = panVerificationStatus;
	}
}
