/*
 * Holds thirty-three private String fields, each null until set, with getters and setters that
 * store and return values unchanged. Thirty-three byte codes from 0 to 32 sit beside them; the
 * class never reads them, and by name each pairs with one field. Every value is text here, so any
 * arithmetic needs parsing by the caller, which also has to handle null or malformed text.
 */
package com.obvovik.model;

import java.io.Serializable;

public class BONUSDetailModel implements Serializable
{
	/**
	 * ARN takes 0, and the codes then run without gaps or repeats up to Elite_Club at 32.
	 */
	public static final byte ARN= 0;
	public static final byte CUMBP=1;
	public static final byte CUMBV=2; 
	public static final byte SBP=3;
	public static final byte PCENT=4;
	public static final byte GBP=5;
	public static final byte GBV=6;
	public static final byte GB=7;
	public static final byte PB=8;
	public static final byte BVM=9;
	public static final byte DB=10;
	public static final byte LOBPV=11;
	public static final byte TF_FIELD=12;
	public static final byte CF=13;
	public static final byte CARFUND=14;
	public static final byte HOUSEFUND=15;
	public static final byte SCHEMEFUND=16;
	public static final byte TOTPV=17;
	public static final byte TOTBV=18;
	public static final byte BP=19;
	public static final byte NOFA=20;
	public static final byte EBP=21;
	public static final byte PERPV=22;
	/**
	 * TABLE (23) sits between PERPV and SBV, so code order differs from the order of the fields;
	 * match codes to fields by name, not by position.
	 */
	public static final byte TABLE=23;
	public static final byte SBV=24;
	public static final byte TDS=25;
	public static final byte NETPAY=26;
	public static final byte TOTALPAYABLE=27;
	public static final byte BONUS_MONTH=28;
	public static final byte UPLINE_ID=29;
	public static final byte D_STATUS=30;
	public static final byte DIDTRIBUTER_NAME=31;
	/**
	 * Elite_Club (32) is the last code; its field EliteClub is declared right after it rather than
	 * with the other fields.
	 */
	public static final byte Elite_Club=32;
	private String EliteClub;


	
	private String arn;
	/**
	 * Upline pairs by name with UPLINE_ID (29), and its accessors drop the Id part.
	 */
	private String Upline;
	private String CumBv;
	private String sbp;
	private String pcent;
	private String gbp;
	private String gbv;
	private String gb;
	private String pb;
	private String bvm;
	private String db;
	private String lobpv;
	/**
	 * TF holds the value for TF_FIELD (12), and getTF and setTF keep the upper-case name.
	 */
	private String TF;
	private String cf;
	private String Carfund;
	private String HouseFund;
	/**
	 * Schemebonus pairs by name with SCHEMEFUND (16), although the words differ.
	 */
	private String Schemebonus;
	private String TotPv;
	private String TotBv;
	private String bp;
	private String nofa;
	private String ebp;
	private String perPV;
	private String sbv;
	private String tds;
	private String netpay;
	/**
	 * Cumbp is declared near the end, although its code CUMBP is 1, right after ARN.
	 */
	private String Cumbp;
	private String TotalPayable;
	private String BonusMonth;
	
	
	/**
	 * dStatus pairs with D_STATUS (30) and distributerName with DIDTRIBUTER_NAME (31).
	 */
	private String dStatus;
	private String distributerName;
	
	private String Table;
	
	public String getDistributerName() {
		return distributerName;
	}
	public void setDistributerName(String distributerName) {
		this.distributerName = distributerName;
	}
	
	
	/**
	 * getdStatus keeps the lower-case d of the field name; JavaBeans introspection reads this pair
	 * as the property dStatus.
	 */
	public String getdStatus() {
		return dStatus;
	}
	public void setdStatus(String dStatus) {
		this.dStatus = dStatus;
	}
	
	
	
	public String getUpline() {
		return Upline;
	}
	public void setUpline(String upline) {
		Upline = upline;
	}
	
	public String getBonusMonth() {
		return BonusMonth;
	}
	public void setBonusMonth(String bonusMonth) {
		BonusMonth = bonusMonth;
	}
	
	public String getArn() {
		return arn;
	}
	public void setArn(String arn) {
		this.arn = arn;
	}
	public String getCumbp() {
		return Cumbp;
	}
	public void setCumbp(String cumbp) {
		Cumbp = cumbp;
	}
	public String getCumBv() {
		return CumBv;
	}
	public void setCumBv(String cumBv) {
		CumBv = cumBv;
	}
	public String getSbp() {
		return sbp;
	}
	public void setSbp(String sbp) {
		this.sbp = sbp;
	}
	public String getSbv() {
		return sbv;
	}
	public void setSbv(String sbv) {
		this.sbv = sbv;
	}
	public String getPcent() {
		return pcent;
	}
	public void setPcent(String pcent) {
		this.pcent = pcent;
	}
	public String getGbp() {
		return gbp;
	}
	public void setGbp(String gbp) {
		this.gbp = gbp;
	}
	public String getGbv() {
		return gbv;
	}
	public void setGbv(String gbv) {
		this.gbv = gbv;
	}
	public String getGb() {
		return gb;
	}
	public void setGb(String gb) {
		this.gb = gb;
	}
	public String getPb() {
		return pb;
	}
	public void setPb(String pb) {
		this.pb = pb;
	}
	public String getBvm() {
		return bvm;
	}
	public void setBvm(String bvm) {
		this.bvm = bvm;
	}
	public String getDb() {
		return db;
	}
	public void setDb(String db) {
		this.db = db;
	}
	public String getLobpv() {
		return lobpv;
	}
	public void setLobpv(String lobpv) {
		this.lobpv = lobpv;
	}
	public String getTF() {
		return TF;
	}
	public void setTF(String tf) {
		TF = tf;
	}
	
	public String getEliteClub() {
		return EliteClub;
	}
	public void setEliteClub(String eliteClub) {
		EliteClub = eliteClub;
	}
	public String getCf() {
		return cf;
	}
	public void setCf(String cf) {
		this.cf = cf;
	}
	public String getCarfund() {
		return Carfund;
	}
	public void setCarfund(String carfund) {
		Carfund = carfund;
	}
	public String getHouseFund() {
		return HouseFund;
	}
	public void setHouseFund(String houseFund) {
		HouseFund = houseFund;
	}
	public String getSchemebonus() {
		return Schemebonus;
	}
	public void setSchemebonus(String schemebonus) {
		Schemebonus = schemebonus;
	}
	public String getTotPv() {
		return TotPv;
	}
	public void setTotPv(String totPv) {
		TotPv = totPv;
	}
	public String getTotBv() {
		return TotBv;
	}
	public void setTotBv(String totBv) {
		TotBv = totBv;
	}
	public String getBp() {
		return bp;
	}
	public void setBp(String bp) {
		this.bp = bp;
	}
	public String getNofa() {
		return nofa;
	}
	public void setNofa(String nofa) {
		this.nofa = nofa;
	}
	public String getEbp() {
		return ebp;
	}
	public void setEbp(String ebp) {
		this.ebp = ebp;
	}
	public String getPerPV() {
		return perPV;
	}
	public void setPerPV(String perPV) {
		this.perPV = perPV;
	}
	public String getTable() {
		return Table;
	}
	public void setTable(String table) {
		Table = table;
	}
	public String getTds() {
		return tds;
	}
	public void setTds(String tds) {
		this.tds = tds;
	}
	public String getNetpay() {
		return netpay;
	}
	public void setNetpay(String netpay) {
		this.netpay = netpay;
	}
	public String getTotalPayable() {
		return TotalPayable;
	}
	public void setTotalPayable(String totalPayable) {
		TotalPayable = totalPayable;
	}
	
}
