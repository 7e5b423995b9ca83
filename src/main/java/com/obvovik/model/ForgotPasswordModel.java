/*
 * Wraps a single public ForgotPassword message string, null until set, with code 1 given by
 * FORGOT_PASSWORD_MESSAGE.
 */
package com.obvovik.model;

public class ForgotPasswordModel {
public String ForgotPassword=null;

public static final int FORGOT_PASSWORD_MESSAGE=1;

public String getForgotPassword() {
	return ForgotPassword;
}

public void setForgotPassword(String forgotPassword) {
	ForgotPassword = forgotPassword;
}

}
