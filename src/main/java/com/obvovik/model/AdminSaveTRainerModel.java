/*
 * Plain holder for two nullable strings, Column1 and table, with direct accessors, plus byte codes
 * 1 and 2.
 */
package com.obvovik.model;

public class AdminSaveTRainerModel {
    public static final byte COLUMN=1;
    public static final byte TABLE=2;
    private String Column1=null;
    private String table=null;

    public String getColumn1() {
        return Column1;
    }

    public void setColumn1(String column1) {
        Column1 = column1;
    }

    public String getTable() {
        return table;
    }

    public void setTable(String table) {
        this.table = table;
    }
}
