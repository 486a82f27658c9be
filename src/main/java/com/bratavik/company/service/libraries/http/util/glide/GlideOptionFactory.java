package com.bratavik.company.service.libraries.http.util.glide;

import android.content.Context;
import android.graphics.Bitmap;

import com.bratavik.company.service.libraries.http.util.glide.option.DisplayOption;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps display options under names (e.g. "radiu8") and turns a DisplayOption into Glide
 * RequestOptions. The context only converts the dp radius into pixels.
 */
public class GlideOptionFactory {

    private Context mContext;
    private Map<String, DisplayOption> displayOptions = new HashMap<>();
    private Map<String, RequestOptions> requestOptions = new HashMap<>();

    public GlideOptionFactory(Context context) {
        mContext = context.getApplicationContext();
    }

    /**
     * Registers an option under a name; a later add with the same name replaces it.
     */
    public void add(String key, DisplayOption option) {
        displayOptions.put(key, option);
        requestOptions.put(key, build(option));
    }

    /**
     * The option registered under key, or null.
     */
    public DisplayOption getDisplayOption(String key) {
        return displayOptions.get(key);
    }

    /**
     * The Glide options built for the name, or null when nothing is registered under it.
     */
    public RequestOptions getRequestOptions(String key) {
        return requestOptions.get(key);
    }

    /**
     * Glide options for one DisplayOption: the fit first, then the rounded corners, then the
     * decode format. A null option gives Glide's defaults.
     */
    public RequestOptions build(DisplayOption option) {
        RequestOptions options = new RequestOptions();
        if (option == null) {
            return options;
        }
        List<Transformation<Bitmap>> transformations = new ArrayList<>();
        if (option.getFitOption() == DisplayOption.FitOption.CenterCrop) {
            transformations.add(new CenterCrop());
        } else if (option.getFitOption() == DisplayOption.FitOption.CenterInside) {
            transformations.add(new CenterInside());
        }
        if (option.getRadius() > 0) {
            transformations.add(new RoundedCorners(dp2px(option.getRadius())));
        }
        if (transformations.size() == 1) {
            options = options.transform(transformations.get(0));
        } else if (transformations.size() > 1) {
            options = options.transform(new MultiTransformation<>(transformations));
        }
        if (option.getBitmapConfig() == Bitmap.Config.RGB_565) {
            options = options.format(DecodeFormat.PREFER_RGB_565);
        } else if (option.getBitmapConfig() == Bitmap.Config.ARGB_8888) {
            options = options.format(DecodeFormat.PREFER_ARGB_8888);
        }
        return options;
    }

    private int dp2px(int dp) {
        float density = mContext.getResources().getDisplayMetrics().density;
        return Math.max(1, (int) (dp * density + 0.5f));
    }
}
