package com.obvovik.model;

import java.io.Serializable;

/**
 * One month of a car, house or travel fund (a Table row of the funds reply). Serializable: the
 * list goes to ViewFundDetailsActivity in an Intent.
 */
public class FundsModel implements Serializable {

	private String businessMonth = null;
	private String opening = null;
	private String paid = null;
	private String balance = null;
	private String newAmount = null;
	private String remarks = null;

	public String getBusinessMonth() {
		return businessMonth;
	}

	public void setBusinessMonth(String businessMonth) {
		this.businessMonth = businessMonth;
	}

	public String getOpening() {
		return opening;
	}

	public void setOpening(String opening) {
		this.opening = opening;
	}

	public String getPaid() {
		return paid;
	}

	public void setPaid(String paid) {
		this.paid = paid;
	}

	public String getBalance() {
		return balance;
	}

	public void setBalance(String balance) {
		this.balance = balance;
	}

	public String getNewAmount() {
		return newAmount;
	}

	public void setNewAmount(String newAmount) {
		this.newAmount = newAmount;
	}

	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

}
