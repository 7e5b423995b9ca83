/*
 * Holds the response string from saving a training request, and is Serializable so it can be
 * passed whole.
 */
package com.obvovik.model;

import java.io.Serializable;

public class TrainingRequestModel implements Serializable{

	private String saveTrainingRequestsResponse = null ;
	
	/**
	 * TABLE is 0 and STATUS is 1, both byte codes.
	 */
	public static final byte TABLE = 0; 
	public static final byte STATUS = 1 ;
	
	public String getSaveTrainingRequestsResponse() {
		return saveTrainingRequestsResponse;
	}

	public void setSaveTrainingRequestsResponse(String saveTrainingRequestsResponse) {
		this.saveTrainingRequestsResponse = saveTrainingRequestsResponse;
	}
}
