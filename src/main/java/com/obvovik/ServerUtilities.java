package com.obvovik;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Talks to the push registration server named by CommonUtilities.SERVER_URL.
 */
public final class ServerUtilities {

	/**
	 * Tells the registration server to drop this device's registration id (form field regId,
	 * posted to SERVER_URL/unregister). A failure, or no server set in SERVER_URL, is only logged.
	 * Runs on the caller's thread, which must not be the main thread.
	 */
	static void unregister(Context context, String regId) {
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(
					CommonUtilities.SERVER_URL + "/unregister").openConnection();
			try {
				connection.setDoOutput(true);
				connection.setRequestMethod("POST");
				connection.setRequestProperty("Content-Type",
						"application/x-www-form-urlencoded;charset=UTF-8");
				OutputStreamWriter out = new OutputStreamWriter(connection.getOutputStream(), "UTF-8");
				try {
					out.write("regId=" + URLEncoder.encode(regId, "UTF-8"));
				} finally {
					out.close();
				}
				Log.i(CommonUtilities.TAG, "Unregistered from server: HTTP " + connection.getResponseCode());
			} finally {
				connection.disconnect();
			}
		} catch (IOException e) {
			Log.e(CommonUtilities.TAG, "Could not unregister from server: " + e);
		}
	}
}
