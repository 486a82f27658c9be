/*
 * Stand-in for AMap's CameraUpdate (com.amap.api.maps), which is not served by Maven Central: a
 * move of the camera, here always to a whole camera position.
 */
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

public class CameraUpdate {
    final CameraPosition position;

    CameraUpdate(CameraPosition position) {
        this.position = position;
    }
}
