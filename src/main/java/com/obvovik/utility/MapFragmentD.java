/*
 * Shows a Google map with one azure marker at a position the caller sets before the fragment's
 * activity is created. onActivityCreated gets the map, adds the titled marker at mapLocation,
 * jumps the camera there at zoom 15, and then animates out to zoom 10. The other setters only
 * store their arguments, and the remaining lifecycle overrides just call the superclass.
 */
package com.obvovik.utility;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;

public class MapFragmentD extends SupportMapFragment {
	private Activity mActivity;
	private Context mContext;
	GoogleMap googleMap;
	ArrayList<LatLng> locList;

	public void SetActivity(Activity activity, Context context) {
		mActivity = activity;
		mContext = context;
	}

	LatLng mapLocation = null;

	/**
	 * Must be called before onActivityCreated, because mapLocation starts as null and is used for
	 * both the marker and the camera.
	 */
	public void setMapPosition(LatLng latlong) {
		mapLocation = latlong;
	}

	public void setMapPosition(ArrayList<LatLng> loc) {
		locList = loc;
	}

	byte TYPE = -1;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	@Override
	public void onInflate(Activity activity, AttributeSet attrs,
			Bundle savedInstanceState) {
		super.onInflate(activity, attrs, savedInstanceState);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		googleMap = this.getMap();

		MarkerOptions options = new MarkerOptions();

		options.draggable(true);
		options.icon(BitmapDescriptorFactory.defaultMarker());

		googleMap
				.addMarker(new MarkerOptions()
						.position(mapLocation)
						.title("Example Marketing Pvt. Ltd.")
						.icon(BitmapDescriptorFactory
								.defaultMarker(BitmapDescriptorFactory.HUE_AZURE)));

		googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mapLocation,
				15.0f));
		// Runs after moveCamera, so the view starts at zoom 15 and eases out to 10 over 2000 ms.
		// The null means there is no completion callback.
		googleMap.animateCamera(CameraUpdateFactory.zoomTo(10.0f), 2000, null);

	}

}
