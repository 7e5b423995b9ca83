package com.obvovik.utility;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Shared helpers: the app's typefaces (system families, no font files), network state, screen
 * categories, number checks, toasts and plain HTTP calls for images and SOAP requests.
 */
public class Utility {

	public static Typeface tfRobotoCondensed_Regular;
	public static Typeface tfRobotoCondensed_Bold;
	public static Typeface tfBold;

	public static Typeface setRobotoCondensed_Regular(Context context) {
		return Typeface.create("sans-serif-condensed", Typeface.NORMAL);
	}

	public static Typeface setRobotoCondensed_Bold(Context context) {
		return Typeface.create("sans-serif-condensed", Typeface.BOLD);
	}

	public static Typeface setRobotoCondensed_Italic(Context context) {
		return Typeface.create("sans-serif-condensed", Typeface.ITALIC);
	}

	public static Typeface setBoldFont(Context context) {
		return Typeface.create("sans-serif", Typeface.BOLD);
	}

	public static Typeface setRegularFont(Context context) {
		return Typeface.create("sans-serif", Typeface.NORMAL);
	}

	public static Typeface setRegularMedium(Context context) {
		return Typeface.create("sans-serif-medium", Typeface.NORMAL);
	}

	/**
	 * Fills the static tf fields; until it has run they are null and a view keeps its own typeface.
	 */
	public static void initFonts(Context context) {
		tfRobotoCondensed_Regular = setRobotoCondensed_Regular(context);
		tfRobotoCondensed_Bold = setRobotoCondensed_Bold(context);
		tfBold = setBoldFont(context);
	}

	public static boolean isOnline(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = cm.getActiveNetworkInfo();
		return netInfo != null && netInfo.isConnected();
	}

	/**
	 * Screen category from the display's pixel size, read on its shorter side so that the
	 * category does not change with orientation: up to 320 px is 2, up to 480 is 3, up to 720 is
	 * 4, up to 1080 is 5, anything wider 6.
	 */
	public static int returnScreen(int width, int height) {
		int side = Math.min(width, height);
		if (side <= 320) {
			return 2;
		} else if (side <= 480) {
			return 3;
		} else if (side <= 720) {
			return 4;
		} else if (side <= 1080) {
			return 5;
		}
		return 6;
	}

	public static boolean isDouble(String value) {
		try {
			Double.parseDouble(value);
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
	}

	/**
	 * True for one or more digits only ("" and "12a" are not numeric).
	 */
	/**
	 * Compares dotted version names number by number, a missing part counting as 0, so "2.10" is
	 * newer than "2.9". A part that is not a whole number throws NumberFormatException.
	 */
	public static int compareVersions(String a, String b) {
		String[] x = a.trim().split("\\.");
		String[] y = b.trim().split("\\.");
		for (int i = 0; i < Math.max(x.length, y.length); i++) {
			int p = i < x.length ? Integer.parseInt(x[i].trim()) : 0;
			int q = i < y.length ? Integer.parseInt(y[i].trim()) : 0;
			if (p != q) {
				return p < q ? -1 : 1;
			}
		}
		return 0;
	}

	public static boolean isNumeric(String value) {
		return value != null && value.matches("[0-9]+");
	}

	public static void showToast(Context context, String message) {
		Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
	}

	/**
	 * Downloads and decodes an image; null when the download or the decoding fails.
	 */
	public static Bitmap getImageBitmap(URL url) {
		byte[] bytes = getImageBytes(url);
		if (bytes == null) {
			return null;
		}
		return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
	}

	/**
	 * Downloads a file with GET; its bytes, or null on a status other than 200 or any failure.
	 */
	public static byte[] getImageBytes(URL url) {
		try {
			HttpURLConnection connection = (HttpURLConnection) url.openConnection();
			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
				return null;
			}
			return readAll(connection.getInputStream());
		} catch (IOException e) {
			return null;
		}
	}

	/**
	 * Shrinks the bitmap so that its longer side is at most boundBoxInPx, keeping the aspect
	 * ratio; a smaller bitmap is returned as it is.
	 */
	public static Bitmap scaleImage(Bitmap bitmap, int boundBoxInPx) {
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		int longer = Math.max(width, height);
		if (longer <= boundBoxInPx) {
			return bitmap;
		}
		float scale = (float) boundBoxInPx / longer;
		return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(width * scale)),
				Math.max(1, Math.round(height * scale)), true);
	}

	/**
	 * Posts the request's SOAP payload to its uri, as HttpServer.setRequest does, and waits for
	 * the reply: the reply text on status 200, null on any other status or failure. Run it off
	 * the main thread.
	 */
	public static String connect(Request request) {
		try {
			URL url = new URL(request.getUri().trim());
			HttpURLConnection connection = (HttpURLConnection) url.openConnection();
			connection.setDoOutput(true);
			connection.setReadTimeout(25000);
			connection.setRequestProperty("Content-Type", "text/xml;charset=utf-8");
			connection.setRequestMethod("POST");
			OutputStreamWriter out = new OutputStreamWriter(connection.getOutputStream(), "UTF-8");
			out.write(request.getPayload());
			out.close();
			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
				return null;
			}
			return new String(readAll(connection.getInputStream()), "UTF-8");
		} catch (IOException e) {
			return null;
		}
	}

	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		int read;
		try {
			while ((read = in.read(buffer)) != -1) {
				out.write(buffer, 0, read);
			}
		} finally {
			in.close();
		}
		return out.toByteArray();
	}
}
