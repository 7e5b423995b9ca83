// Stand-in for the Maps SDK's BitmapDescriptorFactory: the marker icons the app picks.
package com.google.android.gms.maps.model;

public final class BitmapDescriptorFactory {
	public static final float HUE_AZURE = 210f;

	private BitmapDescriptorFactory() {
	}

	public static BitmapDescriptor defaultMarker() {
		return defaultMarker(0f);
	}

	public static BitmapDescriptor defaultMarker(float hue) {
		return new BitmapDescriptor(hue, 0);
	}

	public static BitmapDescriptor fromResource(int resourceId) {
		return new BitmapDescriptor(0f, resourceId);
	}
}
