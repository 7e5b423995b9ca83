package com.obvovik.encrypt;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts the password sent in each request's DistributorDetail header, so that the server,
 * which holds the same key, can read it back: AES (ECB, PKCS5 padding) with a 16-byte key, the
 * result in Base64 (which may hold line breaks; the callers strip them).
 */
public class CryptoHelper {

	private static final String KEY = "Obv0vikDistKey16";

	public static String encrypt(String text) throws Exception {
		Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
		cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY.getBytes("UTF-8"), "AES"));
		return Base64.encodeToString(cipher.doFinal(text.getBytes("UTF-8")), Base64.DEFAULT);
	}
}
