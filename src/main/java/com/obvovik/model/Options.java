package com.obvovik.model;

/**
 * One item of AdminAddTrainerTypeForm's checklist: a training code, its full name and whether it
 * is checked.
 */
public class Options {

	private int optionId;
	private String optionTitle = null;
	private String optionTitleCode = null;
	private boolean check;

	public void setOptionId(int optionId) {
		this.optionId = optionId;
	}

	public String getOptionTitle() {
		return optionTitle;
	}

	public void setOptionTitle(String optionTitle) {
		this.optionTitle = optionTitle;
	}

	public String getOptionTitleCode() {
		return optionTitleCode;
	}

	public void setOptionTitleCode(String optionTitleCode) {
		this.optionTitleCode = optionTitleCode;
	}

	public boolean isCheck() {
		return check;
	}

	public void setCheck(boolean check) {
		this.check = check;
	}

}
