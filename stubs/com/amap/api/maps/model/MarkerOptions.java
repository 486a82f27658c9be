/*
 * Stand-in for AMap's MarkerOptions (com.amap.api.maps.model), which is not served by Maven
 * Central: what a marker is added with.
 */
package com.amap.api.maps.model;

public class MarkerOptions {
    private LatLng position;
    private boolean draggable;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions draggable(boolean draggable) {
        this.draggable = draggable;
        return this;
    }

    public LatLng getPosition() {
        return position;
    }

    public boolean isDraggable() {
        return draggable;
    }
}
