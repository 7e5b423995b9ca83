/*
 * Plain holder for two nullable strings, Newdateset and Result, with direct accessors, plus int
 * codes 1 and 2.
 */
package com.obvovik.model;

public class AdminSaveApprovedBudget {

    public static final int NEWDATESET=2;
    public static final int RESULT=1;

    private String Newdateset=null;
    private String Result=null;

    public String getNewdateset() {
        return Newdateset;
    }

    public void setNewdateset(String newdateset) {
        Newdateset = newdateset;
    }

    public String getResult() {
        return Result;
    }

    public void setResult(String result) {
        Result = result;
    }
}
