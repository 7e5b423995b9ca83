/*
 * Checked exception carrying only a message; the class is marked deprecated.
 */
package com.sytetia.component;

@Deprecated
public class ShortcutBadgeException extends Exception {
	public ShortcutBadgeException(String message) {
		super(message);
	}
}
