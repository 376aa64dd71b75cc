/*
 * Stand-in for Google Maps' GoogleMap: keeps the camera position and the markers added; camera
 * moves take effect at once and nothing is drawn.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {

    private CameraPosition cameraPosition =
            new CameraPosition.Builder().target(new LatLng(0, 0)).build();
    private final List<Marker> markers = new ArrayList<>();

    GoogleMap() {
    }

    public void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        cameraPosition = update.getCameraPosition();
        if (callback != null) {
            callback.onFinish();
        }
    }

    public void clear() {
        markers.clear();
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options.getPosition(), options.getTitle());
        markers.add(marker);
        return marker;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    /** The markers added since the last clear, oldest first. */
    public List<Marker> getMarkers() {
        return markers;
    }

    public interface CancelableCallback {

        void onFinish();

        void onCancel();
    }
}
