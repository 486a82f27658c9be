package com.bratavik.company.service.libraries.http.util.glide.option;

import android.graphics.Bitmap;

/**
 * How one picture is shown: how it fits its view, the corner radius in dp (0 leaves the corners
 * square), the pixel format it is decoded to, and whether an animated picture plays (asGif) or
 * shows its first frame. Setters return the option, so calls chain.
 */
public class DisplayOption {

    /**
     * Scaling applied before the corners are rounded; null leaves it to the view's scale type.
     */
    public enum FitOption {
        /** Fills the view, cropping what overflows. */
        CenterCrop,
        /** Shows the whole picture inside the view, never enlarging it. */
        CenterInside
    }

    private FitOption fitOption;
    private int radius;
    private Bitmap.Config bitmapConfig;
    private boolean gif;

    public DisplayOption fitOption(FitOption fitOption) {
        this.fitOption = fitOption;
        return this;
    }

    public DisplayOption radius(int radius) {
        this.radius = radius;
        return this;
    }

    public DisplayOption bitmapConfig(Bitmap.Config bitmapConfig) {
        this.bitmapConfig = bitmapConfig;
        return this;
    }

    /**
     * Plays an animated picture instead of showing only its first frame.
     */
    public DisplayOption asGif() {
        this.gif = true;
        return this;
    }

    public FitOption getFitOption() {
        return fitOption;
    }

    public int getRadius() {
        return radius;
    }

    public Bitmap.Config getBitmapConfig() {
        return bitmapConfig;
    }

    public boolean isGif() {
        return gif;
    }
}
