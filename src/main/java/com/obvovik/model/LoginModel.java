package com.obvovik.model;

/**
 * Plain holder for the login fields. The byte and int constants are distinct keys from 0
 * (CLIENT_LIST) to 11 (IS_APPLICABLE), each named after one field, so a new key would take 12.
 * Byte keys widen to int, so both kinds compare and switch alike.
 */
public class LoginModel {
	
	/**
	 * Every field starts null and stays null until its setter runs, so any getter can return null.
	 */
	private String ClientList=null;
	private String DistributorName=null;
	private String DistributorId=null;
	private String Status=null;
	private String ProfileImagePath=null;
	/**
	 * Held as a String, not a boolean, so callers test its text rather than a truth value.
	 */
	private String IsTrainer_Distributor=null;
	private  String distributorMobileNumber=null;
	private String distributorEmailId=null;
	private String distributorAddress=null;
	private String distributorLevel=null;
	/**
	 * The unread count is kept as text. A caller needing a number must parse it, and
	 * Integer.parseInt throws on null as well as on non-numeric text.
	 */
	private String unreadnotification =null;
	private String isApplicable=null;
	
	/**
	 * 
	 * @return Is applicable for Rank Direct/ Rank Indirect
	 */
	public static final byte IS_APPLICABLE=(byte)11;
	
	/**
	 * 
	 * @return Number of Unread Notifications
	 */
	public static final byte UNREADNOTIFICATION_COUNT=(byte)10;
	/**
	 * 
	 * @return if it belongs to a direct or downline distributor
	 */
	public static final byte DISTRIBUTOR_LEVEL=(byte)9;
	/**
	 * 
	 * @return distributor address
	 */
	public static final byte DISTRIBUTOR_ADDRESS=(byte)8;
	/**
	 * 
	 * @return distributor mobile number
	 */
	public static final byte DISTRIBUTOR_MOBILE_NUMBER=(byte)7;
	/**
	 * 
	 * @return distributor email-id
	 */
	public static final byte DISTRIBUTOR_EMAILID=(byte)6;
	
	/**
	 * 
	 * @return Boolean value to indicate whether Log-in Distributor is a Trainer _Distributor or not  
	 */
	public final static int IS_TRAINER_DISTRIBUTOR=5;
	/**
	 * 
	 * @return string having relative URL to profile picture 
	 */
	public final static int PROFILEIMAGEPATH=4;
	/**
	 * 
	 * @return Client Status 
	 */
	public static final int STATUS=3;
	/**
	 * 
	 * @return DistributorId corresponding to distributor name
	 */
	public final static int DISTRIBUTER_ID=2;
	/**
	 * 
	 * @return Distributor Name
	 */
	public static final int DISTRIBUTER_NAME=1;
	
	/**
	 * @return Distributor Info list
	 */
	public static final byte CLIENT_LIST=0;
	
	
	public String getIsApplicable() {
		return isApplicable;
	}
	public void setIsApplicable(String isApplicable) {
		this.isApplicable = isApplicable;
	}
	public String getUnreadnotification() {
		return unreadnotification;
	}
	public void setUnreadnotification(String unreadnotification) {
		this.unreadnotification = unreadnotification;
	}
	
	public String getDistributorLevel() {
		return distributorLevel;
	}
	public void setDistributorLevel(String distributorLevel) {
		this.distributorLevel = distributorLevel;
	}
	public String getDistributorEmailId() {
		return distributorEmailId;
	}
	public void setDistributorEmailId(String distributorEmailId) {
		this.distributorEmailId = distributorEmailId;
	}
	public String getDistributorMobileNumber() {
		return distributorMobileNumber;
	}
	public void setDistributorMobileNumber(String distributorMobileNumber) {
		this.distributorMobileNumber = distributorMobileNumber;
	}
	
	public String getDistributorAddress() {
		return distributorAddress;
	}
	public void setDistributorAddress(String distributorAddress) {
		this.distributorAddress = distributorAddress;
	}
	public String getProfileImagePath() {
		return ProfileImagePath;
	}
	public void setProfileImagePath(String profileImagePath) {
		ProfileImagePath = profileImagePath;
	}
	public String getClientList() {
		return ClientList;
	}
	public void setClientList(String clientList) {
		ClientList = clientList;
	}
	public String getDistributorName() {
		return DistributorName;
	}
	public void setDistributorName(String distributorName) {
		DistributorName = distributorName;
	}
	public String getDistributorId() {
		return DistributorId;
	}
	public void setDistributorId(String distributorId) {
		DistributorId = distributorId;
	}
	public String getStatus() {
		return Status;
	}
	public void setStatus(String status) {
		Status = status;
	}
	public String getIsTrainer_Distributor() {
		return IsTrainer_Distributor;
	}
	public void setIsTrainer_Distributor(String isTrainer_Distributor) {
		IsTrainer_Distributor = isTrainer_Distributor;
	}
	
	
}
