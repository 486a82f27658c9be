/*
 * Stand-in for AMap's MapView (com.amap.api.maps), which is not served by Maven Central: a plain
 * view that layouts inflate, holding one AMap. It draws nothing.
 */
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

public class MapView extends View {
    private final AMap map = new AMap();

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AMap getMap() {
        return map;
    }

    /**
     * The map keeps no state across instances, so the saved state is not read.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    /** Nothing is drawn, so there is nothing to resume, pause or release. */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    /** The map keeps no state, so none is saved. */
    public void onSaveInstanceState(Bundle outState) {
    }
}
