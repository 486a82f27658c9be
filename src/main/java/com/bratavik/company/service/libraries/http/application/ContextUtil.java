/*
 * Abstract holder that subclasses extend to supply an Android Context through getContext.
 */
package com.bratavik.company.service.libraries.http.application;

import android.content.Context;

public abstract class ContextUtil {

    private Context context;

    public abstract Context getContext();
}
