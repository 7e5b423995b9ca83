/*
 * Holds one trainer type: its id, code, name, creation and modification stamps and a table string,
 * all nullable Strings, plus a list of AdminTraningType entries. The list starts as an empty
 * ArrayList, so a fresh object returns a usable list while every String starts null. Byte codes 12
 * to 20 follow the field order, with T_TDATA for the list and TABLE for the table string.
 */
package com.obvovik.model;

import java.util.ArrayList;

public class AdminTrainerTypeModel {
    public static final byte T_TYPE_ID=12;
    public static final byte T_TYPE_CODE=13;
    public static final byte T_TYPE_NAME=14;
    public static final byte T_CREATEDBY=15;
    public static final byte T_CREATEDDATE=16;
    public static final byte T_MODIFIEDBY=17;
    public static final byte T_MODIFIEDDATE=18;
    public static final byte T_TDATA=19;
    public static final byte TABLE=20;

    private String TrainerTypeId=null;
    private String TrainerTypeCode=null;
    private String TrainerTypeName=null;
    private String CreatedBy=null;
    private String CreatedDate=null;
    private String ModifiedBy=null;
    private String ModifiedDate=null;
    /**
     * Defaults to empty rather than null, so iterating a new object's list is safe without a
     * check.
     */
    private ArrayList<AdminTraningType> trainingData=new ArrayList<>();
    private String table=null;


    public String getCreatedBy() {
        return CreatedBy;
    }

    public void setCreatedBy(String createdBy) {
        CreatedBy = createdBy;
    }

    public String getCreatedDate() {
        return CreatedDate;
    }

    public void setCreatedDate(String createdDate) {
        CreatedDate = createdDate;
    }

    public String getModifiedBy() {
        return ModifiedBy;
    }

    public void setModifiedBy(String modifiedBy) {
        ModifiedBy = modifiedBy;
    }

    public String getModifiedDate() {
        return ModifiedDate;
    }

    public void setModifiedDate(String modifiedDate) {
        ModifiedDate = modifiedDate;
    }

    public String getTrainerTypeId() {
        return TrainerTypeId;
    }

    public void setTrainerTypeId(String trainerTypeId) {
        TrainerTypeId = trainerTypeId;
    }

    public String getTrainerTypeCode() {
        return TrainerTypeCode;
    }

    public void setTrainerTypeCode(String trainerTypeCode) {
        TrainerTypeCode = trainerTypeCode;
    }

    public String getTrainerTypeName() {
        return TrainerTypeName;
    }

    public void setTrainerTypeName(String trainerTypeName) {
        TrainerTypeName = trainerTypeName;
    }

    /**
     * Returns the live list, so adding to it changes this object.
     */
    public ArrayList<AdminTraningType> getTrainingData() {
        return trainingData;
    }

    /**
     * Keeps the caller's list itself with no copy; passing null replaces the empty default, and
     * getTrainingData then returns null.
     */
    public void setTrainingData(ArrayList<AdminTraningType> trainingData) {
        this.trainingData = trainingData;
    }

    public String getTable() {
        return table;
    }

    public void setTable(String table) {
        this.table = table;
    }
}
