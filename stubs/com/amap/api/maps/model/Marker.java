/*
 * Stand-in for AMap's Marker (com.amap.api.maps.model), which is not served by Maven Central: a
 * marker on the map, kept as plain values.
 */
package com.amap.api.maps.model;

public class Marker {
    private final LatLng position;
    private final boolean draggable;
    private boolean infoWindowShown;

    public Marker(MarkerOptions options) {
        position = options.getPosition();
        draggable = options.isDraggable();
    }

    public void showInfoWindow() {
        infoWindowShown = true;
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    public LatLng getPosition() {
        return position;
    }

    public boolean isDraggable() {
        return draggable;
    }
}
