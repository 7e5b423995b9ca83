/*
 * Callback through which HttpServer hands over each request's result string, possibly null.
 */
package com.http.server;

public interface ConnectionInterface {
	void excuteConnection(String result);
}
