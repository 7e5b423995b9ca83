// Stand-in for the Maps SDK's GoogleMap: draws nothing; keeps the markers and the camera position it is given.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {
	private final List<MarkerOptions> markers = new ArrayList<MarkerOptions>();
	private CameraPosition cameraPosition = new CameraPosition(null, 0f);

	public interface CancelableCallback {
		void onFinish();
	}

	GoogleMap() {
	}

	public void addMarker(MarkerOptions options) {
		markers.add(options);
	}

	public void clear() {
		markers.clear();
	}

	/** There is no location layer in this stand-in. */
	public void setMyLocationEnabled(boolean enabled) {
	}

	public void moveCamera(CameraUpdate update) {
		cameraPosition = new CameraPosition(update.target != null ? update.target : cameraPosition.target, update.zoom);
	}

	/** Moves at once; the callback, if any, hears that the move has finished. */
	public void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
		moveCamera(update);
		if (callback != null) {
			callback.onFinish();
		}
	}

	public List<MarkerOptions> getMarkers() {
		return markers;
	}

	public CameraPosition getCameraPosition() {
		return cameraPosition;
	}
}
