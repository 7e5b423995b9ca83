/*
 * Carries one row of a distributor downline: ids for the distributor and its upline, name,
 * designation, status, a bonus percent, and many PV and BV figures (self, group, exclusive, total,
 * cumulative, actual and previous-period values). It also holds next-level and short-point values
 * and an applicability flag. Every figure is a String, so any arithmetic or comparison needs
 * parsing first. The byte constants number the columns from 0. The class is Serializable with no
 * declared serialVersionUID, so changing the field set changes the derived version and older
 * serialized rows no longer read back.
 */
package com.obvovik.model;

import java.io.Serializable;

public class DownlineModel implements Serializable {

    /**
     * Numbering starts at 0 here, whereas the other models in this package start their constants
     * at 1.
     */
    public static final byte UPLINE_ID = 0;
    public static final byte UPLINE_DOWNLINE = 1;
    public static final byte DISTRIBUTER_ID = 2;
    public static final byte DISTRIBUTER_NAME = 3;
    public static final byte DESIGNATION = 4;
    public static final byte DISTRI_STATUS = 5;
    public static final byte BONUSPERCENT = 6;
    public static final byte PREVECUMPV = 7;
    public static final byte EXCLPV = 8;
    public static final byte SELFPV = 9;
    public static final byte GROUPPV = 10;
    public static final byte TOTALPV = 11;
    public static final byte TOTALCUMPV = 12;
    public static final byte PREVCUMBV = 13;
    public static final byte TABLE = 13;
    public static final byte EXCLBV = 14;
    public static final byte SELFBV = 15;
    public static final byte GROUPBV = 16;
    public static final byte TOTALBV = 17;
    public static final byte TOTALCUMBV = 18;
    public static final byte NL = 19;
    public static final byte SP = 20;
    public static final byte ISAPPLICABLE = 21;
    public static final byte ACTUALPV = 22;
    public static final byte PREVIOUSEXCLPV = 23;
    public static final byte PREVIOUSTOTALPV = 24;
    public static final byte PREVIOUSACTUALPV = 25;
    public static final byte PREVIOUSLEVELNAME = 26;

    /**
     * No field has an initialiser, so an unset figure reads as null rather than "0". Passing it
     * straight to Integer.parseInt or Double.parseDouble would throw instead of yielding zero.
     */
    private String UplineDownLine;
    private String DistributorId;
    private String DistributorName;
    private String DesignationDownLine;
    private String DistributorStatus;
    private String Bonuspercent;
    private String PrevCumPV;
    /**
     * Several field names carry a DownLine suffix that their byte constants lack. Nothing in this
     * class maps a constant to its field, so renaming either side leaves the other untouched.
     */
    private String selfPVDownLine;
    private String grouppvdownLine;
    private String totalpvdownLine;
    private String TotalCumPV;
    private String PrevCumBV;
    private String ExclBV;
    private String selfBV;
    private String groupBvDownLine;
    private String totalBvDownLine;
    private String TotalCumBV;
    /**
     * uplineid and UplineDownLine are separate fields with separate accessors, with distinct codes
     * UPLINE_ID 0 and UPLINE_DOWNLINE 1. Setting one leaves the other null.
     */
    private String uplineid;
    private String next_level;
    private String short_point;
    /**
     * ActualPV pairs with PreviousActualPv, and the exclusive and total PV figures pair with their
     * previous-period forms in the same way. Each current and previous value is set on its own,
     * and nothing here derives one from another or checks that, for example, the cumulative total
     * is at least the previous cumulative.
     */
    private String ActualPV;
    private String exclpvDownLine;
    private String PreviousExclusivePv;
    private String PreviousTotalPv;
    private String PreviousActualPv;
    private String PreviousLevelNames;
    /**
     * Held as text rather than a boolean, so whoever reads it decides which string counts as
     * applicable.
     */
    private String isApplicable;

    /**
     * Every accessor in this class reads or writes its field directly. No setter trims, parses or
     * rejects a value, so blank or non-numeric figures pass through unchanged to whatever displays
     * or sums them.
     */
    public String getIsApplicable() {
        return isApplicable;
    }

    public void setIsApplicable(String isApplicable) {
        this.isApplicable = isApplicable;
    }

    public String getNext_level() {
        return next_level;
    }

    public void setNext_level(String next_level) {
        this.next_level = next_level;
    }

    public String getShort_point() {
        return short_point;
    }

    public void setShort_point(String short_point) {
        this.short_point = short_point;
    }

    public String getUplineid() {
        return uplineid;
    }

    public void setUplineid(String uplineid) {
        this.uplineid = uplineid;
    }

    public String getUplineDownLine() {
        return UplineDownLine;
    }

    public void setUplineDownLine(String uplineDownLine) {
        UplineDownLine = uplineDownLine;
    }

    public String getDistributorId() {
        return DistributorId;
    }

    public void setDistributorId(String distributorId) {
        DistributorId = distributorId;
    }

    public String getDistributorName() {
        return DistributorName;
    }

    public void setDistributorName(String distributorName) {
        DistributorName = distributorName;
    }

    public String getDesignationDownLine() {
        return DesignationDownLine;
    }

    public void setDesignationDownLine(String designationDownLine) {
        DesignationDownLine = designationDownLine;
    }

    public String getDistributorStatus() {
        return DistributorStatus;
    }

    public void setDistributorStatus(String distributorStatus) {
        DistributorStatus = distributorStatus;
    }

    public String getBonuspercent() {
        return Bonuspercent;
    }

    public void setBonuspercent(String bonuspercent) {
        Bonuspercent = bonuspercent;
    }

    public String getPrevCumPV() {
        return PrevCumPV;
    }

    public void setPrevCumPV(String prevCumPV) {
        PrevCumPV = prevCumPV;
    }

    public String getExclpvDownLine() {
        return exclpvDownLine;
    }

    public void setExclpvDownLine(String exclpvDownLine) {
        this.exclpvDownLine = exclpvDownLine;
    }

    public String getSelfPVDownLine() {
        return selfPVDownLine;
    }

    public void setSelfPVDownLine(String selfPVDownLine) {
        this.selfPVDownLine = selfPVDownLine;
    }

    public String getGrouppvdownLine() {
        return grouppvdownLine;
    }

    public void setGrouppvdownLine(String grouppvdownLine) {
        this.grouppvdownLine = grouppvdownLine;
    }

    public String getTotalpvdownLine() {
        return totalpvdownLine;
    }

    public void setTotalpvdownLine(String totalpvdownLine) {
        this.totalpvdownLine = totalpvdownLine;
    }

    public String getTotalCumPV() {
        return TotalCumPV;
    }

    public void setTotalCumPV(String totalCumPV) {
        TotalCumPV = totalCumPV;
    }

    public String getPrevCumBV() {
        return PrevCumBV;
    }

    public void setPrevCumBV(String prevCumBV) {
        PrevCumBV = prevCumBV;
    }

    public String getExclBV() {
        return ExclBV;
    }

    public void setExclBV(String exclBV) {
        ExclBV = exclBV;
    }

    public String getSelfBV() {
        return selfBV;
    }

    public void setSelfBV(String selfBV) {
        this.selfBV = selfBV;
    }

    public String getGroupBvDownLine() {
        return groupBvDownLine;
    }

    public void setGroupBvDownLine(String groupBvDownLine) {
        this.groupBvDownLine = groupBvDownLine;
    }

    public String getTotalBvDownLine() {
        return totalBvDownLine;
    }

    public void setTotalBvDownLine(String totalBvDownLine) {
        this.totalBvDownLine = totalBvDownLine;
    }

    public String getTotalCumBV() {
        return TotalCumBV;
    }

    public void setTotalCumBV(String totalCumBV) {
        TotalCumBV = totalCumBV;
    }

    public String getActualPV() {
        return ActualPV;
    }

    public void setActualPV(String actualPV) {
        ActualPV = actualPV;
    }

    public String getPreviousExclusivePv() {
        return PreviousExclusivePv;
    }

    public void setPreviousExclusivePv(String previousExclusivePv) {
        PreviousExclusivePv = previousExclusivePv;
    }

    public String getPreviousTotalPv() {
        return PreviousTotalPv;
    }

    public void setPreviousTotalPv(String previousTotalPv) {
        PreviousTotalPv = previousTotalPv;
    }

    public String getPreviousActualPv() {
        return PreviousActualPv;
    }

    public void setPreviousActualPv(String previousActualPv) {
        PreviousActualPv = previousActualPv;
    }

    public String getPreviousLevelNames() {
        return PreviousLevelNames;
    }

    public void setPreviousLevelNames(String previousLevelNames) {
        PreviousLevelNames = previousLevelNames;
    }

}
