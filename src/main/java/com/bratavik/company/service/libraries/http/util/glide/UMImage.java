/*
 * Holds one process-wide image loader that starts as NoneImageLoader; init releases the current
 * loader, creates the given class by reflection, then initialises it with the context and options.
 */
package com.bratavik.company.service.libraries.http.util.glide;

import android.content.Context;
import android.os.Handler;

import com.bratavik.company.service.libraries.http.util.glide.loader.IImageLoader;
import com.bratavik.company.service.libraries.http.util.glide.loader.NoneImageLoader;
import com.bratavik.company.service.libraries.http.util.glide.option.InitOption;

public class UMImage {

    private static IImageLoader mLoader = new NoneImageLoader();
    /**
     * Created when the class loads, so it posts to that thread's Looper; runOnUiThread reaches the
     * UI thread only if the main thread loads the class first.
     */
    public static Handler mHandler = new Handler();

    public static IImageLoader get() {
        return mLoader;
    }


    /**
     * loaderCls needs an accessible no-argument constructor; instantiation errors are only
     * printed.
     */
    public static void init(Context ctx, Class<? extends IImageLoader> loaderCls, InitOption option) {
        try {
            if (mLoader != null) {
                mLoader.release();
            }

            //  create new instance
            mLoader = loaderCls.newInstance();

            //  initialize
            mLoader.init(ctx, option);

        } catch (InstantiationException e) {
            e.printStackTrace();

        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }


    /**
     * Posts the runnable to the shared handler.
     */
    public static void runOnUiThread(Runnable runnable) {
        mHandler.post(runnable);
    }
}
