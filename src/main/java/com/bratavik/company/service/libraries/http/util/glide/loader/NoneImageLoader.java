/*
 * Placeholder loader that UMImage holds until init installs a real one: every method, including
 * init and release, only logs a three-line notice asking for UMImage.init, and no image is ever
 * loaded, cancelled or cached.
 */
package com.bratavik.company.service.libraries.http.util.glide.loader;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.ImageView;

import com.bratavik.company.service.libraries.http.util.glide.option.DisplayOption;
import com.bratavik.company.service.libraries.http.util.glide.option.InitOption;

import java.io.File;

public class NoneImageLoader extends IImageLoader {

    /**
     * Uses the facade's name, so filtering logcat by UMImage shows these notices.
     */
    final String TAG = "UMImage";

    /**
     * Writes at debug level and repeats on every call, giving three log lines for each image bound
     * before init.
     */
    private void hintUserToInit() {
        Log.d(TAG, "****************************************************************");
        Log.d(TAG, "**  NO IMAGELOADER found, do UMImage.init() first");
        Log.d(TAG, "****************************************************************");
    }

    /**
     * Each display overload, whether for a URL, resource id or file, with or without an Activity,
     * DisplayOption or hash, leaves the ImageView unchanged.
     */
    @Override
    public void display(ImageView imageView, String imageUrl) {
        hintUserToInit();
    }

    @Override
    public void display(ImageView imageView, String imageUrl, DisplayOption option) {
        hintUserToInit();
    }

    @Override
    public void display(ImageView imageView, String imageUrl, String hash) {
        hintUserToInit();
    }

    @Override
    public void display(Activity activity, ImageView imageView, String imageUrl) {
        hintUserToInit();
    }

    @Override
    public void display(Activity activity, ImageView imageView, String imageUrl, DisplayOption option) {
        hintUserToInit();
    }

    @Override
    public void display(Activity activity, ImageView imageView, String imageUrl, String hash) {
        hintUserToInit();
    }

    @Override
    public void display(ImageView imageView, int resId) {
        hintUserToInit();
    }

    @Override
    public void display(ImageView imageView, int resId, DisplayOption option) {
        hintUserToInit();
    }

    @Override
    public void display(ImageView imageView, int resId, String hash) {
        hintUserToInit();
    }

    @Override
    public void display(Activity activity, ImageView imageView, int resId) {
        hintUserToInit();
    }

    @Override
    public void display(Activity activity, ImageView imageView, int resId, DisplayOption option) {
        hintUserToInit();
    }

    @Override
    public void display(Activity activity, ImageView imageView, int resId, String hash) {
        hintUserToInit();
    }

    @Override
    public void display(ImageView imageView, File image) {
        hintUserToInit();
    }

    @Override
    public void display(ImageView imageView, File image, DisplayOption option) {
        hintUserToInit();
    }

    @Override
    public void display(ImageView imageView, File image, String hash) {
        hintUserToInit();
    }

    @Override
    public void display(Activity activity, ImageView imageView, File image) {
        hintUserToInit();
    }

    @Override
    public void display(Activity activity, ImageView imageView, File image, DisplayOption option) {
        hintUserToInit();
    }

    @Override
    public void display(Activity activity, ImageView imageView, File image, String hash) {
        hintUserToInit();
    }

    /**
     * The option is discarded, so defaults set here are not passed on to the loader that
     * UMImage.init creates.
     */
    @Override
    public void setDefaultOption(DisplayOption option) {
        hintUserToInit();
    }

    /**
     * The GIF controls do nothing, since this loader never starts an animation.
     */
    @Override
    public void startGif(ImageView imageView) {
        hintUserToInit();
    }

    @Override
    public void stopGif(ImageView imageView) {
        hintUserToInit();
    }

    @Override
    public void recycleGif(ImageView imageView) {
        hintUserToInit();
    }

    /**
     * Cancelling, pausing or resuming requests has no effect because no request is ever queued
     * here.
     */
    @Override
    public void cancel(ImageView imageView) {
        hintUserToInit();
    }

    @Override
    public void pauseRequest() {
        hintUserToInit();
    }

    @Override
    public void resumeRequest() {
        hintUserToInit();
    }

    /**
     * Cache clearing and memory callbacks free nothing, as this loader holds no cache.
     */
    @Override
    public void clearMemoryCache() {
        hintUserToInit();
    }

    @Override
    public void clearDiskCache() {
        hintUserToInit();
    }

    @Override
    public void onTrimMemory(int level) {
        hintUserToInit();
    }

    @Override
    public void onLowMemory() {
        hintUserToInit();
    }

    /**
     * Reached only when UMImage.init is given NoneImageLoader.class, which leaves this placeholder
     * in place.
     */
    @Override
    public void init(Context context, InitOption option) {
        hintUserToInit();
    }

    /**
     * UMImage.init calls release on the current loader before creating a new one, so the first
     * real init logs this notice once.
     */
    @Override
    public void release() {
        hintUserToInit();
    }
}
