package com.bratavik.company.service.libraries.http.application;

import android.app.Application;
import android.content.Context;

/**
 * 应用基类：keeps the running application reachable for library code (e.g. ClipboardUtil,
 * CacheUtil) and has the subclass set the shared context in onCreate.
 */
public abstract class BaseApplication extends Application {

    protected static Context mContext;

    private static BaseApplication instance;

    /**
     * The running application; null before onCreate.
     */
    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        setContext();
    }

    /**
     * 设置 mContext
     */
    public abstract void setContext();
}
