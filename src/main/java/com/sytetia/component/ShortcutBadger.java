package com.sytetia.component;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * Sets the count on the app's launcher icon by the badge-count broadcast that launchers listen
 * for, and remembers the last count set.
 */
public class ShortcutBadger {
	private static final String TAG = "ShortcutBadger";
	private static int count;

	private final Context context;

	private ShortcutBadger(Context context) {
		this.context = context;
	}

	public static ShortcutBadger with(Context context) {
		return new ShortcutBadger(context);
	}

	public static int getCount() {
		return count;
	}

	/** A badge that cannot be set is logged; the caller goes on. */
	public void count(int badgeCount) {
		try {
			countOrThrow(badgeCount);
		} catch (ShortcutBadgeException e) {
			Log.e(TAG, e.getMessage());
		}
	}

	private void countOrThrow(int badgeCount) throws ShortcutBadgeException {
		// The badge belongs to the activity that the launcher starts.
		Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		ComponentName launcher = launchIntent == null ? null : launchIntent.getComponent();
		if (launcher == null) {
			throw new ShortcutBadgeException("No launcher activity for " + context.getPackageName());
		}
		Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
		intent.putExtra("badge_count", badgeCount);
		intent.putExtra("badge_count_package_name", launcher.getPackageName());
		intent.putExtra("badge_count_class_name", launcher.getClassName());
		context.sendBroadcast(intent);
		count = badgeCount;
	}
}
