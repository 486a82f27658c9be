/*
 * Stand-in for the MSA device-id SDK's JLibrary (com.bun.miitmdid.core), which is not served by
 * Maven Central. The SDK loads its native library here; the stand-in has none to load.
 */
package com.bun.miitmdid.core;

import android.content.Context;

public class JLibrary {

    public static void InitEntry(Context context) {
    }
}
