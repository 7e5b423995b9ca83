package com.obvovik;

import android.util.Patterns;
import android.widget.EditText;

/**
 * Checks of form fields. hasText and isEmailAddress also mark the field with an error message;
 * the other checks leave the field as it is and let the screen say what is wrong.
 */
public class Validation {

	private static final String REQUIRED_MSG = "Required";
	private static final String EMAIL_MSG = "Invalid email";

	/**
	 * True when the field holds something other than blanks.
	 */
	public static boolean isTextValid(EditText editText) {
		return editText.getText().toString().trim().length() > 0;
	}

	/**
	 * True when the field holds an email address such as name@domain.com.
	 */
	public static boolean isEmailValid(EditText editText) {
		return Patterns.EMAIL_ADDRESS.matcher(editText.getText().toString().trim()).matches();
	}

	public static boolean hasText(EditText editText) {
		editText.setError(null);
		if (!isTextValid(editText)) {
			editText.setError(REQUIRED_MSG);
			return false;
		}
		return true;
	}

	/**
	 * An empty field passes unless it is required; a filled one must be an email address.
	 */
	public static boolean isEmailAddress(EditText editText, boolean required) {
		editText.setError(null);
		if (!isTextValid(editText)) {
			if (required) {
				editText.setError(REQUIRED_MSG);
			}
			return !required;
		}
		if (!isEmailValid(editText)) {
			editText.setError(EMAIL_MSG);
			return false;
		}
		return true;
	}

	/**
	 * isEmailAddress without the error message on the field.
	 */
	public static boolean isEmailAddresswithoutmessage(EditText editText, boolean required) {
		if (!isTextValid(editText)) {
			return !required;
		}
		return isEmailValid(editText);
	}
}
