/*
 * Groups a result text, invoice and distributor details, and year and month strings with four CNC
 * counters and an invoice count. All are exposed through plain getters and setters with no
 * validation and no other logic.
 */
package com.obvovik.model;

public class ConsistencyDataModel {

	/**
	 * The String fields start as empty strings rather than null, so a getter returns null only if
	 * a caller has set null explicitly.
	 */
	private String result = "";
	/**
	 * CurrentMonthInvoices is text and is separate from the numeric invoice_count. Nothing here
	 * keeps the two consistent.
	 */
	private String CurrentMonthInvoices = "";
	private String distributorid = "";
	private String year = "";
	private String businessmonth = "";
	private String monthindd = "";
	/**
	 * The int fields, including invoice_count, default to 0, so an unset counter looks the same as
	 * a real zero.
	 */
	private int CNC1;
	private int CNC2;
	private int CNC3;
	private int CNC4;
	private int invoice_count;

	public String getResult() {
		return result;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public int getCNC1() {
		return CNC1;
	}

	public void setCNC1(int cNC1) {
		CNC1 = cNC1;
	}

	public int getCNC2() {
		return CNC2;
	}

	public void setCNC2(int cNC2) {
		CNC2 = cNC2;
	}

	public int getCNC3() {
		return CNC3;
	}

	public void setCNC3(int cNC3) {
		CNC3 = cNC3;
	}

	public int getCNC4() {
		return CNC4;
	}

	public void setCNC4(int cNC4) {
		CNC4 = cNC4;
	}

	public String getCurrentMonthInvoices() {
		return CurrentMonthInvoices;
	}

	public void setCurrentMonthInvoices(String currentMonthInvoices) {
		CurrentMonthInvoices = currentMonthInvoices;
	}

	public String getDistributorid() {
		return distributorid;
	}

	public void setDistributorid(String distributorid) {
		this.distributorid = distributorid;
	}

	public String getYear() {
		return year;
	}

	public void setYear(String year) {
		this.year = year;
	}

	public String getBusinessmonth() {
		return businessmonth;
	}

	public void setBusinessmonth(String businessmonth) {
		this.businessmonth = businessmonth;
	}

	public String getMonthindd() {
		return monthindd;
	}

	public void setMonthindd(String monthindd) {
		this.monthindd = monthindd;
	}

	public int getInvoice_count() {
		return invoice_count;
	}

	public void setInvoice_count(int invoice_count) {
		this.invoice_count = invoice_count;
	}

}
