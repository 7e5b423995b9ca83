/*
 * Holds ten private String fields, null until set, with plain getters and setters, and ten byte
 * codes, eight of which also have static getters. The static getters only return their constant
 * and touch no instance state, so they work without an object.
 */
package com.obvovik.model;

import java.io.Serializable;

public class BonusCompanyDetailModel implements Serializable
{
/**
 * Codes run 0 to 3 and then 6 to 11 with no repeats; 4 and 5 belong to no constant here.
 */
public static final byte DISTRIBUTER_ID= 0;
public static final byte T_BVM= 1;
/**
 * T_PVBL pairs by name with the field t_pybl, whose letters differ.
 */
public static final byte T_PVBL=2;
public static final byte T_TDS=3;
public static final byte T_PAID=6;
public static final byte T_CQNO=7;
public static final byte T_CHQDATE=8;
public static final byte T_MOP=9;
public static final byte T_CVN=10;
public static final byte TABLE=11;

private String DistributorId;
private String t_bvm;
private String t_pybl;
private String t_tds;
private String t_paid;
private String t_cqno;
private String t_chqdate;
private String t_mop;
/**
 * t_cvnumber pairs with T_CVN (10); no static getter returns that code or TABLE.
 */
private String t_cvnumber;
private String Table;



public String getDistributorId() {
	return DistributorId;
}
public void setDistributorId(String distributorId) {
	DistributorId = distributorId;
}
public String getT_bvm() {
	return t_bvm;
}
public void setT_bvm(String t_bvm) {
	this.t_bvm = t_bvm;
}
public String getT_pybl() {
	return t_pybl;
}
public void setT_pybl(String t_pybl) {
	this.t_pybl = t_pybl;
}
public String getT_tds() {
	return t_tds;
}
public void setT_tds(String t_tds) {
	this.t_tds = t_tds;
}
public String getT_paid() {
	return t_paid;
}
public void setT_paid(String t_paid) {
	this.t_paid = t_paid;
}
public String getT_cqno() {
	return t_cqno;
}
public void setT_cqno(String t_cqno) {
	this.t_cqno = t_cqno;
}
public String getT_chqdate() {
	return t_chqdate;
}
public void setT_chqdate(String t_chqdate) {
	this.t_chqdate = t_chqdate;
}
public String getT_mop() {
	return t_mop;
}
public void setT_mop(String t_mop) {
	this.t_mop = t_mop;
}
public String getTable() {
	return Table;
}
public void setTable(String table) {
	Table = table;
}
public String getT_cvnumber() {
	return t_cvnumber;
}
public void setT_cvnumber(String t_cvnumber) {
	this.t_cvnumber = t_cvnumber;
}
/**
 * This static getter returns DISTRIBUTER_ID (0) and keeps that spelling, unlike the instance
 * getter getDistributorId above.
 */
public static byte getDistributerId() {
	return DISTRIBUTER_ID;
}
public static byte gettBvm() {
	return T_BVM;
}
public static byte gettPvbl() {
	return T_PVBL;
}
public static byte gettTds() {
	return T_TDS;
}
public static byte gettPaid() {
	return T_PAID;
}
public static byte gettCqno() {
	return T_CQNO;
}
public static byte gettChqdate() {
	return T_CHQDATE;
}
public static byte gettMop() {
	return T_MOP;
}

}
