/*
 * Holds one voucher row as text fields, set one at a time from a parsed reply. The class adds no
 * logic, so amounts and dates stay strings, and any field the reply lacks stays null.
 */
package com.obvovik.model;

/**
 * One bonus pay order or product voucher (a Table row of the voucher reply).
 */
public class VoucherModel {

	private String distributorId = null;
	private String voucherNo = null;
	/**
	 * A string, not a number: totals or comparisons need parsing first.
	 */
	private String amount = null;
	private String voucherStatus = null;
	/**
	 * Date text as received, so comparing it with today means parsing it first.
	 */
	private String validTill = null;
	private String orderNo = null;
	private String invoiceNo = null;
	private String invoiceDate = null;

	public void setDistributorId(String distributorId) {
		this.distributorId = distributorId;
	}

	public String getVoucherNo() {
		return voucherNo;
	}

	public void setVoucherNo(String voucherNo) {
		this.voucherNo = voucherNo;
	}

	public String getAmount() {
		return amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public String getVoucherStatus() {
		return voucherStatus;
	}

	public void setVoucherStatus(String voucherStatus) {
		this.voucherStatus = voucherStatus;
	}

	public String getValidTill() {
		return validTill;
	}

	public void setValidTill(String validTill) {
		this.validTill = validTill;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public String getInvoiceNo() {
		return invoiceNo;
	}

	public void setInvoiceNo(String invoiceNo) {
		this.invoiceNo = invoiceNo;
	}

	public String getInvoiceDate() {
		return invoiceDate;
	}

	public void setInvoiceDate(String invoiceDate) {
		this.invoiceDate = invoiceDate;
	}

}
