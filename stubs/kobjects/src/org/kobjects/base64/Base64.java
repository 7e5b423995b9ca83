// Stand-in for org.kobjects.base64.Base64 (kSOAP): hands on to the platform's android.util.Base64.
package org.kobjects.base64;

public final class Base64 {

	private Base64() {
	}

	/** One line with no breaks (NO_WRAP), as the text of a SOAP request element. */
	public static String encode(byte[] data) {
		return android.util.Base64.encodeToString(data, android.util.Base64.NO_WRAP);
	}
}
