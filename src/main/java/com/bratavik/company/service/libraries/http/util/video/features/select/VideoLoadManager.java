/*
 * Forwards video loading to a swappable ILoader; setLoader must run before load, which otherwise
 * throws NullPointerException.
 */
package com.bratavik.company.service.libraries.http.util.video.features.select;

import android.content.Context;

import iknow.android.utils.callback.SimpleCallback;

public class VideoLoadManager {

    private ILoader mLoader;

    public void setLoader(ILoader loader) {
        mLoader = loader;
    }

    public void load(Context context, SimpleCallback callback) {
        mLoader.load(context, callback);
    }
}
