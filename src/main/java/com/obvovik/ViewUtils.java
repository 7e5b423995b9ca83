package com.obvovik;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * Helpers of the sliding menu screens.
 */
public class ViewUtils {

	private static final String TAG = "ViewUtils";

	/**
	 * Logs the view's place and size under the given name.
	 */
	public static void printView(String name, View view) {
		Log.d(TAG, name + ": left=" + view.getLeft() + " top=" + view.getTop() + " width="
				+ view.getWidth() + " height=" + view.getHeight());
	}

	/**
	 * Fills the list with count rows "prefix1" .. "prefixN" shown in the given row layout.
	 */
	public static void initListView(Context context, ListView listView, String prefix, int count,
			int layout) {
		String[] items = new String[count];
		for (int i = 0; i < count; i++) {
			items[i] = prefix + (i + 1);
		}
		listView.setAdapter(new ArrayAdapter<String>(context, layout, items));
	}
}
