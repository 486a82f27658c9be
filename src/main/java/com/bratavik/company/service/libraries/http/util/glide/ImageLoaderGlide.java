/*
 * Loads images from URLs, files and drawable resources into ImageViews through Glide. Each display
 * overload picks a RequestManager through with, then a DisplayOption and RequestOptions, and hands
 * them to one of two into helpers. The options come from one of three places: the defaults from
 * setDefaultOption, options built on the spot from the given option, or options looked up by name
 * in the factory. Until init runs, mContext and mFactory are null, so the cache and request
 * methods do nothing and built options are plain Glide defaults. After release the factory is
 * gone, so every named lookup falls back to the defaults.
 */
package com.bratavik.company.service.libraries.http.util.glide;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.bratavik.company.service.libraries.http.util.glide.loader.IImageLoader;
import com.bratavik.company.service.libraries.http.util.glide.option.DisplayOption;
import com.bratavik.company.service.libraries.http.util.glide.option.InitOption;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

/**
 * IImageLoader on Glide. Named options come from the GlideOptionFactory in the InitOption; a name
 * that was never registered falls back to the default option. An option with asGif plays animated
 * pictures; any other shows a still bitmap (the first frame of an animation). Loads for an
 * activity that is finishing or destroyed are skipped, since Glide refuses them.
 */
public class ImageLoaderGlide extends IImageLoader {

    /**
     * The application context set by init. While it is null, the cache and request methods return
     * without acting.
     */
    private Context mContext;
    /**
     * Holds named options and builds RequestOptions. It comes from the InitOption when that has
     * one, otherwise it is a fresh factory with no names. Null after release.
     */
    private GlideOptionFactory mFactory;
    private DisplayOption mDefaultOption;
    /**
     * Starts empty so display calls without an option work before setDefaultOption. Until then
     * mDefaultOption stays null, which builder treats as a still bitmap.
     */
    private RequestOptions mDefaultRequestOptions = new RequestOptions();

    @Override
    public void init(Context context, InitOption option) {
        // Keeping the application context rather than the caller's means no activity is held
        // across screens.
        mContext = context.getApplicationContext();
        if (option != null && option.getOptionFactory() != null) {
            mFactory = option.getOptionFactory();
        } else {
            mFactory = new GlideOptionFactory(mContext);
        }
    }

    /**
     * Frees the memory cache; the disk cache stays for the next loader.
     */
    @Override
    public void release() {
        clearMemoryCache();
        mFactory = null;
    }

    @Override
    public void setDefaultOption(DisplayOption option) {
        mDefaultOption = option;
        // Built through the factory at call time. If this runs before init, mFactory is null, so
        // the defaults become plain RequestOptions even though the option itself is kept.
        mDefaultRequestOptions = build(option);
    }

    // ---- String url ----

    @Override
    public void display(ImageView imageView, String imageUrl) {
        into(with(imageView), imageView, imageUrl, mDefaultOption, mDefaultRequestOptions);
    }

    @Override
    public void display(ImageView imageView, String imageUrl, DisplayOption option) {
        // A new RequestOptions is built on every call. Named options are built once, when they are
        // registered, and reused.
        into(with(imageView), imageView, imageUrl, option, build(option));
    }

    @Override
    public void display(ImageView imageView, String imageUrl, String hash) {
        // The DisplayOption and the RequestOptions are looked up separately, and each falls back
        // to its own default on a miss.
        into(with(imageView), imageView, imageUrl, named(hash), namedRequest(hash));
    }

    @Override
    public void display(Activity activity, ImageView imageView, String imageUrl) {
        // With a null activity this falls back to the context of the ImageView.
        into(with(activity, imageView), imageView, imageUrl, mDefaultOption, mDefaultRequestOptions);
    }

    @Override
    public void display(Activity activity, ImageView imageView, String imageUrl, DisplayOption option) {
        into(with(activity, imageView), imageView, imageUrl, option, build(option));
    }

    @Override
    public void display(Activity activity, ImageView imageView, String imageUrl, String hash) {
        into(with(activity, imageView), imageView, imageUrl, named(hash), namedRequest(hash));
    }

    // ---- drawable resource ----

    @Override
    public void display(ImageView imageView, int resId) {
        // resId stays an int, so the resource overload of into is chosen rather than the Object
        // one.
        into(with(imageView), imageView, resId, mDefaultOption, mDefaultRequestOptions);
    }

    @Override
    public void display(ImageView imageView, int resId, DisplayOption option) {
        into(with(imageView), imageView, resId, option, build(option));
    }

    @Override
    public void display(ImageView imageView, int resId, String hash) {
        into(with(imageView), imageView, resId, named(hash), namedRequest(hash));
    }

    @Override
    public void display(Activity activity, ImageView imageView, int resId) {
        into(with(activity, imageView), imageView, resId, mDefaultOption, mDefaultRequestOptions);
    }

    @Override
    public void display(Activity activity, ImageView imageView, int resId, DisplayOption option) {
        into(with(activity, imageView), imageView, resId, option, build(option));
    }

    @Override
    public void display(Activity activity, ImageView imageView, int resId, String hash) {
        into(with(activity, imageView), imageView, resId, named(hash), namedRequest(hash));
    }

    // ---- file ----

    @Override
    public void display(ImageView imageView, File image) {
        into(with(imageView), imageView, image, mDefaultOption, mDefaultRequestOptions);
    }

    @Override
    public void display(ImageView imageView, File image, DisplayOption option) {
        into(with(imageView), imageView, image, option, build(option));
    }

    @Override
    public void display(ImageView imageView, File image, String hash) {
        into(with(imageView), imageView, image, named(hash), namedRequest(hash));
    }

    @Override
    public void display(Activity activity, ImageView imageView, File image) {
        into(with(activity, imageView), imageView, image, mDefaultOption, mDefaultRequestOptions);
    }

    @Override
    public void display(Activity activity, ImageView imageView, File image, DisplayOption option) {
        into(with(activity, imageView), imageView, image, option, build(option));
    }

    @Override
    public void display(Activity activity, ImageView imageView, File image, String hash) {
        into(with(activity, imageView), imageView, image, named(hash), namedRequest(hash));
    }

    // ---- animation ----

    /**
     * Glide starts an animated picture itself once it is shown; this restarts one that was
     * stopped.
     */
    @Override
    public void startGif(ImageView imageView) {
        // A null view, or a drawable that does not animate such as a still bitmap, is left alone.
        Drawable drawable = imageView == null ? null : imageView.getDrawable();
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).start();
        }
    }

    @Override
    public void stopGif(ImageView imageView) {
        Drawable drawable = imageView == null ? null : imageView.getDrawable();
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).stop();
        }
    }

    /**
     * Stops the animation and gives its frames back to Glide.
     */
    @Override
    public void recycleGif(ImageView imageView) {
        stopGif(imageView);
        // Clearing the view's request lets Glide take back the resource it was showing.
        cancel(imageView);
    }

    // ---- requests and caches ----

    @Override
    public void cancel(ImageView imageView) {
        if (imageView != null && mContext != null) {
            // Clears whatever request Glide holds for this view.
            Glide.with(mContext).clear(imageView);
        }
    }

    /**
     * Pauses and resumes the loads that are not tied to an activity.
     */
    @Override
    public void pauseRequest() {
        if (mContext != null) {
            // Only the application-level RequestManager is affected. Loads started with an
            // activity, or with a view inside an activity, run under that screen's manager.
            Glide.with(mContext).pauseRequests();
        }
    }

    @Override
    public void resumeRequest() {
        if (mContext != null) {
            Glide.with(mContext).resumeRequests();
        }
    }

    /**
     * Glide clears its memory cache on the main thread only, so other threads post it there.
     */
    @Override
    public void clearMemoryCache() {
        if (mContext == null) {
            return;
        }
        // Comparing loopers tells whether the caller is already on the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Glide.get(mContext).clearMemory();
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Glide.get(mContext).clearMemory();
                }
            });
        }
    }

    /**
     * Glide clears its disk cache off the main thread only, so this runs on a new thread.
     */
    @Override
    public void clearDiskCache() {
        if (mContext == null) {
            return;
        }
        // Each call starts its own thread, and the caller is not told when clearing has finished.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Glide.get(mContext).clearDiskCache();
            }
        }).start();
    }

    @Override
    public void onTrimMemory(int level) {
        if (mContext != null) {
            // The system's trim level is passed straight to Glide, which shrinks its caches to
            // match.
            Glide.get(mContext).trimMemory(level);
        }
    }

    @Override
    public void onLowMemory() {
        if (mContext != null) {
            Glide.get(mContext).onLowMemory();
        }
    }

    // ---- helpers ----

    private DisplayOption named(String hash) {
        // Falls back to the default when the factory is gone or has nothing under the name, which
        // includes a null name.
        DisplayOption option = mFactory == null ? null : mFactory.getDisplayOption(hash);
        return option != null ? option : mDefaultOption;
    }

    private RequestOptions namedRequest(String hash) {
        // Checked separately from named: a name registered with a null option has built options
        // but no DisplayOption.
        RequestOptions options = mFactory == null ? null : mFactory.getRequestOptions(hash);
        return options != null ? options : mDefaultRequestOptions;
    }

    private RequestOptions build(DisplayOption option) {
        return mFactory == null ? new RequestOptions() : mFactory.build(option);
    }

    /**
     * Animated pictures play as drawables; everything else is decoded to a still bitmap.
     */
    private RequestBuilder<?> builder(RequestManager manager, DisplayOption option) {
        // A null option, including the null default before setDefaultOption, decodes as a still
        // bitmap.
        if (option != null && option.isGif()) {
            return manager.asDrawable();
        }
        return manager.asBitmap();
    }

    /**
     * For a URL or a file: Glide loads both the same way.
     */
    private void into(RequestManager manager, ImageView imageView, Object model, DisplayOption option, RequestOptions options) {
        if (manager != null) {
            // A null manager means there was no view or the activity is finishing or destroyed,
            // and the load is dropped without notice.
            builder(manager, option).load(model).apply(options).into(imageView);
        }
    }

    /**
     * A resource goes through load(Integer), which also keys it by the app's version.
     */
    private void into(RequestManager manager, ImageView imageView, int resId, DisplayOption option, RequestOptions options) {
        if (manager != null) {
            builder(manager, option).load(resId).apply(options).into(imageView);
        }
    }

    private RequestManager with(Activity activity, ImageView imageView) {
        if (activity == null) {
            // Without an activity, the view's own context decides whether the load goes ahead.
            return with(imageView);
        }
        return isGone(activity) ? null : Glide.with(activity);
    }

    private RequestManager with(ImageView imageView) {
        if (imageView == null) {
            return null;
        }
        Context context = imageView.getContext();
        // Unwraps ContextWrapper layers, such as a themed wrapper, to reach the activity behind
        // the view. It stops at an activity, at a context that is not a wrapper, or at a wrapper
        // whose base is itself, which would otherwise loop forever.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            Context base = ((ContextWrapper) context).getBaseContext();
            if (base == context) {
                break;
            }
            context = base;
        }
        // Views whose context chain ends somewhere other than an activity, such as the
        // application, are always loaded.
        if (context instanceof Activity && isGone((Activity) context)) {
            return null;
        }
        // Glide picks the fragment or activity manager from the view itself; the loop above only
        // screens out dead activities.
        return Glide.with(imageView);
    }

    private boolean isGone(Activity activity) {
        if (activity.isFinishing()) {
            return true;
        }
        // isDestroyed exists only from API 17, so older systems rely on isFinishing alone.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed();
    }
}
