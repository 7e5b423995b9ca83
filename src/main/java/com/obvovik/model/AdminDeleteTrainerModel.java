/*
 * Plain holder for two nullable strings, Newdateset and Result, with direct getters and setters,
 * plus two int code constants, 11 and 22.
 */
package com.obvovik.model;

public class AdminDeleteTrainerModel {

    public static final int DELRESULT=11;
    public static final int NEWDATESET=22;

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
