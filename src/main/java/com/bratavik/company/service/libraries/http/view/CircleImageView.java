/*
 * ImageView that shows its picture cropped to a centred circle, as used for head portraits and
 * shop logos. The drawable (set directly or by Glide) is drawn into a bitmap once per change and
 * painted through a shader, scaled to cover the circle.
 */
package com.bratavik.company.service.libraries.http.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 圆形图片
 */
public class CircleImageView extends ImageView {

    /**
     * Anti-aliasing smooths the circle's edge; the paint holds the BitmapShader that onDraw
     * builds.
     */
    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused on every draw so that mapping the bitmap onto the circle allocates nothing per frame.
     */
    private final Matrix shaderMatrix = new Matrix();
    /**
     * Cached bitmap of the current drawable; null means onDraw must rebuild it and its shader,
     * which each setImage override forces.
     */
    private Bitmap bitmap;

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setImageDrawable(@Nullable Drawable drawable) {
        super.setImageDrawable(drawable);
        bitmap = null;
        invalidate();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        bitmap = null;
        invalidate();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        bitmap = null;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Nothing is drawn until layout gives a positive content size and a drawable is set.
        if (drawable == null || width <= 0 || height <= 0) {
            return;
        }
        if (bitmap == null) {
            bitmap = toBitmap(drawable, width, height);
            // Null here means the bitmap allocation ran out of memory; the view stays blank and
            // tries again on the next draw.
            if (bitmap == null) {
                return;
            }
            bitmapPaint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        }
        // The diameter is the shorter content side, centred inside the padding: a 200x100 content
        // area gives radius 50 at (100, 50) past the padding.
        float radius = Math.min(width, height) / 2f;
        float cx = getPaddingLeft() + width / 2f;
        float cy = getPaddingTop() + height / 2f;

        // Centre-crop the bitmap onto the circle's square.
        float diameter = radius * 2;
        // The larger ratio makes the bitmap cover the whole circle: a 400x200 bitmap on diameter
        // 100 scales by max(0.25, 0.5) = 0.5 to 200x100, and its sides are cropped.
        float scale = Math.max(diameter / bitmap.getWidth(), diameter / bitmap.getHeight());
        shaderMatrix.setScale(scale, scale);
        // Scaling happens first, then the scaled bitmap is shifted so its centre sits on (cx, cy).
        shaderMatrix.postTranslate(cx - bitmap.getWidth() * scale / 2f, cy - bitmap.getHeight() * scale / 2f);
        bitmapPaint.getShader().setLocalMatrix(shaderMatrix);
        canvas.drawCircle(cx, cy, radius, bitmapPaint);
    }

    private Bitmap toBitmap(Drawable drawable, int width, int height) {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // A drawable with no intrinsic size, which reports a value of 0 or less, is rendered at
        // the view's content size instead.
        int w = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : width;
        int h = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : height;
        try {
            Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(result);
            drawable.setBounds(0, 0, w, h);
            drawable.draw(c);
            return result;
        } catch (OutOfMemoryError e) {
            return null;
        }
    }
}
