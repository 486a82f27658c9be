/*
 * Stand-in for AMap's CameraUpdateFactory (com.amap.api.maps), which is not served by Maven
 * Central: makes the camera moves the map takes.
 */
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

public class CameraUpdateFactory {

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate(position);
    }
}
