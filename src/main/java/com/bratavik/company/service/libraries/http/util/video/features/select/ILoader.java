package com.bratavik.company.service.libraries.http.util.video.features.select;

import android.content.Context;

import iknow.android.utils.callback.SimpleCallback;

/**
 * Source of the local videos VideoLoadManager lists; each loader hands what it finds to the
 * callback.
 */
public interface ILoader {

    void load(Context context, SimpleCallback listener);
}
