// Stand-in for the Maps SDK's SupportMapFragment: shows a plain view and holds one GoogleMap.
package com.google.android.gms.maps;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SupportMapFragment extends Fragment {
	private GoogleMap map;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		FrameLayout view = new FrameLayout(inflater.getContext());
		view.setBackgroundColor(Color.rgb(0xE5, 0xE3, 0xDF));
		return view;
	}

	/**
	 * Never returns null, unlike the SDK's getMap before the map is ready.
	 */
	public GoogleMap getMap() {
		if (map == null) {
			map = new GoogleMap();
		}
		return map;
	}
}
