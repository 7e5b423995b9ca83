/*
 * Holds point values, levels and short points for the current and previous periods, kept as
 * Strings exactly as set, with no parsing or arithmetic. It implements Serializable, and since
 * every field is a String, whole instances can go through Java serialization. The byte constants
 * are never read inside the class; their values run from 0 to 15 with 6 unused, and no two share a
 * value.
 */
package com.obvovik.model;

import java.io.Serializable;

public class PointModel implements Serializable {

	/**
	 * No field has an initializer, so each getter returns null until its setter has run; callers
	 * that parse these Strings as numbers must handle null and non-numeric text.
	 */
	private String Table;
	/**
	 * The trailing numbers on these four fields match the constants EPV = 1, SPV = 2, GPV = 3 and
	 * TOTALPV = 4.
	 */
	private String Exclusive_x0020_PV;// 1
	private String Self_x0020_PV;// 2
	private String Group_x0020_PV;// 3
	private String Total_x0020_PV;// 4
	/**
	 * CCPV (5) is documented as the current cumulative group value and PCPV (0) as the previous
	 * one, but no code in the class ties either constant to these fields.
	 */
	private String CurrentCumulativePV;
	private String Previous_x0020_Cumulative_x0020_PV;
	private String Short_Points;
	private String Next_Level;
	private String PrevMonthLevel;
	/**
	 * This field has a getter and setter like the rest, but no constant in the class is documented
	 * for it.
	 */
	private String Total_x0020_Business_x0020_Volume;
	/**
	 * These previous-period fields mirror the current Exclusive, Self and Total fields; setting a
	 * current value never updates its previous counterpart, so each must be set on its own.
	 */
	private String Prev_x0020_Exclusive_x0020_PV;
	private String Prev_x0020_Self_x0020_PV;
	private String Prev_x0020_Total_x0020_PV;
	/**
	 * These two share their exact names with their setter parameters, so the setters must assign
	 * through this; the capitalised fields differ from their parameters in case, which Java treats
	 * as different names.
	 */
	private String actualPV;
	private String previousActualPV;

	/**
	 * 
	 * @return Previous Actual Point Value
	 */
	public static final byte PREVIOUSACTUALPV = (byte) 15;

	/**
	 * 
	 * @return Actual Point Value
	 */
	public static final byte ACTUALPV = (byte) 14;// ActualPV

	/**
	 * 
	 * @return Previous month level
	 */
	public static final byte PML = (byte) 13;// PML

	/**
	 * 
	 * @return Previous Total Point Value
	 */
	public static final byte PTPV = (byte) 12;// PreviousTotalPV

	/**
	 * 
	 * @return Previous Self Point Value
	 */
	public static final byte PSPV = (byte) 11;// PreviousSelfPV

	/**
	 * 
	 * @return previous Exclusive points
	 */
	public static final byte PEPV = (byte) 10;// PreviousExclusivePV

	/**
	 * 
	 * @return Short Points
	 */
	public static final byte SP = (byte) 9;// Short Points

	/**
	 * 
	 * @return Next Level
	 */
	public static final byte NL = (byte) 8;// Next Level

	/**
	 * 
	 * @return Name of the table
	 */
	public static final byte TABLE = (byte) 7;// Table

	/**
	 * 
	 * @return Current Cumulative Group Point Value
	 */
	public static final byte CCPV = (byte) 5;// Current Cumulative Group PV

	/**
	 * 
	 * @return Total Point Value
	 */
	public static final byte TOTALPV = (byte) 4;

	/**
	 * 
	 * @return Group Point Value
	 */
	public static final byte GPV = (byte) 3;

	/**
	 * 
	 * @return Self Point Value
	 */
	public static final byte SPV = (byte) 2;

	/**
	 * 
	 * @return Exclusive Point Value
	 */
	public static final byte EPV = (byte) 1;

	/**
	 * 
	 * @return Previous Current Cumulative Group PV
	 */
	public static final byte PCPV = (byte) 0;

	public String getPrev_x0020_Exclusive_x0020_PV() {
		return Prev_x0020_Exclusive_x0020_PV;
	}

	public void setPrev_x0020_Exclusive_x0020_PV(
			String prev_x0020_Exclusive_x0020_PV) {
		Prev_x0020_Exclusive_x0020_PV = prev_x0020_Exclusive_x0020_PV;
	}

	public String getPrev_x0020_Self_x0020_PV() {
		return Prev_x0020_Self_x0020_PV;
	}

	public void setPrev_x0020_Self_x0020_PV(String prev_x0020_Self_x0020_PV) {
		Prev_x0020_Self_x0020_PV = prev_x0020_Self_x0020_PV;
	}

	public String getPrev_x0020_Total_x0020_PV() {
		return Prev_x0020_Total_x0020_PV;
	}

	public void setPrev_x0020_Total_x0020_PV(String prev_x0020_Total_x0020_PV) {
		Prev_x0020_Total_x0020_PV = prev_x0020_Total_x0020_PV;
	}

	public String getPrevMonthLevel() {
		return PrevMonthLevel;
	}

	public void setPrevMonthLevel(String prevMonthLevel) {
		PrevMonthLevel = prevMonthLevel;
	}

	public String getNext_Level() {
		return Next_Level;
	}

	public void setNext_Level(String next_Level) {
		Next_Level = next_Level;
	}

	public String getShort_Points() {
		return Short_Points;
	}

	public void setShort_Points(String short_Points) {
		Short_Points = short_Points;
	}

	/**
	 * Returns the Table String, which has nothing to do with the byte constant TABLE (7) beyond
	 * its name.
	 */
	public String getTable() {
		return Table;
	}

	public void setTable(String table) {
		Table = table;
	}

	public String getPrevious_x0020_Cumulative_x0020_PV() {
		return Previous_x0020_Cumulative_x0020_PV;
	}

	public void setPrevious_x0020_Cumulative_x0020_PV(
			String previous_x0020_Cumulative_x0020_PV) {
		Previous_x0020_Cumulative_x0020_PV = previous_x0020_Cumulative_x0020_PV;
	}

	public String getExclusive_x0020_PV() {
		return Exclusive_x0020_PV;
	}

	public void setExclusive_x0020_PV(String exclusive_x0020_PV) {
		Exclusive_x0020_PV = exclusive_x0020_PV;
	}

	public String getSelf_x0020_PV() {
		return Self_x0020_PV;
	}

	public void setSelf_x0020_PV(String self_x0020_PV) {
		Self_x0020_PV = self_x0020_PV;
	}

	public String getGroup_x0020_PV() {
		return Group_x0020_PV;
	}

	public void setGroup_x0020_PV(String group_x0020_PV) {
		Group_x0020_PV = group_x0020_PV;
	}

	public String getTotal_x0020_PV() {
		return Total_x0020_PV;
	}

	public void setTotal_x0020_PV(String total_x0020_PV) {
		Total_x0020_PV = total_x0020_PV;
	}

	public String getCurrentCumulativePV() {
		return CurrentCumulativePV;
	}

	public void setCurrentCumulativePV(String currentCumulativePV) {
		CurrentCumulativePV = currentCumulativePV;
	}

	public String getTotal_x0020_Business_x0020_Volume() {
		return Total_x0020_Business_x0020_Volume;
	}

	public void setTotal_x0020_Business_x0020_Volume(
			String total_x0020_Business_x0020_Volume) {
		Total_x0020_Business_x0020_Volume = total_x0020_Business_x0020_Volume;
	}

	public String getActualPV() {
		return actualPV;
	}

	public void setActualPV(String actualPV) {
		this.actualPV = actualPV;
	}

	public String getPreviousActualPV() {
		return previousActualPV;
	}

	/**
	 * Like every setter here, this stores the reference as given, including null or an empty
	 * String, without validation.
	 */
	public void setPreviousActualPV(String previousActualPV) {
		this.previousActualPV = previousActualPV;
	}

}
