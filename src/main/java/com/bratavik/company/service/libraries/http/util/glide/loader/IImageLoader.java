package com.bratavik.company.service.libraries.http.util.glide.loader;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bratavik.company.service.libraries.http.util.glide.option.DisplayOption;
import com.bratavik.company.service.libraries.http.util.glide.option.InitOption;

import java.io.File;

/**
 * The image loader UMImage hands out. Each display overload takes a URL, a drawable resource or a
 * file; with no option it uses the loader's default option, with a DisplayOption it uses that
 * option, and with a String it uses the option registered under that name (e.g. "radiu8").
 * The Activity overloads tie the load to that activity's lifecycle.
 */
public abstract class IImageLoader {

    public abstract void display(ImageView imageView, String imageUrl);

    public abstract void display(ImageView imageView, String imageUrl, DisplayOption option);

    public abstract void display(ImageView imageView, String imageUrl, String hash);

    public abstract void display(Activity activity, ImageView imageView, String imageUrl);

    public abstract void display(Activity activity, ImageView imageView, String imageUrl, DisplayOption option);

    public abstract void display(Activity activity, ImageView imageView, String imageUrl, String hash);

    public abstract void display(ImageView imageView, int resId);

    public abstract void display(ImageView imageView, int resId, DisplayOption option);

    public abstract void display(ImageView imageView, int resId, String hash);

    public abstract void display(Activity activity, ImageView imageView, int resId);

    public abstract void display(Activity activity, ImageView imageView, int resId, DisplayOption option);

    public abstract void display(Activity activity, ImageView imageView, int resId, String hash);

    public abstract void display(ImageView imageView, File image);

    public abstract void display(ImageView imageView, File image, DisplayOption option);

    public abstract void display(ImageView imageView, File image, String hash);

    public abstract void display(Activity activity, ImageView imageView, File image);

    public abstract void display(Activity activity, ImageView imageView, File image, DisplayOption option);

    public abstract void display(Activity activity, ImageView imageView, File image, String hash);

    /**
     * The option used by the overloads that take none.
     */
    public abstract void setDefaultOption(DisplayOption option);

    /**
     * Starts, stops or releases the animation shown in the view, if it shows one.
     */
    public abstract void startGif(ImageView imageView);

    public abstract void stopGif(ImageView imageView);

    public abstract void recycleGif(ImageView imageView);

    /**
     * Cancels the view's pending load and clears what it shows.
     */
    public abstract void cancel(ImageView imageView);

    public abstract void pauseRequest();

    public abstract void resumeRequest();

    public abstract void clearMemoryCache();

    public abstract void clearDiskCache();

    public abstract void onTrimMemory(int level);

    public abstract void onLowMemory();

    /**
     * Called by UMImage.init() right after the loader is built.
     */
    public abstract void init(Context context, InitOption option);

    /**
     * Called by UMImage.init() before this loader is replaced.
     */
    public abstract void release();
}
