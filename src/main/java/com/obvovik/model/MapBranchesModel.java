package com.obvovik.model;

/**
 * The text of the Getlatlng reply.
 */
public class MapBranchesModel {

	private String getlatlngResult = null;

	public void setGetlatlngResult(String getlatlngResult) {
		this.getlatlngResult = getlatlngResult;
	}

}
