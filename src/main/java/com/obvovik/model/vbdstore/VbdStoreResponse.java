package com.obvovik.model.vbdstore;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The store finder reply (Gson): status, message and the stores. Serializable: it goes to
 * VbdDetailActivity in an Intent.
 */
public class VbdStoreResponse implements Serializable {

	private String status = null;
	private String message = null;
	private ArrayList<VbdStoreData> data = null;

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public ArrayList<VbdStoreData> getData() {
		return data;
	}

	public void setData(ArrayList<VbdStoreData> data) {
		this.data = data;
	}

}
