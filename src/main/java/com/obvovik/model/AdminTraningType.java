/*
 * Holds one training type as id, code, name, a selection flag and a table_two string, each a
 * nullable String with plain accessors. AdminTrainerTypeModel keeps a list of these. Byte codes 1
 * to 3 stand for id, code and name, 4 for the flag and 5 for table_two.
 */
package com.obvovik.model;

public class AdminTraningType {
    public static final byte TYPE_ID=1;
    public static final byte TYPE_CODE=2;
    public static final byte TYPE_NAME=3;
    /**
     * The flag's code, 4, comes after the three identity codes even though IsSelected is declared
     * first.
     */
    public static final byte SElected=4;

    public static final byte TABLE_TWO=5;

    /**
     * Has no initializer but still starts null like the others; being text, it is compared as a
     * string, not tested as a boolean.
     */
    private String IsSelected;
    private String TrainingTypeId=null;
    private String TrainingTypeCode=null;
    private String TrainingTypeName=null;
    private String table_two=null;


    public String getIsSelected() {
        return IsSelected;
    }

    public void setIsSelected(String isSelected) {
        IsSelected = isSelected;
    }

    public String getTrainingTypeId() {
        return TrainingTypeId;
    }

    public void setTrainingTypeId(String trainingTypeId) {
        TrainingTypeId = trainingTypeId;
    }

    public String getTrainingTypeCode() {
        return TrainingTypeCode;
    }

    public void setTrainingTypeCode(String trainingTypeCode) {
        TrainingTypeCode = trainingTypeCode;
    }

    public String getTrainingTypeName() {
        return TrainingTypeName;
    }

    public void setTrainingTypeName(String trainingTypeName) {
        TrainingTypeName = trainingTypeName;
    }

    public String getTable_two() {
        return table_two;
    }

    /**
     * this. is needed because the parameter shares the field's name.
     */
    public void setTable_two(String table_two) {
        this.table_two = table_two;
    }


}
