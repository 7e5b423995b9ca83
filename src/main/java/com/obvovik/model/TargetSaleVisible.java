/*
 * Keeps a visibility flag as text that starts as "false" rather than null, so the getter returns
 * "false" until set.
 */
package com.obvovik.model;

public class TargetSaleVisible {
	private  String  isTargetSaleVisible = "false" ; 

	public static final int TARGET_SALE_VISIBLE =1; 

	public String  isTargetSaleVisible() {
		return isTargetSaleVisible;
	}
	public void setTargetSaleVisible(String isTargetSaleVisible) {
		this.isTargetSaleVisible = isTargetSaleVisible;
	}
}
