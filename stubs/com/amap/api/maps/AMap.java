/*
 * Stand-in for AMap's AMap (com.amap.api.maps), which is not served by Maven Central: the map a
 * MapView shows. Nothing is drawn; the camera position and the markers are kept as plain values.
 */
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private CameraPosition cameraPosition;
    private boolean myLocationEnabled;

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void moveCamera(CameraUpdate update) {
        cameraPosition = update.position;
    }

    /**
     * Null until the camera is first moved.
     */
    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    public List<Marker> getMapScreenMarkers() {
        return new ArrayList<>(markers);
    }
}
