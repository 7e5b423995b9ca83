// Stand-in for the Maps SDK's BitmapDescriptor: a marker icon, by hue or by drawable resource.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
	final float hue;
	final int resourceId;

	BitmapDescriptor(float hue, int resourceId) {
		this.hue = hue;
		this.resourceId = resourceId;
	}
}
