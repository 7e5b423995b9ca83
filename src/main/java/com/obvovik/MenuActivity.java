/*
 * Builds a launcher menu from the activity_menu layout by wiring each button to start an activity
 * class named after this package plus the button's label. A label that names no existing class
 * does not crash the app; the exception text is shown in a long toast instead.
 */
package com.obvovik;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

public class MenuActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final String packageName = getClass().getPackage().getName();
		

		View main = LayoutInflater.from(this).inflate(R.layout.activity_menu,
				null);
		// Assumes the layout root is a ViewGroup whose first child holds only Button views,
		// because every child is cast to Button below.
		final ViewGroup list = (ViewGroup) ((ViewGroup) main).getChildAt(0);

		final Context context = this;
		int count = list.getChildCount();
		// Each button's label is the simple name of an activity in this package
		for (int i = 0; i < count; i++) {
			final Button button = (Button) list.getChildAt(i);
			final String text = button.getText().toString();
			button.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						Class<?> clazz = Class.forName(packageName + "." + text);
						startActivity(new Intent(context, clazz));
					} catch (ClassNotFoundException e) {
						Toast.makeText(context, String.valueOf(e), Toast.LENGTH_LONG).show();
					}
				}
			});
		}
		setContentView(main);
		
	}

}
