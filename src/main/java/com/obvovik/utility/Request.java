package com.obvovik.utility;

/**
 * One SOAP call: the service address (with its ?op=) and the envelope to post there.
 */
public class Request {

	private String uri;
	private String payload;

	public String getUri() {
		return uri;
	}

	public void setUri(String uri) {
		this.uri = uri;
	}

	public String getPayload() {
		return payload;
	}

	public void setPayload(String payload) {
		this.payload = payload;
	}
}
