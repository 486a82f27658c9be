/*
 * Stand-in for iknow's BaseUtils (iknow.android.utils), which is not served by Maven Central. The
 * library keeps the application context for its own helpers; none of those are used here, so
 * init has nothing to keep.
 */
package iknow.android.utils;

import android.content.Context;

public class BaseUtils {

    public static void init(Context context) {
    }
}
