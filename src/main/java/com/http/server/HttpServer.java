/*
 * Sends HTTP requests on background Timer threads and hands each result string to the
 * ConnectionInterface given at construction. Connect posts a Request's payload through setRequest,
 * and setRequestForJson fetches a URL by GET through getJsonResponce. Both share the timer and
 * isRuning fields, so starting one replaces the timer handle of the previous call, and CancleReq
 * stops whichever was started last. LoadImage separately downloads and decodes a bitmap
 * synchronously on the caller's thread.
 */
package com.http.server;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.obvovik.utility.Constant;
import com.obvovik.utility.Request;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLConnection;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class HttpServer {

	static final int BUFFER_SIZE = 1024;

	private String response = null;
	/**
	 * Read timeout in milliseconds for setRequest; a read that waits longer ends as MSG_TIME_OUT.
	 */
	private int CONNECTION_TIME_OUT = 25000;
	private ConnectionInterface iConnInterface;
	public String jsonResponce = null;
	HttpGet httpGet = null;
	/**
	 * Timer of the most recent Connect or setRequestForJson call; volatile so a write from the
	 * caller's thread is seen by the timer threads.
	 */
	private volatile Timer timer;
	/**
	 * True from the start of a request until its task finishes or CancleReq runs; each task checks
	 * it before doing any work.
	 */
	private volatile boolean isRuning = false;

	public HttpServer(ConnectionInterface iConnInterface) {
		this.iConnInterface = iConnInterface;

	}

	/**
	 * Does nothing when no request is running. A task already inside setRequest is not
	 * interrupted, because Timer.cancel does not stop a running task, so its callback can still
	 * fire.
	 */
	public void CancleReq() {
		try {
			if (isRuning) {
				timer.cancel();
				isRuning = false;
			}
		} catch (Exception e) {

		}

	}

	public void Connect(final Request req) {
		isRuning = true;
		final Timer t = new Timer();
		timer = t;
		// Runs from time 0 with a 20 ms period, but each run that finds isRuning set delivers a
		// result and cancels this timer, so the request is sent at most once; setRequest blocks
		// the timer thread while it works.
		timer.schedule(new TimerTask() {
			@Override
			public void run() {
				if (isRuning == true) {
					// The result is delivered once, whether or not a response was received
					String result = setRequest(req);
					response = result;
					if (result != null) {
						iConnInterface.excuteConnection(result);
						t.cancel();
						// Clears isRuning only if no newer call has replaced timer, so an old task
						// cannot mark a newer request as finished.
						if (timer == t) isRuning = false;
					} else if (result == null) {
						iConnInterface.excuteConnection(result);
						t.cancel();
						if (timer == t) isRuning = false;
					}
				}

			}
		}, 0, 20);

	}

	public String setRequest(Request request) {
		String responseBody = null;
		// False only for a null request, which returns null without opening any connection.
		if (request instanceof Request) {
			String adddress = request.getUri();
			final String payload = request.getPayload();
			HttpURLConnection connection = null;
			try {
				URL url = new URL(adddress.trim());
				connection = (HttpURLConnection) url
						.openConnection();
				connection.setDoOutput(true);
				// setFollowRedirects is static, so this turns off redirect following for every
				// HttpURLConnection created afterwards in the process, not just this one.
				HttpURLConnection.setFollowRedirects(false);
				connection.setReadTimeout(CONNECTION_TIME_OUT);
				connection.setRequestProperty("Content-Type",
						"text/xml;charset=utf-8");
				connection.setRequestMethod("POST");
				OutputStreamWriter out = new OutputStreamWriter(
						connection.getOutputStream());
				System.out.println(payload);
				out.write(payload);
				out.flush();
				out.close();
				int HttpResult = connection.getResponseCode();
				// A 406 response carries its body on the error stream; getErrorStream can return
				// null, hence the empty-stream fallback.
				InputStream in = HttpResult == HttpURLConnection.HTTP_NOT_ACCEPTABLE
						? connection.getErrorStream() : connection.getInputStream();
				if (in == null) {
					in = new ByteArrayInputStream(new byte[0]);
				}
				InputStreamReader isr = new InputStreamReader(in, "UTF-8");
				BufferedReader br = new BufferedReader(isr);
				StringBuffer sb = new StringBuffer();
				// Any other status, such as 500, leaves sb empty, so the method returns an empty
				// string rather than null.
				if (HttpResult == HttpURLConnection.HTTP_OK
						|| HttpResult == HttpURLConnection.HTTP_NOT_ACCEPTABLE) {
					int size = br.read();
					while (size != -1) {
						sb.append((char) size);
						size = br.read();
					}
				}

				responseBody = sb.toString();
				isr.close();
				br.close();

			} catch (SocketTimeoutException e) {
				// Failures become Constant message strings that the callback receives in place of
				// a body; the specific catches come first because each is an IOException.
				responseBody = Constant.MSG_TIME_OUT;
			} catch (FileNotFoundException e) {
				responseBody = Constant.MSG_RECORD_NOT_FOUND;
			} catch (SocketException e) {
				responseBody = Constant.MSG_NO_NETWORK;
			} catch (IOException e) {
				responseBody = Constant.MSG_NO_NETWORK;
			} finally {
				// Runs on success and after every caught failure, so the connection is released
				// either way.
				if (connection != null) {
					connection.disconnect();
				}
			}
		}
		return responseBody;
	}

	/**
	 * Returns the body stream only for a 200 response; any other status or exception inside the
	 * try yields null, while a malformed URL or failure to open the connection throws IOException.
	 */
	private static InputStream OpenHttpConnection(String urlString)
			throws IOException {
		InputStream in = null;
		int response = -1;
		URL url = new URL(urlString);
		URLConnection conn = url.openConnection();
		try {
			HttpURLConnection httpConn = (HttpURLConnection) conn;
			httpConn.setRequestMethod("GET");
			httpConn.connect();
			response = httpConn.getResponseCode();
			if (response == HttpURLConnection.HTTP_OK) {
				in = httpConn.getInputStream();
			}
		} catch (Exception ex) {

		}
		return in;
	}

	public static Bitmap LoadImage(String URL, int mSampleSize) {
		Bitmap bitmap = null;
		BitmapFactory.Options opt = new BitmapFactory.Options();
		// An inSampleSize of 4, for example, decodes at a quarter of the width and height, one
		// sixteenth of the pixels.
		opt.inSampleSize=mSampleSize;
		InputStream in = null;
		try {
			in = OpenHttpConnection(URL.trim());
			bitmap = BitmapFactory.decodeStream(in,null,opt);
			if (in != null) {
				in.close();
			}
		} catch (IOException e1) {
		}
		// Null when no image could be decoded; an IOException from opening the connection is
		// swallowed.
		return bitmap;
	}

	public void setRequestForJson(final String path) {
		isRuning = true;
		final Timer t = new Timer();
		timer = t;
		// getJsonResponce always returns a string, never null, so the first run cancels its timer;
		// the callback fires after that check.
		timer.schedule(new TimerTask() {
			@Override
			public void run() {
				if (isRuning == true) {
					jsonResponce = getJsonResponce(path);
					if (jsonResponce != null) {
						t.cancel();
						if (timer == t) isRuning = false;
					}
					iConnInterface.excuteConnection(jsonResponce);

				}
			}
		}, 0, 100);

	}

	/**
	 * Line breaks are dropped because readLine strips them, so a body of "a", newline, "b" comes
	 * back as "ab"; a non-200 status or an IOException gives an empty string.
	 */
	public String getJsonResponce(String path) {
		StringBuilder builder = new StringBuilder();
		HttpClient client = new DefaultHttpClient();
		httpGet = new HttpGet(path);
		try {
			HttpResponse response = client.execute(httpGet);
			StatusLine statusLine = response.getStatusLine();
			int statusCode = statusLine.getStatusCode();
			if (statusCode == HttpURLConnection.HTTP_OK) {
				HttpEntity entity = response.getEntity();
				InputStream content = entity.getContent();
				BufferedReader reader = new BufferedReader(
						new InputStreamReader(content));
				String line;
				while ((line = reader.readLine()) != null) {
					builder.append(line);
				}
				reader.close();
			}
		} catch (IOException e) {
		} finally {
			// Releases the client's connections whether or not the request succeeded.
			client.getConnectionManager().shutdown();
		}
		return builder.toString();
	}

}
