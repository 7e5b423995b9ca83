/*
 * Callback taking two strings, a text and a key, through getPosition.
 */
package com.sytetia.admininterface;

	public interface PositionListener {
		void getPosition(String text,String key);
	}
